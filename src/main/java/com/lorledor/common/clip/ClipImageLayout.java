/*
 * Stacks a crop image view under a crop overlay and loads a picture from a `Uri` into the image
 * view. `loadImage` resolves the `Uri` to a file path, converts the stored dp padding to pixels
 * and gives it and the ratio to both children, and reads the EXIF orientation. It then decodes the
 * file downsampled toward the screen size, rotates it if needed and shows it.
 * `setHorizontalPadding` and `setRatio` only store values, so they take effect only when called
 * before `loadImage`.
 */
package com.lorledor.common.clip;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import app.keyboard.ScreenSize;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;

import crop.CropOverlayView;
import crop.CropImageView;

public class ClipImageLayout extends FrameLayout {
    public CropImageView imageView;
    public CropOverlayView clipOverlay;

    /**
     * `horizontalPadding` is in dp and is converted to pixels in `loadImage`. `ratio` is handed
     * unchanged to both children.
     */
    public int horizontalPadding = 0;
    public float ratio = 1.33f;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutParams lp = new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

        // Both children fill the layout; the overlay is added second so it is drawn above the
        // image.
        imageView = new CropImageView(context);
        clipOverlay = new CropOverlayView(context);


        this.addView(imageView, lp);
        this.addView(clipOverlay, lp);
    }

    public boolean loadImage(Context context, Uri imageUri) {
        if (imageUri == null) {
            return false;
        }

        // The `Uri` path is the default. For "file" it is also the answer, and for "content" it is
        // kept unless the query below finds a value.
        String path = imageUri.getPath();
        String scheme = imageUri.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = imageUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Asks the provider for the `MediaStore` DATA column. The cursor is closed in
            // `finally` even if reading it throws.
            Cursor actualimagecursor = context.getContentResolver().query(
                    imageUri, proj, null, null, null);
            if (actualimagecursor != null) {
                try {
                    int actual_image_column_index = actualimagecursor
                            .getColumnIndex(proj[0]);
                    // `getColumnIndex` returns -1 when the provider has no such column, and then
                    // the path is left as it was.
                    if (actualimagecursor.moveToFirst() && actual_image_column_index >= 0) {
                        path = actualimagecursor
                                .getString(actual_image_column_index);
                    }
                } finally {
                    actualimagecursor.close();
                }
            }
        }
        // When no path was found, the whole `Uri` string is used as the path.
        if (TextUtils.isEmpty(path)) {
            path = imageUri.toString();
        }

        // 根据参数计算最终值
        int paddingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, getResources()
                        .getDisplayMetrics());
        // The dp field was just converted to pixels; for example, 16 dp at density 2.0
        // becomes 32 px. Both children receive the pixel value.
        imageView.setHorizontalPadding(paddingPx);
        clipOverlay.setHorizontalPadding(paddingPx);

        // The same ratio goes to both children so the overlay frame and the image view agree on
        // the crop shape.
        imageView.setRatio(ratio);
        clipOverlay.setRatio(ratio);

        // Stays 0 when `ExifInterface` cannot read the file and throws `IOException`, so the image
        // is shown unrotated.
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientations = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are handled, so for example `ORIENTATION_ROTATE_90`
            // becomes 90 degrees. Mirror tags and `ORIENTATION_NORMAL` fall to 0.
            switch (orientations) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
                default:
                    orientation = 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The screen size bounds the decode, so a large photo is not loaded at full resolution.
        int screenwidth = ScreenSize.getScreenWidth();
        int screenhight = ScreenSize.getScreenHeight();
        int destWidth = screenwidth;
        int destHeight = screenhight;

        Bitmap bitmap = null;
        if (!StringUtils.isSpace(path)) {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // The first pass reads only the size into `outWidth`/`outHeight` without allocating
            // pixels. The sample size from it is then used for the real decode.
            bitmapOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bitmapOptions);

            int sampleSize = ImageUtils.calculateInSampleSize(bitmapOptions, destWidth, destHeight);
            bitmapOptions.inSampleSize = sampleSize;
            bitmapOptions.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, bitmapOptions);
        }
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.setScale(1f, 1f);
            matrix.setRotate(orientation, bitmap.getWidth(), bitmap.getHeight());
            // `createBitmap` with a matrix returns a new, rotated bitmap that replaces the decoded
            // one.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        imageView.setImageBitmap(bitmap);
        invalidate();
        // Returns false only for a null `Uri`; otherwise it returns true whatever the decode
        // produced.
        return true;
    }

    /**
     * Only stored; it reaches the children on the next `loadImage` call.
     */
    public void setHorizontalPadding(int padding) {
        this.horizontalPadding = padding;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

}
