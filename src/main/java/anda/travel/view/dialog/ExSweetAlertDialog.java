/*
 * A title-less Dialog with a transparent window background. Its content is either a built-in card
 * (message text plus confirm button) or an inflated layout. Width, height, cancel rules and
 * animation resources are stored in fields and applied later: size on each setter and in show, the
 * enter animation in show, and the exit animation in dismissDialog. The simple-dialog setters
 * touch only views that the AlertDialogType constructor creates, so on a custom-layout dialog they
 * do nothing. setViewClickListener targets views of the custom layout.
 */
package anda.travel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.AnimRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 扩展的提示框，两种用法：
 * 1. new ExSweetAlertDialog(context, AlertDialogType.NORMAL_TYPE).setContentText(..).setConfirmText(..)：
 * 简单的提示框（内容 + 确定按钮）；
 * 2. 子类 super(context, layoutResId)：使用自定义布局，可设置窗口宽高、进入 / 退出动画、
 * 子 View 点击（setViewClickListener）等
 */
public class ExSweetAlertDialog extends Dialog {

    /**
     * 提示框类型
     */
    public enum AlertDialogType {
        /** 普通提示 */
        NORMAL_TYPE
    }

    /**
     * 提示框中按钮 / 子 View 的点击回调
     */
    public interface OnSweetClickListener {
        void onClick(ExSweetAlertDialog dialog);
    }

    /**
     * Root of the dialog content; both the enter and exit animations run on this view.
     */
    private View mContentView;
    /**
     * This field and the next two stay null when the custom-layout constructor is used.
     */
    private TextView mContentTextView;
    private TextView mConfirmButton;
    private OnSweetClickListener mConfirmClickListener;

    /**
     * Window size in pixels or a LayoutParams constant. It stays WRAP_CONTENT until a setter or
     * the simple constructor changes it.
     */
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * 0 means no animation, for both the enter and exit resources.
     */
    private int mEnterAnimRes;
    private int mExitAnimRes;
    /**
     * Read only by onBackPressed. The setCancelable override keeps it in step with Dialog's own
     * flag.
     */
    private boolean mBackCancelable = true;
    /**
     * True while an exit animation is playing, so repeated dismissDialog calls start nothing new.
     */
    private boolean mDismissing;

    /**
     * 简单提示框
     */
    public ExSweetAlertDialog(Context context, AlertDialogType type) {
        super(context);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentView = createAlertView(context);
        setContentView(mContentView);
        // The simple dialog is 80% of the screen width, e.g. 864 px on a display 1080 px wide.
        mWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        setupWindow();
    }

    /**
     * 使用自定义布局的提示框
     */
    public ExSweetAlertDialog(Context context, @LayoutRes int layoutResId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's layout_width and layout_height from the file
        // are not applied. The window size is set through setWidth and setHeight instead.
        mContentView = LayoutInflater.from(context).inflate(layoutResId, null, false);
        setContentView(mContentView);
        setupWindow();
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            // Transparent, so only the content's own background is visible, such as the rounded
            // card.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Builds the simple card: a white background with 6 dp corners, a message TextView hidden
     * until text is set, and a blue confirm button labelled 确定 by default.
     */
    private View createAlertView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(6));
        layout.setBackground(background);
        layout.setPadding(dp(20), dp(24), dp(20), dp(16));

        mContentTextView = new TextView(context);
        mContentTextView.setTextColor(0xFF575757);
        mContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mContentTextView.setGravity(Gravity.CENTER);
        mContentTextView.setVisibility(View.GONE);
        layout.addView(mContentTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mConfirmButton = new TextView(context);
        mConfirmButton.setText("确定");
        mConfirmButton.setTextColor(Color.WHITE);
        mConfirmButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mConfirmButton.setGravity(Gravity.CENTER);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(0xFF1A9DF8);
        buttonBackground.setCornerRadius(dp(4));
        mConfirmButton.setBackground(buttonBackground);
        mConfirmButton.setPadding(dp(24), dp(8), dp(24), dp(8));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(20);
        layout.addView(mConfirmButton, buttonParams);
        // Without a listener the button closes the dialog through dismissDialog, so any exit
        // animation still plays. With a listener, closing is left to the listener.
        mConfirmButton.setOnClickListener(v -> {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismissDialog();
            }
        });
        return layout;
    }

    /* ------------------------------ 简单提示框 ------------------------------ */

    public ExSweetAlertDialog setContentText(String text) {
        if (mContentTextView != null) {
            mContentTextView.setText(text);
            // A null text hides the message view; any other text shows it.
            mContentTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public ExSweetAlertDialog setConfirmText(String text) {
        if (mConfirmButton != null) {
            mConfirmButton.setText(text);
        }
        return this;
    }

    /**
     * 确定按钮的点击回调（不设置时点击即关闭）
     */
    public ExSweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    /* ------------------------------ 窗口 ------------------------------ */

    public void setWidth(int width) {
        mWidth = width;
        // Takes effect at once through the window and is applied again in show, so it can be
        // called before or after showing.
        applyWindowSize();
    }

    public void setHeight(int height) {
        mHeight = height;
        applyWindowSize();
    }

    /**
     * 同 setWidth(width)
     */
    public void setDialogWidth(int width) {
        setWidth(width);
    }

    private void applyWindowSize() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(mWidth, mHeight);
        }
    }

    /**
     * 返回键是否可以关闭
     */
    public void setBackCancelable(boolean cancelable) {
        mBackCancelable = cancelable;
    }

    /**
     * 点击窗口外部是否可以关闭
     */
    public void setOutsideCancelable(boolean cancelable) {
        // Delegates to Dialog's touch-outside flag; back-key handling is set separately by
        // setBackCancelable.
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        mBackCancelable = flag;
    }

    @Override
    public void onBackPressed() {
        // When the flag is false the back key is ignored. When it is true, Dialog's default
        // handling cancels the dialog if it is cancelable.
        if (mBackCancelable) {
            super.onBackPressed();
        }
    }

    /**
     * 点击布局中 id 为 viewId 的 View 时回调
     */
    public void setViewClickListener(@IdRes int viewId, OnSweetClickListener listener) {
        // Looks the id up in the dialog's content, which both constructors set. Unknown ids are
        // ignored, and a null listener leaves a click that does nothing.
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(this);
                }
            });
        }
    }

    /* ------------------------------ 动画 ------------------------------ */

    /**
     * 显示时内容的进入动画
     */
    public void setEnterAnim(@AnimRes int animRes) {
        mEnterAnimRes = animRes;
    }

    /**
     * 同 setEnterAnim(animRes)
     */
    public void setEnterAnimation(@AnimRes int animRes) {
        setEnterAnim(animRes);
    }

    /**
     * 同 setEnterAnim(animRes)
     */
    public void setInAnimation(@AnimRes int animRes) {
        setEnterAnim(animRes);
    }

    /**
     * dismissDialog() 时内容的退出动画
     */
    public void setExitAnim(@AnimRes int animRes) {
        mExitAnimRes = animRes;
    }

    /**
     * 同 setExitAnim(animRes)
     */
    public void setExitAnimation(@AnimRes int animRes) {
        setExitAnim(animRes);
    }

    /**
     * 同 setExitAnim(animRes)
     */
    public void setOutAnimation(@AnimRes int animRes) {
        setExitAnim(animRes);
    }

    @Override
    public void show() {
        super.show();
        // Clearing the flag on each show lets a later dismissDialog animate again even if an
        // earlier exit was interrupted by a plain dismiss.
        mDismissing = false;
        applyWindowSize();
        // The enter animation replays on every show.
        if (mEnterAnimRes != 0 && mContentView != null) {
            mContentView.startAnimation(AnimationUtils.loadAnimation(getContext(), mEnterAnimRes));
        }
    }

    /**
     * 播放退出动画（如有）后关闭
     */
    public void dismissDialog() {
        // Returns early when the dialog is hidden or an exit animation is already running.
        if (!isShowing() || mDismissing) {
            return;
        }
        if (mExitAnimRes == 0 || mContentView == null) {
            dismiss();
            return;
        }
        mDismissing = true;
        // Shared by the animation-end callback and the timeout. Whichever runs first clears the
        // flag and dismisses; the other finds the flag false and does nothing.
        final Runnable finish = () -> {
            if (mDismissing) {
                mDismissing = false;
                dismiss();
            }
        };
        // The fallback timeout is this animation's computeDurationHint plus 50 ms, e.g. 350 ms for
        // a plain 300 ms animation.
        Animation animation = AnimationUtils.loadAnimation(getContext(), mExitAnimRes);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted rather than run inline, so dismiss happens after the animation callback
                // has returned.
                mContentView.post(finish);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // 动画未能执行（如界面不可见）时，到时间后同样关闭
        mContentView.postDelayed(finish, animation.computeDurationHint() + 50);
        mContentView.startAnimation(animation);
    }

    private int dp(float value) {
        // Truncates to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
