/*
 * A centred text tag whose label and colour come from resource arrays, chosen by tag type and
 * one-based ids. The static getTagInfo does the lookup without needing a view. setTagType shows
 * the result: it hides the view when no name results, and otherwise colours both the text and the
 * GradientDrawable background stroke. Notice tags and research report tags use separate arrays,
 * and report tags can add a rating to their label.
 */
package com.velrodor.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.velrodor.sdk.R;

/**
 * 资讯的标签row
 */
public class UPNewsTagView extends AppCompatTextView {
    /** 标签-公告 */
    public static final int TAG_TYPE_NOTICE = 1;
    /** 标签-研报 */
    public static final int TAG_TYPE_REPORT = 2;

    public UPNewsTagView(Context context) {
        super(context);
        init();
    }

    public UPNewsTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UPNewsTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.up_common_news_tag_bg);
    }

    /**
     * 设置标签的类型
     *
     * @param tagType 标签的类型
     * @param tagId   标签的ID
     */
    public void setTagType(int tagType, int tagId) {
        // A rating id of 0 becomes index -1, so a report tag set this way gets no name and is
        // hidden, while notice tags ignore the rating.
        setTagType(tagType, tagId, 0);
    }

    /**
     * 获取标签的信息
     *
     * @param isTag true-研报只显示类型，false-研报显示评级和类型
     */
    public static TagInfo getTagInfo(Context context, int tagType, int tagId, int tagRateId, boolean isTag) {
        // Ids are one-based: 1 becomes index 0, and 0 or below becomes negative and fails the
        // range checks.
        tagId--;
        tagRateId--;
        // Starts with colour 0 and name null, which is what an unknown tagType or an out-of-range
        // id returns.
        TagInfo tagInfo = new TagInfo();
        if (tagType == TAG_TYPE_NOTICE) {
            String[] names = context.getResources().getStringArray(R.array.up_common_news_tag_notice_names);
            int[] colors = context.getResources().getIntArray(R.array.up_common_news_tag_notice_colors);
            // For example, tagId 3 maps to index 2 and is skipped, leaving no name.
            if (tagId >= 0 && tagId < names.length && tagId != 2) {//跳过索引为2的公告类型
                tagInfo.name = names[tagId];
                tagInfo.color = colors[tagId];
            }
        } else if (tagType == TAG_TYPE_REPORT) {
            String name = null;
            String[] names = context.getResources().getStringArray(R.array.up_common_news_tag_research_names);
            int[] colors = context.getResources().getIntArray(R.array.up_common_news_tag_research_colors);

            // The type's colour is set first and is replaced below if a rating matches.
            if (tagId >= 0 && tagId < names.length) {
                name = names[tagId];
                tagInfo.color = colors[tagId];
            }
            if (isTag) {
                tagInfo.name = name;
            } else {
                //显示评级和类型，颜色取评级的颜色
                String rateName = null;
                String[] rateNames = context.getResources().getStringArray(R.array.up_common_news_tag_research_rate_names);
                int[] rateColors = context.getResources().getIntArray(R.array.up_common_news_tag_research_rate_colors);
                if (tagRateId >= 0 && tagRateId < rateNames.length) {
                    rateName = rateNames[tagRateId];
                    tagInfo.color = rateColors[tagRateId];
                }
                // Rating "A" with type "B" gives "A:B". A rating alone gives just the rating. With
                // no rating the name is null even if the type matched, so setTagType hides the
                // view.
                if (!TextUtils.isEmpty(rateName) && !TextUtils.isEmpty(name)) {
                    tagInfo.name = rateName + ":" + name;
                } else {
                    tagInfo.name = rateName;
                }
            }
        }
        return tagInfo;
    }

    /**
     * 设置标签的类型
     *
     * @param tagType   标签的类型
     * @param tagId     标签的ID
     * @param tagRateId 标签的评级ID
     */
    public void setTagType(int tagType, int tagId, int tagRateId) {
        // Always asks for the rating form, since isTag is false.
        TagInfo tagInfo = getTagInfo(getContext(), tagType, tagId, tagRateId, false);
        if (TextUtils.isEmpty(tagInfo.name)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            setTextColor(tagInfo.color);
            setText(tagInfo.name);

            Drawable drawable = getBackground();
            // Only a GradientDrawable background gets the 1-pixel stroke in the tag colour.
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setStroke(1, tagInfo.color);
            }
        }
    }

    /**
     * Plain result holder filled by getTagInfo.
     */
    public static class TagInfo {
        public int color;
        public String name;
    }
}
