/*
 * Combines remote duty requests with locally stored state. The status, on-duty and off-duty
 * requests save the resulting duty status locally as each response is emitted. That same save adds
 * up online time in a stored AnalyzeDutyTime record. Listener settings pass straight to the local
 * and remote sources, and a default object is returned when none is stored. Whether an order is in
 * progress comes from an in-memory count of open ongoing-order pages plus a has-order flag;
 * neither is persisted, and homeResume resets both.
 */
package anda.travel.driver.data.duty;

import anda.travel.driver.data.duty.local.DutyLocalSource;
import anda.travel.driver.data.duty.remote.DutyRemoteSource;
import anda.travel.driver.data.entity.AnalyzeDutyTime;
import anda.travel.driver.data.entity.OrderListenerEntity;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 上下班仓库：出车状态、听单设置、进行中订单标记、在线时长
 */
@Singleton
public class DutyRepository {

    /** 出车（在线），与服务端返回的 "1"、DutyStatus.ON_DUTY_INT 对应 */
    private static final int ON_DUTY = 1;
    /** 收车（离线） */
    private static final int OFF_DUTY = 0;

    private final DutyLocalSource mLocalSource;
    private final DutyRemoteSource mRemoteSource;

    /** 打开着的"进行中订单"页面数 */
    private int mOngoingCount;
    /** 是否有订单（订单弹窗中抢到/接到的订单） */
    private boolean mHasOrder;

    @Inject
    public DutyRepository(DutyLocalSource localSource, DutyRemoteSource remoteSource) {
        mLocalSource = localSource;
        mRemoteSource = remoteSource;
    }

    // =============================================================================================
    // 出车状态
    // =============================================================================================

    /**
     * 查询出车状态（"1" 为在线），并保存到本地
     */
    public Observable<String> reqDutyStatus(boolean isHome) {
        // Only the exact string "1" is saved as on duty; any other value, including null, is saved
        // as off duty. The save runs in doOnNext, so it happens only when a subscriber receives a
        // value.
        return mRemoteSource.reqDutyStatus(isHome)
                .doOnNext(status -> setIsOnDuty("1".equals(status)));
    }

    /**
     * 上班（出车）
     */
    public Observable<String> reqOnDuty(boolean isForce, String face) {
        // Any emitted result flips the local status to on duty, whatever its content. An error
        // emits nothing and leaves local state as it was.
        return mRemoteSource.reqOnDuty(isForce, face)
                .doOnNext(result -> setIsOnDuty(true));
    }

    /**
     * 下班（收车）
     */
    public Observable<String> reqOffDuty() {
        return mRemoteSource.reqOffDuty()
                .doOnNext(result -> setIsOnDuty(false));
    }

    /**
     * 出车状态：ON_DUTY / OFF_DUTY
     */
    public int getIsOnDuty() {
        // Returns OFF_DUTY when no status has been saved yet.
        return mLocalSource.getIsOnDuty(OFF_DUTY);
    }

    /**
     * 保存出车状态，同时累计在线时长
     */
    public synchronized void setIsOnDuty(boolean isOnDuty) {
        mLocalSource.setIsOnDuty(isOnDuty ? ON_DUTY : OFF_DUTY);

        long now = System.currentTimeMillis();
        AnalyzeDutyTime dutyTime = mLocalSource.getDutyTime();
        if (dutyTime == null) {
            // A first-ever record starts off duty with zero time, so the first call adds nothing
            // and only starts the clock.
            dutyTime = new AnalyzeDutyTime(false, now, 0);
        }
        // Time is added only while the stored record says on duty, for the span since the last
        // update. For example, updateTime 10000, now 70000 and onDuty true adds 60000 ms. If the
        // clock went back (now not after updateTime), nothing is added.
        if (dutyTime.isOnDuty() && dutyTime.getUpdateTime() > 0 && now > dutyTime.getUpdateTime()) {
            dutyTime.setDutyTime(dutyTime.getDutyTime() + (now - dutyTime.getUpdateTime()));
        }
        dutyTime.setOnDuty(isOnDuty);
        // The timestamp is reset even when going off duty, so the next on-duty span is measured
        // from this call.
        dutyTime.setUpdateTime(now);
        mLocalSource.saveDutyTime(dutyTime);
    }

    /**
     * 上传人脸照片
     */
    public Observable<String> upLoad(File file) {
        return mRemoteSource.upLoad(file);
    }

    // =============================================================================================
    // 听单设置
    // =============================================================================================

    /**
     * 听单设置（没有保存过时为默认设置，不为 null）
     */
    public OrderListenerEntity getListenerSetting(String driverUuid) {
        OrderListenerEntity setting = mLocalSource.getListenerSetting(driverUuid);
        return setting == null ? new OrderListenerEntity() : setting;
    }

    public void saveListenerSetting(String driverUuid, OrderListenerEntity setting) {
        mLocalSource.saveListenerSetting(driverUuid, setting);
    }

    /**
     * 提交听单设置
     */
    public Observable<String> reqSaveListenerSetting(int remindType, String startTime, String endTime) {
        return mRemoteSource.reqSaveListenerSetting(remindType, startTime, endTime);
    }

    // =============================================================================================
    // 进行中的订单
    // =============================================================================================

    /**
     * 是否有进行中的订单（进行中订单页打开着，或订单弹窗中有订单）
     */
    public synchronized boolean getIsOrderOngoing() {
        return mOngoingCount > 0 || mHasOrder;
    }

    public synchronized void setHasOrder(boolean hasOrder) {
        mHasOrder = hasOrder;
    }

    /**
     * 进行中订单页创建
     */
    public synchronized void orderOngoingCreate() {
        mOngoingCount++;
    }

    /**
     * 进行中订单页销毁
     */
    public synchronized void orderOngoingDestory() {
        // The guard keeps the count at zero or above when destroy calls outnumber create calls,
        // for example after homeResume has already reset it.
        if (mOngoingCount > 0) {
            mOngoingCount--;
        }
    }

    /**
     * 回到首页：首页可见时，其上已没有订单页面，清除进行中的标记
     */
    public synchronized void homeResume() {
        mOngoingCount = 0;
        mHasOrder = false;
    }

    // =============================================================================================
    // 在线时长
    // =============================================================================================

    /**
     * 保存在线时长统计信息
     */
    public synchronized void updateDutyTime(AnalyzeDutyTime dutyTime) {
        mLocalSource.saveDutyTime(dutyTime);
    }

    /**
     * 更新在线时长：clear 为 true 时重置为 dutyTime，否则累加 dutyTime（毫秒）
     */
    public synchronized void updateDutyLog(boolean clear, int dutyTime) {
        long now = System.currentTimeMillis();
        AnalyzeDutyTime analyze = mLocalSource.getDutyTime();
        if (analyze == null) {
            // A missing record is seeded with the saved duty status and zero time before the
            // adjustment.
            analyze = new AnalyzeDutyTime(getIsOnDuty() == ON_DUTY, now, 0);
        }
        // With clear true and dutyTime 5000, the total becomes 5000; with clear false, 5000 is
        // added to the stored total. Unlike setIsOnDuty, this leaves the on-duty flag as stored.
        analyze.setDutyTime(clear ? dutyTime : analyze.getDutyTime() + dutyTime);
        analyze.setUpdateTime(now);
        mLocalSource.saveDutyTime(analyze);
    }
}
