/*
 * Draws a donut chart with a two-line caption in its centre. One of the two init methods must run
 * before the view is first drawn, because onDraw uses the paints and text they set. Each init
 * stores and measures the caption, builds the paints, and turns each list entry into a colour and
 * a sector angle. onDraw sizes everything from the current height, paints a white square, lays the
 * sectors end to end, then covers the middle with a white circle so only a ring remains. It then
 * writes the name above the centre and the value below it.
 */
package com.welnetro.money.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.welnetro.money.R;
import com.welnetro.money.bean.AssetIncome;

import java.util.List;

public class PieChartWithText extends View {

    private Paint paint;
    private Paint namePaint;
    private Paint valuePaint;
    /**
     * Sector angles in degrees, index-matched with colors. Both arrays are replaced together and
     * stay null until a non-empty list arrives; while they are null, no sectors are drawn.
     */
    private float[] sweepAngle;
    private int[] colors;
    private float largeRadius;
    private float smallRadius;
    // 圆心坐标
    private float pointX;
    private float pointY;
    //容纳大扇形的矩形坐标
    private float left, top, right, down;

    private String name;
    private float nameWidth;

    private String value;
    private float valueWidth;

    public PieChartWithText(Context context) {
        super(context);
    }

    public PieChartWithText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartWithText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null or empty list leaves colors and sweepAngle as they were, so the sectors from an
     * earlier call, or none at all, are drawn under the new caption.
     */
    public void initAssets(String mName, String mValue, List<AssetIncome.AssetListBean> assetListBeans) {
        this.name = mName;
        this.value = mValue;
        // Sizes 24 and 32 match the text sizes given to namePaint and valuePaint below, so the
        // measured widths fit the drawn text.
        nameWidth = getTextWidth(name, 24);
        valueWidth = getTextWidth(value, 32);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        namePaint.setColor(getResources().getColor(R.color.money_666666));
        namePaint.setStyle(Paint.Style.FILL);
        namePaint.setTextSize(24);
        namePaint.setStrokeWidth(2);

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(getResources().getColor(R.color.money_0f1224));
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(32);
        valuePaint.setStrokeWidth(2);

        if (assetListBeans != null && assetListBeans.size() != 0) {
            colors = new int[assetListBeans.size()];
            sweepAngle = new float[assetListBeans.size()];
            for (int i = 0; i < assetListBeans.size(); i++) {
                colors[i] = Color.parseColor(assetListBeans.get(i).getColor());
                // A ratio of 0.25 gives 90 degrees. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                sweepAngle[i] = (float) assetListBeans.get(i).getRatio() * 360;
            }
        }
    }

    /**
     * Shares every field with initAssets, so whichever of the two ran last defines the chart.
     */
    public void initIncomes(String mName, String mValue, List<AssetIncome.IncomeListBean> incomeListBeans) {
        this.name = mName;
        this.value = mValue;
        nameWidth = getTextWidth(name, 24);
        valueWidth = getTextWidth(value, 32);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        namePaint.setColor(getResources().getColor(R.color.money_666666));
        namePaint.setStyle(Paint.Style.FILL);
        namePaint.setTextSize(24);
        namePaint.setStrokeWidth(2);

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(getResources().getColor(R.color.money_0f1224));
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextSize(32);
        valuePaint.setStrokeWidth(2);

        if (incomeListBeans != null && incomeListBeans.size() != 0) {
            colors = new int[incomeListBeans.size()];
            sweepAngle = new float[incomeListBeans.size()];
            for (int i = 0; i < incomeListBeans.size(); i++) {
                colors[i] = Color.parseColor(incomeListBeans.get(i).getColor());
                sweepAngle[i] = (float) incomeListBeans.get(i).getRatio() * 360;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        Log.e("onDraw: ", "width:" + width + "height:" + height);
        // Radii depend on the height only. A height of 400 gives an outer radius of 140 and an
        // inner radius of 108, a 32-pixel ring. A height of 120 or less gives an outer radius of
        // zero or less.
        largeRadius = height / 2 - 60;  //半径（外圆）
        smallRadius = largeRadius - 32; //半径（内圆）
        pointX = width / 2;   //圆心坐标
        pointY = height / 2;  //圆心坐标
        left = pointX - largeRadius;   //容纳大扇形的矩阵坐标
        top = pointY - largeRadius;    //容纳大扇形的矩阵坐标
        right = pointX + largeRadius;  //容纳大扇形的矩阵坐标
        down = pointY + largeRadius;   //容纳大扇形的矩阵坐标
        // Square bounding the outer circle; drawArc with useCenter true fills wedges inside it.
        RectF rect = new RectF(left, top, right, down);
        paint.setColor(Color.parseColor("#ffffffff"));
        canvas.drawRect(rect, paint);

        //画大扇形
        if (sweepAngle != null) {
            // Sectors start at 0 degrees (three o'clock) and run clockwise. Ratios 0.5, 0.3 and
            // 0.2 give sweeps of 180, 108 and 72, starting at 0, 180 and 288.
            float startAngle = 0;
            for (int i = 0; i < sweepAngle.length; i++) {
                paint.setColor(colors[i]);
                canvas.drawArc(rect, startAngle, sweepAngle[i], true, paint);
                // Keeps the next start within one turn once the running total passes 360.
                if (startAngle + sweepAngle[i] > 360) {
                    startAngle = startAngle + sweepAngle[i] - 360;
                } else {
                    startAngle = startAngle + sweepAngle[i];
                }
            }
        }
        // Painting the centre after the wedges hides their inner parts, leaving a ring.
        paint.setColor(Color.parseColor("#ffffff"));    //圆心的颜色，相当于是间隙色
        canvas.drawCircle(pointX, pointY, smallRadius, paint); //画实心小圆:圆心坐标和半径,间隙

        canvas.drawText(name, pointX - nameWidth / 2, pointY - 12 - 5, namePaint);
        // Dividing by 1.8 rather than 2 puts the value slightly left of centre. A width of 180
        // starts it 100 pixels left, so its midpoint lies 10 pixels left of centre.
        canvas.drawText(value, pointX - valueWidth / 1.8f, pointY + 16 + 5, valuePaint);
    }

    /**
     * A fresh TextPaint with only the size set measures in the default typeface, the same one
     * namePaint and valuePaint use.
     */
    public float getTextWidth(String content, float size) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(size);
        return textPaint.measureText(content);
    }
}
