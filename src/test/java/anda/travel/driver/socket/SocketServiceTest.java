/*
 * Exercises what the app does once the driver goes on duty: the periodic location upload and the
 * sounds it plays. The onDuty helper records every media source that the shadow media player is
 * asked to prepare, logs in and opens the main screen from launch. It then waits for the first
 * duty-status query and its answers, taps duty and waits for the listening label. The tests check
 * the uploaded location and order uuid as EventBus socket events attach and clear an order, that
 * the duty-off speech is skipped while the phone rings, and that a pushed order shows its popup
 * and plays the notification sound.
 */
package anda.travel.driver.socket;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.UploadOrderEntity;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.main.MainActivity;

import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SocketServiceTest extends AppTestCase {

    /** 声音服务被要求播放的声音 */
    private final List<DataSource> played = new ArrayList<>();

    private MainActivity onDuty() {
        // Called for each data source a shadow MediaPlayer prepares: it records the source and
        // reports a 1000 ms clip with no preparation delay, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        loggedIn();
        MainActivity main = nextActivity(Robolectric.buildActivity(LaunchActivity.class).setup().get(), MainActivity.class, 10000);
        // At least one duty-status call must have reached the server before its answers are
        // awaited and the duty button is tapped.
        waitUntil(() -> server.callsTo("/api/driver/dutyStatus").size() > 0, 10000);
        awaitOpeningAnswers(); // 首次查询出车状态的结果先到
        // Tapping while off duty is expected to switch to listening, which the wait on the label
        // confirms.
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> texts(main).contains("听单中"), 10000);
        return main;
    }

    private static DataSource sound(int id) {
        return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + id);
    }

    @Test
    public void onDutyTheDriversLocationIsUploadedWithTheOrderDuringAnOrder() {
        onDuty();
        // With no location handed to the location client, it reports the amap.location property,
        // read here as "latitude,longitude".
        String[] here = System.getProperty("amap.location").split(",");
        JSONObject up = nextUpload();
        assertEquals(Double.parseDouble(here[0]), up.getDoubleValue("lat"), 1e-9);
        assertEquals(Double.parseDouble(here[1]), up.getDoubleValue("lng"), 1e-9);
        assertEquals(driver.uuid, up.getString("driverUuid"));
        // 1 while listening, since onDuty has already switched the driver on duty.
        assertEquals(1, up.getIntValue("isListen"));
        // No order is attached yet, so the upload carries no order uuid.
        assertNull(up.getString("orderUuid"));

        UploadOrderEntity order = new UploadOrderEntity(); // 行程中（如 OrderOngoingPresenter 发出）
        order.orderUuid = "o-1";
        order.currentPoint = new LatLng(up.getDoubleValue("lat"), up.getDoubleValue("lng"));
        // Event 102 with an order attaches its uuid to the following uploads; event 103 without a
        // payload clears it again, as the next two assertions check.
        EventBus.getDefault().post(new SocketEvent(102, order));
        assertEquals("o-1", nextUpload().getString("orderUuid"));
        EventBus.getDefault().post(new SocketEvent(103));
        assertNull(nextUpload().getString("orderUuid"));
    }

    @Test
    public void dutySoundsPlayThroughTheSoundServiceButNotOverARingingPhone() {
        MainActivity main = onDuty();
        assertTrue(played.contains(sound(R.raw.speech_order_duty_on)));

        // 来电：电话状态广播（PhoneReceiver 开始监听通话状态），电话响铃
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        waitUntil(() -> true, 0);
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // The ringing state is set only after the phone-state broadcast above.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        letASecondPass(); // 按钮防连点
        main.findViewById(R.id.tv_duty).performClick();
        // Going off duty while the phone rings must still change the label, and only the duty-off
        // speech is held back.
        waitUntil(() -> texts(main).contains("已收车"), 10000);
        assertFalse(played.contains(sound(R.raw.speech_order_duty_off)));
    }

    @Test
    public void aPushedOrderShowsItsPopupAndPlaysTheReminderSound() {
        // Put in place as the system notification sound, so a played source equal to this URI
        // shows that the reminder used the setting.
        String ding = "content://media/internal/audio/media/7";
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.NOTIFICATION_SOUND, ding);
        MainActivity main = onDuty();
        // The order added to the server state is also sent inside the push as orderDetailBean.
        JSONObject order = server.state(MainEndpoints.State.class).addOrder("o-1", 1, "西湖文化广场", "杭州东站");
        JSONObject data = new JSONObject();
        data.put("orderDetailBean", order);
        // Push type 20201 for order o-1 to this driver; the popup is expected to show the order's
        // start address.
        server.socket().push(driver.uuid, 20201, "o-1", data);
        waitUntil(() -> texts(main).contains("西湖文化广场"), 10000);
        assertTrue(played.contains(DataSource.toDataSource(ding)));
    }
}
