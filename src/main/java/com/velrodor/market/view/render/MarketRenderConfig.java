/*
 * Supplies the market chart renderers with colors and pixel sizes read from Android resources, a
 * few fixed layout constants, and a helper that fits a row of labels into a given width. Each
 * getter loads its resource on the first call and keeps it in a static field shared by every
 * caller for the life of the process, so the Context passed first decides the value. A zero field
 * means "not loaded yet", so a resource whose value is 0 is looked up again on each call.
 * getTextSizeAndMargin steps down through the text-size getters until the labels leave gaps of at
 * least 8 px, and returns the chosen size and gap as a SizeMargin.
 */
package com.velrodor.market.view.render;

import android.content.Context;
import android.graphics.Paint;

import com.velrodor.market.MarketConstant;
import com.velrodor.sdk.R;

/**
 * 行情界面渲染的配置
 *
 */
public final class MarketRenderConfig {

    static final float LINE_WIDTH = 3.0f;

    static final int MINUTE_LOCK_SIZE = 30;
    static final int KLINE_LOCK_SIZE = 5;
    static final int MAIN_X_AXIS_NUM = 4;
    static final int MAIN_Y_AXIS_NUM = 3;
    static final int MAIN_TREND_Y_AXIS_NUM = 4;
    static final int MAIN_MONEY_Y_AXIS_NUM = 4;
    /**
     * Every cached static below starts at 0, which the getters treat as "not yet read from
     * resources"; nothing here resets them, so a changed theme or configuration is not picked up
     * once a value is cached.
     */
    private static int sLightTextColor;

    private static int sBaseTextColor;
    private static int sBaseTextSize;
    private static int sBaseTextMargin;
    private static int sSmallTextSize;
    private static int sSmall2TextSize;
    private static int sSmall3TextSize;
    private static int sSmall4TextSize;
    private static int sSmall5TextSize;
    private static int sStarTextSize;

    private static int sTitleIconRadius;
    private static int sTitleIconTextMargin;
    private static int sTitleIconItemMargin;

    private static int sCrossColor;
    private static int sCrossRectColor;

    private static int sAxisLineColor;
    private static int sAxisTextSize;

    private static int sAvgPriceLineColor;
    private static int sNowPriceLineColor;
    private static int sNowPriceShaderStartColor;
    private static int sNowPriceShaderEndColor;
    private static int sQKLineColor;
    private static int sDuoLineColor;
    private static int sKongLineColor;
    private static int sMA1Color;
    private static int sMA2Color;
    private static int sMA3Color;
    private static int sMA4Color;
    private static int sDD1Color;
    private static int sDD2Color;
    private static int sDD3Color;
    private static int sDD4Color;
    private static int sMaskLineColor;

    private static int sSubjectChangeTextSize;

    private static int sIndexNameColor;
    private static int sIndexNameRectColor;
    private static int sIndexNameTextSize;
    private static int sIndexNameRectWidth;
    private static int sIndexNameRectHeight;

    private static int sLockViewWidth;
    private static int sLockViewBgColor;
    private static int sLockTextSize;
    private static int sLockTextColor;

    /**
     * Starts the fitting search at tier 5, the base text size, so the largest size is tried first.
     */
    static SizeMargin getTextSizeAndMargin(Context context, Paint textPaint, String[] textArray, int maxWidth) {
        return getTextSizeAndMargin(context, textPaint, textArray, maxWidth, 5);
    }

    /**
     * The type value selects a size tier: 5 is base, 4 is small, 3 is small 2, 2 is small 3, 1 is
     * small 4, and 0 or any other value is small 5. Each retry passes type - 1, so starting from 5
     * there are at most six passes.
     */
    private static SizeMargin getTextSizeAndMargin(Context context, Paint textPaint, String[] textArray, int maxWidth, int type) {
        int textSize;
        if (type == 5) {
            textSize = MarketRenderConfig.getBaseTextSize(context);
        } else if (type == 4) {
            textSize = MarketRenderConfig.getSmallTextSize(context);
        } else if (type == 3) {
            textSize = MarketRenderConfig.getSmall2TextSize(context);
        } else if (type == 2) {
            textSize = MarketRenderConfig.getSmall3TextSize(context);
        } else if (type == 1) {
            textSize = MarketRenderConfig.getSmall4TextSize(context);
        } else {
            textSize = MarketRenderConfig.getSmall5TextSize(context);
        }
        // This changes the caller's Paint. Because the size of the accepted tier is set last, the
        // paint ends up at the same size that is returned.
        textPaint.setTextSize(textSize);
        int textWidth = 0;
        int textLen = 0;
        // Null entries are skipped. They add no width and do not count toward the gaps. Each width
        // is measured into the shared MarketConstant.MEASURE_TEXT_BOUND rect, which is overwritten
        // on every call.
        for (String ts : textArray) {
            if (ts != null) {
                textLen++;
                textPaint.getTextBounds(ts, 0, ts.length(), MarketConstant.MEASURE_TEXT_BOUND);
                textWidth += MarketConstant.MEASURE_TEXT_BOUND.width();
            }
        }
        // With an empty array or only nulls there is nothing to space. The current tier's size is
        // returned with a zero margin, and no smaller tier is tried.
        if (textLen == 0) {
            return new SizeMargin(textSize, 0);
        }
        // Free space is split into textLen + 1 equal gaps: one before, one between each pair, and
        // one after. Example: maxWidth 300 with widths 60, 80 and 70 totals 210, so (300 - 210) /
        // 4 = 22 by integer division. If the labels are wider than maxWidth, the result is
        // negative.
        int textMargin = (maxWidth - textWidth) / (textLen + 1);
        // A gap under 8 px moves down one tier and measures again. At type 0 the smallest size is
        // accepted even if the margin is below 8 or negative. In the example, 22 is at least 8, so
        // tier 5 is kept.
        if (type > 0 && textMargin < 8) {
            return getTextSizeAndMargin(context, textPaint, textArray, maxWidth, type - 1);
        } else {
            // Caps the gap at the base text margin, so short labels in a wide area are not spread
            // further apart than the standard margin.
            textMargin = Math.min(textMargin, MarketRenderConfig.getBaseTextMargin(context));
            return new SizeMargin(textSize, textMargin);
        }
    }

    /**
     * Colors are cached the same way as sizes. Because 0 is also fully transparent black, a color
     * resource that resolves to transparent black is read again on every call, though it still
     * returns 0.
     */
    public static int getLightTextColor(Context context) {
        if (sLightTextColor == 0) {
            sLightTextColor = context.getResources().getColor(R.color.up_market_stock_trend_light_text_color);
        }
        return sLightTextColor;
    }

    public static int getBaseTextColor(Context context) {
        if (sBaseTextColor == 0) {
            sBaseTextColor = context.getResources().getColor(R.color.up_market_stock_trend_base_text_color);
        }
        return sBaseTextColor;
    }

    /**
     * This value is also the upper bound on the margin computed in getTextSizeAndMargin.
     */
    public static int getBaseTextMargin(Context context) {
        if (sBaseTextMargin == 0) {
            sBaseTextMargin = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_base_text_margin);
        }
        return sBaseTextMargin;
    }

    /**
     * This is tier 5 of the fitting chain and the first size tried by the public entry point.
     */
    public static int getBaseTextSize(Context context) {
        if (sBaseTextSize == 0) {
            sBaseTextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_base_text_size);
        }
        return sBaseTextSize;
    }

    public static int getSmallTextSize(Context context) {
        if (sSmallTextSize == 0) {
            sSmallTextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_small_text_size);
        }
        return sSmallTextSize;
    }

    public static int getSmall2TextSize(Context context) {
        if (sSmall2TextSize == 0) {
            sSmall2TextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_small_2_text_size);
        }
        return sSmall2TextSize;
    }

    /**
     * This is private and is reached in this code only through tier 2 of getTextSizeAndMargin, as
     * are small 4 (tier 1) and small 5 (tier 0).
     */
    private static int getSmall3TextSize(Context context) {
        if (sSmall3TextSize == 0) {
            sSmall3TextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_small_3_text_size);
        }
        return sSmall3TextSize;
    }

    private static int getSmall4TextSize(Context context) {
        if (sSmall4TextSize == 0) {
            sSmall4TextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_small_4_text_size);
        }
        return sSmall4TextSize;
    }

    /**
     * Small 5 is the last tier, and its margin is accepted whatever its value.
     */
    private static int getSmall5TextSize(Context context) {
        if (sSmall5TextSize == 0) {
            sSmall5TextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_small_5_text_size);
        }
        return sSmall5TextSize;
    }

    static int getStarTextSize(Context context) {
        if (sStarTextSize == 0) {
            sStarTextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_star_text_size);
        }
        return sStarTextSize;
    }

    static int getTitleIconRadius(Context context) {
        if (sTitleIconRadius == 0) {
            sTitleIconRadius = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_title_icon_radius);
        }
        return sTitleIconRadius;
    }

    public static int getTitleIconTextMargin(Context context) {
        if (sTitleIconTextMargin == 0) {
            sTitleIconTextMargin = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_title_icon_text_margin);
        }
        return sTitleIconTextMargin;
    }

    public static int getTitleIconItemMargin(Context context) {
        if (sTitleIconItemMargin == 0) {
            sTitleIconItemMargin = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_title_icon_item_margin);
        }
        return sTitleIconItemMargin;
    }

    static int getCrossColor(Context context) {
        if (sCrossColor == 0) {
            sCrossColor = context.getResources().getColor(R.color.up_market_stock_trend_cross_color);
        }
        return sCrossColor;
    }

    static int getCrossRectColor(Context context) {
        if (sCrossRectColor == 0) {
            sCrossRectColor = context.getResources().getColor(R.color.up_market_stock_trend_cross_rect_color);
        }
        return sCrossRectColor;
    }

    public static int getAxisLineColor(Context context) {
        if (sAxisLineColor == 0) {
            sAxisLineColor = context.getResources().getColor(R.color.up_market_stock_trend_axis_line_color);
        }
        return sAxisLineColor;
    }

    static int getAxisTextSize(Context context) {
        if (sAxisTextSize == 0) {
            sAxisTextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_axis_text_size);
        }
        return sAxisTextSize;
    }

    static int getAvgPriceLineColor(Context context) {
        if (sAvgPriceLineColor == 0) {
            sAvgPriceLineColor = context.getResources().getColor(R.color.up_gf_gold_color);
        }
        return sAvgPriceLineColor;
    }

    static int getNowPriceLineColor(Context context) {
        if (sNowPriceLineColor == 0) {
            sNowPriceLineColor = context.getResources().getColor(R.color.up_market_stock_now_price_line_color);
        }
        return sNowPriceLineColor;
    }

    static int getNowPriceShaderStartColor(Context context) {
        if (sNowPriceShaderStartColor == 0) {
            sNowPriceShaderStartColor = context.getResources().getColor(R.color.up_market_stock_now_price_shader_start_color);
        }
        return sNowPriceShaderStartColor;
    }

    static int getNowPriceShaderEndColor(Context context) {
        if (sNowPriceShaderEndColor == 0) {
            sNowPriceShaderEndColor = context.getResources().getColor(R.color.up_market_stock_now_price_shader_end_color);
        }
        return sNowPriceShaderEndColor;
    }

    static int getQKLineColor(Context context) {
        if (sQKLineColor == 0) {
            sQKLineColor = context.getResources().getColor(R.color.up_market_stock_qk_line_color);
        }
        return sQKLineColor;
    }

    static int getDuoLineColor(Context context) {
        if (sDuoLineColor == 0) {
            sDuoLineColor = context.getResources().getColor(R.color.up_market_stock_duo_line_color);
        }
        return sDuoLineColor;
    }

    static int getKongLineColor(Context context) {
        if (sKongLineColor == 0) {
            sKongLineColor = context.getResources().getColor(R.color.up_market_stock_kong_line_color);
        }
        return sKongLineColor;
    }

    static int getMA1Color(Context context) {
        if (sMA1Color == 0) {
            sMA1Color = context.getResources().getColor(R.color.up_market_stock_ma1_color);
        }
        return sMA1Color;
    }

    static int getMA2Color(Context context) {
        if (sMA2Color == 0) {
            sMA2Color = context.getResources().getColor(R.color.up_market_stock_ma2_color);
        }
        return sMA2Color;
    }

    static int getMA3Color(Context context) {
        if (sMA3Color == 0) {
            sMA3Color = context.getResources().getColor(R.color.up_market_stock_ma3_color);
        }
        return sMA3Color;
    }

    static int getMA4Color(Context context) {
        if (sMA4Color == 0) {
            sMA4Color = context.getResources().getColor(R.color.up_market_stock_ma4_color);
        }
        return sMA4Color;
    }

    static int getDD1Color(Context context) {
        if (sDD1Color == 0) {
            sDD1Color = context.getResources().getColor(R.color.up_market_stock_dd1_color);
        }
        return sDD1Color;
    }

    static int getDD2Color(Context context) {
        if (sDD2Color == 0) {
            sDD2Color = context.getResources().getColor(R.color.up_market_stock_dd2_color);
        }
        return sDD2Color;
    }

    static int getDD3Color(Context context) {
        if (sDD3Color == 0) {
            sDD3Color = context.getResources().getColor(R.color.up_market_stock_dd3_color);
        }
        return sDD3Color;
    }

    static int getDD4Color(Context context) {
        if (sDD4Color == 0) {
            sDD4Color = context.getResources().getColor(R.color.up_market_stock_dd4_color);
        }
        return sDD4Color;
    }

    static int getMaskLineColor(Context context) {
        if (sMaskLineColor == 0) {
            sMaskLineColor = context.getResources().getColor(R.color.up_market_stock_mask_line_color);
        }
        return sMaskLineColor;
    }

    static int getSubjectChangeTextSize(Context context) {
        if (sSubjectChangeTextSize == 0) {
            sSubjectChangeTextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_subject_trend_change_text_size);
        }
        return sSubjectChangeTextSize;
    }

    static int getIndexNameColor(Context context) {
        if (sIndexNameColor == 0) {
            sIndexNameColor = context.getResources().getColor(R.color.up_market_stock_trend_index_name_color);
        }
        return sIndexNameColor;
    }

    static int getIndexNameRectColor(Context context) {
        if (sIndexNameRectColor == 0) {
            sIndexNameRectColor = context.getResources().getColor(R.color.up_market_stock_trend_index_name_rect_color);
        }
        return sIndexNameRectColor;
    }

    static int getIndexNameTextSize(Context context) {
        if (sIndexNameTextSize == 0) {
            sIndexNameTextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_index_name_text_size);
        }
        return sIndexNameTextSize;
    }

    static int getIndexNameRectWidth(Context context) {
        if (sIndexNameRectWidth == 0) {
            sIndexNameRectWidth = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_index_name_rect_width);
        }
        return sIndexNameRectWidth;
    }

    static int getIndexNameRectHeight(Context context) {
        if (sIndexNameRectHeight == 0) {
            sIndexNameRectHeight = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_index_name_rect_height);
        }
        return sIndexNameRectHeight;
    }

    static int getLockViewWidth(Context context) {
        if (sLockViewWidth == 0) {
            sLockViewWidth = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_lock_view_width);
        }
        return sLockViewWidth;
    }

    static int getLockViewBgColor(Context context) {
        if (sLockViewBgColor == 0) {
            sLockViewBgColor = context.getResources().getColor(R.color.up_market_stock_trend_lock_view_bg_color);
        }
        return sLockViewBgColor;
    }

    static int getLockTextColor(Context context) {
        if (sLockTextColor == 0) {
            sLockTextColor = context.getResources().getColor(R.color.up_market_stock_trend_lock_text_color);
        }
        return sLockTextColor;
    }

    static int getLockTextSize(Context context) {
        if (sLockTextSize == 0) {
            sLockTextSize = context.getResources().getDimensionPixelSize(R.dimen.up_market_stock_trend_lock_text_size);
        }
        return sLockTextSize;
    }

    /**
     * Result of getTextSizeAndMargin. size is the pixel text size that was set on the paint, and
     * margin is the pixel gap to place before, between and after the labels. margin is 0 when
     * there was nothing to measure, and can be negative at the smallest tier.
     */
    static class SizeMargin {
        int size;
        int margin;

        SizeMargin(int size, int margin) {
            this.size = size;
            this.margin = margin;
        }
    }
}
