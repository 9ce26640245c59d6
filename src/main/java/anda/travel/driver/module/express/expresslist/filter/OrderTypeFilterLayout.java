/*
 * Builds a popup of express filter choices, either sizes or goods categories, and reports the
 * picked entry. The constructor prepares the popup without showing it. show anchors it below a
 * view as the background fades in. Every hide slides the list up, fades the background, and
 * dismisses the popup when that fade ends. Dismissal reaches the listener as onCancel, also right
 * after a pick.
 */
package anda.travel.driver.module.express.expresslist.filter;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.ExpressTypeEntity;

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

public class OrderTypeFilterLayout implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Receives the picked entry and the dismissal notice.
     */
    private final ItemClickListener itemClickListener;

    @BindView(R.id.recycler_view)
    RecyclerView rv;
    @BindView(R.id.viewBg)
    View viewBg;
    private PopupWindow popupWindow;


    public OrderTypeFilterLayout(Context context, Integer type, boolean isSpace, final ItemClickListener listener) {
        itemClickListener = listener;
        showPopup(context, type, isSpace);
    }

    private PopupWindow showPopup(Context context, Integer type, boolean isSpace) {
        // Reuses the city filter layout, so the same recycler_view and viewBg ids are bound.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_city_filter, null);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopWindowFromTopAnimation);

        // Binding must come before rv and viewBg are used below.
        ButterKnife.bind(this, layout);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The passed type decides which row is highlighted.
        ExpressOrderTypeAdapter adapter = new ExpressOrderTypeAdapter(type);
        rv.setAdapter(adapter);
        ArrayList<ExpressTypeEntity> expressTypeEntities = new ArrayList<>();
        // isSpace selects the size list (types 0 to 2) instead of the category list (types 0 to
        // 6). Type 0 is the all entry in both, matching the presenter's default filter value of 0.
        if (isSpace) {
            expressTypeEntities.add(new ExpressTypeEntity(0, "全部规格"));
            expressTypeEntities.add(new ExpressTypeEntity(1, "大"));
            expressTypeEntities.add(new ExpressTypeEntity(2, "小"));
        } else {
            expressTypeEntities.add(new ExpressTypeEntity(0, "全部类型"));
            expressTypeEntities.add(new ExpressTypeEntity(1, "日用品"));
            expressTypeEntities.add(new ExpressTypeEntity(2, "食品"));
            expressTypeEntities.add(new ExpressTypeEntity(3, "衣物"));
            expressTypeEntities.add(new ExpressTypeEntity(4, "文件"));
            expressTypeEntities.add(new ExpressTypeEntity(5, "数码产品"));
            expressTypeEntities.add(new ExpressTypeEntity(6, "其他"));
        }
        adapter.setNewData(expressTypeEntities);
        adapter.setOnItemClickListener(this);

        // onCancel runs on every dismissal, so a pick is followed by onCancel once the hide
        // animation ends.
        popupWindow.setOnDismissListener(itemClickListener::onCancel);
        return popupWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The whole entity is passed on, giving the listener both the type code and the label.
        // Example: in the category list, position 2 carries type 2.
        ExpressTypeEntity entity = (ExpressTypeEntity) adapter.getData().get(position);
        itemClickListener.onTypeSelected(entity);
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
        // Slides the list up by its own height while fading it out. Example: a 400 px tall list
        // ends at translationY -400.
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
        void onTypeSelected(ExpressTypeEntity data);

        void onCancel();
    }
}
