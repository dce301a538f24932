// Stand-in for the face SDK's licence check (YouTu YTCommon, native, not available). The licence can't be verified
// here, so every check is refused: initAuth never returns 0, whatever the licence, context or mode.
package com.tencent.ytcommon.util;

import android.content.Context;

public class YTCommonInterface {
    /** The licence could not be verified. */
    public static final int LICENCE_NOT_VERIFIED = -1;

    public static int initAuth(Context context, String licence, int mode) {
        return LICENCE_NOT_VERIFIED;
    }
}
