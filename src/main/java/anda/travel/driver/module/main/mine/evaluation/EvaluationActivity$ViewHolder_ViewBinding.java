/*
 * Binds the header views of EvaluationActivity.ViewHolder. The constructor looks up each view by
 * id inside the given source view and stores it on the target, and unbind() clears those same
 * fields. ButterKnife.bind(this, view) in ViewHolder is what creates this binding, so it lasts
 * from ViewHolder construction until unbind(). The fields set here have to match the @BindView
 * fields on ViewHolder and the ids in the inflated header layout.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.R;
import anda.travel.driver.widget.Start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EvaluationActivity$ViewHolder_ViewBinding<T extends EvaluationActivity.ViewHolder> implements Unbinder {
    /**
     * Becomes null after unbind(), and a second unbind() uses this to detect the repeat and throw.
     */
    protected T target;

    @UiThread
    public EvaluationActivity$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from source or the view is
        // not of the expected class, and the quoted field name appears in that message. So
        // layout_evaluation_top must contain every id listed here.
        target.mTvAverageScore = Utils.findRequiredViewAsType(source, R.id.tv_average_score, "field 'mTvAverageScore'", TextView.class);
        target.mStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStart'", Start.class);
        target.mTvCumulativeScore = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_score, "field 'mTvCumulativeScore'", TextView.class);
        target.mTvCumulativeOrder = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_order, "field 'mTvCumulativeOrder'", TextView.class);
        // Star levels 5 down to 1 each bind a label, a progress bar and an order-count text, which
        // EvaluationActivity.showEvaluates fills for each level.
        target.mTvStartLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_5, "field 'mTvStartLevel5'", TextView.class);
        target.mProgressBar5 = Utils.findRequiredViewAsType(source, R.id.progress_bar5, "field 'mProgressBar5'", ProgressBar.class);
        target.mTvStartLevel5OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_5_order_number, "field 'mTvStartLevel5OrderNumber'", TextView.class);
        target.mTvStartLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_4, "field 'mTvStartLevel4'", TextView.class);
        target.mProgressBar4 = Utils.findRequiredViewAsType(source, R.id.progress_bar4, "field 'mProgressBar4'", ProgressBar.class);
        target.mTvStartLevel4OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_4_order_number, "field 'mTvStartLevel4OrderNumber'", TextView.class);
        target.mTvStartLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_3, "field 'mTvStartLevel3'", TextView.class);
        target.mProgressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_bar3, "field 'mProgressBar3'", ProgressBar.class);
        target.mTvStartLevel3OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_3_order_number, "field 'mTvStartLevel3OrderNumber'", TextView.class);
        target.mTvStartLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_2, "field 'mTvStartLevel2'", TextView.class);
        target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'mProgressBar2'", ProgressBar.class);
        target.mTvStartLevel2OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_2_order_number, "field 'mTvStartLevel2OrderNumber'", TextView.class);
        target.mTvStartLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_1, "field 'mTvStartLevel1'", TextView.class);
        target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'mProgressBar1'", ProgressBar.class);
        target.mTvStartLevel1OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_1_order_number, "field 'mTvStartLevel1OrderNumber'", TextView.class);
        // This is the tag grid inside the header; EvaluationActivity gives it a three-column
        // GridLayoutManager and a TagAdapter after binding.
        target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every field lets the views be collected while the ViewHolder lives on; code
        // that touches them afterwards gets a NullPointerException.
        target.mTvAverageScore = null;
        target.mStart = null;
        target.mTvCumulativeScore = null;
        target.mTvCumulativeOrder = null;
        target.mTvStartLevel5 = null;
        target.mProgressBar5 = null;
        target.mTvStartLevel5OrderNumber = null;
        target.mTvStartLevel4 = null;
        target.mProgressBar4 = null;
        target.mTvStartLevel4OrderNumber = null;
        target.mTvStartLevel3 = null;
        target.mProgressBar3 = null;
        target.mTvStartLevel3OrderNumber = null;
        target.mTvStartLevel2 = null;
        target.mProgressBar2 = null;
        target.mTvStartLevel2OrderNumber = null;
        target.mTvStartLevel1 = null;
        target.mProgressBar1 = null;
        target.mTvStartLevel1OrderNumber = null;
        target.mRvTag = null;

        this.target = null;
    }
}
