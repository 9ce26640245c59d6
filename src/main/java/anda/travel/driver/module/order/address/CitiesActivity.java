/*
 * Shows a pop-up picker with three linked wheels for province, city and area, filled from the
 * city.json asset, and returns the chosen province and city to the caller. onCreate reads the
 * starting names from the intent, then loads and parses the JSON into the provinces array and two
 * maps. It then sets each wheel to the matching index. Turning a wheel refills the wheels below it
 * and updates the shared province, city and area fields. saveChoose checks those fields and sends
 * them back as PROVINCE and CITY with RESULT_OK.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.utils.TypeUtil;
import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.OnWheelChangedListener;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.pedant.SweetAlert.OptAnimationLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CitiesActivity extends BaseActivity implements OnWheelChangedListener {

  /**
   * Request code 0 is not negative, so the result still reaches the caller's onActivityResult.
   */
  public static void start(Activity activity, String province, String city) {
    startForResult(activity, province, city, 0);
  }

  public static void startForResult(Activity activity, String province, String city, int requestCode) {
    Intent intent = new Intent(activity, CitiesActivity.class);
    // The area is passed empty, so indexOf usually falls back to the first entry of the area
    // wheel.
    intent.putExtra("province", TypeUtil.getValue(province));
    intent.putExtra("city", TypeUtil.getValue(city));
    intent.putExtra("area", "");
    intent.putExtra("requestCode", requestCode);
    activity.startActivityForResult(intent, requestCode);
    activity.overridePendingTransition(R.anim.pay_fade_in, 0);
  }

  private WheelView provinceWheel, cityWheel, areaWheel;
  private String[] provinces;
  /**
   * Maps each province name to its city names and each city name to its area names. The second map
   * is keyed by city name alone, so a repeated city name keeps the areas parsed last.
   */
  private Map<String, String[]> provinceToCities = new HashMap<>();
  private Map<String, String[]> cityToAreas = new HashMap<>();
  /**
   * 当前省市县
   */
  private String province, city, area = "";
  /**
   * Intent传入的省市县
   */
  private String intentProvince, intentCity, intentArea;
  /**
   * 独立城市
   */
  private String[] directCities = {"\u5317\u4eac", "\u5929\u6d25", "\u4e0a\u6d77", "\u91cd\u5e86", "\u9999\u6e2f", "\u6fb3\u95e8"};
  /**
   * Parsed JSON, held only between loadCityJson and parseCityData, which sets it back to null.
   */
  private JSONObject cityData;
  private int requestCode;
  private TextView titleView;
  View layoutSelect;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_citys);

    requestCode = getIntent().getIntExtra("requestCode", 0);
    intentProvince = getIntent().getStringExtra("province");
    intentCity = getIntent().getStringExtra("city");
    intentArea = getIntent().getStringExtra("area");

    loadCityJson();

    layoutSelect = findViewById(R.id.layout_select);
    Animation anim = OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_in);
    layoutSelect.startAnimation(anim);

    titleView = (TextView) findViewById(R.id.tv_title);
    provinceWheel = (WheelView) findViewById(R.id.id_province);
    cityWheel = (WheelView) findViewById(R.id.id_city);
    areaWheel = (WheelView) findViewById(R.id.id_area);
    titleView.setText("\u9009\u62e9\u57ce\u5e02");

    parseCityData();

    provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, provinces));
    // 添加备选项改变监听
    provinceWheel.addChangingListener(this);
    cityWheel.addChangingListener(this);
    areaWheel.addChangingListener(this);
    provinceWheel.setVisibleItems(5);
    cityWheel.setVisibleItems(5);
    areaWheel.setVisibleItems(5);

    setupWheels();
  }

  /**
   * Returns the position of the first exact match, or 0 when there is none, so a null or unknown
   * name selects the first entry; for example, "X" in {"A","X"} gives 1.
   */
  private int indexOf(String value, String[] options) {
    for (int i = 0; i < options.length; i++) {
      if (options[i].equals(value)) {
        return i;
      }
    }
    return 0;
  }

  private void setupWheels() {
    // Each wheel falls back to its first entry when the name from the intent is not found, and a
    // province with no city list gets a single empty entry.
    int provinceIndex = indexOf(intentProvince, provinces);
    provinceWheel.setCurrentItem(provinceIndex);
    province = provinces[provinceIndex];

    String[] cities = provinceToCities.get(province);
    if (cities == null) {
      cities = new String[]{""};
    }
    cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
    int cityIndex = indexOf(intentCity, cities);
    cityWheel.setCurrentItem(cityIndex);
    updateAreaWheel(cityIndex);
  }

  private void updateAreaWheel(int cityIndex) {
    try {
      // If the province has no city list, this line throws and the empty catch leaves the area
      // wheel as it was.
      city = provinceToCities.get(province)[cityIndex];
      String[] areas = cityToAreas.get(city);
      if (areas == null) {
        areas = new String[] { "" };
      }
      areaWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
      int areaIndex = indexOf(intentArea, areas);
      areaWheel.setCurrentItem(areaIndex);
    } catch (Exception e) {}
  }

  /**
   * 更新区县滚轮
   */
  private void resetAreaWheel() {
    try {
      int currentItem = cityWheel.getCurrentItem();
      // Reads the city at the current city-wheel position and shows that city's areas starting
      // from the first; a city without an area list shows one empty entry.
      city = provinceToCities.get(province)[currentItem];
      String[] areas = cityToAreas.get(city);
      if (areas == null) {
        areas = new String[] {""};
      }
      areaWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, areas));
      areaWheel.setCurrentItem(0);
      // If the city has no area list this lookup throws, and area keeps the empty value onChanged
      // set before calling.
      area = cityToAreas.get(city)[0];
    } catch (Exception e) {}
  }

  /**
   * 省级发生改变
   */
  private void onProvinceChanged() {
    int provinceIndex = provinceWheel.getCurrentItem();
    province = provinces[provinceIndex];
    String[] cities = provinceToCities.get(province);
    if (cities == null) {
      cities = new String[] {""};
    }
    this.cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
    this.cityWheel.setCurrentItem(0);
    resetAreaWheel();
  }

  /**
   * 解析json城市数据
   */
  private void parseCityData() {
    try {
      JSONArray cityList = cityData.getJSONArray("citylist");
      provinces = new String[cityList.length() - 1];
      for (int i = 0; i < cityList.length() - 1; i++){
        //省级
        JSONObject provinceItem = cityList.getJSONObject(i);
        String provinceName = provinceItem.getString("p");
        provinces[i] = provinceName;
        //市级
        JSONArray cityItemList;
        // A province without a "c" array keeps its name on the wheel but gets no city list, so the
        // city wheel then shows one empty entry.
        try {
          cityItemList = provinceItem.getJSONArray("c");
        } catch (Exception e) {
          continue;
        }
        String[] cities = new String[cityItemList.length()];
        for (int j = 0; j < cityItemList.length(); j++) {
          JSONObject cityItem = cityItemList.getJSONObject(j);
          String cityName = cityItem.getString("n");
          cities[j] = cityName;
          Log.i("", cityName);

          //县级
          JSONArray areaItemList;
          // A city without an "a" array is still listed but gets no entry in cityToAreas.
          try {
            areaItemList = cityItem.getJSONArray("a");
          } catch (Exception e) {
            continue;
          }
          String[] areas = new String[areaItemList.length()];
          for (int k = 0; k < areaItemList.length(); k++) {
            JSONObject areaItem = areaItemList.getJSONObject(k);
            areas[k] = areaItem.getString("s");
          }
          cityToAreas.put(cityName, areas);
        }
        provinceToCities.put(provinceName, cities);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    cityData = null;
  }

  /**
   * 从assets文件夹中获取省市县数据
   */
  private void loadCityJson() {
    try {
      // Reads the asset line by line as UTF-8 text and parses the whole string as one JSON object.
      StringBuffer sb = new StringBuffer();
      InputStream is = getAssets().open("city.json");
      InputStreamReader isr = new InputStreamReader(is, "UTF-8");
      BufferedReader br = new BufferedReader(isr);
      String line;
      while ((line = br.readLine()) != null) {
        sb.append(line + "\r\n");
      }
      br.close();
      cityData = new JSONObject(sb.toString());
    } catch (IOException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onChanged(WheelView w, int oldValue, int newValue) {
    // Changing a wheel clears the fields below it before they are refilled: a province change
    // resets city and area, and a city change resets only area. For the area wheel, the new index
    // picks the name directly.
    if (w == provinceWheel) {
      city = "";
      area = "";
      onProvinceChanged();
    } else if (w == cityWheel) {
      area = "";
      resetAreaWheel();
    } else if (w == areaWheel) {
      try {
        area = cityToAreas.get(city)[newValue];
      } catch (Exception e) {
      }
    }
  }

  public void saveChoose(View v) {
    // Province and city must both be non-empty; area is not returned to the caller.
    if (TextUtils.isEmpty(province)) {
      toast("\u8bf7\u9009\u62e9\u7701(\u6216\u76f4\u8f96\u5e02)");
      return;
    }
    if (TextUtils.isEmpty(city)) {
      toast("\u8bf7\u9009\u62e9\u5e02(\u6216\u533a/\u53bf)");
      return;
    }
    city = resolveCity();
    Intent intent = new Intent();
    intent.putExtra("PROVINCE", province);
    intent.putExtra("CITY", city);
    setResult(RESULT_OK, intent);
    dismissWithAnimation();
  }

  /**
   * Returns the province name in place of the city when the province equals one of the six
   * directCities entries. For example, if the province equals directCities[0], that same string
   * comes back as the city; otherwise the wheel's city is kept.
   */
  private String resolveCity() {
    String city = this.city;
    for (int i = 0; i < this.directCities.length; i++) {
      String tg = this.directCities[i];
      if (tg.equals(province)) {
        city = tg;
        break;
      }
    }
    return city;
  }

  public void cancelChoose(View v) {
    dismissWithAnimation();
  }

  public void btnBg(View v) {
    dismissWithAnimation();
  }

  @Override
  public void onBackPressed() {
    dismissWithAnimation();
  }

  /**
   * The activity closes only when the slide-out animation ends, so back, cancel and background
   * taps all leave with the same animation.
   */
  private void dismissWithAnimation() {
    Animation anim = OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_out);
    anim.setAnimationListener(new Animation.AnimationListener() {
      public void onAnimationStart(Animation animation) {}
      public void onAnimationRepeat(Animation animation) {}
      public void onAnimationEnd(Animation animation) {
        finish();
      }
    });
    layoutSelect.startAnimation(anim);
  }

  @Override
  public void finish() {
    super.finish();
    // Replaces the default exit transition with a fade-out on every finish.
    overridePendingTransition(0, R.anim.pay_fade_out);
  }
}
