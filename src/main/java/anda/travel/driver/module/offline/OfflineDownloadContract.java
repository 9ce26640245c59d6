/*
 * Pairs the download page's view and presenter. The presenter runs offline-map actions keyed by
 * city name and pushes back a CityList and the three bottom-button states. OfflineDownloadFragment
 * implements the View.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CityList;

public interface OfflineDownloadContract {

    interface View extends IBaseView<Presenter> {

        void showCityList(CityList list);

        /**
         * Each selected flag also decides whether the matching bottom button acts when tapped,
         * because the fragment ignores taps on unselected buttons.
         */
        void setUpdateAllSelected(boolean selected);

        void setDownloadAllSelected(boolean selected);

        void setPauseAllSelected(boolean selected);
    }

    interface Presenter extends IBasePresenter {

        //全部更新
        void updateAll();

        //更新一个
        void updateCity(String city);

        //暂停一个
        void pauseCity(String city);

        //下载全部
        void downloadAll();

        //下载一个
        void downloadCity(String city);

        //全部暂停
        void pauseAll();

        //删除一个
        void deleteCity(String city);

        //刷新列表
        void refreshList();


    }


}
