/*
 * Drives the login screen: login checks the phone, password and agreement in that order and, only
 * when all pass, sends a login request with device parameters while a loading view shows. A
 * successful reply opens the first-login dialog or sets the substitute flag, then stores the
 * account; failures become either the server's message or a generic network error. start registers
 * with EventBus and resets navigation and duty state, stop unregisters, and events received in
 * between open the forced-logout, kicked-out or expired-login dialogs. checkUpgrade fetches
 * upgrade info in the background and shows it in a dialog.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.LoginStatus;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.AnalyzeDutyTime;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.UIEvent;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.util.DeviceUtil;
import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.utils.RegUtil;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class LoginPresenter extends BasePresenter implements LoginContract.Presenter{

    private LoginContract.View view;
    private UserRepository userRepository;
    private DispatchRepository dispatchRepository;
    private DutyRepository dutyRepository;

    @Inject
    public LoginPresenter(LoginContract.View view,
                          UserRepository userRepo,
                          DispatchRepository dispatchRepo,
                          DutyRepository dutyRepo) {

        this.view = view;
        this.userRepository = userRepo;
        this.dispatchRepository = dispatchRepo;
        this.dutyRepository = dutyRepo;
    }

    /**
     * 登录验证
     *
     * @param phone 手机号
     * @param pwd 密码
     * @param isAgreed 是否同意协议
     */
    @Override
    public void login(String phone, String pwd, boolean isAgreed) {

        // Only the first failing check is reported; example: an empty phone with an empty password
        // shows just the empty-phone toast.
        if (TextUtils.isEmpty(phone)) { // 判断手机号不能为空
            view.toast(R.string.login_empty_phone);
        } else if (!RegUtil.isPhoneNumber(phone)) { // 判断手机号码合法性
            view.toast(R.string.login_error_phone);
        } else if (TextUtils.isEmpty(pwd)) { // 判断密码不能为空
            view.toast(R.string.login_empty_pwd);
        } else if (!isAgreed) { // 判断是否同意协议
            view.toast(R.string.login_not_agree);
        } else {
            // 请求登录
            RequestParams.Builder builder = DeviceUtil.createParamsBuilder(view.getContext());
            // The builder already carries the device parameters from DeviceUtil; the phone and
            // password are added under the keys mobile and password.
            builder.putParam("mobile", phone);
            builder.putParam("password", pwd);
            // applySchedulers sets the threads for the request; showLoading runs on subscribe and
            // hideLoading after success or error, so the loading view closes either way.
            userRepository.reqLogin(builder.build())
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(this::showLoading)
                    .doAfterTerminate(this::hideLoading)
                    .subscribe(driver -> handleLoginResult(phone, driver),
                            this::handleLoginError);
        }
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * 处理登陆结果
     */
    private void handleLoginResult(String username, DriverEntity driver) {

        // A first login only opens the first-login dialog and leaves the substitute flag
        // untouched; the account is saved in both branches.
        if (driver.isFirst == LoginStatus.IS_FIRST) {
            view.showFirstLogin(username);
        } else {
            // True only when substitute equals 2; a null substitute gives false rather than
            // throwing on unboxing.
            view.setSubstitute(driver != null
                    && driver.substitute != null
                    && driver.substitute == 2);
        }
        saveAccount(username);
    }

    /**
     * 处理登录错误
     */
    private void handleLoginError(Throwable e) {
        if (e instanceof RequestError) {
            // Return code 20001 shows the server's own message text; every other RequestError and
            // any other exception goes to showNetworkError with the generic network-error string.
            if (((RequestError) e).getReturnCode() == 20001){
                view.showErrorMessage(((RequestError) e).getMsg());
                return;
            }
        }
        showNetworkError(e, R.string.network_error, view, userRepository);
    }


    @Override
    public void saveAccount(String username) {
        userRepository.saveAccount(username);
    }

    @Override
    public String getAccount() {
        return userRepository.getAccount();
    }

    @Override
    public void checkUpgrade(String account) {

        // Kept in the subscriptions from BasePresenter; failures are only printed, so the user
        // sees no dialog when the check fails.
        subscriptions.add(
                    userRepository.getUpgradeInfo(account)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(this::showUpgrade,
                            (Action1<Throwable>) Throwable::printStackTrace)
        );
    }

    private void showUpgrade(UpgradeEntity result) {
        view.showUpgradeDialog(result);
    }

    /**
     * Must be paired with stop: EventBus throws if this presenter registers a second time without
     * unregistering.
     */
    public void start() {
        EventBus.getDefault().register(this);
        dispatchRepository.destoryNavi(); // 销毁导航
        // Both duty calls run on every start, so each return to this screen rewrites the stored
        // duty time and duty log.
        dutyRepository.updateDutyTime(new AnalyzeDutyTime(false, System.currentTimeMillis(), 0)); // 初始化在线时间信息
        dutyRepository.updateDutyLog(true, 0);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a code-1 event posted before start still arrives when the presenter registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUIEvent(UIEvent event) {
        if (event.code == 1) {
            // Removing the sticky copy before showing the dialog keeps later registrations, such
            // as after the screen restarts, from showing it again.
            EventBus.getDefault().removeStickyEvent(event); // 强制下线的提示只显示一次
            view.showForceLogoutDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        // Only codes 4 and 5 open dialogs; any other code is ignored.
        switch (event.code) {
            case 4:
                view.showKickedOutDialog();
                break;
            case 5:
                view.showLoginExpired();
                break;
            default:
                break;
        }
    }
}
