/*
 * Binds bill items to rows grouped by day: a row shows the date header only when its day differs
 * from the previous row's. Each row also shows the item's remark, its time of day and its signed
 * amount.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.BillIitemVO;
import anda.travel.utils.NumberUtil;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BillRecordAdapter extends SuperAdapter<BillIitemVO> {
  /**
   * Formats with the device's default locale and time zone; the first 10 characters give the day
   * (yyyy-MM-dd) and the rest, trimmed, the time (HH:mm:ss).
   */
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  public BillRecordAdapter(Context context) {
    super(context, new ArrayList<>(), R.layout.item_bill_record);
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BillIitemVO item) {
    RelativeLayout rl = (RelativeLayout) holder.getView(R.id.rl);
    String strTime = dateFormat.format(new Date(item.time));
    holder.setText(R.id.tv_date, strTime.substring(0, 10));

    // Grouping relies on items of one day being adjacent in data; the first row always gets a
    // header.
    if (layoutPosition == 0) {
      rl.setVisibility(View.VISIBLE);
    } else {
      rl.setVisibility(View.GONE);
      String strLastTime = dateFormat.format(new Date(data.get(layoutPosition - 1).time));
      if (strTime.substring(0, 10).equals(strLastTime.substring(0, 10))) {
        rl.setVisibility(View.GONE);
      } else {
        rl.setVisibility(View.VISIBLE);
      }
    }
    holder.setText(R.id.tv_project, item.getRemark());
    holder.setText(R.id.tv_time, strTime.substring(10).trim());
    // Positive amounts get a leading plus and the income colour; zero and negative amounts use
    // formatAmount's output unchanged, in the primary colour.
    if (item.money > 0) {
      holder.setText(R.id.tv_fee, "+" + NumberUtil.formatAmount(item.money));
      holder.setTextColor(R.id.tv_fee, ContextCompat.getColor(context, R.color.bill_income_text_color));
    } else {
      holder.setText(R.id.tv_fee, NumberUtil.formatAmount(item.money));
      holder.setTextColor(R.id.tv_fee, ContextCompat.getColor(context, R.color.text_primary));
    }
  }
}
