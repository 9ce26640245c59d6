/*
 * Draws each OrderVO into one item_order row: the route, the fare, a description that depends on
 * trip type, and a remark. It also registers the phone and confirm buttons so their clicks reach
 * the activity's child-click listener.
 */
package anda.travel.driver.module.intercity.route.pickup;

import anda.travel.driver.R;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderListAdapter extends BaseQuickAdapter<OrderVO, BaseViewHolder> {

  public OrderListAdapter() {
    super(R.layout.item_order);
  }

  @Override
  protected void convert(BaseViewHolder holder, OrderVO orderVO) {

    // City and address are joined with "·" before TypeUtil.getValue formats the text, and the fare
    // gets a "元" suffix.
    holder.setText(R.id.tv_origin, TypeUtil.getValue(orderVO.getOriginCity() + "·" + orderVO.getOriginAddress()))
        .setText(R.id.tv_dest, TypeUtil.getValue(orderVO.getDestCity() + "·" + orderVO.getDestAddress()))
        .setText(R.id.tv_price, orderVO.getTotalFare() + "元");

    // Trip type 1 shows pickup time, departure HH:mm and passenger count, for example " 今天 08:00接人
    // 09:00出发 拼车2人" if formatDisplayTime gives that form. Trip type 2 shows only departure time
    // plus "包车". Other values leave tv_describe as it is.
    if (orderVO.getTripType() == 1) {
      holder.setText(R.id.tv_describe, String.format(" %s接人 %s出发 %s",
          DateUtil.formatDisplayTime(orderVO.getPickUpTime()),
          DateUtil.format(orderVO.getLateStart(), "HH:mm"), "拼车" + orderVO.getActualPassNum() + "人"));
    } else if (orderVO.getTripType() == 2) {
      holder.setText(R.id.tv_describe, String.format("%s出发 %s", DateUtil.formatDisplayTime(orderVO.getLateStart()), "包车"));
    }
    // A null or empty remark shows "无留言" in the minor color; a real remark uses the primary color.
    if (TextUtils.isEmpty(orderVO.getRemark())) {
      holder.setText(R.id.tv_remark, "无留言");
      holder.setTextColor(R.id.tv_remark, ContextCompat.getColor(mContext, R.color.text_aid_minor));
    } else {
      holder.setText(R.id.tv_remark, orderVO.getRemark());
      holder.setTextColor(R.id.tv_remark, ContextCompat.getColor(mContext, R.color.text_aid_primary));
    }

    // Without these registrations the activity's onItemChildClicked would not fire for these ids.
    holder.addOnClickListener(R.id.tv_mobile);
    holder.addOnClickListener(R.id.tv_confirm);
  }
}
