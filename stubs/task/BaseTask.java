// Stand-in for the IM SDK's HTTP engine task (the SDK is not served), under the tree's name: a request's priority
// and the tag its calls are queued and cancelled under (http.dispatch.CallEnqueuer, UploadCancelManager).
package task;

public abstract class BaseTask {
    public final int priority;
    public String tag;

    public BaseTask(int priority) {
        this.priority = priority;
    }
}
