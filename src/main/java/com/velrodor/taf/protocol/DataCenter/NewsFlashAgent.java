/*
 * Builds network request objects for three remote calls: home-page labs, all news flashes, and
 * news flashes by lab codes. The agent holds an application context and a servant name and passes
 * both, with the caller's request struct, into each request it creates. Each request puts its
 * struct into the packet under the key req and names its remote method in the superclass
 * constructor. On reply it wraps the packet's return code and its rsp struct in an immutable
 * response holder.
 */
package com.velrodor.taf.protocol.DataCenter;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class NewsFlashAgent
{
	private final Context mContext;

	private final String mServantName;

	public NewsFlashAgent( Context context, String servantName )
	{
		// Keeps the application context instead of the one passed in, so the agent does not hold
		// on to a shorter-lived context; a null context throws a NullPointerException here.
		mContext = context.getApplicationContext();
		mServantName = servantName;
	}

	public GetHomePageLabsForAppRequest newGetHomePageLabsForAppRequest( GetHomePageLabsReq req )
	{
		return new GetHomePageLabsForAppRequest( mContext, mServantName, req );
	}

	public GetNewsFlashAllForAppRequest newGetNewsFlashAllForAppRequest( GetNewsFlashAllAppReq req )
	{
		return new GetNewsFlashAllForAppRequest( mContext, mServantName, req );
	}

	public GetNewsFlashByLabCodeArrayForAppRequest newGetNewsFlashByLabCodeArrayForAppRequest( GetNewsFlashByLabCodeArrayAppReq req )
	{
		return new GetNewsFlashByLabCodeArrayForAppRequest( mContext, mServantName, req );
	}

	/**
	 * Pairs the call's return code with the decoded HomePageLabsRsp; both fields are final and set
	 * once in the constructor.
	 */
	public static final class GetHomePageLabsForAppResponse
	{
		public final int _ret;
		public final HomePageLabsRsp rsp;
		public GetHomePageLabsForAppResponse( int ret, HomePageLabsRsp rsp )
		{
			_ret = ret;
			this.rsp = rsp;
		}
	}

	public static final class GetNewsFlashAllForAppResponse
	{
		public final int _ret;
		public final NewsFlashMainAppRsp rsp;
		public GetNewsFlashAllForAppResponse( int ret, NewsFlashMainAppRsp rsp )
		{
			_ret = ret;
			this.rsp = rsp;
		}
	}

	public static final class GetNewsFlashByLabCodeArrayForAppResponse
	{
		public final int _ret;
		public final NewsFlashMainAppRsp rsp;
		public GetNewsFlashByLabCodeArrayForAppResponse( int ret, NewsFlashMainAppRsp rsp )
		{
			_ret = ret;
			this.rsp = rsp;
		}
	}

	public static final class GetHomePageLabsForAppRequest extends TAFRequest<GetHomePageLabsForAppResponse>
	{
		private final GetHomePageLabsReq req;
		public GetHomePageLabsForAppRequest( Context context, String servantName, GetHomePageLabsReq req )
		{
			// The third argument is the remote method name; it must match the server's method
			// exactly, as must the packet keys used below.
			super( context, servantName, "getHomePageLabsForApp" );
			this.req = req;
		}
		@Override
		public void buildRequest( UniPacketAndroid packet )
		{
			packet.put("req", req);
		}
		@Override
		public GetHomePageLabsForAppResponse parseResponse( UniPacketAndroid packet )
		{
			// The return code is read with 0 as its default, and a new HomePageLabsRsp is passed
			// as the default for rsp, so each parse builds a fresh instance.
			return new GetHomePageLabsForAppResponse( packet.get("", 0), packet.get("rsp", new HomePageLabsRsp()) );
		}
	}

	public static final class GetNewsFlashAllForAppRequest extends TAFRequest<GetNewsFlashAllForAppResponse>
	{
		private final GetNewsFlashAllAppReq req;
		public GetNewsFlashAllForAppRequest( Context context, String servantName, GetNewsFlashAllAppReq req )
		{
			super( context, servantName, "getNewsFlashAllForApp" );
			this.req = req;
		}
		@Override
		public void buildRequest( UniPacketAndroid packet )
		{
			packet.put("req", req);
		}
		@Override
		public GetNewsFlashAllForAppResponse parseResponse( UniPacketAndroid packet )
		{
			return new GetNewsFlashAllForAppResponse( packet.get("", 0), packet.get("rsp", new NewsFlashMainAppRsp()) );
		}
	}

	public static final class GetNewsFlashByLabCodeArrayForAppRequest extends TAFRequest<GetNewsFlashByLabCodeArrayForAppResponse>
	{
		private final GetNewsFlashByLabCodeArrayAppReq req;
		public GetNewsFlashByLabCodeArrayForAppRequest( Context context, String servantName, GetNewsFlashByLabCodeArrayAppReq req )
		{
			super( context, servantName, "getNewsFlashByLabCodeArrayForApp" );
			this.req = req;
		}
		@Override
		public void buildRequest( UniPacketAndroid packet )
		{
			packet.put("req", req);
		}
		@Override
		public GetNewsFlashByLabCodeArrayForAppResponse parseResponse( UniPacketAndroid packet )
		{
			return new GetNewsFlashByLabCodeArrayForAppResponse( packet.get("", 0), packet.get("rsp", new NewsFlashMainAppRsp()) );
		}
	}
}
