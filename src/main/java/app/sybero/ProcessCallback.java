package app.sybero;

/**
 * The live page's part of the check: the live check itself once the face is in place, and the upload
 * once it passed.
 */
public interface ProcessCallback {
    void onLiveCheck();

    void onUpload();
}
