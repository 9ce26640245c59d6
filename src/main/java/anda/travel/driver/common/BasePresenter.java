/*
 * Presenter base holding one CompositeSubscription that unsubscribe, unSubscribe, detach and
 * onDestroy all clear, plus empty lifecycle hooks for subclasses to override. The four error
 * methods all funnel into handleError, which shows either the server's message or a fallback
 * string resource through the view.
 */
package anda.travel.driver.common;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;

import android.text.TextUtils;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter 基类：订阅管理、生命周期、统一的网络错误处理
 */
public class BasePresenter {

    protected CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Alias of subscriptions, not a second container: anything added through either name is
     * removed by the same clear calls.
     */
    protected CompositeSubscription mSubscriptions = subscriptions;

    /**
     * 是否第一次 onResume
     */
    protected boolean firstResume = true;

    /**
     * 页面是否由外部激活（激活时跳过一次刷新）
     */
    protected boolean active;

    public void subscribe() {
    }

    public void unsubscribe() {
        // clear() unsubscribes the current members but leaves the container usable, so the
        // presenter can add subscriptions again after a later resume.
        subscriptions.clear();
    }

    public void unSubscribe() {
        unsubscribe();
    }

    public void start() {
    }

    public void stop() {
    }

    public void init() {
    }

    public void detach() {
        subscriptions.clear();
    }

    public void onCreate() {
    }

    public void onDestroy() {
        subscriptions.clear();
    }

    public void onStart() {
    }

    public void onStart2() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onStop2() {
    }

    /**
     * 网络请求错误处理：服务端返回的错误提示服务端信息，其它提示默认信息
     */
    public void handleError(Throwable e, int defaultMsgId, IBaseView view, UserRepository userRepository) {
        // A null view means there is nowhere to show the message, so the error is dropped.
        if (view == null) {
            return;
        }
        if (e instanceof RequestError) {
            RequestError error = (RequestError) e;
            // A RequestError with an empty message falls through to the default text, and any
            // other Throwable goes straight to it.
            if (!TextUtils.isEmpty(error.getMsg())) {
                view.toast(error.getMsg());
                return;
            }
        }
        view.toast(defaultMsgId);
    }

    public void showNetworkError(Throwable e, int defaultMsgId, IBaseView view, UserRepository userRepository) {
        handleError(e, defaultMsgId, view, userRepository);
    }

    public void handleCommonException(Throwable e, int defaultMsgId, IBaseView view, UserRepository userRepository) {
        handleError(e, defaultMsgId, view, userRepository);
    }

    public void handleRequestError(Throwable e, int defaultMsgId, IBaseView view, UserRepository userRepository) {
        handleError(e, defaultMsgId, view, userRepository);
    }
}
