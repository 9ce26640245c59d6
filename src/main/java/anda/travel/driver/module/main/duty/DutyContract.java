/*
 * Pairs the duty screen's view and presenter interfaces. The presenter handles going on and off
 * duty, including a forced retry, as well as pushed orders and refusals. It reports results back
 * through the view's state, notice and order-popup methods. The view also exposes isHomeVisible
 * and getContext, so the presenter can query the host screen and reach Android resources.
 */
package anda.travel.driver.module.main.duty;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;

import java.util.HashMap;

public interface DutyContract {

    interface View extends IBaseView<Presenter> {

        void showOnDuty();//已出车

        void showOffDuty();//已收车

        void showOnDutyFailed(String msg);//出车失败

        void showOffDutyNotice(String msg);//被迫收车提示

        void showOrder(String orderUuid, OrderVO vo);//新订单弹窗

        void showNetworkState(boolean connected);

        void refreshOrders();

        boolean isHomeVisible();

        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        void onCreate();

        void onResume();

        void onPause();

        void onDestroy();

        void requestDutyStatus(boolean isHome);

        void goOnDuty();

        void goOnDutyForced();

        void onDutyError(String order);

        void goOffDuty();

        void pushOrder(String orderUuid, boolean distribute, boolean reDistribute, Integer pushedLoops, Integer currentFetchCnt);

        void refuseOrder(HashMap<String, String> param);

        OrderListenerEntity getListenerSetting();

        DriverEntity getLocalDriver();
    }
}
