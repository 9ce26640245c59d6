/*
 * Fetches insurance records from UserRepository and forwards them to the view. Failures go to
 * BasePresenter's error handling, together with the network error string.
 */
package anda.travel.driver.module.information.carsecure;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CarInsuranceEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class CarSecurePresenter extends BasePresenter implements CarSecureContract.Presenter {
    CarSecureContract.View view;
    UserRepository userRepository;

    @Inject
    public CarSecurePresenter(CarSecureContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void loadInsurances() {
        // Each call subscribes anew and adds another entry to subscriptions. Success goes to
        // showInsurances and failure to showError.
        subscriptions.add(userRepository.getInsuranceData()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showInsurances, this::showError));
    }

    private void showInsurances(List<CarInsuranceEntity> insuranceEntities) {
        view.showInsurances(insuranceEntities);
    }

    private void showError(Throwable throwable) {
        // Hands the view and repository to the shared handler along with R.string.network_error as
        // the message resource for the failure.
        handleError(throwable, R.string.network_error, view, userRepository);
    }
}
