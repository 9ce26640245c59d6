/*
 * Drives the dispatch screen from the repositories and EventBus. start() stores the dispatch
 * object, shows it along with the repository's remaining distance and time, and registers for
 * events. After that, map events update the remaining figures, and dispatch event code 2 clears
 * the dispatch. init() and detach() switch the repository's display flag on and off. unregister()
 * is separate from both and is the only call that stops event delivery.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.vo.DispatchVO;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DispatchPresenter extends BasePresenter implements DispatchContract.Presenter {
    DispatchContract.View view;
    UserRepository userRepository;
    DispatchRepository dispatchRepository;
    DispatchVO dispatchVO;

    @Inject
    public DispatchPresenter(DispatchContract.View view, UserRepository userRepository,
                             DispatchRepository dispatchRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.dispatchRepository = dispatchRepository;
    }

    /**
     * Registration comes last, so no event can reach the view before the initial dispatch and
     * remaining values are shown. Calling start() a second time without unregister() makes
     * EventBus throw, because this subscriber is already registered.
     */
    public void start(DispatchVO dispatchVO) {
        this.dispatchVO = dispatchVO;
        this.view.showDispatch(this.dispatchVO);
        this.view.showRetainInfo(this.dispatchRepository.getRetainDistance(), this.dispatchRepository.getRetainTime());
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        super.init();
        dispatchRepository.setIsDispatchDisplay(true);
    }

    @Override
    public void detach() {
        super.detach();
        dispatchRepository.setIsDispatchDisplay(false);
    }

    /**
     * detach() does not call this, so events keep arriving until it is called.
     */
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * These methods are empty here. onMapEvent() calls this one and onLocationUpdate() after doing
     * its own handling.
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNavigateStop() {

    }

    @Override
    public void onLocationUpdate(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public LatLng getDispatchLatLng() {
        return dispatchRepository.getDispatchCurrentLatLng();
    }

    @Override
    public boolean isDebugEmulator() {
        return userRepository.getDebugEmulator();
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so the handler can touch the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent mapEvent) {
        // Code 201 passes null for both remaining values. Code 202 carries a NaviInfo with the
        // remaining distance and time. Code 203 carries a location. Any other code is ignored.
        switch (mapEvent.code) {
            case 201:
                view.showRetainInfo(null, null);
                break;
            case 202://导航信息
                // A null payload returns early, so neither the view nor the hook is called for
                // that event.
                if (mapEvent.data == null) return;
                NaviInfo naviInfo = (NaviInfo) mapEvent.data;
                view.showRetainInfo(naviInfo.getPathRetainDistance(), naviInfo.getPathRetainTime());
                onNaviInfoUpdate(naviInfo);
                break;
            case 203://位置变化
                if (mapEvent.data == null) return;
                onLocationUpdate((AMapNaviLocation) mapEvent.data);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(DispatchEvent dispatchEvent) {
        // Only code 2 is handled. Every other dispatch event code is ignored.
        if (dispatchEvent.code == 2) {
            view.clearDispatch();
        }
    }

}
