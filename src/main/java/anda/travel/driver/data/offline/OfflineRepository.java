/*
 * Wraps the AMap OfflineMapManager to download offline city maps, keeps the user's reminder choice
 * in SP, and fetches the open-city list through OfflineApi. The manager is built in an instance
 * initializer with this object as its listener. destroy releases it and getOfflineMapManager
 * rebuilds it on demand, so callers should use that getter and not the field. Download and removal
 * callbacks become OfflineEvent posts on the default EventBus, and getIfCheckRemind reads the
 * values that setNotRemind and setLaterRemind write to decide whether to prompt.
 */
package anda.travel.driver.data.offline;

import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.common.Application;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 离线地图的提供
 */
@Singleton
public class OfflineRepository implements OfflineSource, OfflineMapManager.OfflineMapDownloadListener {

    /**
     * SP keys: one holds the reminder status, the other holds the time a later reminder was
     * chosen.
     */
    private static final String OFFLINE_REMIND = "OFFLINE_REMIND";
    private static final String OFFLINE_TIMESTAMP = "OFFLINE_TIMESTAMP";
    /**
     * Stored reminder statuses; an absent value reads as 0 and falls to the default branch in
     * getIfCheckRemind.
     */
    private static final int REMIND_NOT = 1;
    private static final int REMIND_LATER = 2;

    UserRepository mUserRepository;
    OfflineMapManager mOfflineMapManager;
    {
        // The initializer runs before the constructor body and registers this object as listener,
        // so SDK callbacks reach onDownload, onRemove and onCheckUpdate.
        mOfflineMapManager = new OfflineMapManager(Application.getContext(), this);
    }
    OfflineApi mOfflineApi;
    SP mSP;

    @Inject
    public OfflineRepository(UserRepository userRepository, OfflineApi offlineApi, SP sp) {
        mUserRepository = userRepository;
        mOfflineApi = offlineApi;
        mSP = sp;
    }

    @Override
    public OfflineMapManager getOfflineMapManager() {
        // 已被 destroy 时重新创建
        create();
        return mOfflineMapManager;
    }

    @Override
    public void create() {
        // The null check stops repeated calls from creating a second manager while one is still
        // alive.
        if (mOfflineMapManager == null) {
            mOfflineMapManager = new OfflineMapManager(Application.getContext(), this);
        }
    }

    @Override
    public void destroy() {
        if (mOfflineMapManager != null)
            mOfflineMapManager.destroy();
        // Clearing the field lets create build a fresh manager on the next getOfflineMapManager
        // call.
        mOfflineMapManager = null;
    }

    @Override
    public void setNotRemind() {
        mSP.put(OFFLINE_REMIND, Integer.valueOf(REMIND_NOT));
    }

    @Override
    public void setLaterRemind() {
        mSP.put(OFFLINE_REMIND, Integer.valueOf(REMIND_LATER));
        // This timestamp starts the one-day wait that getIfCheckRemind measures.
        mSP.put(OFFLINE_TIMESTAMP, Long.valueOf(System.currentTimeMillis()));
    }

    @Override
    public boolean getIfCheckRemind() {
        // When nothing is stored the default 0 is returned, which reaches the default case and
        // asks for a check.
        int status = mSP.getInt(OFFLINE_REMIND, 0);
        switch (status) {
            case REMIND_NOT:
                return false;
            case REMIND_LATER:
                // 稍后提醒：超过一天后再次提醒
                return Math.abs(System.currentTimeMillis() - mSP.getLong(OFFLINE_TIMESTAMP)) > 86400000;
            default:
                return true;
        }
    }

    /**
     * 检测当前城市是否已经下载过离线地图，已下载返回false，否则返回true
     */
    @Override
    public boolean syncIsDownload(String cityName) {
        Logger.e("-----> city = " + cityName);
        // This goes through the getter, so a destroyed manager is recreated before the query; a
        // null list is treated as not downloaded.
        ArrayList<OfflineMapCity> list = getOfflineMapManager().getDownloadOfflineMapCityList();
        Logger.e("-----> list.size = " + (list == null ? 0 : list.size()));
        if (list == null) {
            return true;
        }
        for (OfflineMapCity city : list) {
            Logger.e("-----> cityName = " + city.getCity());
            // The match is loose in both directions, so a stored name A matches a request AB, and
            // a request A matches a stored AB. The equals test is already covered by startsWith.
            if (city.getCity().equals(cityName) || city.getCity().startsWith(cityName) || cityName.startsWith(city.getCity())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void asyncDownloadOrPause(String cityName) {
        try {
            // Progress from this request comes back through onDownload. SDK exceptions are logged
            // and swallowed, so the caller gets no failure signal.
            getOfflineMapManager().downloadByCityName(cityName);
        } catch (AMapException e) {
            e.printStackTrace();
            Logger.e("-----> asyncDownloadOrPause出现异常！");
        }
    }

    @Override
    public Observable<List<OpenCityEntity>> getOpenCityList() {
        return mOfflineApi.getOpenCityList();
    }

    @Override
    public void print(OfflineMapCity city) {
        // A null city only logs and returns, so callers may pass a lookup result without checking
        // it.
        if (city == null) {
            Logger.e("为空！！！");
            return;
        }

        Logger.e("city=" + city.getCity()
                + "\nurl=" + city.getUrl()
                + "\nversion=" + city.getVersion()
                + "\nadcode=" + city.getAdcode()
                + "\ncode=" + city.getCode()
                + "\nJianping=" + city.getJianpin()
                + "\nPinyin=" + city.getPinyin()
                + "\ncompleteCode=" + city.getcompleteCode()
                + "\nsize=" + city.getSize()
                + "\nstate=" + city.getState()
        );
    }

    /**
     * 离线地图下载回调方法，下载完成率为100时发出已下载事件，否则发出下载中事件
     */
    @Override
    public void onDownload(int status, int completeCode, String name) {
        Logger.e("onDownload：\nstatus = " + status + "\ncompleteCode = " + completeCode + "\nname = " + name);
        int code;
        // Only a completeCode of exactly 100 gives 12, and any other value gives 11; status is
        // logged but does not change the code.
        if (completeCode == 100) {
            code = 12;
        } else {
            code = 11;
        }
        EventBus.getDefault().post(new OfflineEvent(code));

    }

    /**
     * 删除离线地图回调方法，删除成功时发出事件
     */
    @Override
    public void onRemove(boolean success, String name, String describe) {
        Logger.e("onRemove：\nsuccess = " + success + "\nname = " + name + "\ndescribe = " + describe);
        if (success) {
            // The event carries code 10 whichever map was removed, so listeners cannot tell cities
            // apart from it.
            EventBus.getDefault().post(new OfflineEvent(10));
        }
    }

    /**
     * 检查更新回调方法，只打印日志
     */
    @Override
    public void onCheckUpdate(boolean hasNew, String name) {
        // The hasNew flag is only logged, and no event is posted for it.
        Logger.e("onCheckUpdate：\nhasNew = " + hasNew + "\nname = " + name);
    }
}
