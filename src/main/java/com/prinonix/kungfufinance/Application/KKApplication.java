/*
 * Keeps one lazily built Setting, ListenerManager and PersistentCookieStore per application
 * object, each made on the first call to its getter and returned unchanged afterwards, plus the
 * application Context cached in a static field.
 */
package com.prinonix.kungfufinance.Application;

import android.app.Application;
import android.content.Context;

import com.prinonix.kungfufinance.http.ListenerManager;
import com.prinonix.kungfufinance.setting.Setting;
import com.prinonix.kungfufinance.tools.PersistentCookieStore;

public class KKApplication extends Application{
	private static final float TARGET_HEAP_UTILIZATION = 0.75f;
	
	// 开发模式
	public final static boolean DEVELOPER_MODE = true;
	
	/**
	 * Static, so the Context cached by the first getContext call is shared by every instance and
	 * outlives any one of them.
	 */
	private static Context mContext = null;
	
	private ListenerManager listenerManager;
	/**
	 * cookie 存储
	 */
	private PersistentCookieStore myCookieStore;
	
	private Setting setting=null;
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	public Setting getSetting(){
		if(setting==null)
			setting=new Setting(this);
		return setting;
	}
	public Context getContext(){
		if (mContext == null) {
			mContext= getApplicationContext();
		}
		return mContext;
	}
	public ListenerManager getListenerManager(){
		if ( listenerManager ==null) {
			listenerManager=new ListenerManager();
		}
		return listenerManager;
	}
	public PersistentCookieStore getPersistentCookieStore(){
		if(myCookieStore==null)
		myCookieStore=new PersistentCookieStore(this);
		return myCookieStore;
	}
}
