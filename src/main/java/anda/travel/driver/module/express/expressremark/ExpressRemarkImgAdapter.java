/*
 * Renders the photo grid from FeedbackImgVo entries: the add tile shows a fixed add-photo image
 * and other entries load through Glide. Delete taps are forwarded, with the position the item was
 * bound at, to the registered OnDeleteClickListener.
 */
package anda.travel.driver.module.express.expressremark;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.FeedbackImgVo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ExpressRemarkImgAdapter extends SuperAdapter<FeedbackImgVo> {
    private OnDeleteClickListener deleteClickListener;

    public ExpressRemarkImgAdapter(Context context) {
        super(context, null, R.layout.item_exprss_remark_img);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, final int position, FeedbackImgVo item) {
        if (item.isShowAddImg()) {
            helper.setImageResource(R.id.img_feedback, R.drawable.btn_addphoto);
            helper.setVisibility(R.id.img_delete, View.INVISIBLE);
        } else {

            // A local path takes priority over the server URL, so a freshly uploaded photo is
            // shown from the device file, while preset pictures that carry only a URL load from
            // the network; failed loads show the default placeholder.
            String path = TextUtils.isEmpty(item.getPath()) ? item.getPathUrl() : item.getPath();
            Glide.with(getContext())
                    .load(path)
                    .error(R.drawable.ic_default_placeholder)
                    .into((ImageView) helper.getView(R.id.img_feedback));
            helper.setOnClickListener(R.id.img_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, so this relies on the owner calling
                    // replaceAll after every list change, which rebinds any stale indices.
                    deleteClickListener.onDeleteClick(position);
                }
            });
        }
        // Only locally picked images can be deleted
        helper.setVisibility(R.id.img_delete, TextUtils.isEmpty(item.getPath()) ? View.INVISIBLE :
                View.VISIBLE);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }
}
