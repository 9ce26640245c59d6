/*
 * Hosts the driver's main screen. On first creation it adds the home, mine, notice and duty
 * fragments plus two debug-slot fragments to their containers; on recreation it looks the home and
 * notice fragments back up instead. Three tab labels switch which container group is visible, and
 * the chosen tab is recorded in mCurrentTab. An order UUID carried by the launching intent or a
 * new intent is broadcast on EventBus. Child fragments call back in to show or close a single
 * new-order popup and to reload notices.
 */
package anda.travel.driver.module.main;

import anda.travel.driver.BuildConfig;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.main.debug.BuildInfoFragment;
import anda.travel.driver.module.main.debug.DebugMessageFragment;
import anda.travel.driver.module.main.debug.NullFragment;
import anda.travel.driver.module.main.duty.DutyFragment;
import anda.travel.driver.module.main.home.HomeFragment;
import anda.travel.driver.module.main.mine.MineFragment;
import anda.travel.driver.module.notice.NoticeFragment;
import anda.travel.driver.module.order.popup.OrderPopupFragment;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.sound.SoundUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页：首页、我的两个标签，出车按钮，公告栏，新订单弹窗
 */
public class MainActivity extends BaseActivity {

    /**
     * Extra key shared by actionStart, which writes the order UUID, and openPushedOrder, which
     * reads it.
     */
    private static final String KEY_ORDER_UUID = "ORDER_UUID";

    @Inject
    UserRepository userRepository;

    TextView mTvTabHome;
    TextView mTvTabMine;
    TextView mTvTabDebug;

    HomeFragment mHomeFragment;
    NoticeFragment mNoticeFragment;
    OrderPopupFragment mOrderPopupFragment;
    int mCurrentTab;

    public static void actionStart(Context context, String orderUuid) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_ORDER_UUID, orderUuid);
        // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already in the task. In that
        // case the UUID arrives through onNewIntent instead of a second onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userRepository is filled from the app component before the layout and fragments are set
        // up.
        Application.getAppComponent().inject(this);
        setContentView(R.layout.activity_main);
        mTvTabHome = findViewById(R.id.tv_tab_home);
        mTvTabMine = findViewById(R.id.tv_tab_mine);
        mTvTabDebug = findViewById(R.id.tv_tab_debug);
        mTvTabHome.setOnClickListener(v -> selectTab(R.id.tv_tab_home));
        mTvTabMine.setOnClickListener(v -> selectTab(R.id.tv_tab_mine));
        mTvTabDebug.setOnClickListener(v -> selectTab(R.id.tv_tab_debug));
        // The debug tab label is visible only in debug builds. Release builds hide it, yet the
        // debug containers still receive fragments below.
        mTvTabDebug.setVisibility(BuildConfig.DEBUG ? View.VISIBLE : View.GONE);

        // Fragments are added only on a fresh start. After a restore the fragment manager has
        // already re-added them, and adding them again would stack duplicates in the containers.
        if (savedInstanceState == null) {
            mHomeFragment = new HomeFragment();
            mNoticeFragment = new NoticeFragment();
            addFragment(R.id.fragment_container, mHomeFragment);
            addFragment(R.id.mine_container, MineFragment.newInstance());
            addFragment(R.id.notice_container, mNoticeFragment);
            addFragment(R.id.duty_container, new DutyFragment());
            // 调试页（仅调试包）
            addFragment(R.id.build_info_container, BuildConfig.DEBUG ? BuildInfoFragment.newInstance() : NullFragment.newInstance());
            addFragment(R.id.debug_message_container, BuildConfig.DEBUG ? DebugMessageFragment.newInstance() : NullFragment.newInstance());
        } else {
            // Only these two references are looked up again. The casts assume the containers still
            // hold fragments of these types.
            mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            mNoticeFragment = (NoticeFragment) getSupportFragmentManager().findFragmentById(R.id.notice_container);
        }
        // Every creation, fresh or restored, starts on the home tab. The intent's order UUID is
        // handled only after the fragments exist.
        selectTab(R.id.tv_tab_home);
        openPushedOrder(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openPushedOrder(intent);
    }

    /**
     * 扫码下单后回到首页：按派单打开订单
     */
    private void openPushedOrder(Intent intent) {
        // A null or empty extra posts nothing, as happens when the activity is started without
        // actionStart.
        String orderUuid = intent.getStringExtra(KEY_ORDER_UUID);
        if (!TextUtils.isEmpty(orderUuid)) {
            // The UUID is broadcast on the default EventBus rather than handled here; whichever
            // subscriber takes OrderEvent acts on it.
            EventBus.getDefault().post(new OrderEvent(12, orderUuid));
        }
    }

    /**
     * Keeps the tab labels and content groups in step. For a known tab id, exactly one label is
     * selected and one group is visible. Any other id deselects all three labels and hides all
     * three groups.
     */
    void selectTab(int tabId) {
        mCurrentTab = tabId;
        mTvTabHome.setSelected(tabId == R.id.tv_tab_home);
        mTvTabMine.setSelected(tabId == R.id.tv_tab_mine);
        mTvTabDebug.setSelected(tabId == R.id.tv_tab_debug);
        findViewById(R.id.layout_home).setVisibility(tabId == R.id.tv_tab_home ? View.VISIBLE : View.GONE);
        findViewById(R.id.mine_container).setVisibility(tabId == R.id.tv_tab_mine ? View.VISIBLE : View.GONE);
        findViewById(R.id.layout_debug).setVisibility(tabId == R.id.tv_tab_debug ? View.VISIBLE : View.GONE);
    }

    /**
     * True only when the home tab is selected and no order popup is showing. DutyFragment relays
     * this through DutyContract.View.isHomeVisible.
     */
    public boolean isHomeVisible() {
        return mCurrentTab == R.id.tv_tab_home && mOrderPopupFragment == null;
    }

    public void reloadNotices() {
        mNoticeFragment.reload();
    }

    /**
     * 新订单弹窗（同一时间只显示一个）
     */
    public void showOrderPopup(OrderVO vo) {
        // Only one popup at a time. While mOrderPopupFragment is set, further orders are dropped,
        // not queued. A finishing activity skips both the popup and its sound.
        if (mOrderPopupFragment != null || isFinishing()) return;
        mOrderPopupFragment = OrderPopupFragment.newInstance(vo);
        SoundUtils.getInstance().playDefault(); // 新订单提醒声，随后弹窗语音播报
        addFragment(R.id.order_container, mOrderPopupFragment);
    }

    public void closeOrderPopup(Fragment popup) {
        // Any fragment other than the current popup is ignored, so a stale popup closing late
        // cannot clear the field for a newer one.
        if (popup != mOrderPopupFragment) return;
        mOrderPopupFragment = null;
        // commitAllowingStateLoss lets the removal run even after the activity state has been
        // saved, where commit() would throw.
        getSupportFragmentManager().beginTransaction().remove(popup).commitAllowingStateLoss();
    }
}
