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
        EventBus.a().a(this);

        loadFirstPage();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.a().c(this);
    }

    public void loadFirstPage() {
        loadTrips(1);
    }

    public void loadNextPage() {
        loadTrips(currentPage + 1);
    }

    @Override
    public void loadTrips(int page) {
        mSubscriptions.add(orderRepository.tripList(page)
                .o(list -> list)
                .r(entity -> TripVO.createFrom(entity))
                .G()
                .a(RxUtil.applySchedulers())
                .b(() -> {
                    if (page <= 1) {
                        view.showLoading();
                    }
                })
                .f(() -> {
                    if (page <= 1) {
                        view.hideLoading();
                    } else {
                        view.hideLoadMore();
                    }
                })
                .b(voList -> {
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
                .r(entity -> TripVO.createFrom(entity))
                .a(RxUtil.applySchedulers())
                .b(() -> {
                    view.showLoadingView(true);
                })
                .f(() -> {
                    view.hideLoadingView();
                })
                .b(vo -> {
                    view.navigateToDetail(vo);
                }, e -> {
                    showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    @Override
    public void cancelOrder(String orderUuid) {
        mSubscriptions.add(orderRepository.orderCancel(orderUuid)
                .a(RxUtil.applySchedulers())
                .b(entity -> {
                    view.onOrderCancelled();
                }, e -> {
                    showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    @Override
    public void rejectOrder(String orderUuid, Integer orderStatus) {
        mSubscriptions.add(orderRepository.notme(orderUuid, orderStatus)
                .a(RxUtil.applySchedulers())
                .b(entity -> {
                    view.onOrderCancelled();
                }, e -> {
                    showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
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
        if (1 == entity.isCity) {
            mSubscriptions.add(orderRepository.reqCityOrderDetail(entity.orderUuid, true)
                    .r(orderEntity -> OrderVO.createFrom(orderEntity))
                    .a(RxUtil.applySchedulers())
                    .b(() -> {
                        view.showLoadingViewWithDelay(true);
                    })
                    .f(() -> {
                        view.hideLoadingView();
                    })
                    .b(vo -> {
                        speakOrderTip(vo);
                        view.showNewOrderDialog(entity.orderUuid, entity.isCity, vo.subStatus, vo);
                    }, e -> {
                        showNetworkError(e, R.string.network_error, view, userRepository);
                    }));
            return;
        }
        mSubscriptions.add(orderRepository.reqOrderDetail(entity.orderUuid, true)
                .a(RxUtil.applySchedulers())
                .r(orderEntity -> OrderVO.createFrom(orderEntity))
                .b(vo -> {
                    speakOrderTip(vo);
                    view.showNewOrderDialog(entity.orderUuid, entity.isCity, vo.subStatus, vo);
                }, e -> {
                    showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    private void speakOrderTip(OrderVO orderVO) {
        StringBuilder builder = new StringBuilder();
        builder.append("指派订单");
        if (orderVO.typeTime == 1) {
            builder.append("，实时");
        } else {
            builder.append("，预约，" + DateUtil.formatDate(orderVO.departTime));
        }
        builder.append("，从" + orderVO.getOriginAddress() + "到" + orderVO.getDestAddress());
        String strTip = orderVO.getStrTip();
        if (!TextUtils.isEmpty(strTip)) {
            builder.append("，调度费" + strTip + "元");
        }
        if (!TextUtils.isEmpty(orderVO.remark)) {
            builder.append("，" + orderVO.remark);
        }
        SpeechUtil.speak(view.getContext(), builder.toString());
    }
}
