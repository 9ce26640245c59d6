/*
 * Drives the paged express list and the two-step order-taking flow for its view. refresh and
 * loadMore fetch pages from the express repository. They pass the shared filter fields (order
 * type, area id, city) and a page counter that only success handlers move forward. confirmOrder
 * runs the judge request and hands its result to the view's add-order dialog, and addOrder runs
 * the accept request. Every request shows the loading view on subscribe, hides it once the request
 * terminates, and sends failures to the inherited handleError.
 */
package anda.travel.driver.module.express.expresslist;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestBean;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * description : 代办快递页面 presenter
 */
public class ExpressListPresenter extends BasePresenter implements ExpressListContract.Presenter {

    private final ExpressRepository expressRepository;
    private final UserRepository userRepository;
    /**
     * True when the last fetched page held 10 or more rows. It is recomputed after each successful
     * fetch and pushed to the view to switch load more on or off.
     */
    private boolean hasMore;

    ExpressListContract.View view;
    private String city;
    /**
     * Next page to request. It starts at 1, refresh resets it to 1, and it goes up by one only
     * after a successful fetch, so a failed load more asks for the same page again.
     */
    private int page = 1;

    /**
     * Filter values sent with every list request. Both start at 0 and change through setDestType
     * and setOriginType. The city stays null until setParams is called.
     */
    private Integer orderType = 0;
    private Integer areaId = 0;
    private String keyword;

    @Inject
    public ExpressListPresenter(ExpressListContract.View view,
                                ExpressRepository expressRepository,
                                UserRepository userRepository) {
        this.view = view;
        this.expressRepository = expressRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void refresh() {
        // Resetting here makes the request below fetch page 1 no matter how many pages were loaded
        // before.
        page = 1;
        // The subscription is kept in the inherited collection. doAfterTerminate hides the loading
        // view after the success or error handler has run.
        subscriptions.add(expressRepository.getExpressList(orderType, areaId, city, page)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showRefreshLoading)
                .doAfterTerminate(this::hideRefreshLoading)
                .subscribe(this::onRefreshSuccess, this::onRefreshError));
    }

    private void showRefreshLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideRefreshLoading() {
        view.hideLoadingView();
    }

    private void onRefreshSuccess(List list) {
        // Example: refresh returns 10 rows, so page becomes 2 and load more is enabled. A later
        // load more that returns 4 rows appends them, disables load more and moves page to 3.
        page++;
        view.showList(list, true);
        hasMore = list.size() >= 10;
        view.setLoadMoreEnabled(hasMore);
    }

    private void onRefreshError(Throwable throwable) {
        // A null list with false tells the view the refresh failed, before the error is reported.
        view.showList(null, false);
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadMore() {
        subscriptions.add(expressRepository.getExpressList(orderType, areaId, city, page)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoadMoreLoading)
                .doAfterTerminate(this::hideLoadMoreLoading)
                .subscribe(this::onLoadMoreSuccess, this::onLoadMoreError));
    }

    private void showLoadMoreLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoadMoreLoading() {
        view.hideLoadingView();
    }

    private void onLoadMoreSuccess(List list) {
        view.appendList(list, true);
        hasMore = list.size() >= 10;
        view.setLoadMoreEnabled(hasMore);
        page++;
    }

    private void onLoadMoreError(Throwable throwable) {
        // page is left unchanged here, so the next load more retries the same page.
        view.appendList(null, false);
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void setFilterText(String str) {
        this.keyword = str;
    }

    @Override
    public void setParams(String city) {
        this.city = city;
    }

    @Override
    public void setDestType(Integer orderType) {
        this.orderType = orderType;
    }

    @Override
    public Integer getDestType() {
        return orderType;
    }

    @Override
    public String getToken() {
        return keyword;
    }

    @Override
    public String getUserId() {
        return city;
    }

    @Override
    public void confirmOrder(String orderUuid, final String id) {
        // First step of taking an order. The judge response is not inspected here; it goes, with
        // the same two ids, to the view's add-order dialog.
        subscriptions.add(expressRepository.judge(orderUuid, id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showJudgeLoading)
                .doAfterTerminate(this::hideJudgeLoading)
                .subscribe(bean -> onJudgeSuccess(orderUuid, id, bean), this::onJudgeError));
    }

    private void showJudgeLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideJudgeLoading() {
        view.hideLoadingView();
    }

    private void onJudgeSuccess(String orderUuid, final String id, RequestBean requestBean) {
        view.showAddOrderDialog(orderUuid, id, requestBean);
    }

    private void onJudgeError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void setOriginType(Integer type) {
        this.areaId = type;
    }

    @Override
    public Integer getOriginType() {
        return areaId;
    }

    @Override
    public void addOrder(String orderUuid, final String id) {
        subscriptions.add(expressRepository.accept(orderUuid, id)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showAcceptLoading)
                .doAfterTerminate(this::hideAcceptLoading)
                .subscribe(this::onAcceptSuccess, this::onAcceptError));
    }

    private void showAcceptLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideAcceptLoading() {
        view.hideLoadingView();
    }

    private void onAcceptSuccess(RequestBean requestBean) {
        // The accept response is handed to the view's showError on success as well.
        view.showError(requestBean);
    }

    private void onAcceptError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

}
