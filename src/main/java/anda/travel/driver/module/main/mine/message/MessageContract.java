/*
 * Defines the calls between the message list screen and its presenter. The presenter loads pages,
 * clears all messages and fetches an order detail. The view receives a full or appended list,
 * end-of-loading signals, clear success, errors and the order to open.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.module.vo.OrderVO;

import java.util.List;

/**
 * @apiNote 消息的MVP接口,Presenter是View和Model的桥梁
 */
public interface MessageContract {
    interface View extends IBaseView<Presenter> {
        void showError(int code, String message);

        void onMessageClick(AndaMessageEntity message);

        void showOrderDetail(OrderVO orderVO);

        void showMessages(List<AndaMessageEntity> messageList);

        void stopRefresh();

        void appendMessages(List<AndaMessageEntity> secondMessageList);

        void stopLoadMore();

        void onClearSuccess();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Page 0 replaces the list and any higher page is appended, with the matching indicator
         * stopped afterwards.
         */
        void loadPage(int page);

        void loadOrderDetail(String orderUuid);

        void clearAll();
    }

}
