/*
 * Draws the image as a circle that fills the shorter side of the padded content area, scaled to
 * cover it and centred like a center crop. onDraw gets a bitmap from the drawable, builds a
 * scale-and-translate matrix for a bitmap shader, and fills a circle with that shader instead of
 * using ImageView's own drawing. Drawables that are not bitmaps are rendered into an offscreen
 * bitmap, which is reused while the needed size stays the same.
 */
package anda.travel.driver.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片控件（头像）：把图片居中裁剪后画成圆形
 */
public class CircleImageView extends ImageView {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();

    /** 非 BitmapDrawable 时绘制用的位图（重复使用） */
    private Bitmap mDrawBitmap;
    /**
     * Draws into mDrawBitmap and is recreated together with it.
     */
    private Canvas mDrawCanvas;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn without content or before layout gives the content area a positive
        // size.
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = getBitmap(drawable, width, height);
        // A null bitmap also results when getBitmap ran out of memory; a zero-size bitmap would
        // make the scale infinite.
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }

        // 居中裁剪
        float scale = Math.max(width * 1f / bitmap.getWidth(), height * 1f / bitmap.getHeight());
        // Example: a 100x100 area and a 200x100 bitmap give scale max(0.5, 1) = 1, and dx = (100 -
        // 200) / 2 = -50, which centres it and cuts 50 px from each side.
        float dx = getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f;
        mShaderMatrix.setScale(scale, scale);
        // Scale is set before the translate, so postTranslate moves the already scaled image and
        // dx, dy are in view pixels.
        mShaderMatrix.postTranslate(dx, dy);

        // Because the scale makes the bitmap cover the whole area, the circle stays within its
        // scaled bounds.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(mShaderMatrix);
        mBitmapPaint.setShader(shader);

        // Half the shorter side, so a non-square area shows a centred circle, not an oval.
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, mBitmapPaint);
    }

    /**
     * 取图片的位图：BitmapDrawable 直接取，其他 Drawable 画到控件大小的位图上
     */
    private Bitmap getBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as a colour drawable, are rendered at the
        // content size.
        int bitmapWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int bitmapHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        try {
            // Reallocated only when the size changes, so repeated draws reuse one bitmap.
            if (mDrawBitmap == null || mDrawBitmap.getWidth() != bitmapWidth || mDrawBitmap.getHeight() != bitmapHeight) {
                mDrawBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                mDrawCanvas = new Canvas(mDrawBitmap);
            }
            // Clears the last frame so transparent parts of the drawable do not show old pixels.
            mDrawBitmap.eraseColor(0);
            // Saves the bounds and restores them after drawing, so other users of this drawable
            // keep the bounds it had.
            android.graphics.Rect oldBounds = drawable.copyBounds();
            drawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
            drawable.draw(mDrawCanvas);
            drawable.setBounds(oldBounds);
            return mDrawBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }
}
