/*
 * At process start it creates the app-wide Dagger component, injects this Application, and then
 * starts crash reporting, liveness detection and the sound service. It also logs foreground and
 * background switches. The component and application context are kept in static fields, and both
 * getters return null until onCreate has run.
 */
package anda.travel.driver.common;

import anda.travel.base.BaseApplication;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.common.dagger.AppModule;
import anda.travel.driver.common.dagger.DaggerAppComponent;
import anda.travel.driver.R;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.BaseTaskSwitch;
import anda.travel.driver.util.BuglyUtils;
import anda.travel.driver.util.LivenessConfig;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import android.content.Context;

import javax.inject.Inject;

/**
 * 司机端 Application：创建全局 Dagger 组件
 */
public class Application extends BaseApplication {

    private static AppComponent appComponent;
    private static Context context;

    @Inject
    SP sp;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The component must be built before inject, and inject must run before anything that
        // relies on the sp field; both follow the context assignment so the getters work from here
        // on.
        appComponent = DaggerAppComponent.builder()
                .setModule(new AppModule(this))
                .build();
        appComponent.inject(this);
        BuglyUtils.initBugly(this, AppConfig.BUGLY_ID, R.mipmap.ic_launcher);
        LivenessConfig.getInstance().init();
        SoundUtils.getInstance().startAndBindService(this);
        BaseTaskSwitch.getInstance(this).setTaskSwitchListener(new BaseTaskSwitch.OnTaskSwitchListener() {
            @Override
            public void onTaskStarted() {
                Logger.d("应用进入前台");
            }

            @Override
            public void onTaskStopped() {
                Logger.d("应用进入后台");
            }
        });
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getContext() {
        return context;
    }
}
