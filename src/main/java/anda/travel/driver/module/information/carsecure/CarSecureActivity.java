/*
 * Lists vehicle insurance records and offers an add action that opens NewSecureActivity. onCreate
 * injects a CarSecurePresenter, binds the views and attaches a CarSecureAdapter. Each onStart then
 * asks the presenter to load the insurances, which come back through showInsurances and go to the
 * adapter. Because loading happens in onStart, the list is requested again when the user comes
 * back from the add screen.
 */
package anda.travel.driver.module.information.carsecure;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CarInsuranceEntity;
import anda.travel.driver.module.information.carsecure.adapter.CarSecureAdapter;
import anda.travel.driver.module.information.carsecure.dagger.CarSecureModule;
import anda.travel.driver.module.information.carsecure.dagger.DaggerCarSecureComponent;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

public class CarSecureActivity extends BaseActivity implements CarSecureContract.View {
    @BindView(R.id.ex_refresh_view)
    RecyclerView mRefreshView;

    @BindView(R.id.head_view)
    HeadView mHeadView;

    @Inject
    CarSecurePresenter presenter;
    CarSecureAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CarSecureActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_secure);
        // Injection must come before any use of presenter. The module receives this activity as
        // the view the presenter reports to.
        DaggerCarSecureComponent.builder()
                .appComponent(getAppComponent())
                .carSecureModule(new CarSecureModule(this))
                .build()
                .inject(this);
        // Binding has to follow setContentView, because ButterKnife looks up mRefreshView and
        // mHeadView in the inflated layout; the adapter setup below relies on them.
        ButterKnife.bind(this);

        adapter = new CarSecureAdapter(this);
        mRefreshView.setAdapter(adapter);
        mRefreshView.setLayoutManager(new LinearLayoutManager(this));

        // The head view's right text ("添加", add) becomes the add button, and tapping it calls
        // onAddClick.
        mHeadView.setRightTxt("添加");
        mHeadView.getRightTextView().setOnClickListener(this::onAddClick);
    }

    //添加
    private void onAddClick(View view) {
        NewSecureActivity.start(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.loadInsurances();
    }

    @Override
    public void showInsurances(List<CarInsuranceEntity> insurances) {
        adapter.setData(insurances);
    }

    public boolean isNeedLoading() {
        return false;
    }
}
