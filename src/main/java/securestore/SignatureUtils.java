/*
 * Hex-encodes byte arrays, hashes them with SHA-1 and fetches the signing certificates of an
 * installed package. sha1Hex digests its input and passes the digest to toHex, which writes two
 * uppercase hex characters per byte, high nibble first. getSignatures returns null for a null,
 * empty or "null" package name and for a package the PackageManager cannot find.
 */
package securestore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtils {

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String toHex(byte[] data) {
        int l = data.length;
        char[] out = new char[l << 1];
        int i = 0;
        int i2 = 0;
        while (i < l) {
            int i3 = i2 + 1;
            // For byte 0xA5 (-91), >>> 4 acts on the sign-extended int and gives a large value,
            // but & 15 keeps 10, giving 'A'; the low nibble & 15 gives 5, so the output is "A5".
            out[i2] = HEX_DIGITS[(data[i] >>> 4) & 15];
            i2 = i3 + 1;
            out[i3] = HEX_DIGITS[data[i] & 15];
            i++;
        }
        return new String(out);
    }

    public static String sha1Hex(byte[] input) {
        byte[] result;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(input);
            result = sha1.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Without SHA-1 the empty digest makes toHex return an empty string.
            result = new byte[0];
        }
        return toHex(result);
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static Signature[] getSignatures(Context context, String appPackageName) {
        if (appPackageName == null || appPackageName.length() == 0 || "null".equals(appPackageName)) {
            return null;
        }
        try {
            // 64 = PackageManager.GET_SIGNATURES
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 64);
            if (packageInfo != null) {
                return packageInfo.signatures;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
