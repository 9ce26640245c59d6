/*
 * Fetches the driver's training records from UserRepository and pushes them to the view, showing a
 * loading indicator while the request runs and sending failures to the shared error handling.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 获取数据
 */

public class DriverTrainingPresenter extends BasePresenter implements DriverTrainingContract.Presenter {

    DriverTrainingContract.View view;

    UserRepository userRepository;

    @Inject
    public DriverTrainingPresenter(DriverTrainingContract.View view,UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void loadData() {
        // Each call adds a new subscription to mSubscriptions; the loading view appears on
        // subscribe and is hidden after either success or error, since doAfterTerminate runs in
        // both cases.
        mSubscriptions.add
                (userRepository.getTrainingData()
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(this::showLoading)
                        .doAfterTerminate(this::hideLoading)
                        .subscribe(this::onDataLoaded,this::onLoadError));
    }

    private void showLoading(){
        view.showLoadingView(false);
    }

    private void hideLoading(){
        view.hideLoadingView();
    }
    private void onDataLoaded(List dataList){
        view.showTrainingList(dataList);
    }

    private void onLoadError(Throwable e){
        // Passes network_error as the message resource, along with the view and repository, to the
        // base class handler.
        handleError(e,R.string.network_error,view,userRepository);
    }
}
