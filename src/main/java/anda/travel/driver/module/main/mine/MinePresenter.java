/*
 * Backs the driver's own profile screen. It shows cached driver info at once, then fetches fresh
 * info, ratings and a QR code URL from UserRepository and hands each result to the view. Every Rx
 * request runs through RxUtil.applySchedulers and is added to mSubscriptions, which comes from
 * BasePresenter. start() decides whether to reload from the server using needRefresh, which
 * invalidate() sets, together with the global RefreshUtil flag. Customer service chat and the
 * background chat login both go through TencentManager, using the identifier and signature carried
 * on DriverEntity.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.BarCodeEntity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.barcode.BarCodeActivity;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.MineVO;
import anda.travel.driver.util.RefreshUtil;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.socks.library.KLog;
import com.tencent.qcloud.timchat.TencentManager;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 我的
 */
public class MinePresenter extends BasePresenter implements MineContract.Presenter {

    UserRepository userRepository;
    MineContract.View view;
    private String barcodeUrl;
    /**
     * Stays false until invalidate() runs, and while it is false start() always reloads remote
     * info.
     */
    boolean needRefresh;

    @Inject
    public MinePresenter(MineContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    /**
     * 读取司机类型并通知界面，再刷新二维码
     */
    public void checkDependDriver() {
        boolean result = userRepository.getIsDependDriver();
        view.setDependDriver(result);
        // 更新二维码，但不跳转二维码页面
        showQrCode(false);
    }

    @Override
    public void start() {

        super.start();

        // 先显示本地数据
        showLocalInfo();

        // Skips the network when a refresh was requested earlier and nobody has set the global
        // flag since. For example, on the first start needRefresh is false, so the condition fails
        // and remote info loads; after invalidate(), a later start loads only if
        // RefreshUtil.isNeedRefresh() returns true.
        if (needRefresh && !RefreshUtil.isNeedRefresh()) {
            return;
        }
        // 通知不再需要刷新
        RefreshUtil.setNeedRefresh(false);
        // 加载网络数据
        loadRemoteInfo();
    }

    @Override
    public void invalidate() {
        needRefresh = true;
    }

    @Override
    public void showLocalInfo() {
        DriverEntity driver = userRepository.getUserInfoFromLocal();
        if (driver == null) {
            return;
        }

        MineVO vo = MineVO.createFrom(driver);

        view.showMineInfo(vo);
    }

    @Override
    public void loadRemoteInfo() {

        // The remote DriverEntity is mapped to MineVO inside the chain, so a failure in the
        // request or in that conversion goes to onLoadInfoError, and success goes to showInfo.
        mSubscriptions.add(userRepository.getUserInfoFromRemote()
                                                  .map(MineVO::createFrom)  // 转换数据
                                                  .compose(RxUtil.applySchedulers())
                                                  .subscribe(this::showInfo, this::onLoadInfoError));
    }

    private void showInfo(MineVO vo) {
        view.showMineInfo(vo);
        view.setDependDriver(userRepository.getIsDependDriver()); // 服务端的司机类型

        // 判断是否在线咨询登录
        if (!TencentManager.isLogin()) {
            // Logs into chat in the background with the locally stored driver; loginTencent
            // returns early when that driver is null.
            loginTencent(userRepository.getUserInfoFromLocal());
        }
    }

    /**
     * 加载用户信息失败
     */
    private void onLoadInfoError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadEvaluates() {
        // Follows the same pattern as loadRemoteInfo: the entity becomes an EvaluationVO before it
        // reaches the view, and errors share the network_error handling.
        mSubscriptions.add(userRepository.getEvaluates()
                      .map(EvaluationVO::createFrom)
                      .compose(RxUtil.applySchedulers())
                      .subscribe(this::showEvaluation, this::onEvaluateError));
    }

    private void showEvaluation(EvaluationVO data) {
        view.showEvaluation(data);
    }

    private void onEvaluateError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void contactService() {
        // The loading view appears when the subscription starts and hides after either success or
        // failure, because doAfterTerminate runs on both completion and error.
        mSubscriptions.add(
                userRepository.getUserInfo()
                              .compose(RxUtil.applySchedulers())
                              .doOnSubscribe(this::showLoading)
                              .doAfterTerminate(this::hideLoading)
                              .subscribe(this::startChat, this::onServiceError)
        );
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void startChat(DriverEntity driverEntity) {
        openChat(driverEntity);
    }

    private void onServiceError(Throwable e) {
        handleError(e, R.string.network_error, view, userRepository);
    }

    private void openChat(final DriverEntity item) {
        // A null driver ends the flow with a toast instead of opening chat.
        if (item == null) {
            view.toast("无法联系客服，请稍候重试");
            return;
        }

        // 跳转客服聊天界面
        final String txAvatar = TypeUtil.getValue(item.avatar);
        final String txSupportId = item.txSupport;
        // Chat needs the support account id, because it is the peer the conversation opens with.
        if (TextUtils.isEmpty(txSupportId)) {
            view.toast("未获取到客服信息");
            return;
        }

        // When already logged in, chat opens directly. Otherwise it logs in first with the
        // driver's identifier and signature, and chat opens only from loginSuccess, so a failed
        // login shows a toast and opens nothing.
        if (TencentManager.isLogin()) {
            TencentManager.chat(view.getContext(), txSupportId, txAvatar);
        } else {
            view.toast("正在跳转在线客服，请稍候");
            TencentManager.login(item.txIdentifier, item.txUserSig, new TencentManager.TencentLoginListener() {
                @Override
                public void loginSuccess() {
                    TencentManager.chat(view.getContext(), txSupportId, txAvatar);
                }

                @Override
                public void loginFail() {
                    view.toast("无法联系客服，请稍候重试");
                }
            });
        }
    }

    /**
     * Background login used after a profile load; both outcomes are only logged and the view is
     * not touched.
     */
    private void loginTencent(DriverEntity driverEntity) {
        if (driverEntity == null) {
            return;
        }
        TencentManager.login(driverEntity.txIdentifier, driverEntity.txUserSig, new TencentManager.TencentLoginListener() {
            @Override
            public void loginSuccess() {
                KLog.d("登录成功");
            }

            @Override
            public void loginFail() {
                KLog.d("登录失败");
            }
        });
    }

    /**
     * Shows the QR code and, when launchScanner is true, also opens BarCodeActivity with the same
     * URL. A non-empty barcodeUrl is used without any request; otherwise the URL is fetched from
     * UserRepository.
     */
    public void showQrCode(boolean launchScanner) {
        // 已有二维码地址时直接展示
        if (!TextUtils.isEmpty(barcodeUrl)) {
            view.showBarcode(barcodeUrl);
            if (launchScanner) {
                BarCodeActivity.start(view.getContext(), barcodeUrl);
            }
            return;
        }

        mSubscriptions.add(userRepository.getBarcode()
                                 .compose(RxUtil.applySchedulers())
                                 .subscribe(new Action1<BarCodeEntity>() {
                                     @Override
                                     public void call(BarCodeEntity entity) {
                                         // A null entity or an empty URL leaves the view
                                         // unchanged.
                                         if (entity != null && !TextUtils.isEmpty(entity.getUrl())) {
                                             view.showBarcode(entity.getUrl());
                                             if (launchScanner) {
                                                 BarCodeActivity.start(view.getContext(), entity.getUrl());
                                             }
                                         }
                                     }
                                 }, new Action1<Throwable>() {
                                     // A failed request shows nothing and leaves the view as it
                                     // was.
                                     @Override
                                     public void call(Throwable throwable) {
                                     }
                                 }));
    }
}
