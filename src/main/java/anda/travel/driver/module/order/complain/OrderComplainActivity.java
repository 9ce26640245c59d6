/*
 * Lets the driver complain about a passenger by picking one of four fixed tags and adding free
 * text, which an injected presenter then submits. onCreate injects first, builds the tag buttons,
 * and then gives the presenter the order id before asking whether a complaint already exists. The
 * presenter answers through showComplained or complainSuccess.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.order.complain.dagger.DaggerOrderComplainComponent;
import anda.travel.driver.module.order.complain.dagger.OrderComplainModule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import javax.inject.Inject;

/**
 * 投诉乘客
 */
public class OrderComplainActivity extends BaseActivity implements OrderComplainContract.View {

    private static final String[] TAGS = {"乘客迟到", "乘客态度恶劣", "乘客要求绕路", "乘客未付车费"};
    @Inject
    OrderComplainPresenter presenter;
    RadioGroup mRgTags;
    EditText mEtContent;
    Button mBtnSubmit;

    public static void start(Context context, String orderUuid) {
        // Defaults the type extra to 1.
        start(context, orderUuid, 1);
    }

    public static void start(Context context, String orderUuid, int type) {
        Intent intent = new Intent(context, OrderComplainActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complain);
        // Injection must come before any presenter call below, because the field stays empty until
        // then.
        DaggerOrderComplainComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new OrderComplainModule(this))
                .build()
                .inject(this);
        mRgTags = findViewById(R.id.rg_tags);
        mEtContent = findViewById(R.id.et_content);
        mBtnSubmit = findViewById(R.id.btn_submit);
        for (String tag : TAGS) {
            RadioButton rb = new RadioButton(this);
            rb.setText(tag);
            mRgTags.addView(rb);
        }
        mBtnSubmit.setOnClickListener(v -> {
            // With no tag checked, the group returns -1 and the lookup yields null, so null is
            // passed and the presenter rejects it with a toast.
            RadioButton checked = findViewById(mRgTags.getCheckedRadioButtonId());
            presenter.complain(checked == null ? null : checked.getText().toString(), mEtContent.getText().toString());
        });
        // The id is set before isComplain because that query reads it.
        presenter.setOrderUuid(getIntent().getStringExtra("ORDER_UUID"));
        presenter.isComplain();
    }

    @Override
    public void showComplained(String msg) {
        toast(msg);
        // Disabling submit blocks a second complaint for the same order from this screen.
        mBtnSubmit.setEnabled(false);
    }

    @Override
    public void complainSuccess() {
        toast("投诉成功");
        finish();
    }
}
