/*
 * Defines the two sides of the offline city list screen: the presenter takes search, download,
 * load and cancel requests, and the view shows either search results or the open city list and can
 * post a refresh event.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OpenCityEntity;

import android.content.Context;

import java.util.List;

/**
 * Contract
 */
public interface OfflineListContract {

    interface Presenter extends IBasePresenter {
        void search(String query);

        void downloadCity(OpenCityEntity city);

        void loadOpenCities();

        void cancelSearch();

    }

    interface View extends IBaseView<Presenter> {

        void showSearchResults(List<OpenCityEntity> history);

        void showOpenCities(List<OpenCityEntity> cityEntities);

        Context getContext();

        void postRefreshEvent();
    }
}
