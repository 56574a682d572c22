/*
 * Masks its child views to a shape with a straight top and sides and a bottom edge bowed downward
 * by a quadratic curve, so the bottom corners sit arcHeight pixels above the view's bottom. init
 * reads arcHeight and registers a path creator with ClipPathManager. When the layout changes,
 * calculateLayout recycles the old mask bitmap and asks the manager for a new one at the measured
 * size. dispatchDraw then draws the children and composites that mask over them with DST_IN, so
 * only pixels under the mask's opaque area stay. When the view has elevation, the outline provider
 * hands the manager's shadow path to the system.
 */
package com.prinonix.kungfufinance.ui.mine;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.prinonix.kungfufinance.R;

public class ArcView extends FrameLayout {
    /**
     * DST_IN keeps the already drawn child pixels only where the mask bitmap is opaque; the mask's
     * colour does not matter, only its alpha.
     */
    protected PorterDuffXfermode pdMode;
    private ClipPathManager clipManager = null; //用于给view提供各种裁剪路径信息
    private final Paint clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Replaced on every layout change with a bitmap matching the measured size, and drawn on every
     * dispatchDraw.
     */
    private Bitmap mask;
    /**
     * Height of the bulge in pixels. At 0 the path closes as a plain rectangle, because the
     * curve's control point and both end points all sit on the bottom edge.
     */
    private int arcHeight = 0;

    public ArcView(@NonNull Context context) {
        this(context, null);
    }

    public ArcView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        clipPaint.setAntiAlias(true);
        clipPaint.setColor(Color.WHITE);
        setDrawingCacheEnabled(true);
        // A software layer gives the view its own offscreen buffer, so the DST_IN composite in
        // dispatchDraw cuts only this view's pixels and not what lies behind it.
        setLayerType(LAYER_TYPE_SOFTWARE, clipPaint);
        pdMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        setWillNotDraw(false);
        clipPaint.setColor(Color.BLACK);
        clipPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        clipPaint.setStrokeWidth(1f);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
            // Reads the first attribute of the ArcView styleable as a pixel size, keeping 0 when
            // it is not set.
            arcHeight = ta.getDimensionPixelSize(0, arcHeight);
            ta.recycle();
        }

        clipManager = new ClipPathManager();
        // For width 400, height 200 and arcHeight 20, the sides end at y 180 and the control point
        // is (200, 220). The curve's midpoint is then 0.25*180 + 0.5*220 + 0.25*180 = 200, so the
        // arc's lowest point always touches the bottom edge exactly.
        clipManager.setClipPathCreator((width, height) ->  {
            Path mClipPath = new Path();
            mClipPath.moveTo(0, 0);
            mClipPath.lineTo(0, height - arcHeight);
            mClipPath.quadTo(width / 2, arcHeight + height, width, height - arcHeight);
            mClipPath.lineTo(width, 0);
            mClipPath.close();
            return mClipPath;
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The mask only depends on size, so it is rebuilt only when the bounds actually changed.
        if (changed) {
            calculateLayout();
        }
    }

    private void calculateLayout() {
        if (null != clipManager) {
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            // A zero-sized view keeps its old mask, but it is still invalidated below.
            if ((w > 0) && (h > 0)) {
                // Frees the previous bitmap's pixels before the reference is overwritten by the
                // new mask.
                if (null != mask && !mask.isRecycled()) { //如果mask已存在且没有被recycle就回收掉
                    mask.recycle();
                }
                if (null != clipManager) {
                    clipManager.setupClipLayout(w, h);
                    mask = clipManager.createMask(w, h);
                }
                // The check is strictly greater than LOLLIPOP, so API 21 itself is skipped. The
                // outline is only installed when the view casts a shadow.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    float mViewElevation = ViewCompat.getElevation(this);
                    if (mViewElevation > 0.0f) {
                        setOutlineProvider(getOutlineProvider());
                    }
                }
            }
        }
        postInvalidate();
    }

    @Override
    public ViewOutlineProvider getOutlineProvider() {
        // Returns a fresh provider on each call, and that provider reads the manager's current
        // shadow path when the outline is requested. A null path leaves the outline untouched.
        // setConvexPath throws for a path that is not convex; the exception is printed and not
        // rethrown.
        return new ViewOutlineProvider() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void getOutline(View view, Outline outline) {
                if (null != clipManager) {
                    Path mShadowConvexPath = clipManager.getShadowConvexPath();
                    if (null != mShadowConvexPath) {
                        try {
                            outline.setConvexPath(mShadowConvexPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children must be drawn first, because DST_IN then erases whatever lies outside the mask.
        super.dispatchDraw(canvas);
        clipPaint.setXfermode(pdMode);
        canvas.drawBitmap(mask, 0, 0, clipPaint);
        // Clears the mode so that later uses of the shared paint draw normally.
        clipPaint.setXfermode(null);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Truncates toward zero; at density 1.5, 10 dp gives 15 px and 3.3 dp gives 4 px.
     */
    protected int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
