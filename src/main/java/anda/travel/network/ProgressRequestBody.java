/*
 * Streams a file as an OkHttp request body while reporting upload progress to a caller-supplied
 * callback. The constructor stores the file and listener, OkHttp asks for contentType and
 * contentLength, and writeTo then copies the file into the sink, sending throttled percentage
 * updates and finally onCompleted.
 */
package anda.travel.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 用于生成带进度回调的Retrofit RequestBody
 */
public class ProgressRequestBody extends RequestBody {

    private UploadCallbacks mListener;

    private File mFile;

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onCompleted(File file);
    }


    public ProgressRequestBody(final File file, final UploadCallbacks listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // fileLength is read once here and used for every percentage below; for a zero-length file
        // the read loop never runs, so no division by zero happens.
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            long temp = System.currentTimeMillis();
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                //更新进度（这里大约0.2秒更新一次进度，防止更新太过频繁）
                if (System.currentTimeMillis() - temp > 200) {
                    temp = System.currentTimeMillis();
                    // Integer percent of bytes written so far: with fileLength 10000 and uploaded
                    // 4096, 4096*100/10000 gives 40. The listener is called without a null check,
                    // so it must be set.
                    mListener.onProgressUpdate((int) (uploaded * 100 / fileLength));
                }
            }
            // Reached only when the copy ends without an exception; a 100 update may never be sent
            // if the last chunk lands within 200 ms of the previous one, so this call is the end
            // signal.
            mListener.onCompleted(mFile);
        } finally {
            in.close();
        }
    }


}
