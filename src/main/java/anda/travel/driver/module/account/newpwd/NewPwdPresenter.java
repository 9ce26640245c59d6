/*
 * Submits the new password through UserRepository together with the verified phone, SMS code and
 * ID card. On success it treats the returned DriverEntity as a login: the phone is saved as the
 * account, and the view is told whether a vehicle still has to be bound.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

/**
 * 设置新密码（首次登录 / 忘记密码）：设置成功即登录
 */
public class NewPwdPresenter extends BasePresenter implements NewPwdContract.Presenter {

    UserRepository userRepository;
    NewPwdContract.View view;

    @Inject
    public NewPwdPresenter(UserRepository userRepository, NewPwdContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void submit(String phone, String smsCode, String idCardNum, String pwd) {
        // A delayed loading view wraps the request and is hidden after either success or error.
        // Failures go to showNetworkError with network_error.
        subscriptions.add(
                userRepository.setPwd(phone, smsCode, idCardNum, pwd)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> view.showLoadingViewWithDelay(true))
                        .doAfterTerminate(view::hideLoadingView)
                        .subscribe(driver -> onSubmitted(phone, driver),
                                e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    private void onSubmitted(String phone, DriverEntity driver) {
        // The account saved is the phone the user entered, not a value read from driver.
        userRepository.saveAccount(phone);
        // The first argument is always true here. The second is true when vehicleNo is null or "".
        view.onPwdSubmitted(true, TextUtils.isEmpty(driver.vehicleNo)); // 未绑定车辆时先去绑定
    }

    @Override
    public void detachView() {
        // Clears subscriptions, which holds the request added by submit, when the view detaches.
        subscriptions.clear();
    }
}
