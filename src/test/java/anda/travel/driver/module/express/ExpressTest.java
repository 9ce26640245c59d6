package anda.travel.driver.module.express;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.express.expresslist.ExpressListActivity;
import anda.travel.driver.module.express.expressorderdetail.ExpressOrderDetailActivity;
import anda.travel.driver.module.express.expressremark.ExpressRemarkActivity;
import anda.travel.driver.module.intercity.home.IntercityActivity;
import anda.travel.driver.module.intercity.route.detail.TripDetailActivity;
import anda.travel.driver.util.PhotoSelectorDialog;
import anda.travel.view.HeadView;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ExpressEndpoints;
import standin.IntercityEndpoints.Intercity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExpressTest extends AppTestCase {

    /** 城际首页 -> 第一个排班 -> 行程详情 */
    private TripDetailActivity tripDetail() {
        loggedIn();
        IntercityActivity home = Robolectric.buildActivity(IntercityActivity.class).setup().get();
        // 福州 shows that the trip list has loaded, and only then does row 0 hold data.
        waitUntil(() -> texts(home).contains("福州"), 10000);
        row((RecyclerView) home.findViewById(R.id.recycler_view), 0).performClick();
        TripDetailActivity detail = nextActivity(home, TripDetailActivity.class, 10000);
        waitUntil(() -> texts(detail).contains("五一广场"), 10000);
        return detail;
    }

    /** 行程详情 -> 行程里的快件 E1 */
    private ExpressOrderDetailActivity parcelDetail(String status) {
        TripDetailActivity detail = tripDetail();
        row((RecyclerView) detail.findViewById(R.id.vp_pager).findViewById(R.id.recycler_view), 1).performClick();
        ExpressOrderDetailActivity parcel = nextActivity(detail, ExpressOrderDetailActivity.class, 10000);
        // The awaited status text shows that the parcel screen has loaded its order and that the
        // order has the status the caller set up.
        waitUntil(() -> texts(parcel).contains(status), 10000);
        return parcel;
    }

    private ExpressListActivity parcelPool() {
        TripDetailActivity detail = tripDetail();
        ((HeadView) detail.findViewById(R.id.head_view)).getRightView().performClick();
        ExpressListActivity pool = nextActivity(detail, ExpressListActivity.class, 10000);
        // 东街口 shows that the pool list has loaded.
        waitUntil(() -> texts(pool).toString().contains("东街口"), 10000);
        return pool;
    }

    private JSONObject order(String uuid) {
        return Intercity.of(server).orders.get(uuid);
    }

    /**
     * RecyclerView creates no view holders until it is measured and laid out, so it is forced into
     * a 1080x1920 layout first. A row outside that area yields a null holder, and the helper would
     * then throw.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void parcelDetailOpensFromTheTripAndTheDriverCancelsItBeforePickUp() {
        ExpressOrderDetailActivity parcel = parcelDetail("待上门");
        assertTrue(texts(parcel).toString().contains("张三"));
        parcel.findViewById(R.id.tv_cancel).performClick();
        // Cancelling asks for confirmation in a SweetAlert dialog, and its confirm button sends
        // the cancel.
        inDialog(cn.pedant.SweetAlert.R.id.confirm_button, 5000).performClick();
        waitUntil(() -> texts(parcel).contains("司机取消订单"), 10000);
    }

    // J70 代办快递：行程详情右上角打开沿途快件池，按规格筛选，接单后快件加入本行程
    @Test
    public void parcelPoolFiltersBySizeAndAddsTheParcelToTheTrip() {
        ExpressListActivity pool = parcelPool();
        assertTrue(texts(pool).toString().contains("福州·五四路"));
        // The size filter is opened from tv_filter_dest. Row 2 of its popup list is 小, and the
        // button then shows that label.
        pool.findViewById(R.id.tv_filter_dest).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row((RecyclerView) popup.findViewById(R.id.recycler_view), 2).performClick(); // 小
        // 五四路 disappears once the list reloads with the size filter.
        waitUntil(() -> !texts(pool).toString().contains("五四路"), 10000);
        assertEquals("小", ((TextView) pool.findViewById(R.id.tv_filter_dest)).getText().toString());
        assertTrue(texts(pool).toString().contains("易碎，轻放"));
        row((RecyclerView) pool.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_confirm).performClick();
        inDialog(cn.pedant.SweetAlert.R.id.confirm_button, 5000).performClick();
        waitUntil(pool::isFinishing, 10000);
        assertEquals("T1", order("E2").getString("journeyUuid"));
        assertTrue(Intercity.of(server).trips.get("T1").getJSONArray("orderUuids").contains("E2"));
        // The second list request carries cargoType 2 after 小 is chosen. The first request was the
        // unfiltered load.
        assertEquals("2", server.callsTo("/api/express/list").get(1).get("cargoType"));
    }

    @Test
    public void aParcelTakenMeanwhileIsRefusedAndStaysOutOfTheTrip() {
        ExpressListActivity pool = parcelPool();
        // Moving E2 to another trip before accepting makes the check run before accepting find it
        // taken, so no accept request is made.
        order("E2").put("journeyUuid", "T9"); // 已被别的行程接走
        row((RecyclerView) pool.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_confirm).performClick();
        toastIs("订单已被接走");
        assertFalse(pool.isFinishing());
        assertEquals(0, server.callsTo("/api/express/accept").size());
    }

    @Test
    public void callingFromThePoolDialsTheReceiver() {
        ExpressListActivity pool = parcelPool();
        row((RecyclerView) pool.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_mobile).performClick();
        // tv_receive in the call dialog selects the receiver's number.
        inDialog(R.id.tv_receive, 5000).performClick();
        Intent call = shadowOf(pool).getNextStartedActivity();
        assertEquals(Uri.parse("tel:13900000012"), call.getData());
    }

    /**
     * Writes a blank w×h JPEG at quality 100 to f and creates its parent folders, giving the photo
     * flow a real file of known size.
     */
    private static File picture(File f, int w, int h) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f;
    }

    /**
     * Opens the photo choice from the first grid row, finds the photo selector dialog, and clicks
     * the first view carrying the given text. It throws if no such dialog was shown.
     */
    private static void choosePhoto(Activity a, String text) {
        row((RecyclerView) a.findViewById(R.id.recyclerView), 0).performClick();
        Dialog d = null;
        // The last matching dialog in the shown list is kept.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof PhotoSelectorDialog) d = shown;
        ArrayList<View> found = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    // J72 取件备注：待取件的快件写备注、拍一张照片（压缩后上传），提交后快件带上备注和照片地址
    @Test
    public void pickUpNoteWithACameraPhotoIsSavedOnTheParcel() throws Exception {
        // With subStatus 20300, the parcel screen shows 待取件, as awaited below.
        order("E1").put("subStatus", 20300);
        ExpressOrderDetailActivity parcel = parcelDetail("待取件");
        parcel.findViewById(R.id.tv_express_remark).performClick();
        ExpressRemarkActivity note = nextActivity(parcel, ExpressRemarkActivity.class, 10000);
        ((EditText) note.findViewById(R.id.et_advice)).setText("外包装完好");
        // The counter shows characters typed over the limit of 100. 外包装完好 is five characters.
        assertEquals("5/100", ((TextView) note.findViewById(R.id.tv_count)).getText().toString());
        assertFalse(note.findViewById(R.id.btn_advice).isEnabled()); // 还没有照片
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A camera activity is registered for ACTION_IMAGE_CAPTURE so the capture intent resolves
        // and gets started.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(note.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        choosePhoto(note, "拍照");
        Intent shot = shadowOf(note).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The camera's output is faked by writing a 2000x1500 JPEG to the path the dialog chose,
        // before the result is delivered.
        File photo = picture(new File(PhotoSelectorDialog.getCurrentPhotoPath()), 2000, 1500);
        shadowOf(note).receiveResult(shot, Activity.RESULT_OK, null);
        waitUntil(() -> note.findViewById(R.id.btn_advice).isEnabled(), 10000);
        note.findViewById(R.id.btn_advice).performClick();
        waitUntil(note::isFinishing, 10000);
        JSONObject e1 = order("E1");
        assertEquals("外包装完好", e1.getString("pickRemark"));
        String url = e1.getJSONArray("picUrlList").getString(0);
        byte[] sent = server.state(ExpressEndpoints.Pics.class).files.get(url);
        // inJustDecodeBounds reads only the width and height of the uploaded bytes, without
        // decoding the pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(sent, 0, sent.length, size);
        assertEquals(1000, size.outWidth); // 压缩为一半
        assertTrue(sent.length < photo.length());
    }

    @Test
    public void aPhotoThatCannotBeReadIsRefusedAndTheNoteCannotBeSent() {
        order("E1").put("subStatus", 20300);
        ExpressOrderDetailActivity parcel = parcelDetail("待取件");
        parcel.findViewById(R.id.tv_express_remark).performClick();
        ExpressRemarkActivity note = nextActivity(parcel, ExpressRemarkActivity.class, 10000);
        choosePhoto(note, "从相册选择");
        Intent pick = shadowOf(note).getNextStartedActivityForResult().intent;
        File gone = new File(note.getCacheDir(), "gone.jpg"); // 相册里已被删除的照片
        // The result points at a file that does not exist, so reading it fails, nothing is
        // uploaded, and submit stays disabled.
        shadowOf(note).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        toastIs("图片上传失败");
        assertFalse(note.findViewById(R.id.btn_advice).isEnabled());
        assertTrue(server.state(ExpressEndpoints.Pics.class).files.isEmpty());
    }

    @Test
    public void anExistingNoteOpensReadOnly() {
        // A saved note and one saved picture should make the remark screen read-only: the text is
        // shown, input is disabled, and the submit button is gone.
        JSONObject e1 = order("E1");
        e1.put("subStatus", 20300);
        e1.put("pickRemark", "已取件");
        // The picture url points at the test server's host.
        e1.put("picUrlList", new JSONArray(Collections.singletonList(server.host() + "/files/a.jpg")));
        ExpressOrderDetailActivity parcel = parcelDetail("待取件");
        parcel.findViewById(R.id.tv_express_remark).performClick();
        ExpressRemarkActivity note = nextActivity(parcel, ExpressRemarkActivity.class, 10000);
        assertEquals("已取件", ((EditText) note.findViewById(R.id.et_advice)).getText().toString());
        assertFalse(note.findViewById(R.id.et_advice).isEnabled());
        assertEquals(View.GONE, note.findViewById(R.id.btn_advice).getVisibility());
    }
}
