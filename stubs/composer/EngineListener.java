// Stand-in for mp4compose's engine progress callback (com.daasuu:mp4compose, not served), under the tree's name:
// passes the engine's progress on to the job's listener.
package composer;

public class EngineListener {
    public final VideoComposer composer;

    public EngineListener(VideoComposer composer) {
        this.composer = composer;
    }

    public void onProgress(double progress) {
        if (composer.listener != null) {
            composer.listener.onProgress(progress);
        }
    }
}
