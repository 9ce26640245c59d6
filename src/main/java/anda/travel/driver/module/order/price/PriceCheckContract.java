package anda.travel.driver.module.order.price;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;

/**
 * The interface Price check contract.
 */
public interface PriceCheckContract {
  /**
   * The interface View.
   */
  interface View extends IBaseView<Presenter> {
    /**
     * Show loading.
     */
    void showLoading();

    /**
     * Show cost.
     *
     * @param cost the cost
     */
    void showCost(OrderCostEntity cost);

    /**
     * Show order.
     *
     * @param order the order
     */
    void showOrder(OrderVO order);

    /**
     * Show passenger.
     *
     * @param passenger the passenger
     * @param order     the order
     */
    void showPassenger(PassengerVO passenger, OrderVO order);

    /**
     * Show pickup.
     *
     * @param order the order
     */
    void showPickup(OrderVO order);

    /**
     * Show destination.
     *
     * @param order the order
     */
    void showDestination(OrderVO order);

    /**
     * Show error.
     *
     * @param order the order
     */
    void showError(OrderVO order);
  }

  /**
   * The interface Presenter.
   */
  interface Presenter extends IBasePresenter {
    /**
     * Load price.
     */
    void loadPrice();

    /**
     * Call driver.
     */
    void callDriver();

    /**
     * Submit price.
     */
    void submitPrice();

    /**
     * Sets extras.
     *
     * @param highway the highway
     * @param bridge  the bridge
     * @param parking the parking
     */
    void setExtras(int highway, int bridge, int parking);

    /**
     * Gets rule text.
     *
     * @return the rule text
     */
    String getRuleText();

    /**
     * Sets phone.
     *
     * @param phone the phone
     */
    void setPhone(String phone);
  }
}
