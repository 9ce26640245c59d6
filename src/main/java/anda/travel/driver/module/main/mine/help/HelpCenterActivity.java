/*
 * Runs the help center screen. onCreate binds the views, injects a HelpCenterPresenter through
 * DaggerHelpCenterComponent, sets up the question list and starts the presenter. The presenter
 * reports questions back through showFaqs. Tapping a question opens its detail page, and the four
 * action rows send clicks either to the presenter or straight to another screen.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.ProblemEntity;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import anda.travel.driver.module.main.mine.help.dragger.DaggerHelpCenterComponent;
import anda.travel.driver.module.main.mine.help.dragger.HelpCenterModule;
import anda.travel.driver.module.vo.FaqVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SysConfigUtils;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

public class HelpCenterActivity extends BaseActivity implements HelpCenterContract.View {

    /**
     * 常见问题
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tv_tag)
    TextView mTvTag;

    FaqAdapter faqAdapter;
    LinearLayoutManager layoutManager;

    @Inject
    HelpCenterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        // The module is given this activity as the view, so the injected presenter reports back to
        // this same instance.
        DaggerHelpCenterComponent.builder().appComponent(Application.getAppComponent()).helpCenterModule(new HelpCenterModule(this)).build().inject(this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        faqAdapter = new FaqAdapter(this);
        recycler_view.setAdapter(faqAdapter);
        // Turns off the list's own nested scrolling, leaving scroll handling to an enclosing
        // nested-scrolling parent if the layout has one.
        recycler_view.setNestedScrollingEnabled(false);
        faqAdapter.setOnItemClickListener((position, view, problem) -> HelpCenterActivity.this.onFaqClick(position, view, problem));
        // start comes last, after the adapter exists and is attached, so any data the presenter
        // passes to showFaqs has somewhere to go.
        presenter.start();

    }
    private void onFaqClick(int position, View view, ProblemEntity problem) {
        // A null item is ignored instead of being turned into a FaqVO.
        if (problem == null)
            return;
        Navigate.toFaqDetail(this, FaqVO.createFrom(problem));
    }
    @Override
    public Context getContext() {
        return this;
    }

    public boolean isActive() {
        return false;
    }

    /**
     * All four rows share this handler. Customer service and listener check are handled here;
     * feedback and error upload go through the presenter.
     */
    @OnClick(value = {R.id.rl_contact_customer_service, R.id.rl_advice_feedback, R.id.rl_listener_check, R.id.rl_upload_error})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.rl_contact_customer_service:
                SysConfigUtils.getInstance().contactCustomerService(this);
                break;
            case R.id.rl_advice_feedback:
                presenter.openAdviceFeedback();
                break;
            case R.id.rl_listener_check:
                ListenerCheckActivity.start(this);
                break;
            case R.id.rl_upload_error:
                presenter.uploadError();
                break;
        }

    }

    @Override
    public void showFaqs(List<ProblemEntity> faqs) {
        // The heading above the list shows only when there is at least one question; a null list
        // and an empty list both hide it.
        if (faqs != null && faqs.size() > 0) {
            mTvTag.setVisibility(View.VISIBLE);
        } else {
            mTvTag.setVisibility(View.GONE);
        }
        faqAdapter.setData(faqs);
    }
}
