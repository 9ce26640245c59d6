package anda.travel.driver.module.main.mine;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.MineVO;

import android.content.Context;

public interface MineContract {

    interface Presenter extends IBasePresenter {

        /**
         * 加载个人信息
         */
        void loadUserInfo();

        /**
         * 加载乘客评价
         */
        void loadEvaluations();

        /**
         * 加载评价指标
         */
        void loadStatistics();

        /**
         * 加载未读消息
         */
        void loadUnreadMessages();

        /**
         * 加载帮助信息
         */
        void loadHelpInfo();
    }

    interface View extends IBaseView<Presenter> {
        /**
         * 显示个人信息
         */
        void showMineInfo(MineVO mineVO);

        /**
         * 显示乘客评价
         */
        void showEvaluations(EvaluationVO evaluationVO);

        /**
         * 显示Toast Message
         */
        void showMessage(String msg);

        /**
         * 显示加载
         */
        void showLoading(boolean flag);

        Context getContext();
    }
}
