/*
 * Pairs the remark screen's presenter and view: the view asks the presenter to upload single
 * images and then submit the final remark. The presenter answers through onImageUploaded and
 * onRemarkSubmitted.
 */
package anda.travel.driver.module.express.expressremark;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

import java.util.ArrayList;

public interface ExpressRemarkContract {
    interface Presenter extends IBasePresenter {

        void submitRemark(String orderUuid, String content, ArrayList<String> picUrls);

        void uploadImage(String path);
    }

    interface View extends IBaseView<Presenter> {
        void onRemarkSubmitted();

        /**
         * 图片上传成功
         *
         * @param path 图片的本地路径
         */
        void onImageUploaded(String path, String pathUrl);
    }
}
