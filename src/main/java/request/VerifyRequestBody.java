package request;

/**
 * What simple mode hands back instead of uploading: the encrypted identity with its RSA-encrypted
 * key, the live image and, when asked for, the video.
 */
public class VerifyRequestBody {
    public String encryptedKey;
    public String identity;
    public String image;
    public String userVideo;
    public String localAesKey;
    public String rotate;

    /**
     * The argument is ignored; callers always pass 1.
     */
    public VerifyRequestBody(int unused) {
    }
}
