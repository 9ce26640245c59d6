/*
 * Declares the application-wide singleton graph built from AppModule. Its provision methods hand
 * out shared repositories, and its inject methods fill the @Inject fields of activities,
 * fragments, services and helpers that the framework creates itself. Because the component is
 * @Singleton, each @Singleton binding is created once per component instance and shared by all
 * these callers.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.common.Application;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.carpoolOrder.CarpoolOrderRepository;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.location.LocationRepository;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity;
import anda.travel.driver.module.account.newpwd.InnerNewPwdActivity;
import anda.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.amap.AMapPositionActivity;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.guide.GuideActivity;
import anda.travel.driver.module.intercity.home.IntercityActivity;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.debug.DebugMessageFragment;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.setting.volume.SystemVolumeRceiver;
import anda.travel.driver.module.report.ReportActivity;
import anda.travel.driver.module.safe.VerifiedActivity;
import anda.travel.driver.socket.SocketService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * App实例
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    /**
     * Provision method that returns the graph's LocationRepository. Code or dependent components
     * that hold the component can reach only the bindings exposed this way, not the ones it merely
     * uses internally.
     */
    LocationRepository getLocationRepository();

    void inject(Application application);

    void inject(ParseUtils parseUtils);

    void inject(FirstLoginActivity firstLoginActivity);

    void inject(InnerNewPwdActivity innerNewPwdActivity);

    void inject(InnerOldPwdActivity innerOldPwdActivity);

    void inject(AMapFragment aMapFragment);

    void inject(AMapPositionActivity positionActivity);

    void inject(SingleRouteCalculateActivity singleRouteCalculateActivity);

    void inject(GuideActivity guideActivity);

    void inject(IntercityActivity intercityActivity);

    void inject(LaunchActivity launchActivity);

    void inject(MainActivity mainActivity);

    void inject(DebugMessageFragment messageFragment);

    void inject(AboutActivity aboutActivity);

    void inject(SystemVolumeRceiver systemVolumeRceiver);

    void inject(ReportActivity reportActivity);

    void inject(VerifiedActivity verifiedActivity);

    /**
     * The system creates a Service, not Dagger, so like the activities it must pass itself in here
     * to get its fields.
     */
    void inject(SocketService socketService);

    /**
     * The repository getters below work like getLocationRepository; whether each repository is
     * shared depends on how its binding is scoped.
     */
    UserRepository getUserRepository();

    DutyRepository getDutyRepository();

    OrderRepository getOrderRepository();

    CarpoolOrderRepository getCarpoolOrderRepository();

    MessageRepository getMessageRepository();

    AnalyzeRepository getAnalyzeRepository();

    DispatchRepository getDispatchRepository();

    OfflineRepository getOfflineRepository();

    ExpressRepository getExpressRepository();
}
