/*
 * Renders each CarInsuranceEntity as an item_secure row. The adapter starts from an empty list, so
 * nothing shows until data is supplied.
 */
package anda.travel.driver.module.information.carsecure.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.CarInsuranceEntity;
import anda.travel.utils.DateUtil;

import android.content.Context;

import java.util.ArrayList;

public class CarSecureAdapter extends SuperAdapter<CarInsuranceEntity> {

    public CarSecureAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_secure);
    }

    @Override
    public void onBind(SuperViewHolder holder, int position, int viewType, CarInsuranceEntity item) {
        holder.setText(R.id.tv_secure_title, item.getInsurType());
        holder.setText(R.id.tv_secure_money, item.getInsurCount()+"元");
        holder.setText(R.id.tv_secure_date, DateUtil.formatDate(item.getInsurEff(), "yyyy-MM-dd")
                +" 至 "+DateUtil.formatDate(item.getInsurExp(), "yyyy-MM-dd")
        );
        holder.setText(R.id.tv_secure_company, item.getInsurCom());
        holder.setText(R.id.tv_secure_no, "保险单："+item.getInsurNum());
    }
}
