/*
 * A popup window that shows the ads_pop_window layout at full width with the AnimBottom animation.
 * Its two rows both report to the click listener the caller passes in. It implements
 * DataServiceListener with empty methods, so data-service messages and header setup have no effect
 * on it.
 */
package com.prinonix.kungfufinance.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.dataservice.VideoService;
import com.prinonix.kungfufinance.http.DataServiceListener;
import com.prinonix.kungfufinance.util.AsyncImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;

public class AdsPopupWindow extends PopupWindow implements DataServiceListener{
	private AsyncImageLoader imageLoader;
	private ListView poplistview;
	private List<Map<String,String>> listdata;
	private View mMenuView;
	private VideoService videoService;
	private RecommendsListView.ViewHolder viewHolder;
	private List<Map<String,String>> autherlist = new ArrayList<Map<String,String>>();
	private LinearLayout ads_pop_line1,ads_pop_line2;
	public AdsPopupWindow(Activity context,View.OnClickListener OnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.ads_pop_window, null);
		
		ads_pop_line1 = (LinearLayout)mMenuView.findViewById(R.id.ads_pop_line1);
		ads_pop_line2 = (LinearLayout)mMenuView.findViewById(R.id.ads_pop_line2);
		// Both rows share one listener, so that listener must tell them apart by view, for example
		// by getId().
		ads_pop_line1.setOnClickListener(OnClick);
		ads_pop_line2.setOnClickListener(OnClick);
		
		this.setContentView(mMenuView);
		//设置弹出窗体的宽 
		this.setWidth(LayoutParams.FILL_PARENT);
	    //设置弹出窗体的高 
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
	    //设置弹出窗体动画效果 
		this.setAnimationStyle(R.style.AnimBottom);
	    //实例化一个ColorDrawable颜色为半透明 
		ColorDrawable dw = new ColorDrawable(0xb0000000);
	    //设置弹出窗体的背景 
		this.setBackgroundDrawable(dw);
		// This later call overrides the setFocusable(true) above and leaves the popup not
		// focusable, so input stays with the activity beneath it.
		this.setFocusable(false);
		// With a background drawable set, a touch outside the window dismisses it.
		this.setOutsideTouchable(true);
	    //触摸事件不在此处理
		mMenuView.setOnTouchListener(new View.OnTouchListener() {    
		
			public boolean onTouch(View v, MotionEvent event) {    
				// Returning false leaves every touch unconsumed, so the rows still receive their
				// clicks.
				return false;
			}    
		});
	}

	@Override
	public void sendMessage(Message message) {
		
	}

	@Override
	public void setHttpHeader(HttpRequestBase httpRequest) {
		
	}


}
