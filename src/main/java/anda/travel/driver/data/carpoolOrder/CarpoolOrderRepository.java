/*
 * Serves carpool order data by forwarding each call to one of two injected API interfaces and
 * handing back their RxJava Observables. Orders returned by addAppotime, addRealtime and server
 * order-detail fetches are also stored in an in-memory map keyed by uuid through cacheOrder.
 * getOrderDetail uses that map to emit a cached copy before the server copy. The map lives as long
 * as this instance, and the shown code only adds or replaces entries in it.
 */
package anda.travel.driver.data.carpoolOrder;

import anda.travel.driver.api.CarpoolOrderApi;
import anda.travel.driver.api.CarpoolOrderApiNew;
import anda.travel.driver.data.entity.CarpoolEndEntity;
import anda.travel.driver.data.entity.CarpoolHomeEntity;
import anda.travel.driver.data.entity.CarpoolOrderEntity;
import anda.travel.driver.data.entity.CarpoolOrderSummaryEntity;
import anda.travel.driver.data.entity.CarpoolStartEntity;
import anda.travel.driver.data.entity.CityEntity;
import anda.travel.driver.data.entity.GrabOrderEntity;
import anda.travel.driver.data.entity.RouteEntity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 拼车订单信息数据存储.
 * NOTE:这里可以做任何处理比如缓存.
 */
@Singleton
public class CarpoolOrderRepository implements CarpoolOrderSource {

  private final CarpoolOrderApi mCarpoolOrderApi;
  private final CarpoolOrderApiNew mCarpoolOrderApiNew;

  /**
   * Order cache keyed by CarpoolOrderEntity.uuid. A later order with the same uuid replaces the
   * earlier one, and a lookup for an unknown id gives null.
   */
  private HashMap<String, CarpoolOrderEntity> mOrders;

  @Inject
  public CarpoolOrderRepository(CarpoolOrderApi carpoolOrderApi, CarpoolOrderApiNew uCarpoolOrderApiNew) {
    mCarpoolOrderApi = carpoolOrderApi;
    mCarpoolOrderApiNew = uCarpoolOrderApiNew;

    mOrders = new HashMap<>();
  }

  @Override
  public Observable<List<CityEntity>> findOriginCitys() {
    return mCarpoolOrderApi.getOriginCitys();
  }

  @Override
  public Observable<List<RouteEntity>> getRoute(String orderUuid) {
    return mCarpoolOrderApi.getRoute(orderUuid);
  }

  /**
   * doOnNext stores each emitted order before the subscriber receives it, so nothing is cached
   * until the Observable is subscribed and the server answers.
   */
  @Override
  public Observable<CarpoolOrderEntity> addAppotime(String orderUuid, long fromTime, int seat, double originPassengerPrice) {
    return mCarpoolOrderApi.addAppotime(orderUuid, fromTime, seat, originPassengerPrice)
        .doOnNext(this::cacheOrder);
  }

  @Override
  public Observable<CarpoolOrderEntity> addRealtime(String orderUuid, int seat, double originPassengerPrice) {
    return mCarpoolOrderApi.addRealtime(orderUuid, seat, originPassengerPrice)
        .doOnNext(this::cacheOrder);
  }

  @Override
  public Observable<List<CarpoolOrderSummaryEntity>> getOrderList(int page) {
    return mCarpoolOrderApi.getOrderList(page);
  }

  @Override
  public Observable<RouteEntity> reRoute(String orderUuid) {
    return mCarpoolOrderApi.reRoute(orderUuid);
  }

  @Override
  public Observable<List<GrabOrderEntity>> grabOrderList(String orderUuid, int page) {
    return mCarpoolOrderApi.grabOrderList(orderUuid, page);
  }

  @Override
  public Observable<CarpoolHomeEntity> getHome() {
    return mCarpoolOrderApi.getHome();
  }

  /**
   * Only this method and findDestInfo use the second API interface.
   */
  @Override
  public Observable<List<CarpoolStartEntity>> findOriginInfo() {
    return mCarpoolOrderApiNew.findOriginInfo();
  }

  @Override
  public Observable<List<CarpoolEndEntity>> findDestInfo(String city, String origin) {
    return mCarpoolOrderApiNew.findDestInfo(city, origin);
  }

  /**
   * Passes isRefresh false, so callers get the cached order first when there is one.
   */
  @Override
  public Observable<CarpoolOrderEntity> getOrderDetail(String orderId) {
    return getOrderDetail(orderId, false);
  }

  /**
   * With isRefresh true the cache is skipped and only the server result is emitted, which is still
   * cached. Otherwise concat subscribes to the server call only after the local one completes, so
   * a cache hit emits two orders (cached, then fresh).
   */
  @Override
  public Observable<CarpoolOrderEntity> getOrderDetail(String orderId, boolean isRefresh) {
    // The filter removes the null item that getOrderDetailFromLocal emits on a cache miss, so a
    // miss yields only the server order.
    if (isRefresh) {
      return mCarpoolOrderApi.getOrderDetail(orderId)
          .doOnNext(this::cacheOrder);
    } else {
      // cached order first (if any), then the one from the server
      return Observable.concat(
          getOrderDetailFromLocal(orderId),
          mCarpoolOrderApi.getOrderDetail(orderId).doOnNext(this::cacheOrder)
      ).filter((entity) -> (entity != null));
    }
  }

  @Override
  public void cacheOrder(CarpoolOrderEntity order) {
    // Reading order.uuid throws NullPointerException for a null order. Two orders with the same
    // uuid keep only the last one stored.
    mOrders.put(order.uuid, order);
  }

  @Override
  public Observable<CarpoolOrderEntity> getOrderDetailFromLocal(String orderId) {
    // The map is read when this method is called, not on subscription, so the emitted value is a
    // snapshot. For an id that was never cached it is a null item.
    return Observable.just(mOrders.get(orderId));
  }

  @Override
  public Observable<String> cancelOrder(String orderUuid) {
    // Always sends the same fixed text as the second argument, whatever the caller wants.
    return mCarpoolOrderApi.cancelOrder(orderUuid,"取消订单");
  }

  @Override
  public Observable<String> resetSeat(String orderUuid, int seat) {
    return mCarpoolOrderApi.resetSeat(orderUuid, seat);
  }

  @Override
  public Observable<String> upTripStart(String orderUuid) {
    return mCarpoolOrderApi.upTripStart(orderUuid);

  }

  @Override
  public Observable<String> upReceivedPas(String orderUuid) {
    return mCarpoolOrderApi.upReceivedPas(orderUuid);
  }

  @Override
  public Observable<String> upArrivePas(String orderUuid) {
    return mCarpoolOrderApi.upArrivePas(orderUuid);
  }


}
