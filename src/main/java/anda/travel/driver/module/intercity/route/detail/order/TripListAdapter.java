/*
 * Binds each OrderVO to a row of the active trip order list. The order's trip type and sub-status
 * decide the address shown, the status labels and the icons. Trip type 3 gets the delivery layout,
 * with a visible tag image and express status text. Every other type gets the passenger layout,
 * where start and end icons are attached as compound drawables. Sub-statuses 20100, 20200 and
 * 20300 show the origin address, while 20400 and unknown codes show the destination. Taps on
 * fl_mobile and fl_change_status are registered as child clicks for the adapter's listener.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import anda.travel.driver.R;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 行程单Adapter.
 *
 */
public class TripListAdapter extends BaseQuickAdapter<OrderVO, BaseViewHolder> {

  /**
   * mContext is the base adapter's field. It is assigned here because convert reads resources and
   * screen width through it.
   */
  public TripListAdapter(Context context) {
    super(R.layout.item_trip_order);
    mContext = context;
  }

  @Override protected void convert(BaseViewHolder helper, OrderVO item) {
    TextView tvAddress = helper.getView(R.id.tv_address);
    TextView tvStatus = helper.getView(R.id.tv_change_status);
    TextView tvPersonNum = helper.getView(R.id.tv_person_num);
    TextView tvExpressStatus = helper.getView(R.id.tv_express_status);
    ImageView ivDeliveryTag = helper.getView(R.id.iv_delivery_tag);
    // The screen width is converted from pixels to dp first. Below 380 dp, the address is capped
    // at 7 ems so the row still fits.
    if (anda.travel.utils.DisplayUtil.px2dp(mContext,DisplayUtil.getScreenWidth(mContext)) < 380){
      tvAddress.setMaxEms(7);
    }

    boolean isDelivery = item.getTripType(  ) == 3;

    tvPersonNum.setVisibility( isDelivery? View.GONE: View.VISIBLE );
    // 快递的界面进行特殊处理
    if (isDelivery) {
      // 外送行程状态判断
      ivDeliveryTag.setVisibility( View.VISIBLE );
      Drawable startDrawable;
      // In the delivery branch, the sub-status picks the express status text, the action label and
      // the start icon. At 20300, a source of 3 swaps the confirm-pickup label and icon for a
      // fare-payment pair.
      switch (item.getSubStatus()) {
        case 20100:
          tvExpressStatus.setText("待上门");
          tvStatus.setText("出发取货");
          tvAddress.setText(TypeUtil.getValue(item.getOriginAddress()));
          startDrawable = mContext.getResources().getDrawable(R.drawable.ic_chufaquh);

          break;
        case 20200:
          tvExpressStatus.setText("上门中");
          tvStatus.setText("到达发货点");
          tvAddress.setText(TypeUtil.getValue(item.getOriginAddress()));
          startDrawable = mContext.getResources().getDrawable(R.drawable.ic_shangche);
          break;
        case 20300:
          tvExpressStatus.setText("待取件");
          tvAddress.setText(TypeUtil.getValue(item.getOriginAddress()));
          if (item.getSource() == 3) {
            tvStatus.setText("代付运费");
            startDrawable = mContext.getResources().getDrawable(R.drawable.ic_daishoufeiyong);
          } else {
            tvStatus.setText("确认取件");
            startDrawable = mContext.getResources().getDrawable(R.drawable.ic_qrenquj);
          }
          break;
        case 20400:
          tvExpressStatus.setText("配送中");
          tvStatus.setText("确认送达");
          tvAddress.setText(TypeUtil.getValue(item.getDestAddress()));
          startDrawable = mContext.getResources().getDrawable(R.drawable.ic_xiache);
          break;
        default:
          tvExpressStatus.setText("未知");
          tvStatus.setText("未知");
          tvAddress.setText(TypeUtil.getValue(item.getDestAddress()));
          startDrawable = mContext.getResources().getDrawable(R.drawable.ic_chufaquh);
          break;

      }

      startDrawable.setBounds(0, 0, startDrawable.getMinimumWidth(), startDrawable.getMinimumWidth());

    }else {

      ivDeliveryTag.setVisibility( View.INVISIBLE );
      // 客运界面处理
      Drawable startDrawable;
      Drawable endDrawable;
      // In the passenger branch, the start icon is dra_order_start for 20100 to 20300 and
      // dra_order_end for 20400 and unknown codes. The status text uses the accent color only at
      // 20300 and the primary text color otherwise.
      switch (item.getSubStatus()) {
        case 20100:
          startDrawable = mContext.getResources().getDrawable(R.drawable.dra_order_start);
          endDrawable = mContext.getResources().getDrawable(R.drawable.ic_shangche);
          tvAddress.setText(TypeUtil.getValue(item.getOriginAddress()));
          tvStatus.setText("确认到达");
          tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_primary));
          break;
        case 20200:
          startDrawable = mContext.getResources().getDrawable(R.drawable.dra_order_start);
          endDrawable = mContext.getResources().getDrawable(R.drawable.ic_shangche);
          tvAddress.setText(TypeUtil.getValue(item.getOriginAddress()));
          tvStatus.setText("确认到达");
          tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_primary));
          break;
        case 20300:
          startDrawable = mContext.getResources().getDrawable(R.drawable.dra_order_start);
          tvAddress.setText(TypeUtil.getValue(item.getOriginAddress()));

          if (item.getSource() == 3) {
            tvStatus.setText("确认收款");
            endDrawable = mContext.getResources().getDrawable(R.drawable.ic_chefei);
          } else {
            tvStatus.setText("确认上车");
            endDrawable = mContext.getResources().getDrawable(R.drawable.ic_qrenshangche);
          }
          tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.accent_color));
          break;
        case 20400:
          startDrawable = mContext.getResources().getDrawable(R.drawable.dra_order_end);
          endDrawable = mContext.getResources().getDrawable(R.drawable.ic_xiache);
          tvAddress.setText(TypeUtil.getValue(item.getDestAddress()));
          tvStatus.setText("确认下车");
          tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_primary));
          break;
        default:
          startDrawable = mContext.getResources().getDrawable(R.drawable.dra_order_end);
          endDrawable = mContext.getResources().getDrawable(R.drawable.ic_shangche);
          tvAddress.setText(TypeUtil.getValue(item.getDestAddress()));
          tvStatus.setText("未知");
          tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_primary));
          break;

      }
      // setCompoundDrawables draws nothing unless bounds are set, so bounds come first. Both sides
      // use the minimum width, so an icon of minimum size 48x36 is drawn at 48x48.
      startDrawable.setBounds(0, 0, startDrawable.getMinimumWidth(), startDrawable.getMinimumWidth());
      tvAddress.setCompoundDrawables(startDrawable, null, null, null);

      endDrawable.setBounds(0, 0, endDrawable.getMinimumWidth(), endDrawable.getMinimumWidth());
      tvStatus.setCompoundDrawables(endDrawable, null, null, null);
    }

    // These child views only report clicks through the adapter's item child click listener after
    // they are registered here.
    helper.addOnClickListener(R.id.fl_mobile);
    helper.addOnClickListener(R.id.fl_change_status);


    // 仅行程类型为1时显示人数
    if (item.getTripType() == 1) {
      // This check overrides the visibility set earlier from isDelivery. Only trip type 1 shows
      // the count, so 2 passengers reads "2人", while trip type 2 hides it even though it is not a
      // delivery.
      tvPersonNum.setText(item.getActualPassNum() + "人");
      tvPersonNum.setVisibility(View.VISIBLE);
    } else {
      tvPersonNum.setVisibility(View.GONE);
    }
  }

}
