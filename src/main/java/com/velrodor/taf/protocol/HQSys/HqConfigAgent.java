/*
 * Builds server-list requests. The agent fixes a context and servant name, and each
 * ServerListRequest puts its HServerListReq under "stReq" for the "serverList" call. It then
 * parses a return code and an HServerListRsp from the reply.
 */
package com.velrodor.taf.protocol.HQSys;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class HqConfigAgent {
	private final Context mContext;

	private final String mServantName;

	public HqConfigAgent(Context context, String servantName) {
		// Keeps the application context, so the agent does not hold on to a short-lived context
		// passed in.
		mContext = context.getApplicationContext();
		mServantName = servantName;
	}

	public ServerListRequest newServerListRequest(HServerListReq stReq) {
		return new ServerListRequest(mContext, mServantName, stReq);
	}

	/**
	 * 获取服务器列表请求返回
	 */
	public static final class ServerListResponse {
		public final int _ret;

		public final HServerListRsp stRsp;

		public ServerListResponse(int ret, HServerListRsp rsp) {
			_ret = ret;
			stRsp = rsp;
		}
	}

	/**
	 * 获取服务器列表请求
	 */
	public static final class ServerListRequest extends TAFRequest<ServerListResponse> {
		private final HServerListReq stReq;

		public ServerListRequest(Context context, String servantName, HServerListReq req) {
			super(context, servantName, "serverList");
			stReq = req;
		}

		@Override
		public void buildRequest(UniPacketAndroid unipacket) {
			unipacket.put("stReq", stReq);
		}

		@Override
		public ServerListResponse parseResponse(UniPacketAndroid unipacket) {
			// The return code is read under the empty key with 0 as its default, and stRsp falls
			// back to a new empty HServerListRsp.
			return new ServerListResponse(unipacket.get("", 0), unipacket.get("stRsp", new HServerListRsp()));
		}
	}
}
