/*
 * Binds OpenCityEntity rows, showing the name, the size and the download status, and draws section
 * tags either as a single search-results header or as headers wherever isCurrent changes from one
 * row to the next.
 */
package anda.travel.driver.module.offline;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.utils.SizeUtils;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OfflineListAdapter extends SuperAdapter<OpenCityEntity> {
    /**
     * True while search results are shown; only updateCities sets it.
     */
    boolean searching;

    public OfflineListAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_offline_list);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, OpenCityEntity
            openCityEntity) {

        holder.setText(R.id.tv_name, openCityEntity.cityName);
        // States 4 and 1 are shown as downloaded with the status view selected; any other state
        // shows only the size, unselected.
        if (openCityEntity.state == 4
                || openCityEntity.state == 1) {
            // 已下载
            holder.setText(R.id.tv_status, "已下载 " + SizeUtils.formatSize(openCityEntity.size));
            holder.getView(R.id.tv_status).setSelected(true);
        } else {
            // 未下载
            holder.setText(R.id.tv_status, SizeUtils.formatSize(openCityEntity.size)
            );
            holder.getView(R.id.tv_status).setSelected(false);
        }

        if (searching) {
            holder.getView(R.id.tv_tag).setVisibility(layoutPosition == 0 ? View.VISIBLE : View.GONE);
            holder.setTextRes(R.id.tv_tag, R.string.offline_list_search);
        } else {
            // A tag appears on the first row and wherever isCurrent differs from the previous row,
            // so the data must be grouped by isCurrent. Example: rows current, open, open show
            // tags on rows 0 and 1 only.
            boolean showTag = layoutPosition == 0;
            if (!showTag) {
                // 查看是否与上一个 tag 相同
                OpenCityEntity city = data.get(layoutPosition - 1);
                showTag = city.isCurrent != openCityEntity.isCurrent;
            }
            holder.getView(R.id.tv_tag).setVisibility(showTag ? View.VISIBLE : View.GONE);
            holder.setTextRes(R.id.tv_tag, openCityEntity.isCurrent ? R.string.offline_list_current : R
                    .string.offline_list_open);
        }
    }

    public void updateCities(List<OpenCityEntity> cities, boolean openCities) {
        // Passing openCities as false switches on search mode, which changes how the headers are
        // drawn.
        this.searching = !openCities;
        replaceAll(cities);
    }
}
