/*
 * Drives the face check that the duty button leads to when the server refuses to put the driver on
 * duty. mainScreen logs the driver in and goes from the launch screen to the main screen.
 * takePicture clicks duty, opens the face screen, starts its camera, feeds one preview frame after
 * the 拍照 click and waits for the screen to finish. The two tests set a different refusal code in
 * the server's state. One test expects the picture to go with a second onDuty call. The other
 * expects an upload, after which a fresh duty click succeeds.
 */
package anda.travel.driver.module.face;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.main.MainActivity;

import android.Manifest;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FaceCheckTest extends AppTestCase {

    /**
     * The wait for the first dutyStatus call means the main screen has its duty state from the
     * server before a test clicks the duty button.
     */
    private MainActivity mainScreen() {
        loggedIn();
        MainActivity main = nextActivity(Robolectric.buildActivity(LaunchActivity.class).setup().get(), MainActivity.class, 10000);
        waitUntil(() -> server.callsTo("/api/driver/dutyStatus").size() > 0, 10000);
        return main;
    }

    /** 出车被拒后打开的人脸页：打开相机，点"拍照"后取下一帧，等页面关闭 */
    private static void takePicture(MainActivity main) {
        main.findViewById(R.id.tv_duty).performClick();
        // The grant is made before nextActivity brings up the face screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceCheckActivity face = nextActivity(main, FaceCheckActivity.class, 10000);

        // 预览界面就绪后打开相机（Robolectric 的相机），点"拍照"后取下一帧
        SurfaceView preview = face.findViewById(R.id.sfv_preview);
        // Robolectric does not create the surface by itself, so every callback registered on the
        // fake holder is told surfaceCreated by hand; the screen's camera is opened from this
        // point, as the comment above says.
        for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(preview.getHolder());
        }
        Camera camera = ReflectionHelpers.getField(face, "camera"); // 相机是设备：取页面打开的那台
        face.findViewById(R.id.tv_catch).performClick();
        // The buffer is 640 * 480 * 3 / 2 = 460800 zero bytes, one 640×480 frame at 1.5 bytes per
        // pixel. Its content is never checked; what matters is that a frame arrives after the 拍照
        // click.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        waitUntil(face::isFinishing, 10000);
    }

    @Test
    public void dutyFaceCheckSendsTheCameraPictureAndGoesOnDuty() {
        MainEndpoints.State state = server.state(MainEndpoints.State.class);
        state.dutyBlock.put(driver.uuid, 20004); // 须人脸识别后出车
        takePicture(mainScreen());
        assertTrue(state.onDuty.contains(driver.uuid));
        // Index 1 is the second onDuty call. The first is the refused one that opened the face
        // screen; the retry must carry a non-empty face value.
        String sent = server.callsTo("/api/driver/onDuty").get(1).get("face");
        assertTrue(sent != null && !sent.isEmpty());
    }

    @Test
    public void uploadedFaceLetsTheDriverGoOnDuty() {
        MainEndpoints.State state = server.state(MainEndpoints.State.class);
        state.dutyBlock.put(driver.uuid, 20005); // 须上传人脸照片
        MainActivity main = mainScreen();
        takePicture(main);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The server state must hold a non-empty picture for this driver, so the toast alone is
        // not taken as proof of the upload.
        assertTrue(state.faces.get(driver.uuid).length > 0);
        letASecondPass(); // 按钮防连点
        // The same main screen is reused, so this click is a second attempt at going on duty. This
        // time the server lets it through and the screen shows 听单中.
        main.findViewById(R.id.tv_duty).performClick();
        waitUntil(() -> texts(main).contains("听单中"), 10000);
        assertTrue(state.onDuty.contains(driver.uuid));
    }
}
