/*
 * Lets a driver enter a new insurance record and submit it. onCreate loads the layout, builds the
 * injection graph with this activity as the presenter's view, binds the views and configures each
 * input field. The save click reads and trims all six fields, stops with a toast when any is empty
 * or the date check flags the range, and otherwise hands the strings to NewSecurePresenter.submit.
 * The presenter calls closePage once the submission succeeds.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.information.carsecure.newsecure.dagger.DaggerNewSecureComponent;
import anda.travel.driver.module.information.carsecure.newsecure.dagger.NewSecureModule;
import anda.travel.driver.util.DateFormatUtils;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;
import anda.travel.utils.DateUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class NewSecureActivity extends BaseActivity implements NewSecureContract.View {

    @BindView(R.id.clc_invalide_date)
    CustomLabelCombo clc_invalide_date;
    @BindView(R.id.clc_valide_date)
    CustomLabelCombo clc_valide_date;
    @BindView(R.id.cle_secure_money)
    CustomLabelEditView cle_secure_money;
    @BindView(R.id.cle_secure_no)
    CustomLabelEditView cle_secure_no;
    @BindView(R.id.cle_secure_type)
    CustomLabelEditView cle_secure_type;
    @BindView(R.id.cle_secure_com)
    CustomLabelEditView cle_secure_com;

    /**
     * Starts the screen with a plain intent carrying no extras, so the form always opens empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewSecureActivity.class);
        context.startActivity(intent);
    }

    @Inject
    NewSecurePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_secure);
        // Injection runs after setContentView and before ButterKnife.bind. The presenter only
        // needs this activity as its view, while bind needs the inflated layout to find the bound
        // fields.
        DaggerNewSecureComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new NewSecureModule(this))
                .build()
                .inject(this);
        ButterKnife.bind(this);

        clc_valide_date.setRelation(clc_valide_date);
        clc_invalide_date.setRelation(clc_invalide_date);

        cle_secure_com.setInputType("onlyChiness", 64);
        cle_secure_type.setInputType("onlyChiness", 32);
        cle_secure_no.setInputType("numEng", 64);
        cle_secure_money.setInputType("number", 10);
    }

    @Override
    public void closePage() {
        finish();
    }

    public boolean isLoadingEnabled() {
        return false;
    }

    @OnClick(R.id.btn_save)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_save: {
                // While isBtnBuffering reports true, the click returns at once and nothing is
                // validated or submitted.
                if (isBtnBuffering()) {
                    return;
                }
                // The text is trimmed, so a field holding only spaces counts as empty in the check
                // below.
                String comp = cle_secure_com.getText().toString().trim();
                String secureNo = cle_secure_no.getText().toString().trim();
                final String secureType = cle_secure_type.getText().toString().trim();
                final String moneyAccount = cle_secure_money.getText().toString().trim();
                String salesDate = clc_valide_date.getDisplayText();
                String endedDate = clc_invalide_date.getDisplayText();

                // Every field is required; if any is empty, one toast is shown and the method
                // returns before any date parsing or network call.
                if (TextUtils.isEmpty(comp)
                        || TextUtils.isEmpty(moneyAccount)
                        || TextUtils.isEmpty(salesDate)
                        || TextUtils.isEmpty(secureNo)
                        || TextUtils.isEmpty(secureType)
                        || TextUtils.isEmpty(salesDate)
                        || TextUtils.isEmpty(endedDate)) {
                    Toast.makeText(this, "\u8bf7\u8865\u5168\u4fe1\u606f\u518d\u63d0\u4ea4\uff01", Toast.LENGTH_LONG).show();
                    return;
                }
                // reject an invalid date range
                if (DateUtil.compareDates(
                        DateFormatUtils.parseDate(salesDate, false),
                        DateFormatUtils.parseDate(endedDate, false)).contains("\u6709\u8bef")) {
                    Toast.makeText(this, "\u65f6\u95f4\u9009\u62e9\u6709\u8bef\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\uff01", Toast.LENGTH_LONG).show();
                    return;
                }
                // The unparsed display strings for the two dates are sent, not the parsed values
                // used in the check above.
                presenter.submit(comp, secureNo, secureType, moneyAccount, salesDate, endedDate);
                break;
            }
            default:
        }
    }

}
