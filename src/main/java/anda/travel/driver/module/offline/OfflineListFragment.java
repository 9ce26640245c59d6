/*
 * Fragment view for the offline city list. onAttach injects the presenter through Dagger, and
 * onCreateView wires up the adapter, the input box and the presenter's EventBus registration.
 * onResume calls presenter.onStart and onDestroyView calls presenter.onStop. Every edit of the
 * input box is trimmed and sent to presenter.search, and the presenter answers through
 * showSearchResults or showOpenCities. Tapping a row's status view asks the presenter to download
 * that city.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.driver.module.offline.dagger.DaggerOfflineListComponent;
import anda.travel.driver.module.offline.dagger.OfflineListModule;
import anda.travel.driver.util.AllCapTransformationMethod;
import anda.travel.driver.util.OnlyLetterFilter;
import anda.travel.utils.Logger;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 离线地图列表  V
 */
public class OfflineListFragment extends BaseFragment implements OfflineListContract.View,
        TextWatcher {

    @BindView(R.id.ed_input)
    EditText mEdInput;
    @BindView(R.id.img_clear)
    ImageView mImgClear;
    @BindView(R.id.layout_input)
    LinearLayout mLayoutInput;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    @Inject
    OfflineListPresenter presenter;

    OfflineListAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_offline_list, container, false);
        ButterKnife.bind(this, rootView);

        adapter = new OfflineListAdapter(getContext());
        // Only taps on a row's status view are handled, and they go through onItemClick.
        adapter.setOnChildClickListener(R.id.tv_status, this::onItemClick);

        mRecyclerView.setAdapter(adapter);

        // The input box gets AllCapTransformationMethod for display and OnlyLetterFilter for the
        // characters it accepts; the listener added next sends each change to the presenter.
        mEdInput.setTransformationMethod(new AllCapTransformationMethod());
        mEdInput.setFilters(new InputFilter[]{new OnlyLetterFilter()});
        mEdInput.addTextChangedListener(this);

        // presenter is already set at this point because onAttach, where injection happens, runs
        // before onCreateView.
        presenter.registerEventBus();

        return rootView;
    }

    private void onItemClick(int position, View view, OpenCityEntity entity) {
        // Taps that isFastClick reports as too quick are dropped before reaching the presenter.
        if (isFastClick()) {
            return;
        }
        presenter.downloadCity(entity);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with registerEventBus in onCreateView, so the registration lasts as long as the
        // view does, not the whole fragment.
        presenter.onStop();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Builds the component from the app component and a module holding this fragment as the
        // view, then fills the presenter field.
        DaggerOfflineListComponent.builder()
                .appComponent(Application.getAppComponent())
                .offlineListModule(new OfflineListModule(this))
                .build()
                .injectFragment(this);
    }


    @OnClick(R.id.img_clear)
    public void onClick() {
        // Clearing the text fires afterTextChanged, which hides the clear icon and searches with
        // an empty query.
        mEdInput.getEditableText().clear();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger.e("-----> s = " + s);
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        mImgClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);

        // The query is trimmed, so input made only of whitespace reaches the presenter as an empty
        // string.
        presenter.search(s.toString().trim());
    }

    @Override
    public void showSearchResults(List<OpenCityEntity> empty) {
        // The empty layout is hidden even when the search returns no results.
        mLayoutEmpty.setVisibility(View.GONE);
        adapter.updateCities(empty, false);
    }

    @Override
    public void showOpenCities(List<OpenCityEntity> empty) {
        // A null or empty list shows the empty layout; passing true to updateCities leaves search
        // mode.
        mLayoutEmpty.setVisibility(empty != null && !empty.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.updateCities(empty, true);
    }


    @Override
    public void postRefreshEvent() {
        // Posts an OfflineEvent built with 1 and 0 to every EventBus subscriber.
        EventBus.getDefault().post(new OfflineEvent(1, 0));
    }
}
