/*
 * Contract for storing and reading the current location and for getting a request builder that
 * carries location parameters, with reads exposed as RxJava Observables.
 */
package anda.travel.driver.data.location;

import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.network.RequestParams;

import rx.Observable;

public interface LocationSource {

    void setCurrentLocation(LocationEntity location);

    Observable<LocationEntity> getCurrentLocation();

    Observable<RequestParams.Builder> getBuilderIncludeLocationParams();
}
