/*
 * Binds the check screen's layout to ListenerCheckActivity with ButterKnife. The constructor looks
 * up every required view in source by id and stores each in the activity's field. It also attaches
 * debounced click listeners to the check and stop views, and both call the activity's onClick.
 * unbind reverses this: it nulls the fields, detaches the two listeners, and may run only once per
 * binding.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.R;
import anda.travel.driver.widget.wave.WaveView;
import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListenerCheckActivity_ViewBinding<T extends ListenerCheckActivity> implements Unbinder
{
    /**
     * Held so that unbind can clear the activity's fields; it is set to null once unbinding has
     * run, which marks the binding as spent.
     */
    protected T target;
    /**
     * check and stop keep the two clickable views apart from the activity's fields, because unbind
     * nulls those fields before it detaches the listeners.
     */
    private View check;
    private View stop;

    @UiThread
    public ListenerCheckActivity_ViewBinding(final T target, View source)
    {
        this.target = target;

        View view;
        // Each findRequired lookup throws an exception naming the field when the id is missing
        // from source, and the AsType or castView step throws when the view has another class. A
        // layout that lacks any of these views therefore fails here rather than later with a null.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        // The check view is looked up once and used three ways: it is cast into mTvCheck,
        // remembered in check for unbinding, and given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onClick'");
        target.mTvCheck = Utils.castView(view, R.id.tv_check, "field 'mTvCheck'", TextView.class);
        check = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has run its
        // posted reset, so a quick double tap calls onClick once. Both clickable views share
        // target.onClick, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'mTvTag1'", TextView.class);
        target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tvStatus1, "field 'mTvStatus1'", TextView.class);
        target.mLayoutTag1 = Utils.findRequiredViewAsType(source, R.id.layoutTag1, "field 'mLayoutTag1'", LinearLayout.class);
        target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'mTvTag2'", TextView.class);
        target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tvStatus2, "field 'mTvStatus2'", TextView.class);
        target.mLayoutTag2 = Utils.findRequiredViewAsType(source, R.id.layoutTag2, "field 'mLayoutTag2'", LinearLayout.class);
        target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'mTvTag3'", TextView.class);
        target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.tvStatus3, "field 'mTvStatus3'", TextView.class);
        target.mLayoutTag3 = Utils.findRequiredViewAsType(source, R.id.layoutTag3, "field 'mLayoutTag3'", LinearLayout.class);
        // The stop view goes through the same three steps as the check view above.
        view = Utils.findRequiredView(source, R.id.tv_stop, "field 'mTvStop' and method 'onClick'");
        target.mTvStop = Utils.castView(view, R.id.tv_stop, "field 'mTvStop'", TextView.class);
        stop = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.mTvResultNotice = Utils.findRequiredViewAsType(source, R.id.tv_result_notice, "field 'mTvResultNotice'", TextView
                .class);
        target.mTvResult1 = Utils.findRequiredViewAsType(source, R.id.tv_result1, "field 'mTvResult1'", TextView.class);
        target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'mTvContent1'", TextView.class);
        target.mTvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'mTvResult2'", TextView.class);
        target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
        target.mTvResult3 = Utils.findRequiredViewAsType(source, R.id.tv_result3, "field 'mTvResult3'", TextView.class);
        target.mTvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'mTvContent3'", TextView.class);
        target.mTvResult4 = Utils.findRequiredViewAsType(source, R.id.tv_result4, "field 'mTvResult4'", TextView.class);
        target.mTvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'mTvContent4'", TextView.class);
        target.mTvResult5 = Utils.findRequiredViewAsType(source, R.id.tv_result5, "field 'mTvResult5'", TextView.class);
        target.mTvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'mTvContent5'", TextView.class);
        target.mLayoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'mLayoutResult'", LinearLayout
                .class);
        target.mLayoutResultNotice = Utils.findRequiredViewAsType(source, R.id.layout_result_notice, "field " +
                "'mLayoutResultNotice'", LinearLayout.class);
        target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // A second unbind finds target already null and throws instead of running again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping these references means that after unbind every view field on the activity is
        // null, so the activity must not touch them again.
        target.mHeadView = null;
        target.mTvCheck = null;
        target.mTvNotice = null;
        target.mTvTag1 = null;
        target.mTvStatus1 = null;
        target.mLayoutTag1 = null;
        target.mTvTag2 = null;
        target.mTvStatus2 = null;
        target.mLayoutTag2 = null;
        target.mTvTag3 = null;
        target.mTvStatus3 = null;
        target.mLayoutTag3 = null;
        target.mTvStop = null;
        target.mTvResultNotice = null;
        target.mTvResult1 = null;
        target.mTvContent1 = null;
        target.mTvResult2 = null;
        target.mTvContent2 = null;
        target.mTvResult3 = null;
        target.mTvContent3 = null;
        target.mTvResult4 = null;
        target.mTvContent4 = null;
        target.mTvResult5 = null;
        target.mTvContent5 = null;
        target.mLayoutResult = null;
        target.mLayoutResultNotice = null;
        target.mWaveView = null;

        // The anonymous listeners capture target, so they are detached here; otherwise the views
        // would keep holding, and calling into, the activity.
        check.setOnClickListener(null);
        check = null;
        stop.setOnClickListener(null);
        stop = null;

        this.target = null;
    }
}
