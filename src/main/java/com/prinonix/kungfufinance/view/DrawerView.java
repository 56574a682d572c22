/*
 * Builds and manages the app's left slide-out menu for a BaseActivity. initSlidingMenu creates the
 * SlidingMenu, inflates its layout, looks up the widgets and registers this object as a user
 * listener, so it must run before any click or update. When the user is logged in, updateui fills
 * the menu with the phone, nickname, counts and avatar held in the app settings. The same login
 * flag decides in updateSlidingMenu whether the menu can be swiped open. Clicks close the menu,
 * open the favorites or activities lists, or log out.
 */
package com.prinonix.kungfufinance.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import de.hdodenhof.circleimageview.CircleImageView;
import com.prinonix.kungfufinance.Activity.MainActivity;
import com.prinonix.kungfufinance.Activity.MyActivitysLIstActivity;
import com.prinonix.kungfufinance.Activity.MyFavariteListActivity;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BackgroundHelper;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.http.UserListener;
import com.prinonix.kungfufinance.util.AsyncImageLoader;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class DrawerView implements View.OnClickListener,UserListener {

	private BaseActivity activity;
	/**
	 * Set only by initSlidingMenu; every other method uses it.
	 */
	SlidingMenu localSlidingMenu;
	
	private ImageView left_fragment_btn;
	
	private TextView left_phone;
	private TextView left_name;
	private TextView night_mode_text;
    private Button left_out;//注销按钮

	private TextView activities_num;//活动数量
	private TextView favorite_num;//收藏数量
	
	private CircleImageView left_photo;//用户头像
	
	/**
	 * Loads the avatar; a cached image is returned at once, otherwise the callback sets it later.
	 */
	private AsyncImageLoader asyncImageLoader;
	
	private RelativeLayout setting_btn;
	
	private RelativeLayout top_relative3;
	private RelativeLayout top_relative4;
	
	public DrawerView(BaseActivity activity)
	{
		this.activity=activity;
		asyncImageLoader=new AsyncImageLoader();
	}
	
	public SlidingMenu initSlidingMenu()
	{
		this.localSlidingMenu= new SlidingMenu(activity);
		localSlidingMenu.setMode(SlidingMenu.LEFT);
		// Sets the swipe mode from the current login state before the menu is shown.
		updateSlidingMenu();
		localSlidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		localSlidingMenu.setShadowDrawable(R.color.left_bg);
		localSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		localSlidingMenu.setFadeDegree(0.35F);
		localSlidingMenu.attachToActivity(activity, SlidingMenu.SLIDING_CONTENT);
		// The layout must be set before initView, which looks its widgets up inside the menu.
		localSlidingMenu.setMenu(R.layout.left_drawer_fragment);
		localSlidingMenu.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {

			@Override
			public void onOpened() {
				
			}
		});
		initView();
		// Registers for login, register, collect and sign-up events so the menu refreshes itself.
		activity.getApp().getListenerManager().addUserListener(this);
		return localSlidingMenu;
	}
	
	private void initView()
	{
		this.left_fragment_btn=(ImageView)localSlidingMenu.findViewById(R.id.left_fragment_btn);
		this.left_out=(Button)localSlidingMenu.findViewById(R.id.left_out);
		
		this.left_photo=(CircleImageView)localSlidingMenu.findViewById(R.id.left_photo);
		this.left_phone=(TextView)localSlidingMenu.findViewById(R.id.left_phone);
		this.left_name=(TextView)localSlidingMenu.findViewById(R.id.left_name);
		this.top_relative3=(RelativeLayout)localSlidingMenu.findViewById(R.id.top_relative3);
		this.top_relative4=(RelativeLayout)localSlidingMenu.findViewById(R.id.top_relative4);
		
		this.favorite_num=(TextView)localSlidingMenu.findViewById(R.id.favorite_num);
		this.activities_num=(TextView)localSlidingMenu.findViewById(R.id.activities_num);
		

		left_fragment_btn.setOnClickListener(this);
		left_out.setOnClickListener(this);
		this.top_relative3.setOnClickListener(this);
		this.top_relative4.setOnClickListener(this);
		
		BackgroundHelper.setBackgroundEffect(this.left_fragment_btn, R.drawable.top_home);
		BackgroundHelper.setBackgroundEffect(this.left_out, R.drawable.left_out);
		
		updateui();
	}

	/**
	 * The favorites and activities cases cast the activity to MainActivity, so those rows work
	 * only in that activity.
	 */
	@Override
	public void onClick(View v) {
		 switch(v.getId())
		 {
		 case R.id.left_fragment_btn:
			 localSlidingMenu.showContent();
			 break;
		 case R.id.top_relative3://收藏
			 Intent activityIntent2=new Intent((MainActivity)this.activity,MyFavariteListActivity.class);
			 ((MainActivity) this.activity).startActivity(activityIntent2);
			 
			 break;
		 case R.id.top_relative4://我的活动
			 Intent activityIntent=new Intent((MainActivity)this.activity,MyActivitysLIstActivity.class);
			 ((MainActivity) this.activity).startActivity(activityIntent);
			 break;
		 // Logout removes the Sina Weibo and WeChat accounts through ShareSDK, clears the login in
		 // settings, turns swipe-open off and closes the menu.
		 case R.id.left_out:
			 
				ShareSDK.initSDK(this.activity);

				Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
				Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
				sina.removeAccount(true);
				sina.removeAccount();

				weixin.removeAccount(true);
				weixin.removeAccount();
			 this.activity.getApp().getSetting().loginout();
			 updateui();
			 
				updateSlidingMenu();
				this.localSlidingMenu.showContent();
			 break;
		 }
	}

	/**
	 * Refreshes and opens the menu whatever isSuccess says.
	 */
	@Override
	public void userLogin(boolean isSuccess) {
		updateui();
		
		updateSlidingMenu();
		localSlidingMenu.showMenu();
	}

	@Override
	public void userRegister(boolean isSuccess) {
		
		
	}
	
	/**
	 * Changes the widgets only when logged in; otherwise they keep whatever they showed before.
	 */
	public void updateui()
	{
		if(this.activity.getApp().getSetting().islogin())
		{
			//登陆后，更新左侧的用户手机号码,微信昵称，头像和我的活动及我的收藏数量
			if(this.activity.getApp().getSetting().getStringSetting("phone").equals("null"))
			{
				// Used when the stored phone is the literal text "null" instead of showing that
				// text.
				this.left_phone.setText(this.activity.getApp().getSetting().getStringSetting(""));
			}
			else
			{
				this.left_phone.setText(this.activity.getApp().getSetting().getStringSetting("phone"));
			}
			this.left_name.setText(this.activity.getApp().getSetting().getStringSetting("nickname"));
			
			this.favorite_num.setText(this.activity.getApp().getSetting().getStringSetting("favorite_num"));
			
			this.activities_num.setText(this.activity.getApp().getSetting().getStringSetting("activities_num"));
			
			Log.d("", "--------dfdfdfd-------2----"+this.activity.getApp().getSetting().getStringSetting("favorite_num"));
			
			// The callback sets the avatar even when the loaded drawable is null.
			Drawable cachedImage=asyncImageLoader.loadDrawable(this.activity.getApp().getSetting().getStringSetting("headimgurl"), new AsyncImageLoader.ImageCallback()
			{
				@Override
				public void imageLoaded(Drawable imageDrawable, String imageUrl) {
					
					left_photo.setImageDrawable(imageDrawable);
				}
			});

			if (cachedImage != null)
			{

				left_photo.setImageDrawable(cachedImage);  
	        }
			else
			{
				// Placeholder shown until the asynchronous load finishes.
				left_photo.setImageResource(R.drawable.ic_launcher);
			}
		}
	}

	/**
	 * Logged-in users can open the menu with an edge swipe (TOUCHMODE_MARGIN); others cannot swipe
	 * it open at all.
	 */
	private void updateSlidingMenu() {

		if (this.activity.getSetting().islogin())
			localSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		else
			localSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
	}

	/**
	 * Refreshes the menu so the counts shown come from settings again.
	 */
	@Override
	public void collect(boolean isSuccess) {
		updateui();
	}

	@Override
	public void signupactivity(boolean isSuccess) {
		updateui();
	}

	
}
