/*
 * Checks the notice path from the main screen. A notice placed in the main state must appear in
 * the banner after launch. Tapping the banner opens the notice list, and tapping the first item
 * opens the detail with the notice content.
 */
package anda.travel.driver.module.notice;

import static org.junit.Assert.assertTrue;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.notice.list.NoticeListActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.MainEndpoints;

public class NoticeTest extends AppTestCase {

    @Test
    public void noticeBannerOpensTheListAndTheDetail() {
        JSONObject notice = new JSONObject();
        notice.put("uuid", "n-1");
        notice.put("title", "春节期间服务调整");
        notice.put("content", "除夕当晚平台照常派单");
        notice.put("type", 1);
        server.state(MainEndpoints.State.class).notices.add(notice);
        loggedIn();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainActivity main = nextActivity(launch, MainActivity.class, 10000);
        waitUntil(() -> texts(main).contains("春节期间服务调整"), 10000);

        // The click goes to layout_notice inside notice_container, the banner row.
        main.findViewById(R.id.notice_container).findViewById(R.id.layout_notice).performClick();
        NoticeListActivity list = nextActivity(main, NoticeListActivity.class, 10000);
        RecyclerView rec = list.findViewById(R.id.rec_list);
        waitUntil(() -> rec.getAdapter().getItemCount() == 1, 10000);
        // A RecyclerView that has never been measured and laid out has no bound rows, so
        // findViewHolderForAdapterPosition(0) would return null. An exact 1000×2000 layout makes
        // it bind the single item.
        rec.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 1000, 2000);
        rec.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_item).performClick();
        NoticeDetailActivity detail = nextActivity(list, NoticeDetailActivity.class, 10000);
        assertTrue(texts(detail).contains("除夕当晚平台照常派单"));
    }
}
