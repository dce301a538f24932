/*
 * Keeps cookies in memory in a set of CookieKey wrappers, so a saved cookie replaces any earlier
 * one with the same name, domain, path, secure and host-only values. Saving and loading are
 * synchronized on the jar. Expired cookies are removed only when a request loads cookies.
 */
package net.jalvovia;

import okhttp3.HttpUrl;

import okhttp3.Cookie;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MemoryCookieJar implements CookieJarSpec, Iterable<Cookie> {

	public HashSet<CookieKey> cookies;

	public MemoryCookieJar() {
		cookies = new HashSet<>();
	}

	@Override
	public synchronized void saveFromResponse(HttpUrl url, List<Cookie> _cookies) {
		ArrayList<CookieKey> keys = new ArrayList<>(_cookies.size());
		for(Cookie cookie : _cookies)
			keys.add(new CookieKey(cookie));
		for(CookieKey key : keys) {
			// Remove comes before add because HashSet.add keeps the existing equal element;
			// without it, a new value or expiry would be ignored.
			cookies.remove(key);
			cookies.add(key);
		}
	}

	@Override
	public synchronized List<Cookie> loadForRequest(HttpUrl url) {
		ArrayList<Cookie> candidates = new ArrayList<>();
		Iterator<Cookie> cookies = iterator();
		while(cookies.hasNext()){
			Cookie cookie = cookies.next();
			if(cookie.expiresAt() < System.currentTimeMillis()) {
				// the cookie has expired, remove it and go to the next cookie
				cookies.remove();
				continue;
			}
			if(cookie.matches(url))
				candidates.add(cookie);
		}
		return candidates;
	}

	@Override
	public Iterator<Cookie> iterator(){
		Iterator<CookieKey> keys = cookies.iterator();
		return new Iterator<Cookie>() {
			@Override
			public Cookie next() {
				return keys.next().cookie;
			}
			@Override
			public boolean hasNext() {
				return keys.hasNext();
			}
			@Override
			public void remove() {
				keys.remove();
			}
		};
	}

}
