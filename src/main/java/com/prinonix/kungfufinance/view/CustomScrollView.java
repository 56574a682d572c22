/*
 * Watches touches on a vertical scroll view to detect a strong upward pull once the content can
 * scroll no further, and reports it through ScrollViewCallback when the finger lifts.
 * dispatchTouchEvent tracks the pull with isCheck, shouldLoad and the last finger and scroll
 * positions. onInterceptTouchEvent gives up gestures that travel more sideways than vertically.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

	private static final String TAG = "CustomScrollView";
	
	float mLastY=-1;
	int mLastScrollY=-1;
	int mHeight;

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomScrollView(Context context) {
		super(context);
	}
	
	boolean isCheck;
	boolean shouldLoad;
	ScrollViewCallback callback ;
	
	public interface ScrollViewCallback{
		public void onLoadAgain();
	}
	
	public void setCallback(ScrollViewCallback callback){
		this.callback = callback;
		mHeight = getHeight();
		Log.d(TAG, "mHeight = " + mHeight);
	}
	
	/**
	 * ACTION_DOWN arms the check and the first move records a baseline. The baseline follows the
	 * finger while the view still scrolls or the finger moves down. Once the scroll position holds
	 * still, upward travel of more than 300 px past the baseline sets shouldLoad, which ACTION_UP
	 * turns into one onLoadAgain call.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		switch (ev.getAction()){
		case MotionEvent.ACTION_DOWN:
			isCheck=true;
			break;
		case MotionEvent.ACTION_UP:
			
			mLastY = -1;
			mLastScrollY = -1;
			
			if (shouldLoad) {
				shouldLoad = false;
				callback.onLoadAgain();
			}
			
			break;
		case MotionEvent.ACTION_MOVE:
			float nowY = ev.getY();
			
			if (isCheck){
				
				if (mLastY == -1) {
					mLastY = nowY;
					mLastScrollY = getScrollY();
					break;
				}
				
				// pulling up while the scroll position no longer changes means the bottom is reached
				if (nowY<mLastY) {
					
					if (mLastScrollY != getScrollY()){
						mLastY = nowY;
						mLastScrollY = getScrollY();
					} else {
						if (mLastY-ev.getY()>300F) {
							isCheck = false;
							shouldLoad = true;
						}
					}
					
				} else {
					mLastY = nowY;
					mLastScrollY = getScrollY();
				}
			} else {
				// After a pull has been detected, any scroll change re-arms the check and cancels
				// the pending load.
				if (mLastScrollY != getScrollY()){
					isCheck = true;
					shouldLoad = false;
				}
			}
			break;
		}

		return super.dispatchTouchEvent(ev);
	}
	
	float xDistance, yDistance, xLast, yLast;

	/**
	 * Travel is the sum of absolute steps since ACTION_DOWN. Moves of (5,2) and (5,2) give 10
	 * against 4, so this gesture is not intercepted.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			xDistance = yDistance = 0f;
			xLast = ev.getX();
			yLast = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:

			final float curX = ev.getX();
			final float curY = ev.getY();

			xDistance += Math.abs(curX - xLast);
			yDistance += Math.abs(curY - yLast);
			xLast = curX;
			yLast = curY;

			// leave mostly horizontal gestures to the children
			if (xDistance > yDistance) {
				return false;
			}
		}

		return super.onInterceptTouchEvent(ev);
	}
}
