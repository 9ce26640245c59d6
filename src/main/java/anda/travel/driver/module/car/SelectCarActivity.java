/*
 * Lets a driver bind a car by choosing the plate's region prefix and typing the rest of the plate
 * number. Dagger injects a SelectCarPresenter bound to this view. The driver's name is shown if
 * the presenter has one. On submit the presenter receives the region text joined to the cleaned
 * number, and calls back onBindSuccess. What happens after binding depends on the launch type
 * passed to start.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.module.car.dagger.DaggerSelectCarComponent;
import anda.travel.driver.module.car.dagger.SelectCarModule;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.view.HeadView;
import anda.travel.view.TextViewPlus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

/**
 * 绑定车辆：选择车牌归属地，输入车牌号
 */
public class SelectCarActivity extends BaseActivity implements SelectCarContract.View {

    /** 来自首次登录设置密码：绑定后进入首页 */
    public static final int TYPE_FIRST_LOGIN = 1;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_belong)
    TextViewPlus mTvBelong;
    @BindView(R.id.ed_input)
    EditText mEdInput;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    @Inject
    SelectCarPresenter presenter;

    /**
     * Launch type read from the "TYPE" extra; it is 0 when the extra is missing, which counts as
     * not coming from first login.
     */
    int type;

    /**
     * Callers pass TYPE_FIRST_LOGIN to go to the main screen after binding; any other value just
     * closes this page.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, SelectCarActivity.class);
        starter.putExtra("TYPE", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car);
        ButterKnife.bind(this);
        // Injection must happen before presenter is used on the next lines, otherwise presenter is
        // still null.
        DaggerSelectCarComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new SelectCarModule(this))
                .build()
                .inject(this);

        type = getIntent().getIntExtra("TYPE", 0);
        DriverEntity driver = presenter.getDriverInfo();
        // With no cached driver the name field keeps its layout default.
        if (driver != null) {
            mTvName.setText(driver.name);
        }
    }

    @OnClick({R.id.tv_belong, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_belong:
                // The dialog's chosen region is written straight into the region text view through
                // the method reference.
                new SelectBelongDialog(this, mTvBelong::setText).show();
                break;
            case R.id.btn_submit:
                // Trimmed and upper-cased before checking, so input of only spaces is rejected,
                // and " ab123 " becomes "AB123".
                String number = mEdInput.getText().toString().trim().toUpperCase();
                if (TextUtils.isEmpty(number)) {
                    toast(R.string.select_car_empty_plate);
                    return;
                }
                // The region text is prepended with no separator: with region "A" and input "b12",
                // the presenter receives "AB12".
                presenter.selectCar(mTvBelong.getText().toString() + number);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingViewWithDelay(true);
    }

    @Override
    public void onBindSuccess() {
        // Only the first-login flow goes on to the main screen; in both cases this page then
        // closes.
        if (type == TYPE_FIRST_LOGIN) {
            Navigate.toMain(this);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after the base teardown so that pending requests do not call back into a
        // destroyed view.
        presenter.unsubscribe();
    }
}
