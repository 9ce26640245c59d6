/*
 * Renders the offline-map download list from OfflineMapCity items and splits it into two sections
 * by downloadingCount. The first downloadingCount rows are downloads in progress or paused, with a
 * progress bar and a percentage. The rows after them are finished maps, labelled as done or as
 * needing an update. The first row of each section shows a header tag. updateCities sets the count
 * and the list together, so the list must already put its downloading cities first.
 */
package anda.travel.driver.module.offline;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.utils.SizeUtils;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapStatus;

import java.util.ArrayList;
import java.util.List;

public class OfflineDownloadAdapter extends SuperAdapter<OfflineMapCity> {

    //正在下载的数量
    private int downloadingCount;

    public OfflineDownloadAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_offline_download);
    }

    @Override
    public void onBind(SuperViewHolder holder, int lt, int position, OfflineMapCity item) {
        holder.setText(R.id.tv_name, item.getCity());
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progress_bar);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        String status;
        int color;

        // With downloadingCount 3, rows 0 to 2 form the downloading section with the tag on row 0,
        // row 3 carries the completed tag and rows from 4 on carry none. With a count of 0, row 0
        // takes the completed tag.
        if (position < downloadingCount) {
            if (position == 0) {
                holder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                holder.setTextRes(R.id.tv_tag, R.string.offline_download_ing);
            } else {
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
            }
            //下载大小
            holder.setText(R.id.tv_size, SizeUtils.formatSize(item.getSize()));
            //进度条
            progressBar.setVisibility(View.VISIBLE);
            // Max 100 makes completeCode read directly as a percentage.
            progressBar.setMax(100);
            // A city in UNZIP has finished downloading, so it shows 100 whatever completeCode
            // holds.
            int progress = item.getState() == OfflineMapStatus.UNZIP ? 100 : item.getcompleteCode();

            progressBar.setProgress(progress);
            //显示状态
            if (item.getState() == OfflineMapStatus.LOADING ||
                    item.getState() == OfflineMapStatus.UNZIP ||
                    item.getState() == OfflineMapStatus.WAITING) {
                //正在下载 或 等待中
                color = R.color.main_blue;
                // LOADING, UNZIP and WAITING show in blue with the bare percentage, for example
                // "42%"; any other state shows in the accent colour with a paused label before the
                // percentage.
                status = progress  + "%";
            } else {
                //已暂停
                color = R.color.accent_color;
                status = "已暂停 " + progress + "%";
            }
        } else {
            if (position == downloadingCount) {
                holder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                holder.setTextRes(R.id.tv_tag, R.string.offline_download_complete);
            } else {
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
            }
            //已完成的
            holder.setText(R.id.tv_size, "");
            //隐藏进度条
            progressBar.setVisibility(View.GONE);
            // NEW_VERSION rows show the update label, and every other finished row shows the done
            // label.
            if (item.getState() == OfflineMapStatus.NEW_VERSION) {
                status = "更新";
            } else {
                status = "完成";
            }
            color = R.color.text_primary;
        }
        tvStatus.setText(status);
        // color holds a resource id until this point, where it is resolved to the actual colour.
        tvStatus.setTextColor(getContext().getResources().getColor(color));
    }

    /**
     * 更新列表
     */
    public void updateCities(List<OfflineMapCity> list, int downloadCount) {
        // The count is stored before replaceAll so that the rebind uses the new section boundary.
        this.downloadingCount = downloadCount;
        replaceAll(list);
    }

    public int getDownloadingCount() {
        return downloadingCount;
    }

}
