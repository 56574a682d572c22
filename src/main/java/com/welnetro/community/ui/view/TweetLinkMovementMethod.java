/*
 * Lets a TextView's TweetLinkSpan links be selected and activated by touch, D-pad and arrow keys,
 * and falls back to LinkMovementMethod behaviour when no link is involved. For touch input, the
 * event point is mapped to a character offset. A press highlights the link under it and a release
 * calls that link's onClick, while a release on plain text in a TweetTextView goes to that view's
 * normal-click listener. Key movement goes through action(), which looks only at links in the
 * lines currently scrolled into view. It moves the buffer's Selection to the previous or next
 * link, or clicks the single selected link. The selection stored in the Spannable is the state
 * shared between the key and touch paths.
 */
package com.welnetro.community.ui.view;

import android.text.Layout;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 类说明：点击链接
 */
public class TweetLinkMovementMethod extends LinkMovementMethod {
    /**
     * Command codes passed to action(): CLICK activates the selected link, UP moves to the
     * previous link and DOWN moves to the next.
     */
    private static final int CLICK = 1;
    private static final int UP = 2;
    private static final int DOWN = 3;

    /**
     * Returned by getInstance(); the class has no instance fields, so one object can serve any
     * number of text views.
     */
    private static TweetLinkMovementMethod sInstance;
    /**
     * Marker span checked in action(): when it is attached to the buffer and nothing is selected,
     * the search starts as if the cursor sat at the end of the text.
     */
    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    private TweetLinkMovementMethod() {
    }

    public static TweetLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new TweetLinkMovementMethod();
        }
        return sInstance;
    }


    @Override
    protected boolean handleMovementKey(TextView widget, Spannable buffer, int keyCode, int movementMetaState, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Only an unmodified Enter or D-pad centre press is handled here, and only its
                // first ACTION_DOWN, so holding the key does not click repeatedly; every other
                // case goes to the superclass.
                if (KeyEvent.metaStateHasNoModifiers(movementMetaState)) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 && action(CLICK, widget, buffer)) {
                        return true;
                    }
                }
                break;

        }
        return super.handleMovementKey(widget, buffer, keyCode, movementMetaState, event);
    }

    /**
     * Up and left both move to the previous link, and down and right move to the next; when
     * action() finds no visible link that qualifies, the superclass movement runs instead.
     */
    @Override
    protected boolean up(TextView widget, Spannable buffer) {
        if (action(UP, widget, buffer)) {
            return true;
        }

        return super.up(widget, buffer);
    }

    @Override
    protected boolean down(TextView widget, Spannable buffer) {
        if (action(DOWN, widget, buffer)) {
            return true;
        }

        return super.down(widget, buffer);
    }

    @Override
    protected boolean left(TextView widget, Spannable buffer) {
        if (action(UP, widget, buffer)) {
            return true;
        }

        return super.left(widget, buffer);
    }

    @Override
    protected boolean right(TextView widget, Spannable buffer) {
        if (action(DOWN, widget, buffer)) {
            return true;
        }

        return super.right(widget, buffer);
    }

    /**
     * Returns true only after it has moved the selection onto a link.
     */
    private boolean action(int what, TextView widget, Spannable buffer) {
        Layout layout = widget.getLayout();
        // The visible band runs from scrollY to scrollY plus height minus vertical padding; the
        // lines it touches give the offsets first to last, so links scrolled out of view are never
        // chosen.
        int padding = widget.getTotalPaddingTop() + widget.getTotalPaddingBottom();
        int areaTop = widget.getScrollY();
        int areaBot = areaTop + widget.getHeight() - padding;
        int lineTop = layout.getLineForVertical(areaTop);
        int lineBot = layout.getLineForVertical(areaBot);
        int first = layout.getLineStart(lineTop);
        int last = layout.getLineEnd(lineBot);
        TweetLinkSpan[] candidates = buffer.getSpans(first, last, TweetLinkSpan.class);
        int a = Selection.getSelectionStart(buffer);
        int b = Selection.getSelectionEnd(buffer);
        int selStart = Math.min(a, b);
        int selEnd = Math.max(a, b);
        // With no selection both offsets are -1; if the FROM_BELOW marker is present, the
        // selection is treated as a cursor at the end of the text instead.
        if (selStart < 0) {
            if (!(buffer.getSpanStart(FROM_BELOW) < 0)) {
                selStart = selEnd = buffer.length();
            }
        }
        // A selection after the visible range becomes a collapsed cursor at Integer.MAX_VALUE, and
        // one before it a collapsed cursor at -1; a collapsed cursor makes every visible link
        // eligible, so DOWN takes the first visible link and UP the last.
        if (selStart > last) {
            selEnd = Integer.MAX_VALUE;
            selStart = Integer.MAX_VALUE;
        }
        if (selEnd < first) {
            selEnd = -1;
            selStart = -1;
        }
        switch (what) {
            case DOWN:
                // Here bestEnd holds the smallest span start found so far and bestStart that
                // span's end. Example: links [5,9) and [12,20) with [5,9) selected; only start 12
                // is greater than 5, so the selection becomes [12,20), while with a bare cursor
                // both links qualify and [5,9) wins.
                int bestStart = Integer.MAX_VALUE;
                int bestEnd = Integer.MAX_VALUE;
                for (int i = 0; i < candidates.length; i++) {
                    int end = buffer.getSpanStart(candidates[i]);
                    if (end > selStart || selStart == selEnd) {
                        if (end < bestEnd) {
                            bestStart = buffer.getSpanEnd(candidates[i]);
                            bestEnd = end;
                        }
                    }
                }
                if (bestEnd < Integer.MAX_VALUE) {
                    Selection.setSelection(buffer, bestEnd, bestStart);
                    return true;
                }
                break;
            case UP:
                // Mirror of DOWN: bestEnd holds the largest span end found and bestStart that
                // span's start. Example: links [5,9) and [12,20) with [12,20) selected; only end 9
                // is below 20, so the selection is set from 9 back to 5.
                bestStart = -1;
                bestEnd = -1;
                for (int i = 0; i < candidates.length; i++) {
                    int start = buffer.getSpanEnd(candidates[i]);
                    if (start < selEnd || selStart == selEnd) {
                        if (start > bestEnd) {
                            bestStart = (buffer).getSpanStart(candidates[i]);
                            bestEnd = start;
                        }
                    }
                }
                if (bestStart >= 0) {
                    Selection.setSelection(buffer, bestEnd, bestStart);
                    return true;
                }
                break;
            case CLICK:
                // A click happens only when a non-empty selection overlaps exactly one link; a
                // bare cursor or a selection that covers two links does nothing.
                if (selStart == selEnd) {
                    return false;
                }
                TweetLinkSpan[] links = buffer.getSpans(selStart, selEnd, TweetLinkSpan.class);
                if (links.length != 1) {
                    return false;
                }
                (links[0]).onClick(widget);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Only press and release are examined; moves and cancels go straight to the superclass.
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll, so the offset found is the character drawn under the finger.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Links found at offset off; when several match, only the first one returned is used.
            TweetLinkSpan[] links = buffer.getSpans(off, off, TweetLinkSpan.class);

            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // A press only highlights the link's text; the click fires on release, which
                    // looks up the link again at the release point.
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                }
                return true;

            } else if (widget instanceof TweetTextView) {
                // A release on plain text goes to the TweetTextView's own listener and is
                // consumed; on a press, or when no listener is set, the event falls through.
                if (((TweetTextView) widget).getOnNormalClickListener() != null &&
                        action == MotionEvent.ACTION_UP) {
                    ((TweetTextView) widget).getOnNormalClickListener().onClick(widget);
                    return true;
                }
            }

            // Clears any highlight left by an earlier press before the superclass handles the
            // event.
            Selection.removeSelection(buffer);
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
