/*
 * Title bar that shows or hides a content view supplied by the caller. Its child views come from a
 * layout inflated in onFinishInflate, so the setters work only after this view has been inflated
 * from XML. A click on the bar toggles the content between VISIBLE and GONE, swaps the icon and
 * reports onExpand. Clicks on the more icon or the ad text go to onClick with the child's id,
 * which callers compare with CLICK_ID_MORE and CLICK_ID_AD.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrodor.sdk.R;

/**
 * 可展开的标题视图
 */
public class MarketExpandableTitleView extends RelativeLayout implements View.OnClickListener {
    public static final int CLICK_ID_MORE = R.id.up_market_more_icon;
    public static final int CLICK_ID_AD = R.id.up_market_ad_view;

    public interface Listener {
        void onExpand(Object tag, boolean isExpand);
        void onClick(Object tag, int id);
    }
    private View mIconView;
    private TextView mTitleView;
    private View mMoreIconView;
    private TextView mAdView;

    private View mExpandContentView;
    private Object mExpandTag;

    private Listener mListener;

    public MarketExpandableTitleView(Context context) {
        this(context, null);
    }

    public MarketExpandableTitleView(Context context, AttributeSet attrs) {
        // No inflation happens here: when the view is built in code, the framework does not call
        // onFinishInflate and the child fields stay null.
        super(context, attrs);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setMoreIconVisibility(int visibility) {
        mMoreIconView.setVisibility(visibility);
    }

    /**
     * The tag is passed back unchanged in every listener call, letting one listener tell several
     * title views apart.
     */
    public void setExpandContentView(View contentView, Object tag, Listener listener) {
        mExpandContentView = contentView;
        mExpandTag = tag;
        mListener = listener;
    }

    public boolean isExpanded() {
        // False when no content view has been set.
        return mExpandContentView != null && mExpandContentView.getVisibility() == View.VISIBLE;
    }

    public void setAdText(String text) {
        mAdView.setText(text);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Attaching with true adds the layout's children after any children declared in XML.
        LayoutInflater.from(getContext()).inflate(R.layout.up_market_expand_title_view, this, true);

        mIconView = findViewById(R.id.up_market_expand_icon);
        mTitleView = (TextView) findViewById(R.id.up_market_expand_title);
        mMoreIconView = findViewById(R.id.up_market_more_icon);
        mAdView = (TextView) findViewById(R.id.up_market_ad_view);

        this.setOnClickListener(this);
        mMoreIconView.setOnClickListener(this);
        mAdView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            if (mExpandContentView != null) {
                // Anything other than VISIBLE, including INVISIBLE, counts as collapsed, so that
                // click shows the content.
                boolean nextExpand = mExpandContentView.getVisibility() != VISIBLE;
                mExpandContentView.setVisibility(nextExpand ? VISIBLE : GONE);
                mIconView.setBackgroundResource(nextExpand ? R.drawable.up_market_icon_expand : R.drawable.up_market_icon_collapse);
                if (mListener != null) {
                    mListener.onExpand(mExpandTag, nextExpand);
                }
            }
        } else {
            if (mListener != null) {
                // The clicked child's own id tells the listener which target was hit.
                mListener.onClick(mExpandTag, v.getId());
            }
        }
    }
}
