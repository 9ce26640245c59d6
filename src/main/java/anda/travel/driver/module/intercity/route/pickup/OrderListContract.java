/*
 * Declares the view and presenter interfaces for the intercity order list. The presenter keeps the
 * filter state (status, origin id, destination id, order type) behind setters and getters and runs
 * the requests. The view receives the results, either as a whole list, an appended page, an area
 * list, a check result or a final request outcome.
 */
package anda.travel.driver.module.intercity.route.pickup;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OpenAreasEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestBean;

import java.util.ArrayList;
import java.util.List;

public interface OrderListContract {

  interface View extends IBaseView<Presenter> {

    /**
     * isDest tells the view which filter label and which presenter id the chosen area belongs to.
     */
    void showOpenAreas(final ArrayList<OpenAreasEntity> areas, final boolean isDest);

    void showOrders(List<OrderVO> data, boolean success);

    void appendOrders(List<OrderVO> list, boolean success);

    void showRequestResult(RequestBean bean);

    /**
     * bean carries the check result; null data means a plain accept prompt.
     */
    void showAddOrderConfirm(String uuid, RequestBean bean, int type);
  }

  interface Presenter extends IBasePresenter {

    void loadAreas(String areaId, boolean isDest);

    void refreshOrders();

    void loadMoreOrders();

    void setOriginId(String originId);

    void setDestId(String destId);

    void addWaitRoute(String uuid);

    void setStatus(Integer status);

    Integer getStatus();

    String getOriginId();

    String getDestId();

    void pickUpOrder(String uuid);

    void setOrderType(String type);

    void checkOrder(String uuid, int type);
  }
}
