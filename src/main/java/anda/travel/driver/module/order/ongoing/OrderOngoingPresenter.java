/*
 * Runs the screen for an order in progress. It holds the current OrderVO, sends the driver's
 * actions (depart, pick up, arrive, late billing) through OrderRepository, and shows each returned
 * order in the view. startOrder must be called first: it sets the order, creates the distance
 * calculator and posts the handler loops. These are a 5-second trace loop that refreshes and
 * uploads the shared currentUploadEntity and plays voice prompts, and a 15-second check loop that
 * restarts navigation or switches to device-location points when navigation fixes stop coming. A
 * 1-second waiting timer runs once startTimer is called. Navigation fixes arrive through MapEvent,
 * and destroy stops the loops and unregisters from EventBus.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.ALS.SyncDataHandle;
import anda.travel.driver.ALS.bean.ALSOrder;
import anda.travel.driver.ALS.bean.ALSSyncData;
import anda.travel.driver.ALS.bean.SyncDataBody;
import anda.travel.driver.R;
import anda.travel.driver.client.message.AndaMessage;
import anda.travel.driver.client.message.Header;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.AnalyzeNavi;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.order.ongoing.calculate.ICalculate;
import anda.travel.driver.module.order.ongoing.calculate.LineCalculateImpl;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.GzipUtils;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.util.TimeUtils;
import anda.travel.network.RequestError;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SpannableWrap;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 功能：OrderOngoing presenter
 */

public class OrderOngoingPresenter extends BasePresenter implements OrderOngoingContract.Presenter {
  /**
   * Counts navigation restarts made by retryNavi. resetRetry sets it back to 0 once more than 10
   * fixes arrive, and the check loop also resets it when it switches to location fallback.
   */
  private int retryCount;//重新请求导航的次数
  /**
   * While true, the check loop only reschedules itself, and checkNaviOver builds each record from
   * the device location instead.
   */
  private boolean useLocationFallback;//是否没有拿到导航数据，用定位点上传 正常默认使用导航数据点上传 失败后默认使用定位点上传
  /**
   * Defaults to 2, but startOrder overwrites it from SysConfigUtils. When retryCount reaches it,
   * the check loop stops restarting navigation and turns on location fallback.
   */
  private int retryLimit = 2; 
  /**
   * Milliseconds. startOrder sets it from a config value in seconds times 1000, so 60 becomes
   * 60000. A restart fires only when the current record is at least this old.
   */
  private int retryIntervalMs = 60000;

  //轨迹打印时间间隔
  private static final int TRACE_INTERVAL_MS = 5000;
  /**
   * A no-argument Handler binds to the Looper of the thread that builds the presenter, and all
   * three runnables below are posted to it.
   */
  private Handler handler = new Handler();


  /**
   * The trace loop. Order matters here: checkNaviOver may first replace currentUploadEntity with a
   * device-location record, then syncOrderStatus stamps and uploads it, then the voice prompts
   * run.
   */
  private Runnable traceRunnable = new Runnable() {
    @Override public void run() {
      try {
        // Drops any pending copy of this runnable so only one tick stays queued.
        handler.removeCallbacks(traceRunnable);
        checkNaviOver();
        syncOrderStatus();
        playVoiceAlerts();
      } catch (Exception e) {
        // Any step that throws is logged and skipped, but the loop is still reposted below.
        saveAnalyzeLog("mTraceRun---Exception: " + e.getMessage());
      }
      // Reposting outside the try keeps the loop alive after an exception. Only destroy removes
      // it.
      handler.postDelayed(traceRunnable, TRACE_INTERVAL_MS);
    }
  };

  /**
   * The navigation check loop. startOrder first posts it 30 s ahead, and after that it repeats
   * every 15 s.
   */
  private Runnable checkRunnable = new Runnable() {
    @Override public void run() {
      handler.removeCallbacks(checkRunnable);
      try {
        // In fallback there is nothing to check. Navigation recovery is detected in
        // dealwithAMapNaviLocation through resetRetry.
        if (useLocationFallback) {
          handler.postDelayed(checkRunnable, 15000);
          return;
        }
        if (order == null || order.subStatus == null) {
          saveAnalyzeLog("mUploadOrderEntity = null");
        } else if (currentUploadEntity != null) {
          // Example with retryLimit 2: two restarts with no run of more than 10 fixes after them
          // lets the next check switch to fallback, clear the count and at once build a record
          // from the device location.
          if (retryCount >= retryLimit) {// 重试达到上限后改用定位点上传
            Logger.e("useLocationType -----useLocationType = true");
            saveAnalyzeLog("useLocationType -----retryCount" + retryCount);
            useLocationFallback = true;
            retryCount = 0;
            checkNaviOver();
          } else {
            // A record whose timeStamp is 0 skips the age test. Example with an interval of 60000:
            // a record stamped 65 s ago triggers a restart, while one 40 s old waits for a later
            // check.
            if (currentUploadEntity.timeStamp != 0) {// 超过一个周期还没有导航数据
              long lastTime = System.currentTimeMillis() - currentUploadEntity.timeStamp;
              if (lastTime >= retryIntervalMs) {
                retryNavi(order);
              }
            }
          }
        } else {
          // No record has arrived yet, so every check restarts navigation until a fix arrives or
          // the limit is reached.
          retryNavi(order);
        }
      } catch (Exception e) {
        saveAnalyzeLog("mCheckNaviBackRun---Exception: " + e.getMessage());
      }
      handler.postDelayed(checkRunnable, 15000);
    }
  };

  /**
   * 订单等待计时器
   */
  Runnable timerRunnable = new Runnable() {
    // Each tick adds one second to the elapsed wait. It adds one second to the late-billing time
    // only while isLateBilling is 3 and that time is set, then redraws. A null elapsedTime is
    // shown as 0.
    @Override public void run() {
      handler.removeCallbacks(timerRunnable);

      if (elapsedTime != null) {
        elapsedTime += 1000L;
      }

      Long lateTime = null;
      if (lateBillingTime != null && order.isLateBilling != null
          && order.isLateBilling == 3) {
        lateBillingTime += 1000L;
        lateTime = lateBillingTime;
      }

      showWaitingTime(elapsedTime == null ? 0 : elapsedTime, lateTime);

      handler.postDelayed(timerRunnable, 1000L);
    }
  };
  OrderOngoingContract.View view;
  OrderRepository orderRepository;
  UserRepository userRepository;
  AnalyzeRepository analyzeRepository;
  DutyRepository dutyRepository;

  /**
   * Replaced by every successful detail, depart, get-on, arrive or late-billing response. Most
   * other methods read its subStatus.
   */
  OrderVO order;
  String orderUuid;
  boolean isResumed;
  /**
   * Set by destroy. While it is true, uploadTripRecord returns early and SynDataInterface sends
   * nothing. startOrder and onStart clear it.
   */
  boolean isDestroyed;
  /**
   * Set by the view. onNaviPoint records a target only while this is true.
   */
  boolean mapReady;

  /**
   * Read once from the user repository at construction and passed to reqArrive.
   */
  int mileType;
  /**
   * Lets the near-destination sound play at most once for this presenter.
   */
  boolean shouldPlayNearSound = true;
  LatLng lastLatLng;
  LatLng destLatLng;
  /**
   * Meters left on the route, taken from the last NaviInfo. Event 201 clears it, and while it is
   * null the near-origin prompt is skipped.
   */
  Integer naviRetainDistance;
  /**
   * Starts at 0, so the first near-origin prompt is never held back by the one-minute gap.
   */
  private long lastNearOriginSpeechTime;
  /**
   * Kilometers. Each trace tick refreshes it from the calculator, and checkLossDistance or the
   * mileage guard in uploadTripRecord can restore it from the last saved record.
   */
  double tripDistance;
  boolean isPaused;
  /**
   * Navigation fixes counted since the last restart or pause change. Going past 10 clears the
   * retry state.
   */
  private int locationUpdateCount = 0;
  /**
   * Set once by recordStartTime. The near-destination sound waits until 10 s after it.
   */
  Long startTime;// 行程开始的时间
  /**
   * The latest point to upload. It is written by the navigation callback, checkNaviOver and
   * recordLocation, and read by the trace loop, the check loop and the pickup-distance check.
   */
  UploadOrderEntity currentUploadEntity;
  /**
   * Milliseconds waited. The timer adds 1000 to it each second.
   */
  Long elapsedTime;
  Long lateBillingTime;
  /**
   * Incremented once per 5-second trace tick, so 12 ticks make about one minute.
   */
  private int tickCount;
  ICalculate calculator;
  private static final int DEFAULT_LATE_MINUTES = 5;
  private static final int SPEECH_TICK_INTERVAL = 12;  // 1min
  private static final int ONE_MINUTE_MS = 60000;
  /**
   * The next whole late minute to announce. It starts at 5 and moves to the announced minute plus
   * 2.
   */
  private int lateMinutesPrompt = DEFAULT_LATE_MINUTES;

  /** als同步数据类 */
  private SyncDataHandle syncDataHandle;

  @Inject public OrderOngoingPresenter(OrderOngoingContract.View view,
                                       OrderRepository orderRepository,
                                       UserRepository userRepository,
                                       AnalyzeRepository analyzeRepository,
                                       DutyRepository dutyRepository) {
    this.view = view;
    this.orderRepository = orderRepository;
    this.userRepository = userRepository;
    this.analyzeRepository = analyzeRepository;
    this.dutyRepository = dutyRepository;

    // The mile type is read once here, so a later change in the repository does not reach this
    // order.
    mileType = this.userRepository.getMileType();
  }

  /**
   * 手绘轨迹没有返回数据需要重新请求数据
   */
  private void retryNavi(OrderVO order) {
    // Clearing the fix count means a restarted navigation needs more than 10 fresh fixes before
    // the retry state resets.
    locationUpdateCount = 0;
    retryCount++;
    view.restartNavi(order);
    Logger.e("retryCount = " + retryCount);
    saveAnalyzeLog("retryNavi -----retryCount" + retryCount);
  }

  /**
   * 导航结束 轨迹已经画完 获取定位点上传
   */
  private void checkNaviOver() {
    // Acts only in fallback mode. While the order is in service (20400, the status isInService
    // tests), a non-zero location goes through recordLocation, so it also adds to the calculator's
    // distance. In any other status the record is simply replaced.
    if (useLocationFallback) {
      LocationEntity locationEntity = userRepository.getCurrentLocation();
      if (locationEntity != null) {
        saveAnalyzeLog("checkIsNaviOver--------LocationEntity: " + locationEntity.toString());
      }
      if (order.subStatus.intValue() == 20400) {
      //拉到乘客上车了，且useLocationType还为true说明一直没有拿到导航数据，那么只有拿定位数据
        if (locationEntity != null && locationEntity.lng != 0 && locationEntity.lat != 0) {
          recordLocation(locationEntity);
        }
      } else if (locationEntity != null) {
        Logger.e("-----> 导航已结束，使用定位点");
        // Mileage is 0 here, but uploadTripRecord overwrites it with tripDistance before sending.
        currentUploadEntity = buildUploadEntityFromLocation(locationEntity, 0);
      }
    }
  }

  /**
   * 同步订单状态服务器
   */
  private void syncOrderStatus() {
    if (currentUploadEntity != null) {
      // The order may have changed status since the record was built, so the current status is
      // copied in before the upload.
      currentUploadEntity.orderStatus = order.subStatus;
    }
    uploadTripRecord();
  }

  /**
   * Must run before the loops or the uploads can do anything, because it sets the order and the
   * calculator they read.
   */
  public void startOrder(String orderUuid, OrderVO order) {
    this.orderUuid = orderUuid;
    this.order = order;
    view.showOrderInfo(order);
    if (this.order.tempPrice != null && this.order.tempPrice > 0) {
      view.showPrice(this.order.tempPrice);
    }
    // The calculator is created before checkLossDistance at the end, which sets its starting
    // total.
    calculator = new LineCalculateImpl(analyzeRepository, this.orderUuid);
    handler.postDelayed(traceRunnable, TRACE_INTERVAL_MS);
    EventBus.getDefault().register(this);
    // Paired with OrderEvent(6, false) in destroy.
    EventBus.getDefault().post(new OrderEvent(6, true));
    dutyRepository.orderOngoingCreate();
    isDestroyed = false;
    // The first navigation check is delayed 30 s, which gives navigation time to start delivering
    // fixes.
    handler.postDelayed(checkRunnable, 30000);
    if (this.order.driver != null) {
      saveAnalyzeLog("onCreate: mLastPosition: " + this.order.driver.lat + "," + this.order.driver.lng);
    }
    retryLimit = SysConfigUtils.getInstance().getNaviRetryCount();
    // The config value is in seconds, so it is multiplied by 1000 to match the millisecond age
    // test in the check loop.
    retryIntervalMs = SysConfigUtils.getInstance().getNaviRetryInterval() * 1000;
    dutyRepository.setHasOrder(true);

    // ALS syncing is set up only when the open_als boolean resource is true.
    if (view.getContext().getResources().getBoolean(R.bool.open_als)) {
      syncDataHandle = new SyncDataHandle();
      syncDataHandle.startPeriodicSync();
      syncDataHandle.setDataInterface(new SynDataInterface());
    }

    // Restores distance lost while the app was not recording.
    checkLossDistance();
  }

  public Header createHeader(int msgType) {
    // Builds a message header with the given type, the app type and the driver's uuid.
    return new Header(msgType, AppConfig.APP_TYPE, userRepository.getUserUuid());
  }

  /**
   * 接收als发送来的同步数据
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onSocketEvent(SocketEvent event) {
    // On code 9001 with a payload, asks the sync handler, if there is one, to sync at once.
    switch (event.code) {
      case 9001:
        if (null == event.data) {
          return;
        }
        ALSSyncData synData = (ALSSyncData) event.data;
        if (null != syncDataHandle) {
          syncDataHandle.forceSync();
        }
        break;
      default:
        break;
    }
  }

  @Override public void onStart() {
    // Every start reloads the order detail with ignoreQueue true.
    super.onStart();
    isResumed = true;
    isDestroyed = false;
    loadOrderDetail(true);
  }

  @Override public void onStop() {
    super.onStop();
    isResumed = false;
  }

  public void destroy() {
    // Set first so an upload still in flight stops at its isDestroyed check.
    isDestroyed = true;
    handler.removeCallbacks(traceRunnable);
    handler.removeCallbacks(timerRunnable);
    handler.removeCallbacks(checkRunnable);
    EventBus.getDefault().unregister(this);
    // Posts socket code 103 and undoes the OrderEvent(6, true) that startOrder posted.
    EventBus.getDefault().post(new SocketEvent(103));
    EventBus.getDefault().post(new OrderEvent(6, false));
    dutyRepository.orderOngoingDestory();
    dutyRepository.setHasOrder(false);
    saveAnalyzeLog("onDestory----------------------------");
    if (null != syncDataHandle) {
      syncDataHandle.stopSync();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onDutyEvent(DutyEvent event) {
    switch (event.code) {
      case 22:
        // Duty code 22 refreshes the map location only while the order is in service.
        if (order.subStatus.intValue() == 20400) {
          view.refreshLocation();
        }
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onOrderEvent(OrderEvent event) {
    switch (event.code) {
      case 2:
        EventBus.getDefault().post(new OrderEvent(1111111));
        view.refreshOrder();
        break;

      // 费用详情
      case 5:
        // Code 5 carries the order uuid in data, the total fare as a Double in extra and an
        // optional Boolean in extra2. It is ignored unless both data and extra are present.
        if (event.data == null || event.extra == null) {
          return;
        }
        String uuid = (String) event.data;
        if (!uuid.equals(orderUuid)) {// 忽略非本订单
          return;
        }
        double totalFare = (double) event.extra;
        boolean isOngoing = event.extra2 != null && (Boolean) event.extra2;
        view.showPrice(totalFare);
        if (isOngoing) {
          view.showDistributeNotice(order.getDistributeToOtherNotice());
          EventBus.getDefault().post(new OrderEvent(1111111));
        }
        break;
      // 订单状态变更
      case 20203:
        if (event.data == null) {
          return;
        }
        // Code 20203 takes the order uuid from the nested data object, while code 20205 below
        // reads it straight from the push content.
        if (!((SocketPushContent) event.data).data.orderUuid.equals(orderUuid)) {// 忽略非本订单
          return;
        }
        EventBus.getDefault().post(new OrderEvent(1111111));
        loadOrderDetail(true);
        break;

      case 20205:
        if (event.data == null) {
          return;
        }
        SocketPushContent cancel = (SocketPushContent) event.data;
        if (!orderUuid.equals(cancel.orderUuid)) {// 忽略非本订单
          return;
        }
        view.showDistributeNotice(order.getDistributeToOtherNotice());
        EventBus.getDefault().post(new OrderEvent(1111111));
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onMapEvent(MapEvent event) {
    switch (event.code) {
      // Code 203 carries a navigation fix. It is dropped when the view asks to ignore navigation
      // locations.
      case 203:
        if (view.ignoreNaviLocation()) {
          return;
        }
        if (event.data == null) {
          return;
        }
        dealwithAMapNaviLocation((AMapNaviLocation) event.data);
        break;
      case 204:
        if (event.data == null) {
          return;
        }
        view.showAddress((AddressVO) event.data);
        break;
      case 206:
        if (event.data == null) {
          return;
        }
        // A pause change also clears the fix count, so more than 10 new fixes are needed to reset
        // the retry state.
        isPaused = (Boolean) event.data;
        locationUpdateCount = 0;
        break;
      case 201:
        // Clearing the remaining distance also turns off the near-origin prompt until new NaviInfo
        // arrives.
        naviRetainDistance = null;
        view.showNaviRetain((Integer) null, (Integer) null);
        break;
      case 202:
        if (event.data == null) {
          return;
        }
        NaviInfo naviInfo = (NaviInfo) event.data;
        naviRetainDistance = naviInfo.getPathRetainDistance();
        view.showNaviRetain(naviRetainDistance, naviInfo.getPathRetainTime());
        // Example: 150 m left but only 8 s since startTime means no sound yet. Once more than 10 s
        // have passed and less than 200 m is left, it plays once.
        if (shouldPlayNearSound
            && naviRetainDistance < 200
            && startTime != null
            && System.currentTimeMillis() - startTime > 10000) {
          shouldPlayNearSound = false;
          SoundUtils.getInstance().play(R.raw.order_near_dest);
        }
        break;
      case 901:// 用来接收同步数据上报
        if (event.data == null || event.extra == null) {
          return;
        }
        if (null != syncDataHandle) {
          // Code 901 passes the current NaviInfo and route to ALS sync. Both data and extra must
          // be present.
          syncDataHandle.updateCurrentPoint((NaviInfo) event.data, (AMapNaviPath) event.extra);
        }
        break;

      case 902:
        if (event.data == null) {
          return;
        }
        if (null != syncDataHandle) {
          // Code 902 hands a new route to ALS sync.
          syncDataHandle.updateRoute((AMapNaviPath) event.data);
        }
        break;

      default: break;
    }
  }

  /**
   * @return 当前订单UUID
   */
  @Override public String getOrderUuid() {
    return orderUuid;
  }

  @Override public String getBusiUuid() {
    // With no order loaded, an empty string is returned instead of a uuid.
    if (order == null) {
      return "";
    } else {
      return order.getBusiUuid();
    }
  }

  @Override public OrderVO getOrder() {
    return order;
  }

  @Override public String getPassengerPhone() {
    return order == null ? "" : order.getPassengerPhone();
  }

  @Override public void loadOrderDetail(boolean ignoreQueue) {
    // Each result replaces the whole order and redraws the view. A failure is shown as a network
    // error.
    subscriptions.add(orderRepository.reqOrderDetail(orderUuid, ignoreQueue)
        .map(OrderVO::createFrom)
        .compose(RxUtil.applySchedulers())
        .subscribe((vo) -> {
          updateOrder(vo);
        }, (e) -> {
          showError(e);
        }));
  }

  private void updateOrder(OrderVO vo) {
    this.order = vo;
    view.showOrderInfo(vo);
  }

  private void showError(Throwable e) {
    showNetworkError(e, R.string.network_error, view, userRepository);
  }

  @Override public void dispatchSubStatus() {
    if (order == null || order.subStatus == null) {
      view.toast("订单状态异常");
      return;
    }
    // Picks the next action from the status: 20200 departs, 20300 confirms the pickup, 20400
    // arrives. Any other status just resets the action button.
    switch (order.subStatus.intValue()) {
      case 20200:
        requestDepart();
        break;
      case 20300:
        requestGetOn();
        break;
      case 20400:
        requestArrive();
        break;
      default:
        view.resetActionView();
    }
  }

  @Override public void requestDepart() {
    // The loading view is shown on subscribe and hidden after the request ends, whether it
    // succeeded or failed.
    subscriptions.add(orderRepository.reqDepart(orderUuid)
        .map(OrderVO::createFrom)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> {
          showDepartLoading();
        })
        .doAfterTerminate(() -> {
          hideDepartLoading();
        })
        .subscribe((vo) -> {
          onDeparted(vo);
        }, (e) -> {
          onDepartError(e);
        }));
  }

  private void showDepartLoading() {
    view.showLoadingView(true);
  }

  private void hideDepartLoading() {
    view.hideLoadingView();
  }

  private void onDeparted(OrderVO vo) {
    this.order = vo;
    view.showDeparted(vo);
  }

  private void onDepartError(Throwable e) {
    // Re-enables the action button so the driver can try again. A status-error reply also reloads
    // the order.
    view.resetActionView();
    showNetworkError(e, R.string.network_error, view, userRepository);

    reloadOnStatusError(e);
  }

  @Override public void requestLateBilling() {
    subscriptions.add(orderRepository.lateBilling(orderUuid)
        .map(OrderVO::createFrom)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> {
          showLateBillingLoading();
        })
        .doAfterTerminate(() -> {
          hideLateBillingLoading();
        })
        .subscribe((vo) -> {
          onLateBillingSuccess(vo);
        }, (e) -> {
          onLateBillingError(e);
        }));
  }

  private void showLateBillingLoading() {
    // Uses the delayed loading view, unlike depart, get-on and arrive.
    view.showLoadingViewWithDelay(true);
  }

  private void hideLateBillingLoading() {
    view.hideLoadingView();
  }

  private void onLateBillingSuccess(OrderVO vo) {
    this.order = vo;
    view.toast("开始计算超时等待费");
    view.showOrderInfo(vo);
  }

  //如果失败支持用户重试
  private void onLateBillingError(Throwable e) {
    showNetworkError(e, R.string.network_error, view, userRepository);
  }

  @Override public void requestGetOn() {
    subscriptions.add(orderRepository.reqGeton(orderUuid)
        .map(
          OrderVO::createFrom)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> {
          showGetOnLoading();
        })
        .doAfterTerminate(() -> {
          hideGetOnLoading();
        })
        .subscribe((vo) -> {
          onGetOnSuccess(vo);
        }, (e) -> {
          onGetOnError(e);
        }));
  }

  private void showGetOnLoading() {
    view.showLoadingView(true);
  }

  private void hideGetOnLoading() {
    view.hideLoadingView();
  }

  private void onGetOnSuccess(OrderVO vo) {
    this.order = vo;
    view.showGetOn(vo);
    // Records the order uuid in the analysis store once the passenger is on board.
    analyzeRepository.insertOrder(this.order.uuid);
  }

  private void onGetOnError(Throwable e) {
    view.resetActionView();
    showNetworkError(e, R.string.network_error, view, userRepository);

    reloadOnStatusError(e);
  }

  @Override public void requestArrive() {
    // Sends the larger of the live distance and the last saved record's mileage. Example: live
    // 12.3 km against saved 12.8 km sends 12.8.
    double distance = tripDistance;
    UploadOrderEntity lastUploadOrderEntity = DataSupport.where("orderUuid = ?", orderUuid)
        .findLast(UploadOrderEntity.class);
    if (lastUploadOrderEntity != null && distance < lastUploadOrderEntity.mileage) {
      distance = lastUploadOrderEntity.mileage;
    }

    saveAnalyzeLog("reqArriverEnd: " + distance);
    // A separate final copy is needed because the lambda below can capture only an effectively
    // final value.
    double finalDistance = distance;
    subscriptions.add(orderRepository.reqArrive(orderUuid, distance, mileType)
        .map(OrderVO::createFrom)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> {
          showArriveLoading();
        })
        .doAfterTerminate(() -> {
          hideArriveLoading();
        })
        .subscribe((vo) -> {
          onArriveSuccess(finalDistance, vo);
        }, (e) -> {
          onArriveError(e);
        }));

    // Logs right after subscribing, before the response arrives.
    logTripDistance(distance);
  }

  private void showArriveLoading() {
    view.showLoadingView(true);
  }

  private void hideArriveLoading() {
    view.hideLoadingView();
  }

  private void onArriveSuccess(double distance, OrderVO vo) {
    this.order = vo;
    view.showArrived(orderUuid, vo);
    // Kilometers are turned into whole meters by truncation, so 12.8 becomes 12800.
    analyzeRepository.insertTotalDistance(this.order.uuid, (int) (distance * 1000));
  }

  private void onArriveError(Throwable e) {
    view.resetActionView();
    showNetworkError(e, R.string.network_error, view, userRepository);

    reloadOnStatusError(e);
  }

  @Override public void reloadOnStatusError(Throwable e) {
    // Reloads the order only when a RequestError carries exactly this message text.
    if (e != null
        && e instanceof RequestError
        && "订单状态错误".equals(((RequestError) e).getMsg())) {
      loadOrderDetail(true);
    }
  }

  @Override public AddressVO getDisplayAddress() {
    AddressVO addressVO = null;
    if (order == null || order.subStatus == null) {
      return addressVO;
    }
    // Gives the pickup address for 20200 and 20300 and the destination for 20400. Any other
    // status, or no status, returns null.
    switch (order.subStatus.intValue()) {
      case 20200:
      case 20300:
        addressVO = new AddressVO();
        addressVO.setAddress(order.originAddress);
        addressVO.setAddressDetail(order.originAddressDetail);
        addressVO.setLat(order.originLat);
        addressVO.setLng(order.originLng);
        break;
      case 20400:
        addressVO = new AddressVO();
        addressVO.setAddress(order.destAddress);
        addressVO.setAddressDetail(order.destAddressDetail);
        addressVO.setLat(order.destLat);
        addressVO.setLng(order.destLng);
        break;
      default:
        break;
    }
    return addressVO;
  }

  @Override public LatLng getDriverLatLng() {
    return userRepository.getLatLng();
  }

  @Override public OrderCostEntity getOrderCost() {
    if (order == null) {
      // With no order loaded, an empty cost entity is returned instead of null.
      return new OrderCostEntity();
    }
    return new OrderCostEntity(order.orderCostItemBean, order.drvTotalFare);
  }

  @Override public void setMapReady(boolean mapReady) {
    this.mapReady = mapReady;
  }

  @Override public void onNaviFinished() {
  }

  /**
   * 导航定位回调，上传轨迹数据
   */
  @Override
  public void dealwithAMapNaviLocation(AMapNaviLocation aMapNaviLocation) {
    try {
      // Fixes with no coordinate or a zero coordinate are dropped, as are all fixes when there is
      // no order status.
      if (aMapNaviLocation.getCoord() == null ||
          aMapNaviLocation.getCoord().getLongitude() == 0 ||
          aMapNaviLocation.getCoord().getLatitude() == 0 ||
          order == null ||
          order.subStatus == null) {
        return;
      }

      if (syncDataHandle != null) {
        // ALS sync gets every valid fix, even ones the accuracy filter below rejects.
        syncDataHandle.addLocation(aMapNaviLocation);
      }

      locationUpdateCount++;
      // Once past 10, every later fix resets the retry state again, until a restart or a pause
      // change zeroes the count.
      if (locationUpdateCount > 10) {// 连续收到十次以上导航定位，认为导航数据正常
        resetRetry();
      }
      float accuracy = aMapNaviLocation.getAccuracy();
      //精度大于200的不用于上传
      if (accuracy > 200) {
        saveAnalyzeLog("Accuracy----------:" + accuracy + "location: " + aMapNaviLocation.toString());
        Logger.e("精度不符合----" + aMapNaviLocation.getAccuracy());
        return;
      }
      UploadOrderEntity uploadOrderEntity;
      // While in service, the point adds to the calculator's distance and becomes a record with
      // isNavigation 1 and the current tripDistance.
      if (order.subStatus.intValue() == 20400) {
        PointEntity pointEntity = new PointEntity();
        pointEntity.setLat(aMapNaviLocation.getCoord().getLatitude());
        pointEntity.setLon(aMapNaviLocation.getCoord().getLongitude());
        pointEntity.setBearing(aMapNaviLocation.getBearing());
        pointEntity.setSpeed(aMapNaviLocation.getSpeed());
        pointEntity.setLoctime(System.currentTimeMillis());
        pointEntity.setAccuracy(aMapNaviLocation.getAccuracy());

        pointEntity.setMatchStatus(aMapNaviLocation.getMatchStatus());

        uploadOrderEntity = buildUploadEntity(pointEntity, 1);
        calculator.addPoint(pointEntity);
      } else {// 等待中或者叫车中或者节点来往路途中
        // In any other status the record has mileage 0, and only currentPoint carries the
        // position. The lat and lng fields are not set here.
        uploadOrderEntity = new UploadOrderEntity();
        uploadOrderEntity.timeStamp = System.currentTimeMillis();
        uploadOrderEntity.currentPoint =
            new LatLng(aMapNaviLocation.getCoord().getLatitude(), aMapNaviLocation.getCoord().getLongitude());
        uploadOrderEntity.angle = aMapNaviLocation.getBearing();
        uploadOrderEntity.orderUuid = orderUuid;
        uploadOrderEntity.passengerUuid = order.getPassengerUuid();
        uploadOrderEntity.uploadTime = uploadOrderEntity.timeStamp;
        uploadOrderEntity.orderStatus = order.subStatus;
        uploadOrderEntity.mileage = 0d;
        uploadOrderEntity.isNavigation = 1;
        uploadOrderEntity.accuracy = aMapNaviLocation.getAccuracy();
      }
      currentUploadEntity = uploadOrderEntity;
    } catch (Exception e) {
      e.printStackTrace();
      saveAnalyzeLog("dealwithAMapNaviLocation----Exception:  " + e.getMessage());
    }
  }

  private void resetRetry() {
    // Turns location fallback off and clears the restart count.
    useLocationFallback = false;
    retryCount = 0;
  }

  /**
   * 记录目的地经纬度坐标
   */
  private void onNaviPoint(NaviLatLng target) {
    if (target == null ||
        target.getLatitude() == 0 ||
        target.getLongitude() == 0) {
      return;
    }
    // Keeps only the first non-zero target seen once the map is ready. Later targets are ignored
    // while destLatLng is set.
    if (destLatLng == null && mapReady) {
      destLatLng = new LatLng(target.getLatitude(), target.getLongitude());
      onNaviFinished();
    }
  }

  /**
   * 检查断网的时候丢失的行驶里程
   */
  private void checkLossDistance() {
    try {
      UploadOrderEntity lastUploadOrderEntity = DataSupport.where("orderUuid = ?", orderUuid)
          .findLast(UploadOrderEntity.class);
      // Needs a saved record for this order with non-zero coordinates and a current location.
      // Otherwise tripDistance is left as it is.
      if (lastUploadOrderEntity == null ||//这个是司机已经接到订单了所以不判断类型了
          lastUploadOrderEntity.lat == 0 ||
          lastUploadOrderEntity.lng == 0 ||
          LocUtils.getInstance().getCurrentLatLng() == null) {//当前定位为空时不处理
        return;
      }
      // The straight-line distance in meters is divided by 1000, so distance is in kilometers.
      float distance = AMapUtils.calculateLineDistance(new LatLng(lastUploadOrderEntity.lat,
          lastUploadOrderEntity.lng), LocUtils.getInstance().getCurrentLatLng()) / 1000;

      // Meters per second, where the elapsed time is first cut to whole seconds by long division.
      // Example: 3 km over 300 s gives 10, which is under 33, so the 3 km is added to the saved
      // mileage.
      float gegSpeed = (distance * 1000) / ((System.currentTimeMillis() - lastUploadOrderEntity.timeStamp) / 1000);

      saveAnalyzeLog("checkLossDistance-------上段里程累加: " + "avgSpeed：" + gegSpeed);
      saveAnalyzeLog("checkLossDistance-------上段里程累加：lastUploadOrderEntity.mileage：" + lastUploadOrderEntity.mileage);

      if (gegSpeed < 33) {//平均时速小于120公里
        tripDistance = lastUploadOrderEntity.mileage + distance;
      } else {
        tripDistance = lastUploadOrderEntity.mileage;
      }
      saveAnalyzeLog("checkLossDistance-------里程：mNaviTripDistance.mileage：" + tripDistance);
      // The calculator continues from the restored total, so later ticks do not lower
      // tripDistance.
      calculator.setTotalDistance(tripDistance);
    } catch (Exception e) {
      saveAnalyzeLog("checkLossDistance-------里程：Exception：" + e.toString());
    }
  }

  @Override public void logTripDistance(double distanceInKm) {
    Logger.e("总的行驶里程：" + distanceInKm + "\nmNaviTripDistance = " + tripDistance);
  }

  @Override public boolean isDebugEmulator() {
    return userRepository.getDebugEmulator();
  }

  @Override public void startTimer(Long elapsedTime, Long lateBillingTime) {
    // Cancels any pending tick first, so calling this again never leaves two timers running.
    handler.removeCallbacks(timerRunnable);

    this.elapsedTime = elapsedTime;
    this.lateBillingTime = lateBillingTime;

    // A null elapsed time leaves the timer stopped. The late time stored above is kept.
    if (this.elapsedTime == null) {
      return;
    }

    showWaitingTime(this.elapsedTime, this.lateBillingTime);

    handler.postDelayed(timerRunnable, 1000);
  }

  @Override public void recordStartTime() {
    // Only the first call counts. Later calls keep the original start.
    if (startTime == null) {
      startTime = System.currentTimeMillis();
    }
  }

  @Override public boolean needShowAnonymousOrder() {
    // Returns true only once per order. The uuid is saved to shared preferences, and later calls
    // for the same uuid return false. Orders whose isVrPhoneNum is not 1 always return false.
    if (order.isVrPhoneNum == 1) {
      if (orderUuid == null) {
        return false;
      }
      if (orderUuid.equals(userRepository.getSP().getString("KEY_SHOW_ANONYMOUS_ORDER"))) {
        return false;
      } else {
        userRepository.getSP().putString("KEY_SHOW_ANONYMOUS_ORDER", orderUuid);
        return true;
      }
    }
    return false;
  }

  @Override public boolean isInService() {
    // True only while the status is 20400.
    return order != null && order.subStatus != null && order.subStatus.intValue() == 20400;
  }

  /**
   * 展示等待中时间
   */
  private void showWaitingTime(long elapsedTime, Long lateBillingTime) {
    //免费等待的时间之后才是收费时间
    if (order.freeWaitTime != null) {
      // Time inside the free wait is taken away, so a value of 0 or less means the free wait is
      // still running.
      elapsedTime -= order.freeWaitTime;
    }
    SpannableStringBuilder timeText;
    if (elapsedTime <= 0) {
      // Rounds the time left up to whole minutes. Example: a free wait of 300000 with 130000
      // elapsed leaves -170000, which is 2 whole minutes with a remainder, so 3 minutes are shown.
      int waitTime = (int) (Math.abs(elapsedTime) / ONE_MINUTE_MS);
      if (elapsedTime % ONE_MINUTE_MS != 0) {// 不能整除则加一分钟
        waitTime += 1;
      }
      timeText = SpannableWrap.setText("等待中，")
          .textColor(ContextCompat.getColor(view.getContext(), R.color.text_primary))
          .append(waitTime + "分钟")
          .textColor(ContextCompat.getColor(view.getContext(), R.color.accent_color))
          .append("后可以开始迟到计费")
          .textColor(ContextCompat.getColor(view.getContext(), R.color.text_primary))
          .build();
    } else {
      // With late billing at 3, the tracked late time is shown, or the time past the free wait
      // when none is tracked. Otherwise the driver is told billing can start.
      if (order.isLateBilling != null && order.isLateBilling == 3) {
        if (lateBillingTime != null) {
          timeText = new SpannableStringBuilder("乘客已迟到 " + TimeUtils.formatDuration(lateBillingTime));
        } else {
          timeText = new SpannableStringBuilder("乘客已迟到 " + TimeUtils.formatDuration(elapsedTime));
        }
      } else {
        timeText = new SpannableStringBuilder("乘客已迟到，您可开始迟到计费");
      }
    }
    view.showWaitingTime(timeText);
  }

  /**
   * 记录位置点信息
   *
   * @param locationEntity 位置信息
   */
  private void recordLocation(LocationEntity locationEntity) {
    PointEntity pointEntity = new PointEntity();
    pointEntity.setLat(locationEntity.lat);
    pointEntity.setLon(locationEntity.lng);
    pointEntity.setLoctime(locationEntity.timeStmap);
    pointEntity.setSpeed(locationEntity.speed);
    pointEntity.setBearing(locationEntity.angle);
    pointEntity.setAccuracy(locationEntity.accuracy);
    // Only in-service points add to the distance, but a record is built either way, flagged 2 for
    // a location source.
    if (order != null && order.subStatus.intValue() == 20400) {
      calculator.addPoint(pointEntity);
    }
    currentUploadEntity = buildUploadEntity(pointEntity, 2);
  }

  private UploadOrderEntity buildUploadEntity(PointEntity pointEntity, int isNavigation) {
    UploadOrderEntity uploadOrderEntity = new UploadOrderEntity();
    // Both the timestamp and the upload time come from the point's own location time.
    uploadOrderEntity.timeStamp = pointEntity.getLoctime();
    uploadOrderEntity.currentPoint = new LatLng(pointEntity.getLat(), pointEntity.getLon());
    uploadOrderEntity.angle = pointEntity.getBearing();
    uploadOrderEntity.orderUuid = orderUuid;
    uploadOrderEntity.passengerUuid = order.getPassengerUuid();
    uploadOrderEntity.mileage = tripDistance;
    uploadOrderEntity.uploadTime = pointEntity.getLoctime();
    uploadOrderEntity.orderStatus = order.subStatus;
    uploadOrderEntity.speed = pointEntity.getSpeed();
    uploadOrderEntity.isNavigation = isNavigation;
    uploadOrderEntity.lat = pointEntity.getLat();
    uploadOrderEntity.lng = pointEntity.getLon();
    uploadOrderEntity.accuracy = pointEntity.getAccuracy();
    return uploadOrderEntity;
  }

  private UploadOrderEntity buildUploadEntityFromLocation(LocationEntity locationEntity, double distance) {
    UploadOrderEntity uploadOrderEntity = new UploadOrderEntity();
    // The timestamp comes from the location, while uploadTime is the current clock, and the caller
    // supplies the mileage.
    uploadOrderEntity.timeStamp = locationEntity.timeStmap;
    uploadOrderEntity.currentPoint = new LatLng(locationEntity.lat, locationEntity.lng);
    uploadOrderEntity.angle = locationEntity.angle;
    uploadOrderEntity.orderUuid = orderUuid;
    uploadOrderEntity.passengerUuid = order.getPassengerUuid();
    uploadOrderEntity.mileage = distance;
    uploadOrderEntity.uploadTime = System.currentTimeMillis();
    uploadOrderEntity.orderStatus = order.subStatus;
    uploadOrderEntity.speed = locationEntity.speed;
    uploadOrderEntity.isNavigation = 2;
    uploadOrderEntity.lat = locationEntity.lat;
    uploadOrderEntity.lng = locationEntity.lng;
    uploadOrderEntity.accuracy = locationEntity.accuracy;

    return uploadOrderEntity;
  }

  /**
   * 定时上传订单轨迹信息
   */
  private void uploadTripRecord() {
    if (calculator != null) {
      // The calculator reports meters, so 12345 becomes 12.345 km.
      tripDistance = calculator.getTotalDistance() / 1000d;
    }
    //destroyed以后停止上传
    if (isDestroyed) {
      return;
    }
    double mileage = tripDistance;
    if (currentUploadEntity != null) {
      currentUploadEntity.mileage = mileage;
    }
    double distance = mileage;
    // When there is no record, this may build one from the device location. A null result means
    // nothing is uploaded this tick.
    UploadOrderEntity uploadOrderEntity = getCurrentUploadEntity();
    if (uploadOrderEntity == null) {
      return;
    }
    UploadOrderEntity lastUploadOrderEntity = DataSupport.where("orderUuid = ?", orderUuid)
        .findLast(UploadOrderEntity.class);
    // Blocks an upload whose mileage is lower than the last saved record's while its status has
    // not moved forward. Example: saved 5.2 km at 20400 and now 4.9 at 20400 restores 5.2 into the
    // calculator and reloads the order without sending anything.
    if (lastUploadOrderEntity != null
        && !(getCurrentUploadEntity().mileage >= lastUploadOrderEntity.mileage)
        && getCurrentUploadEntity().orderStatus <= lastUploadOrderEntity.orderStatus) {

      Logger.e("uploadErrors：uploadOrderEntity：" + uploadOrderEntity.toString() +
          "\nlastUploadOrderEntity：" + lastUploadOrderEntity.toString());

      tripDistance = lastUploadOrderEntity.mileage;
      if (calculator != null) {
        calculator.setTotalDistance(tripDistance);
      }

      saveAnalyzeLog("历史的行程重新赋值 mLastTripDistance " + lastUploadOrderEntity.toString());
      Logger.e("历史的行程重新赋值 mLastTripDistance " + lastUploadOrderEntity.mileage);

      loadOrderDetail(true);
    } else {
      logTripDistance(distance);
      // Socket code 102 carries the record for sending. Saving it afterwards makes it the last
      // record that the next guard check compares against.
      EventBus.getDefault().post(new SocketEvent(102,
          getCurrentUploadEntity()));

      uploadOrderEntity.save();
    }

    if (currentUploadEntity != null) {
      saveAnalyzeLog(currentUploadEntity.toString());
    }
  }

  /**
   * 语音提示
   */
  private void playVoiceAlerts() {
    // Counts every trace tick, even when the status is missing, so the one-minute spacing stays
    // tied to the clock.
    tickCount++;

    if (order.subStatus == null) {
      return;
    }
    switch (order.subStatus.intValue()) {
      case 20200:// 我已出发，开始前往指定目的地、途中
        if (naviRetainDistance == null) {
          break;
        }
        if (naviRetainDistance < 100) {
            // Speaks at most once a minute while less than 100 m is left.
            if (System.currentTimeMillis() - lastNearOriginSpeechTime > ONE_MINUTE_MS) {//如果1分钟内说过一次则不说了
              lastNearOriginSpeechTime = System.currentTimeMillis();
              SoundUtils.getInstance().play(R.raw.speech_order_near_origin);
            }
        }
        break;
      case 20300:// 等待中
        // 迟到计费中，从迟到5分钟起约每2分钟播报一次
        if (order.isLateBilling != null && order.isLateBilling == 3) {
          // Speaks during the first 20 s of each qualifying minute. Example: with the threshold at
          // 5 and 305000 ms late, it says 5 minutes and moves the threshold to 7, so the later
          // ticks in that window stay silent.
          if (lateBillingTime != null && lateBillingTime / ONE_MINUTE_MS >= lateMinutesPrompt && lateBillingTime % ONE_MINUTE_MS <= 20000) {
            lateMinutesPrompt = (int) (lateBillingTime / ONE_MINUTE_MS + 2);
            SpeechUtil.speak(view.getContext(), "乘客已迟到" + lateBillingTime / ONE_MINUTE_MS + "分钟");
          }
          break;
        }

        // Every 12th tick of 5 s, which is about once a minute.
        if (tickCount % SPEECH_TICK_INTERVAL != 0) {// 60s播放一次
          break;
        }

        // 距离乘客位置大于200m，提示出发
        if (getDistanceToPickup() > 200) {
          SoundUtils.getInstance().play(R.raw.speech_order_need_start);
        } else {
          // 已经迟到
          if (elapsedTime != null && elapsedTime > (order.freeWaitTime != null ? order.freeWaitTime : 0)) {
            SoundUtils.getInstance().play(R.raw.speech_order_late);
          }
        }
        break;

      default: break;
    }
  }

  private float getDistanceToPickup() {
    // 经纬度为空
    if (order != null && order.drvArrLat != null && order.drvArrLng != null
      && order.drvArrLat != 0 && order.drvArrLng != 0
        && currentUploadEntity != null && currentUploadEntity.currentPoint != null) {
      // The straight-line distance in meters from the current record's point to the order's
      // drvArrLat and drvArrLng.
      return AMapUtils.calculateLineDistance(
          currentUploadEntity.currentPoint,
          new LatLng(order.drvArrLat, order.drvArrLng));
    }
    return 0;
  }

  private UploadOrderEntity getCurrentUploadEntity() {
    // 如果没有正常的uploadordenentity
    if (currentUploadEntity == null) {
      LocationEntity locationEntity = userRepository.getCurrentLocation();
      if (locationEntity != null) {
        recordLocation(locationEntity);
      }
    }
    return currentUploadEntity;
  }

  @Override public void saveAnalyzeLog(String log) {
    // Each call saves one AnalyzeNavi row stamped with the current time. The status is written as
    // the text "null" when there is none.
    if (order != null && order.subStatus != null) {
      new AnalyzeNavi(orderUuid, "" + order.subStatus, log
          , System.currentTimeMillis(), TimeUtils.format(System.currentTimeMillis()
          , "yyyy-MM-dd HH:mm:ss")).save();
    } else {
      new AnalyzeNavi(orderUuid, "null", log,
          System.currentTimeMillis(), TimeUtils.format(System.currentTimeMillis()
          , "yyyy-MM-dd HH:mm:ss")).save();
    }
  }

  /**
   * sdk同步数据接口
   */
  private class SynDataInterface implements SyncDataHandle.SyncDataInterface {

    /**
     * Sends nothing while destroyed or while waiting at 20300. Otherwise it attaches the order
     * uuid and the remaining distance and time, sets the sync interval to 2, gzips the JSON and
     * posts the message as socket code 9000.
     */
    @Override
    public void onSyncData(ALSSyncData syncData, NaviInfo aMapNaviPath) {
      if (!isDestroyed//订单未销毁且不在等待乘客
          && (order == null || order.subStatus.intValue() != 20300)) {
        ALSOrder alsOrder = new ALSOrder();
        if (null != aMapNaviPath) {
          alsOrder.setLeftDistance(aMapNaviPath.getPathRetainDistance());
          alsOrder.setLeftTime(aMapNaviPath.getPathRetainTime());
        }
        alsOrder.setOrderUuid(orderUuid);
        syncData.setOrder(alsOrder);//驾车dts轨迹同步数据
        syncData.setSychroInterval(2);
        Header header = createHeader(700);
        header.setTimeMillis(System.currentTimeMillis());
        SyncDataBody body =
            new SyncDataBody(GzipUtils.compress(JSON.toJSONString(syncData)),
                userRepository.getUserUuid(),
                order.getPassengerUuid(),
                System.currentTimeMillis(), 8080, true);
        AndaMessage message = new AndaMessage(header, body);
        EventBus.getDefault().post(
            new SocketEvent(9000, message));
      }
    }
  }
}
