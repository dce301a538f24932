/*
 * Maps a PushType to one cached PushChannel, creating it on first request and returning the same
 * instance afterwards. An unsupported type logs an error and returns null.
 */
package push.config;

import io.rong.push.PushType;

import java.util.concurrent.ConcurrentHashMap;

import app.push.XiaomiPushService;
import dynamic.CommonUtils;
import push.channel.PushChannel;
import push.google.FcmPushChannel;
import push.google.GcmPushChannel;
import push.huawei.HuaweiPushChannel;
import push.meizu.MeizuPushChannel;
import push.oppo.OppoPushChannel;
import push.rong.RongPushChannel;
import push.vivo.VivoPushRegistrar;

public class PushChannelFactory {

	public static ConcurrentHashMap<PushType, PushChannel> channelCache =
			new ConcurrentHashMap<>();

	public static PushChannel getChannel(PushType pushType) {
		// ConcurrentHashMap rejects null keys, so a null pushType throws NullPointerException
		// here.
		PushChannel result = channelCache.get(pushType);
		if (result != null) {
			return result;
		}

		if (pushType.equals(PushType.GOOGLE_GCM)) {
			result = new GcmPushChannel();
		} else if (pushType.equals(PushType.GOOGLE_FCM)) {
			result = new FcmPushChannel();
		} else if (pushType.equals(PushType.HUAWEI)) {
			result = new HuaweiPushChannel();
		} else if (pushType.equals(PushType.XIAOMI)) {
			// Xiaomi is served by XiaomiPushService, which must therefore be a PushChannel.
			result = new XiaomiPushService();
		} else if (pushType.equals(PushType.MEIZU)) {
			result = new MeizuPushChannel();
		} else if (pushType.equals(PushType.RONG)) {
			result = new RongPushChannel();
		} else if (pushType.equals(PushType.VIVO)) {
			result = new VivoPushRegistrar();
		} else if (pushType.equals(PushType.OPPO)) {
			result = new OppoPushChannel();
		} else {
			CommonUtils.logWithLevel("e", "unsupported push type!!", 'e');
			return null;
		}

		// Only created channels are cached; the null for an unsupported type is never stored, and
		// ConcurrentHashMap forbids null values anyway.
		channelCache.put(pushType, result);
		return result;
	}
}
