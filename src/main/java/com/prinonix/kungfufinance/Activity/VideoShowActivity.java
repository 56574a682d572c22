/*
 * Shows a single item as a web page and lets the user share it or mark it as a favourite. onCreate
 * reads the item from the intent extras, asks the server for the favourite list (request 1002) to
 * set isfavorite, and loads link_url in a WebView with JavaScript enabled. When the user is logged
 * in, the favourite button and the second popup row both send an add (1005) or remove (1011)
 * request. Otherwise they open ThirdPartyLogin and close this screen. receiveMessage handles all
 * three replies and keeps isfavorite and the favorite_num setting in step. The class also
 * implements MediaPlayer and SurfaceHolder callbacks that size a surface view to the video.
 */
package com.prinonix.kungfufinance.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.dataservice.VideoService;
import com.prinonix.kungfufinance.view.VideoPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoShowActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener,MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback{
	private MediaPlayer player;
	private SurfaceHolder holder;
	private WebView webView;
	private FrameLayout mContentView;
	private SurfaceView surfaceView;
	/**
	 * Whether this item is among the user's favourites. It starts false, is set by the 1002 reply
	 * and is flipped by successful 1005 and 1011 replies. It decides both the popup label and
	 * which request a tap sends.
	 */
	private boolean isfavorite=false;
	private int vWidth, vHeight;
	private Button videoshow_back;
	private VideoService videoService;
	private Display currDisplay;
	private Button videoshow_share;
	private Button videoshow_favarity;
	private LinearLayout videoshow_visible;
	private String id;
	private String link_url;
	private String video_url;
	private String banner_url;
	private String title;
	private VideoPopupWindow videoPopupWindow;
	private TextView videoshow_pop_txt;
	private ImageView videoshow_pop_img;
	private RelativeLayout videoshow_relative_top;
	private List<Map<String, String>> datalist = new ArrayList<Map<String, String>>();
	private View mCustomView = null;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.videoshow);
		// Orientation is read only once, here. At the end of onCreate it shows the top bar in
		// portrait and hides it in landscape.
		int mCurrentOrientation = getResources().getConfiguration().orientation;
		videoPopupWindow=new VideoPopupWindow(this, ClickListener);
		videoshow_pop_img=videoPopupWindow.getImageView();
		videoshow_pop_txt=videoPopupWindow.getTextView();
		videoService=new VideoService(this, this);
		// The starting intent must carry extras, and id must be present, since the 1002 handler
		// calls id.equals on it.
		Bundle extras = getIntent().getExtras();  
		link_url=extras.getString("link_url");
		id=extras.getString("id");
	    video_url=extras.getString("video_url");
	    banner_url=extras.getString("banner_url");
	    title=extras.getString("title");
	    Log.d("", "-------------7--------------"+video_url);
	    // The progress dialog shown here is dismissed by receiveMessage, which cancels it for
	    // every reply.
	    videoService.getmyfavoritelist(1002);
	    showProgressDialog("", "请稍候...");

		webView=(WebView) findViewById(R.id.webView);
	    mContentView=(FrameLayout) findViewById(R.id.video);
		videoshow_share=(Button) findViewById(R.id.videoshow_share);
		videoshow_back=(Button) findViewById(R.id.videoshow_back);
		videoshow_favarity=(Button) findViewById(R.id.videoshow_favarity);
		videoshow_visible=(LinearLayout) findViewById(R.id.videoshow_visible);
		videoshow_relative_top=(RelativeLayout) findViewById(R.id.videoshow_relative_top);
		videoshow_back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				finish();
			}
			
		});

		videoshow_visible.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Tapping the overlay only hides the overlay; the popup itself stays open.
				videoshow_visible.setVisibility(View.GONE);
			}
			
		});
		videoshow_share.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The share button toggles the popup. A second tap dismisses it; otherwise the
				// collect icon and label are refreshed from isfavorite, and the popup is shown at
				// the bottom centre, anchored to videoshow_invisible.
				boolean isup =videoPopupWindow.isShowing();
				Log.d("", "----------5-------------"+isup);
				if(isup){
					videoPopupWindow.dismiss();
				}else{
					if(isfavorite){
						videoshow_pop_img.setBackgroundResource(R.drawable.collect_on);
						videoshow_pop_txt.setText("已收藏");
					}else{
						videoshow_pop_img.setBackgroundResource(R.drawable.collect_off);
						videoshow_pop_txt.setText("未收藏");
					}
					videoshow_visible.setVisibility(View.VISIBLE);
					videoPopupWindow.showAtLocation((View) VideoShowActivity.this.findViewById(R.id.videoshow_invisible), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				}
				
			}
					
		});
		videoshow_favarity.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// A logged-out user is sent to ThirdPartyLogin and this screen finishes, so it is
				// not returned to after login.
				if(getSetting().islogin()){
					if(isfavorite){
						showProgressDialog("", "请稍候...");
						
						videoService.canclefavarity(1011, id);
						Log.d("", "---------------已收藏-----------");
					}else{
						showProgressDialog("", "请稍候...");
						videoService.favarity(1005, id);
						Log.d("", "---------------未收藏-----------");
					}
					
				}else{
					Intent intent=new Intent(VideoShowActivity.this, ThirdPartyLogin.class);
					startActivity(intent);
					finish();
				}
			}
					
		});
		webView.loadUrl(link_url);
		//设置支持javascript支持
		WebSettings webSettings = webView.getSettings();  
		webSettings.setJavaScriptEnabled(true);
		// A wide viewport with overview mode fits the page width to the screen; file access is
		// turned off.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true); // 自适应屏
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setAllowFileAccess(false);
		webView.requestFocusFromTouch();
		
		if(mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT){
					videoshow_relative_top.setVisibility(View.VISIBLE);
				} else if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
					videoshow_relative_top.setVisibility(View.GONE);
				}

	}
	@Override
	protected void onPause() {
		// The page is reloaded every time the activity pauses, before the base class handles the
		// pause.
		webView.reload();
		super.onPause();
	}
	@Override
	protected void receiveMessage(Message msg) {
		// Dismisses the progress dialog first, whatever the reply code.
		cancelProgressDialog();
		switch (msg.what) {
		case 1002 :
			if(msg.arg1 == 1){	

				try {
					 datalist.clear();
					JSONObject json = new JSONObject(msg.obj.toString());
					JSONArray ja = json.getJSONArray("topics");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jObject = ja.getJSONObject(i);		
						// Stops at the first topic whose id matches, and each topic that does not
						// match sets false. With an empty list, isfavorite keeps its previous
						// value.
						if(id.equals(jObject.getString("id"))){
							isfavorite=true;
							break;
						}else {
							isfavorite=false;
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 1005:
			if(msg.arg1 == 1){
				webView.reload();
				// Adds one to favorite_num, which ThirdPartyLogin sets; "3" becomes "4". A
				// non-numeric stored value makes Integer.valueOf throw NumberFormatException.
				getSetting().setSetting("favorite_num", String.valueOf(Integer.valueOf(getSetting().getStringSetting("favorite_num"))+1));
				// Listeners get collect(true) for both adding and removing a favourite.
				getApp().getListenerManager().collect(true);
				isfavorite=true;
				Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			}
			break;
		case 1011:
			if(msg.arg1 == 1){
				webView.reload();
				// Mirrors 1005: subtracts one, so "4" becomes "3", and clears isfavorite.
				getSetting().setSetting("favorite_num", String.valueOf(Integer.valueOf(getSetting().getStringSetting("favorite_num"))-1));
				getApp().getListenerManager().collect(true);
				isfavorite=false;
				Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
			}
			break;
		}
		
	}	
	/**
	 * 回调判断分享
	 */
	private View.OnClickListener ClickListener=new View.OnClickListener(){
		 
		 @Override
			public void onClick(View v) {
	         // Handles the popup's two rows. The first shares; the second runs the same favourite
	         // toggle as the favourite button. The popup is dismissed in both cases.
	         switch (v.getId()) {
	         case R.id.ads_pop_line1:
	        	 showShare();
	        	 videoPopupWindow.dismiss(); 
	        	 break;       
	         case R.id.ads_pop_line2:
	        	 if(getSetting().islogin()){
	        		 if(isfavorite){
	        			 showProgressDialog("", "请稍候...");
								
	        			 videoService.canclefavarity(1011, id);
	        		 } else {
	        			 showProgressDialog("", "请稍候...");
	        			 videoService.favarity(1005, id);
	        		 }
	        		 
	    				}else{
	    					Intent intent=new Intent(VideoShowActivity.this, ThirdPartyLogin.class);
	    					startActivity(intent);
	    					finish();
	    				}     
	        	 videoPopupWindow.dismiss();
	        	 break;       
	         default:                   
	        	 break;            
	        	 }    
			 }
		     };
		     /**
		      * 一键分享
		      */
		 private void showShare() {
		  	 ShareSDK.initSDK(this);
		      OnekeyShare oks = new OnekeyShare();
		      //关闭sso授权
		      oks.disableSSOWhenAuthorize(); 
		      // The share text is the title and the link joined with no separator. banner_url is
		      // the share image, and SSO is turned off for authorisation.
		      oks.setText(title+link_url);
		      oks.setTitle(title);
		      oks.setImageUrl(banner_url);
		      oks.setUrl(link_url);
		      oks.show(this);
		  }

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		Log.d("", "--------sd-----------------------------");
		player.setDisplay(holder);
		// Preparation starts only once the surface exists and the display is attached; onPrepared
		// follows asynchronously.
		player.prepareAsync();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {

	}

	@Override
	public void onSeekComplete(MediaPlayer mediaPlayer) {

	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		vWidth = player.getVideoWidth();
		vHeight = player.getVideoHeight();
		// Only a video larger than the display in either dimension is scaled. Dividing both sides
		// by the larger ratio keeps the aspect ratio and fits the display: 1920x1080 on a
		// 1080x1920 display gives ratios 1.78 and 0.56, so the surface becomes 1080x608 after
		// ceil.
		if (vWidth > currDisplay.getWidth() || vHeight > currDisplay.getHeight()) {
			float wRatio = (float) vWidth / (float) currDisplay.getWidth();
			float hRatio = (float) vHeight / (float) currDisplay.getHeight();
			float ratio = Math.max(wRatio, hRatio);
			vWidth = (int) Math.ceil((float) vWidth / ratio);
			vHeight = (int) Math.ceil((float) vHeight / ratio);
			surfaceView.setLayoutParams(new LinearLayout.LayoutParams(vWidth, vHeight));
			player.start();
		}
	}

	@Override
	public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
		Log.d("", "-------2---------------------------");
		// false marks the info event as not handled.
		return false;
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		Log.d("", "--------3---------------------------");
		// Returning false from onError makes the player call onCompletion next.
		return false;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		Log.d("", "--------4-----------------------------");
		
	}
	
}
