// Stand-in for the face SDK's camera library (wecamera, not published): the settings a camera is built from.
package camera;

import android.content.Context;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;

import java.util.ArrayList;
import java.util.List;

import app.camera.FrameCallback;
import app.filter.Selector;
import app.model.Range;
import app.model.Size2;
import buffer.FrameBufferPool;
import size.PreviewSizeListener;

public class CameraConfigBuilder {
    public final Context context;
    public CameraFacing facing = CameraFacing.FRONT;
    public PreviewSizeListener sizeListener;
    public FrameBufferPool bufferPool = new FrameBufferPool(3);
    public ScaleType scaleType = ScaleType.CROP_CENTER;
    public Selector previewSizeSelector;
    public Selector<Size2> pictureSizeSelector;
    public Selector<Size2> videoSizeSelector;
    public Selector<String> flashModeSelector;
    public Selector focusModeSelector;
    public Selector fpsSelector;
    public FrameCallback frameCallback;
    public final List<CameraParamsHandler> parameterAdjusters = new ArrayList<>();

    public CameraConfigBuilder(Context context) {
        this.context = context;
    }
}
