/*
 * Pairs the evaluation presenter and view: the presenter fetches the driver's comment list, and
 * the view receives it as one EvaluationVO.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.EvaluationVO;

public interface EvaluationContract {

    interface Presenter extends IBasePresenter {
        /**
         *  查询司机评论列表
         */
         void loadEvaluates();
    }


    interface  View extends  IBaseView<Presenter>{
        /**
         *  显示列表数据
         */
        void showEvaluates(EvaluationVO vo);
        /**
         * The presenter calls this after the load ends, whether it succeeded or failed.
         */
        void hideLoading();
    }

}
