/*
 * Horizontal row of checkable tags built from (int tag, label) pairs. initTagData creates one
 * private tag view per pair inside the inner LinearLayout, and every tag routes its clicks back to
 * this container. A click flips the tag's checked state, which swaps its left drawable. It then
 * adds or removes the tag's int value in mCheckedList and hands that list to the listener, so the
 * list keeps tags in the order they were checked.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velrodor.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 成分标签的容器
 */
public class MarketConstituentTagContainer extends RelativeLayout implements View.OnClickListener {

    private LinearLayout mContainerLayout;
    private int mHorizontalMargin;
    private int mHorizontalItemMargin;
    /**
     * Holds the int tags of checked views in check order; the listener is handed this same list
     * object, not a copy.
     */
    private List<Integer> mCheckedList = new ArrayList<>();
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public MarketConstituentTagContainer(Context context) {
        this(context, null);
    }

    public MarketConstituentTagContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketConstituentTagContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.up_market_constituent_container_layout, this);
        mContainerLayout = (LinearLayout) findViewById(R.id.up_market_tag_container);
        // The outer margin pads both ends of the row, and the item margin separates neighbours.
        mHorizontalMargin = getResources().getDimensionPixelSize(R.dimen.up_market_constituent_horizontal_margin);
        mHorizontalItemMargin = getResources().getDimensionPixelSize(R.dimen.up_market_constituent_horizontal_item_margin);
    }

    public void initTagData(List<Pair<Integer, String>> marketConstituentList) {
        // Views are appended after any existing children, so a second call adds tags without
        // removing the first set; an empty list adds nothing.
        for (int i = 0; i < marketConstituentList.size(); i++) {
            Pair<Integer, String> holderList = marketConstituentList.get(i);

            // A single-item list is both first and last, so that tag gets the outer margin on both
            // sides.
            mContainerLayout.addView(generateTagView(i == 0, i == marketConstituentList.size() - 1, holderList.first, holderList.second));
        }
    }

    private View generateTagView(boolean isFirst, boolean isLast, int intTag, String tagName) {
        MarketConstituentTagView tagView = new MarketConstituentTagView(getContext());
        tagView.initTagData(intTag, tagName);
        // The first tag's left margin is the outer margin and the rest use the item gap; only the
        // last tag gets a right margin, so gaps are never doubled. Three tags get left/right
        // margins of outer/0, item/0 and item/outer.
        setMargin(tagView, isFirst ? mHorizontalMargin : mHorizontalItemMargin, isLast ? mHorizontalMargin : 0);

        tagView.setOnClickListener(this);
        return tagView;
    }

    private void setMargin(View view, int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        view.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // Only tag views register this container as their click listener, so the cast holds.
        check((MarketConstituentTagView) v);
    }

    private void check(MarketConstituentTagView tagView) {
        if (tagView == null) {
            return;
        }
        // The state is flipped first and read back, so the list update always matches what the tag
        // now shows.
        tagView.setChecked(!tagView.isChecked());
        if (tagView.isChecked()) {
            mCheckedList.add(tagView.getIntTag());
        } else {
            // Integer.valueOf forces List.remove(Object), whereas an int argument would call
            // remove(int index) and remove by position. With duplicate int tags, only the first
            // matching entry is removed.
            mCheckedList.remove(Integer.valueOf(tagView.getIntTag()));
        }

        if (mOnCheckedChangeListener != null) {
            // Fires on both check and uncheck, passing the shared list.
            mOnCheckedChangeListener.onCheckedChanged(mCheckedList);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    /**
     * 成分标签视图
     */
    private static class MarketConstituentTagView extends AppCompatTextView {
        private boolean mIsChecked = false;
        private Drawable mDefaultDrawable;
        private Drawable mSelectedDrawable;

        private String mTagName;
        private int mIntTag;

        public MarketConstituentTagView(Context context) {
            this(context, null);
        }

        public MarketConstituentTagView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public MarketConstituentTagView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView(context);
        }

        private void initView(Context context) {
            Resources resources = getResources();
            int drawableSize = resources.getDimensionPixelSize(R.dimen.up_market_constituent_view_drawable_size);
            int padding = resources.getDimensionPixelSize(R.dimen.up_market_constituent_view_drawable_padding);
            int paddingVertical = resources.getDimensionPixelSize(R.dimen.up_market_constituent_view_padding);

            mDefaultDrawable = getDrawable(context, R.drawable.up_market_constituent_default);
            mSelectedDrawable = getDrawable(context, R.drawable.up_market_constituent_selected);

            // setCompoundDrawables draws with each drawable's existing bounds, so bounds must be
            // set before the drawables are attached here and in invalidateLeftDrawable.
            mDefaultDrawable.setBounds(0, 0, drawableSize, drawableSize);
            mSelectedDrawable.setBounds(0, 0, drawableSize, drawableSize);

            setTextColor(0x99111111);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            setCompoundDrawablePadding(padding);
            setCompoundDrawables(mDefaultDrawable, null, null, null);
            setPadding(0, paddingVertical, 0, paddingVertical);
        }

        private Drawable getDrawable(Context context, int id) {
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            Drawable drawable;
            // Before Lollipop the themed getDrawable overload does not exist, so the
            // single-argument form is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                drawable = resources.getDrawable(id);
            } else {
                drawable = resources.getDrawable(id, theme);
            }
            return drawable;
        }

        public void initTagData(int intTag, String tagName) {
            this.mIntTag = intTag;
            this.mTagName = tagName;
            setText(mTagName);
        }

        public int getIntTag() {
            return mIntTag;
        }

        public String getTagName() {
            return mTagName;
        }

        public boolean isChecked() {
            return mIsChecked;
        }

        public void setChecked(boolean isChecked) {
            // Redraws only when the state actually changes.
            if (isChecked != mIsChecked) {
                this.mIsChecked = isChecked;

                invalidateLeftDrawable();
            }
        }

        private void invalidateLeftDrawable() {
            setCompoundDrawables(mIsChecked ? mSelectedDrawable :mDefaultDrawable , null, null, null);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(List<Integer> checkedList);
    }
}
