package anda.travel.driver.module.express;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.express.expressorderdetail.ExpressOrderDetailActivity;
import anda.travel.driver.module.intercity.home.IntercityActivity;
import anda.travel.driver.module.intercity.route.detail.TripDetailActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class ExpressTest extends AppTestCase {

    @Test
    public void parcelDetailOpensFromTheTripAndShowsSenderAndStatus() {
        loggedIn();
        IntercityActivity home = Robolectric.buildActivity(IntercityActivity.class).setup().get();
        waitUntil(() -> texts(home).contains("福州"), 10000);
        RecyclerView plans = (RecyclerView) home.findViewById(R.id.recycler_view);
        layout(plans);
        plans.findViewHolderForAdapterPosition(0).itemView.performClick();
        TripDetailActivity detail = nextActivity(home, TripDetailActivity.class, 10000);
        waitUntil(() -> texts(detail).contains("五一广场"), 10000);
        RecyclerView orders = (RecyclerView) detail.findViewById(R.id.vp_pager).findViewById(R.id.recycler_view);
        layout(orders);
        orders.findViewHolderForAdapterPosition(1).itemView.performClick();
        ExpressOrderDetailActivity parcel = nextActivity(detail, ExpressOrderDetailActivity.class, 10000);
        waitUntil(() -> texts(parcel).contains("待上门"), 10000);
        assertTrue(texts(parcel).toString().contains("张三"));
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }
}
