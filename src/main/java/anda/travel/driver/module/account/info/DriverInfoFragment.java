/*
 * Shows the driver info layout and obtains its presenter through a DriverInfoComponent, which is
 * built when the fragment attaches. The fragment passes itself to DriverInfoMoudle as the view.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.account.info.dagger.DaggerDriverInfoComponent;
import anda.travel.driver.module.account.info.dagger.DriverInfoMoudle;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import javax.inject.Inject;

public class DriverInfoFragment extends BaseFragment implements DriverInfoContract.View {

    @Inject
    DriverInfoPresenter presenter;

    public static DriverInfoFragment newInstance() {
        return new DriverInfoFragment();
    }


    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment machinery adds the returned view to
        // the container instead of the inflater. The result is stored in the inherited view field.
        view = inflater.inflate(R.layout.fragment_driver_info, container, false);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Built in onAttach so injection happens before onCreateView. The AppComponent comes from
        // the base class, and build throws if it is absent.
        DaggerDriverInfoComponent.newBuilder()
                .setAppComponent(getAppComponent())
                .setModule(new DriverInfoMoudle(this))
                .build()
                .inject(this);
    }
}
