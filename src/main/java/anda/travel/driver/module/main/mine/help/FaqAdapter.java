/*
 * Lists help-center questions, one item_faq row per ProblemEntity with its title in tv_title;
 * HelpCenterActivity sets the data and handles clicks.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.ProblemEntity;

import android.content.Context;

import java.util.ArrayList;

public class FaqAdapter extends SuperAdapter<ProblemEntity> {

    public FaqAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_faq);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final ProblemEntity faq) {
        // faq is read directly here, so the list must hold no null entries.
        holder //
                .setText(R.id.tv_title, faq.getTitle());
    }

}
