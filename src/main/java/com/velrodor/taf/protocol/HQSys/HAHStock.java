/*
 * Pairs two HAHItem rows with a double. The double is encoded at tag 1 and the two items at tags 2
 * and 3; either item is left out on write when it is null and is read back as an optional tag. Tag
 * 0 is unused.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HAHStock extends JceStruct{
    /**
     * Two separate static templates, one per tag, shared by all HAHStock instances and passed to
     * _is.read when decoding tags 2 and 3.
     */
    static HAHItem cache_stAItem = new HAHItem();
    static HAHItem cache_stHItem = new HAHItem();

    public double fPremiumRate = 0.0d;

    public HAHItem stAItem = null;

    public HAHItem stHItem = null;

    public HAHStock() {
    }

    public HAHStock(double fPremiumRate, HAHItem stAItem, HAHItem stHItem) {
        this.fPremiumRate = fPremiumRate;
        this.stAItem = stAItem;
        this.stHItem = stHItem;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // The double at tag 1 is always written, even at its default of 0.0.
        _os.write(this.fPremiumRate, 1);
        if (null != this.stAItem) {
            _os.write(this.stAItem, 2);
        }
        if (null != this.stHItem) {
            _os.write(this.stHItem, 3);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.fPremiumRate = _is.read(this.fPremiumRate, 1, false);
        // Each item is decoded with its own template and cast back to HAHItem.
        this.stAItem = (HAHItem) _is.read(cache_stAItem, 2, false);
        this.stHItem = (HAHItem) _is.read(cache_stHItem, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
