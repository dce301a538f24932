package net.jalvovia;

import com.webank.mbank.okhttp3.HttpUrl;

import cookie.CookieEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MemoryCookieJar implements CookieJarSpec, Iterable<CookieEntry> {

	public HashSet<CookieKey> cookies;

	public MemoryCookieJar() {
		cookies = new HashSet<>();
	}

	@Override
	public synchronized void saveFromResponse(HttpUrl url, List<CookieEntry> _cookies) {
		ArrayList<CookieKey> keys = new ArrayList<>(_cookies.size());
		for(CookieEntry cookie : _cookies)
			keys.add(new CookieKey(cookie));
		for(CookieKey key : keys) {
			cookies.remove(key);
			cookies.add(key);
		}
	}

	@Override
	public synchronized List<CookieEntry> loadForRequest(HttpUrl url) {
		ArrayList<CookieEntry> candidates = new ArrayList<>();
		Iterator<CookieEntry> cookies = iterator();
		while(cookies.hasNext()){
			CookieEntry cookie = cookies.next();
			// Expired cookies are removed only here, while cookies are loaded for a request.
			if(cookie.expiresAt < System.currentTimeMillis()) {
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
	public Iterator<CookieEntry> iterator(){
		Iterator<CookieKey> keys = cookies.iterator();
		return new Iterator<CookieEntry>() {
			@Override
			public CookieEntry next() {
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
