/*
 * Styles a piece of chat rich text as an underlined link in a fixed blue. When its type is 1, a
 * click routes the stored url through UPRouter; other types only get the link look.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velrodor.common.UPRouter;

class AdvisorRichTextClickableSpan extends ClickableSpan {
    private static final int COLOR = 0xff265b99;

    private int type;
    private String url;
    private Context context;

    AdvisorRichTextClickableSpan(Context context, int type, String url) {
        this.context = context;
        this.type = type;
        this.url = url;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(COLOR);
        paint.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
        if (type == 1) {
            UPRouter.navigate(context, url);
        }
    }
}
