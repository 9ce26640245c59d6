/*
 * Shows the user's submitted feedback as a paged list and lets them post new feedback. onCreate
 * binds the views, wires the listeners, injects FeedbackPresenter and requests page 1. The
 * presenter answers through showFeedbacks, onPushSuccess or showError. Pull-to-refresh and
 * load-more both reload through the presenter, and the shared fields page and loadMode tell
 * showFeedbacks whether to replace or append rows. Two text watchers on the input drive the
 * character counter and the submit button.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.help.feedback.dagger.DaggerFeedbackComponent;
import anda.travel.driver.module.main.mine.help.feedback.dagger.FeedbackModule;
import anda.travel.driver.module.vo.FeedbackVO;
import anda.travel.driver.widget.XScrollView;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

public class FeedbackActivity extends BaseActivity
        implements FeedbackContract.View, XScrollView.XScrollViewListener,
        SwipeRefreshLayout.OnRefreshListener, TextWatcher {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    @BindView(R.id.scroll_view)
    XScrollView scroll_view;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.tv_account)
    TextView tv_account;

    @BindView(R.id.btn_push)
    Button btn_push;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    /**
     * loadMode holds one of these two values. It starts at refreshMode, so the first page loaded
     * in onCreate replaces the empty adapter contents.
     */
    final int refreshMode = 0;
    final int loadMoreMode = 1;
    //标示当前是刷新状态的模式还是加载更多的模式，便于处理
    int loadMode = 0;

    @Inject
    FeedbackPresenter presenter;

    /**
     * Page number sent to the presenter, starting at 1. Refresh and a successful push reset it to
     * 1, and each loadMore adds one, e.g. 1, then 2, then 3.
     */
    int page = 1;

    LinearLayoutManager layoutManager;
    FeedbackAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        initViews();

        // Injection runs after initViews but must run before loadFeedbacks, since presenter stays
        // null until inject() assigns it.
        DaggerFeedbackComponent.builder()
                .component(Application.getAppComponent())
                .module(new FeedbackModule(this))
                .build()
                .inject(this);

        presenter.loadFeedbacks(page);
    }

    /**
     * 控件初始化
     */
    private void initViews() {
        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipe_refresh_layout.setOnRefreshListener(this);
        scroll_view.setXScrollViewListener(this);
        et_content.addTextChangedListener(this);
        //初始化adapter
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new FeedbackAdapter(this);
        recycler_view.setAdapter(adapter);
        recycler_view.setNestedScrollingEnabled(false);//关闭滑动,把事件由scrollView接管
        // The button starts disabled because the input is empty; the watcher below turns it on.
        btn_push.setEnabled(false);
        // A second watcher on the same field, separate from the activity's own counter watcher. It
        // enables the submit button only while the text is non-empty, so clearing the text after a
        // push disables the button again.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btn_push.setEnabled(true);
                } else {
                    btn_push.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @OnClick({R.id.btn_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_push:
                // The click is ignored while isBtnBuffering() reports true, so no request is sent
                // for it.
                if (isBtnBuffering()) {
                    return;
                }
                //提交
                presenter.addFeedback(et_content.getText().toString());
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Updates the counter as the text changes. For example, 37 characters shows "37/100" in the
     * normal colour, and 100 or more turns it red. This method only colours the counter; it does
     * not cut the text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        tv_account.setText(s.length() + "/" + 100);
        if (s.length() >= 100) {
            tv_account.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_account.setTextColor(getResources().getColor(R.color.text_aid_primary));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    @Override
    public void showFeedbacks(List<FeedbackVO> feedbacks) {//显示数据

        swipe_refresh_layout.setRefreshing(false);//终止刷新(刷新型是刷新全部)
        scroll_view.stopLoadMore();//终止加载更多
        mTvTag.setVisibility(View.VISIBLE);
        // In refreshMode the tag stays visible only when the list has rows, and the whole list is
        // replaced. In loadMoreMode the rows are appended and load-more is re-armed, and the tag
        // stays visible as set just above.
        if (loadMode == refreshMode) {
            //下拉刷新获得全部结果
            mTvTag.setVisibility(feedbacks == null || feedbacks.size() == 0 ? View.GONE : View.VISIBLE);
            adapter.replaceAll(feedbacks);//全部刷新
        } else {
            //更多后面追加
            adapter.addAll(feedbacks);//上拉加载更多
            scroll_view.resetLoadMore();
        }
    }

    /**
     * After a successful post the input is cleared, which resets the counter to "0/100" and
     * disables the button through the watchers. The list is then emptied and page 1 requested
     * again. loadMode is left as it was, so showFeedbacks still replaces or appends according to
     * the last refresh or loadMore.
     */
    @Override
    public void onPushSuccess() {
        toast(getResources().getString(R.string.push_success));

        //成功后重新绑定数据
        et_content.setText("");
        adapter.clear();

        page = 1;
        presenter.loadFeedbacks(page);
    }

    /**
     * resultCode is not used here; only the message is toasted.
     */
    @Override
    public void showError(int resultCode, String message) {
        toast(message);
    }

    /**
     * Pull-to-refresh restarts from page 1 and switches to replace mode.
     */
    @Override
    public void onRefresh() {
        //下拉刷新
        loadMode = refreshMode;
        page = 1;
        presenter.loadFeedbacks(page);
    }

    /**
     * Called through XScrollViewListener. It switches to append mode and advances page before the
     * request, e.g. from 2 to 3.
     */
    @Override
    public void loadMore() {
        //上拉加载更多
        loadMode = loadMoreMode;
        page += 1;
        presenter.loadFeedbacks(page);
    }

    @Override
    public boolean useDefaultBehavior() {
        return false;
    }
}
