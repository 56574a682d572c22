/*
 * Sends an image to a server OCR service and hands the parsed reply back to the caller.
 * requestOCRData packs the image bytes, name and device identity fields into an OCRReq, enqueues
 * it through CommOCRAgent, and builds a fresh MarketOCRData inside the TAF callback. A successful
 * response sets retCode to 0. A reply whose own eType is the stock type fills stockInfoList; any
 * other reply fills commContent. The result is then passed to the caller's Callback through
 * UPThreadUtil.callbackToMain.
 */
package com.velrodor.market.ocr;

import android.content.Context;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPThreadUtil;
import com.velrodor.taf.TAFManager;
import com.velrodor.taf.network.TAFCallback;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.Comm.BaseInfo;
import com.velrodor.taf.protocol.Comm.CommOCRAgent;
import com.velrodor.taf.protocol.Comm.OCRReq;
import com.velrodor.taf.protocol.Comm.PicInfo;
import com.velrodor.taf.protocol.Comm.StockInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * OCR的辅助类
 *
 */
public class MarketOCRData {

    /**
     * Values are compared against the eType of the reply to decide which part of it to parse: 0
     * for plain recognized text, 1 for recognized stocks.
     */
    public static class OCRType {

        public static int OCR_TYPE_COMM = 0;
        public static int OCR_TYPE_STOCK = 1;
    }

    /**
     * One recognized stock. The empty defaults are overwritten from the server's StockInfo, so
     * these fields hold whatever the reply carried.
     */
    public static class OCRStockInfo {
        public int setCode = 0;
        public String code = "";
        public String name = "";
    }

    public int type;
    public String commContent;
    public List<OCRStockInfo> stockInfoList;
    /**
     * Stays -1 unless the response is successful. A value of 0 only means the call succeeded; the
     * content fields may still be null.
     */
    public int retCode = -1;

    public interface Callback {
        void onResponse(MarketOCRData data);
    }

    /**
     * OCR识个股
     *
     * @param context  上下文
     * @param type     0普通图片内容 1有效股票
     * @param picName  图片名称
     * @param contents 需要处理的图片内容
     * @param callback 回调
     */
    public static void requestOCRData(final Context context, final int type, final String picName, final byte[] contents, final Callback callback) {
        // 请求数据
        OCRReq ocrReq = new OCRReq();
        // The requested type goes to the server as-is, but parsing below follows the eType the
        // reply reports, not this argument.
        ocrReq.eType = type;

        BaseInfo baseInfo = new BaseInfo();
        baseInfo.sGuid = TAFManager.getGUIDString(context);
        baseInfo.sXua = TAFManager.getXUA(context);
        baseInfo.sImei = UPAndroidUtil.getDeviceId(context);
        ocrReq.stInfo = baseInfo;

        PicInfo picInfo = new PicInfo();
        picInfo.eFileType = 1;
        picInfo.vtContent = contents;
        picInfo.sPicName = picName;
        ocrReq.stContent = picInfo;

        CommOCRAgent pAgent = new CommOCRAgent(context, "");
        TAFRequest<CommOCRAgent.AnalyResponse> tafRequest = pAgent.newAnalyRequest(ocrReq);
        tafRequest.enqueue(new TAFCallback<CommOCRAgent.AnalyResponse>() {
            @Override
            public void onResponse(TAFRequest<CommOCRAgent.AnalyResponse> request, TAFResponse<CommOCRAgent.AnalyResponse> response) {
                final MarketOCRData resultData = new MarketOCRData();

                // On an unsuccessful response, resultData keeps retCode -1 and null content, yet
                // the callback below still runs.
                if (response.isSuccessful()) {
                    resultData.retCode = 0;

                    if (response.result != null && response.result.rsp != null) {
                        // For example, a reply with eType 1 yields stockInfoList, while a reply
                        // with 0 or any other value yields commContent.
                        if (response.result.rsp.eType == OCRType.OCR_TYPE_STOCK) {
                            // 股票/基金返回
                            if (response.result.rsp.stockOCRRsp != null && response.result.rsp.stockOCRRsp.vtStks != null) {
                                //解析返回值
                                List<OCRStockInfo> localStocksInfo = new ArrayList<>();
                                // Copies each server StockInfo into a new OCRStockInfo in the
                                // order the server sent them.
                                for (StockInfo info : response.result.rsp.stockOCRRsp.vtStks) {
                                    OCRStockInfo stockInfo = new OCRStockInfo();
                                    stockInfo.setCode = info.iMartType;
                                    stockInfo.code = info.sStkCode;
                                    stockInfo.name = info.sStkName;

                                    localStocksInfo.add(stockInfo);
                                }
                                resultData.stockInfoList = localStocksInfo;
                            }
                        } else {
                            // 普通内容返回
                            if (response.result.rsp.commOCRRsp != null) {
                                resultData.commContent = response.result.rsp.commOCRRsp.sContent;
                            }
                        }
                    }
                }

                // resultData is final so the Runnable can capture it. The caller's callback runs
                // through callbackToMain rather than directly on the thread TAF uses.
                UPThreadUtil.callbackToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(resultData);
                    }
                });
            }
        });
    }
}
