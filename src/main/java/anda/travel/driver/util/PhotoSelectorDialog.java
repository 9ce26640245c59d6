/*
 * Bottom-sheet dialog for choosing between camera and album, plus static helpers that launch each
 * source and turn the returned image Uri into a readable file path. The dialog dismisses itself
 * and then reports the choice through OnSelectListener. takePhoto and openAlbum are separate
 * static calls that start activities for result with request codes 1 and 2. takePhoto stores its
 * target file in a static field that getPhotoPath returns, so the result must be read before
 * another takePhoto replaces it. getPath tries the file scheme, document providers and the _data
 * column, and copies the content to the cache when no existing file is found.
 */
package anda.travel.driver.util;

import anda.travel.driver.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 照片选择对话框：拍照 / 从相册选择
 *
 * 拍照的请求码为 1（照片保存在 getPhotoPath() 返回的文件），从相册选择的请求码为 2（data.getData() 为所选图片）
 */
public class PhotoSelectorDialog extends Dialog {

    /** 拍照的请求码 */
    private static final int REQUEST_TAKE_PHOTO = 1;
    /** 从相册选择的请求码 */
    private static final int REQUEST_OPEN_ALBUM = 2;

    /** 最近一次拍照的照片路径 */
    private static String sPhotoPath;

    /**
     * 选择照片的方式
     */
    public enum SelectPhotoType {
        /** 拍照 */
        TAKE_PHOTO,
        /** 从相册选择 */
        FROM_ALBUM
    }

    /**
     * 选择结果的回调
     */
    public interface OnSelectListener {
        /**
         * Called after the dialog is already dismissed, with the option the user tapped; cancel
         * and outside taps never call it.
         */
        void onSelected(SelectPhotoType type);
    }

    /**
     * May be null, in which case choosing an option only dismisses the dialog.
     */
    private final OnSelectListener mListener;

    public PhotoSelectorDialog(Context context, OnSelectListener listener) {
        super(context, R.style.select_image_dialog);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();

        // The layout is built in code: two 50dp options with a 1dp gap, then an 8dp gap before
        // cancel. The gaps show the root's grey because the divider views have no background of
        // their own while the items are white.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        root.addView(createItem(context, "拍照", v -> select(SelectPhotoType.TAKE_PHOTO)));
        root.addView(createDivider(context, 1));
        root.addView(createItem(context, "从相册选择", v -> select(SelectPhotoType.FROM_ALBUM)));
        root.addView(createDivider(context, 8));
        root.addView(createItem(context, "取消", v -> dismiss()));

        setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An outside tap dismisses without a callback, the same as cancel.
        setCanceledOnTouchOutside(true);

        // Window attributes are set after setContentView so the sheet spans the full width at the
        // bottom; getWindow can return null, hence the check.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Dismissal comes first, so the dialog is already gone when the listener runs.
     */
    private void select(SelectPhotoType type) {
        dismiss();
        if (mListener != null) {
            mListener.onSelected(type);
        }
    }

    private static TextView createItem(Context context, String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setBackgroundColor(Color.WHITE);
        item.setOnClickListener(listener);
        item.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp2px(context, 50)));
        return item;
    }

    private static View createDivider(Context context, int heightDp) {
        View divider = new View(context);
        divider.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp2px(context, heightDp)));
        return divider;
    }

    /**
     * Converts dp to pixels with the display density and truncates, e.g. 50dp at density 2.0 gives
     * 100px, and 1dp at 1.5 gives 1px.
     */
    private static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------------------------------------
    // 拍照 / 相册
    // ---------------------------------------------------------------------------------------------

    /**
     * 调用相机拍照（请求码 1），照片保存到 getPhotoPath() 返回的文件
     */
    public static void takePhoto(Activity activity) {
        // A null activity returns silently and leaves sPhotoPath as it was.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app, the path is cleared so a later getPhotoPath cannot return an earlier
        // photo's file.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            sPhotoPath = null;
            return;
        }
        File photoFile = createPhotoFile(activity);
        if (photoFile == null) {
            sPhotoPath = null;
            return;
        }
        // Recorded before launching, because the result handler must know where the camera writes
        // the image. The file itself is not created here; the camera app writes it through the
        // Uri.
        sPhotoPath = photoFile.getAbsolutePath();
        Uri uri = getUriForFile(activity, photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags give the camera app permission to write to and read the content Uri for
        // this one request.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * 打开相册选择图片（请求码 2）
     */
    public static void openAlbum(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_OPEN_ALBUM);
    }

    /**
     * 最近一次拍照的照片路径
     */
    public static String getPhotoPath() {
        // Static, so it is shared by all callers and lost if the process dies while the camera is
        // open.
        return sPhotoPath;
    }

    /**
     * 最近一次拍照的照片路径
     */
    public static String getCurrentPhotoPath() {
        // Identical to getPhotoPath.
        return sPhotoPath;
    }

    private static File createPhotoFile(Context context) {
        // Uses the app's external pictures directory when available, otherwise a pictures folder
        // in internal storage.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        // A directory that is missing and cannot be created returns null, which makes takePhoto
        // clear the path and stop.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Names follow IMG_yyyyMMdd_HHmmss.jpg with one-second resolution, so two calls within the
        // same second yield the same file.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        return new File(dir, name);
    }

    /**
     * 7.0 以上通过 FileProvider 共享文件，未配置 FileProvider 时退回 file:// 形式
     */
    private static Uri getUriForFile(Context context, File file) {
        // The authority must match the FileProvider's declared authority exactly;
        // FileProvider.getUriForFile throws when it does not, or when the file lies outside the
        // provider's configured paths, and the catch then falls back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Uri.fromFile(file);
    }

    // ---------------------------------------------------------------------------------------------
    // Uri -> 文件路径
    // ---------------------------------------------------------------------------------------------

    /**
     * 把图片的 Uri 解析为文件路径；取不到路径时把内容复制到缓存目录，返回副本的路径；失败返回 null
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // Same as getPath.
        return getPath(context, uri);
    }

    /**
     * 把图片的 Uri 解析为文件路径；取不到路径时把内容复制到缓存目录，返回副本的路径；失败返回 null
     */
    @SuppressLint("NewApi")
    public static String getPath(Context context, Uri uri) {
        // A null context or uri returns null at once, without attempting a copy.
        if (context == null || uri == null) {
            return null;
        }
        String path = null;
        try {
            // A file Uri already holds the path and is returned without the existence check
            // applied below.
            if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            // Document Uris (KitKat and later) go through per-provider parsing, while plain
            // content Uris query the _data column directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && DocumentsContract.isDocumentUri(context, uri)) {
                path = getDocumentPath(context, uri);
            } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
                path = getDataColumn(context, uri, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A resolved path is used only if a file exists there; any other outcome, including
        // exceptions above, ends in a cache copy.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    @SuppressLint("NewApi")
    private static String getDocumentPath(Context context, Uri uri) {
        String authority = uri.getAuthority();
        String docId = DocumentsContract.getDocumentId(uri);
        // External storage ids look like "primary:DCIM/a.jpg"; only the primary volume is mapped,
        // giving the external storage root plus "/DCIM/a.jpg", and other volumes return null.
        if ("com.android.externalstorage.documents".equals(authority)) {
            String[] split = docId.split(":");
            if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if ("com.android.providers.downloads.documents".equals(authority)) {
            // "raw:" ids carry the absolute path after the four-character prefix.
            if (docId.startsWith("raw:")) {
                return docId.substring(4);
            }
            // Otherwise the id must be numeric to build the public_downloads Uri; a non-numeric id
            // throws and yields null.
            try {
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                return getDataColumn(context, contentUri, null, null);
            } catch (Exception e) {
                return null;
            }
        } else if ("com.android.providers.media.documents".equals(authority)) {
            // Media ids look like "image:42": the part before the colon picks the collection, and
            // the number selects the row by _id.
            String[] split = docId.split(":");
            if (split.length < 2) {
                return null;
            }
            Uri contentUri;
            if ("image".equals(split[0])) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                return null;
            }
            return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
        }
        return null;
    }

    /**
     * 查询 _data 列（文件路径）
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // The _data column can come back null or absent; a negative index and a null value both
        // end as a null path, which getPath answers with a cache copy.
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // Only the first row is read, even when the query returns several.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early return from inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 把 Uri 的内容复制到缓存目录
     */
    private static String copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "photo");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Each copy gets a millisecond-stamped name and the .jpg suffix, whatever the real image
        // format is.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            // Copies in 8 KB chunks and writes only the len bytes actually read, so the last
            // partial chunk is not padded.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy deletes the partial file, so a truncated image path is not returned.
            file.delete();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
