/*
 * Image view that dims everything outside a centred square frame and outlines that frame in white.
 * The square's side is two thirds of the view width.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class ScalePhotoLayerView extends AppCompatImageView {
    private Paint paint = new Paint();
    private Rect wholeViewRect = null;
    private Rect frameRect = null;
    private int height = 0;
    private PorterDuffXfermode modeSrcOver = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);

    public ScalePhotoLayerView(Context context) {
        super(context);
        init();
    }

    public ScalePhotoLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The frame geometry is computed once, on the first draw where the height is nonzero.
        // Example: a 900 by 1200 view gives side 600, left 150 and top 300, so the frame is (150,
        // 300, 750, 900).
        if (height == 0) {
            height = getHeight();
            int width = getWidth();
            int frameWidth = (width * 2) / 3;
            int left = (width - frameWidth) / 2;
            int top = (height - frameWidth) / 2;
            wholeViewRect = new Rect(0, 0, width, height);
            frameRect = new Rect(left, top, width - left, height - top);
        }

        // Clipping out the frame makes the translucent dark fill cover only the area around it.
        paint.setARGB(160, 20, 20, 20);
        canvas.clipRect(frameRect, Region.Op.DIFFERENCE);
        canvas.drawRect(wholeViewRect, paint);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setXfermode(modeSrcOver);
        canvas.drawRect(frameRect, paint);

        // The image is drawn after the overlay and the outline, with the clip set above still in
        // effect.
        super.onDraw(canvas);
    }

}
