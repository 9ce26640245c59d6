/*
 * Drives the pay screen. On subscribe it registers with EventBus and shows the cached pay types,
 * or a built default list when none are cached, and then refreshes the list from the server. Each
 * pay method sends the current payType through OrderRepository on RxUtil's schedulers, shows the
 * view's loading indicator while the call runs and adds the subscription to the inherited
 * subscriptions. Payment outcomes reach the view either from these chains or from OrderEvent and
 * PayEvent posted on EventBus. Call unsubscribe before calling subscribe again, since EventBus
 * rejects a second registration of the same object.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.event.PayEvent;
import anda.travel.utils.RxUtil;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayPresenter extends BasePresenter implements OrderPayContract.Presenter {

    OrderPayContract.View view;

    UserRepository userRepository;

    OrderRepository orderRepository;

    /**
     * The chosen pay type, null until setPayType is called; each pay method sends it unchanged.
     */
    String payType;

    @Inject
    public OrderPayPresenter(OrderPayContract.View view,
                             OrderRepository orderSource,
                             UserRepository userSource) {
        this.view = view;
        this.orderRepository = orderSource;
        this.userRepository = userSource;
    }

    public void subscribe() {
        EventBus.getDefault().register(this);

        // The local list gives the screen something to show before the network call in
        // loadPayTypes completes.
        List<PayTypeEntity> payTypeEntityList = userRepository.getLocalPayTypeList();

        if (payTypeEntityList == null || payTypeEntityList.isEmpty()) {
            boolean isDependDriver = userRepository.getIsDependDriver();
            payTypeEntityList = buildPayTypes(isDependDriver);
        }

        view.showPayTypes(payTypeEntityList);
        loadPayTypes();
    }

    public void unsubscribe() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Only code 3 is handled, and other order codes are ignored.
        switch (event.code) {
            case 3:
                view.onPaySuccess();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Any code other than 1 or 2 is ignored, and the view stays as it is.
        switch (event.code) {
            case 1:
                view.onPaySuccess();
                break;
            case 2:
                view.onPayFailure();
                break;
        }
    }

    @Override
    public boolean isDependDriver() {
        return userRepository.getIsDependDriver();
    }

    @Override
    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public String getPayType() {
        return payType;
    }

    @Override
    public void payByWechat(String imei) {
        // Unlike payByBalance, a successful response here only hands WxpayInfo to the view, and
        // this chain never calls onPaySuccess. doAfterTerminate hides the loading view after
        // either outcome.
        subscriptions.add(orderRepository.payByWechat(payType, imei)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showWechatLoading())
                .doAfterTerminate(() -> hideWechatLoading())
                .subscribe(wxpayInfo -> showWxpayInfo(wxpayInfo), throwable -> handleWechatError(throwable)));
    }

    private void showWechatLoading() {
        view.showLoadingView(true);
    }

    private void hideWechatLoading() {
        view.hideLoadingView();
    }

    private void showWxpayInfo(WxpayInfo wxpayInfo) {
        view.showWxpayInfo(wxpayInfo);
    }

    private void handleWechatError(Throwable throwable) {
        // Errors from all three pay calls and from the pay-type load go to the same network_error
        // message through BasePresenter's showNetworkError.
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void payByAlipay() {
        // Works like payByWechat, except that the String result goes to showAlipayResult for the
        // view to handle.
        subscriptions.add(orderRepository.payByAlipay(payType)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showAlipayLoading())
                .doAfterTerminate(() -> hideAlipayLoading())
                .subscribe(result -> onAlipayResult(result), throwable -> handleAlipayError(throwable)));
    }

    private void showAlipayLoading() {
        view.showLoadingView(true);
    }

    private void hideAlipayLoading() {
        view.hideLoadingView();
    }

    private void onAlipayResult(String result) {
        view.showAlipayResult(result);
    }

    private void handleAlipayError(Throwable throwable){
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void payByBalance() {
        subscriptions.add(orderRepository.payByBalance(payType)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showBalanceLoading())
                .doAfterTerminate(() -> hideBalanceLoading())
                .subscribe(result -> onBalancePaySuccess(result),
                        throwable -> handleBalanceError(throwable)));
    }

    private void showBalanceLoading() {
        view.showLoadingView(true);
    }

    private void hideBalanceLoading() {
        view.hideLoadingView();
    }

    /**
     * The result string is ignored, and any successful emission counts as a completed payment.
     */
    private void onBalancePaySuccess(String result) {
        view.onPaySuccess();
    }

    private void handleBalanceError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadPayTypes() {
        // No loading indicator is shown here, because subscribe has already shown a cached or
        // default list.
        subscriptions.add(userRepository.getPayTypeList()
                .compose(RxUtil.applySchedulers())
                .subscribe(payTypes -> onPayTypesLoaded(payTypes), throwable -> handlePayTypesError(throwable)));
    }

    private void onPayTypesLoaded(List<PayTypeEntity> payTypes) {
        // An empty server answer falls back to the default list instead of clearing the screen.
        if (payTypes == null || payTypes.isEmpty()) {
            boolean isDependDriver = userRepository.getIsDependDriver();
            payTypes = buildPayTypes(isDependDriver);
        }

        view.showPayTypes(payTypes);
    }

    private void handlePayTypesError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * Builds the fallback list from string resources, so it needs the view's Context. For example,
     * isDependDriver false gives [balance, alipay] and true gives only [alipay]. WeChat is never
     * part of this fallback list.
     */
    public List<PayTypeEntity> buildPayTypes(boolean isDependDriver) {
        Resources resources = view.getContext().getResources();

        List<PayTypeEntity> payTypes = new ArrayList<>();
        if (!isDependDriver) {
            payTypes.add(new PayTypeEntity(resources.getString(R.string.order_pay_balance)));
        }

        // 默认支持支付宝支付
        payTypes.add(new PayTypeEntity(resources.getString(R.string.order_pay_alipay)));

        return payTypes;
    }

}
