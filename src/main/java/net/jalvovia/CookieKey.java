package net.jalvovia;

import okhttp3.Cookie;

/**
 * Wraps a cookie so that cookies with equal name, domain, path, secure and
 * host-only values are treated as the same entry.
 */
public class CookieKey {

	public Cookie cookie;

	public CookieKey(Cookie cookie) {
		this.cookie = cookie;
	}

	/**
	 * The compared fields must match hashCode. A null name, domain or path on the other key throws
	 * here.
	 */
	@Override
	public boolean equals(Object _other) {
		if (!(_other instanceof CookieKey))
			return false;
		CookieKey other = (CookieKey) _other;
		return other.cookie.name().equals(cookie.name()) &&
			other.cookie.domain().equals(cookie.domain()) &&
			other.cookie.path().equals(cookie.path()) &&
			other.cookie.secure() == cookie.secure() &&
			other.cookie.hostOnly() == cookie.hostOnly();
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 31 * result + cookie.name().hashCode();
		result = 31 * result + cookie.domain().hashCode();
		result = 31 * result + cookie.path().hashCode();
		// The flags are inverted, but the same is done for every key, so equal keys still hash
		// equally.
		result = result * 31 + (!cookie.secure() ? 1:0);
		result = result * 31 + (!cookie.hostOnly() ? 1:0);
		return result;
	}

}
