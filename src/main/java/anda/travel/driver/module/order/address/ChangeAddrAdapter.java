/*
 * Fills each address row by writing the item's address into tv_addr and its detail into tv_detail.
 * It starts with an empty list that the activity fills through replaceAll, with either history or
 * search results.
 */
package anda.travel.driver.module.order.address;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.AddressVO;

import android.content.Context;

import java.util.ArrayList;

public class ChangeAddrAdapter extends SuperAdapter<AddressVO> {
  public ChangeAddrAdapter(Context context, int layoutResId) {
    super(context, new ArrayList<AddressVO>(), layoutResId);
  }

  @Override
  public void onBind(SuperViewHolder holder, int position, int viewType, AddressVO item) {
    holder
        .setText(R.id.tv_addr, item.getAddress())
        .setText(R.id.tv_detail, item.getAddressDetail());
  }
}
