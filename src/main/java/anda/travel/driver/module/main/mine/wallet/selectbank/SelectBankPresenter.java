/*
 * Loads banks for the selection screen from two sources. loadCachedBanks shows the locally stored
 * list at once when there is one, then always calls fetchBankList. The request result then
 * replaces the displayed list. The request subscription is added to subscriptions so it can be
 * dropped together with the presenter's other work, and failures go to handleError.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class SelectBankPresenter extends BasePresenter implements SelectBankContract.Presenter {
    UserRepository userRepository;
    SelectBankContract.View view;

    @Inject
    public SelectBankPresenter(UserRepository userRepository, SelectBankContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    public void loadCachedBanks(){
        List<BankEntity> banks = userRepository.getBankListFromLocal();
        // With no cached list nothing is shown yet, but the fetch below still runs.
        if (banks!=null){
            view.showBanks(banks);
        }
        fetchBankList();
    }

    @Override
    public void fetchBankList() {
        subscriptions.add(userRepository.reqBankList()
                .compose(RxUtil.applySchedulers())
                .subscribe(view::showBanks,this::handleError));
    }

    private void handleError(Throwable throwable){
        // Hands the error to the base presenter's handling along with the network_error string
        // resource, the view and the repository.
        handleRequestError(throwable, R.string.network_error, view, userRepository);
    }
}
