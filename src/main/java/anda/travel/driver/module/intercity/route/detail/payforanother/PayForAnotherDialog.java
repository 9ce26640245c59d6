/*
 * Full-screen dialog that lists payment methods for paying a fare on a passenger's behalf and
 * reports the driver's choice to a PayDialogListener. The constructor builds the PayItem list,
 * with balance first unless hidden, then WeChat and Alipay. setupViews then sizes the dialog,
 * binds the list to a PayForAnotherAdapter and fills in the amount and the optional explanatory
 * text. Tapping an option dismisses the dialog and passes that option's PayType to the listener.
 * Cancel only dismisses.
 */
package anda.travel.driver.module.intercity.route.detail.payforanother;

import anda.travel.driver.R;
import anda.travel.driver.config.PayType;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.ToastUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayForAnotherDialog extends ExSweetAlertDialog {

    private PayDialogListener listener;

    private List<PayItem> items = new ArrayList<>();

    public interface PayDialogListener {
        void onPayType(PayType type);
    }

    /**
     * Inner, non-static row model, so every PayItem belongs to a dialog instance. It holds the
     * icon resource, the label text and the PayType sent back on click.
     */
    public class PayItem {
        int iconRes;
        String text;
        PayType payType;

        PayItem(int iconRes, String text, PayType type) {
            this.iconRes = iconRes;
            this.text = text;
            this.payType = type;
        }
    }

    public PayForAnotherDialog(Context context, List<PayItem> types, double money, boolean isHiddenBalance, boolean isHiddenDetails, PayDialogListener l) {
        super(context, R.layout.dialog_pay_for_another);
        // Balance is offered only when isHiddenBalance is false. The list then shows balance,
        // WeChat, Alipay in that order.
        if (!isHiddenBalance)
            items.add(new PayItem(R.drawable.zhifu_icon_yuer, getContext().getString(R.string.pay_by_balance), PayType.BALANCE_PAY));
        items.add(new PayItem(R.drawable.zhifu_icon_weixin, getContext().getString(R.string.pay_by_wechat), PayType.WECHAT_PAY));
        items.add(new PayItem(R.drawable.zhifu_icon_zhifubao, getContext().getString(R.string.pay_by_alipay), PayType.ALI_PAY));
        if (items == null || items.size() == 0) {
            ToastUtil.getInstance().toast("获取支付方式失败，请稍后重试");
            return;
        }
        // l must be non-null, because the item click calls it without a check.
        listener = l;
        setupViews(context, money, isHiddenDetails);
    }

    private void setupViews(Context context, double money, boolean isHiddenDetails) {
        // Width is the full screen width, and height is the screen height less the status bar. For
        // example, a 1920-pixel screen with a 60-pixel status bar gives 1860.
        setWidth(DisplayUtil.getScreenWidth(context));
        setHeight(DisplayUtil.getScreenHeight(context) - DisplayUtil.getStatusBarHeight(context));
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final PayForAnotherAdapter payAdapter = new PayForAnotherAdapter();
        payAdapter.setNewData(items);
        recyclerView.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked PayItem is looked up by position in the adapter's data. The dialog
                // is dismissed before the listener runs.
                final PayItem item = payAdapter.getData().get(position);
                dismiss();
                listener.onPayType(item.payType);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.tv_paying_money)).setText(String.valueOf(money));
        // When details are not hidden, the layout's title and description are replaced with the
        // fixed pay-on-behalf texts. Otherwise the layout's own text stays.
        if (!isHiddenDetails) {
            ((TextView) findViewById(R.id.dialog_title)).setText("代付车费");
            ((TextView) findViewById(R.id.tv_paying_view_details)).setText("收到乘客现金支付后，您可选择以下方式代付车费");
        }
    }
}
