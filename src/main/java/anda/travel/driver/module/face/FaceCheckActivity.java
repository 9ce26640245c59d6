/*
 * Runs the face-capture screen: a camera preview plays on a SurfaceView, and the first preview
 * frame after the driver taps the capture button goes to FaceCheckPresenter. The launch intent
 * decides what is done with that frame: the upload flag sends it for upload, otherwise a non-empty
 * PARAMS string sends it to the trip check, and without one it goes to the on-duty check with the
 * force flag. The camera is opened once the surface exists and camera permission is held, and it
 * is released on pause or when the surface is destroyed. After a failed request the presenter
 * calls startPreview so the driver can capture again.
 */
package anda.travel.driver.module.face;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.face.dagger.DaggerFaceCheckComponent;
import anda.travel.driver.module.face.dagger.FaceCheckModule;
import anda.travel.utils.BrandUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.iflytek.cloud.util.Accelerometer;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class FaceCheckActivity extends BaseActivity implements Camera.PreviewCallback,
        FaceCheckContract.View {
    /**
     * Extra keys read by updateTexts and onPreviewFrame; the PARAMS key is written as a literal
     * string in startWithParams and in those readers.
     */
    public static final String EXTRA_IS_UPLOAD = "IS_UPLOAD";
    public static final String EXTRA_IS_FORCE = "IS_FORCE";
    @BindView(R.id.tv_head)
    TextView     mTvHead;
    @BindView(R.id.tv_notice)
    TextView     mTvNotice;
    @BindView(R.id.tv_catch)
    TextView     mTvCatch;
    @BindView(R.id.tv_ignore)
    TextView     mTvIgnore;
    @BindView(R.id.sfv_preview)
    SurfaceView  mPreviewSurface;
    @BindView(R.id.img_mask)
    ImageView    mImgMask;
    @BindView(R.id.iv_back)
    ImageView    ivBack;
    @Inject
    FaceCheckPresenter presenter;
    public           boolean            checkPassed;
    private          Camera             camera;
    /**
     * Front camera by default; openCamera switches this when the device reports exactly one
     * camera.
     */
    private          int                cameraId     = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Preview size requested from the camera in sensor (landscape) order; adjustPreviewLayout uses
     * the same ratio to size the surface.
     */
    private          int                previewWidth = 640;
    private          int                previewHeight = 480;
    private          Accelerometer      accelerometer;
    /**
     * Set by the capture button and cleared by the next onPreviewFrame, so only one frame is sent
     * per tap.
     */
    private          boolean            catchRequested;
    /**
     * Time of the last ACTION_DOWN on the preview, used to measure how long the press lasted.
     */
    private          long               touchDownTime;
    /**
     * Ties the camera to the preview surface: it is opened only once there is a surface to draw
     * into, and released when that surface goes away.
     */
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // From API 23 the camera permission must be granted at runtime; the request result
            // comes back with code 2000 to onRequestPermissionsResult, which then calls
            // openCamera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permission = checkSelfPermission(Manifest.permission
                        .CAMERA);
                if (PackageManager.PERMISSION_GRANTED != permission) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
                } else {
                    openCamera();
                }
            } else {
                openCamera();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            releaseCamera();
        }
    };

    /**
     * Launches the on-duty or upload mode; no PARAMS extra is set, so onPreviewFrame never takes
     * the trip branch from this entry point.
     */
    public static void start(Context context, boolean isForce, boolean isUpload) {
        Intent intent = new Intent(context, FaceCheckActivity.class);
        intent.putExtra(EXTRA_IS_FORCE, isForce);
        intent.putExtra(EXTRA_IS_UPLOAD, isUpload);
        context.startActivity(intent);
    }

    /**
     * When isUpload is false and params is non-empty, the captured frame goes to checkFaceForTrip
     * together with params, unchanged.
     */
    public static void startWithParams(Context context, String params, boolean isUpload) {
        Intent intent = new Intent(context, FaceCheckActivity.class);
        intent.putExtra("PARAMS", params);
        intent.putExtra(EXTRA_IS_UPLOAD, isUpload);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_check);
        // Injection must come before presenter.onStart, and ButterKnife binding before updateTexts
        // and initPreview, because both use the bound views.
        DaggerFaceCheckComponent.builder().setAppComponent(Application.getAppComponent())
                .setModule(new FaceCheckModule(this))
                .build().inject(this);
        ButterKnife.bind(this);
        updateTexts();
        initPreview();
        presenter.onStart();
    }

    @Override
    public void updateTexts() {
        // Texts follow the same mode order as onPreviewFrame: upload first, then trip when PARAMS
        // is non-empty, else on-duty. Upload mode hides the skip button.
        boolean isUpload = getIntent().getBooleanExtra(EXTRA_IS_UPLOAD, false);
        if (!isUpload) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("PARAMS"))) {
                mTvHead.setText(R.string.face_check_intercity_title);
                mTvNotice.setText(R.string.face_check_intercity_notice);
                mTvIgnore.setText(R.string.face_catch_intercity_later);
            } else {
                mTvHead.setText(R.string.face_check_title);
                mTvNotice.setText(R.string.face_check_notice);
                mTvIgnore.setText(R.string.face_catch_later);
            }
        } else {
            mTvNotice.setText("拍摄照片上传，用于扫脸出车比对");
            mTvHead.setText("拍照上传");
            mTvIgnore.setVisibility(View.GONE);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Called by the presenter after a failed request to resume capturing; the callback is attached
     * again so a new tap can capture. The camera must still be open.
     */
    @Override
    public void startPreview() {
        camera.startPreview();
        camera.setPreviewCallback(this);
    }

    @OnClick({R.id.tv_ignore, R.id.tv_catch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_catch:
                // Only raises the flag; the capture itself happens when the next preview frame
                // reaches onPreviewFrame.
                catchRequested = true;
                break;
            case R.id.tv_ignore:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // openCamera is called whatever the grant result was; it checks the permission again and
        // shows the settings dialog if permission is still missing.
        if (requestCode == 2000) {
            openCamera();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        // Frames arrive continuously while the preview runs; all of them are dropped until a
        // capture has been requested.
        if (!catchRequested) {
            return;
        }
        // Clearing the flag and stopping the preview before the hand-off keeps later frames from
        // starting a second request while the presenter works.
        catchRequested = false;
        this.camera.stopPreview();
        boolean isUpload = getIntent().getBooleanExtra(EXTRA_IS_UPLOAD, false);
        if (isUpload) {
            // The raw frame and the camera are passed on; the presenter reads the preview size
            // from the camera to decode the NV21 data.
            presenter.uploadFaceImage(data, camera);
            return;
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("PARAMS"))) {
            presenter.checkFaceForTrip(getIntent().getStringExtra
                            ("PARAMS"), data,
                    camera);
        } else {
            presenter.checkFaceForDutyOn(getIntent().getBooleanExtra
                    (EXTRA_IS_FORCE, false), data, camera);
        }
    }

    @Override
    public void initPreview() {
        mPreviewSurface.getHolder().addCallback(surfaceCallback);
        mPreviewSurface.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mPreviewSurface.setOnTouchListener((view, motionEvent) -> onPreviewTouch(view,
                motionEvent));
        adjustPreviewLayout();
        accelerometer = new Accelerometer(this);
    }
    // 按住超过500毫秒后松开时自动对焦
    private boolean onPreviewTouch(View view, MotionEvent motionEvent) {
        // Returns true, consuming the event, only when a long press has started focusing; a short
        // tap and every other action return false.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // Example: down at 1000 ms and up at 1600 ms gives 600 > 500, so focus runs; up at
                // 1400 ms gives 400 and nothing happens.
                if (System.currentTimeMillis() - touchDownTime > 500) {
                    // A null callback means nothing is notified when focusing finishes; this needs
                    // an open camera.
                    camera.autoFocus(null);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }
    /**
     * Fills the screen width and keeps the preview's aspect ratio after the 90-degree display
     * rotation, so the surface is taller than it is wide. Centering it makes any overflow fall
     * evenly at the top and bottom.
     */
    private void adjustPreviewLayout() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // Example: 640 x 480 on a 1080-pixel-wide screen gives height = 640 * 1080 / 480 = 1440.
        int screenHeight = (int) ((float) (previewWidth * screenWidth) / previewHeight);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth,
                screenHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mPreviewSurface.setLayoutParams(layoutParams);
    }
    @Override
    public void openCamera() {
        // Both surfaceCreated and the permission result can call this, so a second call while a
        // camera is open does nothing.
        if (null != camera) {
            return;
        }

        if (!hasCameraPermission()) {
            showPermissionDialog();
            return;
        }

        // With a single camera the front-facing id is replaced by CAMERA_FACING_BACK, which is 0
        // and so is the id of the only camera.
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 1) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        }

        try {
            // If opening throws, the failure is handled like missing permission and the settings
            // dialog is shown.
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
            showPermissionDialog();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // The presenter decodes frames as NV21, so this format must stay in step with that code.
        parameters.setPreviewFormat(ImageFormat.NV21);
        parameters.setPreviewSize(previewWidth, previewHeight);
        camera.setParameters(parameters);
        // Rotates only what is shown on screen; frame data keeps sensor orientation, so the
        // presenter rotates the decoded bitmap itself.
        camera.setDisplayOrientation(90);
        try {
            camera.setPreviewDisplay(mPreviewSurface.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If setPreviewDisplay throws, the error is only logged and the frame callback is still
        // attached.
        camera.setPreviewCallback(this);
    }

    @Override
    public void releaseCamera() {
        // Detaches the callback before stopping and releasing, so no frame reaches onPreviewFrame
        // after release. Nulling the field lets openCamera open the camera again, and it makes
        // calls with no open camera do nothing.
        if (null != camera) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
    private boolean hasCameraPermission() {
        // Checks this process's camera permission with no API-level branch, unlike surfaceCreated.
        int result = checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid());
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != accelerometer) {
            accelerometer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is reopened only when surfaceCreated or the permission result calls
        // openCamera again.
        releaseCamera();
        if (null != accelerometer) {
            accelerometer.stop();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean isActive() {
        return false;
    }
    private void showPermissionDialog() {
        // Cancel only dismisses the dialog; confirm sends the driver to a settings screen to grant
        // the camera permission.
        new SweetAlertDialog(this, 3)
                .setTitleText("请允许应用访问相机")
                .setCancelText("取消")
                .setConfirmText("去开启")
                .showCancelButton(true)
                .setCancelClickListener(dialog -> dismissDialog(dialog))
                .setConfirmClickListener(dialog -> onPermissionDialogConfirm(dialog))
                .show();
    }
    private static void dismissDialog(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
    private void onPermissionDialogConfirm(SweetAlertDialog dialog) {
        dialog.dismiss();
        Intent intent;
        // When BrandUtils reports the system tag checked here, a vendor permission editor is tried
        // first, but only if some activity resolves that intent. Otherwise, and on all other
        // systems, the standard app-details settings page opens.
        if (TextUtils.equals(BrandUtils.getInstance().getSystem(), "sys_miui")) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", getPackageName());
            PackageManager packageManager = getPackageManager();
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                startActivityForResult(intent, 0);
                return;
            }
        }
        intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI selects this app's own details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 0);
    }
}
