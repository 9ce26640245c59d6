/*
 * Supplies the root bindings of the graph: the Context passed in at construction, an SP built on
 * that Context, and Retrofit service interfaces. Each service takes its base URL from ApiConfig
 * and also receives the shared SP. Every provider is @Singleton, so each runs once per component
 * and later requests reuse its result.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.api.CarpoolOrderApi;
import anda.travel.driver.api.CarpoolOrderApiNew;
import anda.travel.driver.api.CommonApi;
import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.ExpressApi;
import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.api.OrderApi;
import anda.travel.driver.api.RootApi;
import anda.travel.network.RetrofitUtil;
import anda.travel.utils.SP;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * 全局Module
 */
@dagger.Module
public class AppModule {

    /**
     * Returned as-is by provideContext; if it is null, the factory's null check throws when
     * Context is first requested.
     */
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    public Context provideContext() {
        return context;
    }

    @Singleton
    @Provides
    public SP provideSP(Context context) {
        return new SP(context);
    }

    @Singleton
    @Provides
    public DriverApi provideDriverApi(SP sp) {
        // The URL from ApiConfig is read only when this service is first built. Because of the
        // singleton scope, a later change to that URL is not seen by the instance already held.
        return RetrofitUtil.getService(DriverApi.class, ApiConfig.getDriverApiUrl(), sp);
    }

    @Singleton
    @Provides
    public OrderApi provideOrderApi(SP sp) {
        return RetrofitUtil.getService(OrderApi.class, ApiConfig.getOrderApiUrl(), sp);
    }

    @Singleton
    @Provides
    public CarpoolOrderApi provideCarpoolOrderApi(SP sp) {
        return RetrofitUtil.getService(CarpoolOrderApi.class, ApiConfig.getCarpoolOrderApiUrl(), sp);
    }

    @Singleton
    @Provides
    public CarpoolOrderApiNew provideCarpoolOrderApiNew(SP sp) {
        return RetrofitUtil.getService(CarpoolOrderApiNew.class, ApiConfig.getCarpoolOrderApiNewUrl(), sp);
    }

    @Singleton
    @Provides
    public OfflineApi provideOfflineApi(SP sp) {
        return RetrofitUtil.getService(OfflineApi.class, ApiConfig.getOfflineApiUrl(), sp);
    }

    @Singleton
    @Provides
    public RootApi provideRootApi(SP sp) {
        return RetrofitUtil.getService(RootApi.class, ApiConfig.getRootApiUrl(), sp);
    }

    @Singleton
    @Provides
    public CommonApi provideCommonApi(SP sp) {
        return RetrofitUtil.getService(CommonApi.class, ApiConfig.getCommonApiUrl(), sp);
    }

    @Singleton
    @Provides
    public ExpressApi provideExpressApi(SP sp) {
        return RetrofitUtil.getService(ExpressApi.class, ApiConfig.getExpressApiUrl(), sp);
    }
}
