/*
 * Stores push messages in the local LitePal database and exposes each operation as an Observable
 * built with defer, so the database work happens only when, and each time, a caller subscribes.
 * Saving skips messages whose uuid is already stored, list reads are sorted newest first, and
 * reading marks rows read by uuid. List reads never emit null; an absent result becomes an empty
 * list.
 */
package anda.travel.driver.data.message;

import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.user.UserRepository;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.litepal.crud.DataSupport;

import rx.Observable;

/**
 * 推送消息仓库：消息保存在本地数据库（LitePal，表 andamessageentity）
 * 状态 status：1 未读，2 已读；按推送时间倒序读取
 */
@Singleton
public class MessageRepository implements MessageSource {

    /**
     * Ties on pushtime fall back to the row id, newest first, so pages keep a stable order.
     */
    private static final String ORDER_BY_TIME = "pushtime desc, id desc";

    private final UserRepository mUserRepository;

    @Inject
    public MessageRepository(UserRepository userRepository) {
        mUserRepository = userRepository;
    }

    /**
     * 保存消息（同一 uuid 的消息只保存一次），返回是否保存成功
     */
    @Override
    public Observable<Boolean> saveMessage(AndaMessageEntity message) {
        return Observable.defer(() -> Observable.just(save(message)));
    }

    /**
     * Returns false for null or for a uuid already in the table; a message with an empty uuid
     * skips that check and can be stored more than once. A missing push time is set to now before
     * saving.
     */
    private static boolean save(AndaMessageEntity message) {
        if (message == null) {
            return false;
        }
        String uuid = message.getUuid();
        if (!TextUtils.isEmpty(uuid)
                && DataSupport.where("uuid = ?", uuid).count(AndaMessageEntity.class) > 0) {
            return false;
        }
        if (message.getPushTime() == null) {
            message.setPushTime(System.currentTimeMillis());
        }
        return message.save();
    }

    @Override
    public Observable<List<AndaMessageEntity>> getAllMessage() {
        return Observable.defer(() -> Observable.just(
                nonNull(DataSupport.where().order(ORDER_BY_TIME).find(AndaMessageEntity.class))));
    }

    /**
     * 分页读取，page 从 0 开始
     */
    @Override
    public Observable<List<AndaMessageEntity>> getAllMessageByPage(int page, int size) {
        // Negative pages clamp to 0 and sizes below 1 to 1; page 2 with size 20 reads rows 40 to
        // 59.
        final int pageIndex = Math.max(page, 0);
        final int pageSize = Math.max(size, 1);
        return Observable.defer(() -> Observable.just(
                nonNull(DataSupport.where()
                        .order(ORDER_BY_TIME)
                        .limit(pageSize)
                        .offset(pageIndex * pageSize)
                        .find(AndaMessageEntity.class))));
    }

    @Override
    public Observable<List<AndaMessageEntity>> getUnreadMessage() {
        return Observable.defer(() -> Observable.just(
                nonNull(DataSupport.where("status = ?", String.valueOf(AndaMessageEntity.STATUS_UNREAD))
                        .order(ORDER_BY_TIME)
                        .find(AndaMessageEntity.class))));
    }

    /**
     * 标记为已读，返回更新的行数
     */
    @Override
    public Observable<Integer> readMessage(AndaMessageEntity message) {
        return Observable.defer(() -> Observable.just(read(message)));
    }

    /**
     * Sets the in-memory status first; with a uuid it updates every row holding that uuid and
     * returns the count, otherwise it can only save a row already linked to this object.
     */
    private static int read(AndaMessageEntity message) {
        if (message == null) {
            return 0;
        }
        message.setStatus(AndaMessageEntity.STATUS_READ);
        String uuid = message.getUuid();
        if (!TextUtils.isEmpty(uuid)) {
            ContentValues values = new ContentValues();
            values.put("status", AndaMessageEntity.STATUS_READ);
            return DataSupport.updateAll(AndaMessageEntity.class, values, "uuid = ?", uuid);
        }
        if (message.isSaved()) {
            return message.save() ? 1 : 0;
        }
        return 0;
    }

    /**
     * 删除全部消息，返回删除的行数
     */
    @Override
    public Observable<Integer> deleteAllMessage() {
        return Observable.defer(() -> Observable.just(DataSupport.deleteAll(AndaMessageEntity.class)));
    }

    private static List<AndaMessageEntity> nonNull(List<AndaMessageEntity> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
