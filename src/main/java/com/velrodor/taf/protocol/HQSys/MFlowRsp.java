/*
 * Response holding an array of HMoneyFlow records at tag 0 and a tradeDate string at tag 1, moved
 * through the JCE tagged stream.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class MFlowRsp extends JceStruct {
    public HMoneyFlow[] vMFlowList = null;
    public String tradeDate = "";

    /**
     * Static prototype with one default HMoneyFlow, so the reader knows the element type to build
     * for tag 0.
     */
    static HMoneyFlow[] cache_vMFlowList = new HMoneyFlow[1];
    static {
        cache_vMFlowList[0] = new HMoneyFlow();
    }
    public MFlowRsp() {
    }

    public MFlowRsp(HMoneyFlow[] vMFlowList, String tradeDate) {
        this.vMFlowList = vMFlowList;
        this.tradeDate = tradeDate;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Tags here start at 0 rather than 1. A null list or date is left out, so a default
        // instance writes only tag 1, carrying an empty date.
        if (null != this.vMFlowList) {
            _os.write(this.vMFlowList, 0);
        }
        if (null != this.tradeDate) {
            _os.write(this.tradeDate, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vMFlowList = (HMoneyFlow[]) _is.read(cache_vMFlowList, 0, false);
        this.tradeDate = _is.readString(1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {}

}
