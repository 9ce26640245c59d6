/*
 * Lists the driver's withdrawal records page by page. onCreate binds the views, builds the
 * injector with this activity as the view and loads page 1. Pull-to-refresh resets to page 1,
 * while load-more advances the page. mode is set just before each request, and showRecords uses it
 * to decide whether to replace the list or append to it. Tapping a row opens the detail screen for
 * the record's cashUuid.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.adapter.OnClickListener;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger.DaggerWithdrawaleRecordComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger.WithdrawaleRecordModule;
import anda.travel.driver.module.vo.WithdrawaleRecordVO;
import anda.travel.driver.util.Navigate;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

public class WithdrawaleRecordActivity extends BaseActivity implements WithdrawaleRecordContract.View,
    RefreshViewListener {

  @Inject
  WithdrawaleRecordPresenter presenter;
  WithdrawalRecordAdapter adapter;
  @BindView(R.id.ex_refresh_view)
  ExRefreshView ex_refresh_view;
  LinearLayoutManager layoutManager;

  /**
   * The two values mode can take: refreshMode replaces the rows, loadMoreMode appends to them.
   */
  final int refreshMode = 0;
  final int loadMoreMode = 1;
  int mode = refreshMode;
  /**
   * Pages are numbered from 1.
   */
  int page = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_withdrawale_record);
    // Views must be bound before initViews uses ex_refresh_view, and injection must finish before
    // presenter.loadRecords is called.
    ButterKnife.bind(this);
    DaggerWithdrawaleRecordComponent.builder()
        .appComponent(Application.getAppComponent())
        .module(new WithdrawaleRecordModule(this))
        .build()
        .inject(this);
    initViews();
    presenter.loadRecords(page);
  }

  private void initViews() {
    ex_refresh_view.setRefreshListener(this);
    layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    ex_refresh_view.setLayoutManager(layoutManager);
    adapter = new WithdrawalRecordAdapter(this);
    ex_refresh_view.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnClickListener<WithdrawaleRecordVO>() {
      @Override
      public void onClick(int position, View itemView, WithdrawaleRecordVO data) {
        Navigate.openWithdrawalDetail(WithdrawaleRecordActivity.this, data.cashUuid);
      }
    });
  }

  @Override
  public void showRecords(List<WithdrawaleRecordVO> records) {
    // The refresh indicator is stopped for every result, whether or not the page has records.
    ex_refresh_view.setRefreshing(false);
    // A null or empty page sets the no-more-data flag and leaves the existing rows in place. For
    // example, if page 3 comes back empty after two full pages, both earlier pages stay shown.
    // This holds in refresh mode too.
    if (records != null && records.size() > 0) {
      if (mode == refreshMode) {
        adapter.clear();
      }
      adapter.addAll(records);
    } else {
      ex_refresh_view.setNoMoreData(true);
    }
  }

  @Override
  public void onRefresh() {
    mode = refreshMode;
    page = 1;
    presenter.loadRecords(page);
  }

  @Override
  public boolean isLoadMoreEnabled() {
    // Returning false tells the refresh view that load-more is off. onLoadMore still advances the
    // page if it is called.
    return false;
  }

  @Override
  public void onLoadMore() {
    mode = loadMoreMode;
    // The page is incremented before the request, so page 2 is requested the first time this runs
    // after the initial load.
    page++;
    presenter.loadRecords(page);
  }
}
