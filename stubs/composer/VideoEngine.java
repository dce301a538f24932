// Stand-in for mp4compose's Mp4ComposerEngine (com.daasuu:mp4compose, not served), under the tree's name. A video
// compressor is a media engine (MediaCodec, GL) that can't run here: this one copies the source's bytes to the
// destination as they are, reporting its progress, and ignores the size, filter, bitrate and rotation it is given.
package composer;

import android.opengl.EGLContext;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.Rotation;
import com.daasuu.mp4compose.VideoFormatMimeType;

import composelog.ComposeLogger;
import shader.ShaderPair;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoEngine {
    public final ComposeLogger logger;
    public EngineListener progressCallback;

    public VideoEngine(ComposeLogger logger) {
        this.logger = logger;
    }

    public void compose(ParcelFileDescriptor source, String destPath, FileDescriptor destFileDescriptor, Size outputResolution,
                        ShaderPair filter, int bitrate, boolean mute, Rotation rotation, Size inputResolution, FillMode fillMode,
                        Object fillModeCustomItem, float timeScale, boolean isPitchChanged, boolean flipVertical,
                        boolean flipHorizontal, long trimStartMs, long trimEndMs, VideoFormatMimeType mimeType,
                        EGLContext shareContext) throws IOException {
        logger.debug("VideoEngine", "copy to " + destPath + " (" + outputResolution + ", " + mimeType + ")");
        long total = source.getStatSize();
        long done = 0;
        byte[] buffer = new byte[65536];
        try (FileInputStream in = new FileInputStream(source.getFileDescriptor());
             FileOutputStream out = new FileOutputStream(destPath)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (progressCallback != null && total > 0) {
                    progressCallback.onProgress((double) done / total);
                }
            }
        }
    }
}
