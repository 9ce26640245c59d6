/*
 * Sends a bank number and bank name to the user repository, runs the call on RxUtil's schedulers,
 * and reports success to the view or passes the error to BasePresenter's handleError with the
 * network_error string id.
 */
package anda.travel.driver.module.main.mine.wallet.newbankcard;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class NewBankCardBindPresenter extends BasePresenter implements NewBankCardBindContract.Presenter {

    private NewBankCardBindContract.View view;
    private UserRepository userRepository;

    @Inject
    public NewBankCardBindPresenter(NewBankCardBindContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void bindBankCard(String bankNumber, String bankName) {
        // Argument order is number, then name; the subscription joins the inherited subscriptions
        // container.
        subscriptions.add(userRepository.setBankAccount(bankNumber, bankName)
                .compose(RxUtil.<String>applySchedulers())
                .subscribe(result -> handleBindSuccess(result), e -> handleBindError(e)));
    }

    private void handleBindSuccess(String result) {
        view.onBindSuccess(result);
    }

    private void handleBindError(Throwable ex) {
        handleError(ex, R.string.network_error, view, userRepository);
    }
}
