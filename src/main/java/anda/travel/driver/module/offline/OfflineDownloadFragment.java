/*
 * Download page of the offline-map screen: it shows downloading and finished cities through
 * OfflineDownloadAdapter and turns taps into presenter calls. Dagger injects the presenter in
 * onAttach, before onCreateView registers the page with it. The presenter then pushes data back
 * through showCityList, which refreshes the list and sets the selected state of the update-all,
 * download-all and pause-all buttons. Those selected states double as enabled flags, since onClick
 * acts only on a selected button. The switch label posts an OfflineEvent that moves
 * OfflineActivity to the list page.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.CityList;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.driver.module.offline.dagger.DaggerOfflineDownloadComponent;
import anda.travel.driver.module.offline.dagger.OfflineDownloadModule;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapStatus;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OfflineDownloadFragment extends BaseFragment implements OfflineDownloadContract.View {

    @BindView(R.id.tv_updateall)
    TextView mTvUpdateall;
    @BindView(R.id.layout_updateall)
    LinearLayout mLayoutUpdateall;
    @BindView(R.id.tv_downloadall)
    TextView mTvDownloadall;
    @BindView(R.id.layout_downloadall)
    LinearLayout mLayoutDownloadall;
    @BindView(R.id.tv_pauseall)
    TextView mTvPauseall;
    @BindView(R.id.layout_pauseall)
    LinearLayout mLayoutPauseall;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.tv_switch)
    TextView mTvSwitch;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Injected in onAttach and null before that.
     */
    @Inject OfflineDownloadPresenter presenter;
    OfflineDownloadAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_offline_download, container, false);
        ButterKnife.bind(this, rootView);

        // Row taps pass their position to onItemClick so it can tell which section the row is in.
        adapter = new OfflineDownloadAdapter(rootView.getContext());
        //离线地图被点击,相应的操作
        adapter.setOnViewClickListener(R.id.layout_item, (position, holder, item) -> {
            onItemClick(position, holder, item);
        });
        adapter.setEmptyView(mLayoutEmpty);
        // The presenter is registered right after this, which relies on the injection done in
        // onAttach, since onAttach runs before onCreateView.
        mRecyclerView.setAdapter(adapter);

        //注册到p层
        presenter.register();
        return rootView;
    }

    /**
     * This is the last tapped city, kept because the delete dialog's callback receives only the
     * clicked view and not the city.
     */
    OfflineMapCity selectedCity;

    private void onItemClick(int position, View holder, OfflineMapCity item) {
        // Rapid repeat taps are dropped before any state is touched.
        if (isFastClick()) {
            return;
        }
        // The tap branches on the city's download state: PAUSE resumes the download, SUCCESS asks
        // to delete, NEW_VERSION updates and UNZIP does nothing.
        selectedCity = item;

        //当前列表状态
        switch (item.getState()) {
            case OfflineMapStatus.PAUSE:
                //开始下载
                presenter.downloadCity(item.getCity());
                break;

            // Taps are ignored while the map is being extracted.
            case OfflineMapStatus.UNZIP:
                break;
            // The dialog reports back through onDeleteClick, which reads selectedCity set just
            // above.
            case OfflineMapStatus.SUCCESS:
                //删除
                OfflineDeleteDialog dialog = new OfflineDeleteDialog(getContext(), view -> onDeleteClick(view));
                dialog.show();
                break;
            case OfflineMapStatus.NEW_VERSION:
                presenter.updateCity(item.getCity());
                break;
            // For the remaining states, such as LOADING or WAITING, a tap pauses only inside the
            // downloading section; with a count of 2, position 1 pauses and position 3 does
            // nothing.
            default:
                if (position < adapter.getDownloadingCount()) {
                    //暂停下载
                    presenter.pauseCity(item.getCity());
                }
                break;

        }
    }

    /**
     * Both dialog buttons arrive here, but only tv_delete deletes, so cancel has no effect.
     */
    private void onDeleteClick(View view) {
        if (view.getId() == R.id.tv_delete) {
            //删除
            if (selectedCity != null) {
                presenter.deleteCity(selectedCity.getCity());
            }
        }
    }

    /**
     * presenter.onStart runs on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    /**
     * presenter.onStop runs when the view is destroyed, not on pause.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onStop();
    }

    /**
     * The component combines the app component with a module wrapping this fragment as the View,
     * and it must be built before onCreateView uses the presenter.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerOfflineDownloadComponent
                .builder()
                .appComponent(Application.getAppComponent())
                .offlineDownloadModule(new OfflineDownloadModule(this))
                .build()
                .injectFragment(this);
    }

    /**
     * The three bulk buttons listen on their layouts but read the selected state of their text
     * views, which showCityList and the setters keep current.
     */
    @OnClick({R.id.layout_updateall, R.id.layout_downloadall, R.id.layout_pauseall, R.id.tv_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_updateall:
                // An unselected button means there is nothing to act on, so the tap is ignored.
                if (mTvUpdateall.isSelected()) {
                    presenter.updateAll();
                }
                break;
            case R.id.layout_downloadall:
                if (mTvDownloadall.isSelected()) {
                    presenter.downloadAll();
                }
                break;
            case R.id.layout_pauseall:
                if (mTvPauseall.isSelected()) {
                    presenter.pauseAll();
                }
                break;
            case R.id.tv_switch:
                //切换到已完成列表
                EventBus.getDefault().post(new OfflineEvent(1, 1));
                break;
        }
    }

    /**
     * These setters are called by the presenter and also by showCityList.
     */
    @Override
    public void setUpdateAllSelected(boolean selected) {
        mTvUpdateall.setSelected(selected);
    }

    @Override
    public void setDownloadAllSelected(boolean selected) {
        mTvDownloadall.setSelected(selected);
    }

    @Override
    public void setPauseAllSelected(boolean selected) {
        mTvPauseall.setSelected(selected);
    }

    /**
     * The list and downloadingCount go to the adapter together so that the section boundary
     * matches the rows. Update-all is selected only for a non-null, non-empty updataList.
     */
    @Override
    public void showCityList(CityList cities) {
        //更新地图
        adapter.updateCities(cities.list, cities.downloadingCount);
        //更新底部按钮状态
        setUpdateAllSelected(cities.updataList != null && cities.updataList.size() > 0);
        // Download-all is enabled when any city is paused and pause-all when any city is loading.
        setDownloadAllSelected(cities.hasPausing);
        setPauseAllSelected(cities.hasLoading);
    }
}
