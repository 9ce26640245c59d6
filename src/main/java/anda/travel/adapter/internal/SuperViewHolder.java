/*
 * Wraps one row view and caches child lookups by id, so repeated binds skip the view-tree search.
 * Each setter finds the child through that cache, applies the value only when the child exists,
 * and returns the holder so calls can be chained.
 */
package anda.travel.adapter.internal;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 通用 ViewHolder：缓存子 View，提供链式的设置方法
 */
public class SuperViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds only children that were found, so an id that is missing from the layout is searched
     * again on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 查找条目中的子 View（结果会缓存），找不到时返回 null
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(@IdRes int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                mViews.put(id, view);
            }
        }
        // The cast is unchecked, so asking for the wrong view type, such as setText on the id of
        // an ImageView, fails with ClassCastException where the result is assigned.
        return (V) view;
    }

    /**
     * 同 findViewById(id)
     */
    public <V extends View> V getView(@IdRes int id) {
        return findViewById(id);
    }

    public SuperViewHolder setText(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public SuperViewHolder setTextRes(@IdRes int id, @StringRes int resId) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(resId);
        }
        return this;
    }

    public SuperViewHolder setTextColor(@IdRes int id, @ColorInt int color) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    /**
     * The value is passed straight to View.setVisibility, so it takes VISIBLE, INVISIBLE or GONE.
     */
    public SuperViewHolder setVisibility(@IdRes int id, int visibility) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public SuperViewHolder setImageResource(@IdRes int id, @DrawableRes int resId) {
        ImageView view = findViewById(id);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    public SuperViewHolder setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
