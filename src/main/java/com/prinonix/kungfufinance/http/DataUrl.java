/*
 * Endpoint URLs as String.format templates built on one server base, so changing server moves
 * every endpoint at once. Placeholders are filled in order, %d with integers and %s with strings;
 * for example String.format(HTTP_URL_serial, 42) yields server + "/api/media/serial?id=42".
 * Constants with no placeholders are used as they stand.
 */
package com.prinonix.kungfufinance.http;

/**
 * 服务端地址管理类
 */
public final class DataUrl{
	  /**
	   * No trailing slash, since every path below begins with "/".
	   */
	  public static final String server = "http://backend.example:89";
	  
	  //获取配置信息
      public final static  String HTTP_URL_conf=server+"/api/startup/conf?device=%d";
	  //搜索
	  public final static  String HTTP_URL_search=server+"/api/media/search?aspect=%d&term=%s&page=%d&size=%d&total=%d";
	  //专辑
	  public final static  String HTTP_URL_serials=server+"/api/media/serials?categories=%s&page=%d&size=%d&total=%d";
	  //排序的专辑
	  public final static  String HTTP_URL_serialsBySort=server+"/api/media/serials?categories=%s&sort=%d&page=%d&size=%d&total=%d";
	  //专辑详情
	  public final static  String HTTP_URL_serial=server+"/api/media/serial?id=%d";
	  //媒体文件列表
	  public final static  String HTTP_URL_episodes=server+"/api/media/episodes?serial=%d&sort=%d&page=%d&size=%d&total=%d";
	  //媒体分类
	  public final static  String HTTP_URL_categories=server+"/api/media/categories?parent=%d&depth=%d";
	  //热门搜索词
	  public final static  String HTTP_URL_hotterms=server+"/api/media/hotterms?limit=%d&period=%d";
	  //热门带搜索内容的搜索词
	  public final static  String HTTP_URL_content_search=server+"/api/media/search?subject=%d&term=%s&limit=%d";
      
	  
	  //反馈
	  public final static  String HTTP_feedback=server+"/api/startup/feedback";
	  
	  //推荐位
	  public final static  String HTTP_Recomments=server+"/api/media/recommends?type=%d&page=%d&size=%d&total=%d";
	  //多个推荐位
	  public final static  String HTTP_MultiRecomments=server+"/api/media/multirecommends?types=%s&limit=%d";
	  //用户登陆
	  public final static  String HTTP_login=server+"/api/user/login";
      //用户注册
	  public final static  String HTTP_signup=server+"/api/user/signup";
	  
	  /**
	   * No placeholders, so any input must travel in the request body.
	   */
	  public final static  String HTTP_passwd=server+"/api/user/passwd";
	  
	  //充值
	  public final static  String HTTP_order=server+"/api/payment/order";
      //支付
	  public final static  String HTTP_pay=server+"/api/payment/pay";
	  //获取充值业务接口
	  public final static  String HTTP_business=server+"/api/payment/business?level=%d";
	  //热门音乐
	  public final static  String HTTP_URL_hotmusic=server+"/api/media/hotmusic?limit=%d&period=%d";
	  //预付
	  public final static  String HTTP_prepaid=server+"/api/payment/prepaid";
	  //获取充值的套餐
	  public final static String HTTP_levels=server+"/api/payment/levels";
	  
	  //获取海报位
	  public final static String HTTP_Ads=server+"/api/poster/list?place=%d";
	  //获取 消费和充值记录
	  public final static String HTTP_my=server+"/api//payment/my";
	  //获取本次单次的价钱
	  public final static String HTTP_Payment_price=server+"/api/payment/price?serial=%d";

	  
	  /**
	   * String.format inserts the %s name as-is without URL encoding, so a value containing
	   * spaces, "&" or non-ASCII text must be encoded first or it changes the query.
	   */
	  public final static String HTTP_Payment_play=server+"/api/payment/play?episode=%d&type=%d&name=%s";
	  
	  public final static String HTTP_Payment_my=server+"/api/payment/my";
	  //支付状态
	  public final static String Http_status=server+"/api/payment/status?id=%d";
	  
	  /**
	   * A fixed path with no query, usable without String.format.
	   */
	  public final static String HTTP_appVersion=server+"/api/app.json";
	  

}
