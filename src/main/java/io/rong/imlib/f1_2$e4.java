/*
 * A ResultCallback type holding an h0_2 and an f1_2 in public fields, with no methods.
 */
package io.rong.imlib;

import callback.ResultCallback;

public class f1_2$e4 implements ResultCallback {
    public h0_2 val$a;
    public f1_2 val$b;
}
