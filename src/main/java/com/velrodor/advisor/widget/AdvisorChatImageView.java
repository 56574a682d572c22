/*
 * Draws an image clipped to a chat-bubble outline, a rounded rectangle with a small triangular
 * tail on the left or right edge. The constructor reads the mode, corner radius and tail offset
 * from XML attributes. setImageDrawable turns a bitmap drawable into a BitmapShader on a lazily
 * created anti-aliased paint. onLayout rebuilds the bubble path from the current size, and onDraw
 * fills that path with the shader. When no shader is set, as with a null or non-bitmap drawable,
 * the plain rectangular ImageView drawing runs instead.
 */
package com.velrodor.advisor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.velrodor.sdk.R;

public class AdvisorChatImageView extends AppCompatImageView {

    /**
     * In MODE_LEFT the tail sits on the left edge and the body starts mOffset to the right. In
     * MODE_RIGHT the body ends mOffset before the right edge and the tail fills that strip. Any
     * other mode leaves the path empty.
     */
    private static final int MODE_LEFT = 0;
    private static final int MODE_RIGHT = 1;

    private int mMode;
    /**
     * mRadius is the corner radius in pixels; mOffset is both the width of the tail strip and the
     * unit for the tail's vertical placement.
     */
    private int mRadius;
    private int mOffset;

    /**
     * Rebuilt on every layout; mRect below is a reused scratch oval for the arcs, so onLayout
     * allocates nothing.
     */
    private Path mPath = new Path();
    private Paint mPaint;

    private RectF mRect = new RectF();
    private Matrix mShaderMatrix = new Matrix();

    public AdvisorChatImageView(Context context) {
        this(context, null);
    }

    public AdvisorChatImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvisorChatImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // FIT_XY stretches the bitmap over the whole view; onDraw scales the shader the same way,
        // so it fills every part of the bubble path.
        setScaleType(ScaleType.FIT_XY);

        Resources res = getResources();
        // These dimension resources are the fallbacks used when the layout does not set the
        // matching attribute.
        int defaultRadius = res.getDimensionPixelSize(R.dimen.up_advisor_chat_image_default_radius);
        int defaultOffset = res.getDimensionPixelSize(R.dimen.up_advisor_chat_image_default_offset);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdvisorChatImageView);
        mMode = a.getInteger(R.styleable.AdvisorChatImageView_chatImageMode, MODE_LEFT);
        mRadius = a.getDimensionPixelSize(R.styleable.AdvisorChatImageView_chatImageRadius, defaultRadius);
        mOffset = a.getDimensionPixelSize(R.styleable.AdvisorChatImageView_chatImageOffset, defaultOffset);
        a.recycle();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);

        // Cleared first so that a null or non-bitmap drawable makes onDraw fall back to
        // super.onDraw rather than keep drawing the previous bitmap.
        getPaint().setShader(null);
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                // CLAMP repeats the bitmap's edge pixels if the path reaches past the mapped
                // bitmap.
                getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }
        }
    }

    /**
     * Created lazily because the superclass constructor can call setImageDrawable before this
     * class's field initializers run; mPaint has no initializer, so a paint made that early is
     * kept.
     */
    private Paint getPaint() {
        if (mPaint == null) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        return mPaint;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final int width = getWidth();
        final int height = getHeight();
        // Clockwise from the top-left arc to the top-right, bottom-right and bottom-left corners,
        // then up the left side into the tail. With offset 8 and radius 10, the tail base runs
        // from y=30 (8*5/2+10) to y=18 (8+10), with its tip at x=0, y=24 (8*7/4+10); integer
        // division truncates odd offsets.
        if (mMode == MODE_LEFT) {
            mPath.reset();
            mRect.left = mOffset;
            mRect.top = 0;
            mRect.right = mOffset + mRadius * 2;
            mRect.bottom = mRadius * 2;
            // addArc starts a new contour at the 180° point of the oval, (mOffset, mRadius); each
            // later arcTo joins the current point with a straight line.
            mPath.addArc(mRect, 180, 90);
            mPath.lineTo(width - mRadius, 0);
            mRect.left = width - mRadius * 2;
            mRect.top = 0;
            mRect.right = width;
            mRect.bottom = mRadius * 2;
            mPath.arcTo(mRect, 270, 90);
            mPath.lineTo(width, height - mRadius);
            mRect.left = width - mRadius * 2;
            mRect.top = height - mRadius * 2;
            mRect.right = width;
            mRect.bottom = height;
            mPath.arcTo(mRect, 0, 90);
            mPath.lineTo(mOffset + mRadius, height);
            mRect.left = mOffset;
            mRect.top = height - mRadius * 2;
            mRect.right = mOffset + mRadius * 2;
            mRect.bottom = height;
            mPath.arcTo(mRect, 90, 90);
            mPath.lineTo(mOffset, mOffset * 5 / 2 + mRadius);
            mPath.lineTo(0, mOffset * 7 / 4 + mRadius);
            mPath.lineTo(mOffset, mOffset + mRadius);
            mPath.close();
        } else if (mMode == MODE_RIGHT) {
            mPath.reset();
            mRect.left = 0;
            mRect.top = 0;
            mRect.right = mRadius * 2;
            mRect.bottom = mRadius * 2;
            mPath.addArc(mRect, 180, 90);
            mPath.lineTo(width - mOffset - mRadius, 0);
            mRect.left = width - mOffset - mRadius * 2;
            mRect.top = 0;
            mRect.right = width - mOffset;
            mRect.bottom = mRadius * 2;
            mPath.arcTo(mRect, 270, 90);
            mPath.lineTo(width - mOffset, mOffset + mRadius);
            mPath.lineTo(width, mOffset * 7 / 4 + mRadius);
            mPath.lineTo(width - mOffset, mOffset * 5 / 2 + mRadius);
            mPath.lineTo(width - mOffset, height - mRadius);
            mRect.left = width - mOffset - mRadius * 2;
            mRect.top = height - mRadius * 2;
            mRect.right = width - mOffset;
            mRect.bottom = height;
            mPath.arcTo(mRect, 0, 90);
            mPath.lineTo(mRadius, height);
            mRect.left = 0;
            mRect.top = height - mRadius * 2;
            mRect.right = mRadius * 2;
            mRect.bottom = height;
            mPath.arcTo(mRect, 90, 90);
            mPath.close();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        Shader shader = paint.getShader();
        if (shader != null) {
            // The shader matrix maps the bitmap as the plain ImageView would, including the
            // FIT_XY stretch. The padding translate matches ImageView's own content offset.
            mShaderMatrix.set(getImageMatrix());
            // setScale replaces the copied image matrix outright, so under FIT_XY only the stretch
            // remains. For example, a 200x100 content area and a 400x400 bitmap give scales of 0.5
            // and 0.25.
            Drawable drawable = getDrawable();
            if (getScaleType() == ScaleType.FIT_XY && drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                mShaderMatrix.setScale((float) contentWidth / bitmap.getWidth(),
                        (float) contentHeight / bitmap.getHeight());
            }
            shader.setLocalMatrix(mShaderMatrix);
            // The translation moves both the path and the shader mapping, because the shader is
            // evaluated in the canvas coordinates at draw time.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            canvas.drawPath(mPath, paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
