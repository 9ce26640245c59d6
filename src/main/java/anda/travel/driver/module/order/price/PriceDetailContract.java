/*
 * Pairs the price-detail view and presenter. The view only renders an OrderCostEntity, while the
 * presenter holds the order id and offers three loads, each of which ends in View.showCost.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;

public interface PriceDetailContract {

  interface Presenter extends IBasePresenter {

    void setOrderUuid(String orderUuid);

    String getOrderUuid();

    void loadRealtimeFare();

    void loadOrderFare();

    void loadFareItems();
  }

  interface View extends IBaseView<Presenter> {

    void showCost(OrderCostEntity orderCostBean);
  }
}
