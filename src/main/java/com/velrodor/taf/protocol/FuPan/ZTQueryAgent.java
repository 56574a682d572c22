/*
 * Builds typed request objects for one remote servant. Each nested Request class passes a remote
 * method name to TAFRequest in its super call and puts its single argument into the outgoing
 * packet under a fixed key in buildRequest. In parseResponse it turns the reply packet into a
 * matching immutable Response holding an int return code, plus one decoded result struct for the
 * query calls. ZTQueryAgent itself only stores an application context and the servant name, and
 * its factory methods pass both to every request they create. The three push calls return just the
 * code, and the other calls also carry an stRsp.
 */
package com.velrodor.taf.protocol.FuPan;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class ZTQueryAgent {

	/**
	 * Result of pushNewTradeDate; _ret is the int decoded from the reply, and nothing else is
	 * kept.
	 */
	public static final class PushNewTradeDateResponse {
		public final int _ret;

		public PushNewTradeDateResponse(int _ret) {
			this._ret = _ret;
		}
	}

	/**
	 * Application context shared by every request this agent creates; see the constructor for why
	 * it is not the caller's context.
	 */
	private final Context mContext;
	/**
	 * Servant name handed unchanged to each request, so all requests made by one agent target the
	 * same servant.
	 */
	private final String mServantName;
	/**
	 * Sends a single int date, and unlike the other requests it carries a primitive rather than a
	 * struct.
	 */
	public static final class PushNewTradeDateRequest extends TAFRequest<PushNewTradeDateResponse> {
        private final int iNewDate;

		public PushNewTradeDateRequest(Context context, String servantName, int iNewDate) {
			// The third argument is the method name handed to TAFRequest; the nested requests
			// differ from each other mainly in this string and in their payload.
			super(context, servantName, "pushNewTradeDate");
			this.iNewDate = iNewDate;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			// iNewDate is the key the value is stored under in the packet.
			packet.put("iNewDate", iNewDate);
		}

		@Override
		public PushNewTradeDateResponse parseResponse(UniPacketAndroid packet) {
			// The int sample 0 makes get return an int, which becomes _ret; no other reply field
			// is read.
			return new PushNewTradeDateResponse(packet.get("", 0));
		}
	}


	/**
	 * Result of pushLeadBlkInfo, holding only the return code.
	 */
	public static final class PushLeadBlkInfoResponse {
		public final int _ret;

		public PushLeadBlkInfoResponse(int _ret) {
			this._ret = _ret;
		}
	}
	public static final class PushLeadBlkInfoRequest extends TAFRequest<PushLeadBlkInfoResponse> {
        /**
         * This field uses the SPushLeadBlkInfo from the IC package, not the same-named class in
         * this package, so callers must build that type.
         */
        private final com.velrodor.taf.protocol.IC.SPushLeadBlkInfo sPushLeadBlkInfo;

		public PushLeadBlkInfoRequest(Context context, String servantName, com.velrodor.taf.protocol.IC.SPushLeadBlkInfo sPushLeadBlkInfo) {
			super(context, servantName, "pushLeadBlkInfo");
			this.sPushLeadBlkInfo = sPushLeadBlkInfo;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			// The whole struct is stored as one value under this key.
			packet.put("sPushLeadBlkInfo", sPushLeadBlkInfo);
		}

		@Override
		public PushLeadBlkInfoResponse parseResponse(UniPacketAndroid packet) {
			// Same decoding as the other push calls: only the int return code is taken.
			return new PushLeadBlkInfoResponse(packet.get("", 0));
		}
	}


	/**
	 * Result of pushBlockChangeDataNew, holding only the return code.
	 */
	public static final class PushBlockChangeDataNewResponse {
		public final int _ret;

		public PushBlockChangeDataNewResponse(int _ret) {
			this._ret = _ret;
		}
	}
	public static final class PushBlockChangeDataNewRequest extends TAFRequest<PushBlockChangeDataNewResponse> {
        /**
         * Also typed from the IC package, like the lead-block push payload.
         */
        private final com.velrodor.taf.protocol.IC.SPushBlockChangeDataNew sPushBlockChangeDataNew;

		public PushBlockChangeDataNewRequest(Context context, String servantName, com.velrodor.taf.protocol.IC.SPushBlockChangeDataNew sPushBlockChangeDataNew) {
			super(context, servantName, "pushBlockChangeDataNew");
			this.sPushBlockChangeDataNew = sPushBlockChangeDataNew;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			// Stored whole under the key sPushBlockChangeDataNew.
			packet.put("sPushBlockChangeDataNew", sPushBlockChangeDataNew);
		}

		@Override
		public PushBlockChangeDataNewResponse parseResponse(UniPacketAndroid packet) {
			return new PushBlockChangeDataNewResponse(packet.get("", 0));
		}
	}


	/**
	 * Result of marketTrend: the int return code plus the decoded FMarketTrendRsp.
	 */
	public static final class MarketTrendResponse {
		public final int _ret;
        public final FMarketTrendRsp stRsp;

		public MarketTrendResponse(int _ret, FMarketTrendRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * The struct is held by reference, so whatever it contains when buildRequest runs is what gets
	 * put into the packet.
	 */
	public static final class MarketTrendRequest extends TAFRequest<MarketTrendResponse> {
        /**
         * Query payload, stored under the key stReq, as in every struct-argument query here.
         */
        private final FMarketTrendReq stReq;

		public MarketTrendRequest(Context context, String servantName, FMarketTrendReq stReq) {
			super(context, servantName, "marketTrend");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public MarketTrendResponse parseResponse(UniPacketAndroid packet) {
			// The return code is read first with an int sample. Then a new FMarketTrendRsp is
			// passed as the sample, so get knows which struct type to decode stRsp into, and a
			// fresh sample is made on every call.
			return new MarketTrendResponse(packet.get("", 0), packet.get("stRsp", new FMarketTrendRsp()));
		}
	}


	/**
	 * Result of getLeadBlkByDate; stRsp is an FLeadBlkRsp, whose name differs from the method
	 * name.
	 */
	public static final class GetLeadBlkByDateResponse {
		public final int _ret;
        public final FLeadBlkRsp stRsp;

		public GetLeadBlkByDateResponse(int _ret, FLeadBlkRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * Request for getLeadBlkByDate, carrying an FLeadBlkReq.
	 */
	public static final class GetLeadBlkByDateRequest extends TAFRequest<GetLeadBlkByDateResponse> {
        private final FLeadBlkReq stReq;

		public GetLeadBlkByDateRequest(Context context, String servantName, FLeadBlkReq stReq) {
			super(context, servantName, "getLeadBlkByDate");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public GetLeadBlkByDateResponse parseResponse(UniPacketAndroid packet) {
			// Same two-step decode as marketTrend, with FLeadBlkRsp as the struct sample.
			return new GetLeadBlkByDateResponse(packet.get("", 0), packet.get("stRsp", new FLeadBlkRsp()));
		}
	}


	/**
	 * Result of getBlkChanges: the return code and an FBlkChangesRsp.
	 */
	public static final class GetBlkChangesResponse {
		public final int _ret;
        public final FBlkChangesRsp stRsp;

		public GetBlkChangesResponse(int _ret, FBlkChangesRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	public static final class GetBlkChangesRequest extends TAFRequest<GetBlkChangesResponse> {
        private final FBlkChangesReq stReq;

		public GetBlkChangesRequest(Context context, String servantName, FBlkChangesReq stReq) {
			super(context, servantName, "getBlkChanges");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public GetBlkChangesResponse parseResponse(UniPacketAndroid packet) {
			// Decodes _ret, then an FBlkChangesRsp stored under stRsp.
			return new GetBlkChangesResponse(packet.get("", 0), packet.get("stRsp", new FBlkChangesRsp()));
		}
	}


	/**
	 * Result of boardDetail: the return code and an FBoardDetailRsp.
	 */
	public static final class BoardDetailResponse {
		public final int _ret;
        public final FBoardDetailRsp stRsp;

		public BoardDetailResponse(int _ret, FBoardDetailRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * Request for boardDetail with an FBoardDetailReq payload.
	 */
	public static final class BoardDetailRequest extends TAFRequest<BoardDetailResponse> {
        private final FBoardDetailReq stReq;

		public BoardDetailRequest(Context context, String servantName, FBoardDetailReq stReq) {
			super(context, servantName, "boardDetail");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public BoardDetailResponse parseResponse(UniPacketAndroid packet) {
			// Decodes _ret, then an FBoardDetailRsp under stRsp.
			return new BoardDetailResponse(packet.get("", 0), packet.get("stRsp", new FBoardDetailRsp()));
		}
	}


	/**
	 * Result of blkTimeHis: the return code and an FBlkTimeHisRsp.
	 */
	public static final class BlkTimeHisResponse {
		public final int _ret;
        public final FBlkTimeHisRsp stRsp;

		public BlkTimeHisResponse(int _ret, FBlkTimeHisRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * Request for blkTimeHis, pairing FBlkTimeHisReq with FBlkTimeHisRsp.
	 */
	public static final class BlkTimeHisRequest extends TAFRequest<BlkTimeHisResponse> {
        private final FBlkTimeHisReq stReq;

		public BlkTimeHisRequest(Context context, String servantName, FBlkTimeHisReq stReq) {
			super(context, servantName, "blkTimeHis");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public BlkTimeHisResponse parseResponse(UniPacketAndroid packet) {
			// Decodes _ret, then an FBlkTimeHisRsp using a fresh sample.
			return new BlkTimeHisResponse(packet.get("", 0), packet.get("stRsp", new FBlkTimeHisRsp()));
		}
	}


	/**
	 * Result of blkStockHis: the return code and an FBlkStockHisRsp.
	 */
	public static final class BlkStockHisResponse {
		public final int _ret;
        public final FBlkStockHisRsp stRsp;

		public BlkStockHisResponse(int _ret, FBlkStockHisRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * Request for blkStockHis with an FBlkStockHisReq payload.
	 */
	public static final class BlkStockHisRequest extends TAFRequest<BlkStockHisResponse> {
        private final FBlkStockHisReq stReq;

		public BlkStockHisRequest(Context context, String servantName, FBlkStockHisReq stReq) {
			super(context, servantName, "blkStockHis");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public BlkStockHisResponse parseResponse(UniPacketAndroid packet) {
			// Decodes _ret, then an FBlkStockHisRsp under stRsp.
			return new BlkStockHisResponse(packet.get("", 0), packet.get("stRsp", new FBlkStockHisRsp()));
		}
	}


	/**
	 * Result of blkLastHis: the return code and an FBlkLastHisRsp.
	 */
	public static final class BlkLastHisResponse {
		public final int _ret;
        public final FBlkLastHisRsp stRsp;

		public BlkLastHisResponse(int _ret, FBlkLastHisRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * Request for blkLastHis with an FBlkLastHisReq payload.
	 */
	public static final class BlkLastHisRequest extends TAFRequest<BlkLastHisResponse> {
        private final FBlkLastHisReq stReq;

		public BlkLastHisRequest(Context context, String servantName, FBlkLastHisReq stReq) {
			super(context, servantName, "blkLastHis");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public BlkLastHisResponse parseResponse(UniPacketAndroid packet) {
			// Decodes _ret, then an FBlkLastHisRsp under stRsp.
			return new BlkLastHisResponse(packet.get("", 0), packet.get("stRsp", new FBlkLastHisRsp()));
		}
	}


	/**
	 * Result of blkHisTurn: the return code and an FBlkHisTurnRsp.
	 */
	public static final class BlkHisTurnResponse {
		public final int _ret;
        public final FBlkHisTurnRsp stRsp;

		public BlkHisTurnResponse(int _ret, FBlkHisTurnRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * Request for blkHisTurn with an FBlkHisTurnReq payload.
	 */
	public static final class BlkHisTurnRequest extends TAFRequest<BlkHisTurnResponse> {
        private final FBlkHisTurnReq stReq;

		public BlkHisTurnRequest(Context context, String servantName, FBlkHisTurnReq stReq) {
			super(context, servantName, "blkHisTurn");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public BlkHisTurnResponse parseResponse(UniPacketAndroid packet) {
			// Decodes _ret, then an FBlkHisTurnRsp under stRsp.
			return new BlkHisTurnResponse(packet.get("", 0), packet.get("stRsp", new FBlkHisTurnRsp()));
		}
	}


	/**
	 * Result of blkCurrent: the return code and an FBlkCurrentRsp.
	 */
	public static final class BlkCurrentResponse {
		public final int _ret;
        public final FBlkCurrentRsp stRsp;

		public BlkCurrentResponse(int _ret, FBlkCurrentRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * Request for blkCurrent with an FBlkCurrentReq payload.
	 */
	public static final class BlkCurrentRequest extends TAFRequest<BlkCurrentResponse> {
        private final FBlkCurrentReq stReq;

		public BlkCurrentRequest(Context context, String servantName, FBlkCurrentReq stReq) {
			super(context, servantName, "blkCurrent");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public BlkCurrentResponse parseResponse(UniPacketAndroid packet) {
			// Decodes _ret, then an FBlkCurrentRsp under stRsp.
			return new BlkCurrentResponse(packet.get("", 0), packet.get("stRsp", new FBlkCurrentRsp()));
		}
	}


	/**
	 * Result of blkCurZT: the return code and an FBlkCurZTRsp.
	 */
	public static final class BlkCurZTResponse {
		public final int _ret;
        public final FBlkCurZTRsp stRsp;

		public BlkCurZTResponse(int _ret, FBlkCurZTRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * Request for blkCurZT with an FBlkCurZTReq payload.
	 */
	public static final class BlkCurZTRequest extends TAFRequest<BlkCurZTResponse> {
        private final FBlkCurZTReq stReq;

		public BlkCurZTRequest(Context context, String servantName, FBlkCurZTReq stReq) {
			super(context, servantName, "blkCurZT");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public BlkCurZTResponse parseResponse(UniPacketAndroid packet) {
			// Decodes _ret, then an FBlkCurZTRsp under stRsp.
			return new BlkCurZTResponse(packet.get("", 0), packet.get("stRsp", new FBlkCurZTRsp()));
		}
	}

	/**
	 * Result of blkCurUnZT: the return code and an FBlkCurUnZTRsp.
	 */
	public static final class BlkCurUnZTResponse {
		public final int _ret;
        public final FBlkCurUnZTRsp stRsp;

		public BlkCurUnZTResponse(int _ret, FBlkCurUnZTRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * Request for blkCurUnZT with an FBlkCurUnZTReq payload.
	 */
	public static final class BlkCurUnZTRequest extends TAFRequest<BlkCurUnZTResponse> {
        private final FBlkCurUnZTReq stReq;

		public BlkCurUnZTRequest(Context context, String servantName, FBlkCurUnZTReq stReq) {
			super(context, servantName, "blkCurUnZT");
			this.stReq = stReq;
		}


		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public BlkCurUnZTResponse parseResponse(UniPacketAndroid packet) {
			// Decodes _ret, then an FBlkCurUnZTRsp under stRsp.
			return new BlkCurUnZTResponse(packet.get("", 0), packet.get("stRsp", new FBlkCurUnZTRsp()));
		}
	}


	/**
	 * Result of stockPool: the return code and an FStockPoolRsp.
	 */
	public static final class StockPoolResponse {
		public final int _ret;
        public final FStockPoolRsp stRsp;

		public StockPoolResponse(int _ret, FStockPoolRsp stRsp) {
			this._ret = _ret;
            this.stRsp = stRsp;
		}
	}
	/**
	 * Request for stockPool with an FStockPoolReq payload.
	 */
	public static final class StockPoolRequest extends TAFRequest<StockPoolResponse> {
        private final FStockPoolReq stReq;

		public StockPoolRequest(Context context, String servantName, FStockPoolReq stReq) {
			super(context, servantName, "stockPool");
			this.stReq = stReq;
		}

		@Override
		public void buildRequest(UniPacketAndroid packet) {
			packet.put("stReq", stReq);
		}

		@Override
		public StockPoolResponse parseResponse(UniPacketAndroid packet) {
			// Decodes _ret, then an FStockPoolRsp under stRsp, matching the other query calls.
			return new StockPoolResponse(packet.get("", 0), packet.get("stRsp", new FStockPoolRsp()));
		}
	}

	/**
	 * Keeps the application context rather than the one passed in, so an agent held for a long
	 * time does not keep an Activity alive; a null context throws NullPointerException here.
	 */
	public ZTQueryAgent(Context context, String servantName) {
		mContext = context.getApplicationContext();
		mServantName = servantName;
	}


	/**
	 * Each factory wraps the stored context and servant name together with its one argument;
	 * nothing is sent or checked here, including a null argument.
	 */
	public PushLeadBlkInfoRequest newPushLeadBlkInfoRequest(com.velrodor.taf.protocol.IC.SPushLeadBlkInfo sPushLeadBlkInfo) {
		return new PushLeadBlkInfoRequest(mContext, mServantName, sPushLeadBlkInfo);
	}

	public PushBlockChangeDataNewRequest newPushBlockChangeDataNewRequest(com.velrodor.taf.protocol.IC.SPushBlockChangeDataNew sPushBlockChangeDataNew) {
		return new PushBlockChangeDataNewRequest(mContext, mServantName, sPushBlockChangeDataNew);
	}

	/**
	 * Takes a bare int date, and its format is not checked here.
	 */
	public PushNewTradeDateRequest newPushNewTradeDateRequest( int iNewDate) {
		return new PushNewTradeDateRequest(mContext, mServantName, iNewDate);
	}

	/**
	 * The query factories follow the same pattern, one for each nested request type.
	 */
	public MarketTrendRequest newMarketTrendRequest(FMarketTrendReq stReq ) {
		return new MarketTrendRequest(mContext, mServantName, stReq );
	}

	public GetLeadBlkByDateRequest newGetLeadBlkByDateRequest(FLeadBlkReq stReq ) {
		return new GetLeadBlkByDateRequest(mContext, mServantName, stReq );
	}

	public GetBlkChangesRequest newGetBlkChangesRequest(FBlkChangesReq stReq ) {
		return new GetBlkChangesRequest(mContext, mServantName, stReq );
	}

	public BoardDetailRequest newBoardDetailRequest(FBoardDetailReq stReq ) {
		return new BoardDetailRequest(mContext, mServantName, stReq );
	}

	public BlkTimeHisRequest newBlkTimeHisRequest(FBlkTimeHisReq stReq ) {
		return new BlkTimeHisRequest(mContext, mServantName, stReq );
	}

	public BlkStockHisRequest newBlkStockHisRequest(FBlkStockHisReq stReq ) {
		return new BlkStockHisRequest(mContext, mServantName, stReq );
	}

	public BlkLastHisRequest newBlkLastHisRequest(FBlkLastHisReq stReq ) {
		return new BlkLastHisRequest(mContext, mServantName, stReq );
	}

	public BlkHisTurnRequest newBlkHisTurnRequest(FBlkHisTurnReq stReq ) {
		return new BlkHisTurnRequest(mContext, mServantName, stReq );
	}

	public BlkCurrentRequest newBlkCurrentRequest(FBlkCurrentReq stReq ) {
		return new BlkCurrentRequest(mContext, mServantName, stReq );
	}

	public BlkCurZTRequest newBlkCurZTRequest(FBlkCurZTReq stReq ) {
		return new BlkCurZTRequest(mContext, mServantName, stReq );
	}

	public BlkCurUnZTRequest newBlkCurUnZTRequest(FBlkCurUnZTReq stReq ) {
		return new BlkCurUnZTRequest(mContext, mServantName, stReq );
	}

	/**
	 * Last factory; adding a remote call takes a nested Response, a Request with its method name
	 * and packet keys, and a factory like this one.
	 */
	public StockPoolRequest newStockPoolRequest(FStockPoolReq stReq) {
		return new StockPoolRequest(mContext, mServantName, stReq);
	}
}
