/*
 * Runs the splash screen. After injection it requests phone-state, location and storage
 * permissions, then starts the socket service whatever the outcome. Once SocketService.start calls
 * back, it waits one second and routes on: to the guide on first launch, else to the main screen
 * if logged in, else to login. A tap on the skip label routes at once. All timers share one
 * CompositeSubscription, which navigateNext unsubscribes so that a pending timer cannot trigger a
 * second navigation.
 */
package anda.travel.driver.module.launch;

import anda.travel.driver.R;
import anda.travel.driver.api.ApiConfig;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.configurl.ConfigManager;
import anda.travel.driver.data.entity.SafeAdEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.guide.GuideActivity;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.util.PermissionUtil;
import anda.travel.utils.BarUtils;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SP;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class LaunchActivity extends BaseActivity
{

	@Inject
	SP sp;

	@Inject
	UserRepository userRepository;

	@BindView(R.id.tv_jump)
	TextView mBtJump;

	@BindView(R.id.iv_ad)
	ImageView mLaunchBg;

	private SafeAdEntity safeAd;
	protected CompositeSubscription subscriptions = new CompositeSubscription();
	private PermissionUtil.PermissionTool permissionTool;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// On API 23 and above the light status bar is set through the system UI flag; older
		// versions use the BarUtils fallback.
		if (Build.VERSION.SDK_INT >= 23)
		{
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		else
		{
			BarUtils.setStatusBarLightMode(this, true);
		}
		setContentView(R.layout.activity_launch);
		ButterKnife.bind(this);
		// Injection must come before the permission request, because the chain it starts ends in
		// navigateNext, which reads sp and userRepository.
		Application.getAppComponent().inject(this);


		// Granted and denied both lead to startSocket, so the launch continues even if the user
		// refuses permissions.
		permissionTool = PermissionUtil.createPermissionTool(new PermissionUtil.PermissionListener()
		{
			@Override
			public void onGranted()
			{
				startSocket();
			}

			@Override
			public void onDenied(String... permission)
			{
				startSocket();
			}
		});

		/**
		 * 请求必要权限
		 */
		permissionTool.requestPermissions(this, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Unsubscribing cancels any pending delay or countdown, so no navigation runs after the
		// activity is destroyed.
		this.subscriptions.unsubscribe();
		SocketService.stop();
	}

	@Override
	public int getBarColor()
	{
		return R.color.launch_title_color;
	}

	private void navigateNext()
	{
		// Once a CompositeSubscription is unsubscribed, it also unsubscribes anything added to it
		// later, so no timer can start a second navigation.
		this.subscriptions.unsubscribe();

		final boolean isNotFirst = sp.getBoolean("IS_NOT_FIRST");
		// IS_NOT_FIRST false leads to GuideActivity; true with a logged-in user leads to
		// MainActivity; true without a login leads to LoginActivity.
		final Class destClazz = !isNotFirst ? GuideActivity.class : userRepository.isLogin() ?
				MainActivity.class : LoginActivity.class;
		startActivity(new Intent(this, destClazz));
		finish();
	}

	private void startSocket()
	{
		// 配置 socket
		ConfigManager.getInstance().init(ApiConfig.getHost());
		SocketService.start(this, () ->
		{
			startDelayedJump();
		});
	}

	private void startDelayedJump()
	{
		Logger.log("onReady 触发！");
		// Both success and error of the one-second timer route on, so the splash does not stall if
		// the timer fails.
		subscriptions.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
				.compose(RxUtil.applySchedulers())
				.subscribe(l ->
				{
					LaunchActivity.this.onDelayElapsed(l);
				}, e ->
				{
					LaunchActivity.this.onDelayError(e);
				}));
	}

	private void onDelayElapsed(Long aLong)
	{
		goNext();
	}

	private void onDelayError(Throwable e)
	{
		goNext();
		e.printStackTrace();
	}

	private void goNext()
	{
		navigateNext();
	}

	private void startCountdown()
	{
		// interval emits 0, 1, 2 and so on, one second apart; take(6) stops after tick 5.
		subscriptions.add(Observable.interval(1, TimeUnit.SECONDS)
				.take(6)
				.compose(RxUtil.applySchedulers())
				.subscribe(l ->
				{
					LaunchActivity.this.onCountdownTick(l);
				}, e ->
				{
					LaunchActivity.this.onCountdownError(e);
				}));
	}

	private void onCountdownTick(Long time)
	{
		// Tick l shows 5 - l: tick 0 shows 5, and tick 5 shows 0 and navigates, about six seconds
		// after subscribing.
		mBtJump.setText(String.format("跳过 %d", 5L - time));
		mBtJump.setVisibility(View.VISIBLE);

		if (5L - time == 0)
		{
			navigateNext();
		}
	}

	private void onCountdownError(Throwable e)
	{
		navigateNext();
		e.printStackTrace();
	}

	// 请求权限回调
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result so the permission tool can finish its request and call the listener.
		permissionTool.onActivityResult(this, requestCode, resultCode);
	}

	// 请求权限回调
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the system's permission answer to the tool, which then calls onGranted or
		// onDenied.
		permissionTool.onPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@OnClick({R.id.tv_jump, R.id.iv_ad})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.iv_ad:
				// The ad tap acts only when an ad with a warn link is set. It opens login, then
				// the web page on top of it, with no transition, and closes the splash.
				if (null != safeAd && safeAd.getWarnLink() != null)
				{
					LoginActivity.start(this);
					WebActivity.actionStart(this, safeAd.getWarnLink(), safeAd.getWarnName(), false);
					overridePendingTransition(0, 0);
					this.finish();
				}
				break;
			case R.id.tv_jump:
				navigateNext();
				break;
			default:
				break;
		}
	}

	@Override
	protected boolean checkServiceOnCreate() {
		return false;
	}
}
