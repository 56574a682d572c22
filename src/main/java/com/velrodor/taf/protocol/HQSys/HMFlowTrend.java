/*
 * Money-flow breakdown for one time window: main and retail inflows plus super-large, large,
 * middle and small order inflows, each paired with its share. All twelve values are doubles
 * written in order at tags 1 to 12, and readFrom reads them back at the same tags, every one
 * optional. The struct has no nested types or caches, and HMFlowRank embeds one per window.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * MFlowTrend
 *
 */
public final class HMFlowTrend extends JceStruct {
    /**
     * 主力流入(已加上超大单的流入)
     */
    public double fMainMoneyInflow = 0.0;
    /**
     * 主力流入占比
     */
    public double fMainMoneyRatio = 0.0;
    /**
     * 散户流入
     */
    public double fRetailMoneyInflow = 0.0;
    /**
     * 散户流入占比
     */
    public double fRetailMoneyRatio = 0.0;
    /**
     * 超大单流入
     */
    public double fSuperLargeInflow = 0.0;
    /**
     * 超大单流入占比
     */
    public double fSuperLargeRatio = 0.0;
    /**
     * 大单流入
     */
    public double fLargeInflow = 0.0;
    /**
     * 大单流入占比
     */
    public double fLargeRatio = 0.0;
    /**
     * 中单流入
     */
    public double fMiddleInflow = 0.0;
    /**
     * 中单流入占比
     */
    public double fMiddleRatio = 0.0;
    /**
     * 小单流入
     */
    public double fSmallInflow = 0.0;
    /**
     * 小单流入占比
     */
    public double fSmallRatio = 0.0;

    public HMFlowTrend() {
    }

    /**
     * Arguments follow tag order, each inflow followed by its ratio, so swapping two adjacent
     * arguments silently swaps an amount with its share.
     */
    public HMFlowTrend(double fMainMoneyInflow, double fMainMoneyRatio, double fRetailMoneyInflow, double fRetailMoneyRatio, double fSuperLargeInflow, double fSuperLargeRatio, double fLargeInflow, double fLargeRatio, double fMiddleInflow, double fMiddleRatio, double fSmallInflow, double fSmallRatio) {
        this.fMainMoneyInflow = fMainMoneyInflow;
        this.fMainMoneyRatio = fMainMoneyRatio;
        this.fRetailMoneyInflow = fRetailMoneyInflow;
        this.fRetailMoneyRatio = fRetailMoneyRatio;
        this.fSuperLargeInflow = fSuperLargeInflow;
        this.fSuperLargeRatio = fSuperLargeRatio;
        this.fLargeInflow = fLargeInflow;
        this.fLargeRatio = fLargeRatio;
        this.fMiddleInflow = fMiddleInflow;
        this.fMiddleRatio = fMiddleRatio;
        this.fSmallInflow = fSmallInflow;
        this.fSmallRatio = fSmallRatio;
    }

    public void writeTo(JceOutputStream _os) {
        // savePrecision before the first field and resumePrecision after the last bracket all the
        // double writes; any new field must be written between them.
        _os.savePrecision(_jce_double_precision_);
        _os.write(fMainMoneyInflow, 1);
        _os.write(fMainMoneyRatio, 2);
        _os.write(fRetailMoneyInflow, 3);
        _os.write(fRetailMoneyRatio, 4);
        _os.write(fSuperLargeInflow, 5);
        _os.write(fSuperLargeRatio, 6);
        _os.write(fLargeInflow, 7);
        _os.write(fLargeRatio, 8);
        _os.write(fMiddleInflow, 9);
        _os.write(fMiddleRatio, 10);
        _os.write(fSmallInflow, 11);
        _os.write(fSmallRatio, 12);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        // saveResetPrecision opens the read and readResumePrecision closes it, and the value it
        // returns becomes this struct's _jce_double_precision_, which a later writeTo passes to
        // savePrecision.
        _is.saveResetPrecision();
        // A missing tag keeps the current value, so a peer that only sends tags 1 and 2 leaves the
        // order-size figures at 0.0.
        fMainMoneyInflow = _is.read(fMainMoneyInflow, 1, false);
        fMainMoneyRatio = _is.read(fMainMoneyRatio, 2, false);
        fRetailMoneyInflow = _is.read(fRetailMoneyInflow, 3, false);
        fRetailMoneyRatio = _is.read(fRetailMoneyRatio, 4, false);
        fSuperLargeInflow = _is.read(fSuperLargeInflow, 5, false);
        fSuperLargeRatio = _is.read(fSuperLargeRatio, 6, false);
        fLargeInflow = _is.read(fLargeInflow, 7, false);
        fLargeRatio = _is.read(fLargeRatio, 8, false);
        fMiddleInflow = _is.read(fMiddleInflow, 9, false);
        fMiddleRatio = _is.read(fMiddleRatio, 10, false);
        fSmallInflow = _is.read(fSmallInflow, 11, false);
        fSmallRatio = _is.read(fSmallRatio, 12, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
