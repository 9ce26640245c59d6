/*
 * Drives the remark screen's network work through the express repository. uploadImage compresses a
 * local photo and Base64-encodes it off the main thread, then uploads it and returns the server's
 * value to the view along with the original local path. submitRemark sends the order uuid, the
 * text and the collected URLs. Both calls add their subscription to the inherited subscriptions
 * and show the loading view while they run. Failures go to handleError with the network error
 * message and the user repository.
 */
package anda.travel.driver.module.express.expressremark;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestBean;
import anda.travel.utils.RxUtil;
import anda.travel.utils.file.FileUtil;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class ExpressRemarkPresenter extends BasePresenter implements ExpressRemarkContract.Presenter {
    private ExpressRemarkContract.View view;
    private UserRepository userRepository;
    private ExpressRepository expressRepository;

    @Inject
    public ExpressRemarkPresenter(ExpressRemarkContract.View view, UserRepository userRepository, ExpressRepository expressRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.expressRepository = expressRepository;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void submitRemark(String orderUuid, String content, ArrayList<String> picUrls) {
        // The loading view opens on subscribe and closes after success and error alike, because
        // doAfterTerminate runs in both cases.
        subscriptions.add(expressRepository.remark(orderUuid, content, picUrls)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showSubmitLoading())
                .doAfterTerminate(() -> hideSubmitLoading())
                .subscribe(o -> onRemarkSubmitSuccess(o),
                        o -> onRemarkSubmitError(o)));
    }

    private void showSubmitLoading() {
        view.showLoadingView(false);
    }

    private void hideSubmitLoading() {
        view.hideLoadingView();
    }

    private void onRemarkSubmitSuccess(RequestBean bean) {
        view.onRemarkSubmitted();
    }

    private void onRemarkSubmitError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void uploadImage(String path) {
        // observeOn(Schedulers.io()) moves the compression and encoding in map onto an IO thread,
        // keeping the file work off the caller's thread; RxUtil.applySchedulers then sets where
        // the upload runs and where the results arrive.
        subscriptions.add(Observable.just(path)
                .observeOn(Schedulers.io())
                .map(s -> compressAndEncodeImage(s))
                .flatMap(s -> createUploadObservable(s))
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showUploadLoading())
                .doAfterTerminate(() -> hideUploadLoading())
                .subscribe(o -> onImageUploadSuccess(path, (RequestBean) o),
                        this::onImageUploadError));
    }

    // Compresses the image and returns its content as Base64, or "" on failure
    private static String compressAndEncodeImage(String file) {
        try {
            // Luban returns one compressed file per input, so with a single input, element 0 is
            // that file.
            File compressedImage = Luban.with(Application.getContext())
                    .load(file)
                    .get().get(0);

            // Base64.DEFAULT wraps lines in its output. If compression or reading throws
            // IOException, the result is an empty string, which flatMap still passes on to
            // uploadPic.
            return Base64.encodeToString(FileUtil.readBytes(compressedImage, ExpressRemarkPresenter
                    ::reportProgress), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static void reportProgress(double progress) {
    }

    private Observable<RequestBean> createUploadObservable(String s) {
        return expressRepository.uploadPic(s);
    }

    private void showUploadLoading() {
        view.showLoadingView(false);
    }

    private void hideUploadLoading() {
        view.hideLoadingView();
    }

    private void onImageUploadSuccess(String path, RequestBean bean) {
        view.onImageUploaded(path, bean.getData());
    }

    private void onImageUploadError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }
}
