/*
 * Sends a new insurance record through UserRepository and drives the view while the request runs.
 * The loading view appears on subscription and is hidden when the request ends either way. Success
 * closes the page, and failure goes to BasePresenter's shared error handling with a network-error
 * message.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CarInsuranceEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class NewSecurePresenter extends BasePresenter implements NewSecureContract.Presenter {
    NewSecureContract.View view;
    UserRepository userRepository;

    @Inject
    public NewSecurePresenter(NewSecureContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void submit(String comp, String secureNo, String type, String money,
            String salesDate, String endedDate) {
        // RxUtil.applySchedulers is applied before the side-effect hooks. doAfterTerminate hides
        // the loading view after either success or error, so it never stays visible once the
        // stream ends.
        userRepository.submitInsuranceData(comp, secureNo, type, money, salesDate, endedDate)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(insueanceEntity -> {
                    // The returned entity is not read; any successful response just closes the
                    // screen.
                    handleInsuranceResult(insueanceEntity);
                }, e -> {
                    handleError(e);
                });
    }

    private void showLoading() {
        // Passes true to showLoadingViewWithDelay; the view's base implementation decides what
        // that flag means.
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void handleInsuranceResult(CarInsuranceEntity insuranceEntity) {
        view.closePage();
    }

    private void handleError(Throwable throwable) {
        // Delegates to the inherited four-argument handleError, supplying R.string.network_error
        // as the message resource along with the view and the repository.
        handleError(throwable, R.string.network_error, view, userRepository);
    }
}
