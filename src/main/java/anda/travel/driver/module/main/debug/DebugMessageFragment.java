/*
 * Debug screen for the message store, with unread messages in one list and all messages in
 * another. onCreateView binds the views and injects the repository before setupViews, which builds
 * both adapters and loads both lists. Buttons add a test message, mark the latest one read, delete
 * all, reload, or page through all messages two at a time. Every repository call runs through
 * RxUtil.applySchedulers; success callbacks log a timestamp and update the matching adapter, while
 * error callbacks only log.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.event.MessageEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class DebugMessageFragment extends BaseFragment {

    // =============================================================================================
    // Injects
    // =============================================================================================
    @Inject
    MessageRepository messageRepository;


    // =============================================================================================
    // Views
    // =============================================================================================
    @BindView(R.id.recUnread)
    RecyclerView mRecUnread;
    @BindView(R.id.recAll)
    RecyclerView mRecAll;


    // =============================================================================================
    // Variables
    // =============================================================================================
    DebugMessageAdapter allAdapter, unreadAdapter;
    /**
     * Page number for the all-messages list. It defaults to 0, so pressing next page before init
     * page asks for page 1 and appends it to whatever loadAllMessages last showed.
     */
    int pageIndex;
    /**
     * With a page size of 2, init page followed by two next-page presses requests pages 0, 1 and 2
     * and can show up to 6 messages.
     */
    int pageSize = 2;


    public static DebugMessageFragment newInstance() {
        return new DebugMessageFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_debug_message, container, false);
        ButterKnife.bind(this, view);
        // Injection happens after bind but before setupViews, because setupViews starts loading
        // from messageRepository, which is null until injected.
        Application.getAppComponent().inject(this);
        setupViews();
        return view;
    }


    private void setupViews() {
        unreadAdapter = new DebugMessageAdapter(getContext());
        allAdapter = new DebugMessageAdapter(getContext());

        mRecUnread.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecUnread.setAdapter(unreadAdapter);

        mRecAll.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecAll.setAdapter(allAdapter);

        // Both loads are asynchronous and independent, so the two lists may fill in either order.
        loadUnreadMessages();
        loadAllMessages();
    }

    @OnClick({R.id.btnAdd,
            R.id.btnRead,
            R.id.btnDelete,
            R.id.btnRefresh,
            R.id.btnInitPage,
            R.id.btnNextPage})
    public void onClick(View view) {
        // Each button id maps to one action; an id outside the listed set does nothing.
        switch (view.getId()) {
            case R.id.btnAdd:
                saveTestMessage();
                break;
            case R.id.btnRead:
                readLatestMessage();
                break;
            case R.id.btnDelete:
                deleteAllMessages();
                break;
            case R.id.btnRefresh:
                refreshMessages();
                break;
            case R.id.btnInitPage:
                initPage2();
                break;
            case R.id.btnNextPage:
                nextPage2();
                break;
        }
    }


    // =============================================================================================
    // 获取消息
    // =============================================================================================
    private void loadAllMessages() {
        Logger.e("getAllMessage() ---> 执行时间：" + System.currentTimeMillis());
        // The result replaces the whole all-messages list, discarding any pages built up with the
        // paging buttons.
        messageRepository.getAllMessage().compose(RxUtil.applySchedulers()).subscribe(this::onAllMessagesLoaded,
                DebugMessageFragment::onLoadAllMessagesError);
    }

    private void onAllMessagesLoaded(List<AndaMessageEntity> messageList) {
        Logger.e("getAllMessage() ---> 结束时间：" + System.currentTimeMillis());
        allAdapter.replaceAll(messageList);
    }

    /**
     * Errors are only logged with a timestamp, and the list keeps its previous contents.
     */
    private static void onLoadAllMessagesError(Throwable throwable) {
        Logger.e("getAllMessage() ---> 出错时间：" + System.currentTimeMillis());
    }

    private void loadUnreadMessages() {
        Logger.e("getUnreadMessage() ---> 执行时间：" + System.currentTimeMillis());
        messageRepository.getUnreadMessage().compose(RxUtil.applySchedulers()).subscribe(this::onUnreadMessagesLoaded,
                DebugMessageFragment::onLoadUnreadError);
    }

    private void onUnreadMessagesLoaded(List<AndaMessageEntity> messageList) {
        Logger.e("getUnreadMessage() ---> 结束时间：" + System.currentTimeMillis());
        unreadAdapter.replaceAll(messageList);
    }

    private static void onLoadUnreadError(Throwable throwable) {
        Logger.e("getUnreadMessage() ---> 出错时间：" + System.currentTimeMillis());
    }


    // =============================================================================================
    // 保存消息
    // =============================================================================================
    private void saveTestMessage() {
        Logger.e("saveMessage() ---> 执行时间：" + System.currentTimeMillis());
        // A fresh test message is built on each click.
        messageRepository.saveMessage(createTestMessage()).compose(RxUtil.applySchedulers()).subscribe(this::onMessageSaved,
                DebugMessageFragment::onSaveError);
    }

    private void onMessageSaved(Boolean ifSaveSucceeded) {
        Logger.e("saveMessage() ---> 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + ifSaveSucceeded);
        // After a save, both lists reload and a MessageEvent with code 1 is posted on the default
        // EventBus for any subscribers.
        refreshMessages();
        EventBus.getDefault().post(new MessageEvent(1));
    }

    private static void onSaveError(Throwable throwable) {
        Logger.e("saveMessage() ---> 出错时间：" + System.currentTimeMillis());
    }


    // =============================================================================================
    // 读取消息
    // =============================================================================================
    private void readLatestMessage() {
        // Picks the last stored message whose status column equals 1, using LitePal's where and
        // findLast. The null check guards only the log line; the result, null included, is passed
        // on to readMessage unchanged.
        AndaMessageEntity message = DataSupport.where("status = ?",
                String.valueOf(1)).findLast(AndaMessageEntity.class);
        if(message != null) {
            Logger.e(message.toString());
        }
        Logger.e("readMessage() ---> 执行时间：" + System.currentTimeMillis());
        messageRepository.readMessage(message).compose(RxUtil.applySchedulers()).subscribe(this::onMessageRead,
                DebugMessageFragment::onReadError);
    }

    private void onMessageRead(Integer updateResult) {
        Logger.e("readMessage() ---> 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + updateResult);
        // Only the unread list reloads after a read, so the all-messages list is not refreshed
        // here.
        loadUnreadMessages();
    }

    private static void onReadError(Throwable throwable) {
        Logger.e("readMessage() ---> 出错时间：" + System.currentTimeMillis());
    }


    // =============================================================================================
    // 删除全部消息
    // =============================================================================================
    private void deleteAllMessages() {
        Logger.e("deleteAllMessage() ---> 执行时间：" + System.currentTimeMillis());
        messageRepository.deleteAllMessage().compose(RxUtil.applySchedulers()).subscribe(this::onAllMessagesDeleted,
                DebugMessageFragment::onDeleteError);
    }

    private void onAllMessagesDeleted(Integer deletingResult) {
        Logger.e("deleteAllMessage() ---> 结束时间：" + System.currentTimeMillis() + "\n执行结果："
                + deletingResult);
        refreshMessages();
        // Deleting reloads both lists and posts a MessageEvent with code 2.
        EventBus.getDefault().post(new MessageEvent(2));
    }

    private static void onDeleteError(Throwable throwable) {
        Logger.e("deleteAllMessage() ---> 出错时间：" + System.currentTimeMillis());
    }


    /**
     * The current millisecond time supplies the uuid, the push time and the suffix of type and
     * content. At time 42, for example, the uuid is "42", the type is "typeStr42" and the content
     * is "content42". Two saves within the same millisecond would therefore share a uuid.
     */
    private AndaMessageEntity createTestMessage() {
        AndaMessageEntity testMessage = new AndaMessageEntity();
        long time = System.currentTimeMillis();
        testMessage.setUuid(String.valueOf(time));
        testMessage.setPushTime(time);
        testMessage.setTypeStr("typeStr" + time);
        testMessage.setContent("content" + time);
        testMessage.setLinkUrl("https://www.baidu.com/");
        return testMessage;
    }

    /**
     * Fires both loads without waiting; each adapter updates when its own result arrives.
     */
    private void refreshMessages() {
        loadUnreadMessages();
        loadAllMessages();
    }

    private void initPage2() {
        // Resets to page 0, and the result then replaces the all-messages list.
        pageIndex = 0;
        Logger.e("initPage() ---> 执行时间：" + System.currentTimeMillis());
        messageRepository.getAllMessageByPage(pageIndex, pageSize).compose(RxUtil.applySchedulers()).subscribe(
                this::onInitPageLoaded, DebugMessageFragment::onInitPageError);
    }

    private void onInitPageLoaded(List<AndaMessageEntity> messageList) {
        Logger.e("initPage() ---> 结束时间：" + System.currentTimeMillis());
        allAdapter.replaceAll(messageList);
    }

    private static void onInitPageError(Throwable throwable) {
        Logger.e("initPage() ---> 出错时间：" + System.currentTimeMillis());
    }

    private void nextPage2() {
        // The index is incremented before the request, so it advances even if the load fails, and
        // a later press skips that page.
        pageIndex++;
        Logger.e("nextPage() ---> 执行时间：" + System.currentTimeMillis());
        messageRepository.getAllMessageByPage(pageIndex, pageSize).compose(RxUtil.applySchedulers()).subscribe(
                this::onNextPageLoaded, DebugMessageFragment::onNextPageError);
    }

    private void onNextPageLoaded(List<AndaMessageEntity> messageList) {
        Logger.e("nextPage() ---> 结束时间：" + System.currentTimeMillis());
        // Appends rather than replaces, so pages accumulate below the rows already shown.
        allAdapter.addAll(messageList);
    }

    private static void onNextPageError(Throwable throwable) {
        Logger.e("nextPage() ---> 出错时间：" + System.currentTimeMillis());
    }

}
