/*
 * Presenter that turns MapEvent messages from the EventBus into calls on the navigation View. Each
 * event code selects one View action, reading its arguments from data, extra and extra2. It also
 * supplies the driver position from UserRepository and records navigation results through
 * AnalyzeRepository. register must run before events arrive, and unregister should follow so the
 * bus releases this presenter.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.vo.DestInfoVO;
import anda.travel.driver.module.vo.OriginInfoVO;

import com.amap.api.maps.model.LatLng;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ANavigatePresenter extends BasePresenter implements ANavigateContract.Presenter {
    ANavigateContract.View view;
    UserRepository userRepository;
    AnalyzeRepository analyzeRepository;
    /**
     * Set only by code 106 events. It stays null until one arrives and is then passed to
     * insertNaviResult.
     */
    String orderNo;

    @Inject
    public ANavigatePresenter(ANavigateContract.View view, UserRepository userRepository, AnalyzeRepository analyzeRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.analyzeRepository = analyzeRepository;
    }

    /**
     * EventBus delivers MapEvent to onMapEvent only between this call and unregister.
     */
    public void register() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void detach() {
        super.detach();
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The MAIN thread mode delivers events on the Android main thread, so the View calls below
     * touch the UI from that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent data) {
        switch (data.code) {
            case 101:
                if (data.data == null) {
                    return;
                }
                // data must hold a Boolean. Any other type fails the cast.
                boolean lock = (boolean) data.data;
                view.setMapLocked(lock);
                break;
            case 102:
                if (data.data == null || data.extra == null) {
                    return;
                }

                // Both data and extra must be Integers. For example, data 3 with extra 10 calls
                // showProgress(3, 10).
                int right = (int) data.data;
                int total = (int) data.extra;
                view.showProgress(right, total);
                break;
            case 103:
                // No payload is read for this code. The View gets whatever UserRepository returns
                // as the current position.
                view.showLocation(userRepository.getLatLng());
                break;

            case 104:
                if (data.data == null || data.extra == null) {
                    return;
                }
                LatLng start = (LatLng) data.data;
                LatLng end = (LatLng) data.extra;

                view.showRoute(start, end);
                break;

            case 105:
                if (data.data == null) {
                    return;
                }
                // Without a known driver position there is no start point, so the event is
                // dropped.
                if (userRepository.getLatLng() == null) {
                    return;
                }
                view.showRouteToTarget(userRepository.getLatLng(), (LatLng) data.data);
                break;

            case 106:
                if (data.data == null || data.extra == null) {
                    return;
                }
                // extra2 is not checked. A missing order number leaves orderNo null for later
                // saveNaviResult calls.
                orderNo = (String) data.extra2;
                OriginInfoVO originInfo = (OriginInfoVO) data.data;
                DestInfoVO destInfo = (DestInfoVO) data.extra;
                view.showRouteInfo(originInfo, destInfo);
                break;
            case 107:
                if (data.data == null) {
                    return;
                }
                view.setNaviVisible((boolean) data.data);
                break;
            case 108: // 路况
                if (data.data == null) {
                    return;
                }
                view.setTrafficVisible((boolean) data.data);
                break;
            // Unrecognized codes are ignored.
            default:
                break;
        }
    }

    @Override
    public LatLng getCurrentLatLng() {
        return userRepository.getLatLng();
    }

    @Override
    public void saveNaviResult(LatLng driverLatLng, LatLng passengerLatLng, int result) {
        // Results are tagged with the order number from the most recent code 106 event.
        analyzeRepository.insertNaviResult(orderNo, driverLatLng, passengerLatLng, result);
    }
}
