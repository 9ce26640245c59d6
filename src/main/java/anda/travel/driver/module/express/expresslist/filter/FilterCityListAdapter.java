/*
 * Renders open areas as rows and highlights the selected one by uuid. Row 0 is treated as the
 * all-areas entry.
 */
package anda.travel.driver.module.express.expresslist.filter;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.OpenAreasEntity;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FilterCityListAdapter extends BaseQuickAdapter<OpenAreasEntity, BaseViewHolder> {

    private final String selectedUuid;

    public FilterCityListAdapter(String uuid) {
        super(R.layout.item_city);
        selectedUuid = uuid;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OpenAreasEntity data) {
        TextView tv = baseViewHolder.getView(R.id.tv_area);
        // String.valueOf turns a null area name into the text "null".
        tv.setText(String.valueOf(data.getAreaName()));
        // Row 0 is the all entry that CityFilterLayout inserts; it is highlighted exactly when
        // selectedUuid is null.
        if (baseViewHolder.getAdapterPosition() == 0) {
            tv.setSelected(selectedUuid == null);
        } else {
            tv.setSelected(data.getUuid().equals(selectedUuid));
        }

    }
}
