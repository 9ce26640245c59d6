/*
 * Lists withdrawal rules, one expandable title-and-content item per rule. A click records that
 * row's position and rebinds all rows, so the expanded state always follows selectedPosition.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.widget.ScalingTextView;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;

public class RulesAdapter extends SuperAdapter<WithdrawRuleEntity> {

    /**
     * -1 matches no row, so every row starts collapsed until one is clicked.
     */
    private int selectedPosition = -1;

    public RulesAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_rules);
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, final int position,
                                   WithdrawRuleEntity rule) {
        ScalingTextView scalingTextView = (ScalingTextView) holder.findViewById(R.id.stv);

        scalingTextView.setTitle(TypeUtil.getValue(rule.getTitle()));
        scalingTextView.setContent(TypeUtil.getValue(rule.getContent()));

        // only the clicked item is shown expanded
        if (selectedPosition == position) {
            scalingTextView.expand();
        } else {
            scalingTextView.collapse();
        }

        // The listener captures this row's position, and notifyDataSetChanged rebinds every row.
        // For example, clicking row 2 while row 0 is open sets selectedPosition to 2; the rebind
        // then collapses row 0 and expands row 2.
        scalingTextView.setOnClickListener(new ScalingTextView.OnClickListener() {
            @Override
            public void onClick() {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

}
