/*
 * Setting for how much the app announces. On open it reads the stored flag from the user
 * repository, and each tap on one of the two options writes the flag back and redraws. Exactly one
 * option is marked selected at a time, and the notice text follows the same flag.
 */
package anda.travel.driver.module.report;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.view.HeadView;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * 播报设置：全部播报 / 仅首页播报
 */
public class ReportActivity extends BaseActivity {

    @Inject
    UserRepository userRepository;

    HeadView mHeadView;
    TextView mTvReportAll;
    TextView mTvReportSpecial;
    TextView mTvNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout so that userRepository is ready for the first
        // showReport call.
        Application.getAppComponent().inject(this);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        showReport(userRepository.isReportAll());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report_all:
                // The choice is stored first and then redrawn, so the screen matches what was
                // saved.
                userRepository.setReportAll(true);
                showReport(true);
                break;
            case R.id.tv_report_special:
                userRepository.setReportAll(false);
                showReport(false);
                break;
            default:
                break;
        }
    }

    private void showReport(boolean isReportAll) {
        mTvReportAll.setSelected(isReportAll);
        mTvReportSpecial.setSelected(!isReportAll);
        mTvNotice.setText(isReportAll ? R.string.report_all_notice : R.string.report_special_notice);
    }
}
