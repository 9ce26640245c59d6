/*
 * Binds finished or cancelled orders to rows showing origin, destination and, for trip type 1, the
 * passenger count. A main status of 90 shows a cancel reason line and divider and leaves the row
 * unselected. Trip type 3 rows show the delivery tag and a blank but visible count field, and
 * their selection again follows whether the status is 90.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import anda.travel.driver.R;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TripOrderFinishAdapter extends BaseQuickAdapter<OrderVO, BaseViewHolder> {

  public TripOrderFinishAdapter(Context context) {
    super(R.layout.item_trip_order_list_finish);
    mContext = context;
  }

  @Override protected void convert(BaseViewHolder helper, OrderVO item) {
    helper.setText(R.id.tv_start, item.getOriginAddress());
    helper.setText(R.id.tv_end, item.getDestAddress());
    if (item.getTripType() == 1) {
      helper.setText(R.id.tv_person_num, item.getActualPassNum() + "人");
      helper.setVisible(R.id.tv_person_num, true);
    } else{
      helper.setVisible(R.id.tv_person_num, false);
    }

    // The row's selected flag is set in both branches, so a recycled row never keeps the previous
    // order's state.
    View llOrderItem = helper.getView(R.id.ll_order_item);

    // 取消的行程处理
    if (item.getMainStatus() == 90 || item.getMainStatus() == 90) {
      // In BaseQuickAdapter, setGone's flag means visible: true shows the cancel reason and false
      // collapses it, as the else branch does.
      helper.setGone(R.id.tv_express_cancel_reason, true);
      llOrderItem.setSelected(false);
      helper.setText(R.id.tv_express_cancel_reason, "取消原因：" + TypeUtil.getValue( item.getCancelReason() ));
      helper.setVisible(R.id.line, true);
    } else {
      llOrderItem.setSelected(true);
      helper.setGone(R.id.tv_express_cancel_reason, false);
      helper.setVisible(R.id.line, false);
    }


    // 快递、货运行程的特殊处理
    boolean isDelivery = item.getTripType() == 3;
    boolean isCancel = item.getMainStatus() == 90;

    // For trip type 3, the count field is emptied but kept visible, overriding the type 1 result
    // above.
    if (isDelivery) {
      helper.setText(R.id.tv_person_num, "");
      helper.setVisible(R.id.tv_person_num, true);
      llOrderItem.setSelected(!isCancel);
      helper.setVisible(R.id.iv_delivery_tag, true);
    } else {
      helper.setVisible(R.id.iv_delivery_tag, false);
    }
  }
}
