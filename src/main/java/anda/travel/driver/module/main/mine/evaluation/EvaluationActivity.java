/*
 * Shows a driver's rating summary above a list of individual evaluations. The summary holds
 * average and cumulative scores, a star widget, five per-star progress rows and a tag grid.
 * onCreate lays out the views first, then injects the presenter through DaggerEvaluationComponent,
 * then renders any EvaluationVO passed in the intent. Pull-to-refresh asks the presenter to
 * reload, new data arrives through showEvaluates, and hideLoading stops the spinner. The summary
 * is a separate header layout, bound through the nested ViewHolder and added to the list adapter,
 * so it scrolls together with the evaluations.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.evaluation.dagger.DaggerEvaluationComponent;
import anda.travel.driver.module.main.mine.evaluation.dagger.EvaluationModule;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.TagVO;
import anda.travel.driver.widget.Start;
import anda.travel.utils.NumberUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * 评价详情
 */
public class EvaluationActivity extends BaseActivity
        implements EvaluationContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    EvaluationPresenter presenter;

    /**
     * Bound to the inflated header and created in initViews, so showEvaluates must not run before
     * initViews.
     */
    ViewHolder viewHolder;
    TagAdapter tagAdapter;

    EvaluationAdapter evaluationAdapter;

    TextView emptyView;

    public static void start(Context context, EvaluationVO vo) {

        Intent starter = new Intent(context, EvaluationActivity.class);
        // A null vo adds no extra, so the screen opens empty until a refresh delivers data.
        if (vo != null) {
            // The VO travels as a Serializable extra under the key PARAMS, which onCreate reads
            // back with getSerializableExtra.
            starter.putExtra("PARAMS", vo);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        ButterKnife.bind(this);

        // initViews has to run before showEvaluates below, which writes into viewHolder,
        // tagAdapter and evaluationAdapter.
        initViews();

        DaggerEvaluationComponent.builder()
                                 .appComponent(Application.getAppComponent())
                                 .evaluationModule(new EvaluationModule(this))
                                 .build()
                                 .inject(this);

        Serializable params = getIntent().getSerializableExtra("PARAMS");
        // Without the extra, nothing is rendered until the user pulls to refresh.
        if (params != null) {
            showEvaluates((EvaluationVO) params);
        }
    }

    public void initViews() {
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //设置 RecyclerView 属性
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluationAdapter = new EvaluationAdapter(this);

        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated with the RecyclerView as parent but not attached, so its layout params are
        // resolved while the adapter decides where it goes.
        View topView = inflater.inflate(R.layout.layout_evaluation_top, mRecyclerView, false);
        viewHolder = new ViewHolder(topView);
        evaluationAdapter.addHeaderView(topView);

        View bottomView = inflater.inflate(R.layout.layout_evaluation_bottom, mRecyclerView, false);
        // The empty-state text lives inside the footer layout and is also registered with the
        // adapter as its empty view.
        emptyView = (TextView) bottomView.findViewById(R.id.tv_empty);
        evaluationAdapter.addFooterView(bottomView);
        evaluationAdapter.setEmptyView(emptyView);

        mRecyclerView.setAdapter(evaluationAdapter);

        // Tags are laid out three per row.
        viewHolder.mRvTag.setLayoutManager(new GridLayoutManager(this, 3));
        tagAdapter = new TagAdapter(this);
        viewHolder.mRvTag.setAdapter(tagAdapter);

        // The click listener is registered against the tv_title id inside each tag item.
        tagAdapter.setOnClickListener(R.id.tv_title, this::onTagClick);
    }

    /**
     * Tag click handler; a tag with an empty title produces no toast.
     */
    private void onTagClick(int position, View view, TagVO tag) {
        // 点击后提示标签名称
        if (TextUtils.isEmpty(tag.title)) {
            return;
        }
        toast(tag.title);
    }

    @Override
    public void showEvaluates(EvaluationVO data) {
        // Scores go through NumberUtil.formatNumber, while the order total is concatenated as is.
        viewHolder.mTvAverageScore.setText(NumberUtil.formatNumber(data.averageScore, false));
        viewHolder.mTvCumulativeScore.setText(NumberUtil.formatNumber(data.cumulativeScore, false));
        viewHolder.mTvCumulativeOrder.setText(data.cumulativeOrder + "");
        viewHolder.mStart.setLevel(data.averageScore);

        // 设置最大值
        int max = data.getMaxScore();
        // All five bars share the one max from getMaxScore, so their lengths compare across star
        // levels. For example, with a max of 20, a level holding 5 orders fills a quarter of its
        // bar.
        viewHolder.mProgressBar5.setMax(max);
        viewHolder.mProgressBar4.setMax(max);
        viewHolder.mProgressBar3.setMax(max);
        viewHolder.mProgressBar2.setMax(max);
        viewHolder.mProgressBar1.setMax(max);

        // 进度
        if (data.commonStarCountDto != null) {
            // Each bar's progress and its count text come from the same scoreN value, so the bar
            // and its label always agree.
            viewHolder.mProgressBar1.setProgress(data.commonStarCountDto.score1);
            viewHolder.mProgressBar2.setProgress(data.commonStarCountDto.score2);
            viewHolder.mProgressBar3.setProgress(data.commonStarCountDto.score3);
            viewHolder.mProgressBar4.setProgress(data.commonStarCountDto.score4);
            viewHolder.mProgressBar5.setProgress(data.commonStarCountDto.score5);

            viewHolder.mTvStartLevel1OrderNumber.setText(getString(R.string.order_unit, data.commonStarCountDto.score1 + ""));
            viewHolder.mTvStartLevel2OrderNumber.setText(getString(R.string.order_unit, data.commonStarCountDto.score2 + ""));
            viewHolder.mTvStartLevel3OrderNumber.setText(getString(R.string.order_unit, data.commonStarCountDto.score3 + ""));
            viewHolder.mTvStartLevel4OrderNumber.setText(getString(R.string.order_unit, data.commonStarCountDto.score4 + ""));
            viewHolder.mTvStartLevel5OrderNumber.setText(getString(R.string.order_unit, data.commonStarCountDto.score5 + ""));
        } else {
            // Without star counts, each count text shows the order_unit string formatted with "0".
            viewHolder.mTvStartLevel1OrderNumber.setText(getString(R.string.order_unit, "0"));
            viewHolder.mTvStartLevel2OrderNumber.setText(getString(R.string.order_unit, "0"));
            viewHolder.mTvStartLevel3OrderNumber.setText(getString(R.string.order_unit, "0"));
            viewHolder.mTvStartLevel4OrderNumber.setText(getString(R.string.order_unit, "0"));
            viewHolder.mTvStartLevel5OrderNumber.setText(getString(R.string.order_unit, "0"));
        }

        tagAdapter.setAll(data.tags);

        evaluationAdapter.setAll(data.orderRateContentBeans);
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner that onRefresh started.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public boolean isRefreshing() {
        return false;
    }

    @Override
    public void onRefresh() {
        // The reload goes through the injected presenter, which exists only after the injection in
        // onCreate.
        presenter.loadEvaluates();
    }

    static class ViewHolder {
        @BindView(R.id.tv_average_score)
        TextView mTvAverageScore;
        @BindView(R.id.start)
        Start mStart;
        @BindView(R.id.tv_cumulative_score)
        TextView mTvCumulativeScore;
        @BindView(R.id.tv_cumulative_order)
        TextView mTvCumulativeOrder;
        @BindView(R.id.tv_start_level_5)
        TextView mTvStartLevel5;
        @BindView(R.id.progress_bar5)
        ProgressBar mProgressBar5;
        @BindView(R.id.tv_start_level_5_order_number)
        TextView mTvStartLevel5OrderNumber;
        @BindView(R.id.tv_start_level_4)
        TextView mTvStartLevel4;
        @BindView(R.id.progress_bar4)
        ProgressBar mProgressBar4;
        @BindView(R.id.tv_start_level_4_order_number)
        TextView mTvStartLevel4OrderNumber;
        @BindView(R.id.tv_start_level_3)
        TextView mTvStartLevel3;
        @BindView(R.id.progress_bar3)
        ProgressBar mProgressBar3;
        @BindView(R.id.tv_start_level_3_order_number)
        TextView mTvStartLevel3OrderNumber;
        @BindView(R.id.tv_start_level_2)
        TextView mTvStartLevel2;
        @BindView(R.id.progress_bar2)
        ProgressBar mProgressBar2;
        @BindView(R.id.tv_start_level_2_order_number)
        TextView mTvStartLevel2OrderNumber;
        @BindView(R.id.tv_start_level_1)
        TextView mTvStartLevel1;
        @BindView(R.id.progress_bar1)
        ProgressBar mProgressBar1;
        @BindView(R.id.tv_start_level_1_order_number)
        TextView mTvStartLevel1OrderNumber;
        @BindView(R.id.rv_tag)
        RecyclerView mRvTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
