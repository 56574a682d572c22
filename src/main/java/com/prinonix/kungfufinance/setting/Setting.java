/*
 * Reads and writes one private SharedPreferences file named by SAVE_SETTING, reopening it on every
 * call through the stored Context. Setters commit synchronously, and login state is judged from
 * the stored session string.
 */
package com.prinonix.kungfufinance.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class Setting {
	
	private static final String SAVE_SETTING = "kungfufinance";
	
	private Context fra_act = null;
	
	public Setting(Context fra_act){
		this.fra_act = fra_act;
	}
	
	public void setSetting(String key,String value){
		SharedPreferences settings = fra_act.getSharedPreferences(SAVE_SETTING,
		Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// The putString in the same editor supersedes this pending removal, so the key ends up
		// holding the new value.
		editor.remove(key);
		editor.putString(key, value);
		editor.commit();
	}

	public void setSetting(String key,int value){
		SharedPreferences settings = fra_act.getSharedPreferences(SAVE_SETTING,
		Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.remove(key);
		editor.putInt(key, value);
		editor.commit();
	}

	public void setSetting(String key,long value){
		SharedPreferences settings = fra_act.getSharedPreferences(SAVE_SETTING,
		Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();
		editor.remove(key);
		editor.putLong(key, value);
		editor.commit();
	}

	public void clear(){
		SharedPreferences setting = fra_act.getSharedPreferences(SAVE_SETTING, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = setting.edit();
		editor.clear();
		editor.commit();	
	}
	
	//退出 		
	public void loginout(){
		Log.d(Setting.class.getName(), "loginout()......");
		SharedPreferences settings = fra_act.getSharedPreferences(SAVE_SETTING, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.remove("_kungfu_server_session");
		editor.remove("nickname");
		editor.remove("headimgurl");
		// clear() is applied first at commit, so the whole file is emptied, not just the three
		// keys above, and any other stored setting is lost too.
		editor.clear();
		editor.commit();
	}
	
	public String getStringSetting(String key){
		return fra_act.getSharedPreferences(SAVE_SETTING,
		Context.MODE_PRIVATE).getString(key, null);
	}
	
	/**
	 * A missing key returns -1, so a stored -1 cannot be told apart from no value; the long getter
	 * behaves the same way.
	 */
	public int getIntSetting(String key){
		return fra_act.getSharedPreferences(SAVE_SETTING,
				Context.MODE_PRIVATE).getInt(key, -1);
	}
	public long getLongSetting(String key){
		return fra_act.getSharedPreferences(SAVE_SETTING,
		Context.MODE_PRIVATE).getLong(key, -1);
	}
	
	/**
	 * 用户是否登录
	 * @return {boolean} true为登陆状态
	 */
	public boolean islogin(){
		// Both a null and an empty session string count as logged out.
		return this.getStringSetting("_kungfu_server_session")!=null && !"".equals(this.getStringSetting("_kungfu_server_session"));
	}
}
