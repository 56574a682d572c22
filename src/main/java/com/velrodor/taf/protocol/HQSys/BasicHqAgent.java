/*
 * Builds typed remote calls for one named servant. Each operation has a request class and a
 * response class. The request class extends TAFRequest with its own response type and passes the
 * context, the servant name and a fixed operation-name string to the base constructor. Its
 * buildRequest puts the argument object into a UniPacketAndroid under the key stReq. Its
 * parseResponse reads an int from the empty-string key and, for every operation except cancelPush,
 * a body from the key stRsp, and wraps them in the response class. BasicHqAgent holds an
 * application context and a servant name and stamps both onto every request its factory methods
 * create.
 */
package com.velrodor.taf.protocol.HQSys;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

/**
 * An agent holds no per-call state beyond its two final fields, so one instance can be kept and
 * reused to build any number of requests. Each factory call returns a new request object, and
 * nothing else is shared between those requests.
 */
public final class BasicHqAgent {
    /**
     * Holds the application context taken in the constructor, not the context the caller passed.
     * An agent kept for a long time therefore does not keep a short-lived context, such as an
     * Activity, reachable through this field.
     */
    private final Context mContext;
    /**
     * The servant name is given once at construction and copied into every request the factory
     * methods build. It never changes, so reaching a different servant needs a second agent or a
     * direct call to a request constructor.
     */
    private final String mServantName;

    /**
     * Holds a zhRank reply. _ret is the int read from the packet's empty-string entry and stRsp is
     * the decoded body. Both fields are final and set only here, but the HZHRankRsp object itself
     * can still be changed through its own members.
     */
    public static final class ZhRankResponse {
        public final int _ret;
        public final HZHRankRsp stRsp;

        public ZhRankResponse(int ret, HZHRankRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for the zhRank operation. The argument is kept by reference and is written into the
     * packet only when buildRequest runs, so changes made to the HZHRankReq between construction
     * and that call are what gets sent.
     */
    public static final class ZhRankRequest extends TAFRequest<ZhRankResponse> {

        private final HZHRankReq stReq;

        public ZhRankRequest(Context context, String servantName, HZHRankReq req) {
            // The third argument is the operation name the base class receives. It is a string
            // literal, so renaming this class or its factory method leaves the name passed to
            // TAFRequest unchanged.
            super(context, servantName, "zhRank");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            // Every request class in this file writes its argument under the same key stReq, and
            // this method adds exactly that one entry to the packet.
            packet.put("stReq", stReq);
        }

        @Override
        public ZhRankResponse parseResponse(UniPacketAndroid packet) {
            // Reads the return code from the empty-string key, passing 0 beside the key. The body
            // is read from stRsp, with a new HZHRankRsp passed beside that name.
            int _ret = packet.get("", 0);
            HZHRankRsp stRsp = packet.get("stRsp", new HZHRankRsp());
            return new ZhRankResponse(_ret, stRsp);
        }
    }

    /**
     * Pairs the return code with the HUserLoginRsp body. Callers get both even when the code is
     * nonzero, because parseResponse builds this object without inspecting _ret.
     */
    public static final class UserLoginResponse {
        public final int _ret;
        public final HUserLoginRsp stRsp;

        public UserLoginResponse(int ret, HUserLoginRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    public static final class UserLoginRequest extends TAFRequest<UserLoginResponse> {

        private final HUserLoginReq stReq;

        public UserLoginRequest(Context context, String servantName, HUserLoginReq req) {
            // Passes userLogin as the operation name. Like every constructor here, it does not
            // validate the context, servant name or req before handing them on.
            super(context, servantName, "userLogin");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public UserLoginResponse parseResponse(UniPacketAndroid packet) {
            // There is no branch on _ret. The code and body are read and wrapped unconditionally,
            // so any check of the return value is left to whoever receives the UserLoginResponse.
            int _ret = packet.get("", 0);
            HUserLoginRsp stRsp = packet.get("stRsp", new HUserLoginRsp());
            return new UserLoginResponse(_ret, stRsp);
        }
    }

    /**
     * The body type is HType2StockRsp, the same type Type2StockResponse carries. Code that handles
     * either reply can share its body handling even though the two request argument types differ.
     */
    public static final class Type2StockSimpleResponse {
        public final int _ret;
        public final HType2StockRsp stRsp;

        public Type2StockSimpleResponse(int ret, HType2StockRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    public static final class Type2StockSimpleRequest extends TAFRequest<Type2StockSimpleResponse> {

        private final HType2StockSimpleReq stReq;

        public Type2StockSimpleRequest(Context context, String servantName, HType2StockSimpleReq req) {
            // The operation name is type2StockSimple. The argument class is HType2StockSimpleReq,
            // while the body parsed below is HType2StockRsp.
            super(context, servantName, "type2StockSimple");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public Type2StockSimpleResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            // Decodes into HType2StockRsp, the type declared for stRsp in
            // Type2StockSimpleResponse.
            HType2StockRsp stRsp = packet.get("stRsp", new HType2StockRsp());
            return new Type2StockSimpleResponse(_ret, stRsp);
        }
    }

    public static final class Type2StockResponse {
        public final int _ret;
        public final HType2StockRsp stRsp;

        public Type2StockResponse(int ret, HType2StockRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Sends an HType2StockReq under the operation type2Stock. Its reply shares the body type with
     * type2StockSimple, so only the operation string and the argument class tell the two calls
     * apart.
     */
    public static final class Type2StockRequest extends TAFRequest<Type2StockResponse> {

        private final HType2StockReq stReq;

        public Type2StockRequest(Context context, String servantName, HType2StockReq req) {
            super(context, servantName, "type2Stock");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public Type2StockResponse parseResponse(UniPacketAndroid packet) {
            // Example: a reply whose empty-key entry is 3 yields a Type2StockResponse with _ret 3
            // and the HType2StockRsp read from stRsp. The value 3 is passed through without
            // interpretation.
            int _ret = packet.get("", 0);
            HType2StockRsp stRsp = packet.get("stRsp", new HType2StockRsp());
            return new Type2StockResponse(_ret, stRsp);
        }
    }

    public static final class TransDataResponse {
        public final int _ret;
        public final HTransDataRsp stRsp;

        public TransDataResponse(int ret, HTransDataRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for transData carrying an HTransDataReq. The class is public, static and final and
     * has a public constructor, so it can be created without a BasicHqAgent, with any context and
     * servant name.
     */
    public static final class TransDataRequest extends TAFRequest<TransDataResponse> {

        private final HTransDataReq stReq;

        public TransDataRequest(Context context, String servantName, HTransDataReq req) {
            super(context, servantName, "transData");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public TransDataResponse parseResponse(UniPacketAndroid packet) {
            // A new HTransDataRsp is allocated on every parse and passed along with the key. The
            // body placed in the response is whatever get returns for stRsp.
            int _ret = packet.get("", 0);
            HTransDataRsp stRsp = packet.get("stRsp", new HTransDataRsp());
            return new TransDataResponse(_ret, stRsp);
        }
    }

    public static final class TickDataResponse {
        public final int _ret;
        public final HTickDataRsp stRsp;

        public TickDataResponse(int ret, HTickDataRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for tickData. The stored HTickDataReq field is final, so one TickDataRequest always
     * sends the same argument object; sending a different argument needs a new request.
     */
    public static final class TickDataRequest extends TAFRequest<TickDataResponse> {

        private final HTickDataReq stReq;

        public TickDataRequest(Context context, String servantName, HTickDataReq req) {
            super(context, servantName, "tickData");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public TickDataResponse parseResponse(UniPacketAndroid packet) {
            // Example: a reply with _ret 0 and a tick body gives TickDataResponse(0, body). A
            // reply with a nonzero code still produces a TickDataResponse, with its body read from
            // stRsp in the same way.
            int _ret = packet.get("", 0);
            HTickDataRsp stRsp = packet.get("stRsp", new HTickDataRsp());
            return new TickDataResponse(_ret, stRsp);
        }
    }

    /**
     * The body type HMFlowByDayRsp has no Stock prefix, unlike this class and the operation name.
     * The two are linked only by this declaration and the read in parseResponse.
     */
    public static final class StockMFlowByDayResponse {
        public final int _ret;
        public final HMFlowByDayRsp stRsp;

        public StockMFlowByDayResponse(int ret, HMFlowByDayRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    public static final class StockMFlowByDayRequest extends TAFRequest<StockMFlowByDayResponse> {

        private final HMFlowByDayReq stReq;

        public StockMFlowByDayRequest(Context context, String servantName, HMFlowByDayReq req) {
            // The operation name stockMFlowByDay is paired with an HMFlowByDayReq argument. The
            // request type also lacks the Stock prefix.
            super(context, servantName, "stockMFlowByDay");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockMFlowByDayResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HMFlowByDayRsp stRsp = packet.get("stRsp", new HMFlowByDayRsp());
            return new StockMFlowByDayResponse(_ret, stRsp);
        }
    }

    public static final class StockMFlowBatchResponse {
        public final int _ret;
        public final HStockMFlowBatchRsp stRsp;

        public StockMFlowBatchResponse(int ret, HStockMFlowBatchRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * The batch form of the stockMFlow family. It takes an HStockMFlowBatchReq and sends it under
     * stReq like every other request here.
     */
    public static final class StockMFlowBatchRequest extends TAFRequest<StockMFlowBatchResponse> {

        private final HStockMFlowBatchReq stReq;

        public StockMFlowBatchRequest(Context context, String servantName, HStockMFlowBatchReq req) {
            super(context, servantName, "stockMFlowBatch");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockMFlowBatchResponse parseResponse(UniPacketAndroid packet) {
            // Reads the batch body as one HStockMFlowBatchRsp object. Any per-item handling
            // happens inside that type, not in this response wrapper.
            int _ret = packet.get("", 0);
            HStockMFlowBatchRsp stRsp = packet.get("stRsp", new HStockMFlowBatchRsp());
            return new StockMFlowBatchResponse(_ret, stRsp);
        }
    }

    public static final class StockMFlowResponse {
        public final int _ret;
        public final HStockMFlowRsp stRsp;

        public StockMFlowResponse(int ret, HStockMFlowRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for stockMFlow, with HStockMFlowReq as the argument and HStockMFlowRsp as the body.
     * Apart from those types and the operation string, it is identical to the batch request above.
     */
    public static final class StockMFlowRequest extends TAFRequest<StockMFlowResponse> {

        private final HStockMFlowReq stReq;

        public StockMFlowRequest(Context context, String servantName, HStockMFlowReq req) {
            super(context, servantName, "stockMFlow");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockMFlowResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HStockMFlowRsp stRsp = packet.get("stRsp", new HStockMFlowRsp());
            return new StockMFlowResponse(_ret, stRsp);
        }
    }

    public static final class StockHqResponse {
        public final int _ret;
        public final HStockHqRsp stRsp;

        public StockHqResponse(int ret, HStockHqRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for stockHq. Example: an agent built with servant name S gives this request the
     * application context, S and the string stockHq through the base constructor, and the
     * HStockHqReq is put into the packet later by buildRequest.
     */
    public static final class StockHqRequest extends TAFRequest<StockHqResponse> {

        private final HStockHqReq stReq;

        public StockHqRequest(Context context, String servantName, HStockHqReq req) {
            super(context, servantName, "stockHq");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockHqResponse parseResponse(UniPacketAndroid packet) {
            // The body is decoded as HStockHqRsp and, with the code, passed to StockHqResponse,
            // which only stores them.
            int _ret = packet.get("", 0);
            HStockHqRsp stRsp = packet.get("stRsp", new HStockHqRsp());
            return new StockHqResponse(_ret, stRsp);
        }
    }

    public static final class StockDictResponse {
        public final int _ret;
        public final HStockDictRsp stRsp;

        public StockDictResponse(int ret, HStockDictRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for stockDict with an HStockDictReq argument. As everywhere in this file, the
     * request object holds the argument reference and does no copying of its own.
     */
    public static final class StockDictRequest extends TAFRequest<StockDictResponse> {

        private final HStockDictReq stReq;

        public StockDictRequest(Context context, String servantName, HStockDictReq req) {
            super(context, servantName, "stockDict");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockDictResponse parseResponse(UniPacketAndroid packet) {
            // Reads HStockDictRsp from stRsp. A dictionary-sized reply still becomes a single body
            // object, with no paging or merging done here.
            int _ret = packet.get("", 0);
            HStockDictRsp stRsp = packet.get("stRsp", new HStockDictRsp());
            return new StockDictResponse(_ret, stRsp);
        }
    }

    public static final class StockDDZResponse {
        public final int _ret;
        public final HStockDDZRsp stRsp;

        public StockDDZResponse(int ret, HStockDDZRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for stockDDZ. The argument HStockDDZReq and the body HStockDDZRsp share the
     * operation's spelling.
     */
    public static final class StockDDZRequest extends TAFRequest<StockDDZResponse> {

        private final HStockDDZReq stReq;

        public StockDDZRequest(Context context, String servantName, HStockDDZReq req) {
            super(context, servantName, "stockDDZ");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockDDZResponse parseResponse(UniPacketAndroid packet) {
            // The code and body are read in the same order as in every other parseResponse here:
            // first the empty-key int, then the stRsp body.
            int _ret = packet.get("", 0);
            HStockDDZRsp stRsp = packet.get("stRsp", new HStockDDZRsp());
            return new StockDDZResponse(_ret, stRsp);
        }
    }

    public static final class StockDDERankResponse {
        public final int _ret;
        public final HDDERankRsp stRsp;

        public StockDDERankResponse(int ret, HDDERankRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * The class name says StockDDERank, but the argument type is HDDERankReq and the body is
     * HDDERankRsp, without the Stock part. The operation string is stockDDERank.
     */
    public static final class StockDDERankRequest extends TAFRequest<StockDDERankResponse> {

        private final HDDERankReq stReq;

        public StockDDERankRequest(Context context, String servantName, HDDERankReq req) {
            super(context, servantName, "stockDDERank");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockDDERankResponse parseResponse(UniPacketAndroid packet) {
            // Builds a StockDDERankResponse from the HDDERankRsp read under stRsp. The response
            // field type matches that body type exactly, so no cast is needed.
            int _ret = packet.get("", 0);
            HDDERankRsp stRsp = packet.get("stRsp", new HDDERankRsp());
            return new StockDDERankResponse(_ret, stRsp);
        }
    }

    public static final class StockDDEBatchResponse {
        public final int _ret;
        public final HStockDDEBatchRsp stRsp;

        public StockDDEBatchResponse(int ret, HStockDDEBatchRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for stockDDEBatch with an HStockDDEBatchReq argument. Unlike stockDDERank, its
     * argument and body types keep the Stock prefix.
     */
    public static final class StockDDEBatchRequest extends TAFRequest<StockDDEBatchResponse> {

        private final HStockDDEBatchReq stReq;

        public StockDDEBatchRequest(Context context, String servantName, HStockDDEBatchReq req) {
            super(context, servantName, "stockDDEBatch");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockDDEBatchResponse parseResponse(UniPacketAndroid packet) {
            // Reads HStockDDEBatchRsp. As in the other batch calls, one body object holds the
            // whole batch result.
            int _ret = packet.get("", 0);
            HStockDDEBatchRsp stRsp = packet.get("stRsp", new HStockDDEBatchRsp());
            return new StockDDEBatchResponse(_ret, stRsp);
        }
    }

    public static final class StockBaseInfoResponse {
        public final int _ret;
        public final HStockBaseInfoRsp stRsp;

        public StockBaseInfoResponse(int ret, HStockBaseInfoRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for stockBaseInfo with an HStockBaseInfoReq. Its batch counterpart, stockBaseBatch,
     * follows below and differs in types and operation string only.
     */
    public static final class StockBaseInfoRequest extends TAFRequest<StockBaseInfoResponse> {

        private final HStockBaseInfoReq stReq;

        public StockBaseInfoRequest(Context context, String servantName, HStockBaseInfoReq req) {
            super(context, servantName, "stockBaseInfo");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockBaseInfoResponse parseResponse(UniPacketAndroid packet) {
            // Wraps the HStockBaseInfoRsp read from stRsp. A missing or failed body is not
            // detected here; the object returned by get is stored as is.
            int _ret = packet.get("", 0);
            HStockBaseInfoRsp stRsp = packet.get("stRsp", new HStockBaseInfoRsp());
            return new StockBaseInfoResponse(_ret, stRsp);
        }
    }

    public static final class StockBaseBatchResponse {
        public final int _ret;
        public final HStockBaseBatchRsp stRsp;

        public StockBaseBatchResponse(int ret, HStockBaseBatchRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for stockBaseBatch, taking HStockBaseBatchReq and yielding HStockBaseBatchRsp.
     */
    public static final class StockBaseBatchRequest extends TAFRequest<StockBaseBatchResponse> {

        private final HStockBaseBatchReq stReq;

        public StockBaseBatchRequest(Context context, String servantName, HStockBaseBatchReq req) {
            super(context, servantName, "stockBaseBatch");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockBaseBatchResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HStockBaseBatchRsp stRsp = packet.get("stRsp", new HStockBaseBatchRsp());
            return new StockBaseBatchResponse(_ret, stRsp);
        }
    }

    /**
     * The reply holder for stockAHList. Like every response type except CancelPushResponse, it
     * exposes _ret and stRsp as public final fields rather than through getters.
     */
    public static final class StockAHListResponse {
        public final int _ret;
        public final HStockAHListRsp stRsp;

        public StockAHListResponse(int ret, HStockAHListRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    public static final class StockAHListRequest extends TAFRequest<StockAHListResponse> {

        private final HStockAHListReq stReq;

        public StockAHListRequest(Context context, String servantName, HStockAHListReq req) {
            // The operation string is stockAHList. Note the capital H in the middle of both the
            // string and the type names; it must be kept as written.
            super(context, servantName, "stockAHList");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockAHListResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HStockAHListRsp stRsp = packet.get("stRsp", new HStockAHListRsp());
            return new StockAHListResponse(_ret, stRsp);
        }
    }

    public static final class StockAHResponse {
        public final int _ret;
        public final HStockAHRsp stRsp;

        public StockAHResponse(int ret, HStockAHRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for stockAH, the single form beside stockAHList. It takes HStockAHReq and parses
     * HStockAHRsp.
     */
    public static final class StockAHRequest extends TAFRequest<StockAHResponse> {

        private final HStockAHReq stReq;

        public StockAHRequest(Context context, String servantName, HStockAHReq req) {
            super(context, servantName, "stockAH");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public StockAHResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HStockAHRsp stRsp = packet.get("stRsp", new HStockAHRsp());
            return new StockAHResponse(_ret, stRsp);
        }
    }

    public static final class Stock2IndustryResponse {
        public final int _ret;
        public final HStock2IndustryRsp stRsp;

        public Stock2IndustryResponse(int ret, HStock2IndustryRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for stock2Industry with an HStock2IndustryReq. The digit in the operation string is
     * part of the name passed to the base.
     */
    public static final class Stock2IndustryRequest extends TAFRequest<Stock2IndustryResponse> {

        private final HStock2IndustryReq stReq;

        public Stock2IndustryRequest(Context context, String servantName, HStock2IndustryReq req) {
            super(context, servantName, "stock2Industry");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public Stock2IndustryResponse parseResponse(UniPacketAndroid packet) {
            // Reads HStock2IndustryRsp under stRsp and returns it with the code.
            int _ret = packet.get("", 0);
            HStock2IndustryRsp stRsp = packet.get("stRsp", new HStock2IndustryRsp());
            return new Stock2IndustryResponse(_ret, stRsp);
        }
    }

    public static final class Stock2BlockResponse {
        public final int _ret;
        public final HStock2BlockRsp stRsp;

        public Stock2BlockResponse(int ret, HStock2BlockRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for stock2Block, taking HStock2BlockReq. It has the same shape as stock2Industry,
     * differing only in types and operation string.
     */
    public static final class Stock2BlockRequest extends TAFRequest<Stock2BlockResponse> {

        private final HStock2BlockReq stReq;

        public Stock2BlockRequest(Context context, String servantName, HStock2BlockReq req) {
            super(context, servantName, "stock2Block");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public Stock2BlockResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HStock2BlockRsp stRsp = packet.get("stRsp", new HStock2BlockRsp());
            return new Stock2BlockResponse(_ret, stRsp);
        }
    }

    /**
     * The response type for setCltInfo. Its body type is HCltInfoRsp, named without the Set prefix
     * the operation carries.
     */
    public static final class SetCltInfoResponse {
        public final int _ret;
        public final HCltInfoRsp stRsp;

        public SetCltInfoResponse(int ret, HCltInfoRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    public static final class SetCltInfoRequest extends TAFRequest<SetCltInfoResponse> {

        private final HCltInfoReq stReq;

        public SetCltInfoRequest(Context context, String servantName, HCltInfoReq req) {
            // The operation string is setCltInfo and the argument type is HCltInfoReq. Both are
            // used exactly as declared.
            super(context, servantName, "setCltInfo");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public SetCltInfoResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HCltInfoRsp stRsp = packet.get("stRsp", new HCltInfoRsp());
            return new SetCltInfoResponse(_ret, stRsp);
        }
    }

    public static final class RtMinDataResponse {
        public final int _ret;
        public final HRTMinDataRsp stRsp;

        public RtMinDataResponse(int ret, HRTMinDataRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for rtMinData. The argument type is spelled HRTMinDataReq, with capital RT, while
     * the operation string uses rtMinData.
     */
    public static final class RtMinDataRequest extends TAFRequest<RtMinDataResponse> {

        private final HRTMinDataReq stReq;

        public RtMinDataRequest(Context context, String servantName, HRTMinDataReq req) {
            super(context, servantName, "rtMinData");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public RtMinDataResponse parseResponse(UniPacketAndroid packet) {
            // Decodes HRTMinDataRsp. Example: for a reply whose empty-key int is 0, the result is
            // RtMinDataResponse(0, body).
            int _ret = packet.get("", 0);
            HRTMinDataRsp stRsp = packet.get("stRsp", new HRTMinDataRsp());
            return new RtMinDataResponse(_ret, stRsp);
        }
    }

    public static final class RegStatusResponse {
        public final int _ret;
        public final HRegStatusRsp stRsp;

        public RegStatusResponse(int ret, HRegStatusRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for regStatus with HRegStatusReq. It is the first of several reg-prefixed operations
     * here, which all follow the same pattern with their own types.
     */
    public static final class RegStatusRequest extends TAFRequest<RegStatusResponse> {

        private final HRegStatusReq stReq;

        public RegStatusRequest(Context context, String servantName, HRegStatusReq req) {
            super(context, servantName, "regStatus");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public RegStatusResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HRegStatusRsp stRsp = packet.get("stRsp", new HRegStatusRsp());
            return new RegStatusResponse(_ret, stRsp);
        }
    }

    public static final class RegMarketInitResponse {
        public final int _ret;
        public final HRegMarketInitRsp stRsp;

        public RegMarketInitResponse(int ret, HRegMarketInitRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for regMarketInit, taking HRegMarketInitReq. Each call builds a fresh request;
     * nothing here remembers that an earlier regMarketInit was sent.
     */
    public static final class RegMarketInitRequest extends TAFRequest<RegMarketInitResponse> {

        private final HRegMarketInitReq stReq;

        public RegMarketInitRequest(Context context, String servantName, HRegMarketInitReq req) {
            super(context, servantName, "regMarketInit");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public RegMarketInitResponse parseResponse(UniPacketAndroid packet) {
            // Reads HRegMarketInitRsp from stRsp alongside the code.
            int _ret = packet.get("", 0);
            HRegMarketInitRsp stRsp = packet.get("stRsp", new HRegMarketInitRsp());
            return new RegMarketInitResponse(_ret, stRsp);
        }
    }

    public static final class RegKLineResponse {
        public final int _ret;
        public final HRegKLineRsp stRsp;

        public RegKLineResponse(int ret, HRegKLineRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for regKLine, with HRegKLineReq as the argument and HRegKLineRsp as the body.
     */
    public static final class RegKLineRequest extends TAFRequest<RegKLineResponse> {

        private final HRegKLineReq stReq;

        public RegKLineRequest(Context context, String servantName, HRegKLineReq req) {
            super(context, servantName, "regKLine");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public RegKLineResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HRegKLineRsp stRsp = packet.get("stRsp", new HRegKLineRsp());
            return new RegKLineResponse(_ret, stRsp);
        }
    }

    public static final class RegCodesResponse {
        public final int _ret;
        public final HRegCodesRsp stRsp;

        public RegCodesResponse(int ret, HRegCodesRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for regCodes carrying an HRegCodesReq. Whatever codes the argument holds are
     * serialized as part of that one object under stReq.
     */
    public static final class RegCodesRequest extends TAFRequest<RegCodesResponse> {

        private final HRegCodesReq stReq;

        public RegCodesRequest(Context context, String servantName, HRegCodesReq req) {
            super(context, servantName, "regCodes");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public RegCodesResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HRegCodesRsp stRsp = packet.get("stRsp", new HRegCodesRsp());
            return new RegCodesResponse(_ret, stRsp);
        }
    }

    public static final class RegCPTMinResponse {
        public final int _ret;
        public final HRegCPTMinRsp stRsp;

        public RegCPTMinResponse(int ret, HRegCPTMinRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for regCPTMin. The capitalised CPT appears the same way in the operation string and
     * in both type names.
     */
    public static final class RegCPTMinRequest extends TAFRequest<RegCPTMinResponse> {

        private final HRegCPTMinReq stReq;

        public RegCPTMinRequest(Context context, String servantName, HRegCPTMinReq req) {
            super(context, servantName, "regCPTMin");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public RegCPTMinResponse parseResponse(UniPacketAndroid packet) {
            // Builds RegCPTMinResponse from the code and the HRegCPTMinRsp body.
            int _ret = packet.get("", 0);
            HRegCPTMinRsp stRsp = packet.get("stRsp", new HRegCPTMinRsp());
            return new RegCPTMinResponse(_ret, stRsp);
        }
    }

    public static final class RadarQtResponse {
        public final int _ret;
        public final HRadarQtRsp stRsp;

        public RadarQtResponse(int ret, HRadarQtRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for radarQt with HRadarQtReq. Its sibling radarChg below uses the same structure
     * with its own types.
     */
    public static final class RadarQtRequest extends TAFRequest<RadarQtResponse> {

        private final HRadarQtReq stReq;

        public RadarQtRequest(Context context, String servantName, HRadarQtReq req) {
            super(context, servantName, "radarQt");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public RadarQtResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HRadarQtRsp stRsp = packet.get("stRsp", new HRadarQtRsp());
            return new RadarQtResponse(_ret, stRsp);
        }
    }

    public static final class RadarChgResponse {
        public final int _ret;
        public final HRadarChgRsp stRsp;

        public RadarChgResponse(int ret, HRadarChgRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for radarChg, taking HRadarChgReq and returning HRadarChgRsp in a RadarChgResponse.
     */
    public static final class RadarChgRequest extends TAFRequest<RadarChgResponse> {

        private final HRadarChgReq stReq;

        public RadarChgRequest(Context context, String servantName, HRadarChgReq req) {
            super(context, servantName, "radarChg");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public RadarChgResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HRadarChgRsp stRsp = packet.get("stRsp", new HRadarChgRsp());
            return new RadarChgResponse(_ret, stRsp);
        }
    }

    public static final class ProxyStatResponse {
        public final int _ret;
        public final HProxyStatRsp stRsp;

        public ProxyStatResponse(int ret, HProxyStatRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for proxyStat with HProxyStatReq. It is the first of three proxy-prefixed operations
     * that differ only in types and operation names.
     */
    public static final class ProxyStatRequest extends TAFRequest<ProxyStatResponse> {

        private final HProxyStatReq stReq;

        public ProxyStatRequest(Context context, String servantName, HProxyStatReq req) {
            super(context, servantName, "proxyStat");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public ProxyStatResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HProxyStatRsp stRsp = packet.get("stRsp", new HProxyStatRsp());
            return new ProxyStatResponse(_ret, stRsp);
        }
    }

    public static final class ProxyRegResponse {
        public final int _ret;
        public final HProxyRegRsp stRsp;

        public ProxyRegResponse(int ret, HProxyRegRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for proxyReg, with HProxyRegReq as the argument.
     */
    public static final class ProxyRegRequest extends TAFRequest<ProxyRegResponse> {

        private final HProxyRegReq stReq;

        public ProxyRegRequest(Context context, String servantName, HProxyRegReq req) {
            super(context, servantName, "proxyReg");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public ProxyRegResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HProxyRegRsp stRsp = packet.get("stRsp", new HProxyRegRsp());
            return new ProxyRegResponse(_ret, stRsp);
        }
    }

    public static final class ProxyLoginResponse {
        public final int _ret;
        public final HProxyLoginRsp stRsp;

        public ProxyLoginResponse(int ret, HProxyLoginRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for proxyLogin. Like userLogin, it leaves any check of the returned code to the
     * receiver of ProxyLoginResponse.
     */
    public static final class ProxyLoginRequest extends TAFRequest<ProxyLoginResponse> {

        private final HProxyLoginReq stReq;

        public ProxyLoginRequest(Context context, String servantName, HProxyLoginReq req) {
            super(context, servantName, "proxyLogin");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public ProxyLoginResponse parseResponse(UniPacketAndroid packet) {
            // Example: a reply whose empty-key entry is 5 gives ProxyLoginResponse with _ret 5.
            // The body is still read from stRsp, because this method never branches on the code.
            int _ret = packet.get("", 0);
            HProxyLoginRsp stRsp = packet.get("stRsp", new HProxyLoginRsp());
            return new ProxyLoginResponse(_ret, stRsp);
        }
    }

    public static final class PriceOrderResponse {
        public final int _ret;
        public final HPriceOrderRsp stRsp;

        public PriceOrderResponse(int ret, HPriceOrderRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for priceOrder with HPriceOrderReq. The body type is HPriceOrderRsp.
     */
    public static final class PriceOrderRequest extends TAFRequest<PriceOrderResponse> {

        private final HPriceOrderReq stReq;

        public PriceOrderRequest(Context context, String servantName, HPriceOrderReq req) {
            super(context, servantName, "priceOrder");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public PriceOrderResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HPriceOrderRsp stRsp = packet.get("stRsp", new HPriceOrderRsp());
            return new PriceOrderResponse(_ret, stRsp);
        }
    }

    public static final class PriceAmountResponse {
        public final int _ret;
        public final HPriceAmountRsp stRsp;

        public PriceAmountResponse(int ret, HPriceAmountRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for priceAmount, taking HPriceAmountReq.
     */
    public static final class PriceAmountRequest extends TAFRequest<PriceAmountResponse> {

        private final HPriceAmountReq stReq;

        public PriceAmountRequest(Context context, String servantName, HPriceAmountReq req) {
            super(context, servantName, "priceAmount");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public PriceAmountResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HPriceAmountRsp stRsp = packet.get("stRsp", new HPriceAmountRsp());
            return new PriceAmountResponse(_ret, stRsp);
        }
    }

    public static final class OrderRecResponse {
        public final int _ret;
        public final HOrderRecRsp stRsp;

        public OrderRecResponse(int ret, HOrderRecRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for orderRec, with HOrderRecReq as the argument and HOrderRecRsp as the body.
     */
    public static final class OrderRecRequest extends TAFRequest<OrderRecResponse> {

        private final HOrderRecReq stReq;

        public OrderRecRequest(Context context, String servantName, HOrderRecReq req) {
            super(context, servantName, "orderRec");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public OrderRecResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HOrderRecRsp stRsp = packet.get("stRsp", new HOrderRecRsp());
            return new OrderRecResponse(_ret, stRsp);
        }
    }

    public static final class OrderQueueResponse {
        public final int _ret;
        public final HOrderQueueRsp stRsp;

        public OrderQueueResponse(int ret, HOrderQueueRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for orderQueue with HOrderQueueReq. Compare brokerQueue near the end of the file,
     * which has the same shape but its own types.
     */
    public static final class OrderQueueRequest extends TAFRequest<OrderQueueResponse> {

        private final HOrderQueueReq stReq;

        public OrderQueueRequest(Context context, String servantName, HOrderQueueReq req) {
            super(context, servantName, "orderQueue");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public OrderQueueResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HOrderQueueRsp stRsp = packet.get("stRsp", new HOrderQueueRsp());
            return new OrderQueueResponse(_ret, stRsp);
        }
    }

    /**
     * The types OptStockHqExReq and OptStockHqExRsp lack the H prefix the other argument and body
     * types here have. They are used exactly as named.
     */
    public static final class OptStockHqExResponse {
        public final int _ret;
        public final OptStockHqExRsp stRsp;

        public OptStockHqExResponse(int ret, OptStockHqExRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    public static final class OptStockHqExRequest extends TAFRequest<OptStockHqExResponse> {

        private final OptStockHqExReq stReq;

        public OptStockHqExRequest(Context context, String servantName, OptStockHqExReq req) {
            // The operation string optStockHqEx differs from optStockHq only by the Ex suffix, so
            // the two must not be swapped when editing.
            super(context, servantName, "optStockHqEx");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public OptStockHqExResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            OptStockHqExRsp stRsp = packet.get("stRsp", new OptStockHqExRsp());
            return new OptStockHqExResponse(_ret, stRsp);
        }
    }

    public static final class OptStockHqResponse {
        public final int _ret;
        public final HOptStockHqRsp stRsp;

        public OptStockHqResponse(int ret, HOptStockHqRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for optStockHq, taking HOptStockHqReq. Its argument and body types keep the H
     * prefix, unlike the Ex variant above.
     */
    public static final class OptStockHqRequest extends TAFRequest<OptStockHqResponse> {

        private final HOptStockHqReq stReq;

        public OptStockHqRequest(Context context, String servantName, HOptStockHqReq req) {
            super(context, servantName, "optStockHq");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public OptStockHqResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HOptStockHqRsp stRsp = packet.get("stRsp", new HOptStockHqRsp());
            return new OptStockHqResponse(_ret, stRsp);
        }
    }

    public static final class MfRankSimpResponse {
        public final int _ret;
        public final HMFRankSimpRsp stRsp;

        public MfRankSimpResponse(int ret, HMFRankSimpRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * The argument type is HMFRankSimReq while the body is HMFRankSimpRsp; the names differ by one
     * letter. The operation string is mfRankSimp.
     */
    public static final class MfRankSimpRequest extends TAFRequest<MfRankSimpResponse> {

        private final HMFRankSimReq stReq;

        public MfRankSimpRequest(Context context, String servantName, HMFRankSimReq req) {
            super(context, servantName, "mfRankSimp");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public MfRankSimpResponse parseResponse(UniPacketAndroid packet) {
            // Decodes HMFRankSimpRsp, the type declared on MfRankSimpResponse.stRsp.
            int _ret = packet.get("", 0);
            HMFRankSimpRsp stRsp = packet.get("stRsp", new HMFRankSimpRsp());
            return new MfRankSimpResponse(_ret, stRsp);
        }
    }

    public static final class MfRankResponse {
        public final int _ret;
        public final HMFlowRankRsp stRsp;

        public MfRankResponse(int ret, HMFlowRankRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for mfRank. Its types are HMFlowRankReq and HMFlowRankRsp, spelled with MFlow rather
     * than the Mf used in the operation string.
     */
    public static final class MfRankRequest extends TAFRequest<MfRankResponse> {

        private final HMFlowRankReq stReq;

        public MfRankRequest(Context context, String servantName, HMFlowRankReq req) {
            super(context, servantName, "mfRank");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public MfRankResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HMFlowRankRsp stRsp = packet.get("stRsp", new HMFlowRankRsp());
            return new MfRankResponse(_ret, stRsp);
        }
    }

    public static final class MfByTradeResponse {
        public final int _ret;
        public final HMFByTradeRsp stRsp;

        public MfByTradeResponse(int ret, HMFByTradeRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for mfByTrade with HMFByTradeReq as the argument and HMFByTradeRsp as the body.
     */
    public static final class MfByTradeRequest extends TAFRequest<MfByTradeResponse> {

        private final HMFByTradeReq stReq;

        public MfByTradeRequest(Context context, String servantName, HMFByTradeReq req) {
            super(context, servantName, "mfByTrade");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public MfByTradeResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HMFByTradeRsp stRsp = packet.get("stRsp", new HMFByTradeRsp());
            return new MfByTradeResponse(_ret, stRsp);
        }
    }

    public static final class L2SzfyComResponse {
        public final int _ret;
        public final HSZFYComRsp stRsp;

        public L2SzfyComResponse(int ret, HSZFYComRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for l2SzfyCom. Its types are HSZFYComReq and HSZFYComRsp, which carry no L2 in their
     * names.
     */
    public static final class L2SzfyComRequest extends TAFRequest<L2SzfyComResponse> {

        private final HSZFYComReq stReq;

        public L2SzfyComRequest(Context context, String servantName, HSZFYComReq req) {
            super(context, servantName, "l2SzfyCom");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public L2SzfyComResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HSZFYComRsp stRsp = packet.get("stRsp", new HSZFYComRsp());
            return new L2SzfyComResponse(_ret, stRsp);
        }
    }

    public static final class L2SzfyResponse {
        public final int _ret;
        public final HLV2SZFYRsp stRsp;

        public L2SzfyResponse(int ret, HLV2SZFYRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for l2Szfy. Its argument type is HLV2SZFYReq, spelled differently from the operation
     * string, and its body is HLV2SZFYRsp.
     */
    public static final class L2SzfyRequest extends TAFRequest<L2SzfyResponse> {

        private final HLV2SZFYReq stReq;

        public L2SzfyRequest(Context context, String servantName, HLV2SZFYReq req) {
            super(context, servantName, "l2Szfy");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public L2SzfyResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HLV2SZFYRsp stRsp = packet.get("stRsp", new HLV2SZFYRsp());
            return new L2SzfyResponse(_ret, stRsp);
        }
    }

    public static final class L2MonitResponse {
        public final int _ret;
        public final HL2MonitRsp stRsp;

        public L2MonitResponse(int ret, HL2MonitRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for l2Monit with HL2MonitReq. The operation string starts with a lowercase l
     * followed by the digit 2.
     */
    public static final class L2MonitRequest extends TAFRequest<L2MonitResponse> {

        private final HL2MonitReq stReq;

        public L2MonitRequest(Context context, String servantName, HL2MonitReq req) {
            super(context, servantName, "l2Monit");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public L2MonitResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HL2MonitRsp stRsp = packet.get("stRsp", new HL2MonitRsp());
            return new L2MonitResponse(_ret, stRsp);
        }
    }

    public static final class KLineDataByPeriodResponse {
        public final int _ret;
        public final HKLineDataByPeriodRsp stRsp;

        public KLineDataByPeriodResponse(int ret, HKLineDataByPeriodRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for kLineDataByPeriod, taking HKLineDataByPeriodReq. Its sibling kLineData below
     * takes HKLineDataReq.
     */
    public static final class KLineDataByPeriodRequest extends TAFRequest<KLineDataByPeriodResponse> {

        private final HKLineDataByPeriodReq stReq;

        public KLineDataByPeriodRequest(Context context, String servantName, HKLineDataByPeriodReq req) {
            super(context, servantName, "kLineDataByPeriod");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public KLineDataByPeriodResponse parseResponse(UniPacketAndroid packet) {
            // Reads HKLineDataByPeriodRsp. The period selection lives inside the argument object,
            // not in anything this class adds to the packet.
            int _ret = packet.get("", 0);
            HKLineDataByPeriodRsp stRsp = packet.get("stRsp", new HKLineDataByPeriodRsp());
            return new KLineDataByPeriodResponse(_ret, stRsp);
        }
    }

    public static final class KLineDataResponse {
        public final int _ret;
        public final HKLineDataRsp stRsp;

        public KLineDataResponse(int ret, HKLineDataRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for kLineData with HKLineDataReq as the argument and HKLineDataRsp as the body.
     */
    public static final class KLineDataRequest extends TAFRequest<KLineDataResponse> {

        private final HKLineDataReq stReq;

        public KLineDataRequest(Context context, String servantName, HKLineDataReq req) {
            super(context, servantName, "kLineData");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public KLineDataResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HKLineDataRsp stRsp = packet.get("stRsp", new HKLineDataRsp());
            return new KLineDataResponse(_ret, stRsp);
        }
    }

    public static final class HotPlateHqResponse {
        public final int _ret;
        public final HHotPlateRsp stRsp;

        public HotPlateHqResponse(int ret, HHotPlateRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for hotPlateHq. The argument type is HHotPlateReq and the body is HHotPlateRsp,
     * neither of which carries the Hq part of the operation name.
     */
    public static final class HotPlateHqRequest extends TAFRequest<HotPlateHqResponse> {

        private final HHotPlateReq stReq;

        public HotPlateHqRequest(Context context, String servantName, HHotPlateReq req) {
            super(context, servantName, "hotPlateHq");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public HotPlateHqResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HHotPlateRsp stRsp = packet.get("stRsp", new HHotPlateRsp());
            return new HotPlateHqResponse(_ret, stRsp);
        }
    }

    public static final class HisTickResponse {
        public final int _ret;
        public final HHisTickRsp stRsp;

        public HisTickResponse(int ret, HHisTickRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for hisTick with HHisTickReq. The double H in the type names is the H prefix
     * followed by His.
     */
    public static final class HisTickRequest extends TAFRequest<HisTickResponse> {

        private final HHisTickReq stReq;

        public HisTickRequest(Context context, String servantName, HHisTickReq req) {
            super(context, servantName, "hisTick");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public HisTickResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HHisTickRsp stRsp = packet.get("stRsp", new HHisTickRsp());
            return new HisTickResponse(_ret, stRsp);
        }
    }

    public static final class HisRtMinuteResponse {
        public final int _ret;
        public final HHisMinuteRsp stRsp;

        public HisRtMinuteResponse(int ret, HHisMinuteRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for hisRtMinute. Its types are HHisMinuteReq and HHisMinuteRsp, without the Rt of
     * the operation string.
     */
    public static final class HisRtMinuteRequest extends TAFRequest<HisRtMinuteResponse> {

        private final HHisMinuteReq stReq;

        public HisRtMinuteRequest(Context context, String servantName, HHisMinuteReq req) {
            super(context, servantName, "hisRtMinute");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public HisRtMinuteResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HHisMinuteRsp stRsp = packet.get("stRsp", new HHisMinuteRsp());
            return new HisRtMinuteResponse(_ret, stRsp);
        }
    }

    public static final class HisMinBatchResponse {
        public final int _ret;
        public final HHisMinBatchRsp stRsp;

        public HisMinBatchResponse(int ret, HHisMinBatchRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for hisMinBatch with HHisMinBatchReq and HHisMinBatchRsp.
     */
    public static final class HisMinBatchRequest extends TAFRequest<HisMinBatchResponse> {

        private final HHisMinBatchReq stReq;

        public HisMinBatchRequest(Context context, String servantName, HHisMinBatchReq req) {
            super(context, servantName, "hisMinBatch");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public HisMinBatchResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HHisMinBatchRsp stRsp = packet.get("stRsp", new HHisMinBatchRsp());
            return new HisMinBatchResponse(_ret, stRsp);
        }
    }

    public static final class GetTradePeriodResponse {
        public final int _ret;
        public final HTradePeriodRsp stRsp;

        public GetTradePeriodResponse(int ret, HTradePeriodRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getTradePeriod. As with the other get-prefixed operations, the type names drop
     * the Get: HTradePeriodReq and HTradePeriodRsp.
     */
    public static final class GetTradePeriodRequest extends TAFRequest<GetTradePeriodResponse> {

        private final HTradePeriodReq stReq;

        public GetTradePeriodRequest(Context context, String servantName, HTradePeriodReq req) {
            super(context, servantName, "getTradePeriod");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetTradePeriodResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HTradePeriodRsp stRsp = packet.get("stRsp", new HTradePeriodRsp());
            return new GetTradePeriodResponse(_ret, stRsp);
        }
    }

    public static final class GetQXInfoResponse {
        public final int _ret;
        public final HQXInfoRsp stRsp;

        public GetQXInfoResponse(int ret, HQXInfoRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getQXInfo, taking HQXInfoReq.
     */
    public static final class GetQXInfoRequest extends TAFRequest<GetQXInfoResponse> {

        private final HQXInfoReq stReq;

        public GetQXInfoRequest(Context context, String servantName, HQXInfoReq req) {
            super(context, servantName, "getQXInfo");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetQXInfoResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HQXInfoRsp stRsp = packet.get("stRsp", new HQXInfoRsp());
            return new GetQXInfoResponse(_ret, stRsp);
        }
    }

    public static final class GetPeriodResponse {
        public final int _ret;
        public final HPeriodRsp stRsp;

        public GetPeriodResponse(int ret, HPeriodRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getPeriod, with HPeriodReq as the argument and HPeriodRsp as the body.
     */
    public static final class GetPeriodRequest extends TAFRequest<GetPeriodResponse> {

        private final HPeriodReq stReq;

        public GetPeriodRequest(Context context, String servantName, HPeriodReq req) {
            super(context, servantName, "getPeriod");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetPeriodResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HPeriodRsp stRsp = packet.get("stRsp", new HPeriodRsp());
            return new GetPeriodResponse(_ret, stRsp);
        }
    }

    public static final class GetNewStockPerformResponse {
        public final int _ret;
        public final HNewStockPerformRsp stRsp;

        public GetNewStockPerformResponse(int ret, HNewStockPerformRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getNewStockPerform with HNewStockPerformReq.
     */
    public static final class GetNewStockPerformRequest extends TAFRequest<GetNewStockPerformResponse> {

        private final HNewStockPerformReq stReq;

        public GetNewStockPerformRequest(Context context, String servantName, HNewStockPerformReq req) {
            super(context, servantName, "getNewStockPerform");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetNewStockPerformResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HNewStockPerformRsp stRsp = packet.get("stRsp", new HNewStockPerformRsp());
            return new GetNewStockPerformResponse(_ret, stRsp);
        }
    }

    public static final class GetLTGChgResponse {
        public final int _ret;
        public final HLTGChgRsp stRsp;

        public GetLTGChgResponse(int ret, HLTGChgRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getLTGChg, taking HLTGChgReq and returning HLTGChgRsp.
     */
    public static final class GetLTGChgRequest extends TAFRequest<GetLTGChgResponse> {

        private final HLTGChgReq stReq;

        public GetLTGChgRequest(Context context, String servantName, HLTGChgReq req) {
            super(context, servantName, "getLTGChg");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetLTGChgResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HLTGChgRsp stRsp = packet.get("stRsp", new HLTGChgRsp());
            return new GetLTGChgResponse(_ret, stRsp);
        }
    }

    public static final class GetIntervalResponse {
        public final int _ret;
        public final HIntervalRsp stRsp;

        public GetIntervalResponse(int ret, HIntervalRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getInterval with HIntervalReq.
     */
    public static final class GetIntervalRequest extends TAFRequest<GetIntervalResponse> {

        private final HIntervalReq stReq;

        public GetIntervalRequest(Context context, String servantName, HIntervalReq req) {
            super(context, servantName, "getInterval");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetIntervalResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HIntervalRsp stRsp = packet.get("stRsp", new HIntervalRsp());
            return new GetIntervalResponse(_ret, stRsp);
        }
    }

    public static final class GetFinDataResponse {
        public final int _ret;
        public final HFinDataRsp stRsp;

        public GetFinDataResponse(int ret, HFinDataRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getFinData, taking HFinDataReq. The batch form, finBatch, appears further down
     * under its own operation name.
     */
    public static final class GetFinDataRequest extends TAFRequest<GetFinDataResponse> {

        private final HFinDataReq stReq;

        public GetFinDataRequest(Context context, String servantName, HFinDataReq req) {
            super(context, servantName, "getFinData");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetFinDataResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HFinDataRsp stRsp = packet.get("stRsp", new HFinDataRsp());
            return new GetFinDataResponse(_ret, stRsp);
        }
    }

    public static final class GetFileBatchResponse {
        public final int _ret;
        public final HFileBatchRsp stRsp;

        public GetFileBatchResponse(int ret, HFileBatchRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getFileBatch with HFileBatchReq. Its body HFileBatchRsp arrives as one object
     * for the whole batch.
     */
    public static final class GetFileBatchRequest extends TAFRequest<GetFileBatchResponse> {

        private final HFileBatchReq stReq;

        public GetFileBatchRequest(Context context, String servantName, HFileBatchReq req) {
            super(context, servantName, "getFileBatch");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetFileBatchResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HFileBatchRsp stRsp = packet.get("stRsp", new HFileBatchRsp());
            return new GetFileBatchResponse(_ret, stRsp);
        }
    }

    public static final class GetFileResponse {
        public final int _ret;
        public final HFileRsp stRsp;

        public GetFileResponse(int ret, HFileRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getFile, taking HFileReq. Any file content in the reply sits inside the HFileRsp
     * body read under stRsp.
     */
    public static final class GetFileRequest extends TAFRequest<GetFileResponse> {

        private final HFileReq stReq;

        public GetFileRequest(Context context, String servantName, HFileReq req) {
            super(context, servantName, "getFile");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetFileResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HFileRsp stRsp = packet.get("stRsp", new HFileRsp());
            return new GetFileResponse(_ret, stRsp);
        }
    }

    public static final class GetCWVerResponse {
        public final int _ret;
        public final HCWVerRsp stRsp;

        public GetCWVerResponse(int ret, HCWVerRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getCWVer, with HCWVerReq as the argument and HCWVerRsp as the body.
     */
    public static final class GetCWVerRequest extends TAFRequest<GetCWVerResponse> {

        private final HCWVerReq stReq;

        public GetCWVerRequest(Context context, String servantName, HCWVerReq req) {
            super(context, servantName, "getCWVer");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetCWVerResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HCWVerRsp stRsp = packet.get("stRsp", new HCWVerRsp());
            return new GetCWVerResponse(_ret, stRsp);
        }
    }

    public static final class GetCWDataResponse {
        public final int _ret;
        public final HCWDataRsp stRsp;

        public GetCWDataResponse(int ret, HCWDataRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getCWData with HCWDataReq. It pairs with getCWVer only by name; neither request
     * refers to the other.
     */
    public static final class GetCWDataRequest extends TAFRequest<GetCWDataResponse> {

        private final HCWDataReq stReq;

        public GetCWDataRequest(Context context, String servantName, HCWDataReq req) {
            super(context, servantName, "getCWData");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetCWDataResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HCWDataRsp stRsp = packet.get("stRsp", new HCWDataRsp());
            return new GetCWDataResponse(_ret, stRsp);
        }
    }

    public static final class GetCQCXInfoResponse {
        public final int _ret;
        public final HCQCXInfoRsp stRsp;

        public GetCQCXInfoResponse(int ret, HCQCXInfoRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getCQCXInfo, taking HCQCXInfoReq.
     */
    public static final class GetCQCXInfoRequest extends TAFRequest<GetCQCXInfoResponse> {

        private final HCQCXInfoReq stReq;

        public GetCQCXInfoRequest(Context context, String servantName, HCQCXInfoReq req) {
            super(context, servantName, "getCQCXInfo");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetCQCXInfoResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HCQCXInfoRsp stRsp = packet.get("stRsp", new HCQCXInfoRsp());
            return new GetCQCXInfoResponse(_ret, stRsp);
        }
    }

    public static final class GetCQCXResponse {
        public final int _ret;
        public final HCQCXRsp stRsp;

        public GetCQCXResponse(int ret, HCQCXRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for getCQCX with HCQCXReq. The operation string differs from getCQCXInfo only by the
     * missing Info suffix.
     */
    public static final class GetCQCXRequest extends TAFRequest<GetCQCXResponse> {

        private final HCQCXReq stReq;

        public GetCQCXRequest(Context context, String servantName, HCQCXReq req) {
            super(context, servantName, "getCQCX");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public GetCQCXResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HCQCXRsp stRsp = packet.get("stRsp", new HCQCXRsp());
            return new GetCQCXResponse(_ret, stRsp);
        }
    }

    public static final class FinBatchResponse {
        public final int _ret;
        public final HFinBatchRsp stRsp;

        public FinBatchResponse(int ret, HFinBatchRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for finBatch, taking HFinBatchReq and returning HFinBatchRsp.
     */
    public static final class FinBatchRequest extends TAFRequest<FinBatchResponse> {

        private final HFinBatchReq stReq;

        public FinBatchRequest(Context context, String servantName, HFinBatchReq req) {
            super(context, servantName, "finBatch");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public FinBatchResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HFinBatchRsp stRsp = packet.get("stRsp", new HFinBatchRsp());
            return new FinBatchResponse(_ret, stRsp);
        }
    }

    public static final class DxjlResponse {
        public final int _ret;
        public final HDxjlRsp stRsp;

        public DxjlResponse(int ret, HDxjlRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for dxjl with HDxjlReq as the argument and HDxjlRsp as the body.
     */
    public static final class DxjlRequest extends TAFRequest<DxjlResponse> {

        private final HDxjlReq stReq;

        public DxjlRequest(Context context, String servantName, HDxjlReq req) {
            super(context, servantName, "dxjl");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public DxjlResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HDxjlRsp stRsp = packet.get("stRsp", new HDxjlRsp());
            return new DxjlResponse(_ret, stRsp);
        }
    }

    /**
     * The only response class without a body field. It carries just the return code read by
     * CancelPushRequest.parseResponse.
     */
    public static final class CancelPushResponse {
        public final int _ret;

        public CancelPushResponse(int ret) {
            _ret = ret;
        }
    }

    public static final class CancelPushRequest extends TAFRequest<CancelPushResponse> {

        private final HCancelPushReq stReq;

        public CancelPushRequest(Context context, String servantName, HCancelPushReq req) {
            // The operation string is cancelPush. The request still sends its HCancelPushReq under
            // stReq, like every other request.
            super(context, servantName, "cancelPush");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public CancelPushResponse parseResponse(UniPacketAndroid packet) {
            // Reads only the empty-key entry and never reads stRsp, so any body the reply carries
            // is not read by this class.
            int _ret = packet.get("", 0);
            return new CancelPushResponse(_ret);
        }
    }

    public static final class BrokerQueueResponse {
        public final int _ret;
        public final HBrokerQueueRsp stRsp;

        public BrokerQueueResponse(int ret, HBrokerQueueRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for brokerQueue with HBrokerQueueReq and HBrokerQueueRsp.
     */
    public static final class BrokerQueueRequest extends TAFRequest<BrokerQueueResponse> {

        private final HBrokerQueueReq stReq;

        public BrokerQueueRequest(Context context, String servantName, HBrokerQueueReq req) {
            super(context, servantName, "brokerQueue");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public BrokerQueueResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HBrokerQueueRsp stRsp = packet.get("stRsp", new HBrokerQueueRsp());
            return new BrokerQueueResponse(_ret, stRsp);
        }
    }

    public static final class Block2StockResponse {
        public final int _ret;
        public final HBlock2StockRsp stRsp;

        public Block2StockResponse(int ret, HBlock2StockRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for block2Stock. It runs in the opposite direction by name to stock2Block above,
     * with its own HBlock2StockReq and HBlock2StockRsp types.
     */
    public static final class Block2StockRequest extends TAFRequest<Block2StockResponse> {

        private final HBlock2StockReq stReq;

        public Block2StockRequest(Context context, String servantName, HBlock2StockReq req) {
            super(context, servantName, "block2Stock");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public Block2StockResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HBlock2StockRsp stRsp = packet.get("stRsp", new HBlock2StockRsp());
            return new Block2StockResponse(_ret, stRsp);
        }
    }

    public static final class BkLedResponse {
        public final int _ret;
        public final HBKLedRsp stRsp;

        public BkLedResponse(int ret, HBKLedRsp rsp) {
            _ret = ret;
            stRsp = rsp;
        }
    }

    /**
     * Request for bkLed. Its types are spelled HBKLedReq and HBKLedRsp, with capital BK, while the
     * operation string is bkLed.
     */
    public static final class BkLedRequest extends TAFRequest<BkLedResponse> {

        private final HBKLedReq stReq;

        public BkLedRequest(Context context, String servantName, HBKLedReq req) {
            super(context, servantName, "bkLed");

            stReq = req;
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
            packet.put("stReq", stReq);
        }

        @Override
        public BkLedResponse parseResponse(UniPacketAndroid packet) {
            int _ret = packet.get("", 0);
            HBKLedRsp stRsp = packet.get("stRsp", new HBKLedRsp());
            return new BkLedResponse(_ret, stRsp);
        }
    }

    /**
     * Calls getApplicationContext on the given context, so a null context throws
     * NullPointerException here rather than later. The servant name is stored as given, with no
     * null or empty check.
     */
    public BasicHqAgent(Context context, String servantName) {
        // Converting to the application context here means every request built by the factory
        // methods receives that context, whatever kind of context the agent was built with.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    /**
     * Example: new BasicHqAgent(activity, S).newZhRankRequest(r) yields a ZhRankRequest whose base
     * was given the application context of activity, S and zhRank, with r held until buildRequest
     * puts it into the packet.
     */
    public ZhRankRequest newZhRankRequest(HZHRankReq req) {
        return new ZhRankRequest(mContext, mServantName, req);
    }

    public UserLoginRequest newUserLoginRequest(HUserLoginReq req) {
        return new UserLoginRequest(mContext, mServantName, req);
    }

    /**
     * Each factory method only forwards the agent's two fields and its argument to the matching
     * constructor. Adding an operation means adding a request class, a response class and a
     * factory method of this form.
     */
    public Type2StockSimpleRequest newType2StockSimpleRequest(HType2StockSimpleReq req) {
        return new Type2StockSimpleRequest(mContext, mServantName, req);
    }

    public Type2StockRequest newType2StockRequest(HType2StockReq req) {
        return new Type2StockRequest(mContext, mServantName, req);
    }

    public TransDataRequest newTransDataRequest(HTransDataReq req) {
        return new TransDataRequest(mContext, mServantName, req);
    }

    public TickDataRequest newTickDataRequest(HTickDataReq req) {
        return new TickDataRequest(mContext, mServantName, req);
    }

    public StockMFlowByDayRequest newStockMFlowByDayRequest(HMFlowByDayReq req) {
        return new StockMFlowByDayRequest(mContext, mServantName, req);
    }

    public StockMFlowBatchRequest newStockMFlowBatchRequest(HStockMFlowBatchReq req) {
        return new StockMFlowBatchRequest(mContext, mServantName, req);
    }

    public StockMFlowRequest newStockMFlowRequest(HStockMFlowReq req) {
        return new StockMFlowRequest(mContext, mServantName, req);
    }

    public StockHqRequest newStockHqRequest(HStockHqReq req) {
        return new StockHqRequest(mContext, mServantName, req);
    }

    public StockDictRequest newStockDictRequest(HStockDictReq req) {
        return new StockDictRequest(mContext, mServantName, req);
    }

    public StockDDZRequest newStockDDZRequest(HStockDDZReq req) {
        return new StockDDZRequest(mContext, mServantName, req);
    }

    /**
     * The parameter type is HDDERankReq, matching the field in StockDDERankRequest rather than the
     * factory method's name.
     */
    public StockDDERankRequest newStockDDERankRequest(HDDERankReq req) {
        return new StockDDERankRequest(mContext, mServantName, req);
    }

    public StockDDEBatchRequest newStockDDEBatchRequest(HStockDDEBatchReq req) {
        return new StockDDEBatchRequest(mContext, mServantName, req);
    }

    public StockBaseInfoRequest newStockBaseInfoRequest(HStockBaseInfoReq req) {
        return new StockBaseInfoRequest(mContext, mServantName, req);
    }

    public StockBaseBatchRequest newStockBaseBatchRequest(HStockBaseBatchReq req) {
        return new StockBaseBatchRequest(mContext, mServantName, req);
    }

    public StockAHListRequest newStockAHListRequest(HStockAHListReq req) {
        return new StockAHListRequest(mContext, mServantName, req);
    }

    public StockAHRequest newStockAHRequest(HStockAHReq req) {
        return new StockAHRequest(mContext, mServantName, req);
    }

    public Stock2IndustryRequest newStock2IndustryRequest(HStock2IndustryReq req) {
        return new Stock2IndustryRequest(mContext, mServantName, req);
    }

    public Stock2BlockRequest newStock2BlockRequest(HStock2BlockReq req) {
        return new Stock2BlockRequest(mContext, mServantName, req);
    }

    public SetCltInfoRequest newSetCltInfoRequest(HCltInfoReq req) {
        return new SetCltInfoRequest(mContext, mServantName, req);
    }

    public RtMinDataRequest newRtMinDataRequest(HRTMinDataReq req) {
        return new RtMinDataRequest(mContext, mServantName, req);
    }

    public RegStatusRequest newRegStatusRequest(HRegStatusReq req) {
        return new RegStatusRequest(mContext, mServantName, req);
    }

    public RegMarketInitRequest newRegMarketInitRequest(HRegMarketInitReq req) {
        return new RegMarketInitRequest(mContext, mServantName, req);
    }

    public RegKLineRequest newRegKLineRequest(HRegKLineReq req) {
        return new RegKLineRequest(mContext, mServantName, req);
    }

    public RegCodesRequest newRegCodesRequest(HRegCodesReq req) {
        return new RegCodesRequest(mContext, mServantName, req);
    }

    public RegCPTMinRequest newRegCPTMinRequest(HRegCPTMinReq req) {
        return new RegCPTMinRequest(mContext, mServantName, req);
    }

    public RadarQtRequest newRadarQtRequest(HRadarQtReq req) {
        return new RadarQtRequest(mContext, mServantName, req);
    }

    public RadarChgRequest newRadarChgRequest(HRadarChgReq req) {
        return new RadarChgRequest(mContext, mServantName, req);
    }

    public ProxyStatRequest newProxyStatRequest(HProxyStatReq req) {
        return new ProxyStatRequest(mContext, mServantName, req);
    }

    public ProxyRegRequest newProxyRegRequest(HProxyRegReq req) {
        return new ProxyRegRequest(mContext, mServantName, req);
    }

    public ProxyLoginRequest newProxyLoginRequest(HProxyLoginReq req) {
        return new ProxyLoginRequest(mContext, mServantName, req);
    }

    public PriceOrderRequest newPriceOrderRequest(HPriceOrderReq req) {
        return new PriceOrderRequest(mContext, mServantName, req);
    }

    public PriceAmountRequest newPriceAmountRequest(HPriceAmountReq req) {
        return new PriceAmountRequest(mContext, mServantName, req);
    }

    public OrderRecRequest newOrderRecRequest(HOrderRecReq req) {
        return new OrderRecRequest(mContext, mServantName, req);
    }

    public OrderQueueRequest newOrderQueueRequest(HOrderQueueReq req) {
        return new OrderQueueRequest(mContext, mServantName, req);
    }

    /**
     * Takes OptStockHqExReq, the argument type without the H prefix, to match the request class
     * above.
     */
    public OptStockHqExRequest newOptStockHqExRequest(OptStockHqExReq req) {
        return new OptStockHqExRequest(mContext, mServantName, req);
    }

    public OptStockHqRequest newOptStockHqRequest(HOptStockHqReq req) {
        return new OptStockHqRequest(mContext, mServantName, req);
    }

    /**
     * The parameter is HMFRankSimReq, the same spelling the request class stores.
     */
    public MfRankSimpRequest newMfRankSimpRequest(HMFRankSimReq req) {
        return new MfRankSimpRequest(mContext, mServantName, req);
    }

    public MfRankRequest newMfRankRequest(HMFlowRankReq req) {
        return new MfRankRequest(mContext, mServantName, req);
    }

    public MfByTradeRequest newMfByTradeRequest(HMFByTradeReq req) {
        return new MfByTradeRequest(mContext, mServantName, req);
    }

    public L2SzfyComRequest newL2SzfyComRequest(HSZFYComReq req) {
        return new L2SzfyComRequest(mContext, mServantName, req);
    }

    public L2SzfyRequest newL2SzfyRequest(HLV2SZFYReq req) {
        return new L2SzfyRequest(mContext, mServantName, req);
    }

    public L2MonitRequest newL2MonitRequest(HL2MonitReq req) {
        return new L2MonitRequest(mContext, mServantName, req);
    }

    public KLineDataByPeriodRequest newKLineDataByPeriodRequest(HKLineDataByPeriodReq req) {
        return new KLineDataByPeriodRequest(mContext, mServantName, req);
    }

    public KLineDataRequest newKLineDataRequest(HKLineDataReq req) {
        return new KLineDataRequest(mContext, mServantName, req);
    }

    public HotPlateHqRequest newHotPlateHqRequest(HHotPlateReq req) {
        return new HotPlateHqRequest(mContext, mServantName, req);
    }

    public HisTickRequest newHisTickRequest(HHisTickReq req) {
        return new HisTickRequest(mContext, mServantName, req);
    }

    public HisRtMinuteRequest newHisRtMinuteRequest(HHisMinuteReq req) {
        return new HisRtMinuteRequest(mContext, mServantName, req);
    }

    public HisMinBatchRequest newHisMinBatchRequest(HHisMinBatchReq req) {
        return new HisMinBatchRequest(mContext, mServantName, req);
    }

    public GetTradePeriodRequest newGetTradePeriodRequest(HTradePeriodReq req) {
        return new GetTradePeriodRequest(mContext, mServantName, req);
    }

    public GetQXInfoRequest newGetQXInfoRequest(HQXInfoReq req) {
        return new GetQXInfoRequest(mContext, mServantName, req);
    }

    public GetPeriodRequest newGetPeriodRequest(HPeriodReq req) {
        return new GetPeriodRequest(mContext, mServantName, req);
    }

    public GetNewStockPerformRequest newGetNewStockPerformRequest(HNewStockPerformReq req) {
        return new GetNewStockPerformRequest(mContext, mServantName, req);
    }

    public GetLTGChgRequest newGetLTGChgRequest(HLTGChgReq req) {
        return new GetLTGChgRequest(mContext, mServantName, req);
    }

    public GetIntervalRequest newGetIntervalRequest(HIntervalReq req) {
        return new GetIntervalRequest(mContext, mServantName, req);
    }

    public GetFinDataRequest newGetFinDataRequest(HFinDataReq req) {
        return new GetFinDataRequest(mContext, mServantName, req);
    }

    public GetFileBatchRequest newGetFileBatchRequest(HFileBatchReq req) {
        return new GetFileBatchRequest(mContext, mServantName, req);
    }

    public GetFileRequest newGetFileRequest(HFileReq req) {
        return new GetFileRequest(mContext, mServantName, req);
    }

    public GetCWVerRequest newGetCWVerRequest(HCWVerReq req) {
        return new GetCWVerRequest(mContext, mServantName, req);
    }

    public GetCWDataRequest newGetCWDataRequest(HCWDataReq req) {
        return new GetCWDataRequest(mContext, mServantName, req);
    }

    public GetCQCXInfoRequest newGetCQCXInfoRequest(HCQCXInfoReq req) {
        return new GetCQCXInfoRequest(mContext, mServantName, req);
    }

    public GetCQCXRequest newGetCQCXRequest(HCQCXReq req) {
        return new GetCQCXRequest(mContext, mServantName, req);
    }

    public FinBatchRequest newFinBatchRequest(HFinBatchReq req) {
        return new FinBatchRequest(mContext, mServantName, req);
    }

    public DxjlRequest newDxjlRequest(HDxjlReq req) {
        return new DxjlRequest(mContext, mServantName, req);
    }

    /**
     * Returns a request whose response carries only a return code, unlike the requests returned by
     * the other factory methods.
     */
    public CancelPushRequest newCancelPushRequest(HCancelPushReq req) {
        return new CancelPushRequest(mContext, mServantName, req);
    }

    public BrokerQueueRequest newBrokerQueueRequest(HBrokerQueueReq req) {
        return new BrokerQueueRequest(mContext, mServantName, req);
    }

    public Block2StockRequest newBlock2StockRequest(HBlock2StockReq req) {
        return new Block2StockRequest(mContext, mServantName, req);
    }

    /**
     * The last factory method. Like the others, it creates a new request on every call, so two
     * calls with the same req give two independent BkLedRequest objects holding the same argument
     * reference.
     */
    public BkLedRequest newBkLedRequest(HBKLedReq req) {
        return new BkLedRequest(mContext, mServantName, req);
    }
}
