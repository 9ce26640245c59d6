/*
 * Pairs the address screen with its presenter. The view renders the chosen address, history, city
 * and search results and handles a pick. The presenter supplies the stored province, city and
 * history and runs keyword searches.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.AddressVO;

import android.content.Context;

import java.util.List;

public interface ChangeAddrContract {
  interface View extends IBaseView<Presenter> {
    void showSelectedAddress();
    void showHistory();
    void showCity();
    void showSearchResults(List<AddressVO> addresses);
    void selectAddress(AddressVO addressVO);
    Context getViewContext();
  }

  interface Presenter extends IBasePresenter {
    String getProvince();
    String getCity();
    List<AddressVO> getHistoryAddresses();
    void searchAddress(String city, String keyword);
  }
}
