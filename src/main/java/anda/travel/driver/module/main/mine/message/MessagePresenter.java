/*
 * Loads messages page by page, clears them all, and fetches an order's detail, pushing each result
 * to the message view. Each request is an observable added to the inherited subscriptions and run
 * through RxUtil.applySchedulers. currentPage is the only paging state: refresh asks for page 0,
 * loadNextPage asks for the page after currentPage, and currentPage advances only when a page
 * arrives. A successful clear also posts a MessageEvent on the default EventBus.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @apiNote 消息列表的Presenter
 */
public class MessagePresenter extends BasePresenter implements MessageContract.Presenter {
    /**
     * Each page request asks the repository for 10 messages.
     */
    private static final int PAGE_SIZE = 10;

    MessageContract.View view;

    UserRepository userRepository;
    MessageRepository messageRepository;
    OrderRepository orderRepository;

    /**
     * Last page that loaded successfully; it is 0 before any load.
     */
    int currentPage = 0;

    @Inject
    public MessagePresenter(MessageContract.View view, UserRepository userRepository,
                            MessageRepository messageRepository, OrderRepository orderRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.messageRepository = messageRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public void loadPage(int page) {
        subscriptions.add(messageRepository.getAllMessageByPage(page, PAGE_SIZE)
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> {
                    // Runs after success or error, so the matching indicator stops either way:
                    // page 0 stops pull-to-refresh, and later pages stop load-more.
                    if (page <= 0) {
                        view.stopRefresh();
                    } else {
                        view.stopLoadMore();
                    }
                })
                .subscribe(messageList -> {
                    // currentPage changes only on success, so a failed load is retried as the same
                    // page. For example, with currentPage 2, a failed page 3 keeps the value at 2,
                    // and loadNextPage asks for page 3 again.
                    this.currentPage = page;
                    if (this.currentPage <= 0) {
                        view.showMessages(messageList);
                    } else {
                        view.appendMessages(messageList);
                    }
                }, throwable -> {
                    handleError(throwable, R.string.network_error, view, userRepository);
                }));
    }

    public void refresh() {
        loadPage(0);
    }

    public void loadNextPage() {
        loadPage(currentPage + 1);
    }

    @Override
    public void clearAll() {
        subscriptions.add(messageRepository.deleteAllMessage()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    view.showLoadingView(true);
                })
                .doAfterTerminate(() -> {
                    view.hideLoadingView();
                })
                .subscribe(rowCount -> {
                    view.onClearSuccess();
                    // Posts a MessageEvent built with 2 so other subscribers on the default bus
                    // can react to the clear.
                    EventBus.getDefault()
                            .post(new MessageEvent(2));
                }, throwable -> {
                    // A RequestError is shown with its own return code and message; any other
                    // failure goes through the shared handleError.
                    if (!(throwable instanceof RequestError)) {
                        handleError(throwable, R.string.network_error, view, userRepository);
                        return;
                    }
                    RequestError requestError = (RequestError) throwable;
                    view.showError(requestError.getReturnCode(), requestError.getMessage());
                }));
    }

    @Override
    public void loadOrderDetail(String orderUuid) {
        // The order is converted with OrderVO.createFrom before it reaches the view, which opens
        // the detail screen via showOrderDetail.
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    view.showLoadingViewWithDelay(true);
                })
                .doAfterTerminate(() -> {
                    view.hideLoadingView();
                })
                .subscribe(orderVO -> {
                    view.showOrderDetail(orderVO);
                }, throwable -> {
                    handleError(throwable, R.string.network_error, view, userRepository);
                }));
    }
}
