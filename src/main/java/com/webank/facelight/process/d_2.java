package com.webank.facelight.process;

/**
 * The pose detector shared by live pages: a_5 counts the pages that loaded its model, b tells it was
 * started, c is the listener of the next start and d the running detector.
 */
public class d_2 {

    /** Told how a start ended. */
    public interface b_2 {
        void a();

        void a(int errorCode, String errorMessage, String errorDetail);
    }

    public static int a_5;
    public static boolean b;
    public static b_2 c;
    public static e_2 d;

    /**
     * A start failed: the waiting listener is told, then dropped.
     */
    public static void b(int errorCode, String errorMessage, String errorDetail) {
        b_2 listener = c;
        c = null;
        if (listener != null) {
            listener.a(errorCode, errorMessage, errorDetail);
        }
    }
}
