/*
 * Holds one shared AES key used to decrypt hex input and to encrypt text to Base64. Both use AES
 * in CBC mode with PKCS5 padding and the same fixed IV, so Key must be set before either call.
 * decryptJson passes the decrypted UTF-8 text and the target class to wejson.a and returns its
 * result as T.
 */
package app.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import filelog.Logger2;

public class AesCrypto {
    /**
     * Created on the first getInstance call; being public, it can also be replaced directly.
     */
    public static AesCrypto instance = null;
    /**
     * Must be 16, 24 or 32 bytes for AES, or init throws; null makes the SecretKeySpec constructor
     * throw.
     */
    public byte[] Key = null;

    public static synchronized AesCrypto getInstance() {
        if (instance == null) {
            instance = new AesCrypto();
        }
        return instance;
    }

    public <T> T decryptJson(String msg, Class<T> clz) throws Exception {
        com.webank.mbank.wejson.a_2 wejson = new com.webank.mbank.wejson.a_2();
        // Two hex digits make one byte: "0aff" gives 0x0a and (byte)0xff, which is -1. An odd
        // trailing digit is dropped, and a non-hex pair throws NumberFormatException.
        byte[] msg_bytes = new byte[msg.length() / 2];
        for (int i = 0; i < msg_bytes.length; i++) {
            String tmp_str = msg.substring(2 * i, 2 * i + 2);
            msg_bytes[i] = (byte) Integer.parseInt(tmp_str, 16);
        }
        //SecretKeySpec对密钥生成指定AES加密
        SecretKeySpec keySpec = new SecretKeySpec(Key, "AES");
        //"算法/模式/补码方式"
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec("ItdzfwvGcrpuLlwz".getBytes()));
        //按单部分解密或加密数据或数据，或结束一个多部分操作。
        byte[] decryptData = cipher.doFinal(msg_bytes);
        String ret = new String(decryptData, "utf8");
        Logger2.debug("b", "msg length=" + ret.length());
        T data = wejson.a(ret, clz);
        return data;
    }

    public String encrypt(String msg) throws Exception {
        byte[] msg_bytes = msg.getBytes();
        //SecretKeySpec对密钥生成指定AES加密
        SecretKeySpec keySpec = new SecretKeySpec(Key, "AES");
        //"算法/模式/补码方式"
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        //使用加密模式初始化 密钥
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec("ItdzfwvGcrpuLlwz".getBytes()));
        //按单部分解密或加密数据或数据，或结束一个多部分操作。
        byte[] decryptData = cipher.doFinal(msg_bytes);
        // Ciphertext is padded to whole 16-byte blocks, so a 5-byte message becomes 16 bytes and
        // 24 Base64 characters, while a 16-byte message gets a full extra block: 32 bytes and 44
        // characters.
        String base64Str = Base64.encodeToString(decryptData, Base64.NO_WRAP);
        return base64Str;
    }
}
