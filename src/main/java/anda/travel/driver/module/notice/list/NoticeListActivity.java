/*
 * Screen listing the notices stored on the device. onCreate binds the views, injects the presenter
 * through DaggerNoticeListComponent with this activity as the view, attaches the adapter, and asks
 * the presenter to load. The presenter answers synchronously through showNotices, which swaps the
 * adapter's contents. Tapping a row opens either a web page or a detail screen. The presenter is
 * subscribed in onResume and unsubscribed in onDestroy.
 */
package anda.travel.driver.module.notice.list;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.module.notice.NoticeDetailActivity;
import anda.travel.driver.module.notice.list.dagger.DaggerNoticeListComponent;
import anda.travel.driver.module.notice.list.dagger.NoticeListModule;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

public class NoticeListActivity extends BaseActivity implements NoticeListContract.View {

  @Inject
  NoticeListPresenter presenter;
  private Unbinder unbinder;

  @BindView(R.id.head_view)
  HeadView mHeadView;
  @BindView(R.id.rec_list)
  RecyclerView mRecList;
  NoticeListAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notice_list);
    // Binding must come first, because mRecList, used below for the adapter, is only set by it.
    unbinder = ButterKnife.bind(this);
    // Injection has to finish before loadNotices and onResume use presenter; otherwise that field
    // is still null.
    DaggerNoticeListComponent.builder()
        .component(Application.getAppComponent())
        .module(new NoticeListModule(this))
        .build()
        .inject(this);

    // The adapter must exist before loadNotices, because the presenter calls showNotices, and
    // therefore adapter.replaceAll, within that same call.
    adapter = new NoticeListAdapter(this);
    // Only clicks on the lay_item view of a row reach onItemClick, with the row's position and
    // entity.
    adapter.setOnClickListener(R.id.lay_item, this::onItemClick);
    mRecList.setAdapter(adapter);
    presenter.loadNotices();
  }

  private void onItemClick(int position, View view, NoticeEntity noticeEntity) {
    // type 2 notices are links opened in the web page
    if (noticeEntity.getType() != null && noticeEntity.getType() == 2) {
      WebActivity.actionStart(this, noticeEntity.getHref(), noticeEntity.getTitle());
    } else {
      NoticeDetailActivity.start(this, noticeEntity);
    }
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, NoticeListActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs every time the screen returns to the foreground; it is paired with unSubscribe in
    // onDestroy.
    presenter.subscribe();
  }

  @Override
  public boolean isLoadMoreEnabled() {
    // The list is a fixed local set with no paging, so load-more is reported as off.
    return false;
  }

  @Override
  public void showNotices(List<NoticeEntity> noticeList) {
    // Replaces the whole list rather than appending, so repeated loads do not duplicate rows.
    adapter.replaceAll(noticeList);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.unSubscribe();
    // Guards against a destroy where binding never produced an unbinder.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }
}
