/*
 * Runs the first-launch guide. A ViewPager shows one GuideItemFragment per image resource, and
 * only the last page carries the button that calls goToNext. GoToNext records in SP that the guide
 * was seen, opens MainActivity for a logged-in user or LoginActivity otherwise, and finishes the
 * guide so Back does not return to it. The fields are injected in onCreate, before any page can be
 * clicked.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.utils.SP;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class GuideActivity extends BaseActivity {

    /**
     * Array order sets page order, and its length sets both the page count and which page counts
     * as last.
     */
    int[] imageResIds;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    UserRepository userRepository;
    @Inject
    SP sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Injection must happen in onCreate, before goToNext can run, because goToNext needs both
        // sp and userRepository.
        AppComponent component = Application.getAppComponent();
        component.inject(this);
        imageResIds = new int[]{R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};
        // With three images, getCount returns 3 and only getItem(2) passes true, so only the third
        // page shows the start button.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // 最后一页显示“立即体验”
                return GuideItemFragment.newInstance(imageResIds[position], position == imageResIds.length - 1);
            }

            @Override
            public int getCount() {
                return imageResIds.length;
            }
        });
    }

    public void goToNext() {
        // The flag is saved before navigating, whatever the login state.
        sp.put("IS_NOT_FIRST", true);
        // Login state is read at click time rather than in onCreate.
        Class nextClass = userRepository.isLogin() ? MainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, nextClass));
        finish();
    }

    @Override
    public int getBarColor() {
        return R.color.white;
    }
}
