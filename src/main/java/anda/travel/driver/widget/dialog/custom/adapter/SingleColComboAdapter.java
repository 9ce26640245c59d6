/*
 * Shows a list of strings for a single-column picker and tracks one selected position. The
 * selected row's text view gets the selected state, which the layout can style. Nothing is
 * selected until selectItem is called.
 */
package anda.travel.driver.widget.dialog.custom.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * 单列选择框的列表
 */
public class SingleColComboAdapter extends SuperAdapter<String> {

    /**
     * -1 means no selection. The value is a position in the adapter's data.
     */
    private int selectedPosition = -1;

    public SingleColComboAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_single_col_combo);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, String item) {
        holder.setText(R.id.tv_combo_item, item);
        // Setting the state explicitly on every bind also clears it on recycled rows that were
        // selected before.
        holder.getView(R.id.tv_combo_item).setSelected(layoutPosition == selectedPosition);
    }

    /**
     * 选中一项
     */
    public void selectItem(int position, View v, String item) {
        selectedPosition = position;
        // All rows are rebound so the previously selected row loses its selected state as well.
        notifyDataSetChanged();
    }

    /**
     * 选中的内容，未选择时为 null
     */
    public String getSelectedItem() {
        // Returns null when nothing is selected or when the data no longer reaches the stored
        // position.
        if (selectedPosition < 0 || selectedPosition >= getAll().size()) return null;
        return getAll().get(selectedPosition);
    }
}
