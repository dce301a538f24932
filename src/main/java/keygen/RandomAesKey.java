package keygen;

import dynamic.CommonUtils;

/**
 * A new random 16-letter AES key.
 */
public class RandomAesKey {
    public static String create() {
        return CommonUtils.randomLetters(16);
    }
}
