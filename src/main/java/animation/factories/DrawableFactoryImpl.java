/*
 * Turns a CloseableAnimatedImage into an AnimatedDrawable by assembling a rendering pipeline for
 * it. createDrawable reads the image result under the image's lock and asks the BackendProvider
 * for an AnimatedImage sized to the result's width and height. It then picks a frame cache from
 * renderMode and adds frame preparation only when frameCacheSize is positive. These pieces feed a
 * BitmapAnimationBackend, which is wrapped in an InactivityCheckDelegate together with the clock
 * and the scheduled executor. createDrawable casts its argument without checking it, so it assumes
 * supportsImage has returned true for that image.
 */
package animation.factories;

import com.facebook.imagepipeline.image.CloseableImage;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import animated.AnimatedImage;
import animated.ImageInfo;
import animated.ImageResult;
import animation.render.AnimatedFrameRenderer;
import com.facebook.fresco.animation.bitmap.BitmapAnimationBackend;
import animbackend.FrameCache;
import animdrawable.AnimatedDrawable;
import backend.BackendProvider;
import backend.CachedFrameStore;
import backenddelegate.InactivityCheckDelegate;
import bitmap.BitmapProvider;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import framecache.CachingFrameCache;
import framecache.FrameCacheKey;
import framecache.LastFrameCache;
import framecache.NoOpFrameCache;
import holder.MultiHolder;
import com.facebook.imagepipeline.cache.MemoryCache;
import preparation.FixedCountStrategy;
import preparation.FramePreparer;
import com.facebook.common.internal.Supplier;
import time.Clock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Erzeugt Drawables für animierte Bilder.
 */
public class DrawableFactoryImpl implements DrawableFactory {

    /**
     * Builds the per-image AnimatedImage from the image result and a bounds rect starting at the
     * origin.
     */
    public final BackendProvider animatedFactory;
    public final ScheduledExecutorService scheduledExecutor;
    public final ExecutorService executor;
    /**
     * Clock handed to the InactivityCheckDelegate together with scheduledExecutor.
     */
    public final Clock pool;
    /**
     * BitmapProvider shared by the FramePreparer, when one is created, and the
     * BitmapAnimationBackend.
     */
    public final BitmapProvider memoryCache;
    /**
     * Memory cache used by the CachedFrameStore in render modes 1 and 2. Its key is derived from
     * the image result's hash code.
     */
    public final MemoryCache<CacheKey, CloseableImage> bitmapMemoryCache;
    /**
     * Read once per createDrawable. Mode 1 gives a CachingFrameCache built with true, mode 2 one
     * built with false, mode 3 a LastFrameCache, and any other value a NoOpFrameCache.
     */
    public final Supplier<Integer> renderMode;
    /**
     * Read once per createDrawable. A value above zero becomes the count given to
     * FixedCountStrategy and enables a FramePreparer; zero or less disables preparation.
     */
    public final Supplier<Integer> frameCacheSize;

    public DrawableFactoryImpl(
            BackendProvider animatedFactory,
            ScheduledExecutorService scheduledExecutor,
            ExecutorService executor,
            Clock pool,
            BitmapProvider memoryCache,
            MemoryCache<CacheKey, CloseableImage> bitmapMemoryCache,
            Supplier<Integer> renderMode,
            Supplier<Integer> frameCacheSize) {

        this.animatedFactory = animatedFactory;
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
        this.pool = pool;
        this.memoryCache = memoryCache;
        this.bitmapMemoryCache = bitmapMemoryCache;
        this.renderMode = renderMode;
        this.frameCacheSize = frameCacheSize;
    }

    @Override
    public boolean supportsImage(CloseableImage image) {
        // createDrawable casts without testing, so it relies on this check. Any other
        // CloseableImage would make that cast throw ClassCastException.
        return image instanceof CloseableAnimatedImage;
    }

    @Override
    public Drawable createDrawable(CloseableImage image) {

        CloseableAnimatedImage animatedCloseableImage = (CloseableAnimatedImage) image;
        CloseableAnimatedImage lock = animatedCloseableImage;

        ImageResult animatedDrawableFactory;
        // imageResult is read while holding the image object's own monitor, so the read is ordered
        // with any other code that synchronizes on the same image.
        synchronized (lock) {
            animatedDrawableFactory = animatedCloseableImage.imageResult;
        }

        ImageInfo dimensions = animatedDrawableFactory.getImageInfo();
        int width = dimensions.getWidth();
        int height = dimensions.getHeight();

        // The bounds start at the origin. For example, a 320x240 image gives Rect(0, 0, 320, 240).
        Rect rect = new Rect(0, 0, width, height);

        AnimatedImage animatedDrawable =
                animatedFactory.createAnimatedDrawable(animatedDrawableFactory, rect);

        int intValue = renderMode.get().intValue();

        FrameCache animatedDrawableCachingBackend;

        // Frame-Cache je nach Modus wählen
        if (intValue != 1) {
            if (intValue != 2) {
                if (intValue != 3) {
                    animatedDrawableCachingBackend = new NoOpFrameCache();
                } else {
                    animatedDrawableCachingBackend = new LastFrameCache();
                }
            } else {

                // The cache key is derived from the image result's hash code, so it depends only
                // on which result object is being animated.
                int hashCode = animatedDrawableFactory.hashCode();
                FrameCacheKey bitmapFramePreparationStrategy =
                        new FrameCacheKey(hashCode);

                CachedFrameStore cachedReferenceFactory =
                        new CachedFrameStore(bitmapFramePreparationStrategy, bitmapMemoryCache);

                animatedDrawableCachingBackend =
                        new CachingFrameCache(cachedReferenceFactory, false);
            }
        } else {

            int hashCode = animatedDrawableFactory.hashCode();
            FrameCacheKey bitmapFramePreparationStrategy =
                    new FrameCacheKey(hashCode);

            CachedFrameStore cachedReferenceFactory =
                    new CachedFrameStore(bitmapFramePreparationStrategy, bitmapMemoryCache);

            // Mode 1 builds the same chain as mode 2 and differs only in passing true to
            // CachingFrameCache.
            animatedDrawableCachingBackend =
                    new CachingFrameCache(cachedReferenceFactory, true);
        }

        // A single renderer draws frames from animatedDrawable through the chosen frame cache. It
        // is shared by the backend and, when preparation is enabled, by the FramePreparer.
        AnimatedFrameRenderer platformDrawableDefaultFrameRenderer =
                new AnimatedFrameRenderer(animatedDrawableCachingBackend, animatedDrawable);

        int intValue2 = frameCacheSize.get().intValue();

        // Both variables stay null when frameCacheSize is zero or negative, and
        // BitmapAnimationBackend then receives null for both of them.
        FixedCountStrategy platformDrawableDefaultFrameCache = null;
        FramePreparer scheduledBitmapDrawable = null;

        // Frames nur bei positiver Anzahl im Voraus vorbereiten
        if (intValue2 > 0) {

            FixedCountStrategy animationBackendFrameCache =
                    new FixedCountStrategy(intValue2);

            BitmapProvider cachedDrawableFactory = this.memoryCache;
            // Prepared frames use ARGB_8888, which takes four bytes per pixel. A 320x240 frame
            // therefore needs 307,200 bytes.
            Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
            // Frame preparation runs on the plain executor, not on the scheduled one.
            ExecutorService executor = this.executor;

            FramePreparer repeatedFrameCache =
                    new FramePreparer(cachedDrawableFactory, platformDrawableDefaultFrameRenderer, bitmapConfig, executor);

            platformDrawableDefaultFrameCache = animationBackendFrameCache;
            scheduledBitmapDrawable = repeatedFrameCache;
        }

        BitmapProvider k = this.memoryCache;

        MultiHolder writeThroughCache = new MultiHolder(animatedDrawable);

        BitmapAnimationBackend platformFrameCacheStrategy =
                new BitmapAnimationBackend(k,
                        animatedDrawableCachingBackend,
                        writeThroughCache,
                        platformDrawableDefaultFrameRenderer,
                        platformDrawableDefaultFrameCache,
                        scheduledBitmapDrawable);

        Clock clock = this.pool;
        ScheduledExecutorService service = this.scheduledExecutor;

        // The same BitmapAnimationBackend is passed as both of the first two arguments, followed
        // by the clock and the scheduled executor.
        InactivityCheckDelegate animationBackend =
                new InactivityCheckDelegate(platformFrameCacheStrategy, platformFrameCacheStrategy, clock, service);

        // Each call builds a new drawable with its own frame cache, renderer and backend. Only the
        // providers, memory caches, executors and clock held in fields are shared across calls.
        return new AnimatedDrawable(animationBackend);
    }
}
