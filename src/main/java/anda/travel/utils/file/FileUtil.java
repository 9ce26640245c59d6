/*
 * Two file helpers. createFile builds a File under an app-specific pictures folder. readBytes
 * loads a whole file into memory and reports fractional progress to an optional listener.
 */
package anda.travel.utils.file;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具
 */
public class FileUtil {

    private static final int BUFFER_SIZE = 8 * 1024;

    private FileUtil() {
    }

    /**
     * 读取进度回调
     */
    public interface ProgressListener {
        /**
         * @param progress 0 ~ 1
         */
        void onProgress(double progress);
    }

    /**
     * 在应用的图片目录（外部存储不可用时为缓存目录）下创建文件对象
     */
    public static File createFile(Context context, String fileName) {
        // getExternalFilesDir returns null when external storage is unavailable, and the
        // cache-directory fallback covers that case. The folder is created if absent, but the
        // returned File itself is not created.
        File dir = context.getExternalFilesDir("pictures");
        if (dir == null) {
            dir = new File(context.getCacheDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * 读取文件的全部字节，读取过程中回调进度
     */
    public static byte[] readBytes(File file, ProgressListener listener) throws IOException {
        long total = file.length();
        // Presizes the output buffer to the file length when it fits in an int; otherwise it
        // starts at 8 KB.
        ByteArrayOutputStream out = new ByteArrayOutputStream(total > 0 && total < Integer.MAX_VALUE ? (int) total : BUFFER_SIZE);
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            long read = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                read += count;
                // Progress is read/total, capped at 1. A 20000-byte file read in 8192-byte chunks
                // reports about 0.41, 0.82 and 1.0. An empty file reports nothing here but still
                // gets the final 1 below.
                if (listener != null && total > 0) {
                    listener.onProgress(Math.min(1d, (double) read / total));
                }
            }
            if (listener != null) {
                listener.onProgress(1d);
            }
            return out.toByteArray();
        } finally {
            // Closes the stream even when reading throws, and the IOException still reaches the
            // caller.
            in.close();
        }
    }
}
