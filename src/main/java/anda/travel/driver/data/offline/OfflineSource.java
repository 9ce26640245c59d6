/*
 * Contract for offline map handling: the lifecycle of the AMap manager, the reminder preference,
 * checking and starting a city download, the open-city list, and debug printing of a city's
 * details.
 */
package anda.travel.driver.data.offline;

import anda.travel.driver.data.entity.OpenCityEntity;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.List;

import rx.Observable;

public interface OfflineSource{
    OfflineMapManager getOfflineMapManager();
    void create();
    void destroy();

    void setNotRemind();
    void setLaterRemind();
    boolean getIfCheckRemind();

    boolean syncIsDownload(String city);
    void asyncDownloadOrPause(String city);

    Observable<List<OpenCityEntity>> getOpenCityList();

    void print(OfflineMapCity city);
}
