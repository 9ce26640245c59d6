/*
 * Renders each BankEntity as a row from item_select_bank: Glide loads the logo URL into imgLogo,
 * and the bank name goes into tv_bank. The adapter starts with an empty list; data arrives later
 * through the activity's setAll.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.BankEntity;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SelectBankAdapter extends SuperAdapter<BankEntity> {
    public SelectBankAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_select_bank);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BankEntity item) {
        // Glide loads the image asynchronously and ties the request to the lifecycle of the
        // adapter's context.
        Glide.with(getContext())
                .load(item.getLogoUrl())
                .into((ImageView) holder.getView(R.id.imgLogo));
        holder.setText(R.id.tv_bank,item.getBankName());
    }
}
