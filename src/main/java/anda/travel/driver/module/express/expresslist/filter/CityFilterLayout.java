/*
 * Builds a popup listing open areas, with a leading all-areas entry, and reports which one the
 * user picks. The constructor inflates and configures the popup but does not show it. show anchors
 * it below a view as the background fades in. Every hide slides the list up, fades the background,
 * and dismisses the popup when that fade ends. Every dismissal, including the one after a pick,
 * reaches the listener as onCancel.
 */
package anda.travel.driver.module.express.expresslist.filter;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.OpenAreasEntity;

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

import java.util.List;

/**
 * description :过滤时，选择城市列表
 */

public class CityFilterLayout implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Receives both the picked area and the dismissal notice.
     */
    private final ItemClickListener itemClickListener;

    @BindView(R.id.recycler_view)
    RecyclerView rv;
    @BindView(R.id.viewBg)
    View viewBg;
    private PopupWindow popupWindow;


    public CityFilterLayout(Context context, List<OpenAreasEntity> areaEntities, String uuid, final ItemClickListener listener) {
        itemClickListener = listener;
        showPopup(context, uuid, areaEntities);
    }

    private PopupWindow showPopup(Context context, String uuid, List<OpenAreasEntity> areaEntities) {
        // Inflated without a parent, so the popup supplies the size: full width, height wrapping
        // the content.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_city_filter, null);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopWindowFromTopAnimation);

        // Binding must run before rv and viewBg are used below, because it fills them from the
        // inflated layout.
        ButterKnife.bind(this, layout);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The uuid decides which row is highlighted. A null uuid highlights the all entry that is
        // inserted at position 0.
        FilterCityListAdapter adapter = new FilterCityListAdapter(uuid);
        rv.setAdapter(adapter);
        adapter.setNewData(areaEntities);
        adapter.setOnItemClickListener(this);
        // "全部" entry at the top, selected when no city uuid is given
        adapter.addData(0, new OpenAreasEntity("全部"));

        // onCancel runs on every dismissal, so after a pick the listener gets onCitySelected, then
        // onCancel once the hide animation ends.
        popupWindow.setOnDismissListener(itemClickListener::onCancel);
        return popupWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 is the inserted all entry, so a pick there passes the entity built from the
        // name alone.
        OpenAreasEntity entity = (OpenAreasEntity) adapter.getData().get(position);
        itemClickListener.onCitySelected(entity);
        hideAnimated();
    }

    public void hide() {
        if (popupWindow != null) {
            hideAnimated();
        }
    }

    public void show(View view) {
        if (popupWindow != null) {
            showAnimated(view);
        }
    }

    private void showAnimated(final View view) {
        // Undoes the state left by hideAnimated: the list goes back to its resting offset at full
        // opacity.
        rv.setVisibility(View.VISIBLE);
        rv.animate().translationY(0).alpha(1.0F)
                .setInterpolator(new DecelerateInterpolator()).start();

        viewBg.animate().alpha(1.0F).setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // The popup is shown when the background fade starts, so both fades play
                        // while it is on screen.
                        popupWindow.showAsDropDown(view);
                        popupWindow.update();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }
                }).start();

    }

    private void hideAnimated() {
        // Slides the list up by its own height while fading it out. Example: a 600 px tall list
        // ends at translationY -600.
        rv.animate().translationY(-rv.getHeight()).alpha(0.0F)
                .setInterpolator(new DecelerateInterpolator()).start();

        viewBg.animate().alpha(0.0F).setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    public void onAnimationStart(Animator animator) {
                    }

                    public void onAnimationEnd(Animator animator) {
                        // Dismissal waits for the background fade to finish, and that dismissal
                        // then triggers onCancel.
                        popupWindow.dismiss();
                    }

                    public void onAnimationCancel(Animator animator) {
                    }

                    public void onAnimationRepeat(Animator animator) {
                    }
                }).start();

    }

    @OnClick(R.id.viewBg)
    public void onViewClicked(View view) {
        // Only background clicks are routed here; they close the popup with the same animation as
        // a pick.
        if (view.getId() == R.id.viewBg) {
            hide();
        }
    }

    public interface ItemClickListener {
        void onCitySelected(OpenAreasEntity data);

        void onCancel();
    }
}
