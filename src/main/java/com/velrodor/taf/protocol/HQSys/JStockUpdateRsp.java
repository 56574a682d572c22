/*
 * Response message wrapping an array of JStockUpdate records under JCE tag 1. writeTo skips the
 * array when it is null, and readFrom decodes it using a static one-element prototype.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class JStockUpdateRsp extends JceStruct {
    public JStockUpdate[] vStockUp = null;

    /**
     * The default JStockUpdate in this prototype gives the reader the element type for tag 1; the
     * array is static and shared by every instance.
     */
    static JStockUpdate[] cache_vStockUp = new JStockUpdate[1];
    static {
        cache_vStockUp[0] = new JStockUpdate();
    }
    public JStockUpdateRsp() {
    }

    public JStockUpdateRsp(JStockUpdate[] vStockUp) {
        this.vStockUp = vStockUp;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.vStockUp) {
            _os.write(this.vStockUp, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vStockUp = (JStockUpdate[]) _is.read(cache_vStockUp, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {}

}
