/*
 * 替代 Luban 1.1.x（top.zibin.luban.Luban，该库的仓库在这里取不到）。
 * 小而可用的实现，真正压缩图片：Luban.with(context).load(路径或文件) 后，
 * get(path) 压缩 path 那张图、get() 压缩所有 load 的图，返回压缩后的文件。
 * 压缩方法同原库：按长短边算采样率，BitmapFactory 采样解码，按 EXIF 方向转正，
 * JPEG 质量 60 写进缓存目录 cacheDir/luban_disk_cache/。解码失败抛 IOException。
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final List<String> mPaths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            mPaths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(String path) {
            mPaths.add(path);
            return this;
        }

        /**
         * 压缩 path 那张图，返回压缩后的文件
         */
        public File get(String path) throws IOException {
            return compress(context, path);
        }

        /**
         * 压缩所有 load 的图，按顺序返回压缩后的文件
         */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : mPaths) {
                results.add(compress(context, path));
            }
            return results;
        }
    }

    // =============================================================================================
    // 压缩
    // =============================================================================================

    private static File compress(Context context, String path) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new IOException("image file does not exist: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("cannot decode image: " + path);
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = computeSize(options.outWidth, options.outHeight);
        Bitmap tagBitmap = BitmapFactory.decodeFile(path, options);
        if (tagBitmap == null) {
            throw new IOException("cannot decode image: " + path);
        }
        tagBitmap = rotatingImage(tagBitmap, readOrientation(path));

        File target = getImageCacheFile(context);
        FileOutputStream fos = new FileOutputStream(target);
        try {
            tagBitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.flush();
        } finally {
            fos.close();
            tagBitmap.recycle();
        }
        return target;
    }

    /** 采样率（原库的算法） */
    private static int computeSize(int srcWidth, int srcHeight) {
        srcWidth = srcWidth % 2 == 1 ? srcWidth + 1 : srcWidth;
        srcHeight = srcHeight % 2 == 1 ? srcHeight + 1 : srcHeight;

        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);

        float scale = ((float) shortSide / longSide);
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    private static int readOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    private static Bitmap rotatingImage(Bitmap bitmap, int angle) {
        if (angle == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /** 缓存目录下的新文件 */
    private static File getImageCacheFile(Context context) throws IOException {
        File cacheDir = new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create cache dir: " + cacheDir);
        }
        return new File(cacheDir, "" + System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
    }
}
