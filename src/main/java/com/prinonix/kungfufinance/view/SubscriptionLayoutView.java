/*
 * A card view for one subscription channel. It inflates its layout and fills its text fields from
 * either a SubscriptionLayoutData object or a channel JSON object. It then asks ImageExecutors for
 * the channel's thumbnail, which comes back through onSucceed. The JSON constructor uses
 * bindJsonData for subscribed channels, which also shows the unread count, and bindJsonData2
 * otherwise. It then installs a click listener that opens the subscribed page or the detail page,
 * using the id and single price that the binder stored.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.common.MobEvent;
import com.prinonix.kungfufinance.activities.SubscribedActivity;
import com.prinonix.kungfufinance.activities.SubscriptionDetailActivity;
import com.prinonix.kungfufinance.data.SubscriptionLayoutData;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionLayoutView extends RelativeLayout implements ImageCallback{

	private ImageView mImage;
	private TextView mTitle;
	private TextView mPerson;
	private TextView mAbstract;
	private TextView mPrice;
	private TextView mUnit;
	private TextView mNotReadCount;
	private TextView mAttention;
	private CardView mCardView;
	private Bitmap mBitmap;
	private JSONObject mData;
	private Context mContext;
	/**
	 * Channel id from the JSON "id" field; it stays 0 when the view is built without JSON, and the
	 * click listener sends it as an extra.
	 */
	private int mId;
	private boolean mIsSubscribed;
	/**
	 * Price per period, such as "199/3月", built by the JSON binders and passed to the detail page
	 * when an unsubscribed card is clicked.
	 */
	private String mSinglePrice;

	public SubscriptionLayoutView(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Binds a prepared data object only; no click listener is set, so this card opens no page.
	 */
	public SubscriptionLayoutView(Context context, SubscriptionLayoutData data) {
		this(context);
		bindViewData(data);
	}
	
	public SubscriptionLayoutView(Context context, JSONObject data, boolean isSubscribed, boolean isDiscard){
		this(context);
		
		// INVISIBLE hides the divider line but keeps the space it takes in the layout.
		if(isDiscard){
			findViewById(R.id.layout_subscription_parting_line).setVisibility(View.INVISIBLE);
		}
		
		mIsSubscribed = isSubscribed;
		if(isSubscribed){
			bindJsonData(data);
		}else{
			bindJsonData2(data);
		}
		
		setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				MobclickAgent.onEvent(mContext, MobEvent.CHANNEL_CLICK);
				Intent intent;
				if(mIsSubscribed){
					intent = new Intent(mContext, SubscribedActivity.class);
					intent.putExtra("SubscribedActivity_id", mId);
					// The update broadcast goes out before the subscribed page starts, and only
					// subscribed cards send it.
					mContext.sendBroadcast(new Intent("action_update_number"));
				}else{
					intent = new Intent(mContext, SubscriptionDetailActivity.class);
					intent.putExtra("SubscriptionDetailActivity_single_price", mSinglePrice);
					intent.putExtra("SubscriptionDetailActivity_id", mId);
				}
				mContext.startActivity(intent);
			}});
	}
	
	public SubscriptionLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SubscriptionLayoutView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Every constructor runs this first; it must come before any binder, since the binders write
	 * to the views found here.
	 */
	private void initView(Context context) {
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_subscription_view, this);

		mImage = (ImageView) findViewById(R.id.layout_subscription_image);
		mTitle = (TextView) findViewById(R.id.layout_subscription_title);
		mPerson = (TextView) findViewById(R.id.layout_subscription_person);
		mAbstract = (TextView) findViewById(R.id.layout_subscription_abstract);
		mPrice = (TextView) findViewById(R.id.layout_subscription_price);
		mUnit = (TextView) findViewById(R.id.layout_subscription_unit);
		mAttention = (TextView) findViewById(R.id.layout_subscription_attention);
		mNotReadCount = (TextView) findViewById(R.id.layout_subscription_not_read_count);
		mCardView = (CardView) findViewById(R.id.layout_subscription_not_read_card);
	}
	
	/**
	 * Fills the image and text fields from a prepared object and leaves the unit, unread badge and
	 * id untouched.
	 */
	public void bindViewData(SubscriptionLayoutData data){
		mImage.setImageBitmap(data.getImage());
		mTitle.setText(data.getTitle());
		mPerson.setText(data.getPerson());
		mAbstract.setText(data.getAbstract());
		mPrice.setText(data.getPrice());
		mAttention.setText(data.getAttention());
	}

	public void bindJsonData(JSONObject data) {
		mData = data;
		try {
			mId = data.getInt("id");
			mTitle.setText(data.getString("name"));
			mPerson.setText(data.getString("author_name") + " "
					+ data.getString("author_field"));
			
			String brief = data.getString("brief");
			// A brief stored as the text "null", in any letter case, is shown as an empty
			// abstract.
			if(brief.equalsIgnoreCase("null")){
				mAbstract.setText("");
			}else{
				mAbstract.setText(brief);
			}
			
			// Only the first suite is shown. An empty or missing array throws JSONException, which
			// the catch below logs; fields set so far stay in place and the image request is
			// skipped.
			JSONObject object = data.getJSONArray("suite").getJSONObject(0);
			mPrice.setText(Integer.toString(object.getInt("price")));
			String unit = "";
			// The duration number appears only above 1: effectDuration 3 with unit "m" gives "3月",
			// while 1 with "y" gives just "年". An unknown unit code leaves only the number, or an
			// empty string.
			if(object.getInt("effectDuration") > 1){
				unit += object.getInt("effectDuration");
			}
			if(object.getString("unit").equalsIgnoreCase("y")){
				unit += "年";
			}else if(object.getString("unit").equalsIgnoreCase("m")){
				unit += "月";
			}else if(object.getString("unit").equalsIgnoreCase("d")){
				unit += "天";
			}
			mUnit.setText(unit);
			mSinglePrice = Integer.toString(object.getInt("price")) + "/" + unit;
			mAttention.setText(Integer.toString(data.getInt("view_count")));
			
			// The badge card is only ever made visible here; a count of zero or less leaves it as
			// the layout or an earlier bind left it.
			int count = data.getInt("notreadcount");
			if(count > 0){
				mCardView.setVisibility(View.VISIBLE);
				mNotReadCount.setText(Integer.toString(count));
			}
			
			// Passes this view as the callback, so the thumbnail arrives in onSucceed.
			ImageExecutors.request(data.getJSONObject("tag").getString("thumb"), this);
		} catch (JSONException e) {
			Log.e("subscription", e.toString());
		}
	}
	
	/**
	 * Same parsing as bindJsonData but without the unread badge; the constructor uses it for
	 * channels that are not subscribed.
	 */
	public void bindJsonData2(JSONObject data) {
		mData = data;
		try {
			mId = data.getInt("id");
			mTitle.setText(data.getString("name"));
			mPerson.setText(data.getString("author_name") + " "
					+ data.getString("author_field"));
			
			String brief = data.getString("brief");
			if(brief.equalsIgnoreCase("null")){
				mAbstract.setText("");
			}else{
				mAbstract.setText(brief);
			}
			
			JSONObject object = data.getJSONArray("suite").getJSONObject(0);
			mPrice.setText(Integer.toString(object.getInt("price")));
			String unit = "";
			if(object.getInt("effectDuration") > 1){
				unit += object.getInt("effectDuration");
			}
			if(object.getString("unit").equalsIgnoreCase("y")){
				unit += "年";
			}else if(object.getString("unit").equalsIgnoreCase("m")){
				unit += "月";
			}else if(object.getString("unit").equalsIgnoreCase("d")){
				unit += "天";
			}
			mUnit.setText(unit);
			mSinglePrice = Integer.toString(object.getInt("price")) + "/" + unit;
			mAttention.setText(Integer.toString(data.getInt("view_count")));
			
			ImageExecutors.request(data.getJSONObject("tag").getString("thumb"), this);
		} catch (JSONException e) {
			Log.e("subscription", e.toString());
		}
	}

	@Override
	public void onSucceed(byte[] bytes) {
		// Decodes to the image view's current size, and the bitmap is kept in mBitmap as well as
		// shown.
		mBitmap = ImageUtils.decodeSampledBitmapFromBytes(bytes, mImage.getWidth(), mImage.getHeight());
		mImage.setImageBitmap(mBitmap);
	}
	
}
