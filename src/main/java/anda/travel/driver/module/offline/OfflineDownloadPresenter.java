/*
 * Presents the driver's offline map downloads. It reads the in-progress and finished city lists
 * from the map manager supplied by OfflineRepository, merges them into one CityList for the view,
 * and caches that result in cityList for the bulk actions. updateAll and downloadAll walk that
 * cached snapshot, so they only see cities from the last refresh, while pauseAll stops the manager
 * directly. The list is rebuilt on onStart and on an OfflineEvent with code 10, 11 or 12, which
 * needs register() to have been called first; onStop unregisters. Every background chain is added
 * to subscriptions from BasePresenter.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CityList;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapStatus;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 离线下载列表 Presenter
 */
public class OfflineDownloadPresenter extends BasePresenter implements OfflineDownloadContract.Presenter {
    OfflineRepository repository;
    OfflineDownloadContract.View view;
    UserRepository userRepository;

    /**
     * Last list handed to the view; it stays null until the first refresh succeeds, and until then
     * updateAll and downloadAll do nothing.
     */
    CityList cityList;

    @Inject
    public OfflineDownloadPresenter(OfflineDownloadContract.View view, OfflineRepository repository,
            UserRepository userRepository) {
        this.view = view;
        this.repository = repository;
        this.userRepository = userRepository;
    }

    /**
     * Must be called before events can trigger refreshes. onStop undoes it, so a restarted screen
     * needs another call, and EventBus rejects registering the same subscriber twice.
     */
    public void register() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshList();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refreshList() {
        // A dummy item starts the chain so that buildCityList runs under whatever schedulers
        // RxUtil.applySchedulers sets; a failure goes to showNetworkError and the view keeps its
        // old list.
        subscriptions.add(Observable.just((Object) null)
                .compose(RxUtil.applySchedulers())
                .map(this::buildCityList)
                .subscribe(this::showCityList, this::showNetworkError));
    }

    private CityList buildCityList(Object o) {
        final OfflineMapManager manager = repository.getOfflineMapManager();

        final ArrayList<OfflineMapCity> listDownloading = manager.getDownloadingCityList();
        final ArrayList<OfflineMapCity> listDownloaded = manager.getDownloadOfflineMapCityList();
        // Downloading cities go first and downloaded ones after, so the first downloadingCount
        // entries are exactly the in-progress ones; resumeDownloading depends on this order.
        final List<OfflineMapCity> list = new ArrayList<>();
        //正在加载中或已暂停的城市
        if (listDownloading != null) {
            list.addAll(listDownloading);
        }
        //已下载的城市
        if (listDownloaded != null) {
            list.addAll(listDownloaded);
        }

        final CityList cityList = new CityList(list, listDownloading == null ? 0 : listDownloading.size());
        // WAITING and LOADING count as loading, PAUSE and STOP as pausing, and other states set
        // neither flag. Example: states LOADING, PAUSE, WAITING end the loop after the second city
        // with both flags true.
        if (listDownloading != null && listDownloading.size() > 0) {
            boolean loading = false;
            boolean pausing = false;
            for (OfflineMapCity city : listDownloading) {
                switch (city.getState()) {
                    case OfflineMapStatus.WAITING:
                        loading = true;
                        break;
                    case OfflineMapStatus.LOADING:
                        loading = true;
                        break;
                    case OfflineMapStatus.PAUSE:
                        pausing = true;
                        break;
                    case OfflineMapStatus.STOP:
                        pausing = true;
                        break;
                }
                if (loading && pausing) {
                    break;
                }
            }
            cityList.hasLoading = loading;
            cityList.hasPausing = pausing;
        }

        // Collects downloaded cities in NEW_VERSION state. updataList is assigned only when at
        // least one is found; otherwise it keeps the value CityList gives it.
        if (listDownloaded != null && listDownloaded.size() > 0) {
            ArrayList<OfflineMapCity> listUpdata = new ArrayList<>();
            for (OfflineMapCity city : listDownloaded) {
                // 7 需要更新
                if (city.getState() == OfflineMapStatus.NEW_VERSION) {
                    listUpdata.add(city);
                }
            }
            if (listUpdata.size() > 0) {
                cityList.updataList = listUpdata;
            }
        }
        return cityList;
    }

    private void showCityList(CityList cities) {
        // Cached before the view sees it, so the bulk actions work on exactly what is displayed.
        this.cityList = cities;
        view.showCityList(cities);
    }

    private void showNetworkError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void deleteCity(String city) {
        subscriptions.add(Observable.just(city)
                .compose(RxUtil.applySchedulers())
                .map(this::removeOfflineCity)
                .subscribe(OfflineDownloadPresenter::logDeleting, OfflineDownloadPresenter::logDeleteFailure));
    }

    /**
     * The city name passes through unchanged so that the success callback can log it.
     */
    private String removeOfflineCity(String city) {
        repository.getOfflineMapManager().remove(city);
        return city;
    }

    private static void logDeleting(String city) {
        Logger.log("删除：" + city);
    }

    private static void logDeleteFailure(Throwable throwable) {
        Logger.log("删除失败");
    }

    @Override
    public void updateCity(String city) {
        // A failed update is printed and swallowed, so updateFailedCities goes on with the
        // remaining cities.
        try {
            repository.getOfflineMapManager().updateOfflineCityByName(city);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseCity(String city) {
        // pauseCity and downloadCity make the same repository call; which action results is
        // decided inside asyncDownloadOrPause.
        repository.asyncDownloadOrPause(city);
    }

    @Override
    public void downloadCity(String city) {
        repository.asyncDownloadOrPause(city);
    }

    @Override
    public void updateAll() {
        // Errors are swallowed, so setUpdateAllSelected(false) runs only when the update loop
        // completes.
        subscriptions.add(Observable.just((Object) null)
                .compose(RxUtil.applySchedulers())
                .map(this::updateFailedCities)
                .subscribe(this::hideLoading, OfflineDownloadPresenter::ignoreUpdateError));

    }

    private static void ignoreUpdateError(Throwable throwable) {

    }

    private void hideLoading(Object o) {
        view.setUpdateAllSelected(false);
    }

    private Object updateFailedCities(Object o) {
        if (cityList != null && cityList.updataList != null && cityList.updataList.size() > 0) {
            for (OfflineMapCity city : cityList.updataList) {
                updateCity(city.getCity());
            }
        }
        return o;
    }

    @Override
    public void downloadAll() {
        subscriptions.add(Observable.just((Object) null)
                .compose(RxUtil.applySchedulers())
                .map(this::resumeDownloading)
                .subscribe(this::showResuming, OfflineDownloadPresenter::ignoreResumeError));
    }

    private Object resumeDownloading(Object object) {
        // Only the first downloadingCount entries of a copy of the cached list are visited. Each
        // one not in LOADING state goes to pauseCity, and so to asyncDownloadOrPause. Example:
        // count 2 with states PAUSE, LOADING and then a downloaded city makes the call for the
        // first city only.
        if (cityList != null && cityList.list != null && cityList.downloadingCount > 0) {
            int count = cityList.downloadingCount;
            List<OfflineMapCity> list = new ArrayList<>();
            list.addAll(cityList.list);
            for (int i = 0; i < list.size() && i < count; i++) {
                OfflineMapCity city = list.get(i);
                if (city.getState() != OfflineMapStatus.LOADING) {
                    Logger.e("-----> 重新下载：" + city.getCity());
                    pauseCity(city.getCity());
                }
            }
        }
        return object;
    }

    private void showResuming(Object o) {
        view.setDownloadAllSelected(false);
    }

    private static void ignoreResumeError(Throwable throwable) {

    }

    @Override
    public void pauseAll() {
        subscriptions.add(Observable.just((Object) null)
                .compose(RxUtil.applySchedulers())
                .map(this::stopManager)
                .subscribe(this::hideStopped, OfflineDownloadPresenter::ignoreStopError));
    }

    private Object stopManager(Object o) {
        // Stops the manager in a single call instead of going through each city.
        repository.getOfflineMapManager().stop();
        return o;
    }

    private void hideStopped(Object o) {
        view.setPauseAllSelected(false);
    }

    private static void ignoreStopError(Throwable throwable) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event) {
        // Codes 10, 11 and 12 rebuild the list, and any other code is ignored; ThreadMode.MAIN
        // delivers the event on the main thread.
        switch (event.code) {
            case 10:
            case 11:
            case 12:
                refreshList();
                break;
            default:
                break;
        }
    }
}
