/*
 * Defines the contract between the home screen's view and its presenter. The presenter loads and
 * changes messages, orders, trips, duty and dispatch data, and it receives lifecycle calls. It
 * pushes results back through the View's show, open, refresh and dialog callbacks. The View
 * exposes display, navigation and state hooks plus a Context. Both sides are interfaces, so the
 * implementations decide the call order. IBaseView is parameterised by Presenter, which ties each
 * view to this presenter type.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.module.vo.HomePageVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;

import android.content.Context;

import java.util.List;

public interface HomeContract {
    interface View extends IBaseView<Presenter> {
        void showLoading();//显示

        void showMessage(AndaMessageEntity entity);//显示

        void showUpgrade(UpgradeEntity entity);//显示

        void showHomePage(HomePageVO data);//显示

        void showOrder(OrderVO data);

        void showTrip(TripVO data);

        void showError(String error);//错误

        /**
         * The count is an Integer, so it can be null and should be checked before unboxing.
         */
        void showCount(String id, Integer count);

        void showProgress(String intro, Integer passenger, Integer carry);

        void showPair(String typeId, String address);

        void showTriple(String typeId, String address, String createTime);

        void showQuad(String typeId, String count, String subsidy, String address);

        void showMessages(List<AndaMessageEntity> list);

        void setRefreshing(boolean refreshing);

        void hideLoading();

        void removeMessage(AndaMessageEntity entity);//删除

        void showOrderDetail(OrderVO data);//详情

        void showTip(String msg);

        void showDialog(String title, String message, String id);

        void setEnabled(boolean enabled);//可操作

        void clearList();

        void showNotice(String data);

        void showTime(String data);

        void finishView();

        void showAlert(String data);//提示

        void showStatus(String data);//显示状态

        Context getContext();//上下文

        void showWorkInfo(HomePageVO data);//工作信息

        void hideRefreshing();

        /**
         * retainDistance is a boxed Integer and can be null alongside a valid address.
         */
        void showDispatchAddress(String address, Integer retainDistance);//调度地址

        void showDispatch(String address, Integer type);

        void showDispatchRefresh(String msg);

        void onDispatchCompleted();

        void showUnreadMessages(List<AndaMessageEntity> list);//未读消息

        void showMessageHandling(AndaMessageEntity entity);

        /**
         * isCity and subStatus are boxed Integers, so compare them with equals, or unbox them only
         * after a null check.
         */
        void showAssignedOrder(String orderUuid, Integer isCity, Integer subStatus);//指派单

        void openTrip(String journeyUuid);

        void openWaitingOrder(String orderUuid);

        void openDepartedOrder(String orderUuid);

        void openArrivedOrder(String orderUuid);

        void openOrderDetail(OrderVO data);

        void showOfflineRemind(String city);

        void showNetworkState(boolean connected);

        void showConfirmDialog(String title, String content, String journeyUuid, String button);

        void showMessageDialog(String title, String content, String journeyUuid);

        void showOrderRemind(String title, String content, String journeyUuid);

        void onReconnected();

        void reloadNotices();

        void setDependDriver(boolean isDependDriver);

    }

    interface Presenter extends IBasePresenter {
        void handleMessage(AndaMessageEntity entity);//消息处理加载

        void loadData(String msgId);//加载数据

        void replyMessage(String reply, AndaMessageEntity entity);//回复消息

        /**
         * mode is a plain Integer rather than an enum, so its allowed values are fixed only by the
         * implementation.
         */
        void loadPage(String orderId, Integer mode);

        void deleteItem(String msgId);//删除

        void updateCount(String id, Integer mode);//读取更新

        void refresh();//刷新

        void confirmOrder(String orderId);

        void startTrip();

        void loadTripDetail(String journeyUuid);

        void loadDuty();

        /**
         * The selection arrives as a String rather than a boolean.
         */
        void selectDispatch(String isSelect);//选择

        void checkUpgrade();//查询升级

        /**
         * This is the only Presenter method that returns a value, which lets the view read the
         * current DispatchVO directly.
         */
        DispatchVO getDispatch();//获取策略

        /**
         * onStart, onResume and onPause are declared here so the view can forward its lifecycle
         * events to the presenter.
         */
        void onResume();

        void onPause();

        void onStart();

        void loadLogSwitch();
    }
}
