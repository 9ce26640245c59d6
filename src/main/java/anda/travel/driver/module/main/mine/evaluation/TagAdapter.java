/*
 * Shows each TagVO as one item_tag row, with its title in tv_title, starting from an empty list
 * held by SuperAdapter.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.TagVO;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;

public class TagAdapter extends SuperAdapter<TagVO> {

    public TagAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_tag);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final TagVO u) {

            // u must be non-null, since title is read from it before safeString is applied.
            holder //
                    .setText(R.id.tv_title, TypeUtil.safeString(u.title));
    }


}
