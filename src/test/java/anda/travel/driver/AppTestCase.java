package anda.travel.driver;

import anda.travel.driver.common.Application;
import anda.travel.driver.module.order.OrderActivity;
import anda.travel.driver.module.order.detail.OrderDetailActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.driver.util.DeviceUtil;
import anda.travel.driver.util.Navigate;
import anda.travel.network.RequestParams;
import anda.travel.utils.SP;
import anda.travel.network.RetrofitRequestTool;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Scheduler;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;
import rx.schedulers.Schedulers;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server: the server is started on 127.0.0.1 and the
 * app's server setting (anda.api.host) points at it; the host's role (starting services the app asks for,
 * delivering main-thread messages) is played by these helpers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestCase.BindingContext.class)
public abstract class AppTestCase {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "abc123";
    /** 设备位置（设置 amap.location，命令行没有给出时） */
    public static final String LOCATION = "24.48,118.09";

    /** The services the app started, one each by class name. */
    private static final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /** The connections the app bound, each with the intent it was bound with, until that service runs. */
    private static final Map<ServiceConnection, Intent> binds = new LinkedHashMap<>();
    /** The app's background work (its requests among it) handed to Schedulers.io() and not yet run to its end. */
    private static final AtomicInteger backgroundWork = new AtomicInteger();
    private static boolean backgroundWorkCounted;

    protected StandInServer server;
    protected StandInServer.Driver driver;

    @Before
    public void startServer() throws Exception {
        // Installs the counting io scheduler before anything in the test can call Schedulers.io().
        // It runs only once per JVM, so every test shares one counter.
        countBackgroundWork();
        rearmClicks();
        forgetFileProviderRoots();
        server = new StandInServer(RetrofitRequestTool.getKey());
        server.start();
        // The app reads this on its requests; it is set per test because each test has its own
        // server.
        System.setProperty("anda.api.host", server.host());
        // A location given with -Damap.location on the command line wins over LOCATION.
        if (System.getProperty("amap.location") == null) System.setProperty("amap.location", LOCATION);
        com.amap.api.location.AMapLocationClient.setLocation(null); // 不留上一个测试交给定位的位置
        driver = server.addDriver(PHONE, PASSWORD, "张师傅");
        // With this preference set, LaunchActivity goes straight to the login screen.
        new SP(RuntimeEnvironment.getApplication()).put("IS_NOT_FIRST", true); // 引导页已看过
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Granted up front so the app's permission checks pass without asking.
        app.grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() throws Exception {
        // Services stay in the static map across tests. Destroying them here keeps one test's
        // services from running into the next.
        for (ServiceController<?> service : services.values()) {
            service.destroy();
        }
        // Both maps are static, so clearing them keeps the next test from reaching this test's
        // services or connections.
        services.clear();
        binds.clear();
        server.shutdown();
    }

    /** Schedulers.io() as the app gets it in the tests: a pool of threads that counts the work it has not finished. */
    private static void countBackgroundWork() {
        if (backgroundWorkCounted) return;
        backgroundWorkCounted = true;
        // Daemon threads, so a request that never returns cannot keep the JVM running after the
        // tests.
        ExecutorService pool = Executors.newCachedThreadPool(work -> {
            Thread thread = new Thread(work, "RxIoScheduler");
            thread.setDaemon(true);
            return thread;
        });
        Scheduler io = Schedulers.from(work -> {
            // Counts the work before it is handed to the pool. awaitOpeningAnswers can then never
            // see zero between scheduling and running.
            backgroundWork.incrementAndGet();
            pool.execute(() -> {
                try {
                    work.run();
                } finally {
                    // In finally, so work that throws still uncounts itself; otherwise
                    // awaitOpeningAnswers would time out.
                    backgroundWork.decrementAndGet();
                }
            });
        });
        // RxJava 1 accepts a schedulers hook only once. The reset drops any earlier hook so that
        // registering does not throw.
        RxJavaPlugins.getInstance().reset();
        RxJavaPlugins.getInstance().registerSchedulersHook(new RxJavaSchedulersHook() {
            @Override
            public Scheduler getIOScheduler() {
                return io;
            }
        });
        // Drops the io scheduler Schedulers may already have built, so the next Schedulers.io()
        // asks the hook.
        Schedulers.reset();
    }

    /**
     * FileProvider keeps the roots of the first app files dir it saw; each test has new dirs, as no device does.
     */
    @SuppressWarnings("unchecked")
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Reads a private static field by name; if the library renames it, every test fails here
        // with NoSuchFieldException.
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<String, ?>) cache.get(null)).clear();
    }

    /**
     * ButterKnife ignores clicks until the main thread runs once after the last one; a test that ended
     * right after a click leaves that switch off for the next test, as no user could.
     */
    public static void rearmClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs the driver in through the app's own repository, as the login screen does. */
    protected void loggedIn() {
        RequestParams params = DeviceUtil.createParamsBuilder(RuntimeEnvironment.getApplication())
                .putParam("mobile", PHONE)
                .putParam("password", PASSWORD)
                .build();
        // toBlocking().first() waits on this thread, so the driver is logged in when the method
        // returns.
        Application.getAppComponent().getUserRepository().reqLogin(params).toBlocking().first();
    }

    /** Runs main-thread messages until the condition holds (background work may still be running). */
    public static void waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Idles before the first check, so even a zero timeout runs the main thread once;
            // waitUntil(() -> true, 0) is used for just that.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The timeout is checked after the condition, so a condition that holds at the
            // deadline still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // Gives the background threads time between rounds without spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the latest toast shows this text; on time-out, says which toast it shows. */
    public static void toastIs(String expected) {
        try {
            waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 10000);
        } catch (AssertionError e) {
            // Replaces the bare time-out with the text actually shown (null if no toast came).
            throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Waits until the app's requests (a screen's opening ones among them) have been answered and their answers
     * have reached the main thread, so that a late answer does not undo the next action.
     */
    public static void awaitOpeningAnswers() {
        waitUntil(() -> backgroundWork.get() == 0, 10000);
        // Idles once more: work that ended after the last round may have posted its answer to the
        // main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets a second of real time pass while the main thread runs: the app's buttons ignore a click within a
     * second of the last one (BaseActivity.isBtnBuffering, BaseFragment.isFastClick), and its ride track
     * times each location by the real clock.
     */
    public static void letASecondPass() {
        // 1100 ms leaves 100 ms over the one-second window; the 2000 ms limit only guards against
        // a stalled clock.
        long end = System.currentTimeMillis() + 1100;
        waitUntil(() -> System.currentTimeMillis() > end, 2000);
    }

    /**
     * Starts the services the app asked the system for, as Android would: the first start or bind of a
     * service creates it, a later start reaches the running one, and a bound connection is given the binder
     * of the service that its intent names.
     */
    public static void startRequestedServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        // Drains every start the app queued; startCommand(0, 1) delivers it with no flags and
        // start id 1.
        while ((intent = app.getNextStartedService()) != null) {
            running(intent).withIntent(intent).startCommand(0, 1);
        }
        // Iterates a copy and removes before connecting, so each connection is connected once. A
        // bind made during onServiceConnected waits for the next call.
        for (Map.Entry<ServiceConnection, Intent> bind : new ArrayList<>(binds.entrySet())) {
            binds.remove(bind.getKey());
            Intent named = bind.getValue();
            bind.getKey().onServiceConnected(named.getComponent(), running(named).get().onBind(named));
        }
    }

    private static ServiceController<? extends Service> running(Intent intent) {
        // Keyed by class name: the first start or bind creates the service, and later ones reach
        // the same instance without a second onCreate.
        return services.computeIfAbsent(intent.getComponent().getClassName(), name -> {
            try {
                // A component that is not a Service fails here with ClassCastException.
                return Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * bindService as the system keeps it: the connection with the intent it was bound with, connected once
     * the service that the intent names runs (startRequestedServices). Robolectric keeps the connection
     * without its intent and connects it at once, to no service.
     */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class BindingContext extends ShadowContextImpl {
        @Implementation
        @Override
        protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
            // Binding the same connection again only replaces its intent; it is still connected
            // once.
            binds.put(connection, service);
            return true;
        }
    }

    /** The view with this id in the latest showing dialog that shows it (the loading dialog may be on top). */
    public static View inDialog(int id, long timeoutMs) {
        View[] found = new View[1];
        waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Newest dialog first, and only showing dialogs and visible views count, so a hidden
            // copy of the id is skipped.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
                if (v != null && v.getVisibility() == View.VISIBLE) found[0] = v;
            }
            return found[0] != null;
        }, timeoutMs);
        return found[0];
    }

    /** Waits for the app to start another activity and brings it up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextActivity(Activity from, Class<T> expected, long timeoutMs) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            // Started each round because the app may start a service and wait on it before
            // starting the activity.
            startRequestedServices();
            // Taking the intent consumes it; a second call sees the app's next start.
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        }, timeoutMs);
        // Compares the exact class name; a subclass of expected is reported as a wrong start.
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " but started " + next[0].getComponent().getClassName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next[0]);
        return controller.setup().get();
    }

    /** Opens the ride screen of the order as the order detail does: the pick-up step, or the ride. */
    public static OrderActivity openRide(String uuid, int subStatus, boolean pickUp) {
        OrderVO order = new OrderVO();
        order.uuid = uuid;
        order.subStatus = subStatus;
        if (pickUp) {
            Navigate.openPickUp(RuntimeEnvironment.getApplication(), uuid, order, true);
        } else {
            Navigate.openOrderOngoing(RuntimeEnvironment.getApplication(), uuid, order, true);
        }
        // Taken from the application, as Navigate was given the application context.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    /** The driver slides the slider (SlideView) all the way to the right. */
    public static void slide(View slider) {
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // x = 100000 lies past any slider width, so the release counts as a full slide; down and
        // up share one time.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100000, 0, 0));
    }

    /** The first TextView under v that shows exactly this text. */
    public static View withText(View v, String text) {
        // Depth first, so the first match in layout order wins; contentEquals also matches styled
        // text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A button at the bottom of the order detail (订单详情底部的按钮). */
    public static View button(OrderDetailActivity a, String text) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Scrolls to the last row so the RecyclerView binds the bottom buttons before they are
        // searched.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> withText(list, text) != null, 5000);
        return withText(list, text);
    }

    /** Starts the long connection (SocketService) and waits until it is logged in and the device has a location. */
    protected void openLongConnection() {
        SocketService.start(RuntimeEnvironment.getApplication(), null);
        startRequestedServices();
        // Both must hold: the server saw the login, and LocUtils has a first location to upload.
        waitUntil(() -> server.socket().loggedIn.containsKey(driver.uuid) && LocUtils.getInstance().getCurrentLatLng() != null, 10000);
    }

    /** The locations the long connection uploaded (UPLOAD_LOCATION), in order. */
    protected List<JSONObject> uploads() {
        // Parses every message the socket received on each call; the list is in arrival order.
        return server.socket().received.stream().map(JSON::parseObject)
                .filter(m -> "UPLOAD_LOCATION".equals(m.getString("type"))).collect(Collectors.toList());
    }

    /** The location the long connection uploads at the next heartbeat (ten seconds on). */
    protected JSONObject nextUpload() {
        int before = uploads().size();
        // Moves the main-thread clock ten seconds so the heartbeat fires; the upload itself
        // arrives off the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> uploads().size() > before, 10000);
        // Returns the latest upload, which may be later than the first new one.
        return uploads().get(uploads().size() - 1);
    }

    /** The texts a user sees on the screen. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // An invisible or gone view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) out.add(t.toString());
            else if (h != null && h.length() > 0) out.add("[" + h + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
