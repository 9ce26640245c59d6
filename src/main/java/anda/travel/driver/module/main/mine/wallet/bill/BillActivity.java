/*
 * Shows the driver's bill list filtered by bill type (tabs) and a week or month date span
 * (SwitchTable); every filter change resets to page 1, clears the rows and asks the presenter
 * again. Refresh and load-more reuse the stored page, dateMode, startDate, endDate and billType
 * fields. Results return through showBills, which puts the total in the SwitchTable title and
 * replaces or appends rows according to loadMoreFlag.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.wallet.bill.dagger.BillModule;
import anda.travel.driver.module.main.mine.wallet.bill.dagger.DaggerBillComponent;
import anda.travel.driver.module.vo.BillVO;
import anda.travel.driver.widget.SwitchTable;
import anda.travel.driver.widget.XScrollView;
import anda.travel.utils.NumberUtil;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class BillActivity extends BaseActivity implements BillContract.View,
    SwitchTable.DateListener, XScrollView.XScrollViewListener, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipe_refresh_layout;
  @BindView(R.id.scroll_view)
  XScrollView scroll_view;
  @BindView(R.id.tab)
  TabLayout tab;
  @BindView(R.id.tv_switch)
  TextView tv_switch;
  @BindView(R.id.switch_table)
  SwitchTable switch_table;
  @BindView(R.id.recycler_view)
  RecyclerView recycler_view;

  LinearLayoutManager layoutManager;
  BillRecordAdapter adapter;

  @Inject
  BillPresenter presenter;

  /**
   * Values sent as dateMode: single-date selections use modeWeek, range selections use modeMonth.
   */
  final int modeWeek = 1;
  final int modeMonth = 2;

  final String typeAll = "0";
  final String typeIncome = "1";
  final String typeSpending = "2";

  /**
   * Starts at 1, is reset to 1 on any filter change or refresh, and rises by one per load-more.
   */
  int page = 1;
  /**
   * 日期查询方式
   */
  int dateMode = modeWeek;
  /**
   * 账单类型：0：全部,1：仅收入，2 仅支出
   */
  String billType = typeAll;
  String startDate;
  String endDate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_bill);

    ButterKnife.bind(this);

    initViews();
    DaggerBillComponent.builder()
        .appComponent(Application.getAppComponent())
        .module(new BillModule(this))
        .build()
        .inject(this);
    // The first query uses switch_table.getMonth() as both start and end date, in week mode and
    // for all bill types.
    startDate = switch_table.getMonth();
    endDate = startDate;
    presenter.loadBills(page, dateMode, startDate, endDate, billType);
  }

  private void initViews() {
    scroll_view.setXScrollViewListener(this);
    swipe_refresh_layout.setOnRefreshListener(this);
    tab.setTabMode(TabLayout.MODE_SCROLLABLE);
    tab.addTab(tab.newTab().setText(getResources().getString(R.string.all)));
    tab.addTab(tab.newTab().setText(getResources().getString(R.string.income)));
    tab.addTab(tab.newTab().setText(getResources().getString(R.string.spending)));
    tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Positions follow the order the tabs were added: 0 all, 1 income, 2 spending; any other
        // position keeps the current type but still reloads.
        switch (tab.getPosition()) {
          case 0:
            billType = typeAll;
            break;
          case 1:
            billType = typeIncome;
            break;
          case 2:
            billType = typeSpending;
            break;
          default:
            break;
        }
        adapter.clear();
        page = 1;
        presenter.loadBills(page, dateMode, startDate, endDate, billType);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    switch_table.setDateListener(this);
    layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recycler_view.setLayoutManager(layoutManager);
    adapter = new BillRecordAdapter(this);
    recycler_view.setAdapter(adapter);
    recycler_view.setNestedScrollingEnabled(false);
  }

  @OnClick({R.id.tv_switch})
  public void onClick(View view) {
    if (view.getId() == R.id.tv_switch) {
      // Returns early while isBtnBuffering reports true, so quick repeat taps don't toggle the
      // mode twice.
      if (isBtnBuffering()) {
        return;
      }
      // Only flips the mode, the label and the SwitchTable layout (0 for month, 1 for week); bills
      // reload when the SwitchTable later reports a date selection.
      if (dateMode == modeWeek) {
        dateMode = modeMonth;
        tv_switch.setText(getResources().getString(R.string.switch_month));
        switch_table.switchMode(0);
      } else {
        dateMode = modeWeek;
        tv_switch.setText(getResources().getString(R.string.switch_week));
        switch_table.switchMode(1);
      }
    }
  }

  @Override
  public void onStartDateSelected(TextView tvStart, String startDate) {
    // Clearing the rows and resetting page here lets the next showBills append page 1 to an empty
    // list, whatever loadMoreFlag holds.
    adapter.clear();
    page = 1;
    dateMode = modeWeek;
    this.startDate = startDate;
    endDate = this.startDate;
    presenter.loadBills(page, dateMode, this.startDate, endDate, billType);
  }

  @Override
  public void onDateRangeSelected(TextView tvSelect, String startDate, String endDate) {
    adapter.clear();
    page = 1;
    dateMode = modeMonth;
    this.startDate = startDate;
    this.endDate = endDate;
    presenter.loadBills(page, dateMode, this.startDate, this.endDate, billType);
  }

  @Override
  public boolean isDataLoadDisabled() {
    // Load-more is always allowed.
    return false;
  }

  @Override
  public void onRefresh() {
    // Flag 0 (modeNone) makes showBills replace the rows; old rows stay visible until a non-empty
    // page arrives.
    loadMoreFlag = 0;
    page = 1;
    presenter.loadBills(page, dateMode, startDate, endDate, billType);
  }

  @Override
  public void onLoadMore() {
    // Flag 1 makes showBills append and stays set until the next refresh; pages 1 and 2 of ten
    // rows each give twenty rows.
    loadMoreFlag = 1;
    page++;
    presenter.loadBills(page, dateMode, startDate, endDate, billType);
  }

  @Override
  public void showBills(BillVO billVO) {
    // 收起刷新效果，不显示占位信息
    hideLoadingView();
    swipe_refresh_layout.setRefreshing(false);
    scroll_view.stopLoadMore();
    String totalStr = NumberUtil.formatMoney(billVO.total, true);
    switch_table.getTitleView().setText(totalStr);
    // A null or empty page leaves the rows as they are and only shows the no-more-data footer.
    if (billVO.bills != null && billVO.bills.size() > 0) {
      if (loadMoreFlag == modeNone) {
        adapter.clear();
      }
      adapter.addAll(billVO.bills);
    } else {
      scroll_view.showNoMoreData();
    }
  }

  final int modeNone = 0;
  final int modeOther = 1;
  int loadMoreFlag = modeNone;
}
