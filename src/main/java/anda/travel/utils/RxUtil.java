package anda.travel.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava 线程切换：在 io 线程执行，在主线程回调
 */
public class RxUtil {

    private RxUtil() {
    }

    /**
     * subscribeOn(io) + observeOn(mainThread)，配合 compose 使用
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 同 applySchedulers()
     */
    public static <T> Observable.Transformer<T, T> applyScheduler() {
        return applySchedulers();
    }

    /**
     * 同 applySchedulers()
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return applySchedulers();
    }
}
