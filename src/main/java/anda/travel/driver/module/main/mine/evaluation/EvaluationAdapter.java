/*
 * Shows each passenger comment as one row of the item_passengers_evaluation layout, starting from
 * an empty list that SuperAdapter holds.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.AndaCommentEntity;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;

public class EvaluationAdapter extends SuperAdapter<AndaCommentEntity> {

    public EvaluationAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_passengers_evaluation);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final AndaCommentEntity u) {

            // content goes through TypeUtil.safeString before reaching tv_content; the entity
            // itself must be non-null, since u.content is read directly.
            holder //
                    .setText(R.id.tv_content, TypeUtil.safeString(u.content));
    }


}
