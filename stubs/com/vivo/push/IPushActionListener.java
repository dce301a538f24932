// Stand-in for vivo's com.vivo.push.IPushActionListener (the vivo push SDK is not served): the answer to a push
// switch request; state 0 is success.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
