/*
 * Turns one captured NV21 preview frame into a portrait image and sends it to the backend in one
 * of three ways: as Base64 JPEG for the on-duty check, as Base64 JPEG with trip parameters to
 * start a trip, or as a saved JPEG file upload. Each request runs through RxUtil.applySchedulers,
 * shows a loading view while it runs, and is added to the inherited subscriptions. Success closes
 * the screen, and failure restarts the preview before passing the error to the inherited
 * handleError. The view's context is cast to FaceCheckActivity to finish it, so the view must be
 * that activity.
 */
package anda.travel.driver.module.face;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.network.RequestError;
import anda.travel.utils.BitmapUtil;
import anda.travel.utils.RxUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.inject.Inject;

public class FaceCheckPresenter extends BasePresenter implements FaceCheckContract.Presenter {
    FaceCheckContract.View view;
    UserRepository userRepository;
    private DutyRepository  dutyRepository;
    private final OrderRepository orderRepository;

    @Inject
    public FaceCheckPresenter(FaceCheckContract.View faceView,
                              UserRepository userRepository,
                              DutyRepository dutyRepository,
                              OrderRepository orderRepository
    ) {
        this.view = faceView;
        this.userRepository = userRepository;
        this.dutyRepository = dutyRepository;
        this.orderRepository = orderRepository;
    }

    public void onStart() {
    }

    public void onDestroy() {

    }

    @Override
    public void checkFaceForDutyOn(boolean isForceClose, final byte[] data, final Camera camera) {
        byte[] temp_data = compressPreviewFrame(data, camera);
        if (temp_data == null) return;
        // Base64.DEFAULT wraps its output into lines of 76 characters, so the server receives
        // line-broken Base64 text. doAfterTerminate hides the loading view after both success and
        // error.
        subscriptions.add(dutyRepository.reqOnDuty(isForceClose, Base64.encodeToString(temp_data, Base64.DEFAULT))
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(verifyResult -> onDutyOnSuccess(verifyResult),
                        throwable -> onDutyOnError(throwable)));
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onDutyOnSuccess(String verifyResult) {
        // Plays the on-duty voice prompt before closing the capture screen.
        SoundUtils.getInstance().play(R.raw.speech_order_duty_on);
        ((FaceCheckActivity) view.getContext()).finish();
    }

    private void onDutyOnError(Throwable throwable) {
        // Restarting the preview lets the driver capture again after onPreviewFrame stopped it;
        // this happens before the return codes are checked, even when the screen then closes.
        view.startPreview();
        if (throwable instanceof RequestError) {
            RequestError requestError = (RequestError) throwable;
            // Return codes 20002 and 20003 close the screen; any other code leaves it open for
            // another try. handleError receives the throwable in every case.
            if (requestError.getReturnCode() == 20002) {
                ((FaceCheckActivity) view.getContext()).finish();
            } else if (requestError.getReturnCode() == 20003) {
                ((FaceCheckActivity) view.getContext()).finish();
            } else {
                requestError.getReturnCode();
            }
        }
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * Decodes the frame using the preview size read back from the camera, so data must match that
     * size. With 640 x 480, the whole frame is encoded to JPEG at quality 80 and decoded to a
     * Bitmap. It is then rotated by 270 degrees into a 480 x 640 portrait bitmap and encoded again
     * as JPEG at quality 100.
     */
    private byte[] compressPreviewFrame(byte[] data, Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        int width = parameters.getPreviewSize().width;
        int height = parameters.getPreviewSize().height;
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream outputSteam = new ByteArrayOutputStream();
        Rect rect = new Rect(0, 0, width, height);
        // 80--JPG图片的质量[0-100],100最高
        yuvImage.compressToJpeg(rect, 80, outputSteam);
        // 将JPEG数据转为Bitmap
        Bitmap bitmap = BitmapFactory.decodeByteArray(outputSteam.toByteArray(), 0, outputSteam
                .size());
        Matrix matrix = new Matrix();
        // 逆时针旋转
        matrix.preRotate(270);
        // 将bitmap旋转
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap
                .getHeight(), matrix, true);

        // 将Bitmap压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        Log.d("d", "压缩后的大小=" + byteArray.length);

        return byteArray;
    }

    @Override
    public void uploadFaceImage(byte[] data, Camera camera) {
        // Same decode and rotation as compressPreviewFrame, but the Bitmap is written to a file
        // instead of returned as bytes.
        Camera.Parameters parameters = camera.getParameters();
        int width = parameters.getPreviewSize().width;
        int height = parameters.getPreviewSize().height;
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream outputSteam = new ByteArrayOutputStream();
        Rect rect = new Rect(0, 0, width, height);
        // 80--JPG图片的质量[0-100],100最高
        yuvImage.compressToJpeg(rect, 80, outputSteam);
        // 将JPEG数据转为Bitmap
        Bitmap bitmap = BitmapFactory.decodeByteArray(outputSteam.toByteArray(), 0, outputSteam
                .size());
        Matrix matrix = new Matrix();
        // 逆时针旋转
        matrix.preRotate(270);
        // 将bitmap旋转
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap
                .getHeight(), matrix, true);
        // The file name is the current time in milliseconds plus .jpg; where the file is stored is
        // decided in BitmapUtil.saveBitmap.
        File file = BitmapUtil.saveBitmap(bitmap, System.currentTimeMillis() + ".jpg");

        // Upload failure only restarts the preview and calls handleError; unlike the other two
        // requests, no return code is checked here.
        subscriptions.add(dutyRepository.upLoad(file).compose(RxUtil.applySchedulers()).doOnSubscribe(() -> showUploadLoading())
                .doAfterTerminate(() -> hideUploadLoading())
                .subscribe(o -> onUploadSuccess(o),
                        throwable -> onUploadError(throwable)));
    }

    private void showUploadLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideUploadLoading() {
        view.hideLoadingView();
    }

    private void onUploadSuccess(String o) {
        view.toast("上传成功");
        ((FaceCheckActivity) view.getContext()).finish();
    }

    private void onUploadError(Throwable throwable) {
        view.startPreview();
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void checkFaceForTrip(String json, byte[] data, Camera camera) {
        byte[] temp_data = compressPreviewFrame(data, camera);
        if (temp_data == null)
            return;

        subscriptions.add(orderRepository.startTrip(json, Base64.encodeToString(temp_data, Base64.DEFAULT))
                .map(TripVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showTripLoading())
                .doAfterTerminate(() -> hideTripLoading())
                .subscribe(this::onTripStarted, this::onTripError));
    }

    /**
     * Uses showLoadingView, not the showLoadingViewWithDelay used by the duty-check and upload
     * requests.
     */
    private void showTripLoading() {
        view.showLoadingView(true);
    }

    private void hideTripLoading() {
        view.hideLoadingView();
    }

    private void onTripStarted(TripVO trip) {
        ((FaceCheckActivity) view.getContext()).finish();
    }

    /**
     * Same handling as onDutyOnError: the preview restarts, codes 20002 and 20003 close the
     * screen, and handleError runs last.
     */
    private void onTripError(Throwable throwable) {
        view.startPreview();
        if (throwable instanceof RequestError) {
            RequestError requestError = (RequestError) throwable;
            if (requestError.getReturnCode() == 20002) {
                ((FaceCheckActivity) view.getContext()).finish();
            } else if (requestError.getReturnCode() == 20003) {
                ((FaceCheckActivity) view.getContext()).finish();
            } else {
                requestError.getReturnCode();
            }
        }
        handleError(throwable, R.string.network_error, view, userRepository);
    }
}
