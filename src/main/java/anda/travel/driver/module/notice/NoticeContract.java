/*
 * Pairs the notice screen's view and presenter: the presenter loads notices and hands the view
 * only their titles, as plain strings.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

import java.util.List;

public interface NoticeContract {
    interface View extends IBaseView<NoticeContract.Presenter>{

        void showNotices(List<String> tittleList);
    }
    interface Presenter extends IBasePresenter{
        void loadNotices();
    }
}
