/*
 * Holds the latest location in memory: setCurrentLocation stores it and getCurrentLocation emits
 * it through Observable.just, so a reader sees the value set last, or null if nothing has been set
 * yet.
 */
package anda.travel.driver.data.location;

import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.network.RequestParams;
import anda.travel.utils.SP;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LocationRepository implements LocationSource {

    private static final String CURRENT_LOCATION = "CURRENT_LOCATION";

    SP mSP;
    LocationEntity mCurrent;

    @Inject
    public LocationRepository(SP sp) {
        mSP = sp;
    }

    @Override
    public void setCurrentLocation(LocationEntity location) {
        mCurrent = location;
    }

    @Override
    public Observable<LocationEntity> getCurrentLocation() {
        // The value is captured when this method runs, so a later setCurrentLocation does not
        // change an Observable that was already returned.
        return Observable.just(mCurrent);
    }

    @Override
    public Observable<RequestParams.Builder> getBuilderIncludeLocationParams() {
        return null;
    }
}
