/*
 * Lets the driver pick a new address. A header row shows the address passed in, and the list below
 * shows stored history or, once text is typed, search results for the current city. Typed keywords
 * go to the presenter, which answers through showSearchResults. Tapping the header or a row posts
 * a MapEvent with code 204 on the default EventBus and closes the screen. The city label opens
 * CitiesActivity for a result; the returned province and city replace the fields and rerun the
 * current search.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.order.address.dagger.ChangeAddrModule;
import anda.travel.driver.module.order.address.dagger.DaggerChangeAddrComponent;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChangeAddrActivity extends BaseActivity implements ChangeAddrContract.View {

  /**
   * The address travels under the "PARAMS" extra; a null address leaves the extra out, so the
   * header row is hidden.
   */
  public static void start(Context context, AddressVO selectedAddress) {
    Intent intent = new Intent(context, ChangeAddrActivity.class);
    if (selectedAddress != null) {
      intent.putExtra("PARAMS", selectedAddress);
    }
    context.startActivity(intent);
  }

  /**
   * Request code that onActivityResult matches to recognise the city picker's reply.
   */
  private static final int requestCodeCity = 66;

  @Inject
  ChangeAddrPresenter presenter;
  private Unbinder unbinder;

  @BindView(R.id.head_view)
  HeadView mHeadView;
  @BindView(R.id.tv_city)
  TextView mTvCity;
  @BindView(R.id.ed_input)
  EditText mEdInput;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  private ChangeAddrAdapter adapter;
  private AddressVO selectedAddress;
  private List<AddressVO> historyAddresses;

  private String province;
  private String city;
  /**
   * True while the trimmed search text is empty; showSearchResults checks it so a late search
   * reply cannot replace the history list after the input was cleared.
   */
  private boolean inputEmpty = true;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_addr);
    unbinder = ButterKnife.bind(this);

    // 初始化依赖注入
    DaggerChangeAddrComponent.builder()
        .appComponent(getAppComponent())
        .changeAddrModule(new ChangeAddrModule(this))
        .build().inject(this);

    // These calls need the injected presenter, so they must stay after inject; the presenter falls
    // back to fixed defaults when no province or city is stored.
    province = presenter.getProvince();
    city = presenter.getCity();
    historyAddresses = presenter.getHistoryAddresses();
    readIntentExtras();

    setupViews();
  }

  private void readIntentExtras() {
    Serializable extra = getIntent().getSerializableExtra("PARAMS");
    if (extra != null) {
      selectedAddress = (AddressVO) extra;
    }
  }

  private void setupViews() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ChangeAddrAdapter(this, R.layout.item_change_addr);
    View header = LayoutInflater.from(this)
        .inflate(R.layout.layout_change_addr_header, mRecyclerView, false);
    // The holder must exist before the show methods below run, because they read its views.
    viewHolder = new ViewHolder(header);
    adapter.addHeaderView(header);
    mRecyclerView.setAdapter(adapter);

    viewHolder.mLayoutItem.setOnClickListener(this::onHeaderClicked);
    adapter.setOnItemClickListener(R.id.layout_item, (int viewType, View view, AddressVO item) -> {
      onItemClicked(viewType, view, item);
    });
    mEdInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Blank or whitespace-only text counts as empty and shows history again; any other text
      // starts a new search in the current city on every edit.
      @Override public void afterTextChanged(Editable s) {
        String key = s.toString().trim();
        inputEmpty = TextUtils.isEmpty(key);
        if (inputEmpty) {
          showHistory();
        } else {
          presenter.searchAddress(city, key);
        }
      }
    });
    mTvCity.setOnClickListener(this::onCityClicked);

    showSelectedAddress();
    showHistory();
    showCity();
  }

  private void onHeaderClicked(View v) {
    // With no address passed in, the header row is hidden, so there is nothing to send.
    if (selectedAddress == null) return;
    EventBus.getDefault().post(new MapEvent(204, selectedAddress));
    finish();
  }

  private void onItemClicked(int i, View v, AddressVO item) {
    selectAddress(item);
  }

  private void onCityClicked(View v) {
    CitiesActivity.startForResult(this, province, city, requestCodeCity);
  }

  /**
   * 显示当前选中的地址
   */
  @Override public void showSelectedAddress() {
    if (selectedAddress == null) {
      gone(viewHolder.mLayoutItem, viewHolder.mTvTag);
      return;
    }
    visible(viewHolder.mLayoutItem, viewHolder.mTvTag);
    viewHolder.mTvAddr.setText(TypeUtil.getValue(selectedAddress.getAddress()));
    viewHolder.mTvDetail.setText(TypeUtil.getValue(selectedAddress.getAddressDetail()));
  }

  @Override public void showHistory() {
    adapter.replaceAll(historyAddresses);
  }

  /**
   * 显示当前城市
   */
  @Override public void showCity() {
    mTvCity.setText(TypeUtil.getValue(city));
  }

  /**
   * 显示地址搜索结果
   */
  @Override public void showSearchResults(List<AddressVO> addresses) {
    if (inputEmpty) return;
    adapter.replaceAll(addresses);
  }

  /**
   * 保存并发送选中的地址
   */
  @Override public void selectAddress(AddressVO addressVO) {
    // An address without a coordinate is refused with a toast, and the screen stays open.
    if (addressVO == null || addressVO.getLatLng() == null) {
      toast("\u672a\u83b7\u53d6\u5230\u5730\u5740\u5750\u6807");
      return;
    }
    if (!addressVO.isSaved()) {
      addressVO.save();
    }
    EventBus.getDefault().post(new MapEvent(204, addressVO));
    finish();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK && requestCode == requestCodeCity) {
      // The picker replies with the "PROVINCE" and "CITY" keys; rerunning the search with the
      // current keyword makes the list match the new city, while an empty keyword leaves history
      // shown.
      province = data.getStringExtra("PROVINCE");
      city = data.getStringExtra("CITY");
      showCity();

      String keyword = mEdInput.getEditableText().toString().trim();
      if (!TextUtils.isEmpty(keyword)) {
        presenter.searchAddress(city, keyword);
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override public boolean isLoading() {
    return false;
  }

  @Override public Context getViewContext() {
    return this;
  }

  /**
   * Holder for the header row, set in setupViews; showSelectedAddress dereferences it, so that
   * method must not run earlier.
   */
  ViewHolder viewHolder;

  /**
   * Wraps the inflated header layout; its constructor binds the four header views by id.
   */
  static class ViewHolder {
    @BindView(R.id.tv_addr)
    TextView mTvAddr;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.layout_item)
    LinearLayout mLayoutItem;
    @BindView(R.id.tv_tag)
    TextView mTvTag;

    ViewHolder(View v) {
      ButterKnife.bind(this, v);
    }
  }
}
