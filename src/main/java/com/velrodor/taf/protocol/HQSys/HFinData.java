/*
 * Holds one stock's financial figures as a flat JCE struct. writeTo emits all 36 fields in
 * declaration order under tags 0 to 35, and readFrom reads them back under the same tags, every
 * one optional. The tag numbers are the wire contract, so a new field needs a fresh tag added at
 * the end of both methods rather than a reused or shifted one; reordering the Java declarations
 * alone changes nothing on the wire. HFinBatchRsp and HFinDataRsp carry arrays of this type.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
单个股票财务数据
 *
 */
public final class HFinData extends JceStruct {

    /**
     * shtSetCode and sCode take tags 0 and 1. sCode is the only reference field in the class, so
     * it is the only field writeTo can skip, which happens when it is null.
     */
    public short shtSetCode = 0;
    public String sCode = "";
    public double dFlowStock = 0;
    public short shtAddr = 0;
    // 上市行业
    public short shtHy = 0;
    // 更新时间
    public long lNewDate = 0;
    // 上市时间
    public long lStartDate = 0;
    // 总股本（万）
    public double dTotalStock = 0;
    // 国家股
    public double dNatinalStock = 0;
    // 发起人股
    public double dFounderStock = 0;
    // B股
    public double dBStock = 0;
    // H股
    public double dHStock = 0;
    // 职工股
    public double dWorkerStock = 0;
    // 总资产
    public double dTotalValue = 0;
    // 固定负债
    public double dFixedValue = 0;
    // 流通资产
    public double dFlowValue = 0;
    // 无形资产
    public double dWxValue = 0;
    // 长期投资
    public double dLongValue = 0;
    // 流通负债
    public double dFlowLoad = 0;
    // 长期负债
    public double dLongLoad = 0;

    // 资本公积
    public double dCapitalValue = 0;
    // 股东权益
    public double dRightValue = 0;
    // 主营收入
    public double dMainValue = 0;
    // 主营利润
    public double dMainInterest = 0;
    // 其它利润
    public double dOtherInterest = 0;
    // 经营利润
    public double dBusInterest = 0;
    // 投资收益
    public double dInvestInterest = 0;
    // 补贴收入
    public double dBuTieValue = 0;
    // 营业外支出
    public double dOutValue = 0;
    // 亏损挂账
    public double dLoseAdjust = 0;
    // 利润总额
    public double dProfitValue = 0;
    // 税后利润
    public double dAfterTaxValue = 0;
    // 净利润
    public double dNetValue = 0;
    // 未分配利润
    public double dUnDistibuteValue = 0;
    // 调整每股净资产
    public double dAdjustValue = 0;
    // 年中调整比例
    public double dHalfYearFlag = 0;

    /**
     * Leaves every number at zero and sCode empty. Each numeric read in readFrom is passed the
     * current field value as its fallback, so these values also stand in for absent tags.
     */
    public HFinData() {
    }

    /**
     * Takes all 36 values positionally in tag order. With so many adjacent doubles, swapping two
     * arguments still compiles, so callers must match the parameter order exactly.
     */
    public HFinData(short shtSetCode, String sCode, double dFlowStock, short shtAddr, short shtHy, long lNewDate, long lStartDate, double dTotalStock,
            double dNatinalStock, double dFounderStock, double dBStock, double dHStock, double dWorkerStock, double dTotalValue, double dFixedValue,
            double dFlowValue, double dWxValue, double dLongValue, double dFlowLoad, double dLongLoad, double dCapitalValue, double dRightValue,
            double dMainValue, double dMainInterest, double dOtherInterest, double dBusInterest, double dInvestInterest, double dBuTieValue,
            double dOutValue, double dLoseAdjust, double dProfitValue, double dAfterTaxValue, double dNetValue, double dUnDistibuteValue, double dAdjustValue,
            double dHalfYearFlag) {
        this.shtSetCode = shtSetCode;
        this.sCode = sCode;
        this.dFlowStock = dFlowStock;
        this.shtAddr = shtAddr;
        this.shtHy = shtHy;
        this.lNewDate = lNewDate;
        this.lStartDate = lStartDate;
        this.dTotalStock = dTotalStock;
        this.dNatinalStock = dNatinalStock;
        this.dFounderStock = dFounderStock;
        this.dBStock = dBStock;
        this.dHStock = dHStock;
        this.dWorkerStock = dWorkerStock;
        this.dTotalValue = dTotalValue;
        this.dFixedValue = dFixedValue;
        this.dFlowValue = dFlowValue;
        this.dWxValue = dWxValue;
        this.dLongValue = dLongValue;
        this.dFlowLoad = dFlowLoad;
        this.dLongLoad = dLongLoad;
        this.dCapitalValue = dCapitalValue;
        this.dRightValue = dRightValue;
        this.dMainValue = dMainValue;
        this.dMainInterest = dMainInterest;
        this.dOtherInterest = dOtherInterest;
        this.dBusInterest = dBusInterest;
        this.dInvestInterest = dInvestInterest;
        this.dBuTieValue = dBuTieValue;
        this.dOutValue = dOutValue;
        this.dLoseAdjust = dLoseAdjust;
        this.dProfitValue = dProfitValue;
        this.dAfterTaxValue = dAfterTaxValue;
        this.dNetValue = dNetValue;
        this.dUnDistibuteValue = dUnDistibuteValue;
        this.dAdjustValue = dAdjustValue;
        this.dHalfYearFlag = dHalfYearFlag;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        // The write overload is chosen by the field's declared Java type: short here and for
        // shtAddr and shtHy, long for lNewDate and lStartDate, double elsewhere. Changing a
        // field's type therefore changes which encoder runs for that tag.
        os.write(shtSetCode, 0);

        // A null code leaves tag 1 out entirely, while the numeric fields are always written, even
        // when zero.
        if (sCode != null) {
            os.write(sCode, 1);
        }

        os.write(dFlowStock, 2);

        os.write(shtAddr, 3);

        os.write(shtHy, 4);

        os.write(lNewDate, 5);

        os.write(lStartDate, 6);

        // Tags 7 to 35 are all doubles written in one straight run; each tag is one more than the
        // one before it, matching the order of the commented fields above.
        os.write(dTotalStock, 7);

        os.write(dNatinalStock, 8);

        os.write(dFounderStock, 9);

        os.write(dBStock, 10);

        os.write(dHStock, 11);

        os.write(dWorkerStock, 12);

        os.write(dTotalValue, 13);

        os.write(dFixedValue, 14);

        os.write(dFlowValue, 15);

        os.write(dWxValue, 16);

        os.write(dLongValue, 17);

        os.write(dFlowLoad, 18);

        os.write(dLongLoad, 19);

        os.write(dCapitalValue, 20);

        os.write(dRightValue, 21);

        os.write(dMainValue, 22);

        os.write(dMainInterest, 23);

        os.write(dOtherInterest, 24);

        os.write(dBusInterest, 25);

        os.write(dInvestInterest, 26);

        os.write(dBuTieValue, 27);

        os.write(dOutValue, 28);

        os.write(dLoseAdjust, 29);

        os.write(dProfitValue, 30);

        os.write(dAfterTaxValue, 31);

        os.write(dNetValue, 32);

        os.write(dUnDistibuteValue, 33);

        os.write(dAdjustValue, 34);

        os.write(dHalfYearFlag, 35);

        // Closes the bracket opened by savePrecision at the start; writeTo has no early exit, so
        // every call reaches it.
        os.resumePrecision();
    }

    /**
     * Reads tags 0 to 35 in the same order writeTo wrote them. None is required, so a record from
     * a peer that sends fewer tags still loads, with the absent numeric fields keeping their
     * current values.
     */
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        shtSetCode = is.read(shtSetCode, 0, false);
        // Unlike the numeric reads, readString takes no fallback argument, so sCode is not given
        // its current value as a default.
        sCode = is.readString(1, false);
        dFlowStock = is.read(dFlowStock, 2, false);
        shtAddr = is.read(shtAddr, 3, false);
        shtHy = is.read(shtHy, 4, false);
        lNewDate = is.read(lNewDate, 5, false);
        lStartDate = is.read(lStartDate, 6, false);
        dTotalStock = is.read(dTotalStock, 7, false);
        dNatinalStock = is.read(dNatinalStock, 8, false);
        dFounderStock = is.read(dFounderStock, 9, false);
        dBStock = is.read(dBStock, 10, false);
        dHStock = is.read(dHStock, 11, false);
        dWorkerStock = is.read(dWorkerStock, 12, false);
        dTotalValue = is.read(dTotalValue, 13, false);
        dFixedValue = is.read(dFixedValue, 14, false);
        dFlowValue = is.read(dFlowValue, 15, false);
        dWxValue = is.read(dWxValue, 16, false);
        dLongValue = is.read(dLongValue, 17, false);
        dFlowLoad = is.read(dFlowLoad, 18, false);
        dLongLoad = is.read(dLongLoad, 19, false);
        dCapitalValue = is.read(dCapitalValue, 20, false);
        dRightValue = is.read(dRightValue, 21, false);
        dMainValue = is.read(dMainValue, 22, false);
        dMainInterest = is.read(dMainInterest, 23, false);
        dOtherInterest = is.read(dOtherInterest, 24, false);
        dBusInterest = is.read(dBusInterest, 25, false);
        dInvestInterest = is.read(dInvestInterest, 26, false);
        dBuTieValue = is.read(dBuTieValue, 27, false);
        dOutValue = is.read(dOutValue, 28, false);
        dLoseAdjust = is.read(dLoseAdjust, 29, false);
        dProfitValue = is.read(dProfitValue, 30, false);
        dAfterTaxValue = is.read(dAfterTaxValue, 31, false);
        dNetValue = is.read(dNetValue, 32, false);
        dUnDistibuteValue = is.read(dUnDistibuteValue, 33, false);
        dAdjustValue = is.read(dAdjustValue, 34, false);
        dHalfYearFlag = is.read(dHalfYearFlag, 35, false);
        // The precision the stream reports is stored back into the inherited field, so a later
        // writeTo on this object uses the value that was read.
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
