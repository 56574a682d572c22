/*
 * A RadioGroup that always lays its buttons out in a row.
 */
package com.velrodor.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 分段选择控件：横向排列的单选按钮，同一时间只有一段被选中
 */
public class UserSegmentView extends RadioGroup {

    public UserSegmentView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public UserSegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides any orientation given in XML.
        setOrientation(HORIZONTAL);
    }
}
