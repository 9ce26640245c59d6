/*
 * Binds a car number to the driver through UserRepository and reports the outcome to
 * SelectCarContract.View. selectCar starts the request. On success the view shows a toast and
 * receives onBindSuccess; on failure the error goes to the inherited network-error handling.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

/**
 * 选择车辆契约实现
 */
public class SelectCarPresenter extends BasePresenter implements SelectCarContract.Presenter {

    SelectCarContract.View view;
    UserRepository userRepository;

    @Inject
    public SelectCarPresenter(SelectCarContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public DriverEntity getDriverInfo() {
        return userRepository.getUserInfoFromLocal();
    }

    @Override
    public void selectCar(String carNumber) {
        // Nothing is returned; the result arrives only through the two callbacks below, and the
        // subscription is stored in the inherited subscriptions collection.
        subscriptions.add(
                userRepository.selectCar(carNumber)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(this::onSelectSuccess, this::onSelectError)
        );
    }

    private void onSelectSuccess(String carNumber) {
        view.toast("车辆绑定成功");
        view.onBindSuccess();
    }

    /**
     * Any error is passed to the base handler, together with R.string.network_error, the view and
     * the repository.
     */
    private void onSelectError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }
}
