/*
 * Renders each OrderEntity as one row of item_current_route, with the origin and destination
 * addresses joined by an arrow.
 */
package anda.travel.driver.module.intercity.route.current;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.OrderEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 跨城当前行程列表
 */

public class NowRouteAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {

    public NowRouteAdapter() {
        super(R.layout.item_current_route);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        // String concatenation turns a null address into the text "null".
        helper.setText(R.id.tv_route, item.originAddress + " → " + item.destAddress);
    }
}
