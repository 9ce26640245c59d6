/*
 * Pairs the records view, which receives one page of records as a list, with the presenter, which
 * loads a page by its number. WithdrawaleRecordActivity and WithdrawaleRecordPresenter implement
 * them.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.main.mine.wallet.MyWalletContract;
import anda.travel.driver.module.vo.WithdrawaleRecordVO;

import java.util.List;

public interface WithdrawaleRecordContract {

  interface View extends IBaseView<MyWalletContract.Presenter> {
    void showRecords(List<WithdrawaleRecordVO> records);
  }

  interface Presenter extends IBasePresenter {
    void loadRecords(int page);
  }
}
