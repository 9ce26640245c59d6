/*
 * Shows the withdrawal rules in a list. onCreate binds views, injects the presenter through the
 * rules component, and attaches an empty adapter. onResume starts the presenter, which fills the
 * list through showWithdrawRules, and onStop stops it. Injection must finish before onResume calls
 * presenter.start.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.module.main.mine.wallet.rules.dagger.DaggerRulesActivityComponent;
import anda.travel.driver.module.main.mine.wallet.rules.dagger.RulesActivityModule;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的钱包-提现规则
 */
public class RulesActivity extends BaseActivity implements RulesContract.View {

    @Inject
    RulesPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    RulesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);

        // Binding must come first, so that mRecyclerView is set before setAdapter is called below.
        ButterKnife.bind(this);

        DaggerRulesActivityComponent.builder()
                .appComponent(Application.getAppComponent())
                .rulesActivityModule(new RulesActivityModule(this))
                .build()
                .injectRulesActivity(this);

        adapter = new RulesAdapter(this);
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Because start runs on every resume, the rules are reloaded each time the screen returns to
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    /**
     * Replaces the whole list, so the network result overwrites any locally stored rules shown
     * first.
     */
    @Override
    public void showWithdrawRules(List<WithdrawRuleEntity> rules) {
        adapter.replaceAll(rules);
    }

    @Override
    public boolean isBtnBuffering5() {
        return false;
    }
}
