package util;

import java.util.regex.Pattern;

/**
 * Host name patterns of the TLS host check.
 */
public final class HostPatterns {

    /** A host written as an address (IPv6 with colons, or digits and dots) rather than a name. */
    public static final Pattern ipAddressPattern = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
}
