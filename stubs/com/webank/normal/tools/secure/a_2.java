// Stand-in for the face SDK's key tools (com.webank.normal.tools.secure, not published): RSA encryption with a public
// key given as Base64 of its X.509 form, done by the JDK.
package com.webank.normal.tools.secure;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class a_2 {
    private PublicKey key;

    /** Sets the public key. */
    public void b(String publicKey) throws Exception {
        key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
    }

    /** Encrypts data with the public key. */
    public byte[] a(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
