/*
 * Keeps one compound button checked among those nested at any depth under this layout. After XML
 * inflation the group listens to each button, a user check goes through check(), which sets every
 * button, and unchecking the selected button is undone. The mChanging flag makes callbacks raised
 * by the group's own setChecked calls return at once.
 */
package com.velrodor.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选组：子布局中任意层级的选择按钮互斥，同一时间只有一个被选中
 */
public class UserRadioGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    /**
     * NO_ID until a button is checked; check() stores its argument even if no button has that id.
     */
    private int mCheckedId = View.NO_ID;
    private boolean mChanging;

    public UserRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public UserRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If several buttons start checked, the last one in depth-first order sets the id.
        for (CompoundButton button : buttons()) {
            button.setOnCheckedChangeListener(this);
            if (button.isChecked()) {
                mCheckedId = button.getId();
            }
        }
    }

    /**
     * 选中指定id的按钮，其他按钮取消选中
     */
    public void check(int id) {
        // setChecked fires the listener at once; unguarded, unchecking the old button would
        // re-check it and checking the new one would re-enter check().
        mChanging = true;
        for (CompoundButton button : buttons()) {
            button.setChecked(button.getId() == id);
        }
        mChanging = false;
        mCheckedId = id;
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mChanging) {
            return;
        }
        if (isChecked) {
            // E.g. with A (id 1) selected and B (id 2) checked by the user, check(2) unchecks A
            // silently and stores 2.
            check(buttonView.getId());
        } else if (buttonView.getId() == mCheckedId) {
            // 已选中的按钮不能通过再次点击取消
            mChanging = true;
            buttonView.setChecked(true);
            mChanging = false;
        }
    }

    private List<CompoundButton> buttons() {
        List<CompoundButton> list = new ArrayList<>();
        collect(this, list);
        return list;
    }

    private static void collect(ViewGroup group, List<CompoundButton> list) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                list.add((CompoundButton) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, list);
            }
        }
    }
}
