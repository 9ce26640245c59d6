/*
 * Defines the two sides of the express list screen. The View receives lists, errors, load-more
 * state and the add-order prompt. The Presenter receives paging, filter and order actions, and
 * answers on the View with showList for a fresh page and appendList for later pages.
 */
package anda.travel.driver.module.express.expresslist;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.ExpressListEntity;
import anda.travel.network.RequestBean;

import java.util.List;

/**
 * Module: 快运订单列表约定
 */

public interface ExpressListContract {
    interface View extends IBaseView<Presenter> {

        void showError(RequestBean requestBean);

        void showAddOrderDialog(String orderUuid, String userId, RequestBean requestBean);

        /**
         * The activity implementing this reads the second argument as canLoadMore and replaces its
         * data only when it is true.
         */
        void showList(List<ExpressListEntity> list, boolean clear);

        void setLoadMoreEnabled(boolean enable);

        /**
         * canLoadMore false makes the activity mark the page load as failed instead of appending.
         */
        void appendList(List<ExpressListEntity> list, boolean canLoadMore);
    }

    interface Presenter extends IBasePresenter {

        void loadMore();

        void refresh();

        void setParams(String params);

        String getToken();

        String getUserId();

        void confirmOrder(String orderUuid, String userId);

        void addOrder(String orderUuid, String userId);

        /**
         * Type 0 is shown by the activity as the all-specifications filter; the activity calls
         * refresh after setting a type.
         */
        void setDestType(Integer destType);

        /**
         * Type 0 is shown by the activity as the all-types filter; the activity calls refresh
         * after setting a type.
         */
        void setOriginType(Integer originType);

        Integer getDestType();

        Integer getOriginType();

        void setFilterText(String str);
    }
}
