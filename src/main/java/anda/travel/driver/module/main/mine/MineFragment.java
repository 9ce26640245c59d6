/*
 * Shows the driver's "mine" screen. It displays profile name, plate, car type and avatar, and has
 * entry rows that open wallet, messages, help, settings, tasks, intercity trips and other screens.
 * A Dagger component built in onCreate injects MinePresenter, which pushes data back through the
 * MineContract.View callbacks implemented here (showMineInfo, showEvaluation, setDependDriver,
 * showBarcode, showMessage, showLoading). The presenter is started on every onResume, invalidated
 * on onStop and unsubscribed in onDestroyView, so its work follows the visible lifetime of the
 * view. Most clicks navigate directly, while evaluations, customer contact and the QR code go
 * through the presenter first.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.information.PerfectInformationActivity;
import anda.travel.driver.module.intercity.home.IntercityActivity;
import anda.travel.driver.module.intercity.route.list.TripListActivity;
import anda.travel.driver.module.intercity.route.plan.RoutePlanActivity;
import anda.travel.driver.module.main.mine.dagger.DaggerMineComponent;
import anda.travel.driver.module.main.mine.dagger.MineModule;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;
import anda.travel.driver.module.main.mine.message.MessageActivity;
import anda.travel.driver.module.main.mine.rule.ProtocolRuleActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import anda.travel.driver.module.task.TaskListActivity;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.MineVO;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements MineContract.View {

    /**
     * Injected in onCreate, so it is ready before onCreateView and onResume use it.
     */
    @Inject
    MinePresenter presenter;

    ImageView iv_driver_avatar;
    TextView tv_driver_name;
    TextView tv_licence_plate;
    TextView tv_car_type;
    View rl_my_wallet;
    View rl_passengers_evaluation;
    View rl_assess_statistical;
    View rl_message_center;
    View rl_helper_center;
    View rl_setting;
    ImageView mIvQrCode;

    private Unbinder unbinder;

    /**
     * Takes no arguments and sets no Bundle, because every value shown on this screen is delivered
     * by the presenter.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before the view exists; MineModule receives this fragment as
        // the View the presenter will call back.
        DaggerMineComponent.builder()
                .setAppComponent(getAppComponent())
                .setMineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in mView because setDependDriver later looks up the QR code
        // row through it.
        mView = inflater.inflate(R.layout.fragment_mine, container, false);
        // The Unbinder is stored so onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning from a sub-screen reloads the
        // info and the contract-driver flag.
        presenter.start();
        presenter.checkDependDriver();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only invalidated here; the subscriptions are dropped later, in onDestroyView.
        presenter.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before unbind drops pending results before the bound view fields are
        // released.
        presenter.unsubscribe();
        unbinder.unbind();
    }

    public void onClick(View v) {
        // Taps that isFastClick reports as too quick are ignored, so one burst of taps cannot open
        // the same screen twice.
        if (isFastClick()) {
            return;
        }
        // Ids that match no case do nothing.
        switch (v.getId()) {
            case R.id.rl_my_wallet: // 我的钱包
                startActivity(new Intent(getContext(), MyWalletActivity.class));
                break;
            case R.id.rl_passengers_evaluation: // 乘客评价
                // Evaluations are fetched by the presenter first; the screen opens only when the
                // presenter calls showEvaluation with the data.
                presenter.loadEvaluates();
                break;
            case R.id.rl_assess_statistical: // 业绩统计
                startActivity(new Intent(getContext(), AssessmentStatisticalActivity.class));
                break;
            case R.id.rl_message_center: // 消息中心
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.rl_helper_center: // 帮助中心
                startActivity(new Intent(getContext(), HelpCenterActivity.class));
                break;
            case R.id.rl_setting: // 设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.rl_task_center: // 任务中心
                startActivity(new Intent(getContext(), TaskListActivity.class));
                break;
            case R.id.rl_contact_center: // 在线客服
                presenter.contactService();
                break;
            case R.id.tv_user_protocol: // 协议与规则
                ProtocolRuleActivity.start(getContext());
                break;
            case R.id.ll_qrcode: // 我的二维码
                // Passing true asks the presenter for the QR code; the image itself arrives
                // through showBarcode.
                presenter.showQrCode(true);
                break;
            case R.id.tv_perfect_data: // 完善资料
                PerfectInformationActivity.start(getContext());
                break;
            case R.id.rl_my_intercity: // 城际
                IntercityActivity.start(getContext());
                break;
            case R.id.rl_my_trip: // 我的行程
                TripListActivity.start(getContext());
                break;
            case R.id.rl_my_route_plan: // 我的排班
                RoutePlanActivity.start(getContext());
                break;
        }
    }

    @Override
    public void showMineInfo(MineVO mineVO) {
        tv_driver_name.setText(mineVO.driverName);
        tv_licence_plate.setText(mineVO.licencePlate);
        tv_car_type.setText(mineVO.getStrCarType());
        // A null avatar skips the load, so whatever image the ImageView already holds stays in
        // place.
        if (mineVO.avatar != null) {
            Glide.with(this).load(mineVO.avatar).into(iv_driver_avatar);
        }
    }

    @Override
    public void showEvaluation(EvaluationVO evaluationVO) {
        // Opens the evaluation screen with the data loaded after the rl_passengers_evaluation
        // click.
        EvaluationActivity.start(getContext(), evaluationVO);
    }

    /**
     * Finds the row through mView, so it only works after onCreateView has run; false uses GONE,
     * which removes the row from the layout rather than leaving a blank gap.
     */
    @Override
    public void setDependDriver(boolean isDepend) {
        // 签约司机才有乘客扫码下单的二维码
        mView.findViewById(R.id.ll_qrcode).setVisibility(isDepend ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBarcode(String url) {
        Glide.with(this).load(url).into(mIvQrCode);
    }

    @Override
    public void showMessage(String msg) {
        toast(msg);
    }

    @Override
    public void showLoading(boolean flag) {
        // true shows the loading view through the delayed variant, false hides it at once.
        if (flag) {
            showLoadingViewWithDelay(true);
        } else {
            hideLoadingView();
        }
    }
}
