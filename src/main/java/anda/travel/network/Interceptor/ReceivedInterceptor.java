/*
 * Copies cookies from each response into the stored request headers. Every Set-Cookie value is cut
 * at its first semicolon, so "sid=abc; Path=/" becomes "sid=abc". That part is passed to
 * RetrofitRequestTool.addHeader under "Cookie" with the shared SP, and the response is returned
 * unchanged.
 */
package anda.travel.network.Interceptor;

import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SP;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import rx.Observable;

/**
 * 描述  接收拦截器  获取Cookie
 */

public class ReceivedInterceptor implements Interceptor {

    private final SP mSP;

    public ReceivedInterceptor(SP sP) {
        mSP = sP;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            StringBuffer cookieBuffer = new StringBuffer();
            Observable.from(originalResponse.headers("Set-Cookie"))
                    .map(s -> s.split(";")[0])
                    .subscribe(cookie -> RetrofitRequestTool.addHeader(mSP, "Cookie", cookie));
        }
        return originalResponse;
    }
}
