/*
 * Renders each area as a text row and marks one row as selected: the leading row when no uuid was
 * given, otherwise the row whose uuid equals selectedUuid.
 */
package anda.travel.driver.module.intercity.route.filter;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.OpenAreasEntity;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FilterCityListAdapter extends BaseQuickAdapter<OpenAreasEntity, BaseViewHolder> {

    /**
     * Fixed at construction; null means no area is chosen, which highlights the leading row.
     */
    private final String selectedUuid;

    public FilterCityListAdapter(String selectedUuid) {
        super(R.layout.item_city);
        this.selectedUuid = selectedUuid;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OpenAreasEntity item) {
        TextView tvTitle = viewHolder.getView(R.id.tv_area);
        tvTitle.setText(String.valueOf(item.getAreaName()));
        // the first row is the "all" entry, selected when no area is chosen
        if (viewHolder.getAdapterPosition() == 0) {
            tvTitle.setSelected(selectedUuid == null);
        } else {
            // Rows after the first need a non-null uuid because equals is called on it; a null
            // selectedUuid leaves all of them unselected.
            tvTitle.setSelected(item.getUuid().equals(selectedUuid));
        }
    }
}
