package net.jalvovia;

import cookie.CookieStorage;

/**
 * Declares no members of its own; every method comes from CookieStorage.
 */
public interface CookieJarSpec extends CookieStorage {
}
