/*
 * Signs a user in through WeChat or Sina Weibo with ShareSDK, registers that identity with the
 * app's server, then preloads account counters before closing. A button tap records the chosen
 * provider in tag and asks ShareSDK for the user profile. The SDK callbacks forward success or
 * error to a Handler, so handleMessage does the work on the thread that created it. On success the
 * profile is saved to settings and posted as JSON under request code 1007. receiveMessage then
 * walks a fixed chain of replies 1007, 1008, 1009 and 1010, each success issuing the next request,
 * and the last one marks the user logged in and finishes.
 */
package com.prinonix.kungfufinance.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.dataservice.PersonService;
import com.prinonix.kungfufinance.dataservice.VideoService;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyLogin  extends BaseActivity implements View.OnClickListener, Handler.Callback, PlatformActionListener{
	private PersonService personService;
	private Button thirdpartlogin_wechat;
	private VideoService videoService;
	private Button thirdpartlogin_weibo;
	private Button thirdlogin_back;
	/**
	 * Provider chosen by the last button tap: 1 for WeChat, 2 for Weibo, 0 before any tap.
	 * handleMessage reads it to pick the provider string, so it is set before authorize runs.
	 */
	private int tag=0;
	private static final int MSG_SMSSDK_CALLBACK = 1;
	private static final int MSG_AUTH_CANCEL = 2;
	private static final int MSG_AUTH_ERROR= 3;
	private static final int MSG_AUTH_COMPLETE = 4;
	/**
	 * Created in onCreate, so it is bound to the main thread's looper. Whatever thread the SDK
	 * calls back on, the toasts and settings writes happen on that thread.
	 */
	private Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.thirdpartylogin);
		handler = new Handler(this);
		personService = new PersonService(this, this);
		videoService = new VideoService(this, this);
		thirdpartlogin_wechat=(Button) findViewById(R.id.thirdpartlogin_wechat);
		thirdpartlogin_weibo=(Button) findViewById(R.id.thirdpartlogin_weibo);
		thirdlogin_back=(Button)findViewById(R.id.thirdlogin_back);
		thirdpartlogin_wechat.setOnClickListener(this);
		thirdpartlogin_weibo.setOnClickListener(this);
		thirdlogin_back.setOnClickListener(this);
	}
	  @Override
	    public void onCancel(Platform platform, int action) {
		  Log.d("", "----------------------0-------------------");
	    }
	  @Override
	    public void onComplete(Platform platform, int action,
	           HashMap<String,Object> res) {
	      // Only the profile fetch started by showUser is forwarded. The platform and the raw
	      // result map travel together in an Object array, which handleMessage unpacks in the same
	      // order.
	      if (action == Platform.ACTION_USER_INFOR) {
	         Message msg = new Message();
	         msg.what = MSG_AUTH_COMPLETE;
	         msg.obj = new Object[] {platform, res};
	         handler.sendMessage(msg);
	      }
	   }
	  @Override
	    public void onError(Platform platform, int action, Throwable t) {
		  Log.d("", "----------------------2-------------------");
		  // Any failure becomes an empty MSG_AUTH_ERROR message, so the throwable is not passed on
		  // and the user sees only the auth_error toast.
		  handler.sendEmptyMessage(MSG_AUTH_ERROR);
	    }
	  
	  @Override
	    public boolean handleMessage(Message msg) {
	        switch (msg.what) {
	         case MSG_AUTH_CANCEL: {
	        	 Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
	         }
	         break;
	         case MSG_AUTH_ERROR: {
	        	 Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
	        }
	         break;
	        case MSG_AUTH_COMPLETE: {
	        	 Toast.makeText(this, R.string.auth_complete, Toast.LENGTH_SHORT).show();

	           Object[] objs = (Object[]) msg.obj;
	           Platform platform = (Platform) objs[0];
	           
	           Log.d("", "--------232-323------------"+objs[1]);
	           // Profile fields are read from the platform's stored record, not from the result
	           // map, which is only logged.
	           PlatformDb platDB = platform.getDb();
	           //读取用户资料
	         
	           String  token =platDB .getToken(); // 获取授权token
	           String sex = platDB.getUserGender();// 获取用户性别
	           String headimgurl;
	           if(tag==1){
	        	   headimgurl=platDB .getUserIcon();
	           }else{
	           headimgurl = platDB.getUserIcon();// 获取用户头像
	           }
	           String uid= platDB.getUserId();// 获取用户在第三方的ID
	           String nickname = platDB.getUserName();// 获取用户名字
	             // Written before the server call, so these settings hold the third-party profile
	             // even if registration with the server fails.
	             getApp().getSetting().setSetting("token", token);
	             getApp().getSetting().setSetting("sex", sex);
	             getApp().getSetting().setSetting("headimgurl", headimgurl);
	             getApp().getSetting().setSetting("uid", uid);
	             getApp().getSetting().setSetting("nickname", nickname);
	             Log.d("headimgurl", "-------------uid-----------"+uid);
	             // Info block sent to the server: province and city are always empty, country is
	             // fixed to CN, and nickname is sent under both nickname and name.
	             JSONObject jsb=new JSONObject();
	             try {
					jsb.put("nickname", nickname);
					jsb.put("sex", sex);
					jsb.put("province", "");
					jsb.put("city", "");
					jsb.put("country", "CN");
					jsb.put("headimgurl", headimgurl);
					jsb.put("name", nickname);
				} catch (JSONException e) {
					e.printStackTrace();
				}
	          JSONObject jball=new  JSONObject();
	          try{
	          // tag 1 means WeChat; any other value, including 0, is sent as Weibo.
	          if(tag==1){			
					jball.put("provider", "open_wechat");
	        }else{
	        	jball.put("provider", "sina_weibo");
	        }
	          jball.put("uid", uid);
	          jball.put("info", jsb);
	          }catch(Exception e){
	        	  
	          }
	          Log.d("jball", "-------------jball-----------"+jball);
	          if(tag==1){
	          // Both providers use request code 1007, and its reply starts the chain in
	          // receiveMessage.
	          personService.thirdloginjson(1007, jball.toString());
	          }else{
	        	  personService.thirdloginjson(1007, jball.toString());
	          }
	        }
	         break;
	       }
	        // Returning false lets the Handler's own handleMessage run as well.
	        return false;
	   }
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.thirdlogin_back:
			finish();
			break;


		case R.id.thirdpartlogin_wechat:
			 tag=1;
			// The SDK is initialised on every tap, before the platform is looked up.
			ShareSDK.initSDK(this);
			Platform wechat =ShareSDK.getPlatform(Wechat.NAME);
			authorize(wechat);
			break;
		case R.id.thirdpartlogin_weibo:
			 tag=2;
			ShareSDK.initSDK(this);
			Platform sina =ShareSDK.getPlatform(SinaWeibo.NAME);
			authorize(sina);
			break;
		}
	}
	@Override
	protected void receiveMessage(Message msg) {
	// Replies are matched by the request code passed to the service, and arg1 of 1 counts as
	// success. A successful registration requests the favourite list (1008) before saving the
	// phone field, so a parse failure on phone is printed but the chain still goes on.
	if(msg.what == 1007) {
              if(msg.arg1 == 1){
            	  videoService.getmyfavoritelist(1008);
                  try {
  					JSONObject json=new JSONObject(msg.obj.toString());
  					String phone=json.getString("phone");
  					getApp().getSetting().setSetting("phone", phone);
                  }
                  catch (JSONException e) {
              		e.printStackTrace();
  				}
		  }  else{
			  // On failure, obj is shown directly as the toast text.
			  Toast.makeText(ThirdPartyLogin.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		  }
		} else if(msg.what == 1008) {
			if(msg.arg1 == 1){
					JSONArray ja;
					try {
						JSONObject json=new JSONObject(msg.obj.toString());
						 ja = json.getJSONArray("topics");
						 // Stores the number of favourite topics as a string; three topics gives
						 // "3". VideoShowActivity later adds one to or subtracts one from this
						 // value.
						 getSetting().setSetting("favorite_num", String.valueOf(ja.length()));
						 videoService.getmyactivities(1009);
					} catch (JSONException e) {
						e.printStackTrace();
					}
			}	
		} else if(msg.what == 1009) {
			if(msg.arg1 == 1){
				JSONArray ja;
				try {
					JSONObject json=new JSONObject(msg.obj.toString());
					 ja = json.getJSONArray("activities");
					 getSetting().setSetting("activities_num", String.valueOf(ja.length()));
					 videoService.getAdsList(1010);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if(msg.what == 1010) {
			if(msg.arg1 == 1){
				JSONArray ja;
				try {
					JSONObject json=new JSONObject(msg.obj.toString());
					 ja = json.getJSONArray("activities");
					 for (int i = 0; i < ja.length(); i++) {
						  String  id =ja.getJSONObject(i).getString("id");
						  String  join_status=ja.getJSONObject(i).getString("join_status");
						  // Each join_status is stored under a key built from the activity id; id
						  // 42 gives the key join_status42.
						  getSetting().setSetting("join_status"+id, join_status);
					 }
					 // Login is announced to listeners and the screen closed only after all four
					 // replies succeed. A failure or parse error at 1008 to 1010 stops the chain
					 // with no message and leaves the screen open.
					 getApp().getListenerManager().userLogin(true);
					 finish();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

	}
	
	/**
	 * Attaches this activity as the listener, turns on SSO and requests the user profile;
	 * showUser(null) is what later yields ACTION_USER_INFOR in onComplete. A null platform is
	 * ignored.
	 */
	private void authorize(Platform plat) {
	      if (plat == null) {
	         return;
	      }

	      plat.setPlatformActionListener(this);
	      plat.SSOSetting(true);
	      //获取用户资料
	      plat.showUser(null);
	   }



}
