/*
 * Wraps a single invite count as JCE tag 0, which is always written and read as optional.
 * GetUserInviteUserCountRsp decodes this struct at its tag 2.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetUserInviteUserCountData extends JceStruct
{
    public int count = 0;
    
    public GetUserInviteUserCountData() {
    }
    
    public GetUserInviteUserCountData(int count) {
        this.count = count;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.count, 0);
        
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // The field's current value is passed in, which selects the int overload of read; 0 is the
        // initial value.
        this.count = _is.read(this.count, 0, false);
        
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
