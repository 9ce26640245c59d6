/*
 * Holds the current dispatch task and the navigation figures gathered while its navigation screen
 * is shown, all guarded by the instance lock. setDispatch, dispatchComplete and destoryNavi reset
 * the figures when the task changes or ends. onMapEvent, registered on the default EventBus at
 * construction, updates remaining distance and time from navigation-info events, and position and
 * mileage from location events. getRetainDistance falls back to a straight-line estimate until
 * navigation reports.
 */
package anda.travel.driver.data.dispatch;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.utils.Logger;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.schedulers.Schedulers;

/**
 * 调度仓库：当前的调度任务（首页工作信息中下发），以及调度导航中的剩余距离/时间、当前位置和已行驶里程
 * 导航信息来自导航页发出的 MapEvent（202 导航信息，203 位置变化），仅在调度导航显示时记录
 */
@Singleton
public class DispatchRepository {

    private final UserRepository mUserRepository;
    private final OrderRepository mOrderRepository;

    /** 当前的调度任务 */
    private DispatchVO mDispatch;
    /** 调度导航是否在显示 */
    private boolean mIsDispatchDisplay;
    /** 导航给出的剩余距离（米）、剩余时间（秒） */
    private Integer mRetainDistance;
    private Integer mRetainTime;
    /** 调度导航中的当前位置 */
    private LatLng mCurrentLatLng;
    /** 调度导航中已行驶的里程（米），及其上一个导航位置（暂停时保留） */
    private double mTotalDistance;
    /**
     * mMileageLatLng survives when display stops, so mileage resumes from the last point;
     * mCurrentLatLng is cleared, so getRetainDistance falls back to the user's location.
     */
    private LatLng mMileageLatLng;

    @Inject
    public DispatchRepository(UserRepository userRepository, OrderRepository orderRepository) {
        mUserRepository = userRepository;
        mOrderRepository = orderRepository;
        // Events reach the repository as soon as it is built, and onMapEvent ignores them until a
        // task is set and shown.
        EventBus.getDefault().register(this);
    }

    // =============================================================================================
    // 调度任务
    // =============================================================================================

    public synchronized DispatchVO getDispatch() {
        return mDispatch;
    }

    /**
     * 设置当前的调度任务（null 即没有调度），换了调度任务时清除导航记录
     */
    public synchronized void setDispatch(DispatchVO dispatch) {
        String oldUuid = mDispatch == null ? null : mDispatch.getUuid();
        String newUuid = dispatch == null ? null : dispatch.getUuid();
        // Example: replacing task A with a new copy of A keeps the mileage, while switching to
        // task B or to null resets it. Two tasks that both have null uuids count as the same task.
        if (dispatch == null || !TextUtils.equals(oldUuid, newUuid)) {
            resetNavi();
        }
        mDispatch = dispatch;
    }

    /**
     * 完成调度任务：有调度任务时通知服务端（dispatchUuid、orderUuid），并清除本地的调度任务
     */
    public void dispatchComplete(String orderUuid) {
        final DispatchVO dispatch;
        synchronized (this) {
            // The task is taken and cleared under the lock, so two concurrent completions cannot
            // both send it; the network call then runs without the lock.
            dispatch = mDispatch;
            if (dispatch == null) {
                return;
            }
            mDispatch = null;
            resetNavi();
        }

        HashMap<String, String> params = new HashMap<>();
        // Empty ids are left out of the request rather than sent as empty values.
        if (!TextUtils.isEmpty(dispatch.getUuid())) {
            params.put("dispatchUuid", dispatch.getUuid());
        }
        if (!TextUtils.isEmpty(orderUuid)) {
            params.put("orderUuid", orderUuid);
        }
        mOrderRepository.dispatchComplete(params)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> EventBus.getDefault().post(new DispatchEvent(2)),
                        throwable -> Logger.e("dispatchComplete 失败：" + throwable.getMessage()));
    }

    // =============================================================================================
    // 调度导航
    // =============================================================================================

    public synchronized boolean getIsDispatchDisplay() {
        return mIsDispatchDisplay;
    }

    public synchronized void setIsDispatchDisplay(boolean isDisplay) {
        mIsDispatchDisplay = isDisplay;
        if (!isDisplay) { // 导航已停：不留导航最后的剩余距离、时间和位置（已行驶的里程保留）
            clearNaviInfo();
        }
    }

    /**
     * 剩余距离（米）：导航给出的值；还没有导航信息时为当前位置到调度终点的直线距离；都没有时为 null
     */
    public synchronized Integer getRetainDistance() {
        if (mRetainDistance != null) {
            return mRetainDistance;
        }
        // Without a navigation figure, the estimate needs both end coordinates of the task.
        if (mDispatch == null || mDispatch.endLat == null || mDispatch.endLng == null) {
            return null;
        }
        // The navigation position is preferred; otherwise the user repository's last location is
        // used.
        LatLng current = mCurrentLatLng != null ? mCurrentLatLng : mUserRepository.getLatLng();
        if (current == null) {
            return null;
        }
        LatLng end = new LatLng(mDispatch.endLat, mDispatch.endLng);
        // Straight-line metres truncated toward zero, e.g. 1234.9 m gives 1234.
        return (int) AMapUtils.calculateLineDistance(current, end);
    }

    /**
     * 剩余时间（秒）：导航给出的值，没有时为 null
     */
    public synchronized Integer getRetainTime() {
        return mRetainTime;
    }

    /**
     * 调度导航中的当前位置（没有导航位置时为 null）
     */
    public synchronized LatLng getDispatchCurrentLatLng() {
        return mCurrentLatLng;
    }

    /**
     * 调度导航中已行驶的里程（公里）
     */
    public synchronized Double queryTotalDistance() {
        // Converts metres to kilometres, e.g. 2500 m gives 2.5.
        return mTotalDistance / 1000;
    }

    /**
     * 销毁导航：清除导航记录
     */
    public synchronized void destoryNavi() {
        mIsDispatchDisplay = false;
        resetNavi();
    }

    private void resetNavi() {
        clearNaviInfo();
        mTotalDistance = 0;
        mMileageLatLng = null;
    }

    private void clearNaviInfo() {
        mRetainDistance = null;
        mRetainTime = null;
        mCurrentLatLng = null;
    }

    /**
     * 导航信息、导航位置（调度导航显示时记录）
     */
    @Subscribe
    public void onMapEvent(MapEvent event) {
        if (event == null || event.data == null) {
            return;
        }
        DispatchVO navigated = null;
        synchronized (this) {
            // Events are dropped unless a task exists and its navigation is shown, so nothing is
            // recorded while the screen is hidden.
            if (mDispatch == null || !mIsDispatchDisplay) {
                return;
            }
            if (event.code == 202 && event.data instanceof NaviInfo) {
                NaviInfo naviInfo = (NaviInfo) event.data;
                mRetainDistance = naviInfo.getPathRetainDistance();
                mRetainTime = naviInfo.getPathRetainTime();
                navigated = mDispatch;
            } else if (event.code == 203 && event.data instanceof AMapNaviLocation) {
                NaviLatLng coord = ((AMapNaviLocation) event.data).getCoord();
                // A fix with latitude or longitude 0 is skipped, so it never adds a jump to the
                // mileage.
                if (coord == null || coord.getLatitude() == 0 || coord.getLongitude() == 0) {
                    return;
                }
                LatLng latLng = new LatLng(coord.getLatitude(), coord.getLongitude());
                // The first point after a reset only sets the anchor; each later point adds the
                // straight-line distance from the previous one, e.g. steps of 30 m and 40 m total
                // 70 m.
                if (mMileageLatLng != null) {
                    mTotalDistance += AMapUtils.calculateLineDistance(mMileageLatLng, latLng);
                }
                mCurrentLatLng = latLng;
                mMileageLatLng = latLng;
            }
        }
        // The event is posted after the lock is released and carries the end address of the task
        // captured inside it, so a task change in between does not alter what is sent.
        if (navigated != null) {
            EventBus.getDefault().post(new DispatchEvent(1, navigated.endAddress)); // 首页的调度提示跟上剩余距离
        }
    }
}
