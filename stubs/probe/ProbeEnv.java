// Stand-in for the face SDK's risk probe (Turing, not available): the context it runs in.
package probe;

import android.content.Context;

public class ProbeEnv {
    public static final ProbeEnv instance = new ProbeEnv();

    public Context context;
}
