/*
 * Loads and submits a driver's profile data for a screen behind DriverFilesContract.View,
 * reporting progress and results to that view. loadData fetches the profile from UserRepository
 * and passes it to view.showDriverInfo. uploadFiles turns a map of keys to image file paths into
 * multipart parts on an IO thread, then submits those parts together with the form params. Both
 * flows show the loading view when subscribed and hide it when the stream ends. Both send errors
 * to the inherited handleError with the network_error string, and add their subscription to the
 * inherited subscriptions collection.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverInformationEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RetrofitUtil;
import anda.travel.utils.RxUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class DriverFilesPresenter extends BasePresenter implements DriverFilesContract.Presenter {

    DriverFilesContract.View view;
    UserRepository userRepository;

    @Inject
    public DriverFilesPresenter(DriverFilesContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void loadData() {
        // doAfterTerminate hides the loading view after both success and error, so handleLoadError
        // does not need to do it.
        subscriptions.add(userRepository.getDriverFiles()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .doAfterTerminate(() -> {
                    hideLoading();
                })
                .subscribe(entity -> {
                    showDriverInformation(entity);
                }, throwable -> {
                    handleLoadError(throwable);
                }));
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void showDriverInformation(DriverInformationEntity entity) {
        view.showDriverInfo(entity);
    }

    private void handleLoadError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void uploadFiles(HashMap<String, Object> params, HashMap<String, String> faceList) {
        // Observable.just emits faceList once, and observeOn moves the following map step, which
        // reads and processes the image files, onto the IO scheduler.
        subscriptions.add(Observable.just(faceList)
                .observeOn(Schedulers.io())
                .map(stringStringHashMap -> {
                    return buildRequestParts(faceList, stringStringHashMap);
                })
                .flatMap(requestParts -> {
                    // When faceList is empty there are no parts, so the overload without parts is
                    // called; a map with two keys gives two parts and the multipart overload.
                    MultipartBody.Part[] parts = requestParts.toArray(new MultipartBody.Part[requestParts.size()]);
                    if(parts.length > 0)
                        return userRepository.submitDriverFiles(params,parts);
                    else
                        return userRepository.submitDriverFiles(params);
                })
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    showSubmitLoading();
                })
                .doAfterTerminate( view::hideLoadingView)
                .subscribe(d -> {
                    onSubmitSuccess(d);
                }, throwable -> {
                    handleSubmitError(throwable);
                }));
    }

    // Compresses each image path and wraps it as a multipart part under its key
    private List<MultipartBody.Part> buildRequestParts(HashMap<String, String> faceList, HashMap emittedMap) {
        // Each key of faceList becomes the part name, and its value is a local image path, passed
        // to Luban both as the source and as the get argument. Parts are added in the key
        // iteration order of the HashMap, which is not fixed.
        try {
            Set<String> strings = faceList.keySet();

            List<MultipartBody.Part> requestParts = new ArrayList<>();
            for (String key : strings) {
                MultipartBody.Part requestPart = RetrofitUtil.getRequestPart(key, Luban.with(view.getContext())
                        .load(faceList.get(key).toString())
                        .get(faceList.get(key).toString()));

                requestParts.add(requestPart);
            }
            return requestParts;
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void showSubmitLoading() {
        view.showLoadingView(true);
    }

    /**
     * The result value is ignored; the user only sees the toast.
     */
    private void onSubmitSuccess(Object result) {
        view.showLoading();
        view.toast("修改成功！");
    }

    private void handleSubmitError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }
}
