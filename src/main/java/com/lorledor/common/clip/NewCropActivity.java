/*
 * Full-screen cropping screen for the image given as the intent's data `Uri`. `onCreate` prepares
 * an empty PNG file under the cache directory and sets up the crop layout with 16 dp padding and
 * an optional "ratio" extra. It then loads the image and attaches `CropClickListener` to the
 * cancel and confirm buttons. `rightClick` renders the image view, cuts out the centred crop
 * rectangle, compresses it and writes it to that file. It then finishes with the file `Uri` and
 * `PhotoPicker.CROP_RESULT` as the result code.
 */
package com.lorledor.common.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.FileHelper;
import app.keyboard.StatusBarUtils;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import com.lorledor.party.R;
import crop.CropClickListener;
import crop.CropImageView;

public class NewCropActivity extends AppCompatActivity {

    public ClipImageLayout cropLayout;
    public File outputFile;
    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_crop);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        StatusBarUtils.setColor(this, Color.BLACK);

        File cacheDir = getCacheDir();
        File headFolder = new File(cacheDir, "/head");
        FileHelper.createDir(headFolder);
        // The millisecond timestamp in the name gives each launch its own file in cache/head.
        outputFile = new File(headFolder, System.currentTimeMillis() + ".png");
        FileHelper.createFile(outputFile);

        // A failure finding or loading the layout is only printed, and the buttons are still wired
        // below.
        try {
            cropLayout = findViewById(R.id.id_clipImageLayout);
            cropLayout.setHorizontalPadding(16);

            // 0 is the default for a missing extra, so the layout keeps its own ratio of 1.33
            // unless a non-zero value was sent.
            float ratio = getIntent().getFloatExtra("ratio", 0);
            if (ratio != 0) {
                cropLayout.setRatio(ratio);
            }

            cropLayout.loadImage(this, getIntent().getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new CropClickListener(this, 0));
        findViewById(R.id.tv_confirm).setOnClickListener(new CropClickListener(this, 1));
    }

    public void rightClick(View view) {

        CropImageView imageView = cropLayout.imageView;

        // Draws the view at its current size onto a new ARGB bitmap, so the cut follows whatever
        // the view shows at that moment.
        Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(),
                imageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        imageView.draw(canvas);

        // Example: a view 1080 px wide and 1800 px tall with 32 px padding and ratio 1.33. That
        // gives width 1016, height (int)(1016 × 1.33 − 64) = 1287, and `cutY` (1800 − 1287) / 2 =
        // 256.
        int width = imageView.getWidth() - imageView.horizontalPadding * 2;
        int height = (int) (width * imageView.ratio
                - imageView.horizontalPadding * 2);

        int cutX = imageView.horizontalPadding;
        int cutY = (imageView.getHeight() - height) / 2;

        // The rectangle must fit inside the captured bitmap, which needs `cutY` ≥ 0, meaning the
        // view must be at least as tall as the crop height.
        Bitmap outBitmap = Bitmap.createBitmap(bitmap, cutX, cutY, width, height);
        try {
            // Compresses by lowering quality toward at most 500 × 1024 = 512000 bytes.
            byte[] bytes = ImageUtils.compressByQuality(outBitmap, 500 * 1024L, true);

            try (FileOutputStream stream = new FileOutputStream(outputFile)) {
                stream.write(bytes, 0, bytes.length);
                stream.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            finish();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        Intent data = new Intent();
        data.setData(Uri.fromFile(outputFile));
        // The result code is `PhotoPicker.CROP_RESULT`, not `RESULT_OK`, so the caller must check
        // for that value.
        setResult(PhotoPicker.CROP_RESULT, data);
        finish();
    }
}
