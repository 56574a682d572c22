package com.welnetro.core.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows its first lines and opens fully on a tap of the text or of its status view
 * (展开/收起); the status view is shown only when the text is longer than those lines.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private OnExpandStateChangeListener listener;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Shows the text collapsed; the status view toggles it and is hidden when there is nothing
     * more to show.
     */
    public void setText(CharSequence text, View status) {
        expanded = false;
        setMaxLines(Integer.MAX_VALUE);
        setText(text);
        setOnClickListener(v -> toggle());
        if (status != null) {
            status.setOnClickListener(v -> toggle());
            status.setVisibility(View.GONE);
        }
        post(() -> {
            boolean longer = getLineCount() > COLLAPSED_LINES;
            setMaxLines(COLLAPSED_LINES);
            if (status != null) {
                status.setVisibility(longer ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void toggle() {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        if (listener != null) {
            listener.onExpandStateChanged(this, expanded);
        }
    }
}
