/*
 * Supplies the address screen with its stored province, city and history from UserRepository. It
 * also runs asynchronous AMap POI searches and turns the replies into AddressVO items for the
 * view. Each search replaces the query field, and onPoiSearched drops any reply whose query does
 * not equal it, so only the latest keyword's results are shown.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeAddrPresenter
    extends BasePresenter
    implements ChangeAddrContract.Presenter, PoiSearch.OnPoiSearchListener {

  ChangeAddrContract.View view;
  UserRepository userRepository;
  private PoiSearch.Query query;

  @Inject
  public ChangeAddrPresenter(ChangeAddrContract.View view, UserRepository userRepository) {
    this.view = view;
    this.userRepository = userRepository;
  }

  @Override
  public String getCity() {
    // An empty or null stored city falls back to a fixed default name; getProvince does the same
    // with its own default.
    String city = userRepository.getCity();
    if (TextUtils.isEmpty(city)) {
      city = "\u53a6\u95e8";
    }
    return city;
  }

  @Override public String getProvince() {
    String province = userRepository.getProvince();
    if (TextUtils.isEmpty(province)) {
      province = "\u798f\u5efa";
    }
    return province;
  }

  @Override
  public List<AddressVO> getHistoryAddresses() {
    List<AddressVO> result = userRepository.getHistoryAddr();
    return result;
  }

  @Override
  public void searchAddress(String city, String addr) {
    // The keyword is the first argument, and the type filter is left empty, so only the keyword
    // and city narrow the search.
    query = new PoiSearch.Query(addr, "", TypeUtil.getValue(city));
    query.setPageSize(10);// 设置每页最多返回多少条poiItem
    query.setPageNum(0);// 设置查询页码

    PoiSearch search = new PoiSearch(view.getViewContext(), query);
    search.setOnPoiSearchListener(this);
    search.searchPOIAsyn();
  }

  @Override public void onPoiSearched(PoiResult result, int rCode) {
    // Any result code other than 1000 is shown as a search error; a null result or a null query is
    // shown as no result.
    if (rCode != 1000) {
      // 检索失败
      view.toast(R.string.order_search_error);
      return;
    }
    if (result == null || result.getQuery() == null) {
      // 检索无结果
      view.toast(R.string.order_search_no_result);
      return;
    }
    // Replies to an earlier query are dropped, so a slow response cannot overwrite results for
    // newer input.
    if (!result.getQuery().equals(query)) {
      return;
    }

    List<AddressVO> list = new ArrayList<>();
    List<PoiItem> items = result.getPois();
    if (items != null && items.size() > 0) {
      for (final PoiItem item : items) {
        AddressVO order = new AddressVO();
        order.setAddress(item.getTitle());
        order.setAddressDetail(item.getSnippet());
        LatLonPoint latLonPoint = item.getLatLonPoint();
        order.setLat(latLonPoint.getLatitude());
        order.setLng(latLonPoint.getLongitude());
        list.add(order);
      }
    }
    view.showSearchResults(list);
    // An empty list is still passed to the view, clearing the old rows, before the no-result toast
    // appears.
    if (list.isEmpty()) {
      view.toast(R.string.order_search_no_result);
    }
  }

  @Override public void onPoiItemSearched(PoiItem poiItem, int i) {

  }
}
