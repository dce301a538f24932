// Stand-in for the IM SDK's callback holder (scrambled vb.d_2), which the tree names but lacks: holds one
// callback for a task that reports once; the task clears callback after its last report, so later reports
// are dropped.
package util;

public class CallbackHolder<T> {
    public T callback;

    public CallbackHolder(T callback, int reports) {
        this.callback = callback;
    }
}
