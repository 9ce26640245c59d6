/*
 * Pairs the list screen's view and presenter. The presenter loads the notices, and the view
 * displays them through showNotices and reports whether load-more is enabled.
 */
package anda.travel.driver.module.notice.list;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.NoticeEntity;

import java.util.List;

public interface NoticeListContract {
  interface View extends IBaseView<NoticeListContract.Presenter> {
    void showNotices(List<NoticeEntity> noticeList);

    boolean isLoadMoreEnabled();
  }

  interface Presenter extends IBasePresenter {
    public void loadNotices();
  }
}
