/*
 * Pairs the presenter and view roles of the personal-info screen: the presenter loads remote
 * profile data and passenger evaluations or shows locally held info, and the view receives the
 * resulting MineVO and EvaluationVO along with loading, message, signed-driver and QR code
 * updates.
 */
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
        void loadRemoteInfo();

        /**
         * 加载乘客评价
         */
        void loadEvaluates();

        /**
         * 显示本地个人信息
         */
        void showLocalInfo();

        /**
         * 标记需要刷新
         */
        void invalidate();

        /**
         * 联系客服
         */
        void contactService();
    }

    /**
     * The view takes the presenter type as IBaseView's parameter, which ties each view to a
     * MineContract.Presenter.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 显示个人信息
         */
        void showMineInfo(MineVO mineVO);

        /**
         * 显示乘客评价
         */
        void showEvaluation(EvaluationVO evaluationVO);

        /**
         * 是否签约司机
         */
        void setDependDriver(boolean isDepend);

        /**
         * 显示二维码
         */
        void showBarcode(String url);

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
