/*
 * Renders express type entries as rows and highlights the entry whose type equals the one given to
 * the constructor.
 */
package anda.travel.driver.module.express.expresslist.filter;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.ExpressTypeEntity;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * description : 代办快递选择类型列表
 */

public class ExpressOrderTypeAdapter extends BaseQuickAdapter<ExpressTypeEntity, BaseViewHolder> {

    private final Integer selectedType;

    public ExpressOrderTypeAdapter(Integer selectedType) {
        super(R.layout.item_city);
        this.selectedType = selectedType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpressTypeEntity data) {
        TextView tv = baseViewHolder.getView(R.id.tv_area);
        tv.setText(String.valueOf(data.getName()));
        // Example: with selectedType 2, only the row of type 2 is highlighted. With a null
        // selectedType, no row is.
        tv.setSelected(data.getType().equals(selectedType));
    }
}
