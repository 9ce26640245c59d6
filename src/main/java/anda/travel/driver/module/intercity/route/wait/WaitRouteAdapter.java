/*
 * RecyclerView adapter for route rows that tracks which rows the user has ticked. Selection is
 * stored per classesUuid rather than per position, so it follows a class across reloads.
 * toggleSelected flips an entry and redraws, convert reads the entry for the tick icon, and
 * getSelectedUuids joins the ticked uuids for the add request.
 */
package anda.travel.driver.module.intercity.route.wait;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.RouteListEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

public class WaitRouteAdapter extends BaseQuickAdapter<RouteListEntity, BaseViewHolder> {

  private HashMap<String, Boolean> selectedClasses = new HashMap<>();

  public WaitRouteAdapter() {
    super(R.layout.item_wait_route);
  }

  @Override
  protected void convert(BaseViewHolder helper, RouteListEntity item) {
    helper.setText(R.id.tv_origin, TypeUtil.getValue(item.getStartAreaName()))
      .setText(R.id.tv_dest, TypeUtil.getValue(item.getEndAreaName()))
      .setText(R.id.tv_time_depart, DateUtil.formatDate(item.getStartTime()))
      .setText(R.id.tv_price, TypeUtil.getValue(item.getPrice()));
    // The null check comes first so that a missing entry is never unboxed; an absent entry counts
    // as not selected.
    helper.getView(R.id.iv_select)
      .setSelected(selectedClasses.get(item.getClassesUuid()) != null && selectedClasses.get(item.getClassesUuid()));
  }

  public void toggleSelected(int position) {
    // A missing entry becomes true, true becomes false, and false becomes true.
    selectedClasses.put(getData().get(position).getClassesUuid(),
      selectedClasses.get(getData().get(position).getClassesUuid()) == null ||
        !selectedClasses.get(getData().get(position).getClassesUuid()));
    // Redraws the whole list, not just the toggled row.
    notifyDataSetChanged();
  }

  /**
   * Example: with "a" and "c" ticked and "b" unticked the builder holds "a,c," and the trailing
   * comma is cut to give "a,c"; because of HashMap ordering the uuids can come in any order. With
   * nothing ticked the result is "".
   */
  public String getSelectedUuids() {
    StringBuilder builder = new StringBuilder();
    for (String classesUuid : selectedClasses.keySet()) {
      Boolean selected = selectedClasses.get(classesUuid);
      if (selected != null && selected) {
        builder.append(classesUuid).append(",");
      }
    }

    String s = builder.toString();
    if (!TextUtils.isEmpty(s)) {
      return builder.replace(builder.length() - 1, builder.length(), "").toString();
    }

    return s;
  }
}
