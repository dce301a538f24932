// Stand-in for the IM SDK's device id helper (in this tree's package securestore): a stable id of this device
// and app, and the device's country.
package securestore;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    /** The MD5 of the device's Android id, the package and info, in hex. */
    public static String getDeviceId(Context context, String info) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((androidId + "|" + context.getPackageName() + "|" + info).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The country of the device's locale, e.g. "CN". */
    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }
}
