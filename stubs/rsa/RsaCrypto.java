// Stand-in for the face SDK's RSA helper (not published). The SDK encrypts its AES key with the verification
// service's public key; the service here is the local stand-in (server.FaceService), so its key is used.
package rsa;

import android.util.Base64;

import javax.crypto.Cipher;

import server.FaceService;

public class RsaCrypto {
    public static String encrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, FaceService.KEYS.getPublic());
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }
}
