/*
 * Sends an array of HMoneyFlow records as its only field, tag 1, and reads it back from the same
 * tag; a null vflow writes nothing.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SPushMFlowReq extends JceStruct {
    /**
     * A one-slot static template whose HMoneyFlow element tells read what each array entry is; it
     * is shared by all instances and never written.
     */
    static HMoneyFlow[] cache_vflow = new HMoneyFlow[1];
    public HMoneyFlow[] vflow = null;

    static {
        cache_vflow[0] = new HMoneyFlow();
    }

    public SPushMFlowReq() {
    }

    public SPushMFlowReq(HMoneyFlow[] vflow) {
        this.vflow = vflow;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        HMoneyFlow[] vflow = this.vflow;
        if (vflow != null) {
            jceOutputStream.write(vflow, 1);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The result is cast back to HMoneyFlow[] and assigned, replacing the previous array
        // reference.
        this.vflow = (HMoneyFlow[]) jceInputStream.read(cache_vflow, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }
}
