/*
 * Lets the driver cancel an order by picking one of four fixed reasons or typing one, then sends
 * the cancel request. onCreate builds the reason buttons and loads a description text for the
 * order. submit maps the checked button back to a reason and a type number. All requests share one
 * subscription set, which onDestroy clears.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import rx.subscriptions.CompositeSubscription;

/**
 * 司机取消订单（选择原因）
 */
public class OrderCancelActivity extends BaseActivity {

    private static final String[] REASONS = {"乘客未到达上车点", "联系不上乘客", "乘客要求取消", "车辆故障"};
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    OrderRepository orderRepository;
    String orderUuid;
    RadioGroup mRgReason;
    EditText mEtReason;
    TextView mTvDescription;

    public static void start(Context context, String orderUuid, Integer subStatus) {
        Intent intent = new Intent(context, OrderCancelActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("SUB_STATUS", subStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel);
        orderRepository = getAppComponent().getOrderRepository();
        orderUuid = getIntent().getStringExtra("ORDER_UUID");
        mRgReason = findViewById(R.id.rg_reason);
        mEtReason = findViewById(R.id.et_reason);
        mTvDescription = findViewById(R.id.tv_description);
        for (int i = 0; i < REASONS.length; i++) {
            RadioButton rb = new RadioButton(this);
            // Ids start at 1, so a checked id maps to REASONS[id - 1] in submit and never matches
            // the -1 a group reports when nothing is checked.
            rb.setId(i + 1);
            rb.setText(REASONS[i]);
            mRgReason.addView(rb);
        }
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        subscriptions.add(orderRepository.cancelDescription(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(des -> mTvDescription.setText(des.getDescription()), e -> {}));
    }

    private void submit() {
        int type = mRgReason.getCheckedRadioButtonId();
        // With nothing checked the id is -1 and the typed text is used instead; checking the
        // second button gives id 2 and REASONS[1].
        String reason = type > 0 ? REASONS[type - 1] : mEtReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            toast("请选择或填写取消原因");
            return;
        }
        // Math.max turns the unchecked -1 into type 0, so a typed reason is always sent with type
        // 0.
        subscriptions.add(orderRepository.reqCancelOrder(orderUuid, Math.max(type, 0), reason)
                .compose(RxUtil.applySchedulers())
                .subscribe(s -> {
                    toast("订单已取消");
                    finish();
                }, e -> toast(e instanceof RequestError ? e.getMessage() : getString(R.string.network_error))));
    }

    @Override
    protected void onDestroy() {
        // Clearing drops pending requests, so their callbacks cannot toast or finish after the
        // activity is gone.
        subscriptions.clear();
        super.onDestroy();
    }
}
