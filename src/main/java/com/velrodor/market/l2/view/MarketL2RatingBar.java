/*
 * Draws a row of starCount star slots. Every slot gets the empty-star drawable, then the filled
 * star is painted over the first starNumber slots, with any fraction drawn as a partial-width
 * strip. The filled star is rendered once into a bitmap and used as the paint's BitmapShader, so
 * each fill is a drawRect on a translated canvas. setStarNumber rounds its input and redraws,
 * while the other setters only store values for the next draw.
 */
package com.velrodor.market.l2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;

import com.velrodor.sdk.R;

/**
 * Description: 星星自定义view
 */

public class MarketL2RatingBar extends View {
    private Bitmap starFillBitmap;
    private Drawable starEmptyDrawable;

    private Paint paint;
    private int starDistance = 0;
    private int starCount = 3;
    private int starSize;
    private float starNumber = 0;
    private boolean isIntegerMark = true;
    private int mGravity = Gravity.LEFT;

    public MarketL2RatingBar(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setClickable(true);
        starDistance = context.getResources().getDimensionPixelSize(R.dimen.up_market_l2_star_padding);
        starSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_l2_star_width);
        starEmptyDrawable = ContextCompat.getDrawable(context, R.drawable.up_market_l2_star_empty);
        // starSize must already be read at this point, because drawableToBitmap sizes the bitmap
        // from it.
        starFillBitmap = drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.up_market_l2_star_full));

        paint = new Paint();
        paint.setAntiAlias(true);
        // With CLAMP and the bitmap at the shader origin, a rect from (0,0) to starSize shows the
        // whole star, and a narrower rect shows only its left part.
        paint.setShader(new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));// 使用图片BitmapShader填充任意的形状
    }

    public void setIntegerMark(boolean isIntegerMark) {
        this.isIntegerMark = isIntegerMark;
    }

    public void setStarNumber(float starNumber) {
        // Integer mode rounds up, so 2.1 becomes 3. Otherwise the value is rounded to one decimal,
        // so 2.46 becomes round(24.6) / 10 = 2.5.
        if (isIntegerMark) {
            this.starNumber = (int) Math.ceil(starNumber);
        } else {
            this.starNumber = Math.round(starNumber * 10) * 1.0f / 10;
        }
        invalidate();
    }

    public void setStarCount(int count) {
        this.starCount = count;
    }

    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    public float getStarNumber() {
        return starNumber;
    }

    // 此方法决定view显示的部位和显示的大小
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always starSize, whatever heightMeasureSpec or the padding asks for.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // 设置成至少有小星星的高度，否则看不到星星的
        setMeasuredDimension(width, starSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starFillBitmap == null || starEmptyDrawable == null) {
            return;
        }


        int paddingX = 0;
        if ((mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            // Right gravity puts the last star's right edge at the width minus the right padding.
            // For example, width 300, no padding, starSize 20, starDistance 5 and 3 stars give 300
            // - 75 + 5 = 230, with stars at 230, 255 and 280.
            paddingX = getWidth() - getPaddingRight() - (starDistance + starSize) * starCount + starDistance;
        }

        for (int i = 0; i < starCount; i++) {
            starEmptyDrawable.setBounds(paddingX + (starDistance + starSize) * i, 0, paddingX + (starDistance + starSize) * i + starSize, starSize);
            starEmptyDrawable.draw(canvas);
        }

        // Translating the canvas moves the shader with it, so each fill drawn at (0,0) lines up
        // with its slot.
        canvas.translate(paddingX, 0);
        if (starNumber > 1) {
            canvas.drawRect(0, 0, starSize, starSize, paint);

            if (starNumber - (int) starNumber == 0) {
                for (int i = 1; i < starNumber; i++) {
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
            } else {
                // For 2.5 the loop draws one more full star (1 < 1.5), then a half strip of 0.5 *
                // starSize. For 1.5 the loop is skipped, and only the strip follows the first
                // star.
                for (int i = 1; i < starNumber - 1; i++) {
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
                canvas.translate(starDistance + starSize, 0);
                canvas.drawRect(0, 0, Math.round(10 * (starNumber - (int) starNumber)) * 1.0f / 10 * starSize, starSize, paint);
            }
        } else {
            // At 1 or below, a single strip of starNumber * starSize is drawn, so 0 draws nothing
            // and 0.6 fills 60% of the first star.
            canvas.drawRect(0, 0, starNumber * starSize, starSize, paint);
        }

    }

    // 将Drawable转成Bitmap
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }
}
