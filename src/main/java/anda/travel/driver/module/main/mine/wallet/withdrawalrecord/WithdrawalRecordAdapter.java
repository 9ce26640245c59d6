/*
 * Binds each withdrawal record to a row of item_withdrawal_record. The title shows the amount as a
 * positive number through the withdraw_fee string, and the date field shows the timestamp as
 * "yyyy-MM-dd HH:mm". The status field gets a label and colour chosen by the record's status code.
 * The adapter starts with an empty list, and the owning screen adds records to it.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.WithdrawaleRecordVO;
import anda.travel.utils.NumberUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WithdrawalRecordAdapter extends RefreshAdapter<WithdrawaleRecordVO> {

  /**
   * One formatter per adapter, using the device's default locale and time zone. SimpleDateFormat
   * is not thread-safe, and here it is only used while binding rows.
   */
  SimpleDateFormat dateFormat;

  public WithdrawalRecordAdapter(Context context) {
    super(context, new ArrayList<>(), R.layout.item_withdrawal_record);
    dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
  }

  @Override
  public void onBind(SuperViewHolder holder, int position, int viewType,
      WithdrawaleRecordVO data) {
    TextView tvTitle = (TextView) holder.getView(R.id.tv_tilte);
    tvTitle.setText(
        getContext().getResources().getString(R.string.withdraw_fee,
            NumberUtil.format(Math.abs(data.money))));
    // data.date is taken as milliseconds since the epoch.
    holder.setText(R.id.tv_date, dateFormat.format(new Date(data.date)));
    // 1、提现申请待审核、2、打款成功、3、审核未通过、4、打款中、5 打款失败
    switch (data.statue) {
      case 1:
        holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.text_aid_primary));
        holder.setText(R.id.tv_statue, "待审核");
        break;
      case 2:
        holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.text_aid_primary));
        holder.setText(R.id.tv_statue, "打款完成");
        break;
      case 3:
        holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.withdrawal_failed_text_color));
        holder.setText(R.id.tv_statue, "审核未通过");
        break;
      case 4:
        holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.text_aid_primary));
        holder.setText(R.id.tv_statue, "打款中");
        break;
      case 5:
        holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.withdrawal_failed_text_color));
        holder.setText(R.id.tv_statue, "打款失败");
        break;
      case 6:
        holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.text_aid_primary));
        holder.setText(R.id.tv_statue, "待打款");
        break;
      case 7:
        holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.text_aid_primary));
        holder.setText(R.id.tv_statue, "正在处理");
        break;
      // An unknown code sets neither text nor colour, so the status field keeps whatever its
      // previous binding left in it.
      default:
        break;
    }
  }
}
