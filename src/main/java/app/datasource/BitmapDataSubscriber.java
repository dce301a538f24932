/*
 * Turns a finished image result into a Bitmap callback. It takes the image reference, pulls out
 * the bitmap when the image is a BitmapImage, and posts a BackgroundTask carrying that bitmap and
 * the subscriber's onBitmap function to the main-thread executor.
 */
package app.datasource;

import android.graphics.Bitmap;

import kotlin.Unit;

import bitmaps.BitmapImage;

import kotlin.jvm.functions.Function1;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

import app.concurrent.AppExecutors;

import app.image.BackgroundTask;
import app.image.BitmapSubscriber;

import java.util.concurrent.Executor;

import subscribers.BaseSubscriber;
import subscribers.ResultSource;

public abstract class BitmapDataSubscriber extends BaseSubscriber<CloseableReference<CloseableImage>> {
    @Override
    public void onNewResult(ResultSource<CloseableReference<CloseableImage>> dataSource) {
        // Intermediate results are ignored; only the finished result is handled.
        if (!dataSource.isFinished()) {
            return;
        }
        CloseableReference<CloseableImage> ref = dataSource.getResult();
        Bitmap bitmap = null;
        // A null result or a non-bitmap image leaves bitmap null, and the task is still posted
        // with null.
        if (ref != null && ref.get() instanceof BitmapImage) {
            bitmap = ((BitmapImage) ref.get()).getBitmap();
        }
        try {
            // A subclass must also be a BitmapSubscriber, or this cast throws and only the finally
            // block runs.
            BitmapSubscriber subscriber = (BitmapSubscriber) this;
            AppExecutors appExecutors = AppExecutors.INSTANCE;
            Executor mainThreadExecutor = AppExecutors.mainThread;
            Function1<Bitmap, Unit> callback = subscriber.onBitmap;
            BackgroundTask task = new BackgroundTask(bitmap, callback);
            ((AppExecutors.MainThreadExecutor) mainThreadExecutor).execute(task);
        } finally {
            Class<CloseableReference> tag = CloseableReference.TAG;
            // The reference is closed whether posting succeeds or throws.
            if (ref != null) {
                ref.close();
            }
        }
    }
}
