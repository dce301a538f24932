/*
 * Re-encodes an image file to fit a byte limit and hands the resulting path to a callback on the
 * main thread. Files within 1..size bytes pass through untouched. Other files are decoded with
 * downsampling, compressed by quality and written to a new file in the app cache's compress
 * folder. The callback receives either the original path or the new one.
 */
package com.lorledor.common.clip

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.keyboard.FileHelper

object PhotoCompression {

    suspend fun compress(
        file: File,
        size: Long,
        callback: (String) -> Unit
    ) {
        var f = file
        val max = size
        val i = file.length()
        // only re-encode files that are empty or exceed the size limit
        if (i !in 1..max) {
            val options = BitmapFactory.Options()
            // The first pass reads only the dimensions, so inSampleSize can be computed without
            // allocating pixels. The second decode then loads a version bounded near 2048x2048.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(f.absolutePath, options)
            options.inSampleSize = ImageUtils.calculateInSampleSize(options, 2048, 2048)
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(f.absolutePath, options)

            val compress = ImageUtils.compressByQuality(bitmap, max, true)

            val appCacheDir = Utils.getApp().cacheDir
            val dir = File(appCacheDir, "/compress")
            FileHelper.createDirIfNotExists(dir)
            // The timestamp name keeps outputs written in different milliseconds from overwriting
            // each other.
            f = File(dir, "${System.currentTimeMillis()}.png")
            try {
                val fos: FileOutputStream = FileOutputStream(f)
                fos.use {
                    fos.write(compress, 0, compress.size)
                    fos.flush()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Running on Main lets callers touch UI directly inside the callback.
        withContext(Dispatchers.Main) {
            callback.invoke(f.absolutePath)
        }
    }
}
