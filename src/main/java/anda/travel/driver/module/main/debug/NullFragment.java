/*
 * Fragment with no behavior of its own. newInstance creates it, and onCreateView only inflates
 * fragment_null without attaching it to the container, keeping the root in the inherited view
 * field.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NullFragment extends BaseFragment {


    public static NullFragment newInstance() {
        return new NullFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_null, container, false);
        return view;
    }
}
