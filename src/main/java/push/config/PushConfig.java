/*
 * Holds push settings for an app. joinPushTypes writes each enabled type's a value followed by
 * "|", so two types give "x|y|". getDomain stores the two-host default in the field when the
 * domain is empty, so later reads see it too.
 */
package push.config;

import android.text.TextUtils;

import dynamic.CommonUtils;

import io.rong.push.PushType;

import java.util.Set;

public class PushConfig {
	public final static int DEFAULT_VALUE = 0;
	public String deviceInfo;
	public String userId;
	public String userToken;
	public String appId;
	public String appKey;
	public String appSecret;
	public String appName;
	public String domain;
	public Set<PushType> pushTypes;

	public PushConfig() {
	}

	public String joinPushTypes() {
		StringBuilder pushTypeBuilder = new StringBuilder();
		// pushTypes has no default, so calling this before it is set throws NullPointerException.
		for (PushType p : pushTypes) {
			pushTypeBuilder.append(p.a).append("|");
		}
		CommonUtils.logWithLevel("b", "enabledPushTypes:" + pushTypeBuilder.toString(), 'd');
		return pushTypeBuilder.toString();
	}

	public String getDomain() {
		if (TextUtils.isEmpty(domain)) {
			domain = "nav.cn.ronghub.com;nav2-cn.ronghub.com";
		}
		return domain;
	}
}
