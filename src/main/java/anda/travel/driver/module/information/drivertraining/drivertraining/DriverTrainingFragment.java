/*
 * Shows the driver's training records in a vertical list and offers a header button to add a new
 * one. onAttach injects the presenter, onCreateView binds views and attaches an empty adapter, and
 * onStart asks the presenter to load data, which comes back through showTrainingList. Because
 * loading happens in onStart, the list is fetched again each time the fragment starts, such as
 * after returning from the add screen.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.driver.module.information.drivertraining.drivertraining.adapter.DriverTrainingAdapter;
import anda.travel.driver.module.information.drivertraining.drivertraining.dagger.DaggerDriverTrainingComponent;
import anda.travel.driver.module.information.drivertraining.drivertraining.dagger.DriverTrainingModule;
import anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingActivity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

/**
 * 培训列表
 */

public class DriverTrainingFragment extends BaseFragment implements DriverTrainingContract.View {


    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.ex_refresh_view)
    RecyclerView mRefresh;

    @Inject
    DriverTrainingPresenter presenter;

    private DriverTrainingAdapter adapter;

    public static DriverTrainingFragment newInstance(){
        return new DriverTrainingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mView is kept on the base class; the views must be bound before mHeadView and mRefresh
        // are touched below.
        mView = inflater.inflate(R.layout.fragment_driver_training,container,false);
        ButterKnife.bind(this,mView);
        mHeadView.setRightTxt("添加");
        mHeadView.getRightTextView().setOnClickListener(this::onAddClicked);

        adapter = new DriverTrainingAdapter(getContext());
        mRefresh.setAdapter(adapter);
        mRefresh.setLayoutManager(new LinearLayoutManager(getContext()));
        return mView;
    }

    private void onAddClicked(View view) {
        NewTrainingActivity.start(getContext());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView and onStart, so presenter is already set when
        // loadData is called.
        DaggerDriverTrainingComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new DriverTrainingModule(this))
                .build().injectFragment(this);
    }
    @Override
    public void onStart() {
        super.onStart();
        presenter.loadData();
    }
    @Override
    public void showTrainingList(List<DriverTrainingEntity> dataList) {
        // Hands the whole list to the adapter that was created in onCreateView.
        adapter.setAll(dataList);
    }
}
