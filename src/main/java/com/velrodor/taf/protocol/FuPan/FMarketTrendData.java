/*
 * Bundles nine optional trend sub-structures, each at its own JCE tag from 0 (FIndexTrend) to 8
 * (FHitBoardTrend), and serialises them in tag order. Each member is encoded as a nested struct
 * through the same stream, so every sub-structure's own precision bracketing happens inside this
 * one. FMarketTrendRsp carries one of these at its tag 0.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FMarketTrendData extends JceStruct {
    /**
     * Each cache_ field is a static prototype of the matching sub-structure type. It is created
     * once in the static block and used only as the template argument to is.read.
     */
    static FIndexTrend cache_stIndex;
    public FIndexTrend stIndex = null;
    static FZDTrend cache_stZD;
    public FZDTrend stZD = null;
    static FZDFenBuTrend cache_stZDFenBu;
    public FZDFenBuTrend stZDFenBu = null;
    static FZTDTTrend cache_stZTDT;
    public FZTDTTrend stZTDT = null;
    static FZTProfitTrend cache_stZTProfit;
    public FZTProfitTrend stZTProfit = null;
    static FChgProfitTrend cache_stChgProfit;
    public FChgProfitTrend stChgProfit = null;
    static FOpenBoardTrend cache_stOpenBoard;
    public FOpenBoardTrend stOpenBoard = null;
    static FConBoardTrend cache_stConBoard;
    public FConBoardTrend stConBoard = null;
    static FHitBoardTrend cache_stHitBoard;
    public FHitBoardTrend stHitBoard = null;

    static {
        FMarketTrendData.cache_stIndex = new FIndexTrend();
        FMarketTrendData.cache_stZD = new FZDTrend();
        FMarketTrendData.cache_stZDFenBu = new FZDFenBuTrend();
        FMarketTrendData.cache_stZTDT = new FZTDTTrend();
        FMarketTrendData.cache_stZTProfit = new FZTProfitTrend();
        FMarketTrendData.cache_stChgProfit = new FChgProfitTrend();
        FMarketTrendData.cache_stOpenBoard = new FOpenBoardTrend();
        FMarketTrendData.cache_stConBoard = new FConBoardTrend();
        FMarketTrendData.cache_stHitBoard = new FHitBoardTrend();
    }

    public FMarketTrendData() {
        super();
    }

    public FMarketTrendData(final FIndexTrend stIndex, final FZDTrend stZD, final FZDFenBuTrend stZDFenBu, final FZTDTTrend stZTDT, final FZTProfitTrend stZTProfit, final FChgProfitTrend stChgProfit, final FOpenBoardTrend stOpenBoard, final FConBoardTrend stConBoard, final FHitBoardTrend stHitBoard) {
        super();
        this.stIndex = stIndex;
        this.stZD = stZD;
        this.stZDFenBu = stZDFenBu;
        this.stZTDT = stZTDT;
        this.stZTProfit = stZTProfit;
        this.stChgProfit = stChgProfit;
        this.stOpenBoard = stOpenBoard;
        this.stConBoard = stConBoard;
        this.stHitBoard = stHitBoard;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        // Null members are skipped, so a sender can fill only the trends it has, and the receiver
        // then sees those tags as missing.
        os.savePrecision(this._jce_double_precision_);
        // Tag numbers 0 to 8 form the wire layout shared with the peer. Renumbering or swapping
        // them would make each side decode a member as the wrong type.
        if (this.stIndex != null) {
            os.write(this.stIndex, 0);
        }
        if (this.stZD != null) {
            os.write(this.stZD, 1);
        }
        if (this.stZDFenBu != null) {
            os.write(this.stZDFenBu, 2);
        }
        if (this.stZTDT != null) {
            os.write(this.stZTDT, 3);
        }
        if (this.stZTProfit != null) {
            os.write(this.stZTProfit, 4);
        }
        if (this.stChgProfit != null) {
            os.write(this.stChgProfit, 5);
        }
        if (this.stOpenBoard != null) {
            os.write(this.stOpenBoard, 6);
        }
        if (this.stConBoard != null) {
            os.write(this.stConBoard, 7);
        }
        if (this.stHitBoard != null) {
            os.write(this.stHitBoard, 8);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream is) {
        // The reads mirror writeTo tag for tag, each one optional. An absent member takes whatever
        // is.read yields for a missing tag rather than causing a failure.
        is.saveResetPrecision();
        this.stIndex = (FIndexTrend)is.read(FMarketTrendData.cache_stIndex, 0, false);
        this.stZD = (FZDTrend)is.read(FMarketTrendData.cache_stZD, 1, false);
        this.stZDFenBu = (FZDFenBuTrend)is.read(FMarketTrendData.cache_stZDFenBu, 2, false);
        this.stZTDT = (FZTDTTrend)is.read(FMarketTrendData.cache_stZTDT, 3, false);
        this.stZTProfit = (FZTProfitTrend)is.read(FMarketTrendData.cache_stZTProfit, 4, false);
        this.stChgProfit = (FChgProfitTrend)is.read(FMarketTrendData.cache_stChgProfit, 5, false);
        this.stOpenBoard = (FOpenBoardTrend)is.read(FMarketTrendData.cache_stOpenBoard, 6, false);
        this.stConBoard = (FConBoardTrend)is.read(FMarketTrendData.cache_stConBoard, 7, false);
        this.stHitBoard = (FHitBoardTrend)is.read(FMarketTrendData.cache_stHitBoard, 8, false);
        // Stores the precision reported by the stream, so that a later writeTo of this same object
        // saves that value again.
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
