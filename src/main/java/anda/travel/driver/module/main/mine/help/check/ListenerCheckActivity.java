/*
 * Runs the listen-for-orders self-check screen. It has three check rows with status text, up to
 * five result rows with a cause and a hint each, a wave animation while checking, and a summary
 * notice. ListenerCheckPresenter, injected in onCreate, makes every decision; this activity only
 * implements the ListenerCheckContract.View calls that set texts, visibility and selected state.
 * Rows are addressed by index through small arrays built in each method, so positions must stay
 * within the three tags and five results.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CheckResultEntity;
import anda.travel.driver.module.main.mine.help.check.dagger.DaggerListenerCheckComponent;
import anda.travel.driver.module.main.mine.help.check.dagger.ListenerCheckModule;
import anda.travel.driver.widget.wave.WaveView;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

/**
 * 听单自检
 */
public class ListenerCheckActivity extends BaseActivity implements ListenerCheckContract.View {

    /**
     * Needs no extras because the presenter computes all state.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ListenerCheckActivity.class));
    }

    @Inject
    ListenerCheckPresenter mPresenter;

    HeadView mHeadView;
    TextView mTvCheck;
    TextView mTvNotice;
    TextView mTvStop;
    TextView mTvResultNotice;
    LinearLayout mLayoutResult;
    LinearLayout mLayoutResultNotice;
    WaveView mWaveView;
    /**
     * One tag row per check; their order matches the positions passed to setTagStatus.
     */
    TextView mTvTag1, mTvTag2, mTvTag3;
    TextView mTvStatus1, mTvStatus2, mTvStatus3;
    LinearLayout mLayoutTag1, mLayoutTag2, mLayoutTag3;
    /**
     * Result rows beyond the number of entries are hidden by showResults.
     */
    TextView mTvResult1, mTvResult2, mTvResult3, mTvResult4, mTvResult5;
    TextView mTvContent1, mTvContent2, mTvContent3, mTvContent4, mTvContent5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listener_check);
        DaggerListenerCheckComponent.builder()
                .appComponent(getAppComponent())
                .listenerCheckModule(new ListenerCheckModule(this))
                .build()
                .inject(this);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because onStart calls showTags and hideResultLayout, which
        // write to the view fields.
        mPresenter.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check:
                mPresenter.onCheckClick();
                break;
            case R.id.tv_stop:
                mPresenter.onStopClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTags(List<String> strings) {
        // Example: a two-item list shows rows 0 and 1 and hides row 2 with empty text. Entries
        // past the third are never shown.
        TextView[] tags = {mTvTag1, mTvTag2, mTvTag3};
        LinearLayout[] layouts = {mLayoutTag1, mLayoutTag2, mLayoutTag3};
        for (int i = 0; i < tags.length; i++) {
            layouts[i].setVisibility(i < strings.size() ? View.VISIBLE : View.GONE);
            tags[i].setText(i < strings.size() ? strings.get(i) : "");
        }
    }

    @Override
    public void showResults(List<CheckResultEntity> checkResultEntities) {
        TextView[] results = {mTvResult1, mTvResult2, mTvResult3, mTvResult4, mTvResult5};
        TextView[] contents = {mTvContent1, mTvContent2, mTvContent3, mTvContent4, mTvContent5};
        // Example: two entries show rows 0–1 and hide rows 2–4, clearing their text so results
        // from an earlier run do not linger.
        for (int i = 0; i < results.length; i++) {
            boolean has = i < checkResultEntities.size();
            results[i].setVisibility(has ? View.VISIBLE : View.GONE);
            contents[i].setVisibility(has ? View.VISIBLE : View.GONE);
            results[i].setText(has ? checkResultEntities.get(i).getResult() : "");
            contents[i].setText(has ? checkResultEntities.get(i).getContent() : "");
        }
        // The container is shown even for an empty list, in which case every row inside it is
        // gone.
        mLayoutResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTagStatus(int position, boolean isSuccess) {
        TextView[] status = {mTvStatus1, mTvStatus2, mTvStatus3};
        // position indexes the three tag rows, so it must be 0 to 2 or the array access throws
        // ArrayIndexOutOfBoundsException.
        status[position].setText(isSuccess ? "正常" : "异常");
    }

    @Override
    public void setResultStatus(int position, boolean isSuccess) {
        TextView[] results = {mTvResult1, mTvResult2, mTvResult3, mTvResult4, mTvResult5};
        // The selected state drives how the row looks; position must be 0 to 4.
        results[position].setSelected(isSuccess);
    }

    @Override
    public void setContentStatus(int position, boolean isSuccess) {
        TextView[] contents = {mTvContent1, mTvContent2, mTvContent3, mTvContent4, mTvContent5};
        contents[position].setSelected(isSuccess);
    }

    @Override
    public void hideResultLayout() {
        mLayoutResult.setVisibility(View.GONE);
        // The summary notice is cleared along with the results so a new run starts blank.
        mTvResultNotice.setText("");
    }

    @Override
    public void hideNotice() {
        mTvNotice.setVisibility(View.GONE);
    }

    @Override
    public void showWaveAnimation() {
        mWaveView.start();
        // The stop button is visible only while the animation runs.
        mTvStop.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideWaveAnimation() {
        mWaveView.stop();
        mTvStop.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        mTvResultNotice.setText("正在检测…");
    }

    @Override
    public void showCheckPassed() {
        mTvResultNotice.setText("检测通过，可以正常听单");
    }

    @Override
    public void showCheckFailed() {
        mTvResultNotice.setText("检测未通过，请按提示处理");
    }

    /**
     * The activity itself serves as the context the presenter uses for the network check.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
