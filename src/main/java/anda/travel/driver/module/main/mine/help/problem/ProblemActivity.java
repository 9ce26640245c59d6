/*
 * Shows one FAQ entry. start() packs a FaqVO under the "FAQ" extra, and onCreate reads it back,
 * puts its title in the header and loads its link_url in a WebView whose progress drives a
 * progress bar. The activity expects to be launched through start(), because onCreate uses the
 * extra directly.
 */
package anda.travel.driver.module.main.mine.help.problem;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.help.problem.dagger.DaggerProblemComponent;
import anda.travel.driver.module.main.mine.help.problem.dagger.ProblemModule;
import anda.travel.driver.module.vo.FaqVO;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * 常见问题详情
 */
public class ProblemActivity extends BaseActivity implements ProblemContract.View {

    public static void start(Context context, FaqVO vo) {
        Intent intent = new Intent(context, ProblemActivity.class);
        // The key must match the one read in onCreate; FaqVO travels as a Serializable.
        intent.putExtra("FAQ", vo);
        context.startActivity(intent);
    }

    @Inject
    ProblemPresenter presenter;

    HeadView head_view;
    WebView web_view;
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        ButterKnife.bind(this);
        DaggerProblemComponent.builder().appComponent(Application.getAppComponent()).problemModule(new ProblemModule(this)).build().inject(this);

        FaqVO vo = (FaqVO) getIntent().getSerializableExtra("FAQ");
        head_view.setTitle(vo.title);
        // With a WebViewClient set, page navigation stays inside this WebView instead of going to
        // another app.
        web_view.setWebViewClient(new WebViewClient());
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar stays visible below 100 and is hidden once progress reaches 100.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        web_view.loadUrl(vo.link_url);
    }
}
