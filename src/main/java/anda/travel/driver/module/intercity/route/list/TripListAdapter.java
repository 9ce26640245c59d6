/*
 * Binds each TripVO into a row of the intercity trip list and places a heading of finished or
 * unfinished trips above rows. A heading shows on the first row and wherever a row's finished
 * state differs from the row before it, so the rows read as two groups only when the data arrives
 * ordered by that state. Each row also shows its time span, origin, destination and a status
 * label.
 */
package anda.travel.driver.module.intercity.route.list;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.config.TripStatus;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.utils.DateUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class TripListAdapter extends RefreshAdapter<TripVO> {

    public TripListAdapter(Context context, int layoutId) {
        // Starts empty; rows arrive later through setAll and addAll from the activity.
        super(context, new ArrayList<>(), layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TripVO item) {
        // Null on the first row, where the branch below does not read it.
        TripVO itemBefore = (layoutPosition > 0) ? data.get(layoutPosition - 1) : null;
        if (layoutPosition == 0) {
            holder.setVisibility(R.id.tv_date, View.VISIBLE);
            holder.setText(R.id.tv_date, TripStatus.isFinished(item.getTripStatus()) ? "已完成行程" : "未完成行程");
        } else {
            holder.setText(R.id.tv_date, TripStatus.isFinished(item.getTripStatus()) ? "已完成行程" : "未完成行程");
            //与上一项完成状态相同时，不显示分组标题
            boolean isSameAsLast = TripStatus.isFinished(item.getTripStatus()) == TripStatus.isFinished(itemBefore.getTripStatus());
            // For example, trips that are finished, finished, unfinished get headings on rows 0
            // and 2 only.
            holder.setVisibility(R.id.tv_date, isSameAsLast ? View.GONE : View.VISIBLE);
        }
        // The time reads as the formatted pick-up date, a dash, then the depart time as HH:mm.
        holder.setText(R.id.tv_time, String.format("%s-%s", DateUtil.formatDate(item.getPickUpTime()),
                DateUtil.format(item.getDepartTime(), "HH:mm")))
                .setText(R.id.tv_origin, item.getOriginArea())
                .setText(R.id.tv_dest, item.getDestArea());

        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        // The type label stays hidden for every row in this list.
        tvType.setVisibility(View.GONE);

        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        tvStatus.setText(TripStatus.getStatusString(item.getTripStatus()));
        // Status 4 or 5 leaves the label unselected; any other status marks it selected, which the
        // row layout can style differently.
        tvStatus.setSelected(!(item.getTripStatus() == 4 || item.getTripStatus() == 5));
    }
}
