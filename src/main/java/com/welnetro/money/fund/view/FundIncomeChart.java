/*
 * Draws a cumulative-income line chart for one investment record. The chart has dashed horizontal
 * grid lines, three date labels along the bottom, value labels down the left side, the polyline, a
 * coloured bubble on the latest value and a tracking cross that follows touch. init must run
 * before the first draw, because it builds every paint and copies the value range, segment count
 * and lists into fields. onMeasure stores the size, and onDraw then runs its steps in a fixed
 * order: drawDashLines sets perHeight for drawXYText, and drawBrokenLine sets perX and perY for
 * drawLongPressView. onTouchEvent moves the cross and switches it on or off, while
 * dispatchTouchEvent stops the parent from taking horizontal drags.
 */
package com.welnetro.money.fund.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welnetro.money.R;
import com.welnetro.money.fund.bean.FundIncome;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//基金累计收益折线图
public class FundIncomeChart extends View {

    private Paint xYPaint;
    private Paint brokenLinePaint;
    private Path brokenLinePath;
    private Paint trackingCrossPaint;
    private Paint longPressTimePaint;
    private Paint backgroundPaint;
    private Paint textPaint;
    private Paint noDataPaint;

    /**
     * Position of the finger at ACTION_DOWN, recorded in dispatchTouchEvent; later moves are
     * compared against it to tell horizontal drags from vertical ones. These are separate from
     * mPressX/mPressY, which place the cross.
     */
    float pressX;
    float pressY;

    /**
     * Pixel margins around the plot area; the header text sits at mTopPadding / 2, and the Y
     * labels are centred inside mLeftPadding.
     */
    private float mTopPadding = 100;
    private float mBottomPadding = 60;
    private float mLeftPadding = 135;
    private float mRightPadding = 60;

    private float width;
    private float height;

    /**
     * Pixel position of the last data point, set by drawBrokenLine and used to place its value
     * bubble.
     */
    private float x;
    private float y;


    /**
     * Pixels per index step and per unit of value, recomputed on every drawBrokenLine call and
     * read afterwards by drawLongPressView in the same frame.
     */
    private float perX;
    private float perY;

    private float max; //y轴最大值
    private float min; //y轴最小值

    /**
     * Drawing loops start at this index, but X positions use the absolute index, so points before
     * it leave blank space on the left.
     */
    private int startIndex; //起始点index
    /**
     * size and lastIndex change only when init gets a non-empty list; otherwise they keep their
     * old values, and onDraw shows the no-data image because it checks the lists themselves.
     */
    private int size; //x轴数量
    private int segment; //y轴分段数
    private float perHeight; //每段高度
    private int lastIndex; //最后一个X轴
    private List<Double> data_list; //详细数据
    private List<String> date_list; //时间数组

    private int position;

    private List<String> times = new ArrayList<>();
    private List<Double> datas = new ArrayList<>();


    private FundIncome.InvestmentRecordBean detail;

    private long mPressTime;
    /**
     * Latest touch position from onTouchEvent; the cross snaps to the data point whose X is
     * nearest to mPressX.
     */
    private float mPressX;
    private float mPressY;
    private Paint dashPaint;

    public FundIncomeChart(Context context) {
        super(context);
    }

    public FundIncomeChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FundIncomeChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before the view draws, since onDraw uses the paints and lists set here. The
     * view is also switched to a software layer.
     */
    public void init(FundIncome.InvestmentRecordBean detail) {
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(getResources().getColor(R.color.money_4c68b0));
        dashPaint.setStrokeWidth(0.5f);
        dashPaint.setStyle(Paint.Style.STROKE);
        // Dash pattern of 5 px drawn, 5 px gap.
        DashPathEffect effect = new DashPathEffect(new float[]{5, 5}, 0);
        dashPaint.setPathEffect(effect);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        xYPaint = new Paint();
        xYPaint.setAntiAlias(true);
        xYPaint.setColor(getResources().getColor(R.color.money_666666));
        xYPaint.setTextSize(30);
        xYPaint.setStyle(Paint.Style.FILL);

        brokenLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brokenLinePaint.setStyle(Paint.Style.STROKE);
        brokenLinePaint.setColor(getResources().getColor(R.color.money_4c68b0));
        brokenLinePaint.setStrokeWidth(4f);
        brokenLinePath = new Path();

        trackingCrossPaint = new Paint();
        trackingCrossPaint.setAntiAlias(true);
        trackingCrossPaint.setColor(getResources().getColor(R.color.money_4c68b0));
        trackingCrossPaint.setStyle(Paint.Style.FILL);
        trackingCrossPaint.setStrokeWidth(2f);

        longPressTimePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        longPressTimePaint.setColor(getResources().getColor(R.color.money_666666));
        longPressTimePaint.setTextSize(30);
        longPressTimePaint.setStrokeWidth(2f);
        longPressTimePaint.setStyle(Paint.Style.FILL);
        longPressTimePaint.setTypeface(Typeface.DEFAULT_BOLD);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#49927a"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.setTextSize(18);
        textPaint.setStrokeWidth(2f);

        noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        noDataPaint.setColor(getResources().getColor(R.color.money_666666));
        noDataPaint.setTextSize(40);
        noDataPaint.setStrokeWidth(2f);
        noDataPaint.setStyle(Paint.Style.FILL);

        this.detail = detail;
        // min and max bound the Y axis: max maps to the top of the plot and min to its bottom.
        min = (float) detail.getStart_data();
        max = (float) detail.getEnd_data();
        startIndex = detail.getStart_index();
        segment = detail.getSegment_num();
        date_list = detail.getDate_list();
        data_list = detail.getData_list();
        if (data_list != null && !data_list.isEmpty()) {
            size = data_list.size();
            lastIndex = size - 1;
        }
    }

    private void initXDatas() {
        times = detail.getDate_list();

    }

    private void initYDatas() {
        datas = detail.getData_list();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes as they are, whatever the measure mode, so the view fills whatever
        // size it is offered.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no values or no dates, only the placeholder bitmap is drawn, centred in the view;
        // it is decoded again on every such draw.
        if (data_list == null || data_list.size() == 0 || date_list == null || date_list.size() == 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.money_income_detail_no_data);    //获取资源图片
            int dw = bitmap.getWidth();
            int dh = bitmap.getHeight();
            float x = width;
            canvas.drawBitmap(bitmap, (x - dw) / 2, (height - dh) / 2, noDataPaint);
            return;
        }
        drawDashLines(canvas);
        drawXYText(canvas);
        drawBrokenLine(canvas);
        drawLongPressView(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN and ACTION_MOVE update the position and show the cross, and ACTION_UP or
        // ACTION_CANCEL hide it. Returning true keeps the whole gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPressX = event.getX();
                mPressY = event.getY();
                showLongPressView();
                break;
            case MotionEvent.ACTION_MOVE:
                mPressX = event.getX();
                mPressY = event.getY();
                showLongPressView();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hideLongPressView();
                break;
            default:
                break;
        }
        return true;
    }

    private int index;

    /**
     * Finds the nearest point by a linear scan. lineX starts at Integer.MAX_VALUE, so the first
     * index always wins and later ones replace it only when strictly closer. Example: mLeftPadding
     * 135, perX 10, mPressX 162: i=2 sits at 155 (7 away) and i=3 at 165 (3 away), so index
     * becomes 3.
     */
    private void drawLongPressView(Canvas canvas) {
        if (!drawLongPressView) return;
        float lineX = Integer.MAX_VALUE;
        float lineY = 0;
        for (int i = startIndex; i <= lastIndex; i++) {
            if (Math.abs(mLeftPadding + perX * i - mPressX) < Math.abs(lineX - mPressX)) {
                lineX = mLeftPadding + i * perX;
                // Inverted Y: the higher the value, the smaller the pixel Y, and a value equal to
                // max lands exactly on mTopPadding.
                lineY = mTopPadding + (float) (max - data_list.get(i)) * perY;
                index = i;
            }
        }
        double data = data_list.get(index);

        trackingCrossPaint.setColor(getResources().getColor(R.color.money_4c68b0));
        canvas.drawLine(lineX, mTopPadding, lineX, height - mBottomPadding, trackingCrossPaint);
        // Zero and positive values use red (de574f), negative values use green (49927a); the
        // header text below follows the same rule.
        if (data >= 0) {
            trackingCrossPaint.setColor(getResources().getColor(R.color.money_de574f));
        } else {
            trackingCrossPaint.setColor(getResources().getColor(R.color.money_49927a));
        }
        canvas.drawCircle(lineX, lineY, 6, trackingCrossPaint);

        longPressTimePaint.setColor(Color.parseColor("#0f1224"));
        // The header shows the date at the left and, at mid width, the label followed by the
        // value. The label is measured at size 30 to match longPressTimePaint, so the value starts
        // right after it.
        canvas.drawText(date_list.get(index), 30, mTopPadding / 2, longPressTimePaint);

        canvas.drawText("累计收益：", width / 2, mTopPadding / 2, longPressTimePaint);
        if (data >= 0) {
            longPressTimePaint.setColor(Color.parseColor("#de574f"));
            canvas.drawText(String.valueOf(data_list.get(index)), width / 2 + getTextWidth("累计收益：", 30), mTopPadding / 2, longPressTimePaint);
        } else {
            longPressTimePaint.setColor(Color.parseColor("#49927a"));
            canvas.drawText(String.valueOf(data_list.get(index)), width / 2 + getTextWidth("累计收益：", 30), mTopPadding / 2, longPressTimePaint);
        }

    }


    private void drawBrokenLine(Canvas canvas) {
        // Spreads index 0 to lastIndex across the plot width, and a single point gives 0 so
        // nothing is divided by zero. Example: width 1080 minus 135 and 60 leaves 885; with
        // lastIndex 59, that gives 15 px per point.
        perX = lastIndex == 0 ? 0 : (width - mLeftPadding - mRightPadding) / lastIndex;
        // Maps the span max - min onto the plot height, between mTopPadding and height -
        // mBottomPadding.
        perY = (height - mTopPadding - mBottomPadding) / (max - min);
        brokenLinePath.reset();

        for (int i = startIndex; i <= lastIndex; i++) {
            if (i == startIndex) {
                brokenLinePath.moveTo(mLeftPadding + i * perX, (float) (mTopPadding + (max - data_list.get(i)) * perY));
            } else {
                brokenLinePath.lineTo(mLeftPadding + i * perX, (float) (mTopPadding + (max - data_list.get(i)) * perY));
            }
        }
        canvas.drawPath(brokenLinePath, brokenLinePaint);

        x = mLeftPadding + lastIndex * perX;

        y = (float) (mTopPadding + (max - data_list.get(lastIndex)) * perY);

        String num = String.valueOf(data_list.get(lastIndex));
        // This local width hides the view's width field inside this method; it is measured at size
        // 18 to match textPaint.
        float width = getTextWidth(String.valueOf(data_list.get(lastIndex)), 18);
        if (data_list.get(lastIndex) >= 0) {
            backgroundPaint.setColor(Color.parseColor("#de574f"));
        } else {
            backgroundPaint.setColor(Color.parseColor("#49927a"));
        }
        // The value bubble ends 10 px above the last point and extends left from it. The plain
        // rect drawn next covers the lower right part of the rounded rect, so that corner comes
        // out square beside the point.
        RectF rect = new RectF(x - width - 20, y - 18 - 20 - 5, x, y - 10);
        canvas.drawRoundRect(rect, (y + width) / 2, (y + width) / 2, backgroundPaint);
        RectF rect1 = new RectF(x - width - 10, y - 5 - 19, x, y - 10);
        canvas.drawRect(rect1, backgroundPaint);
        canvas.drawText(num, x - (width + 20) / 2 - width / (float) 2.2, y - 19, textPaint);

        canvas.drawCircle(x, y, 6, backgroundPaint);
    }

    /**
     * Draws the first, middle and last dates. textAverageWidth is half of the plot width minus one
     * label's width, so the third label starts one label width before the right padding.
     */
    private void drawXYText(Canvas canvas) {

        //绘制X轴date
        float widthDate = getTextWidth(String.valueOf(date_list.get(0)), 30);

        float textAverageWidth = (width - mLeftPadding - mRightPadding - widthDate) / 2;

        // perHeight * segment equals the plot height, so the date baseline falls mTopPadding / 2
        // below the bottom grid line.
        float yDateTextHeight = mTopPadding + perHeight * segment + mTopPadding / 2;

        // Picks the middle index by the parity of the point count. With 10 points (lastIndex 9),
        // (9 - 1) / 2 = 4; with 11 points (lastIndex 10), 10 / 2 = 5.
        if ((lastIndex + 1) % 2 == 0) {

            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        canvas.drawText(String.valueOf(date_list.get(0)), mLeftPadding + i * textAverageWidth, yDateTextHeight, xYPaint);

                        break;
                    case 1:
                        canvas.drawText(String.valueOf(date_list.get((lastIndex - 1) / 2)), mLeftPadding + i * textAverageWidth, yDateTextHeight, xYPaint);

                        break;
                    case 2:
                        canvas.drawText(String.valueOf(date_list.get(lastIndex)), mLeftPadding + i * textAverageWidth, yDateTextHeight, xYPaint);

                        break;
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        canvas.drawText(String.valueOf(date_list.get(0)), mLeftPadding + i * textAverageWidth, yDateTextHeight, xYPaint);

                        break;
                    case 1:
                        canvas.drawText(String.valueOf(date_list.get(lastIndex / 2)), mLeftPadding + i * textAverageWidth, yDateTextHeight, xYPaint);

                        break;
                    case 2:
                        canvas.drawText(String.valueOf(date_list.get(lastIndex)), mLeftPadding + i * textAverageWidth, yDateTextHeight, xYPaint);

                        break;
                }
            }
        }

        // Draws segment + 1 labels from max down to min, each rounded half-up to two decimals and
        // centred in the left padding; the +13 lowers each baseline toward its grid line. Example:
        // max 10, min -2, segment 4 gives 10, 7, 4, 1, -2.
        float yAverageNum = (max - min) / segment;
        //绘制y轴的数
        for (int i = 0; i <= segment; i++) {
            float dataY = max - i * yAverageNum;
            float f = new BigDecimal(dataY).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

            float dataYTextWidth = (mLeftPadding - getTextWidth(String.valueOf(f), 30)) / 2;
            float dataYTextHeight = mTopPadding + 13 + i * perHeight;

            canvas.drawText(String.valueOf(f), dataYTextWidth, dataYTextHeight, xYPaint);
        }
        // With no touch, the header shows the latest cumulative value without a date.
        if (!drawLongPressView) {
            longPressTimePaint.setColor(Color.parseColor("#0f1224"));

            canvas.drawText("累计收益：", width / 2, mTopPadding / 2, longPressTimePaint);
            if (data_list.get(size - 1) >= 0) {
                longPressTimePaint.setColor(Color.parseColor("#de574f"));
                canvas.drawText(String.valueOf(data_list.get(size - 1)), width / 2 + getTextWidth("累计收益：", 30), mTopPadding / 2, longPressTimePaint);
            } else {
                longPressTimePaint.setColor(Color.parseColor("#49927a"));
                canvas.drawText(String.valueOf(data_list.get(size - 1)), width / 2 + getTextWidth("累计收益：", 30), mTopPadding / 2, longPressTimePaint);
            }
        }
    }

    private void drawDashLines(Canvas canvas) {
        // Plot height per segment; drawXYText depends on this value being set first in the same
        // frame.
        perHeight = (height - mBottomPadding - mTopPadding) / segment;
        for (int j = 0; j <= segment; j++) {
            canvas.drawLine(mLeftPadding, mTopPadding + j * perHeight, width - mRightPadding, mTopPadding + j * perHeight, dashPaint);
        }
    }

    /**
     * Measures with a new TextPaint at the given size and default typeface; callers pass the size
     * of the paint that actually draws the text.
     */
    public float getTextWidth(String num, float textSize) {

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        return textPaint.measureText(num);

    }


    /**
     * Set at once when the cross is shown, and cleared 300 ms after release by hideLongPressView.
     */
    private boolean drawLongPressView = false;

    private void hideLongPressView() {
        // The delay keeps the cross and its date on screen briefly after the finger lifts.
        postDelayed(() -> {
            drawLongPressView = false;
            postInvalidate();
        }, 300);
    }

    private void showLongPressView() {
        // postInvalidate only schedules a redraw, so the cross appears on the next frame.
        drawLongPressView = true;
        postInvalidate();
        postInvalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(ev.getX() - pressX);
                float deltaY = Math.abs(ev.getY() - pressY);
                if ((deltaX > 0 || deltaY > 0) && deltaX >= deltaY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (deltaY > 0 && Math.abs(deltaY) > 100) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;

            case MotionEvent.ACTION_DOWN:
                pressX = ev.getX();
                pressY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

        }
        return handled;
    }

}
