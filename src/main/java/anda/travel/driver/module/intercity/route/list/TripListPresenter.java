/*
 * Drives the trip list screen: it pages trips from OrderRepository, maps each entity to a TripVO
 * and pushes the page to the View, and fetches a single trip's detail before navigation. While
 * subscribed it also listens on the default EventBus for scan-code order events, fetches that
 * order, speaks a summary aloud and asks the View for a confirm-or-refuse dialog. Every request is
 * added to mSubscriptions from BasePresenter. currentPage changes only when a page arrives, so a
 * failed load-more retries the same next page.
 */
package anda.travel.driver.module.intercity.route.list;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.ScanCodeEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.utils.DateUtil;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:班线行程列表
 */
public class TripListPresenter extends BasePresenter implements TripListContract.Presenter {

    TripListContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;

    //当前页码
    int currentPage = 1;

    @Inject
    public TripListPresenter(TripListContract.View view, OrderRepository orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Registration pairs with the unregister in unsubscribe; EventBus throws if the same
        // object is registered twice without it.
        EventBus.getDefault().register(this);

        // Each subscribe reloads page one, so returning to the screen refreshes the list.
        loadFirstPage();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    public void loadFirstPage() {
        loadTrips(1);
    }

    public void loadNextPage() {
        // Example: after pages 1 and 2 have loaded, currentPage is 2, so this requests page 3.
        loadTrips(currentPage + 1);
    }

    @Override
    public void loadTrips(int page) {
        // Flattens the page into single entities and collects them back into one list, so the View
        // gets a whole page in one call; an empty page still yields an empty list.
        mSubscriptions.add(orderRepository.tripList(page)
                .flatMapIterable(list -> list)
                .map(entity -> TripVO.createFrom(entity))
                .toList()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    // Only page one shows the pull-to-refresh spinner; a load-more relies on the
                    // footer indicator.
                    if (page <= 1) {
                        view.showLoading();
                    }
                })
                .doAfterTerminate(() -> {
                    // Runs after success or error, so the indicator that was started for this page
                    // is stopped.
                    if (page <= 1) {
                        view.hideLoading();
                    } else {
                        view.hideLoadMore();
                    }
                })
                .subscribe(voList -> {
                    // Page 1 or lower replaces the rows and a higher page is appended; for
                    // example, loadTrips(3) succeeding sets currentPage to 3 and appends.
                    this.currentPage = page;
                    if (currentPage <= 1) {
                        view.showTrips(voList);
                    } else {
                        view.appendTrips(voList);
                    }
                }, e -> {
                    showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    @Override
    public void loadTripDetail(String uuid, String status) {
        mSubscriptions.add(orderRepository.getTripDetail(uuid)
                .map(entity -> TripVO.createFrom(entity))
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    view.showLoadingView(true);
                })
                .doAfterTerminate(() -> {
                    view.hideLoadingView();
                })
                .subscribe(vo -> {
                    view.navigateToDetail(vo);
                }, e -> {
                    showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    @Override
    public void cancelOrder(String orderUuid) {
        mSubscriptions.add(orderRepository.orderCancel(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    view.onOrderCancelled();
                }, e -> {
                    showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    @Override
    public void rejectOrder(String orderUuid, Integer orderStatus) {
        mSubscriptions.add(orderRepository.notme(orderUuid, orderStatus)
                .compose(RxUtil.applySchedulers())
                .subscribe(entity -> {
                    view.onOrderCancelled();
                }, e -> {
                    showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // For this code the data is cast to ScanCodeEntity without a type check, so the payload
        // must be that type.
        if (event.code != 50101) {
            return;
        }
        if (event.data == null) {
            return;
        }
        ScanCodeEntity entity = (ScanCodeEntity) event.data;
        //订单详情
        handleScanCode(entity);
    }

    private void handleScanCode(ScanCodeEntity entity) {
        // isCity of 1 uses the city order detail call with a delayed loading view; any other value
        // uses the general order detail call, which shows no loading view.
        if (1 == entity.isCity) {
            mSubscriptions.add(orderRepository.reqCityOrderDetail(entity.orderUuid, true)
                    .map(orderEntity -> OrderVO.createFrom(orderEntity))
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> {
                        view.showLoadingViewWithDelay(true);
                    })
                    .doAfterTerminate(() -> {
                        view.hideLoadingView();
                    })
                    .subscribe(vo -> {
                        speakOrderTip(vo);
                        // isCity becomes the dialog type and the order's subStatus the reject
                        // type.
                        view.showNewOrderDialog(entity.orderUuid, entity.isCity, vo.subStatus, vo);
                    }, e -> {
                        showNetworkError(e, R.string.network_error, view, userRepository);
                    }));
            return;
        }
        mSubscriptions.add(orderRepository.reqOrderDetail(entity.orderUuid, true)
                .compose(RxUtil.applySchedulers())
                .map(orderEntity -> OrderVO.createFrom(orderEntity))
                .subscribe(vo -> {
                    speakOrderTip(vo);
                    view.showNewOrderDialog(entity.orderUuid, entity.isCity, vo.subStatus, vo);
                }, e -> {
                    showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    private void speakOrderTip(OrderVO orderVO) {
        // Builds one spoken sentence; for example, a typeTime 1 order from A to B with tip 5 reads
        // "指派订单，实时，从A到B，调度费5元", while any other typeTime puts "预约" and the formatted depart date
        // in place of "实时".
        StringBuilder builder = new StringBuilder();
        builder.append("指派订单");
        if (orderVO.typeTime == 1) {
            builder.append("，实时");
        } else {
            builder.append("，预约，" + DateUtil.formatDate(orderVO.departTime));
        }
        builder.append("，从" + orderVO.getOriginAddress() + "到" + orderVO.getDestAddress());
        String strTip = orderVO.getStrTip();
        // Tip and remark are appended only when neither null nor empty, so missing values add no
        // fragment.
        if (!TextUtils.isEmpty(strTip)) {
            builder.append("，调度费" + strTip + "元");
        }
        if (!TextUtils.isEmpty(orderVO.remark)) {
            builder.append("，" + orderVO.remark);
        }
        SpeechUtil.speak(view.getContext(), builder.toString());
    }
}
