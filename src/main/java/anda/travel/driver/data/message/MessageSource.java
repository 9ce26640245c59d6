/*
 * Contract for a message store that saves a message, lists all, paged or unread messages, marks
 * one read and deletes all, with every result delivered as an RxJava Observable.
 */
package anda.travel.driver.data.message;

import anda.travel.driver.data.entity.AndaMessageEntity;

import java.util.List;

import rx.Observable;

public interface MessageSource {

    Observable<Boolean> saveMessage(AndaMessageEntity message);

    Observable<List<AndaMessageEntity>> getAllMessage();

    Observable<List<AndaMessageEntity>> getAllMessageByPage(int page, int size);

    Observable<List<AndaMessageEntity>> getUnreadMessage();

    Observable<Integer> readMessage(AndaMessageEntity message);

    Observable<Integer> deleteAllMessage();
}
