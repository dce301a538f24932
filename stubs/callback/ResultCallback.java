// Stand-in for the IM SDK's callback.ResultCallback, the type io.rong.imlib.f1_2$e4 (an upload's listener)
// implements; the tree calls none of its members.
package callback;

public interface ResultCallback {
}
