/*
 * Robolectric tests for the driver information screens: the hub that opens the driver and vehicle
 * files, the two file forms, the insurance list and form, and the training list and form. Each
 * test logs in, may seed the server-side InformationEndpoints state, then opens a page through its
 * own static start method. It drives the page through labelled fields, date and time dialogs, a
 * popup list and the photo selector. It then checks toasts, the calls the server recorded and what
 * the server state holds afterwards. The shared state handle is fetched after login in every test.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.information.carfiles.CarFilesActivity;
import anda.travel.driver.module.information.carsecure.CarSecureActivity;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity;
import anda.travel.driver.module.information.driverfiles.DriverFilesActivity;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingActivity;
import anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingActivity;
import anda.travel.driver.util.PhotoSelectorDialog;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.view.HeadView;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.InformationEndpoints;
import standin.WalletEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InformationTest extends AppTestCase {

    /**
     * Prefix joined with an endpoint name to look up recorded requests, as in API +
     * "uploadDriverFiles".
     */
    private static final String API = "/api/driver/";

    /**
     * Server-side store keyed by driver uuid; tests seed it before opening a page and read it
     * after a save to see what was really stored.
     */
    private InformationEndpoints.State state;

    @Before
    public void login() {
        loggedIn();
        // Fetched only after loggedIn() runs, so seeding keyed by driver.uuid refers to the
        // logged-in driver.
        state = server.state(InformationEndpoints.State.class);
    }

    /** 跑完主线程消息（ButterKnife 防重复点击的恢复在其中） */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 以应用的方式（XxxActivity.start）打开页面 */
    private static <T extends Activity> T open(Consumer<Context> start, Class<T> type) {
        start.accept(RuntimeEnvironment.getApplication());
        // start() only queues an Intent on the application; reading it back and comparing class
        // names makes a start() that targets another page fail here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The queued intent is handed to the built activity, so any extras that start() put on it
        // reach the page.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitUntil(() -> true, 0);
        return activity;
    }

    /**
     * Labelled input rows are composite views; the editable field is the child R.id.et_text inside
     * the row with the given id.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id).findViewById(R.id.et_text)).setText(text);
    }

    /**
     * Lets a test match a dialog message without knowing which view shows it.
     */
    private static List<String> dialogTexts(Dialog d) {
        List<String> out = new ArrayList<>();
        collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Buttons and EditTexts are TextView subclasses, so their texts are collected as well.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Depth-first walk over every child, so nested layouts are covered.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** 在照片选择框里点一项 */
    private static void choosePhoto(String text) {
        Dialog d = null;
        // Keeps the last PhotoSelectorDialog among the shown dialogs; if none was shown, d stays
        // null and the lookup below throws, failing the test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof PhotoSelectorDialog) d = shown;
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string, ignoring case;
        // the first match is clicked.
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** 点日期项，在弹出的日期选择框里选 offsetDays 天后的日期 */
    private static String pickDate(Activity a, int comboId, int offsetDays) {
        ((CustomLabelCombo) a.findViewById(comboId)).findViewById(R.id.rl_custom_label).performClick();
        // The tap on the row has just shown the date dialog, so the newest dialog is taken to be
        // it.
        Dialog d = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Counts from today and rolls months and years as needed; for example, 200 moves the date
        // 200 days ahead and -3 moves it three days back.
        c.add(Calendar.DAY_OF_MONTH, offsetDays);
        ((DatePicker) d.findViewById(R.id.dp_date)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.findViewById(R.id.tv_select).performClick();
        // Returned in the same yyyy-MM-dd form the pages show and send, so callers can compare it
        // with list text or with request fields such as startDate.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    private static void pickTime(Activity a, int comboId, int hour, int minute) {
        a.findViewById(comboId).findViewById(R.id.rl_custom_label).performClick();
        // The time dialog is reached the same way as the date dialog; hour is in 24-hour form, so
        // 10 and 30 later show as 10:30.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TimePicker) d.findViewById(R.id.tp_time)).setHour(hour);
        ((TimePicker) d.findViewById(R.id.tp_time)).setMinute(minute);
        d.findViewById(R.id.tv_select).performClick();
    }

    private static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A real 40x30 JPEG gives the upload a non-empty body, which the upload tests check.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    // J73 完善资料：司机档案、车辆档案先向服务端取档案，取到后打开对应页面
    @Test
    public void perfectInformationOpensTheFilesTheServerHas() {
        PerfectInformationActivity hub = open(PerfectInformationActivity::start, PerfectInformationActivity.class);
        hub.findViewById(R.id.perfect_driver_files).performClick();
        assertNotNull(nextActivity(hub, DriverFilesActivity.class, 10000));
        // Leaves time between the two taps on the hub so the second one is not dropped as a
        // repeated click.
        letASecondPass();
        hub.findViewById(R.id.perfect_vehicle_files).performClick();
        assertNotNull(nextActivity(hub, CarFilesActivity.class, 10000));
    }

    @Test
    public void filesNotYetSetUpShowTheServersMessageInADialog() {
        // Marks this driver as having no files; the test relies on that to get the server's "files
        // not set up" reply.
        state.noFiles.add(driver.uuid);
        PerfectInformationActivity hub = open(PerfectInformationActivity::start, PerfectInformationActivity.class);
        hub.findViewById(R.id.perfect_driver_files).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts(ShadowDialog.getLatestDialog()).contains("您的档案尚未建立，请联系管理员"), 10000);
        // The message is shown in place of the files page; no activity was started.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    // J74 司机档案：显示服务端的档案，改地址、从相册选身份证正面照，保存后服务端存下地址和照片
    @Test
    public void driverFilesShowAndSaveAddressAndIdCardPhoto() throws Exception {
        WalletEndpoints.wallet(server, driver).depend = true; // 签约司机
        DriverFilesActivity a = open(DriverFilesActivity::start, DriverFilesActivity.class);
        waitUntil(() -> texts(a).contains("张师傅"), 10000);
        assertTrue(texts(a).contains(PHONE));
        assertTrue(texts(a).contains("签约")); // 与钱包一致
        type(a, R.id.cle_id_address, "杭州市西湖区文三路1号");
        String birthday = pickDate(a, R.id.clc_birthday, -365 * 38); // 1988 年
        // The nation row opens a popup window rather than a dialog, so its content is read from
        // the latest popup.
        a.findViewById(R.id.clc_id_nation).findViewById(R.id.rl_custom_label).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Gives the list a pass to bind its rows before the third row's holder is looked up.
        waitUntil(() -> true, 0);
        ((RecyclerView) popup.findViewById(R.id.rec_list)).findViewHolderForAdapterPosition(2).itemView.performClick();
        popup.findViewById(R.id.rl_confirm).performClick();
        a.findViewById(R.id.iv_idcard_one).performClick();
        choosePhoto("从相册选择");
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the ACTION_PICK request with a file Uri to a freshly written photo.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("front.jpg"))));
        letASecondPass();
        a.findViewById(R.id.btn_save).performClick();
        toastIs("修改成功！");
        assertEquals(1, server.callsTo(API + "uploadDriverFiles").size());
        // The photo must arrive as non-empty multipart bytes under idcardFrontPic, not only as a
        // name.
        assertTrue(server.callsTo(API + "uploadDriverFiles").get(0).files.get("idcardFrontPic").length > 0);
        JSONObject file = state.driverFiles.get(driver.uuid);
        assertEquals("杭州市西湖区文三路1号", file.getString("driverContactAddress"));
        assertEquals("回族", file.getString("driverNation"));
        // The birthday is stored as milliseconds and formatted back to compare with the picked
        // day.
        assertEquals(birthday, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(file.getLong("birthday")));
        assertTrue(file.getString("idcardFrontPic").endsWith(".jpg"));
    }

    @Test
    public void photoThatCannotBeReadFailsTheSaveInsteadOfSavingWithoutIt() throws Exception {
        DriverFilesActivity a = open(DriverFilesActivity::start, DriverFilesActivity.class);
        waitUntil(() -> texts(a).contains("张师傅"), 10000);
        a.findViewById(R.id.iv_idcard_one).performClick();
        choosePhoto("从相册选择");
        File photo = picture("gone.jpg");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        letASecondPass();
        // Deletes the picture between choosing it and saving, so the save has to read a missing
        // file.
        assertTrue(photo.delete()); // 选好后照片被删掉
        a.findViewById(R.id.btn_save).performClick();
        toastIs(a.getString(R.string.network_error));
        // A failed read must stop the save: the network-error toast shows and no upload is sent.
        assertTrue(server.callsTo(API + "uploadDriverFiles").isEmpty());
    }

    @Test
    public void driverLicenceEndingBeforeItStartsIsRejectedOnTheForm() {
        DriverFilesActivity a = open(DriverFilesActivity::start, DriverFilesActivity.class);
        waitUntil(() -> texts(a).contains("张师傅"), 10000);
        // Licence starts 10 days from now but ends today, so the end comes before the start.
        pickDate(a, R.id.clc_licence_validity, 10);
        pickDate(a, R.id.clc_licence_invalidity, 0);
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("驾驶证日期选择有误", ShadowToast.getTextOfLatestToast());
        // Neither save endpoint may be called once the dates are rejected on the form.
        assertEquals(0, server.callsTo(API + "submitDriverFiles").size() + server.callsTo(API + "uploadDriverFiles").size());
    }

    // J75 车辆档案：显示车辆，填 VIN、拍车辆照片，保存后服务端存下
    @Test
    public void carFilesSaveVinAndCameraPhoto() throws Exception {
        // The camera permission and an app that answers ACTION_IMAGE_CAPTURE are both set up so
        // the "拍照" choice has something to launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        CarFilesActivity a = open(CarFilesActivity::start, CarFilesActivity.class);
        waitUntil(() -> texts(a).contains("浙A12345"), 10000);
        type(a, R.id.cle_drivercard_vin, "LSVAA4182E2123456");
        a.findViewById(R.id.iv_vehicle_pic).performClick();
        choosePhoto("拍照");
        Intent take = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = picture("car.jpg");
        // The capture result carries no data; the page reads the picture from
        // PhotoSelectorDialog.getPhotoPath(), so the file is moved there before the result
        // arrives.
        photo.renameTo(new File(PhotoSelectorDialog.getPhotoPath()));
        shadowOf(a).receiveResult(take, Activity.RESULT_OK, null);
        letASecondPass();
        a.findViewById(R.id.btn_save).performClick();
        toastIs("修改成功！");
        assertTrue(server.callsTo(API + "uploadCarFiles").get(0).files.get("photo").length > 0);
        JSONObject file = state.carFiles.get(driver.uuid);
        // The server stores the VIN under the key "vIN".
        assertEquals("LSVAA4182E2123456", file.getString("vIN"));
        assertTrue(file.getString("photo").endsWith(".jpg"));
    }

    @Test
    public void vinOfWrongLengthIsRejectedOnTheForm() {
        CarFilesActivity a = open(CarFilesActivity::start, CarFilesActivity.class);
        waitUntil(() -> texts(a).contains("浙A12345"), 10000);
        // Nine characters against the required 17, so the form rejects it before any request.
        type(a, R.id.cle_drivercard_vin, "LSVAA4182");
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入长度为17的VIN号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.callsTo(API + "submitCarFiles").size());
    }

    /**
     * Opens the new-insurance form from the list header and fills the four text fields, leaving
     * both dates for the caller.
     */
    private NewSecureActivity fillInsurance(CarSecureActivity list, String no) {
        ((HeadView) list.findViewById(R.id.head_view)).getRightTextView().performClick();
        NewSecureActivity a = nextActivity(list, NewSecureActivity.class, 10000);
        type(a, R.id.cle_secure_com, "平安保险");
        type(a, R.id.cle_secure_no, no);
        type(a, R.id.cle_secure_type, "交强险");
        type(a, R.id.cle_secure_money, "2000");
        return a;
    }

    // J76 车辆保险：列表显示服务端的保险，添加一份后回到列表看到它
    @Test
    public void insuranceIsAddedAndListed() {
        CarSecureActivity list = open(CarSecureActivity::start, CarSecureActivity.class);
        NewSecureActivity a = fillInsurance(list, "PDZA2026001");
        // The policy runs from today to 200 days later.
        String from = pickDate(a, R.id.clc_valide_date, 0);
        String to = pickDate(a, R.id.clc_invalide_date, 200);
        a.findViewById(R.id.btn_save).performClick();
        // The form closing is the sign that the server accepted the save.
        waitUntil(a::isFinishing, 10000);
        assertEquals(from, server.callsTo(API + "addInsurance").get(0).get("startDate"));
        assertEquals(to, server.callsTo(API + "addInsurance").get(0).get("endDate"));
        // The list is opened again so it reloads from the server and shows the new policy.
        CarSecureActivity again = open(CarSecureActivity::start, CarSecureActivity.class);
        waitUntil(() -> texts(again).contains("保险单：PDZA2026001"), 10000);
        assertTrue(texts(again).contains(from + " 至 " + to));
        // The amount typed as "2000" is listed as "2000.0元".
        assertTrue(texts(again).contains("2000.0元"));
    }

    @Test
    public void insuranceFormChecksAndServerRefusal() {
        JSONObject old = new JSONObject();
        old.put("insurNum", "PDZA2026001");
        // A policy with the same number already exists, so a save that passes the form checks gets
        // refused by the server.
        state.insurances(driver).add(old);
        CarSecureActivity list = open(CarSecureActivity::start, CarSecureActivity.class);
        NewSecureActivity a = fillInsurance(list, "PDZA2026001");
        // No dates are picked yet, so the first save stops at the incomplete-form check.
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请补全信息再提交！", ShadowToast.getTextOfLatestToast());
        pickDate(a, R.id.clc_valide_date, 10);
        // A start 10 days ahead with an end today is rejected as a bad time range, and nothing is
        // sent.
        pickDate(a, R.id.clc_invalide_date, 0);
        letASecondPass();
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("时间选择有误，请重新选择！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.callsTo(API + "addInsurance").size());
        // Moving the end to 100 days ahead passes the local checks, so the request reaches the
        // server and hits the duplicate.
        pickDate(a, R.id.clc_invalide_date, 100);
        letASecondPass();
        a.findViewById(R.id.btn_save).performClick();
        toastIs("该保险单号已存在");
        // After the refusal the form stays open for correction.
        assertFalse(a.isFinishing());
    }

    // J77 培训记录：列表显示服务端的记录，“添加”新增一条，回到列表看到它
    @Test
    public void trainingRecordsAreListedAndANewOneIsAdded() {
        JSONObject t = new JSONObject();
        t.put("courseName", "安全驾驶");
        // Zero dates and times are enough here; the test only checks the course name and duration.
        t.put("courseDate", 0L);
        t.put("startTime", 0L);
        t.put("stopTime", 0L);
        t.put("duration", 2.5);
        state.trainings(driver).add(t);
        DriverTrainingActivity a = open(DriverTrainingActivity::start, DriverTrainingActivity.class);
        waitUntil(() -> texts(a).contains("安全驾驶"), 10000);
        // The duration of 2.5 is listed as hours.
        assertTrue(texts(a).contains("培训时长：2.5小时"));
        ((HeadView) a.findViewById(R.id.head_view)).getRightTextView().performClick();
        NewTrainingActivity n = nextActivity(a, NewTrainingActivity.class, 10000);
        type(n, R.id.cle_training_name, "乘客服务");
        type(n, R.id.cle_training_duration, "1.5");
        // Training day three days ago, then 09:00 to 10:30 on that day.
        String day = pickDate(n, R.id.clc_training_date, -3);
        pickTime(n, R.id.clc_training_start, 9, 0);
        pickTime(n, R.id.clc_training_stop, 10, 30);
        n.findViewById(R.id.btn_save).performClick();
        waitUntil(n::isFinishing, 10000);
        DriverTrainingActivity again = open(DriverTrainingActivity::start, DriverTrainingActivity.class);
        waitUntil(() -> texts(again).contains("乘客服务"), 10000);
        // The list combines the picked day and both times into one line.
        assertTrue(texts(again).contains(day + " 09:00-10:30"));
        assertTrue(texts(again).contains("培训时长：1.5小时"));
    }
}
