/*
 * Fragment with a scrolling notice bar. onCreate injects the presenter; onCreateView inflates the
 * layout, hides the bar and asks the presenter for notices. The presenter answers through
 * showNotices, which either shows and scrolls the titles or keeps the bar hidden. Taps either
 * close the bar or open the notice list, and reload requests the notices again. onDestroyView
 * stops scrolling, calls presenter.unsubscribe and releases the view bindings.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.notice.dagger.DaggerNoticeComponent;
import anda.travel.driver.module.notice.dagger.NoticeModule;
import anda.travel.driver.module.notice.list.NoticeListActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.paradoxie.autoscrolltextview.VerticalTextview;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页滚动公告
 */
public class NoticeFragment extends BaseFragment implements NoticeContract.View {

    @Inject
    NoticePresenter presenter;

    VerticalTextview mTvNotice;
    ImageView mImgClose;
    LinearLayout mLayoutNotice;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerNoticeComponent.builder()
                .component(getAppComponent())
                .module(new NoticeModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notice, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The bar stays hidden until showNotices receives at least one title, so an empty bar
        // never flashes.
        mLayoutNotice.setVisibility(View.GONE);
        presenter.loadNotices();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Scrolling is stopped before unbind, while the view field is still set.
        mTvNotice.stopAutoScroll();
        presenter.unsubscribe();
        unbinder.unbind();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // 关闭公告栏
                mTvNotice.stopAutoScroll();
                mLayoutNotice.setVisibility(View.GONE);
                break;
            // Tapping the text or the bar itself opens the full notice list.
            case R.id.tv_notice:
            case R.id.layout_notice:
                NoticeListActivity.start(getContext());
                break;
        }
    }

    /**
     * A later non-empty result makes the bar visible again, even after the user closed it.
     */
    public void reload() {
        presenter.loadNotices();
    }

    @Override
    public void showNotices(List<String> tittleList) {
        // Null and empty lists are handled the same way: the bar is hidden and scrolling is not
        // started.
        if (tittleList == null || tittleList.isEmpty()) {
            mLayoutNotice.setVisibility(View.GONE);
            return;
        }
        mLayoutNotice.setVisibility(View.VISIBLE);
        mTvNotice.setTextList(tittleList);
        mTvNotice.startAutoScroll();
    }
}
