/*
 * Shows a paged message list with pull-to-refresh and load-more, and routes a tap on a message to
 * an order detail, a web page or another screen. onCreate binds views, injects the presenter, sets
 * up the list and its listeners, then requests the first page. The presenter then calls the View
 * methods here to replace, append to or clear the adapter and to stop the loading indicators. The
 * header's right text clears all messages after a confirmation dialog.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.module.main.mine.message.dagger.DaggerMessageComponent;
import anda.travel.driver.module.main.mine.message.dagger.MessageModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.view.HeadView;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends BaseActivity implements MessageContract.View {

    @Inject
    MessagePresenter presenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;

    @BindView(R.id.ex_refresh_view)
    ExRefreshView mRefresh;
    @BindView(R.id.tv_empty)
    TextView      mTvEmpty;

    MessageAdapter      adapter;
    LinearLayoutManager layoutManager;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message);
        // Views must be bound before the code below touches mHeadView, mRefresh or mTvEmpty. The
        // unbinder is kept so onDestroy can release them.
        unbinder = ButterKnife.bind(this);

        // presenter stays null until inject runs, so this must come before the refresh call at the
        // end of onCreate. The module receives this activity as the presenter's view.
        DaggerMessageComponent.builder().setAppComponent(Application.getAppComponent())
                .setMessageModule(new MessageModule(this)).build()
                .inject(this);


        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefresh.setLayoutManager(layoutManager);

        adapter = new MessageAdapter(this);
        // Clicks on the layout_item view inside a row reach onItemClick with the row's position
        // and its message.
        adapter.setOnClickListener(R.id.layout_item, this::onItemClick);
        adapter.setEmptyView(mTvEmpty);

        mRefresh.setAdapter(adapter);

        mHeadView.getRightTextView().setOnClickListener(this::onRightClick);

        // Pulling down reloads page 0, and reaching the end asks the presenter for the page after
        // the last one loaded.
        mRefresh.setRefreshListener(new RefreshViewListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });
        mRefresh.setHideLoadMoreText(true);

        // Requests page 0; when it arrives, showMessages replaces the adapter contents.
        presenter.refresh();
    }

    private void onItemClick(int position, View view, AndaMessageEntity secondMessage) {
        // When isBtnBuffering returns true, the tap is dropped; otherwise onMessageClick routes
        // the message.
        if (isBtnBuffering()) {
            return;
        }

        onMessageClick(secondMessage);
    }

    private void onRightClick(View v) {
        if (isBtnBuffering()) {
            return;
        }

        // With no messages there is nothing to clear, so no dialog appears; a null list from
        // getAll counts as empty.
        if (adapter.getAll() == null || adapter.getAll().isEmpty()) {
            return;
        }

        showClearDialog();
    }

    public void showClearDialog() {
        String title = getResources().getString(R.string.confirm_clean_all);

        // Cancel only dismisses the dialog. Confirm dismisses it and then asks the presenter to
        // delete every message.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(title).setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(MessageActivity::dismissDialog).setConfirmClickListener((dialog) -> {
            this.onConfirmClear(dialog);
        }).show();
    }

    private static void dismissDialog(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }

    private void onConfirmClear(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        isBtnBuffering();
        presenter.clearAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // subscribe runs on every resume, while unsubscribe runs only in onDestroy.
        presenter.subscribe();
    }

    @Override
    public void showMessages(List<AndaMessageEntity> messageList) {
        // Replaces the whole list; the presenter uses it for page 0.
        adapter.setAll(messageList);
    }

    @Override
    public void appendMessages(List<AndaMessageEntity> messageList) {
        // Adds rows after the existing ones; the presenter uses it for pages above 0.
        adapter.addAll(messageList);
    }

    @Override
    public void stopRefresh() {
        mRefresh.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        mRefresh.setLoadingMore(false);
    }

    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onClearSuccess() {
        // A toast confirms the deletion, then the adapter's list is reset with a null List.
        toast(getResources().getString(R.string.delete_success));
        adapter.setAll((List<AndaMessageEntity>) null);
    }

    @Override
    public void showError(int code, String message) {
        // Only the message is shown; the code is not used here.
        toast(message);
    }

    @Override
    public void onMessageClick(AndaMessageEntity messageEntity) {
        if (!TextUtils.isEmpty(messageEntity.getOrderUuid())) {
            presenter.loadOrderDetail(messageEntity.getOrderUuid());
            return;
        }

        if (!TextUtils.isEmpty(messageEntity.getLinkUrl())) {
            WebActivity.actionStart(this, messageEntity.getLinkUrl(), messageEntity.getTitle());

            return;
        }

        // A null Integer would throw when unboxed by the switch, so the method returns here first.
        if (messageEntity.getType() == null) {
            return;
        }

        // Type 5 opens the promotion screen and type 2 the return screen; any other type does
        // nothing.
        switch (messageEntity.getType()) {
            case 5:
                Navigate.openPromotion(this);
                break;
            case 2:
                Navigate.openReturn(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrderDetail(OrderVO order) {
        Navigate.openOrderDetail(this, order);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work, then unbinds the views. unbinder is null only if
        // ButterKnife.bind never ran.
        presenter.unsubscribe();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
