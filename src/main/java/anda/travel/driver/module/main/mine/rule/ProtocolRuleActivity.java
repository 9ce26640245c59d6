/*
 * Shows a menu of agreement and rule pages and opens the chosen one in WebActivity. onViewClicked
 * is wired to five rows and picks a URL from the remote config held by ParseUtils. For the user
 * agreement, privacy policy and breach clause, it uses the config URL when the network is up and
 * the value is non-empty, and otherwise falls back to a bundled local path. The cancel and price
 * rule URLs are built from city URLs in the config plus query parameters. onCreate binds the rows
 * and onDestroy releases that binding.
 */
package anda.travel.driver.module.main.mine.rule;

import anda.travel.driver.R;
import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.ConfigManager;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.utils.NetworkUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.socks.library.KLog;

public class ProtocolRuleActivity extends BaseActivity {
    private Unbinder unbinder;

    public static void start(Context context) {
        Intent starter = new Intent(context, ProtocolRuleActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_rule);
        // The Unbinder is kept so onDestroy can detach the click listeners bound here.
        unbinder = ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_user_protocol, R.id.ll_conceal_protocol, R.id.ll_price_rule, R.id.ll_cancel_rule, R.id.ll_default_clause})
    public void onViewClicked(View view) {
        // Ignores every tap until a config has been parsed; this check is also what lets the
        // cancel and price branches call getConfig() without their own null test.
        if (ParseUtils.getInstance().getConfig() == null) {
            return;
        }
        KLog.e(ParseUtils.getInstance().getConfig().toString());
        String path;
        switch (view.getId()) {
            case R.id.ll_user_protocol:
                // With the network up but the agreement URL missing or empty, the code shows the
                // local page and also triggers a reload, so a later tap can use the remote URL.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    MyConfig config = ParseUtils.getInstance().getConfig();
                    if (config != null && !TextUtils.isEmpty(config.getUserAgreement())) {
                        path = config.getUserAgreement();
                    } else {
                        // reload the remote config and show the bundled page meanwhile
                        ConfigManager.getInstance().loadConfig(ApiConfig.getConfigUrl());
                        path = getString(R.string.user_protocol_local_path);
                    }
                } else {
                    // Offline, the code goes straight to the local page and makes no reload
                    // attempt.
                    path = getString(R.string.user_protocol_local_path);
                }

                WebActivity.actionStart(this, path, getResources().getString(R.string.user_protocol));
                break;
            case R.id.ll_conceal_protocol:
                if (NetworkUtil.isNetworkAvailable(this)) {
                    MyConfig config = ParseUtils.getInstance().getConfig();
                    if (config != null && !TextUtils.isEmpty(config.getUserPrivacyPolicy())) {
                        path = config.getUserPrivacyPolicy();
                    } else {
                        ConfigManager.getInstance().loadConfig(ApiConfig.getConfigUrl());
                        path = getString(R.string.private_protocol_local_path);
                    }
                } else {
                    path = getString(R.string.private_protocol_local_path);
                }
                WebActivity.actionStart(this, path, getResources().getString(R.string.private_protocol));
                break;
            case R.id.ll_cancel_rule:
                String driverToken1 = InfoUtils.getInstance().getDriverUuid();
                // For a city URL X and driver uuid U, this builds
                // "X?appid=<APP_KEY>&isDriver=2&driverUuid=U"; with a null or empty uuid the
                // driverUuid part is dropped. Because "?" is appended directly, X must not carry
                // its own query string.
                String cancelRule = ParseUtils.getInstance().getConfig().getCityCancelRule() + "?appid=" + AppConfig.APP_KEY
                        + "&isDriver=2" + (TextUtils.isEmpty(driverToken1) ? "" : ("&driverUuid=" + driverToken1));
                WebActivity.actionStart(this, cancelRule, "高铁快客取消规则");
                break;
            case R.id.ll_price_rule:
                String driverToken2 = InfoUtils.getInstance().getDriverUuid();
                // Builds the same query as the cancel rule, on the city price rule URL instead;
                // neither branch checks the network.
                String priceRule = ParseUtils.getInstance().getConfig().getCityPriceRule() + "?appid=" + AppConfig.APP_KEY
                        + "&isDriver=2" + (TextUtils.isEmpty(driverToken2) ? "" : ("&driverUuid=" + driverToken2));
                WebActivity.actionStart(this, priceRule, "高铁快客定价规则");
                break;
            case R.id.ll_default_clause:
                // Follows the same network and empty-value fallback as the user agreement, using
                // the breach clause URL and its local path.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    MyConfig config = ParseUtils.getInstance().getConfig();
                    if (config != null && !TextUtils.isEmpty(config.getBreachClause())) {
                        path = config.getBreachClause();
                    } else {
                        ConfigManager.getInstance().loadConfig(ApiConfig.getConfigUrl());
                        path = getString(R.string.default_clause_local_path);
                    }
                } else {
                    path = getString(R.string.default_clause_local_path);
                }
                WebActivity.actionStart(this, path, getResources().getString(R.string.default_clause));
                break;
        }
    }
}
