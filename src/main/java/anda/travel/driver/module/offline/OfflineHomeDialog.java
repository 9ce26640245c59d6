/*
 * Shows a notice dialog naming a city, with three clickable text views that all report to the same
 * listener, and sets the window width to 70% of the screen each time it is shown.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class OfflineHomeDialog extends Dialog {
    
    public OfflineHomeDialog(Context context, String city, View.OnClickListener listener) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_offline_home);
    
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        // A null city falls back to the literal 当前城市 inside the formatted notice text.
        tvContent.setText(context.getString(R.string.offline_home_notice_content, city == null ? "当前城市" :
                city));
    
        // All three views forward to one listener, so the caller tells them apart by the View
        // passed in, for example by its id. A null listener makes the clicks do nothing.
        findViewById(R.id.tv1).setOnClickListener(v -> notifyTv1Click(listener, v));
        findViewById(R.id.tv2).setOnClickListener(v -> notifyTv2Click(listener, v));
        findViewById(R.id.tv3).setOnClickListener(v -> notifyTv3Click(listener, v));
        
    }
    
    private static void notifyTv1Click(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
    
    private static void notifyTv2Click(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
    
    private static void notifyTv3Click(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
    
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is set after super.show(). Example: a screen 1080 px wide gives a dialog 756 px
        // wide.
        params.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.7);
        getWindow().setAttributes(params);
    }
}
