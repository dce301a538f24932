/*
 * Decides whether a TLS peer's certificate covers a hostname by comparing the host with the
 * certificate's subject alternative names. verify passes the peer's first certificate to
 * matchesHostname, which picks IP-address or DNS-name entries depending on whether the host
 * matches HostPatterns.ipAddressPattern. IP addresses must equal an entry ignoring case, while DNS
 * names go through verifyHostName, which allows one leading wildcard label.
 */
package app.tls;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import util.HostPatterns;

public final class CertHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the class holds no per-object state, so one object serves every caller.
     */
    public static final CertHostnameVerifier instance = new CertHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // Index 0 of the peer chain is the peer's own certificate, the one whose names are
            // checked.
            Certificate[] certificates = session.getPeerCertificates();
            return this.matchesHostname(host, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            // Failing to obtain the peer certificates, including an unverified peer, counts as no
            // match.
            return false;
        }
    }

    public boolean matchesHostname(String hostname, X509Certificate certificate) {
        String ipVersion = hostname;
        if (HostPatterns.ipAddressPattern.matcher(hostname).matches()) {
            // 7 = iPAddress entries of the subject alternative names
            List<String> altNames = getSubjectAltNames(certificate, 7);
            int i = 0;

            for (int size = altNames.size(); i < size; ++i) {
                String altName = (String) altNames.get(i);
                if (ipVersion.equalsIgnoreCase(altName)) {
                    return true;
                }
            }
        } else {
            // Locale.US keeps lowercasing independent of the device locale, so letters never map
            // to a locale-specific lowercase form.
            String canonicalHostname = ipVersion.toLowerCase(Locale.US);
            // 2 = dNSName entries of the subject alternative names
            List<String> altNames = getSubjectAltNames(certificate, 2);

            for (String altName : altNames) {
                if (verifyHostName(canonicalHostname, altName)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        ArrayList result = new ArrayList();

        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            } else {
                for (List subjectAltName : subjectAltNames) {
                    // Entries with fewer than two elements, a null type or a null value are
                    // skipped rather than failing the whole lookup.
                    if (subjectAltName != null && subjectAltName.size() >= 2) {
                        Integer altNameType = (Integer) subjectAltName.get(0);
                        if (altNameType != null && altNameType == type) {
                            String altName = (String) subjectAltName.get(1);
                            if (altName != null) {
                                result.add(altName);
                            }
                        }
                    }
                }

                return result;
            }
        } catch (CertificateParsingException e) {
            // A certificate whose alternative names cannot be parsed yields an empty list, which
            // makes matchesHostname return false.
            return Collections.emptyList();
        }
    }

    public static List<String> getAllSubjectAltNames(X509Certificate certificate) {
        List<String> ips = getSubjectAltNames(certificate, 7);
        List<String> dns = getSubjectAltNames(certificate, 2);
        List<String> result = new ArrayList(ips.size() + dns.size());
        result.addAll(ips);
        result.addAll(dns);
        return result;
    }

    private static boolean verifyHostName(String hostname, String pattern) {
        if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..")) {
            if (pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                // Both sides get a trailing dot so absolute and relative forms compare equal:
                // api.example.com and api.example.com. both become api.example.com. before
                // matching.
                if (!hostname.endsWith(".")) {
                    hostname = hostname + '.';
                }

                if (!pattern.endsWith(".")) {
                    pattern = pattern + '.';
                }

                pattern = pattern.toLowerCase(Locale.US);
                if (!pattern.contains("*")) {
                    return hostname.equals(pattern);
                } else if (pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1 && hostname.length() >= pattern.length() && !"*.".equals(pattern)) {
                    // a wildcard matches exactly one leftmost label
                    String suffix = pattern.substring(1);
                    if (!hostname.endsWith(suffix)) {
                        return false;
                    } else {
                        // The part of the host before the suffix stands for the wildcard and must
                        // contain no dot: for api.example.com. and suffix .example.com. the start
                        // index is 3 and api has no dot, so it matches, while a.b.example.com. has
                        // a dot at index 1 and is rejected.
                        int suffixStartIndexInHostname = hostname.length() - suffix.length();
                        return suffixStartIndexInHostname <= 0 || hostname.lastIndexOf(46, suffixStartIndexInHostname - 1) == -1;
                    }
                } else {
                    // Any other asterisk placement, such as a wildcard inside a label or a second
                    // asterisk, never matches.
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
