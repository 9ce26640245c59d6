/*
 * Shows a list of banks and returns the one the user picks to the calling screen. onCreate binds
 * views, injects the presenter with this activity as its view, and sets up the list with a header
 * row and a click handler. It then asks the presenter to show cached banks and fetch fresh ones. A
 * tap puts the bank name in the result under "BANK" and closes the screen.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.module.main.mine.wallet.selectbank.dagger.DaggerSelectBankComponent;
import anda.travel.driver.module.main.mine.wallet.selectbank.dagger.SelectBankModule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

public class SelectBankActivity extends BaseActivity implements SelectBankContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    SelectBankPresenter presenter;

    SelectBankAdapter adapter;

    /**
     * Opens the screen for a result; with RESULT_OK the caller reads the chosen name from the
     * "BANK" extra for the same requestCode.
     */
    public static void start(Activity activity, int requestCode){
        Intent intent = new Intent(activity, SelectBankActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank);
        ButterKnife.bind(this);

        // Injection comes after ButterKnife.bind and before any use of the presenter below; the
        // module passes this activity in as the presenter's view.
        DaggerSelectBankComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new SelectBankModule(this))
                .build()
                .inject(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new SelectBankAdapter(this);
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_select_bank_header,mRecyclerView,false);
        adapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(adapter);
        // Taps on a row's R.id.layout_item view arrive here with the adapter position and the
        // bound bank.
        adapter.setOnClickListener(R.id.layout_item, (position, layout, bankEntity) -> onBankItemClick(position,layout,bankEntity));

        presenter.loadCachedBanks();
    }

    private void onBankItemClick(int position, View view, BankEntity bankEntity){
        // isBtnBuffering, from BaseActivity, guards against repeated taps; while it reports true,
        // the tap is ignored.
        if (isBtnBuffering()){
            return;
        }
        onBankSelected(bankEntity.getBankName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void showBanks(List<BankEntity> bankEntityList) {
        // Replaces the adapter's whole data set; it can run twice, first with the cached list and
        // then with the fetched one.
        adapter.setAll(bankEntityList);
    }

    @Override
    public void onBankSelected(String bankName) {
        // Reuses the launching intent with the bank name added as the result; finish() then
        // delivers it to the caller.
        setResult(RESULT_OK,getIntent().putExtra("BANK",bankName));
        finish();
    }
}
