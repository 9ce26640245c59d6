package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.BillVO;

/**
 * View receives query results. Presenter issues one paged query per call, using the filters
 * BillActivity holds.
 */
public interface BillContract {

  interface View extends IBaseView<Presenter> {

    void showBills(BillVO billVO);

  }

  interface Presenter extends IBasePresenter {
    /**
     * 查询账单记录 按周查询、按月查询
     *
     * @param page      页码
     * @param dateMode  日期查询方式
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param type      账单类型：0：全部,1：仅收入，2 仅支出
     */
    void loadBills(int page, int dateMode, String startDate, String endDate, String type);

  }

}
