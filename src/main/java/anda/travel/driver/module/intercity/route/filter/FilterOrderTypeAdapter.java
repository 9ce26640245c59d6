/*
 * Renders order-type entries as text rows, using the same row layout as the area list, and marks
 * as selected the row matching the type given at construction.
 */
package anda.travel.driver.module.intercity.route.filter;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.OrderTypeEntity;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FilterOrderTypeAdapter extends BaseQuickAdapter<OrderTypeEntity, BaseViewHolder> {

    /**
     * Final, so later picks do not move the highlight; a new adapter is needed for that.
     */
    private final Integer selectedType;

    public FilterOrderTypeAdapter(Integer selectedType) {
        super(R.layout.item_city);
        this.selectedType = selectedType;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderTypeEntity item) {
        TextView tvTitle = viewHolder.getView(R.id.tv_area);
        tvTitle.setText(String.valueOf(item.getName()));
        tvTitle.setSelected(selectedType == item.getType());
    }
}
