/*
 * Loads trip plans page by page from OrderRepository and pushes them to the view. Both loads fetch
 * page pageIndex, flatten the returned list, convert each item with TripVO.createFrom, regroup
 * them into one list and run through RxUtil.applySchedulers. A loading view is shown on subscribe
 * and hidden after the stream ends. Success advances pageIndex; an error gives the view a false
 * flag and passes the error to handleError with the network error text. Each subscription is added
 * to the inherited subscriptions.
 */
package anda.travel.driver.module.intercity.route.plan;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class RoutePlanPresenter extends BasePresenter implements RoutePlanContract.Presenter {
    RoutePlanContract.View view;
    private final OrderRepository orderRepository;
    private final UserRepository userRepository;
    /**
     * Holds the next page to request: after loadFirstPage succeeds it is 2, so loadNextPage asks
     * for page 2 and on success moves it to 3.
     */
    private int pageIndex = 1;

    @Inject
    public RoutePlanPresenter(RoutePlanContract.View view,
                              UserRepository userRepository,
                              OrderRepository orderRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void loadFirstPage() {
        // Resetting before the request means a refresh always starts from page one, even after
        // later pages were appended.
        pageIndex = 1;
        // flatten the page into single trips, convert each and collect them again
        subscriptions.add(orderRepository.getTripPlan(pageIndex)
                .flatMapIterable(list -> list)
                .map(TripVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    showFirstPageLoading();
                })
                .doAfterTerminate(() -> {
                    hideFirstPageLoading();
                })
                .subscribe(trips -> {
                    onFirstPageLoaded(trips);
                }, e -> {
                    onFirstPageError(e);
                }));
    }


    private void showFirstPageLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideFirstPageLoading() {
        view.hideLoadingView();
    }

    private void onFirstPageLoaded(List<TripVO> trips) {
        // pageIndex only advances on success, so after an error the same page is requested again.
        pageIndex++;
        view.showTrips(trips, true);
    }

    private void onFirstPageError(Throwable e) {
        // The list is null here; the view uses the false flag and never reads the list.
        view.showTrips(null, false);
        handleError(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadNextPage() {
        subscriptions.add(orderRepository.getTripPlan(pageIndex)
                .flatMapIterable(list -> list)
                .map(TripVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    showNextPageLoading();
                })
                .doAfterTerminate(() -> {
                    hideNextPageLoading();
                })
                .subscribe(trips -> {
                    onNextPageLoaded(trips);
                }, e -> {
                    onNextPageError(e);
                }));
    }


    private void showNextPageLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideNextPageLoading() {
        view.hideLoadingView();
    }

    private void onNextPageLoaded(List<TripVO> trips) {
        // As with the first page, an error leaves pageIndex unchanged, so a retry fetches the page
        // that failed rather than skipping it.
        view.appendTrips(trips, true);
        pageIndex++;
    }

    private void onNextPageError(Throwable e) {
        view.appendTrips(null, false);
        handleError(e, R.string.network_error, view, userRepository);
    }
}
