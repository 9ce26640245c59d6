/*
 * Binds each TripVO into an item_route_plan row, showing the departure time formatted by DateUtil
 * and the origin and destination areas; data, the empty view and load-more state are handled by
 * BaseQuickAdapter.
 */
package anda.travel.driver.module.intercity.route.plan;

import anda.travel.driver.R;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.utils.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RoutePlanAdapter extends BaseQuickAdapter<TripVO, BaseViewHolder> {
    public RoutePlanAdapter() {
        super(R.layout.item_route_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, TripVO item) {
        helper.setText(R.id.tv_time_depart, DateUtil.format(item.getDepartTime()))
                .setText(R.id.tv_origin, item.getOriginArea())
                .setText(R.id.tv_dest, item.getDestArea());
    }
}
