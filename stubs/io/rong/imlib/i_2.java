// Stand-in for the IM SDK's scrambled i_2, its native connection service (which the in-process core,
// RongCoreClient, takes the place of): the members g_2, its connect listener's log, reads: the context and
// the count of connect attempts.
package io.rong.imlib;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class i_2 {
    public Context c;
    public final AtomicInteger j = new AtomicInteger();
}
