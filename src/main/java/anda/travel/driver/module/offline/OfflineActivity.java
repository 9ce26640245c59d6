/*
 * Hosts the two-page offline-map screen: a ViewPager whose pages come from OfflineAdapter, plus a
 * left and a right tab label kept in step with the page shown. The first page comes from the
 * "PARAMS" intent extra. Later changes arrive from tab clicks, swipes and OfflineEvent posts on
 * the EventBus. Tab clicks and swipes reach updateTabs through onPageSelected, while events go
 * through selectPage, so the tab highlight follows the page either way.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.KeyboardUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.img_back) ImageView mImgBack;
    @BindView(R.id.tv_left) TextView mTvLeft;
    @BindView(R.id.tv_right) TextView mTvRight;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    /**
     * The page index travels in the "PARAMS" extra; 0 opens the download page and 1 the list page,
     * as OfflineAdapter maps them.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, OfflineActivity.class);
        starter.putExtra("PARAMS", index);
        context.startActivity(starter);
    }

    /**
     * The adapter sits here, and currentPosition below it mirrors the page the pager shows;
     * selectPage and onPageSelected both write it.
     */
    OfflineAdapter adapter;
    //当前选中的页码
    int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline); //加载布局文件
        ButterKnife.bind(this); //绑定view
        // The adapter must be set before selectPage runs, or setCurrentItem would have no pages to
        // move to.
        adapter = new OfflineAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        // With no extra the screen opens on page 0.
        selectPage(getIntent().getIntExtra("PARAMS", 0));
        // Registration comes after the first page is set, and onOfflineEvent can fire from here
        // until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //注销
    }

    /**
     * updateTabs is called directly because moving to the page already shown, such as index 0 on a
     * fresh pager, does not trigger onPageSelected.
     */
    private void selectPage(int index) {
        currentPosition = index;
        mViewPager.setCurrentItem(currentPosition);
        updateTabs(index);
    }

    /**
     * Index 1 highlights the right tab; every other index, for example 0, highlights the left tab.
     */
    private void updateTabs(int index) {
        if (index == 1) {
            mTvLeft.setSelected(false);
            mTvRight.setSelected(true);
        } else {
            mTvLeft.setSelected(true);
            mTvRight.setSelected(false);
            // The keyboard is hidden whenever any page other than 1 is highlighted.
            KeyboardUtils.hideSoftInput(mViewPager);
        }
    }

    @OnClick({R.id.img_back, R.id.tv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_left:
                // The tabs are not updated here; the page change reaches updateTabs through
                // onPageSelected.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_right:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        currentPosition = i;
        updateTabs(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * 收到一个切换访问的Event, 更新选中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event) {
        // Code 1 asks for a page switch and data holds the page index as an Integer, so
        // OfflineEvent(1, 1) from the download page selects page 1.
        if (event.code == 1) {
            selectPage((Integer)event.data);
        }
    }

}
