/*
 * Runs the driver-application flow end to end under Robolectric: from the launch screen to login,
 * the apply button, the liveness screen and the verification screen, where both sides of the ID
 * card are photographed and read. The pictures and OCR results come from static setters on the
 * face, camera and OCR classes. They are filled before each test and cleared after it, so each
 * test sees the same card unless it replaces one side first. Each test then taps submit and checks
 * what the server's account state recorded: a full application, one with hand-entered fields, or
 * none when the card is already registered.
 */
package anda.travel.driver.module.safe;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.login.LoginActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.AccountEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VerifiedTest extends AppTestCase {

    /**
     * Used both as the front-side OCR result and as the number already registered in the
     * duplicate-card test, so the assertions compare against this one value.
     */
    private static final String ID_NUMBER = "110101199003071234";
    /**
     * Typed into the phone field on the login screen; the first test expects it back as the
     * application's mobile.
     */
    private static final String APPLICANT = "13900000001";

    @Before
    public void givenCameraAndCard() {
        // One small bitmap serves as both the liveness picture and the camera picture; the first
        // test only checks that the uploaded pic is non-empty.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        FaceLivenessActivity.setPicture(picture);
        CameraActivity.setPicture(picture);
        IDCardResult front = new IDCardResult();
        front.setName("李四");
        front.setIdNumber(ID_NUMBER);
        // Results are keyed by side, "front" and "back"; the back result carries the issue
        // authority that the first test reads from backData.
        OCR.setIDCardResult("front", front);
        IDCardResult back = new IDCardResult();
        back.setIssueAuthority("北京市公安局");
        back.setExpiryDate("20300101");
        OCR.setIDCardResult("back", back);
    }

    @After
    public void clearCameraAndCard() {
        waitUntil(() -> true, 0); // 让 ButterKnife 的防重复点击在下一个测试前复位
        // The pictures and OCR results are set through static methods, so they are reset to null
        // here and do not carry over into a test that sets nothing.
        FaceLivenessActivity.setPicture(null);
        CameraActivity.setPicture(null);
        OCR.setIDCardResult("front", null);
        OCR.setIDCardResult("back", null);
    }

    /** 登录页点"申请成为司机"，活体检测通过，拍身份证正反面 */
    private VerifiedActivity applyWithIdCard(String frontRecognised) {
        // The test does not call loggedIn here, and the launch screen is expected to lead to
        // login; each later step waits for the activity that the previous screen started.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        LoginActivity login = nextActivity(launch, LoginActivity.class, 10000);
        ((TextView) login.findViewById(R.id.et_login_phone)).setText(APPLICANT);
        login.findViewById(R.id.tv_apply).performClick();
        FaceLivenessExpActivity face = nextActivity(login, FaceLivenessExpActivity.class, 10000);
        // The liveness screen passes straight on to verification, using the picture set on
        // FaceLivenessActivity before the test.
        VerifiedActivity verified = nextActivity(face, VerifiedActivity.class, 10000);
        // The caller chooses the text expected for the front side, which selects between the
        // recognised and manual-entry paths; the back side is always expected to be recognised.
        photograph(verified, R.id.rr_verified_zheng, R.id.tv_zheng_ident_desc, frontRecognised);
        photograph(verified, R.id.rr_verified_fan, R.id.tv_fan_ident_desc, "识别成功，请确认信息");
        return verified;
    }

    /**
     * Clicking a card side starts the camera for a result. The test builds that CameraActivity
     * from the same intent, hands its result code and intent back to the verification screen, then
     * waits until the side's description shows the expected text.
     */
    private static void photograph(VerifiedActivity verified, int side, int desc, String recognised) {
        verified.findViewById(side).performClick();
        // If the click started no activity for a result, request is null and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(verified).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
        // Delivered to the verification screen as the answer to its own request intent, so it is
        // matched to the side that was clicked.
        shadowOf(verified).receiveResult(request.intent, shadowOf(camera).getResultCode(),
                shadowOf(camera).getResultIntent());
        waitUntil(() -> recognised.equals(((TextView) verified.findViewById(desc)).getText().toString()), 10000);
    }

    @Test
    public void applicationWithLivenessPictureAndRecognisedIdCardReachesTheServer() {
        VerifiedActivity verified = applyWithIdCard("识别成功，请确认信息");
        assertEquals("李四", ((TextView) verified.findViewById(R.id.et_name)).getText().toString());
        // Both sides are recognised and the name is filled, so the submit button is expected to be
        // enabled without typing anything.
        assertTrue(verified.findViewById(R.id.btn_verified).isEnabled());
        verified.findViewById(R.id.btn_verified).performClick();
        waitUntil(verified::isFinishing, 10000);
        // The first recorded application; if submitting stored nothing, get(0) throws instead of
        // failing an assertion.
        JSONObject application = server.state(AccountEndpoints.State.class).applications.get(0);
        assertEquals(APPLICANT, application.getString("mobile"));
        assertTrue(application.getString("pic").length() > 0); // 活体检测的照片
        assertEquals("李四", application.getString("name"));
        assertEquals(ID_NUMBER, application.getString("idNumber"));
        // The back-side OCR fields arrive nested under backData rather than at the top level of
        // the application.
        assertEquals("北京市公安局", application.getJSONObject("backData").getString("issueAuthority"));
    }

    @Test
    public void unrecognisedIdCardIsFilledInByHand() {
        OCR.setIDCardResult("front", new IDCardResult()); // 认不出姓名和号码
        // The front side now expects the manual-entry text, while the back side still uses the
        // result set before the test.
        VerifiedActivity verified = applyWithIdCard("识别失败，请手动填写");
        ((TextView) verified.findViewById(R.id.et_name)).setText("李四");
        ((TextView) verified.findViewById(R.id.et_id_number)).setText(ID_NUMBER);
        // After the name and ID number are typed by hand, the submit button is expected to be
        // enabled.
        assertTrue(verified.findViewById(R.id.btn_verified).isEnabled());
        verified.findViewById(R.id.btn_verified).performClick();
        waitUntil(verified::isFinishing, 10000);
        assertEquals(ID_NUMBER, server.state(AccountEndpoints.State.class).applications.get(0).getString("idNumber"));
    }

    @Test
    public void idCardAlreadyUsedLeadsBackToTheLivenessCheck() {
        // The server already holds ID_NUMBER under PHONE, so submitting this card is expected to
        // be refused, with a message naming a masked phone number.
        server.state(AccountEndpoints.State.class).idCards.put(PHONE, ID_NUMBER);
        VerifiedActivity verified = applyWithIdCard("识别成功，请确认信息");
        verified.findViewById(R.id.btn_verified).performClick();
        // Each condition guards the next one: no dialog yet, or no content view yet, keeps the
        // wait going instead of throwing a NullPointerException.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text) != null
                && "该身份证号码已被138****0000用于注册司机账号".equals(((TextView) ShadowDialog.getLatestDialog()
                .findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString()), 10000);
        // Confirming the refusal is expected to send the applicant back to the liveness screen
        // rather than leave them on verification.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent next = shadowOf(verified).getNextStartedActivity();
        assertEquals(FaceLivenessExpActivity.class.getName(), next.getComponent().getClassName());
        // A refused card must leave no application behind in the server state.
        assertTrue(server.state(AccountEndpoints.State.class).applications.isEmpty());
    }
}
