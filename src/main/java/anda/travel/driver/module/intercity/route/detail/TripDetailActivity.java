/*
 * Shows one intercity trip: origin, destination, status and times in a header, a start button, and
 * three tabbed order lists. onCreate injects the presenter, binds views, reads the TripVO from the
 * intent and sets up the pager. If a trip was passed, it asks the presenter to load it and draws
 * the passed copy at once. showTrip, the View callback, records the trip and, for most statuses,
 * sorts its orders into three lists that MyPagerAdapter reads. Notifying the adapter rebuilds
 * every page and pushes the current lists into the fragments. onStart subscribes the presenter and
 * refreshes the trip; onStop unsubscribes.
 */
package anda.travel.driver.module.intercity.route.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.config.TripStatus;
import anda.travel.driver.data.entity.HomeTripEntity;
import anda.travel.driver.module.express.expresslist.ExpressListActivity;
import anda.travel.driver.module.intercity.route.detail.order.TripOrderListFragment;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.tablayout.TabLayout;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TripDetailActivity extends BaseActivity
    implements TripDetailContract.View {

    @Inject
    TripDetailPresenter mPresenter;

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_time_depart)
    TextView tvTimeDepart;
    @BindView(R.id.tv_trip_status)
    TextView tvTripStatus;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_dest)
    TextView tvDest;
    @BindView(R.id.tv_start_trip)
    TextView tvStartTrip;
    @BindView(R.id.tl_trip_status)
    TabLayout tlTripStatus;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;

    private Unbinder unbinder;

    private MyPagerAdapter mAdapter; // viewpager adapter

    private TripVO mTrip; // 从上个界面传递过来的
    private TripVO currentTrip; // 当前显示的行程
    /**
     * This is set only when a trip arrives in the intent. Refresh, start and onStart skip their
     * presenter calls while it is null, and the header button passes it as it is.
     */
    private String mTripUuid;
    private int mRetainedCount;
    /**
     * classifyOrders clears and refills these lists in place, and the adapter hands these same
     * objects to its pages on every rebuild, so they must not be reassigned.
     */
    private ArrayList<OrderVO> receivingOrders = new ArrayList<>();
    private ArrayList<OrderVO> deliveringOrders = new ArrayList<>();
    private ArrayList<OrderVO> finishedOrders = new ArrayList<>();
    /**
     * Holds the last scan-order dialog so that the next dialog can close it before opening.
     */
    private SweetAlertDialog mSweetDialog;
    private int lastTabIndex = -1;

    /**
     * The trip travels as a Serializable extra under the key "PARAMS", which onCreate reads back.
     */
    public static void start(Context context, TripVO trip) {
        Intent intent = new Intent(context, TripDetailActivity.class);
        intent.putExtra("PARAMS", trip);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_detail_new);

        // Injection must come first, because later steps call mPresenter. The module receives this
        // activity as the view, so presenter callbacks arrive at showTrip, showScanOrder and the
        // other View methods.
        DaggerTripDetailComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new TripDetailModule(this))
                .build()
                .inject(this);
        // Views are bound before headView is used on the next lines.
        unbinder = ButterKnife.bind(this);
        headView.setRightTxt("代办快递");
        // The lambda reads mTripUuid at click time, so it sees the uuid assigned a few lines
        // below.
        headView.getRightView().setOnClickListener(v -> ExpressListActivity.start(this, mTripUuid));

        mTrip = (TripVO) getIntent()
                .getSerializableExtra("PARAMS");
        // The pager must exist before showTrip runs, because classifyOrders calls
        // mAdapter.notifyDataSetChanged() and would fail on a null adapter.
        setupViewPager();

        if (mTrip != null) {
            mTripUuid = mTrip.getUuid();
            mPresenter.loadTrip(mTripUuid);
            // The passed copy is drawn directly. showTrip is also the presenter's callback, so a
            // later call redraws the same fields.
            showTrip(mTrip);
        }
    }

    private void setupViewPager() {
        mAdapter =
                new MyPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(mAdapter);
        tlTripStatus.setupWithViewPager(vpPager);
        mAdapter.notifyDataSetChanged();
        tlTripStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showTrip(final TripVO trip) {
        // currentTrip is set first so that the pages rebuilt by classifyOrders' notify receive
        // this trip and not the previous one.
        currentTrip = trip;
        tvOrigin.setText(TypeUtil.toText(trip.getOriginArea()));
        tvDest.setText(TypeUtil.toText(trip.getDestArea()));
        tvTripStatus.setText(TripStatus.getStatusString(trip.getTripStatus()));
        // Example: type 2 prints only the full departure time and the 包车 label. Type 1 adds the
        // pickup time and 拼车. Any other type prints pickup and departure times with no label.
        int type = trip.getTripType();
        if (type == 1) {
            tvTimeDepart.setText(String.format(" %s接人 %s出发 %s",
                    DateUtil.format(trip.getPickUpTime()),
                    DateUtil.format(trip.getDepartTime(), "HH:mm"), "拼车"));
        } else if (type == 2) {
            tvTimeDepart.setText(String.format("%s出发 %s",
                    DateUtil.format(trip.getDepartTime()), "包车"));
        } else {
            tvTimeDepart.setText(String.format("%s接人 %s出发",
                    DateUtil.format(trip.getPickUpTime()),
                    DateUtil.format(trip.getDepartTime(), "HH:mm")));
        }

        // The start button shows only for status 2, and the header button is disabled for 4, 5 and
        // unknown statuses. Status 3 posts event 102 carrying presenter.getUploadOrder(); statuses
        // 1, 2, 4 and 5 post 103; the default posts nothing. Status 1 and the default skip
        // classifyOrders, so the tabs keep the lists from the previous call.
        switch (trip.getTripStatus()) {
            case 1:
                tvStartTrip.setVisibility(View.GONE);
                headView.getRightView().setEnabled(true);
                EventBus.getDefault().post(new SocketEvent(103));
                break;
            case 2:
                tvStartTrip.setVisibility(View.VISIBLE);
                classifyOrders(trip.getOrders());
                headView.getRightView().setEnabled(true);
                EventBus.getDefault().post(new SocketEvent(103));
                break;
            case 3:
                tvStartTrip.setVisibility(View.GONE);
                classifyOrders(trip.getOrders());
                headView.getRightView().setEnabled(true);
                EventBus.getDefault().post(new SocketEvent(102, mPresenter.getUploadOrder(trip.getUuid())));
                break;
            case 4:
            case 5:
                tvStartTrip.setVisibility(View.GONE);
                classifyOrders(trip.getOrders());
                headView.getRightView().setEnabled(false);
                EventBus.getDefault().post(new SocketEvent(103));
                break;
            default:
                tvStartTrip.setVisibility(View.GONE);
                headView.getRightView().setEnabled(false);
                break;
        }

    }


    /**
     * The argument must be non-null, since the loop dereferences it. Each order lands in exactly
     * one list: sub-status 20100, 20200 or 20300 goes to receiving, 20400 goes to delivering, and
     * any other value goes to finished.
     */
    private void classifyOrders(ArrayList<OrderVO> orderEntityList) {
        receivingOrders.clear();
        deliveringOrders.clear();
        finishedOrders.clear();
        for (OrderVO order : orderEntityList) {
            if (order.getSubStatus() == 20100 ||
                    order.getSubStatus() == 20200 ||
                    order.getSubStatus() == 20300 ||

                    order.getSubStatus() == 20100 ||
                    order.getSubStatus() == 20200 ||
                    order.getSubStatus() == 20300) {
                receivingOrders.add(order);
            } else if (order.getSubStatus() == 20400 ||
                    order.getSubStatus() == 20400) {

                deliveringOrders.add(order);
            } else {
                finishedOrders.add(order);
            }
        }
        // Because getItemPosition returns POSITION_NONE, this rebuilds all three pages, and
        // instantiateItem hands them the refilled lists.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void showAlert(String title, String content, String url, String backUpNavi) {
        // 显示一个提示框, 为了整洁,每次显示的时候先关掉之前的
        if (mSweetDialog != null && mSweetDialog.isShowing()) {
            mSweetDialog.dismissWithAnimation();
        }
        // The single confirm button is labelled with backUpNavi and only dismisses the dialog.
        new SweetAlertDialog(getContext(), 0)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(backUpNavi)
                .showCancelButton(false)
                .setConfirmClickListener(Dialog::dismiss)
                .show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This pairs with unsubscribe in onStop, so each visible period holds one subscription.
        // The refresh reloads the trip whenever the screen comes back into view.
        mPresenter.subscribe();
        if (mTripUuid != null) {
            mPresenter.refreshTrip(mTripUuid);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    /**
     * A public entry point for reloading the trip. It does nothing until a trip uuid is known.
     */
    public void refresh() {
        if (mTripUuid != null) {
            mPresenter.refreshTrip(mTripUuid);
        }
    }

    @OnClick(R.id.tv_start_trip)
    public void onViewClicked() {
        if (mTripUuid != null) {
            // Asks the presenter to start the trip. Any screen change arrives later through the
            // View callbacks.
            mPresenter.startTrip(mTripUuid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbinder is null only if onCreate never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press first closes the dialog from the base class's getDialog(), if it is
        // showing. The event still goes to super, so normal back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getDialog() != null && getDialog().isShowing()) {
                getDialog().dismiss();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showScanOrder(final String orderUuid, final Integer type, final Integer orderNum, OrderVO order) {
        if (mSweetDialog != null && mSweetDialog.isShowing()) {
            mSweetDialog.dismissWithAnimation();
        }
        TripDetailActivity ac = this;
        // Reject with type 1 calls cancelOrder(orderUuid); any other type calls cancelNotMe with
        // orderNum. View dismisses the dialog and opens the order detail for the given order.
        mSweetDialog = new SweetAlertDialog(getContext(), 0)
                .setContentText("您有新的扫码订单，请查看订单信息")
                .setTitleText("扫码下单")
                .setCancelText("拒绝")
                .setConfirmText("查看")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        if (type == 1) {
                            mPresenter.cancelOrder(orderUuid);
                        } else {
                            mPresenter.cancelNotMe(orderUuid, orderNum);
                        }
                    }
                })
                .setConfirmClickListener(dialog -> ac.navigateToOrder(order, dialog));
        mSweetDialog.show();
    }

    /**
     * The dialog is dismissed before navigating, so it does not stay attached to this activity.
     */
    private void navigateToOrder(final OrderVO order, SweetAlertDialog sDialog) {
        sDialog.dismiss();
        Navigate.openOrderDetail(this, order);
    }

    @Override
    public Context getContext() {
        // The activity is its own Context, which is used to build the dialogs.
        return this;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showTripEntity(HomeTripEntity tripEntity) {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Three fixed pages: page 0 shows receivingOrders, page 1 deliveringOrders and page 2
     * finishedOrders, each paired with currentTrip.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String name;
            switch (position) {
                case 0:
                    name = "待接";
                    break;
                case 1:
                    name = "待送";
                    break;
                case 2:
                    name = "已结束";
                    break;
                default:
                    name = "待接";
                    break;
            }
            return name;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return TripOrderListFragment.newInstance(receivingOrders, mTripUuid, position, currentTrip);
                case 1:
                    return TripOrderListFragment.newInstance(deliveringOrders, mTripUuid, position, currentTrip);
                case 2:
                    return TripOrderListFragment.newInstance(finishedOrders, mTripUuid, position, currentTrip);
            }
            return TripOrderListFragment.newInstance(null, mTripUuid, position, currentTrip);
        }

        @Override
        public TripOrderListFragment instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may return a fragment the FragmentManager already holds, in
            // which case getItem is not called. Without this update, a reused page would keep the
            // lists and trip it was created with.
            TripOrderListFragment fragment = (TripOrderListFragment) super.instantiateItem(container, position);
            switch (position) { // 每个fragment都更新arguments, 告诉目标fragment刷新了
                case 0:
                    fragment.updateArguments(receivingOrders, currentTrip);
                    break;
                case 1:
                    fragment.updateArguments(deliveringOrders, currentTrip);
                    break;
                case 2:
                    fragment.updateArguments(finishedOrders, currentTrip);
                    break;
                default:
                    break;
            }
            return fragment;
        }

        /**
         * 每次刷新数据时都重新创建页面
         */
        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes ViewPager tear down and re-instantiate all of
            // them on notifyDataSetChanged, which routes each page through instantiateItem.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
