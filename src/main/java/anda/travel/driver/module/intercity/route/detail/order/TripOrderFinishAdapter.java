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
    helper.a(R.id.tv_start, item.getOriginAddress());
    helper.a(R.id.tv_end, item.getDestAddress());
    if (item.getTripType() == 1) {
      helper.a(R.id.tv_person_num, item.getActualPassNum() + "人");
      helper.b(R.id.tv_person_num, true);
    } else{
      helper.b(R.id.tv_person_num, false);
    }

    View llOrderItem = helper.e(R.id.ll_order_item);

    // 取消的行程处理
    if (item.getMainStatus() == 90 || item.getMainStatus() == 90) {
      helper.a(R.id.tv_express_cancel_reason, true);
      llOrderItem.setSelected(false);
      helper.a(R.id.tv_express_cancel_reason, "取消原因：" + TypeUtil.getValue( item.getCancelReason() ));
      helper.b(R.id.line, true);
    } else {
      llOrderItem.setSelected(true);
      helper.a(R.id.tv_express_cancel_reason, false);
      helper.b(R.id.line, false);
    }


    // 快递、货运行程的特殊处理
    boolean isDelivery = item.getTripType() == 3;
    boolean isCancel = item.getMainStatus() == 90;

    if (isDelivery) {
      helper.a(R.id.tv_person_num, "");
      helper.b(R.id.tv_person_num, true);
      llOrderItem.setSelected(!isCancel);
      helper.b(R.id.iv_delivery_tag, true);
    } else {
      helper.b(R.id.iv_delivery_tag, false);
    }
  }
}
