package listener;

/**
 * What the live page shows as the check moves: looking for the face, the face in place, and a tip
 * (a string id) about where the face is.
 */
public interface StatusCallback {
    void onFindFace();

    void onPrepare();

    void onTip(int tipRes);
}
