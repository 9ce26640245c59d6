/*
 * Contract between the current-route screen and its presenter. The presenter loads orders and
 * filter areas and reports results, refresh state and load-more state back through View.
 */
package anda.travel.driver.module.intercity.route.current;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OpenAreasEntity;
import anda.travel.driver.data.entity.OrderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨城当前行程列表
 */

public interface NowRouteContract {

    interface View extends IBaseView<Presenter> {

        void showOpenAreas(ArrayList<OpenAreasEntity> areas, boolean dest);

        void showLoadingState(boolean start);

        void setRefreshing(boolean refreshing);

        void showOrders(List<OrderEntity> orders);
    }

    interface Presenter extends IBasePresenter {

        /**
         * uuid is the area already chosen at the other end, and may be null. dest selects whether
         * destination or origin areas are returned.
         */
        void loadAreas(String uuid, boolean dest);

        void hideLoading();

        void refresh();
    }
}
