/*
 * Checks a message's expansion map before sending and returns an error code, or null when the
 * message passes. filterSendMessage branches on the boolean s and the conversation type, then asks
 * hasOversizedEntry about key and value lengths and hasIllegalKey about key characters. Both
 * helpers return true at the first offending entry and false for a null map.
 */
package app.message.expansion;

import android.text.TextUtils;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Map;
import java.util.Set;

import filelog.Logger2;

public class ExpansionUtils {
    private static final String TAG = "ExpansionUtils";
    /**
     * Keys must consist entirely of letters, digits, +, _, = or -; the + quantifier makes an empty
     * key fail.
     */
    private static final String ILLEGAL_KEY_REGEX = "^[A-Za-z0-9+_=-]+$";

    /**
     * 判断消息是否符合消息扩展规则
     */
    public static IRongCoreEnum.CoreErrorCode filterSendMessage(Message message) {
        Map<String, String> expansion = message.t;
        // With s true, only PRIVATE and GROUP conversations pass; any other type gets
        // RC_MESSAGE_CANT_EXPAND even when the map is empty.
        if (message.s) {
            if (message.a_5 == Conversation.ConversationType.PRIVATE ||
                    message.a_5 == Conversation.ConversationType.GROUP) {
                // Size is checked first, so a map with 21 entries that also has an illegal key
                // reports RC_MSG_EXPANSION_SIZE_LIMIT_EXCEED.
                if (hasOversizedEntry(expansion) || (expansion != null && expansion.size() > 20)) {
                    Logger2.debug(TAG, "filterSendMessage : key exceeds 32 bytes or value exceeds 64 bytes !");
                    return IRongCoreEnum.CoreErrorCode.RC_MSG_EXPANSION_SIZE_LIMIT_EXCEED;
                }
                if (hasIllegalKey(expansion)) {
                    Logger2.debug(TAG, "filterSendMessage : key contains illegal characters!");
                    return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
                }
            } else {
                Logger2.debug(TAG, "filterSendMessage : only private or group support expansion!");
                return IRongCoreEnum.CoreErrorCode.RC_MESSAGE_CANT_EXPAND;
            }
        } else if (expansion != null && expansion.size() > 0) {
            Logger2.debug(TAG, "filterSendMessage : isCanIncludeExpansion is false, but expansion is not null!");
            return IRongCoreEnum.CoreErrorCode.RC_MESSAGE_CANT_EXPAND;
        }
        return null;
    }


    /**
     * 消息扩展 key 为 32 字符，value 为 64 字符限制
     */
    public static boolean hasOversizedEntry(Map<String, String> map) {
        if (map == null) {
            return false;
        } else {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Lengths are String.length counts: a 64-character value or 32-character key
                // passes, while 65 or 33 fails; null or empty strings never count as oversized.
                boolean isValueExceed = !TextUtils.isEmpty(value) && value.length() > 64;
                boolean isKeyExceed = !TextUtils.isEmpty(key) && key.length() > 32;
                if (isKeyExceed || isValueExceed) {
                    Logger2.debug(TAG, "key exceeds 32 bytes or value exceeds 64 bytes !");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 扩展 Key 限制
     */
    public static boolean hasIllegalKey(Map<String, String> map) {
        if (map == null) {
            return false;
        } else {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                String key = entry.getKey();
                // matches needs the whole key to fit the pattern, so "a_b" passes while "a b"
                // fails at the space.
                if (!key.matches(ILLEGAL_KEY_REGEX)) {
                    Logger2.debug(TAG, "key contains illegal characters!");
                    return true;
                }
            }
        }
        return false;
    }
}
