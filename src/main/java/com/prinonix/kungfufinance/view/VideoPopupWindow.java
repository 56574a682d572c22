/*
 * Shows a popup built from the videoshow_pop_window layout, whose two line containers both report
 * clicks to the listener the caller passes in. getImageView and getTextView hand the popup's own
 * image and text views to the caller to fill. The DataServiceListener callbacks do nothing here.
 */
package com.prinonix.kungfufinance.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.dataservice.VideoService;
import com.prinonix.kungfufinance.http.DataServiceListener;
import com.prinonix.kungfufinance.util.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;

/** 
 * 自定义PopupWindow实现自定义界面弹出窗口
 */ 
public class VideoPopupWindow  extends PopupWindow implements DataServiceListener {


	private View mMenuView;
	private List<Map<String, String>> autherlist = new ArrayList<Map<String, String>>();
	private VideoService videoService;
	private AsyncImageLoader imageLoader;
	private List<Map<String, String>> listdata;
	private ListView poplistview;
	private RecommendsListView.ViewHolder viewHolder;
	private LinearLayout ads_pop_line1;
	private LinearLayout ads_pop_line2;
	private ImageView videoshow_pop_img;
	private TextView videoshow_pop_txt;


	@SuppressLint("ClickableViewAccessibility")
	public VideoPopupWindow(Activity context,View.OnClickListener OnClick){
		super(context);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.videoshow_pop_window, null);

		ads_pop_line1 = (LinearLayout)mMenuView.findViewById(R.id.ads_pop_line1);
		ads_pop_line2 = (LinearLayout)mMenuView.findViewById(R.id.ads_pop_line2);
		videoshow_pop_img = (ImageView)mMenuView.findViewById(R.id.videoshow_pop_img);
		videoshow_pop_txt = (TextView)mMenuView.findViewById(R.id.videoshow_pop_txt);

		// Both containers share one listener, which receives the clicked view and so can branch on
		// ads_pop_line1 or ads_pop_line2.
		ads_pop_line1.setOnClickListener(OnClick);
		ads_pop_line2.setOnClickListener(OnClick);


		//设置VideoPopupWindow的View 
		this.setContentView(mMenuView); 
		//设置VideoPopupWindow弹出窗体的宽 
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		//设置VideoPopupWindow弹出窗体的高 
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); 
		//设置VideoPopupWindow弹出窗体可点击 
		this.setFocusable(true);
		//设置VideoPopupWindow弹出窗体动画效果 
		this.setAnimationStyle(R.style.AnimBottom); 
		//实例化一个ColorDrawable颜色为半透明 
		ColorDrawable dw = new ColorDrawable(0xb0000000); 
		//设置VideoPopupWindow弹出窗体的背景 
		this.setBackgroundDrawable(dw);

		// This overrides the setFocusable(true) above, so the window ends up not focusable.
		this.setFocusable(false);

		// Unlike the author list popup, this window receives touches outside it, and with a
		// background set a tap outside dismisses it.
		this.setOutsideTouchable(true);

		//mMenuView的触摸事件不做处理
		mMenuView.setOnTouchListener(new View.OnTouchListener() { 
			public boolean onTouch(View v, MotionEvent event) { 
				return false; 
			} 
		}); 
	}

	/**
	 * Every message is ignored; nothing in this class sends a request.
	 */
	public void sendMessage(Message message) {

	}

	public void setHttpHeader(HttpRequestBase httpRequest) {

	}
	
	/**
	 * Returns the popup's own view, so whatever the caller sets on it appears in the popup.
	 */
	public ImageView getImageView(){
		return videoshow_pop_img;
	}
	
	public TextView getTextView(){
		return videoshow_pop_txt;
	}


}
