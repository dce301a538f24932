// Stand-in for mp4compose's Mp4Composer (com.daasuu:mp4compose, not served), under the tree's name: one job's
// source, destination and settings, which app.media.MediaUploadTask.compressVideo fills in and hands to the engine.
package composer;

import android.content.Context;
import android.net.Uri;
import android.opengl.EGLContext;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.Rotation;
import com.daasuu.mp4compose.VideoFormatMimeType;

import composelog.ComposeLogger;
import shader.ShaderPair;

import java.io.File;
import java.io.FileNotFoundException;

public class VideoComposer {
    public final ParcelFileDescriptor source;
    public final String destPath;
    public Size outputResolution;
    public VideoFormatMimeType mimeType;
    public Listener listener;
    public VideoEngine engine;
    public ComposeLogger logger;
    public ShaderPair filter;
    public FillMode fillMode;
    public Rotation rotation = Rotation.NORMAL;
    public float timeScale = 1f;
    public EGLContext shareContext;
    public int bitrate = -1;
    public long trimEndMs = -1L;

    /**
     * This opens the source here and throws FileNotFoundException at once, unlike mp4compose's
     * Mp4Composer, which only keeps the path and opens the source when the job starts.
     */
    public VideoComposer(String srcPath, String destPath) throws FileNotFoundException {
        this.source = ParcelFileDescriptor.open(new File(srcPath), ParcelFileDescriptor.MODE_READ_ONLY);
        this.destPath = destPath;
    }

    public VideoComposer(Uri srcUri, String destPath, Context context) throws FileNotFoundException {
        this.source = context.getContentResolver().openFileDescriptor(srcUri, "r");
        this.destPath = destPath;
    }

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long currentWrittenVideoTime);

        void onCompleted();

        void onFailed(Exception exception);
    }
}
