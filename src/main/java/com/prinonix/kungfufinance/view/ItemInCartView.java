/*
 * Shows one shopping-cart row with a check box, poster, title, price and quantity editor, and
 * slides sideways to reveal a delete button. onMeasure stretches the row to screen width and takes
 * the delete area's width as the fully open scroll distance. After each finger lift, ScrollHandler
 * polls the scroll offset and snaps the row open or shut. Quantity changes from the buttons or the
 * text field are held to 1..store_count and reported through CartItemCallback, and deleting sends
 * a broadcast with the item id. Only the JSON constructor sets mContext and callback, which the
 * click, toast and focus handlers use.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.GoodDetailActivity;
import com.prinonix.kungfufinance.data.ItemInCartData;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;
import com.welnetro.buy.widget.MyEditText;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemInCartView extends HorizontalScrollView implements ImageCallback{
	
	public static final String FLAG_DELETE_CART_ITEM = "ItemInCartView_delete";
	public static final String FLAG_DELETE_PARAMS = "ItemInCartView_id";
	
	private static final int INTERVAL_OF_TIME_TO_CHECK = 100;
	private static final int IS_SCROLL_STOP = 0;
	
	/**
	 * Always prints two decimals, so a price of 12.5 shows as "12.50".
	 */
	private static DecimalFormat sDecimalFormat = new DecimalFormat(".00");
	
	private ItemInCartData mViewData;
	private ImageView mPosterImage, mSelectImage;
	private TextView mTitleText, mPriceText, mAddText, mSubtractText, mInventoryNervous;
	private MyEditText mNumberText;
	private Button mDeleteButton;

	private ScrollHandler mHandler;
	private OnClickListener mListener;
	
	private int mScreenWidth, mPadding,mId;
	private int mLastX;
	/**
	 * Stock count from "store_count", used as the upper bound for the quantity.
	 */
	private long mNumber;
	private Bitmap mBitmap;
	private double mSingleprice;
	
	private Context mContext;
	private JSONObject mData;
	private CartItemCallback callback;
	
	public interface CartItemCallback{
		
		public void onSelectChange();
	}

	public ItemInCartView(Context context) {
		super(context);
		initView(context);
	}
	
	public ItemInCartView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}
	
	public ItemInCartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ItemInCartView(Context context, ItemInCartData viewData) {
		this(context);
		bindViewData(viewData);
	}
	
	public ItemInCartView(Context context, JSONObject data, CartItemCallback callback) {
		this(context);
		mContext = context;
		this.callback = callback;
		bindJsonData(data);
	}
	
	private void initView(Context context){
		setPadding(0, getResources().getDimensionPixelOffset(R.dimen.cart_margin_top), 0, 0);
		mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_item_in_cart, this);
		setHorizontalScrollBarEnabled(false);
		
		mPosterImage = (ImageView) findViewById(R.id.layout_item_in_cart_poster);
		mTitleText = (TextView) findViewById(R.id.layout_item_in_cart_title);
		mPriceText = (TextView) findViewById(R.id.layout_item_in_cart_price);
		mNumberText = (MyEditText) findViewById(R.id.layout_item_in_cart_number_of_goods);
		mInventoryNervous = (TextView) findViewById(R.id.layout_item_in_cart_inventory_nervous);
		mNumberText.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// clamp the typed quantity to 1..stock once editing ends
				if (!hasFocus){
					// Example with stock 5: typing 8 shows a toast and becomes 5, typing 0 becomes
					// 1, and text that is not a number becomes 1. Each path then notifies the
					// callback.
					try {
						int number1 = Integer.valueOf(mNumberText.getText().toString());
						if (number1>mNumber){
							Toast.makeText(mContext, "数量超过上限，改为上限值", Toast.LENGTH_SHORT).show();
							number1 = (int) mNumber;
						} else if (number1<1){
							number1 = 1;
						}
						mNumberText.setText(Integer.toString(number1));
						callback.onSelectChange();
					} catch (Exception e) {
						int number1 = 1;
						mNumberText.setText(Integer.toString(number1));
						callback.onSelectChange();
					}
				}
			}
		});
		
		mListener = new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				switch (view.getId()) {
				case R.id.layout_item_in_cart_check_box:
					if(mSelectImage.isSelected()){
						mSelectImage.setSelected(false);
					}else{
						mSelectImage.setSelected(true);
					}
					callback.onSelectChange();
					break;
				case R.id.layout_item_in_cart_poster:
				case R.id.layout_item_in_cart_layout_jump:
					jumpToGood();
					break;
				case R.id.layout_item_in_cart_subtract:
					onSubtract();
					break;
				case R.id.layout_item_in_cart_add:
					onAdd();
					break;
				case R.id.layout_item_in_cart_delete:
					// The row does not remove itself; whoever receives this broadcast gets the
					// item id under FLAG_DELETE_PARAMS.
					Intent intent = new Intent(FLAG_DELETE_CART_ITEM);
					intent.putExtra(FLAG_DELETE_PARAMS, mId);
					mContext.sendBroadcast(intent);
					break;
				
				}
			}
		};
		
		mSelectImage = (ImageView) findViewById(R.id.layout_item_in_cart_check_box);
		mSelectImage.setOnClickListener(mListener);
		
		mAddText = (TextView) findViewById(R.id.layout_item_in_cart_add);
		mAddText.setOnClickListener(mListener);
		
		mSubtractText = (TextView) findViewById(R.id.layout_item_in_cart_subtract);
		mSubtractText.setOnClickListener(mListener);
		
		mDeleteButton = (Button) findViewById(R.id.layout_item_in_cart_delete);
		mDeleteButton.setOnClickListener(mListener);

		mHandler = new ScrollHandler();
	}

	// keep the view from scrolling on its own when a child gets focus
	@Override
	protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
		return 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Depends on the inflated layout's nesting. The first grandchild holds the row, which is
		// sized to the screen width here, and its sibling is the delete area, whose width becomes
		// mPadding, the fully open scroll offset.
		ViewGroup container = (ViewGroup) getChildAt(0);
		ViewGroup layout = (ViewGroup) container.getChildAt(0);
		ViewGroup layout2 = (ViewGroup) layout.getChildAt(0);
		layout2.getLayoutParams().width = mScreenWidth;
		View view = layout.getChildAt(1);
		mPadding = view.getLayoutParams().width;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	public void bindViewData(ItemInCartData viewData) {
		this.mViewData = viewData;
		mPosterImage.setImageBitmap(viewData.getPoster());
		mTitleText.setText(viewData.getTitle());
		mPriceText.setText(viewData.getPrice());
		mNumberText.setText(viewData.getNumber());
	}
	
	/**
	 * Sets the quantity to 1, shows the low-stock label when stock is under 10, and wires the
	 * poster and jump area only if parsing gets that far. A JSONException stops binding there and
	 * leaves the later fields unset.
	 */
	public void bindJsonData(JSONObject data){
		mData = data;
		try {
			mTitleText.setText(data.getString("name"));
			mSingleprice = data.getDouble("price");
			mPriceText.setText(sDecimalFormat.format(mSingleprice));
			mNumberText.setText("1");
			mId = data.getInt("id");
			mNumber = data.getLong("store_count");
			if (mNumber<10){
				mInventoryNervous.setVisibility(View.VISIBLE);
			}
			mPosterImage.setOnClickListener(mListener);
			findViewById(R.id.layout_item_in_cart_layout_jump).setOnClickListener(mListener);
			String URL = data.getJSONObject("tag").getString("large_thumb");
			ImageExecutors.request(URL, this);
		} catch (JSONException e) {
		}
	}
	
	/**
	 * Returns 0 for empty or non-numeric text, so onAdd then moves the quantity to 1 and
	 * onSubtract leaves it unchanged.
	 */
	private int parseNumberText(){
		try {
			return Integer.valueOf(mNumberText.getText().toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	
	public void onAdd(){
		int number1 = parseNumberText();
		// Example with stock 3: the quantity rises from 2 to 3, and a further tap shows the
		// stock-limit toast.
		if (number1<mNumber){
			number1++;
			mNumberText.setText(Integer.toString(number1));
			callback.onSelectChange();
		} else {
			Toast.makeText(mContext, "数量已达到库存上限", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void onSubtract(){
		int number = parseNumberText();
		if (number>1){
			number--;
			mNumberText.setText(Integer.toString(number));
			callback.onSelectChange();
		}
	}
	
	public void onSelectChange(boolean select) {
		mSelectImage.setSelected(select);
	}
	
	/**
	 * Reports the check box state rather than the view's own selected flag, so callers can read
	 * the row's selection directly.
	 */
	@Override
	public boolean isSelected(){
		return mSelectImage.isSelected();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The scroll offset at the moment of lift is the baseline for the first stop check, 100 ms
		// later.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			mLastX = getScrollX();
			mHandler.sendEmptyMessageDelayed(IS_SCROLL_STOP, INTERVAL_OF_TIME_TO_CHECK);
		}
		return super.onTouchEvent(event);
	}

	// snap either fully open (delete button shown) or closed
	protected void onAnimationStop() {
		// Example: with mPadding 200, a row left at 120 passes 100 and opens to 200, while a row
		// left at 80 closes to 0.
		int x = getScrollX();
		if (x > mPadding / 2) {
			smoothScrollTo(mPadding, 0);
		} else {
			smoothScrollTo(0, 0);
		}
	}

	/**
	 * The scroll counts as stopped when the offset has moved less than 20 px since the last
	 * recorded value. Otherwise that value is updated, so the next poll measures only the latest
	 * 100 ms.
	 */
	private boolean isScrollStop() {
		int l = getScrollX();
		int deltaX = l - mLastX;
		boolean isStop;
		if (deltaX < 20 && deltaX > -20) {
			isStop = true;
		} else {
			isStop = false;
			mLastX = l;
		}
		return isStop;
	}

	// polls the scroll position until the fling has settled
	private class ScrollHandler extends Handler {

		/**
		 * Reschedules itself every 100 ms until isScrollStop holds, then snaps the row once.
		 */
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case IS_SCROLL_STOP:
				if (isScrollStop()) {
					onAnimationStop();
				} else {
					sendEmptyMessageDelayed(IS_SCROLL_STOP, INTERVAL_OF_TIME_TO_CHECK);
				}
				break;
			default:
				break;
			}
		}
	}
	
	public void resetPosition(){
		smoothScrollTo(0, 0);
	}
	
	public void jumpToGood(){
		Intent intent = new Intent(mContext,GoodDetailActivity.class);
		intent.putExtra("WebViewActivity_get_url", mId);
		mContext.startActivity(intent);
	}

	@Override
	public void onSucceed(byte[] bytes) {
		// Decodes to the poster view's current width and a height of 250 pixels.
		mBitmap = ImageUtils.decodeSampledBitmapFromBytes(bytes, mPosterImage.getWidth(), 250);
		mPosterImage.setImageBitmap(mBitmap);
	}
	
	public String getPrice(){
		return mPriceText.getText().toString();
	}
	
	public String getCount(){
		return mNumberText.getText().toString();
	}
	
	public JSONObject getData(){
		return mData;
	}
	
	public Bitmap getBitmap(){
		return mBitmap;
	}
	
	/**
	 * Overrides View.getId to return the cart item id from the JSON, not the view's resource id.
	 */
	@Override
	public int getId(){
		return mId;
	}
}
