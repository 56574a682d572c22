/*
 * Shows one comment: author, text, support count, post date and time, and avatar, all from JSON.
 * Tapping the text or the comment icon broadcasts "action_comment_others" with the comment id,
 * user id and name, so a receiver can start a reply. Tapping the agree area posts a "support"
 * request through HttpExecutors if the user is logged in. Otherwise it offers to open
 * GuideActivity. The view is also the image callback for the avatar and the HTTP callback for the
 * support request, and the request's reply updates the count and icon.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.activities.GuideActivity;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpExecutors;
import com.prinonix.kungfufinance.http.ImageCallback;
import com.prinonix.kungfufinance.http.ImageExecutors;
import com.prinonix.kungfufinance.http.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentReviewView extends FrameLayout implements
		ImageCallback, View.OnClickListener, HttpCallback {
	
	// static variables
	public static final String FLAG_COMMENT_ID = "flag_get_comment_id";
	public static final String FLAG_USER_ID = "flag_get_user_id";
	public static final String FLAG_USER_NAME = "flag_get_user_name";
	private static final String PATH = "/privilege/comment/commentService.d2js";
	private static final String METHOD = "support";
	
	// member variables
	private Context mContext;
	private ImageView mHeadIconImage;
	private TextView mNameText;
	private TextView mCountText;
	private TextView mContentText;
	private TextView mDateText;
	private TextView mTimeText;
	private ImageView mAgreeImage;
	private LinearLayout mAgreeLayout;
	private String mUserName;
	private int mCommentId;
	private int mUserId;
	private int mArticalId;

	public ContentReviewView(Context context) {
		super(context);
		initView(context);
	}
	
	public ContentReviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public ContentReviewView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}
	
	public ContentReviewView(Context context, JSONObject reviewData){
		this(context);
		bindViewData(reviewData);
	}
	
	public ContentReviewView(Context context, JSONObject reviewData, int articalId){
		this(context, reviewData);
		// mArticalId is set after binding and is read only by onAgree when the agree area is
		// tapped.
		mArticalId = articalId;
	}
	
	public void initView(Context context) {
		mContext = context;
		((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.layout_content_review, this);
		mHeadIconImage = (ImageView) findViewById(R.id.layout_content_review_image);
		mNameText = (TextView) findViewById(R.id.layout_content_review_name);
		mCountText = (TextView) findViewById(R.id.layout_content_review_count);
		mContentText = (TextView) findViewById(R.id.layout_content_review_content);
		mDateText = (TextView) findViewById(R.id.layout_content_review_date);
		mTimeText = (TextView) findViewById(R.id.layout_content_review_time);
		mAgreeImage = (ImageView) findViewById(R.id.layout_content_review_agree_image);
		mAgreeLayout = (LinearLayout) findViewById(R.id.layout_content_review_agree_layout);
	}
	
	/**
	 * Values up to 9999 print as is. Larger ones print ten-thousands plus one truncated decimal
	 * and 万: 123456 gives 12 and remainder 3456, then 3, so "12.3万". 10999 gives "1.0万".
	 */
	public String longToString(long number){
		String ins = "";
		if(number <= 9999){
			ins = Long.toString(number);
		}else{
			long temp1 = number / 10000;
			number = number % 10000;
			long temp2 = number / 1000;
			ins =temp1 + "." + temp2 + "万";
		}
		return ins;
	}

	public void bindViewData(JSONObject data) {
		// Any exception, including a date parse failure, stops binding at that step and leaves
		// later fields and listeners unset.
		try {
			mCommentId = data.getInt("commentid");
			mUserId = data.getInt("id");
			mUserName = data.getString("name");
			mNameText.setText(mUserName);
			mCountText.setText(longToString(data.getLong("support_count")));
			mContentText.setText(data.getString("commentcontent"));
			// Parses the timestamp as UTC, with milliseconds and a literal Z, in the form
			// yyyy-MM-ddTHH:mm:ss.SSSZ.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00"));
			Date date = dateFormat.parse(data.getString("commentpostd"));
			dateFormat.setTimeZone(TimeZone.getDefault());
			// The new formatters use the device's default time zone, so date and time show in
			// local time.
			dateFormat = new SimpleDateFormat("MM/dd");
			mDateText.setText(dateFormat.format(date).toString());
			dateFormat = new SimpleDateFormat("HH:mm");
			mTimeText.setText(dateFormat.format(date).toString());
			// "yes" shows the agreed icon; any other value keeps the layout's default icon.
			if (data.getString("iscomment").equalsIgnoreCase("yes")) {
				mAgreeImage.setImageResource(R.drawable.agreed_icon);
			}
			mAgreeLayout.setOnClickListener(this);
			findViewById(R.id.layout_content_review_comment_image).setOnClickListener(this);
			mContentText.setOnClickListener(this);
			// The text "null" means no photo, so a bundled default head icon is used and nothing
			// is requested.
			String s = data.getString("photo");
			if(s.equalsIgnoreCase("null")){
				mHeadIconImage.setImageResource(R.drawable.head_icon_default);
			}else{
				ImageExecutors.request(s, this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void onClick(View v) {
		// The comment icon and the text both start a reply.
		switch(v.getId()){
		case R.id.layout_content_review_comment_image:
		case R.id.layout_content_review_content:
			Intent commentIntent = new Intent("action_comment_others");
			commentIntent.putExtra(FLAG_USER_NAME, mUserName);
			commentIntent.putExtra(FLAG_COMMENT_ID, mCommentId);
			commentIntent.putExtra(FLAG_USER_ID, mUserId);
			mContext.sendBroadcast(commentIntent);
			break;
		case R.id.layout_content_review_agree_layout:
			onAgree();
			break;
		}
	}
	
	public void onAgree(){
		// Login state is read from default SharedPreferences key "isLogin" and is false when
		// absent.
		boolean isLogin = PreferenceManager.getDefaultSharedPreferences(mContext)
				.getBoolean("isLogin", false);
		if (!isLogin) {
			new AlertDialog.Builder(mContext)
				.setTitle("提示")
				.setMessage("当前操作需要登录，是否立即前往登录？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						mContext.startActivity(new Intent(mContext, GuideActivity.class));
	                    dialog.dismiss();
	                }
	            })
	            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                    dialog.dismiss();
	                }
	            }).show();
		}else {
			// Disabled so repeated taps send no duplicate request until onHttpRequestSucceed or
			// onHttpRequestFailed re-enables it.
			mAgreeLayout.setEnabled(false);
			JSONObject data = new JSONObject();
			try {
				data.put("itemId", mArticalId);
				data.put("origin_comment", mCommentId);
				String[] params = {"post", PATH, METHOD, data.toString()};
				HttpExecutors.request(params, this, mContext, false);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void onAgreeSucceed(String str){
		// The reply is a count string. A "-" or "0" shows the stripped count with the unagreed
		// icon, so "-13" shows 13. A positive count such as "13" shows the agreed icon. A
		// non-numeric reply makes Long.valueOf throw NumberFormatException.
		if(str.contains("-") || str.equalsIgnoreCase("0")){
			str = str.replace("-", "");
			mCountText.setText(longToString(Long.valueOf(str)));
			mAgreeImage.setImageResource(R.drawable.agree_icon);
		}else if(!str.equalsIgnoreCase("0")){
			mCountText.setText(longToString(Long.valueOf(str)));
			mAgreeImage.setImageResource(R.drawable.agreed_icon);
		}
	}

	@Override
	public void onSucceed(byte[] response) {
		// The avatar is decoded at the image view's current size, then cropped to a circle.
		mHeadIconImage.setImageBitmap(ImageUtils
				.drawCircleImage(ImageUtils.decodeSampledBitmapFromBytes(
				response, mHeadIconImage.getWidth(), 
				mHeadIconImage.getHeight())));
	}

	@Override
	public void onHttpRequestSucceed(byte[] result, String method) {
		// Only replies for the "support" method are handled; other methods are ignored.
		if(METHOD.equalsIgnoreCase(method)){
			mAgreeLayout.setEnabled(true);
			onAgreeSucceed(new String(result));
		}
	}

	@Override
	public void onHttpRequestFailed(byte[] result, String method) {
		// A failure only re-enables the agree area; count and icon stay as they were.
		if(METHOD.equalsIgnoreCase(method)){
			mAgreeLayout.setEnabled(true);
		}
	}

}
