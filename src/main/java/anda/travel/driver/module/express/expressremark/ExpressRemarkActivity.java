/*
 * Hosts the express remark fragment and relays photo picker results to it. The static start
 * methods pack the order uuid into the intent, and optionally an existing remark and picture URLs
 * as well. onCreate copies those extras into the fragment's arguments. Camera and album results
 * arrive in onActivityResult, which resolves a local file path and passes it to the fragment's
 * uploadImage to start the upload through the presenter.
 */
package anda.travel.driver.module.express.expressremark;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.util.PhotoSelectorDialog;
import anda.travel.utils.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import java.util.ArrayList;

import org.litepal.LitePalApplication;

public class ExpressRemarkActivity extends BaseActivity {

    /**
     * Set either when onCreate adds a new fragment or when onAttachFragment sees one;
     * onActivityResult relies on it to reach the fragment.
     */
    ExpressRemarkFragment fragment;

    public static void startWithOrderUuid(Context context, String orderUuid) {
        Intent i = new Intent(context, ExpressRemarkActivity.class);
        i.putExtra("ORDER_UUID", orderUuid);
        context.startActivity(i);
    }

    /**
     * 截屏评价的入口
     */
    public static void startWithScreenShotPath(Context context, String screenShotPath, String orderUuid) {
        Intent intent = new Intent(context, ExpressRemarkActivity.class);
        intent.putExtra("SCREEN_SHOT_FEEDBACK_PATH", screenShotPath);
        intent.putExtra("ORDER_UUID", orderUuid);
        context.startActivity(intent);
    }

    /**
     * Opens the screen on a remark that already exists: the fragment locks the text field when the
     * remark is non-empty and hides the submit button when the URL list has entries.
     */
    public static void startWithRemark(Context context, String orderUuid, String expressRemark,
                                       ArrayList<String> expressPicUrl) {
        Intent intent = new Intent(context, ExpressRemarkActivity.class);
        intent.putExtra("SCREEN_SHOT_FEEDBACK_PATH", expressRemark);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("EXPRESS_REMARK", expressRemark);
        intent.putExtra("EXPRESS_PIC_URL", expressPicUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_remark);

        // When the framework re-attaches a restored fragment during super.onCreate,
        // onAttachFragment fills the field first, so this check keeps a second copy from being
        // added to the container.
        if (fragment == null) {
            fragment = ExpressRemarkFragment.newInstance(
                    getIntent().getStringExtra("SCREEN_SHOT_FEEDBACK_PATH"),
                    getIntent().getStringExtra("ORDER_UUID"),
                    getIntent().getStringExtra("EXPRESS_REMARK"),
                    getIntent().getStringArrayListExtra("EXPRESS_PIC_URL"));

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment_container, fragment);
            ft.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof ExpressRemarkFragment) {
            this.fragment = (ExpressRemarkFragment) fragment;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the fragment's add tile stays where it is.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            // For the camera, the captured image sits at the path PhotoSelectorDialog remembers,
            // so the result intent is not read; an empty path means there is nothing to upload.
            case 1: // 调用相机拍照
                try {
                    String path = PhotoSelectorDialog.getCurrentPhotoPath();
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    fragment.uploadImage(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:  // 直接从相册获取
                if (data != null) {
                    try {
                        Uri dataUri = data.getData();
                        String path;
                        // Both branches resolve the same content Uri; only the Context passed to
                        // getPath changes with the API level, and up to 18 it is this activity.
                        if (Build.VERSION.SDK_INT <= 18) {
                            path = PhotoSelectorDialog.getPath(this, data.getData());
                        } else {
                            path = PhotoSelectorDialog.getPath(LitePalApplication.getContext(), dataUri);
                        }
                        // A Uri that cannot be mapped to a file path is logged and dropped without
                        // an upload.
                        if (path == null) {
                            Logger.e("pathName-->", "获取不到");
                            return;
                        }
                        fragment.uploadImage(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
