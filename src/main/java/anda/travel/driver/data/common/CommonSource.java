/*
 * Declares the common driver requests, an advert query and ID card verification upload, each
 * returned as an Observable.
 */
package anda.travel.driver.data.common;

import anda.travel.driver.data.entity.IDCardFanEntity;
import anda.travel.driver.data.entity.IDCardZhengEntity;
import anda.travel.driver.data.entity.SafeAdEntity;
import anda.travel.network.RequestBean;

import rx.Observable;

public interface CommonSource {

  Observable<SafeAdEntity> reqAd();

  /**
   * face and back carry the parsed card data, separate from the MD5 strings.
   */
  Observable<RequestBean> reqIDCardVerified(String mobile, String operate, String frontMd5, String backMd5,
                                            String pic, IDCardZhengEntity face, IDCardFanEntity back);
}
