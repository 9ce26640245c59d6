/*
 * Renders each FeedbackVO as a collapsible row, starting from an empty list and the item_feedback
 * layout. A click records the row's position in mExpandedPosition and rebinds every row. onBind
 * then decides per row, from that position and the item's isOpen flag, whether the detail area is
 * shown.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.FeedbackVO;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FeedbackAdapter extends SuperAdapter<FeedbackVO> {
    /**
     * -1 means no row has been clicked yet, so every row binds collapsed.
     */
    private int mExpandedPosition = -1;

    public FeedbackAdapter(Context context) {
        super(context, new ArrayList<FeedbackVO>(), R.layout.item_feedback);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, FeedbackVO feedbackVO) {

        holder.setText(R.id.tv_title, feedbackVO.content);
        holder.setText(R.id.tv_content, feedbackVO.content);
        holder.setText(R.id.tv_reply, feedbackVO.reply);
        TextView tv_statue = holder.findViewById(R.id.tv_statue);
        TextView tv_reply = holder.findViewById(R.id.tv_reply);
        RelativeLayout rl = holder.findViewById(R.id.rl);
        LinearLayout ll = holder.findViewById(R.id.ll);
        // A non-empty reply sets the replied status and shows the reply text with its label
        // prefix. Otherwise the status and reply text are blanked and hidden, which matters
        // because holders are reused for other rows.
        if (!TextUtils.isEmpty(feedbackVO.reply)) {
            tv_statue.setText(getContext().getResources().getString(R.string.raplyed));
            tv_reply.setVisibility(View.VISIBLE);
            tv_reply.setText(getContext().getResources().getString(R.string.reply) + feedbackVO.reply);
        } else {
            tv_statue.setText("");
            tv_reply.setVisibility(View.GONE);
            tv_reply.setText("");
        }

        ImageView iv_nav = holder.findViewById(R.id.iv_nav);
        // A row expands only if it is the clicked position and was closed; binding it again while
        // it is open closes it. For example, clicking row 2 opens it and sets isOpen to true.
        // Clicking row 2 again closes it. Clicking row 4 next binds row 2 closed and opens row 4.
        if (mExpandedPosition == position && !feedbackVO.isOpen) {
            ll.setVisibility(View.VISIBLE);
            iv_nav.setRotation(-90f);
            feedbackVO.isOpen = true;

        } else {
            ll.setVisibility(View.GONE);
            iv_nav.setRotation(90f);
            feedbackVO.isOpen = false;
        }

        // position is captured when the row binds. notifyDataSetChanged rebinds all rows so that
        // the previously expanded row can close.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mExpandedPosition = position;
                notifyDataSetChanged();
            }
        });

    }
}
