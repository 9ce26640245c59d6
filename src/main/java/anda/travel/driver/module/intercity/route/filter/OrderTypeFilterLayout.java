/*
 * Offers a fixed list of order types in a drop-down PopupWindow below an anchor view. It reports
 * the tapped entry, or the window's dismissal, to an ItemClickListener. The constructor builds the
 * popup and its three entries once; show and hide can then be called repeatedly and only animate
 * the list and the dim background. Showing opens the window as the background fade starts. Hiding
 * dismisses it when that fade ends, so onDismiss runs after the exit animation.
 */
package anda.travel.driver.module.intercity.route.filter;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.OrderTypeEntity;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeFilterLayout implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView rv;
    @BindView(R.id.viewBg)
    View viewBg;

    /**
     * Must be non-null: the dismiss callback and onItemClick both call it directly.
     */
    private final ItemClickListener listener;

    private PopupWindow popupWindow;

    /**
     * The value is forwarded unchanged as the adapter's selected type.
     */
    public OrderTypeFilterLayout(Context context, Integer selectedUuid, ItemClickListener listener) {
        this.listener = listener;
        createPopup(context, selectedUuid);
    }

    /**
     * Inflates the shared filter layout, binds rv and viewBg into this object and fills the list.
     * The window is stored in popupWindow as well as returned.
     */
    private PopupWindow createPopup(Context context, Integer selectedType) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.layout_city_filter, null);
        popupWindow = new PopupWindow(mainView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopWindowFromTopAnimation);

        // Binding has to come before rv is configured below, because rv and viewBg are null until
        // it runs.
        ButterKnife.bind(this, mainView);

        rv.setLayoutManager(new LinearLayoutManager(context));
        FilterOrderTypeAdapter adapter = new FilterOrderTypeAdapter(selectedType);
        rv.setAdapter(adapter);
        // The list always has three rows, built with null, 1 and 2 as their first argument, in
        // that order.
        List<OrderTypeEntity> data = new ArrayList<>();
        data.add(new OrderTypeEntity(null, "全部"));
        data.add(new OrderTypeEntity(Integer.valueOf(1), "\u62fc\u8f66\u8ba2\u5355"));
        data.add(new OrderTypeEntity(Integer.valueOf(2), "\u5305\u8f66\u8ba2\u5355"));
        adapter.setNewData(data);

        adapter.setOnItemClickListener(this);

        // Fires on every dismissal, including the one hideAnimated triggers after its fade.
        popupWindow.setOnDismissListener(listener::onDismiss);
        return popupWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position maps straight into that three-entry list, so tapping row 0 reports the entry
        // built with null.
        OrderTypeEntity orderTypeEntity = (OrderTypeEntity) adapter.getData().get(position);
        listener.onTypeSelected(orderTypeEntity);
        hideAnimated();
    }

    public void hide() {
        if (popupWindow != null) {
            hideAnimated();
        }
    }

    public void show(View anchor) {
        if (popupWindow != null) {
            showAnimated(anchor);
        }
    }

    private void showAnimated(View anchor) {
        // Undoes what hideAnimated leaves behind: the list slid up by its height and fully
        // transparent.
        rv.setVisibility(View.VISIBLE);
        rv.animate()
                .translationY(0)
                .alpha(1.0f)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        viewBg.animate()
                .alpha(1.0f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The window appears as the background fade begins, so the fade-in plays
                        // inside the visible popup.
                        popupWindow.showAsDropDown(anchor);
                        popupWindow.update();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .start();
    }

    private void hideAnimated() {
        // Moves the list up by its own height while fading it; a 240 px list ends at translationY
        // -240. An unlaid-out list has height 0 and only fades.
        rv.animate()
                .translationY(-rv.getHeight())
                .alpha(0.0f)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        viewBg.animate()
                .alpha(0.0f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Dismissal waits for the background fade to end, and the dismissal then
                        // calls the listener's onDismiss.
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * Tapping the dim background closes the popup with the exit animation.
     */
    @OnClick(R.id.viewBg)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.viewBg:
                hide();
                break;
            default:
                break;
        }
    }

    /**
     * onTypeSelected is called before the exit animation starts; onDismiss is called once the
     * window is dismissed.
     */
    public interface ItemClickListener {
        void onDismiss();

        void onTypeSelected(OrderTypeEntity orderTypeEntity);
    }
}
