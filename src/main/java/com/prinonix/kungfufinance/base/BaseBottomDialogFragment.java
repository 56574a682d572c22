/*
 * Base bottom-sheet dialog: subclasses supply a layout id and bind the views. setupDialog inflates
 * the layout, lets initViews bind it, makes it the dialog content, then attaches behaviorCallback
 * so that swiping the sheet to hidden dismisses the fragment.
 */
package com.prinonix.kungfufinance.base;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

/**
 * Dialog底部弹出
 */

public abstract class BaseBottomDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The view is inflated with no parent, and initViews runs before setContentView.
        View contentView = View.inflate(getContext(), getLayoutId(), null);
        initViews(contentView);
        dialog.setContentView(contentView);
        // getParent is only set once setContentView has placed the view in the sheet container;
        // the cast assumes that container uses CoordinatorLayout parameters.
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(behaviorCallback);
        }
    }

    protected abstract void initViews(View contentView);

    protected abstract int getLayoutId();

    final protected BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Dismissing on STATE_HIDDEN stops a swiped-away sheet from leaving an invisible
            // dialog open.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

}
