/*
 * A text view that can carry a listener for taps on its plain text; TweetLinkMovementMethod calls
 * it on a touch release that hits no TweetLinkSpan, while taps on a link go to that link's own
 * onClick.
 */
package com.welnetro.community.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

public class TweetTextView extends AppCompatTextView {

    public interface OnNormalClickListener {
        void onClick(View v);
    }

    /**
     * May be null, in which case plain-text releases fall through to the default movement
     * handling.
     */
    private OnNormalClickListener onNormalClickListener;


    public TweetTextView(Context context) {
        super(context);
    }

    public TweetTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TweetTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnNormalClickListener(OnNormalClickListener onNormalClickListener) {
        this.onNormalClickListener = onNormalClickListener;
    }

    public OnNormalClickListener getOnNormalClickListener() {
        return onNormalClickListener;
    }

}
