/*
 * A row of page-indicator images. setCount rebuilds one image per page and marks the current one
 * selected, and setCurrentItem moves the selected state from the old child to the new one.
 * mCurrentPosition is kept across setCount calls and indexes the children directly.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;

public class ViewPagerLinearLayout extends LinearLayout {

	private Context mContext;
	/**
	 * Index of the selected child; both methods assume it is below the child count, since
	 * getChildAt returns null for a missing index.
	 */
	int mCurrentPosition = 0;

	public ViewPagerLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	public ViewPagerLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public ViewPagerLinearLayout(Context context) {
		super(context);
		mContext = context;
	}

	public void setCount(int count) {
		LinearLayout.LayoutParams params = new LayoutParams(
				getResources().getDimensionPixelOffset(
						R.dimen.fragment_main_page_image_view_width),
				getResources().getDimensionPixelOffset(
						R.dimen.fragment_main_page_image_view_height));
		params.gravity = Gravity.CENTER_VERTICAL;
		// Old indicators are removed first, so calling this again replaces them rather than adding
		// more; a count of 0 leaves no child for the selection below.
		removeAllViews();
		for (int i = 0; i < count; i++) {
			this.addView(getImageView(mContext), params);
		}
		getChildAt(mCurrentPosition).setSelected(true);
	}

	public ImageView getImageView(Context context) {
		ImageView imageView = new ImageView(context);
		int padding = getResources().getDimensionPixelOffset(
				R.dimen.fragment_main_page_image_view_padding);
		imageView.setPadding(padding, padding, padding, padding);
		imageView.setImageResource(R.drawable.activity_guide_image_view);
		return imageView;
	}

	public void setCurrentItem(int position) {
		// Repeating the current position does nothing; otherwise both the old and new positions
		// must be valid child indexes.
		if (mCurrentPosition != position) {
			getChildAt(mCurrentPosition).setSelected(false);
			mCurrentPosition = position;
			getChildAt(mCurrentPosition).setSelected(true);
		}
	}
}
