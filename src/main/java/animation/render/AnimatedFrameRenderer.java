/*
 * Renders single frames of an animated image into a caller-supplied bitmap by delegating to a
 * compositor built once in the constructor. While composing, the compositor calls back through the
 * callback field for cached frames, which are looked up in the shared frame cache.
 */
package animation.render;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.animated.impl.AnimatedImageCompositor;

import com.facebook.imagepipeline.animated.base.AnimatedImage;
import frames.FrameCache;
import frames.FrameRenderer;
import logging.Logger;

/**
 * An {@link FrameRenderer} implementation that renders frames of an {@link AnimatedImage} through an
 * {@link AnimatedImageCompositor}.
 */
public class AnimatedFrameRenderer implements FrameRenderer {

    public final FrameCache frameCache;
    public AnimatedImage animatedImage;
    public AnimatedImageCompositor compositor;

    /**
     * Intermediate results are ignored, so nothing the compositor produces is written back to the
     * cache from here.
     */
    public final AnimatedImageCompositor.Callback callback =
            new AnimatedImageCompositor.Callback() {
                @Override
                public CloseableReference<Bitmap> getCachedBitmap(int frameNumber) {
                    return frameCache.getCachedFrame(frameNumber);
                }

                @Override
                public void onIntermediateResult(int frameNumber, Bitmap bitmap) {}
            };

    public AnimatedFrameRenderer(FrameCache frameCache, AnimatedImage animatedImage) {
        this.frameCache = frameCache;
        this.animatedImage = animatedImage;
        this.compositor = new AnimatedImageCompositor(animatedImage, callback);
    }

    @Override
    public boolean renderFrame(int frameNumber, Bitmap bitmapToRenderTo) {
        // An IllegalStateException from the compositor is logged with the frame number and turned
        // into a false result; any other exception propagates to the caller.
        try {
            compositor.renderFrame(frameNumber, bitmapToRenderTo);
        } catch (IllegalStateException e) {
            Logger.error(
                    AnimatedFrameRenderer.class, e, "Rendering of frame unsuccessful. Frame number: %d", frameNumber);
            return false;
        }
        return true;
    }
}
