package com.prinonix.kungfufinance.http;

/**
 * Account events. Each flag tells whether that step succeeded.
 */
public interface UserListener {
	/**
	 * 登录
	 * @param login 是否登录成功
	 */
	void userLogin(boolean login);
	//用户注册成功标记
	void userRegister(boolean register);
	//收藏成功标记
	void collect(boolean iscollect);
	//注册成功后的跳转标记
	void signupactivity(boolean re);
}
