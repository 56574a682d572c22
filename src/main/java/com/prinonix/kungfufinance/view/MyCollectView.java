/*
 * Builds a swipe-to-delete row for one collected item. A horizontal scroll view holds a content
 * panel stretched to screen width, with a delete area beside it whose width sets how far the row
 * opens. After the finger lifts, a Handler polls every 100 ms until the scroll has nearly stopped,
 * then snaps the row fully open or closed. JSON binding loads the thumbnail asynchronously and
 * opens ContentActivity when the body is tapped. The delete button posts a remove request, and a
 * successful reply hides the row.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.ContentActivity;
import com.prinonix.kungfufinance.data.MyCollectData;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCollectView extends HorizontalScrollView implements ImageCallback, HttpCallback {

	/**
	 * Delay in milliseconds between scroll-stop checks once the finger has lifted.
	 */
	private static final int INTERVAL_OF_TIME_TO_CHECK = 100;
	/**
	 * Message code for the scroll-stop check, handled by ScrollHandler.
	 */
	private static final int IS_SCROLL_STOP = 0;

	private Button mDeleteButton;
	private ImageView mPosterImage;
	private TextView mTitleText;
	private TextView mFromText;
	/**
	 * Screen width in pixels, used so the content panel fills the visible row and the delete area
	 * starts off screen.
	 */
	private int mScreenWidth;
	/**
	 * Width of the delete area, read again on every measure. It is both the snap-open target and,
	 * halved, the open/close threshold.
	 */
	private int mPadding;
	
	private Context mContext;
	
	private JSONObject mData;
	private MyCollectData mViewData;

	private View.OnClickListener mListener;

	private ScrollHandler mHandler;
	/**
	 * Scroll offset at the previous poll, which isScrollStop compares against to detect that
	 * scrolling has settled.
	 */
	private int mLastX;
	
	/**
	 * Item id from the "item" key, sent with the remove request and passed to ContentActivity.
	 */
	private int mId;
	
	private static final String PATH_COLLECT = "/privilege/comment/commentService.d2js";
	private static final String METHOD_REMOVE_COLLECT = "removeFav";

	public MyCollectView(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Binds image, title and source directly from the data object; this path sets no click
	 * listeners and starts no network image load.
	 */
	public MyCollectView(Context context, MyCollectData data) {
		this(context);
		bindViewData(data);
	}

	/**
	 * The body click and removeFav both use mContext, which is assigned only in this constructor.
	 */
	public MyCollectView(Context context, JSONObject data) {
		this(context);
		mContext = context;
		bindJsonData(data);
	}

	public MyCollectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public MyCollectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_my_collect, this);
		setHorizontalScrollBarEnabled(false);

		mPosterImage = (ImageView) findViewById(R.id.layout_my_collect_image);
		mTitleText = (TextView) findViewById(R.id.layout_my_collect_title);
		mFromText = (TextView) findViewById(R.id.layout_my_collect_from);
		mDeleteButton = (Button) findViewById(R.id.layout_my_collect_delete);
		
		mHandler = new ScrollHandler();
	}
		
	/**
	 * Expects the inflated root to be a ViewGroup whose child 0 is the content ViewGroup and whose
	 * child 1 is the delete area. Widths are set before super.onMeasure so the measure uses them.
	 * For example, a 1080 px screen with a 200 px delete area gives a scroll range of 0 to 200.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup container = (ViewGroup) getChildAt(0);
		ViewGroup child = (ViewGroup) container.getChildAt(0);
		child.getLayoutParams().width = mScreenWidth;
		View view = container.getChildAt(1);
		mPadding = view.getLayoutParams().width;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	public void bindViewData(MyCollectData data) {
		mViewData = data;
		mPosterImage.setImageBitmap(data.getImage());
		mTitleText.setText(data.getTitle());
		mFromText.setText(data.getFrom());
	}

	public void bindJsonData(JSONObject data) {
		try {
			// A missing key stops binding and is logged. The image request and both click listeners
			// after it are then never set up.
			mId = data.getInt("item");
			mTitleText.setText(data.getString("item_name"));
			mFromText.setText(data.getString("author_name"));
			ImageExecutors.request(data.getString("thumb"), this);

			findViewById(R.id.layout_my_collect_body).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(mContext,
									ContentActivity.class);
							intent.putExtra(
									"ContentActivity_get_id",
									mId);
							mContext.startActivity(intent);
						}
					});

			mDeleteButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					removeFav();
				}
			});

		} catch (JSONException e) {
			Log.e("MyCollectView", "Failed to bind collect record", e);
		}
	}
	
	/**
	 * Only a finger lift records the offset and starts polling, since a fling keeps scrolling
	 * afterwards; every event still goes to the normal scroll handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			mLastX = getScrollX();
			mHandler.sendEmptyMessageDelayed(IS_SCROLL_STOP,
					INTERVAL_OF_TIME_TO_CHECK);
			break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * With mPadding 200, a stop at 120 is past the half mark of 100, so the row opens to 200; a
	 * stop at 80 closes it to 0.
	 */
	protected void onAnimationStop() {
		int currentX = getScrollX();
		if (currentX > mPadding / 2) {
			this.smoothScrollTo(mPadding, 0);
		} else {
			this.smoothScrollTo(0, 0);
		}
	}
	
	/**
	 * Movement of less than 20 px either way since the last poll counts as stopped. Otherwise
	 * mLastX moves to the current offset, so the next poll measures from here. From 50, an offset
	 * of 65 is stopped, while 90 is not and becomes the new mLastX.
	 */
	private boolean isScrollStop() {
		int currentX = getScrollX();
		boolean isScrollStop = false;
		if(currentX - mLastX < 20 && currentX - mLastX > -20) {
			isScrollStop = true;
		} else {
			mLastX = currentX;
			isScrollStop = false;
		}
        return isScrollStop;
    }

	/**
	 * Scrolls the row back to the closed position, hiding the delete area.
	 */
	public void resetPosition() {
		this.smoothScrollTo(0, 0);
	}
	
	/**
	 * Decodes the thumbnail sampled to the image view's current size.
	 */
	@Override
	public void onSucceed(byte[] bytes) {
		mPosterImage.setImageBitmap(ImageUtils.decodeSampledBitmapFromBytes(
				bytes, mPosterImage.getWidth(), mPosterImage.getHeight()));
	}
	
	public void removeFav() {
		// Request arguments in order: HTTP verb, service path, remote method name and JSON body
		// from getParams.
		String[] params = {"post", PATH_COLLECT,
				METHOD_REMOVE_COLLECT, getParams()};
		HttpExecutors.request(params, this, mContext, true);
	}
	
	/**
	 * Returns a body such as {"itemId":42} built from mId; it stays null if the put throws.
	 */
	public String getParams() {
		String result = null;
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("itemId", mId);
			result = jsonObj.toString();
		} catch (JSONException e) {}
		return result;
	}
	
	/**
	 * Reacts only when the reported url equals the remove method name. GONE removes the row from
	 * layout so the list closes the gap.
	 */
	@Override
	public void onHttpRequestSucceed(byte[] bytes, String url) {
		if (url.equalsIgnoreCase(METHOD_REMOVE_COLLECT)) {
			this.setVisibility(GONE);
		}
	}

	@Override
	public void onHttpRequestFailed(byte[] bytes, String url) {
	}

	/**
	 * Bound to the looper of the thread that built the view. Each message re-posts itself until
	 * isScrollStop reports a stop, then snaps once and stops polling.
	 */
	private class ScrollHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case IS_SCROLL_STOP:
				if (isScrollStop()) {
					onAnimationStop();
					break;
				}
				sendEmptyMessageDelayed(IS_SCROLL_STOP, INTERVAL_OF_TIME_TO_CHECK);
				break;
			default:break;
			}
		}
	}
}
