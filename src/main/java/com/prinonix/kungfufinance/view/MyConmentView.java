/*
 * Renders one entry of the user's comment activity from JSON: a name, a date and time converted
 * from a UTC timestamp to local time, and text that depends on the "action" code. The item name
 * links to ContentActivity, and a circular avatar loads asynchronously. The JSON constructor must
 * be used for the link to work, because it sets mContext before binding.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.ContentActivity;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class MyConmentView extends FrameLayout implements ImageCallback {
	
	private JSONObject mData;
	private Context mContext;
	
	/**
	 * Item id read from "itemid" and passed to ContentActivity when the item name is tapped.
	 */
	private int mId;
	
	private ImageView mImage;
	private TextView mNameText;
	private TextView mTimeText;
	private TextView mDateText;
	private TextView mContentText;
	private TextView mBeforeText;
	private TextView mFromText;

	public MyConmentView(Context context) {
		super(context);
		initView(context);
	}

	public MyConmentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public MyConmentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	/**
	 * Sets mContext before binding because the item-name click listener uses it.
	 */
	public MyConmentView(Context context, JSONObject data, boolean isComment) {
		this(context);
		mContext = context;
		bindViewData(data, isComment);
	}
	
	public void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_my_comment, this);
		
		mImage = (ImageView) findViewById(R.id.layout_my_comment_image);
		mNameText = (TextView) findViewById(R.id.layout_my_comment_name);
		mTimeText = (TextView) findViewById(R.id.layout_my_comment_time);
		mDateText = (TextView) findViewById(R.id.layout_my_comment_date);
		mContentText = (TextView) findViewById(R.id.layout_my_comment_content);
		mBeforeText = (TextView) findViewById(R.id.layout_my_comment_before);
		mFromText = (TextView) findViewById(R.id.layout_my_comment_come_from);
	}
	
	/**
	 * Any exception is logged and the remaining steps are skipped. For example, a missing "action"
	 * leaves the name, date and time set, but shows no content and sets up neither the link nor
	 * the avatar.
	 */
	public void bindViewData(JSONObject data, boolean isComment) {
		mData = data;
		try {
			mId = data.getInt("itemid");
			mNameText.setText(data.getString("name"));
			// The trailing 'Z' is matched as literal text, so UTC has to be set explicitly for the
			// parse.
			SimpleDateFormat getDf = new SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			getDf.setTimeZone(TimeZone.getTimeZone("GMT+00"));
			Date date = getDf.parse(data.getString("commentpostd"));
			getDf.setTimeZone(TimeZone.getDefault());
			
			// New formatters use the device zone, so times show as local: 14:30:00.000Z displays
			// as 22:30 on a UTC+8 device.
			SimpleDateFormat df = new SimpleDateFormat("MM/dd");
			mDateText.setText(df.format(date));
			df = new SimpleDateFormat("HH:mm");
			mTimeText.setText(df.format(date));
			
			String action = data.getString("action");
			
			// Codes are compared case-insensitively. "P" shows only the content, "S" shows a fixed
			// phrase over the original comment, and "F" shows the reply over the original. Any
			// other code leaves both content fields as inflated.
			if (action.equalsIgnoreCase("P")) {				//爆料
				mContentText.setText(data.getString("commentcontent"));
			} else if (action.equalsIgnoreCase("S")) {		//赞了别人or赞别人的
				// isComment picks which of the two fixed phrases appears; both branches reveal and
				// fill the original-comment line.
				if (isComment) {
					mContentText.setText("你赞了");
					mBeforeText.setVisibility(VISIBLE);
					mBeforeText.setText(data.getString("origincommentcontent"));
				} else {
					mContentText.setText("赞了你");
					mBeforeText.setVisibility(VISIBLE);
					mBeforeText.setText(data.getString("origincommentcontent"));
				}
			} else if (action.equalsIgnoreCase("F")) {		//评论
				mContentText.setText(data.getString("commentcontent"));
				mBeforeText.setVisibility(VISIBLE);
				mBeforeText.setText(data.getString("origincommentcontent"));
			}
			
			mFromText.setText(data.getString("itemname"));
			mFromText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, ContentActivity.class);
					intent.putExtra("ContentActivity_get_id", mId);
					mContext.startActivity(intent);
				}
			});
			
			// The avatar is requested last, so it loads only when every earlier key was read.
			ImageExecutors.request(data.getString("photo"), this);
		} catch (Exception e) {
			Log.e("comment", e.toString());
		}
	}
	
	/**
	 * Decodes sampled to the image view's current size, then crops the bitmap to a circle.
	 */
	@Override
	public void onSucceed(byte[] bytes) {
		mImage.setImageBitmap(ImageUtils.drawCircleImage(ImageUtils
				.decodeSampledBitmapFromBytes(bytes, mImage.getWidth(), mImage.getHeight())));
	}
}
