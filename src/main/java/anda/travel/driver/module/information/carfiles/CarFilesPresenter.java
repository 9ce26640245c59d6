/*
 * Loads the driver's vehicle file into the view and submits edits to it through UserRepository.
 * loadData fetches the file once and hands the resulting VehicleFileEntity to showVehicleFile.
 * submitVehicleInfo compresses the images named in the data map on an io thread and sends them as
 * multipart parts with the form params, then clears the view and shows a toast. Both flows show
 * the loading view on subscribe and hide it when the stream ends either way. Both route errors to
 * handleError and add their subscription to the inherited mSubscriptions.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.VehicleFileEntity;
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
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class CarFilesPresenter extends BasePresenter implements CarFilesContract.Presenter {

    CarFilesContract.View mView;
    UserRepository mUserRepository;


    @Inject
    public CarFilesPresenter(CarFilesContract.View view, UserRepository userRepository) {
        mView = view;
        mUserRepository = userRepository;

    }

    @Override
    public void loadData() {
        mSubscriptions.add(mUserRepository.getCarFiles()
                .compose(RxUtil.<VehicleFileEntity>applySchedulers())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(entity -> onCarFilesLoaded(entity),
                        throwable -> onLoadFailed(throwable)));
    }

    private void showLoading() {
        mView.showLoadingView(true);
    }

    private void hideLoading() {
        mView.hideLoadingView();
    }

    private void onCarFilesLoaded(VehicleFileEntity entity) {
        mView.showVehicleFile(entity);
    }

    private void onLoadFailed(Throwable throwable) {
        // Failures pass R.string.network_error to the shared handleError, together with the view
        // and the repository.
        handleError(throwable, R.string.network_error, mView, mUserRepository);
    }




    @Override
    public void submitVehicleInfo(HashMap<String,Object> params,HashMap<String,String> data) {
        // observeOn(io) before map moves the image compression in buildRequestParts off the
        // calling thread; the lambda's extra argument is the same map as data. For example, data
        // with two entries gives two parts and the array overload, while an empty map gives a
        // zero-length array and the params-only call.
        mSubscriptions.add(Observable.just(data)
                .observeOn(Schedulers.io()).map(extra -> buildRequestParts(data,extra))
                .flatMap(new Func1<List<MultipartBody.Part>, Observable<?>>() {
                    // submits with the image parts, or with the params alone when there are none
                    @Override
                    public Observable<?> call(List<MultipartBody.Part> parts) {
                        MultipartBody.Part[] ps = parts.toArray(new MultipartBody.Part[parts.size()]);
                        if (ps.length > 0) {
                            return mUserRepository.submitCarFiles(params, ps);
                        } else {
                            return mUserRepository.submitCarFiles(params);
                        }
                    }
                })
                .compose(RxUtil.<Object>applySchedulers())
                .doOnSubscribe(() -> showSubmitting())
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(o -> onSubmitSuccess(o),
                        throwable -> onSubmitFailed(throwable)));
    }

    // compresses each image path with Luban and wraps the result as a multipart part
    private List<MultipartBody.Part> buildRequestParts(HashMap<String, String> data,HashMap extra){
        // Each key of data becomes a part name and its value is used as the image path; parts
        // follow HashMap iteration order, not insertion order.
        try {
            Set<String> keys = data.keySet();
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (String key:keys){
                MultipartBody.Part part = RetrofitUtil.getRequestPart(key,
                            Luban.with(mView.getContext()).load(data.get(key).toString()).get(data.get(key).toString()));
                parts.add(part);
                }
           return parts;


        } catch (IOException e) {
            e.printStackTrace();
            // Wrapping the IOException as a RuntimeException lets it leave the map lambda, so Rx
            // delivers it as onError and it reaches onSubmitFailed.
            throw new RuntimeException(e);
        }
    }


    private void showSubmitting() {
        mView.showLoadingView(true);
    }

    private void onSubmitSuccess(Object o) {
        // The returned object is ignored; the view is cleared before the toast appears.
        mView.clear();
        mView.toast("修改成功！");
    }

    private void onSubmitFailed(Throwable throwable) {
        handleError(throwable, R.string.network_error, mView, mUserRepository);
    }
}
