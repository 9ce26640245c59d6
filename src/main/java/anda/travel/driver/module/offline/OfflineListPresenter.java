/*
 * Loads the list of cities whose offline maps can be downloaded, filters it by keyword and starts
 * city downloads. loadOpenCities takes the server's open-city list and fills each entry with the
 * offline map manager's adcode, jianpin, state and size. It places the device's last-known city
 * first and caches the result in openCities, which search and an empty keyword both read. onStart
 * triggers a load, and OfflineEvent codes 10 and 12 trigger one too, but only after
 * registerEventBus has been called. onStop unregisters from the bus and cancels any pending
 * search.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.ToastUtil;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

public class OfflineListPresenter extends BasePresenter implements OfflineListContract.Presenter {

    OfflineListContract.View view;

    OfflineRepository repository;

    UserRepository userRepository;

    /**
     * Last enriched list from loadOpenCities; null until the first load succeeds, and the only
     * source that search filters.
     */
    List<OpenCityEntity> openCities;

    /**
     * Pending search, kept apart from subscriptions so a new keyword or cancelSearch drops just
     * the earlier search and leaves loads and downloads running.
     */
    Subscription searchSubscription;

    /**
     * Last keyword given to search; while it is non-empty, a reloaded list is cached but not
     * shown, so visible search results are not replaced.
     */
    String searchKeyword;

    /**
     * Built by OfflineListPresenter_Factory from the list component's view and the two app-wide
     * repositories.
     */
    @Inject
    public OfflineListPresenter(OfflineListContract.View view,
                                OfflineRepository repository,
                                UserRepository userRepository) {
        this.view = view;
        this.repository = repository;
        this.userRepository = userRepository;
    }

    /**
     * Offline events reach this presenter only after this call; onStart does not register, and
     * onStop unregisters, so a restart needs another call.
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads the list, so changes made while the presenter was stopped show up.
        loadOpenCities();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Stops a running search from delivering results to the view after stop.
        cancelSearch();
    }

    @Override
    public void loadOpenCities() {

        // Added to the inherited subscriptions rather than searchSubscription, so cancelSearch
        // never stops a load.
        Subscription sub = repository.getOpenCityList()
                .compose(RxUtil.applyScheduler())
                .map(openCities -> {
                    OfflineMapManager offlineMapManager = repository.getOfflineMapManager();
                    List<OpenCityEntity> cityList = new ArrayList<>();

                    // 定位当前城市
                    AMapLocationClient client = new AMapLocationClient(view.getContext());
                    AMapLocation location = client.getLastKnownLocation();
                    // With no last-known location the name is empty, the head entry is skipped,
                    // and the equals check below matches no server entry.
                    String currentCity = null == location ? "" : location.getCity();
                    if (!TextUtils.isEmpty(currentCity)) {
                        OfflineMapCity city = offlineMapManager.getItemByCityName(currentCity);
                        if (null != city) {
                            // A new entry is built from the map manager's data and marked
                            // isCurrent, instead of reusing the server's entry.
                            OpenCityEntity o = new OpenCityEntity();
                            o.cityName = city.getCity();
                            o.isCurrent = true;
                            o.adcode = city.getAdcode();
                            o.jianpin = city.getJianpin();
                            o.state = city.getState();
                            o.size = city.getSize();
                            cityList.add(0, o);  //将当前城市放在第一位
                            repository.print(city);
                        }
                    }

                    if (null != openCities && openCities.size() > 0) {
                        for (OpenCityEntity open : openCities) {
                            // Entries with an empty name, or with the same name as the current
                            // city, are skipped, so the current city is never listed twice.
                            if (!TextUtils.isEmpty(open.cityName) && !currentCity.equals(open.cityName)) {
                                OfflineMapCity city = offlineMapManager.getItemByCityName(open.cityName);
                                // Cities the map manager does not know are left out; for example,
                                // with server list [A, B, C], current city B and C unknown, the
                                // result is [B (current), A].
                                if (null != city) {
                                    // Server entries are changed in place, so the objects in the
                                    // list from getOpenCityList carry the new fields too.
                                    open.adcode = city.getAdcode();
                                    open.jianpin = city.getJianpin();
                                    open.state = city.getState();
                                    open.size = city.getSize();
                                    cityList.add(open);
                                    repository.print(city);
                                }
                            }
                        }
                    }
                    return cityList;
                })
                .subscribe(this::handleCities, this::handleLoadError);
        subscriptions.add(sub);
    }

    private void handleCities(List<OpenCityEntity> openCities) {
        // The cache is replaced every time, even when the view is not updated, so a later search
        // or a cleared keyword works on the fresh list.
        this.openCities = openCities;

        if (TextUtils.isEmpty(searchKeyword)) {
            // 搜索关键字为空则显示城市列表
            view.showOpenCities(openCities);
        }
    }

    private void handleLoadError(Throwable e) {
        handleError(e, R.string.network_error, view, this.userRepository);
    }

    @Override
    public void search(String keyword) {
        this.searchKeyword = keyword; //缓存一下, 刷新后重复用

        // Any earlier search is dropped first, so only the latest keyword's result reaches
        // showSearchResults.
        cancelSearch();
        if (!TextUtils.isEmpty(keyword)) {
            Subscription subscription =
                    Observable.just(keyword)
                            .compose(RxUtil.applyScheduler())
                            .map(s -> matchCities(keyword, s))
                            .subscribe(this::showCities, this::handleSearchError);
            this.searchSubscription = subscription;
        } else {

            // An empty or null keyword shows the cached full list at once, with no background
            // step.
            view.showOpenCities(openCities);
        }
    }

    /**
     * A city matches if its name contains the keyword as typed, or its jianpin starts with the
     * lower-cased keyword; for example "HZ" becomes "hz" and matches a jianpin "hzs", but matches
     * a name only if the name contains "HZ".
     */
    private List<OpenCityEntity> matchCities(String keyword, String s) {
        List<OpenCityEntity> result = new ArrayList<>();
        // Before the first load finishes there is nothing to filter, so the search yields an empty
        // list.
        if (openCities == null) {
            return result;
        }

        for (OpenCityEntity city : openCities) {
            if (city.cityName.contains(keyword) || city.jianpin.startsWith(keyword.toLowerCase())) {
                result.add(city);
            }
        }
        return result;
    }

    private void showCities(List<OpenCityEntity> openCities) {
        view.showSearchResults(openCities);
    }

    private void handleSearchError(Throwable e) {
        handleError(e, R.string.network_error, view, this.userRepository);
    }

    @Override
    public void cancelSearch() {
        // Does nothing when no search is pending; clearing the field afterwards means a second
        // call does not unsubscribe again.
        if (this.searchSubscription == null) {
            return;
        }
        searchSubscription.unsubscribe();
        this.searchSubscription = null;
    }

    @Override
    public void downloadCity(OpenCityEntity city) {
        // Entries whose state is 4 or 1 are ignored here and no background step is started.
        if (city.state == 4 || city.state == 1) {
            return;
        }

        // The check above uses the state stored on the entry, while startDownload reads the state
        // again from the map manager by name.
        Subscription sub = Observable.just(city.cityName)
                .compose(RxUtil.applyScheduler())
                .map(this::startDownload)
                .subscribe(this::onDownloadComplete, OfflineListPresenter::showDownloadError);
        subscriptions.add(sub);
    }

    private String startDownload(String cityName) {
        OfflineMapManager manager = repository.getOfflineMapManager();
        OfflineMapCity city = manager.getItemByCityName(cityName);
        int state = city.getState();
        Logger.e("-----> state = " + state);
        // A current state of 0 skips asyncDownloadOrPause, but the name is still returned, so the
        // view is asked to refresh in both cases.
        if (state != 0)
            repository.asyncDownloadOrPause(cityName);
        return cityName;
    }

    private void onDownloadComplete(String city) {
        view.postRefreshEvent();
    }

    /**
     * Errors raised in startDownload end here and show a fixed toast instead of going through
     * handleError.
     */
    private static void showDownloadError(Throwable e) {
        ToastUtil.getInstance().toast("下载失败");
    }

    /**
     * Runs on the main thread; codes 10 and 12 reload the whole list, and every other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event) {
        switch (event.code) {
            case 10:
            case 12:
                loadOpenCities();
                break;
            default:
                break;
        }
    }
}
