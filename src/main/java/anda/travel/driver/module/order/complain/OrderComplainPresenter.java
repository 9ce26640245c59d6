/*
 * Sends the complaint screen's requests to the order repository and reports the results back to
 * its view. The order id must be set before either request, since both read it.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

public class OrderComplainPresenter extends BasePresenter implements OrderComplainContract.Presenter {

    OrderComplainContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    String orderUuid;

    @Inject
    public OrderComplainPresenter(OrderComplainContract.View view, OrderRepository orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    @Override
    public void isComplain() {
        subscriptions.add(orderRepository.isComplain(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(r -> {}, e -> {
                    if (e instanceof RequestError) view.showComplained(e.getMessage());
                    else showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    @Override
    public void complain(String keyWord, String content) {
        // Only the tag is required; the content may be empty.
        if (TextUtils.isEmpty(keyWord)) {
            view.toast("请选择投诉原因");
            return;
        }
        subscriptions.add(orderRepository.reqComplainOrder(orderUuid, keyWord, content)
                .compose(RxUtil.applySchedulers())
                .subscribe(s -> view.complainSuccess(),
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }
}
