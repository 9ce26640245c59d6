/*
 * Declares the express-order operations the data layer offers: listing, accept, cancel, order
 * detail, judge, picture upload, remark and trip detail. Each operation returns an rx Observable
 * that callers subscribe to for the result. ExpressRepository implements it.
 */
package anda.travel.driver.data.express;

import anda.travel.driver.data.entity.ExpressListEntity;
import anda.travel.driver.data.entity.TripEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface ExpressSource {
    Observable<List<ExpressListEntity>> getExpressList(final Integer cargoType, final Integer category,final String journeyUuid,final int pageno);

    Observable<RequestBean> accept(String orderUuid, String journeyUuid);

    Observable<RequestBean> cancel(String orderUuid);

    Observable<OrderVO> reqExpressOrderDetail(String orderUuid);

    Observable<RequestBean> judge(String orderUuid, String journeyUuid);

    Observable<RequestBean> uploadPic(String base64);

    Observable<RequestBean> remark(String orderUuid, String remark, ArrayList<String> pics);

    Observable<TripEntity> getTripDetail(String journeyUuid);

}
