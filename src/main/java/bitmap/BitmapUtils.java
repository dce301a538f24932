/*
 * Reads an image's width, height and color space from a stream without decoding its pixels, and
 * works out how many bytes a bitmap needs. readSize borrows a scratch buffer from the shared pool,
 * or allocates a 16 KB one if the pool is empty. It lends the buffer's array to BitmapFactory as
 * temp storage and always returns it to the pool. allocationSize builds on bytesPerPixel, while
 * allocatedByteCount measures a bitmap that already exists.
 */
package bitmap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;

import androidx.core.util.Pools;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.facebook.imageutils.ImageMetaData;

public final class BitmapUtils {
    /**
     * Keeps at most 12 idle buffers. It is shared across threads, which is why it is the
     * synchronized pool variant.
     */
    public static final Pools.SynchronizedPool<ByteBuffer> bufferPool = new Pools.SynchronizedPool<>(12);

    public static ImageMetaData readSize(InputStream inputStream) {
        Objects.requireNonNull(inputStream);
        Pools.SynchronizedPool<ByteBuffer> pool = bufferPool;
        ByteBuffer pooled = pool.acquire();
        if (pooled == null) {
            pooled = ByteBuffer.allocate(16384);
        }
        ByteBuffer byteBuffer = pooled;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth, outHeight and outColorSpace without allocating a
        // bitmap.
        options.inJustDecodeBounds = true;
        try {
            options.inTempStorage = byteBuffer.array();
            BitmapFactory.decodeStream(inputStream, null, options);
            ColorSpace colorSpace = null;
            // outColorSpace only exists from API 26, so on older devices the metadata carries a
            // null color space.
            if (Build.VERSION.SDK_INT >= 26) {
                colorSpace = options.outColorSpace;
            }
            return new ImageMetaData(options.outWidth, options.outHeight, colorSpace);
        } finally {
            // The finally block hands the buffer back even when decoding throws, so the next
            // readSize can reuse it.
            bufferPool.release(byteBuffer);
        }
    }

    public static int bytesPerPixel(Bitmap.Config config) {
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case ARGB_8888:
            case HARDWARE:
                return 4;
            case RGBA_F16:
                return 8;
            default:
                // Any config not listed above throws, and so does allocationSize for that config.
                throw new UnsupportedOperationException("The provided Bitmap.Config is not supported");
        }
    }

    public static int allocationSize(int width, int height, Bitmap.Config config) {
        // Example: a 100x50 ARGB_8888 bitmap needs 4 * 100 * 50 = 20000 bytes.
        return bytesPerPixel(config) * width * height;
    }

    @SuppressLint({"NewApi"})
    public static int allocatedByteCount(Bitmap bitmap) {
        // A null bitmap counts as zero bytes.
        if (bitmap == null) {
            return 0;
        }
        try {
            // The allocation count can be larger than getByteCount when a bitmap reuses a bigger
            // buffer. The fallback below is used only when this call raises a
            // NullPointerException.
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException unused) {
            return bitmap.getByteCount();
        }
    }
}
