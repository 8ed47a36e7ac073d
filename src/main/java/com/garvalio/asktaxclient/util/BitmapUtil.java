/*
 * Shrinks an image file into a JPEG in the app's cache directory. The bounds are read first
 * without decoding pixels, then a power-of-two sample size is chosen. The sampled bitmap is
 * written at quality 80, replacing any earlier file with the same name.
 */
package com.garvalio.asktaxclient.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garvalio.asktaxclient.base.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtil {
    /**
     * 压缩后的最长边
     */
    private static final int MAX_SIDE = 1280;

    /**
     * 按比例缩小并以 JPEG 压缩，写入缓存目录的 name.jpg；图片无法解码时返回原文件
     */
    public static File compressImage(String imagePath, String name) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sample = 1;
        // For a 4000x3000 image, 4000/1 and 4000/2 both exceed 1280 but 4000/4 = 1000 does not, so
        // sample becomes 4. If the bounds cannot be read, the sizes are negative and sample stays
        // 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return new File(imagePath);
        }
        File file = new File(MyApp.getAppContext().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(imagePath);
        } finally {
            // Runs after compress on both paths, so the bitmap is freed whether or not the write
            // succeeded.
            bitmap.recycle();
        }
        return file;
    }
}
