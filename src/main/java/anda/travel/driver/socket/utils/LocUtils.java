/*
 * Singleton that runs the AMap location client and caches the latest fix's time, position, bearing
 * and administrative code. Each fix also pushes the province, the city and a LocationEntity into
 * UserRepository. setUploadOrder lets an active order's point and data override the fix.
 * buildUploadLocationMessage combines this cached state with InfoUtils and the duty and dispatch
 * repositories into an upload message, including the distance since the last saved point. init
 * must run before the first fix or build, startLocation begins the updates, and reset clears all
 * state.
 */
package anda.travel.driver.socket.utils;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.socket.message.UploadLocationMessage;
import anda.travel.utils.BackgroundUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * 地理位置控制帮助类
 */

public class LocUtils implements AMapLocationListener {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static LocUtils instance;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public SP sp;
    public UserRepository userRepository;
    /**
     * True until the first usable fix has been saved as the last LatLng; reset sets it back to
     * true.
     */
    boolean firstLocationPending = true;
    /**
     * Last administrative code. When a fix lacks one, it falls back to the value persisted in SP
     * under ADCODE.
     */
    String adCode;
    /**
     * Milliseconds at which the last fix was received, or the order's timeStamp after
     * setUploadOrder.
     */
    long locationTime;
    LatLng currentLatLng;
    double bearing;
    /**
     * When non-null, its point replaces the fix position in built messages and its order fields
     * are copied into them.
     */
    UploadOrderEntity uploadOrder;

    private LocUtils() {
    }

    /**
     * Creates the instance on first use. The second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static LocUtils getInstance() {
        if (instance == null)
            synchronized (LocUtils.class) {
                if (instance == null)
                    instance = new LocUtils();
            }
        return instance;
    }

    /**
     * Must be called before any fix arrives or a message is built, because onLocationChanged and
     * buildUploadLocationMessage use both fields without null checks.
     */
    public void init(SP sp, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.sp = sp;

    }

    /**
     * Drops all references and cached values but does not call stopLocation on the client, so stop
     * it first if it is running.
     */
    public void reset() {
        userRepository = null;
        sp = null;
        locationOption = null;
        locationClient = null;
        firstLocationPending = true;
        adCode = null;
        locationTime = 0;
        currentLatLng = null;
        bearing = 0;
        uploadOrder = null;
    }

    /**
     * A non-null order overwrites time, position and bearing with the order's own values. Passing
     * null clears only the order and keeps the cached fix.
     */
    public void setUploadOrder(UploadOrderEntity uploadOrder) {
        this.uploadOrder = uploadOrder;
        if (this.uploadOrder != null) {
            locationTime = this.uploadOrder.timeStamp;
            currentLatLng = this.uploadOrder.currentPoint;
            bearing = this.uploadOrder.angle;
        }
    }

    public UploadOrderEntity getUploadOrder() {
        return uploadOrder;
    }

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public long getLocationTime() {
        return locationTime;
    }

    public double getBearing() {
        return bearing;
    }

    public String getAdCode() {
        return adCode;
    }

    /**
     * Each call builds a fresh client with this object as listener, overwriting any previous
     * client reference. It asks for high accuracy, no cache and transport purpose.
     */
    public void startLocation(Context context) {
        locationClient = new AMapLocationClient(context);
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setLocationCacheEnable(false);
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        // Milliseconds between fixes, so one fix every 5 s.
        locationOption.setInterval(5000);

        locationClient.setLocationOption(locationOption);

        locationClient.startLocation();
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        locationClient = null;
        locationOption = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            // Such a fix leaves every cached value and repository untouched.
            if (lat == 0 || lon == 0) {
                //异常数据过滤
                return;
            }

            // Time of receipt, not the fix's own timestamp.
            locationTime = System.currentTimeMillis();
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());


            // Only the first fix after construction or reset is saved here. Later saves happen in
            // buildUploadLocationMessage, where the saved point becomes the start of the next
            // distance.
            if (firstLocationPending) {
                if (currentLatLng.latitude != 0 && currentLatLng.longitude != 0) {
                    firstLocationPending = false;
                    userRepository.saveLatLng(currentLatLng);
                }
            }

            userRepository.saveProvince(location.getProvince());

            String city = location.getCity();
            // Strips one trailing 市 from the city name. A null city is passed on and saved as
            // null.
            if (city != null && city.endsWith("市")) {
                city = city.substring(0, city.length() - 1);
            }
            userRepository.saveCity(city);


            bearing = location.getBearing();
            String adCode = location.getAdCode();
            // An empty code falls back to the persisted ADCODE, or "0" if none was ever stored. A
            // non-empty code replaces the persisted value.
            if (TextUtils.isEmpty(adCode)) {
                this.adCode = sp.getString("ADCODE", "0");
            } else {
                this.adCode = adCode;
                sp.putString("ADCODE", this.adCode);
            }

            LocationEntity locationEntity = new LocationEntity();
            locationEntity.lat = location.getLatitude();
            locationEntity.lng = location.getLongitude();
            locationEntity.adcode = this.adCode;
            // A second clock read, so it can differ slightly from locationTime.
            locationEntity.timeStmap = System.currentTimeMillis();
            locationEntity.angle = location.getBearing();
            locationEntity.speed = location.getSpeed();
            String PoiName = location.getPoiName();
            // Uses the POI name when present, otherwise the full address.
            locationEntity.address = TextUtils.isEmpty(PoiName) ? location.getAddress() : PoiName;
            locationEntity.accuracy = location.getAccuracy();
            userRepository.setCurrentLocation(locationEntity);

            // Debug log only; it changes no state.
            StringBuilder sb = new StringBuilder();
            sb.append("－－－－－ 高德定位 －－－－－")
                    .append("\n")
                    .append("触发时间：" + locationTime)
                    .append("\n")
                    .append("位置：" + currentLatLng.toString())
                    .append("\n")
                    .append("角度：" + bearing)
                    .append("\n")
                    .append("行政区域编码：" + this.adCode)
                    .append("\n")
                    .append("省：" + location.getProvince())
                    .append("\n")
                    .append("市：" + location.getCity())
                    .append("\n")
                    .append("行政编码：" + location.getAdCode())
                    .append("\n")
                    .append("PoiName：" + location.getPoiName())
                    .append("\n")
                    .append("Address：" + location.getAddress());
            Logger.debug(sb.toString());
        }
    }

    /**
     * Returns null unless a client uuid exists and the cached position has latitude and longitude
     * both above zero. A fix at latitude -10 therefore never yields a message.
     */
    public UploadLocationMessage buildUploadLocationMessage(Context context, DutyRepository dutyRepository, DispatchRepository dispatchRepository) {
        // getInstance() is this same singleton, so these reads see the fields set by
        // onLocationChanged and setUploadOrder.
        LatLng currentLatLng = getInstance().getCurrentLatLng();
        //构造消息
        String clientUuid = InfoUtils.getInstance().getClientUuid();
        if (clientUuid != null
                && currentLatLng != null
                && !(currentLatLng.latitude <= 0)
                && !(currentLatLng.longitude <= 0)) {

            long locationTime = getInstance().getLocationTime();
            UploadOrderEntity uploadOrderEntity = getInstance().getUploadOrder();
            double angle = getInstance().getBearing();
            String adCode = getInstance().getAdCode();
            String driverUuid = InfoUtils.getInstance().getDriverUuid();
            String organUuid = InfoUtils.getInstance().getOrganUuid();
            int carType = InfoUtils.getInstance().getCarType();
            int belongType = InfoUtils.getInstance().getBelongType();

            // 里程计算
            LatLng lastLatLng = userRepository.getLatLng();
            // Distance runs from the point saved by the previous build, or by the first fix, to
            // the current point. The current point is then saved, so each message measures only
            // the stretch since the last one.
            double distance = 0;

            // An active order's point replaces the fix for both the distance and the reported
            // coordinates.
            if (uploadOrderEntity != null && uploadOrderEntity.currentPoint != null) {
                currentLatLng = uploadOrderEntity.currentPoint;
            }

            // calculateLineDistance returns metres, so 1500 m becomes 1.5 km. With no saved point
            // the distance stays 0.
            if (lastLatLng != null) {
                float dist = AMapUtils.calculateLineDistance(currentLatLng, lastLatLng);
                distance = dist / 1000;
            }

            // 保存经纬度
            userRepository.saveLatLng(currentLatLng);

            // Speed is sent as 0.0 and the final 2 is the platform type. An empty adCode is sent
            // as "0".
            UploadLocationMessage uploadLocationMessage = new UploadLocationMessage(
                    "" + locationTime,//上传时间
                    clientUuid,
                    driverUuid,//司机Uuid
                    organUuid,
                    distance,//计算里程
                    currentLatLng.latitude,//纬度
                    currentLatLng.longitude,//经度
                    angle,//角度
                    0.0,//速度
                    TextUtils.isEmpty(adCode) ? "0" : adCode,//行政编码
                    carType,//车辆类型
                    belongType,//所属类型
                    BackgroundUtil.getAppState(context),
                    2);//平台类型

            uploadLocationMessage.setIsListen(dutyRepository.getIsOnDuty());
            // Starts as the fix time; an active order replaces it with the order's uploadTime.
            uploadLocationMessage.setUploadTime(locationTime);

            // An order takes precedence over a dispatch. With only a dispatch, the dispatch's
            // current point, when present, overrides the coordinates and sets navigation to 1.
            if (uploadOrderEntity != null) {
                uploadLocationMessage.setOrderUuid(uploadOrderEntity.orderUuid);
                uploadLocationMessage.setJourUuid(uploadOrderEntity.jourUuid);
                uploadLocationMessage.setPassengerUuid(uploadOrderEntity.passengerUuid);
                uploadLocationMessage.setMileage(uploadOrderEntity.mileage);
                uploadLocationMessage.setUploadTime(uploadOrderEntity.uploadTime);
                uploadLocationMessage.setOrderStatus(uploadOrderEntity.orderStatus);
                uploadLocationMessage.setSpeed(uploadOrderEntity.speed);
                uploadLocationMessage.setIsNavigation(uploadOrderEntity.isNavigation);
            } else if (dispatchRepository.getDispatch() != null) {
                uploadLocationMessage.setDispatchUuid(dispatchRepository.getDispatch().getUuid());
                uploadLocationMessage.setMileage(dispatchRepository.queryTotalDistance());
                LatLng dispatchCurrentLatLng = dispatchRepository.getDispatchCurrentLatLng();
                if (dispatchCurrentLatLng != null) {
                    uploadLocationMessage.setLat(dispatchCurrentLatLng.latitude);
                    uploadLocationMessage.setLng(dispatchCurrentLatLng.longitude);
                    uploadLocationMessage.setIsNavigation(1);
                }
            }
            uploadLocationMessage.setClientUuid(clientUuid);
            return uploadLocationMessage;
        }
        return null;
    }
}
