/*
 * Declares the carpool order operations used by the driver app: city, route and origin/destination
 * lookups, order creation, paging lists, status updates and order detail access. Every remote call
 * returns an RxJava Observable, so nothing runs until it is subscribed. Order detail can come from
 * a local cache, which callers fill with cacheOrder and read with getOrderDetailFromLocal.
 */
package anda.travel.driver.data.carpoolOrder;

import anda.travel.driver.data.entity.CarpoolEndEntity;
import anda.travel.driver.data.entity.CarpoolHomeEntity;
import anda.travel.driver.data.entity.CarpoolOrderEntity;
import anda.travel.driver.data.entity.CarpoolOrderSummaryEntity;
import anda.travel.driver.data.entity.CarpoolStartEntity;
import anda.travel.driver.data.entity.CityEntity;
import anda.travel.driver.data.entity.GrabOrderEntity;
import anda.travel.driver.data.entity.RouteEntity;

import java.util.List;

import rx.Observable;

/**
 * 拼车订单信息访问.
 */
public interface CarpoolOrderSource {

  Observable<List<CityEntity>> findOriginCitys();

  Observable<List<RouteEntity>> getRoute(String orderId);

  Observable<CarpoolOrderEntity> addAppotime(String orderUuid, long fromTime, int seat, double originPassengerPrice);

  Observable<CarpoolOrderEntity> addRealtime(String orderUuid, int seat, double originPassengerPrice);

  Observable<List<CarpoolOrderSummaryEntity>> getOrderList(int page);

  Observable<RouteEntity> reRoute(String orderUuid);

  Observable<List<GrabOrderEntity>> grabOrderList(String uuid, int page);

  Observable<CarpoolHomeEntity> getHome();

  Observable<List<CarpoolStartEntity>> findOriginInfo();

  /**
   * CarpoolOrderRepository passes these two strings unchanged and in this order to the API call.
   */
  Observable<List<CarpoolEndEntity>> findDestInfo( String originCode,String originCity);

  Observable<CarpoolOrderEntity> getOrderDetail(String orderId);

  /**
   * When isRefresh is false, the repository may emit two orders for one call, the cached copy and
   * then the server copy.
   */
  Observable<CarpoolOrderEntity> getOrderDetail(String orderId, boolean isRefresh);

  /**
   * Stores the order under its uuid so that later getOrderDetail and getOrderDetailFromLocal calls
   * can return it without a request.
   */
  void cacheOrder(CarpoolOrderEntity order);

  /**
   * The repository emits a single item here, and it is null when the order was never cached.
   */
  Observable<CarpoolOrderEntity> getOrderDetailFromLocal(String orderId);

  Observable<String> cancelOrder(String orderUuid);

  Observable<String> resetSeat(String orderUuid, int seat);

  Observable<String> upTripStart(String orderUuid);

  Observable<String> upReceivedPas(String orderUuid);

  Observable<String> upArrivePas(String orderUuid);
}
