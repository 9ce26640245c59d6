/*
 * Sends shared driver-side requests through CommonApi. It fetches a safety advert entity from a
 * fixed query endpoint, and it uploads ID card verification data as a parameter map to a fixed
 * path. Each method returns the API Observable directly.
 */
package anda.travel.driver.data.common;

import anda.travel.driver.api.CommonApi;
import anda.travel.driver.data.entity.IDCardFanEntity;
import anda.travel.driver.data.entity.IDCardZhengEntity;
import anda.travel.driver.data.entity.SafeAdEntity;
import anda.travel.network.RequestBean;
import anda.travel.utils.SP;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CommonRepository implements CommonSource {
  CommonApi mCommonApi;
  SP mSP;

  @Inject
  public CommonRepository(CommonApi commonApi, SP sp) {
    mCommonApi = commonApi;
    mSP = sp;
  }

  @Override
  public Observable<SafeAdEntity> reqAd() {
    return mCommonApi.query("api/driver/safeWarn/query", "2");
  }

  @Override
  public Observable<RequestBean> reqIDCardVerified(String mobile, String operate, String frontMd5, String backMd5,
                                                  String pic, IDCardZhengEntity face, IDCardFanEntity back) {

    // Both card entities are turned into JSON strings with fastjson, so the server gets them as
    // text fields next to the MD5 values and pic.
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("mobile", mobile);
    params.put("operateUuid", operate);
    params.put("face", frontMd5);
    params.put("back", backMd5);
    params.put("pic", pic);
    params.put("faceData", JSON.toJSONString(face));
    params.put("backData", JSON.toJSONString(back));

    return mCommonApi.post("api/driver/apply/uploadUserInfo", params);
  }
}
