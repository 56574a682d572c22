/*
 * Full-screen popup that shows a dropdown of up to three AdvisorChatMenuView rows, placed below an
 * anchor view and aligned to the right side of the screen. Callers get one from newInstance and
 * switch on the rows they need with the init methods, which also reveal the divider before the
 * second and third rows. They then call show. A tap on the background or on any row dismisses the
 * popup; a row runs its own action first and then forwards the click here.
 */
package com.velrodor.advisor.widget;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.sdk.R;

public class AdvisorChatMenuPopView extends PopupWindow implements View.OnClickListener {

    private AdvisorChatMenuView mItemView1;
    private AdvisorChatMenuView mItemView2;
    private AdvisorChatMenuView mItemView3;
    private View mItemLine1, mItemLine2;
    /**
     * Reused buffer for getLocationOnScreen, so show allocates nothing.
     */
    private int[] mLocation = new int[2];

    private int mScreenWidth;
    private int mPaddingRight;
    private View mRootLayout;

    public static AdvisorChatMenuPopView newInstance(Context context) {
        return new AdvisorChatMenuPopView(View.inflate(context, R.layout.up_advisor_menu_layout, null));
    }

    private AdvisorChatMenuPopView(View view) {
        // Filling the screen lets the transparent background view catch taps outside the menu.
        super(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background lets the popup handle outside touches and back presses on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.UPAdvisorPopupWindowAnimStyle);
        // Without clipping, the full-screen window can also cover the system bars, so the margins
        // set in show line up with screen coordinates.
        setClippingEnabled(false);

        getContentView().findViewById(R.id.up_advisor_background).setOnClickListener(this);
        mRootLayout = getContentView().findViewById(R.id.up_advisor_root);
        mItemView1 = (AdvisorChatMenuView) getContentView().findViewById(R.id.up_advisor_view1);
        mItemView2 = (AdvisorChatMenuView) getContentView().findViewById(R.id.up_advisor_view2);
        mItemView3 = (AdvisorChatMenuView) getContentView().findViewById(R.id.up_advisor_view3);
        mItemLine1 = getContentView().findViewById(R.id.up_advisor_line1);
        mItemLine2 = getContentView().findViewById(R.id.up_advisor_line2);
        mItemView1.setClickListener(this);
        mItemView2.setClickListener(this);
        mItemView3.setClickListener(this);

        Context context = view.getContext();
        mScreenWidth = UPScreenUtil.getScreenWidth(context);
        mPaddingRight = context.getResources().getDimensionPixelSize(R.dimen.up_advisor_chat_menu_padding_right);
    }

    @Override
    public void onClick(View v) {
        // Both branches dismiss, so any click, whether on the background or forwarded from a row,
        // closes the menu.
        if (v.getId() == R.id.up_advisor_background) {
            dismiss();
        } else {
            dismiss();
        }
    }

    public void initGroupDisturbData(String targetId) {
        mItemView1.initGroupDisturbData(targetId);
        mItemView1.setVisibility(View.VISIBLE);
    }

    public void initGroupExitData(String groupName, String groupId) {
        mItemView2.initGroupExitData(groupName, groupId);
        mItemView2.setVisibility(View.VISIBLE);
        mItemLine1.setVisibility(View.VISIBLE);
    }

    public void initGroupBriefData(String url) {
        mItemView3.initGroupBriefData(url);
        mItemView3.setVisibility(View.VISIBLE);
        mItemLine2.setVisibility(View.VISIBLE);
    }

    public void show(View view) {
        view.getLocationOnScreen(mLocation);
        // Measuring unconstrained gives the menu's natural size before it has been laid out. Rows
        // that were never initialized keep whatever visibility the layout gave them.
        mRootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The right edge lands mPaddingRight from the screen edge. For example, screen 1080,
        // padding 30 and menu 400 give x=650; an anchor at screen y 200 with height 120 gives
        // y=320.
        int x = mScreenWidth - mPaddingRight - mRootLayout.getMeasuredWidth();
        int y = mLocation[1] + view.getHeight();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRootLayout.getLayoutParams();
        // The position is set through margins only when the root has RelativeLayout params;
        // otherwise it stays where the layout puts it.
        if (layoutParams != null) {
            layoutParams.leftMargin = x;
            layoutParams.topMargin = y;
            mRootLayout.setLayoutParams(layoutParams);
        }
        // The window is shown at the origin and fills the screen, so the margins act as screen
        // coordinates.
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
    }

}
