/*
 * Displays one guide page. NewInstance stores the image resource and the button flag in the
 * arguments Bundle. OnCreateView reads them back, loads the image with Glide and shows or hides
 * the start button. Clicking the button hands control to the hosting GuideActivity's goToNext.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

public class GuideItemFragment extends BaseFragment {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_start)
    TextView mTvStart;

    /**
     * Values go into the arguments Bundle rather than fields, so they survive the system
     * recreating the fragment.
     */
    public static GuideItemFragment newInstance(int imageRes, boolean isNeedSkip) {
        GuideItemFragment itemFragment = new GuideItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageRes", imageRes);
        bundle.putBoolean("showSkip", isNeedSkip);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_guide_item, container, false);
        ButterKnife.bind(this, mView);
        Bundle bundle = getArguments();
        // A missing key reads as 0 for the image and false for showSkip, which hides the button.
        int imageRes = bundle.getInt("imageRes", 0);
        Glide.with(getContext()).load(imageRes).into(mIvBg);
        boolean showSkip = bundle.getBoolean("showSkip", false);
        // GONE rather than INVISIBLE, so hidden pages reserve no space for the button.
        mTvStart.setVisibility(showSkip ? View.VISIBLE : View.GONE);
        return mView;
    }

    @OnClick(R.id.tv_start)
    public void onClick() {
        // If the host is any other activity, or the fragment is detached and getContext is null,
        // the click does nothing.
        if (getContext() instanceof GuideActivity) {
            ((GuideActivity) getContext()).goToNext();
        }
    }
}
