/*
 * Checks identity-verification input and runs the SMS and verification requests through
 * UserRepository, reporting results to IdentifyContract.View. Both entry points first check the
 * phone with checkPhone; identify also checks the code and the ID card. Around the verification
 * request a delayed loading view is shown, and success leads to onIdentified. Failures from either
 * request go to showNetworkError together with network_error, the view and the repository.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RegUtil;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

/**
 * 身份验证
 */
public class IdentifyPresenter extends BasePresenter implements IdentifyContract.Presenter {

    UserRepository userRepository;
    IdentifyContract.View view;

    @Inject
    public IdentifyPresenter(UserRepository userRepository, IdentifyContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    /**
     * 手机号是否合法（不合法时提示）
     */
    private boolean checkPhone(String phone) {
        // TextUtils.isEmpty treats null and "" the same, so both get the empty-phone toast. Only
        // non-empty input reaches the RegUtil format check.
        if (TextUtils.isEmpty(phone)) {
            view.toast(R.string.login_empty_phone);
            return false;
        }
        if (!RegUtil.isPhoneNumber(phone)) {
            view.toast(R.string.login_error_phone);
            return false;
        }
        return true;
    }

    @Override
    public void sendCode(String phone) {
        if (!checkPhone(phone)) {
            return;
        }
        // The request is tracked in subscriptions, which identify also uses. On success the view
        // first gets a toast and then onCodeSent, which starts its resend countdown.
        subscriptions.add(
                userRepository.sendCode(phone)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(result -> {
                            view.toast(R.string.identity_code_sent);
                            view.onCodeSent();
                        }, e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public void identify(String phone, String code, String idCard) {
        if (!checkPhone(phone)) {
            return;
        }
        // Empty or null codes stop here with a toast before the ID card is checked, so each call
        // shows at most one validation message.
        if (TextUtils.isEmpty(code)) {
            view.toast(R.string.identity_empty_code);
            return;
        }
        // Only the length is checked. For example, a 17-character value is rejected here, while a
        // value of 18 or more characters goes on to the server check.
        if (idCard == null || idCard.length() < 18) {
            view.toast(R.string.identity_error_id_card);
            return;
        }
        subscriptions.add(
                userRepository.checkIdentity(phone, code, idCard)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> view.showLoadingViewWithDelay(true))
                        .doAfterTerminate(view::hideLoadingView)
                        .subscribe(result -> view.onIdentified(phone, idCard, code),
                                e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }
}
