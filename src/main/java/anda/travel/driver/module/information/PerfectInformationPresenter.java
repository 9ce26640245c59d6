/*
 * Runs the two file requests. Each load subscribes to a UserRepository call on the schedulers from
 * RxUtil, shows the loading view on subscribe and hides it once the stream ends, on success or
 * failure. Success only triggers navigation, with mode 2 for vehicle files and 1 for driver files;
 * the loaded entity is not passed on. Subscriptions go into mSubscriptions from BasePresenter.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverInformationEntity;
import anda.travel.driver.data.entity.VehicleFileEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class PerfectInformationPresenter extends BasePresenter implements PerfectInformationContract.Presenter {

    PerfectInformationContract.View view;
    UserRepository userRepository;

    @Inject
    public PerfectInformationPresenter(PerfectInformationContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    /**
     * 加载车辆档案
     */
    @Override
    public void loadCarFiles() {
        // Example: a successful load shows the loading view, calls openFiles(2) through
        // onCarFilesLoaded, then hides the loading view after termination.
        mSubscriptions.add(userRepository.getCarFiles()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showCarFilesLoading)
                .doAfterTerminate(this::hideCarFilesLoading)
                .subscribe(this::onCarFilesLoaded, this::onCarFilesError)
        );
    }

    private void showCarFilesLoading() {
        view.showLoadingView(true);
    }

    private void hideCarFilesLoading() {
        view.hideLoadingView();
    }

    private void onCarFilesLoaded(VehicleFileEntity entity) {
        view.openFiles(2);
    }

    private void onCarFilesError(Throwable throwable) {

        // A RequestError passes the server's return code and message to the view with mode 2. Any
        // other failure goes to BasePresenter.handleError with the network_error string.
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            view.showErrorMessage(error.getReturnCode(), error.getMsg(), 2);
        } else {
            handleError(throwable, R.string.network_error, view, userRepository);
        }
    }

    /**
     * 加载司机档案
     */
    @Override
    public void loadDriverFiles() {
        // Same flow as loadCarFiles, except success reports mode 1.
        mSubscriptions.add(userRepository.getDriverFiles()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showDriverFilesLoading)
                .doAfterTerminate(this::hideDriverFilesLoading)
                .subscribe(this::onDriverFilesLoaded, this::onDriverFilesError)
        );
    }

    private void showDriverFilesLoading() {
        view.showLoadingView(true);
    }

    private void hideDriverFilesLoading() {
        view.hideLoadingView();
    }

    private void onDriverFilesLoaded(DriverInformationEntity entity) {
        view.openFiles(1);
    }

    private void onDriverFilesError(Throwable throwable) {
        // A RequestError is shown with mode 1, and other failures fall back to handleError with
        // network_error.
        if (throwable instanceof RequestError) {
            RequestError requestError = (RequestError) throwable;
            view.showErrorMessage(requestError.getReturnCode(), requestError.getMsg(), 1);
        } else {
            handleError(throwable, R.string.network_error, view, userRepository);
        }
    }
}
