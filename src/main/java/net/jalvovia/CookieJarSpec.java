package net.jalvovia;

import okhttp3.CookieJar;

/**
 * Declares no members of its own; every method comes from CookieJar.
 */
public interface CookieJarSpec extends CookieJar {
}
