/*
 * Holds one flat record keyed by a market number and a code string, carrying two int dates, two
 * long values, a second string and thirty-nine double figures, and converts it to and from the
 * tagged JCE wire format. writeTo emits each field under a fixed numeric tag from 1 to 46, and
 * readFrom pulls the same tags back in the same ascending order, so the tag numbers, not the field
 * declaration order, define the layout. When reading, only tags 1 and 2 are marked required, and
 * every other numeric field falls back to the value it already holds. The all-arguments
 * constructor takes its parameters in that same tag order.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SCWData extends JceStruct {
    /**
     * The three fields without initializers here (lBGQ, lVer, shtMarket) are set to zero by both
     * constructors rather than at declaration.
     */
    public long lBGQ;
    public long lVer;
    public short shtMarket;
    /**
     * Every double starts at 0.0, so a freshly built instance that reads a stream missing an
     * optional tag keeps 0.0 for that figure.
     */
    public double dZGB = 0.0;
    public double dLTGB = 0.0;
    public double dBShare = 0.0;
    public double dHShare = 0.0;
    public double dPerCapitaHold = 0.0;
    public double dMGSY = 0.0;
    public double dMGJZC = 0.0;
    public double dTZMGJZC = 0.0;
    public double dMGGJJ = 0.0;
    public double dMGWFPLR = 0.0;
    public double dYYSRTB = 0.0;
    public double dJLRTB = 0.0;
    public double dJZCSYL = 0.0;
    public double dJLL = 0.0;
    public double dYYLRL = 0.0;
    public double dXSMLL = 0.0;
    public double dLDBL = 0.0;
    public double dZCFZBL = 0.0;
    public double dGDQYB = 0.0;
    public double dYYSR = 0.0;
    public double dYYCB = 0.0;
    public double dTZSY = 0.0;
    public double dYYLR = 0.0;
    public double dYYWSZ = 0.0;
    public double dLRZE = 0.0;
    public double dJLR = 0.0;
    public double dZZC = 0.0;
    public double dLDZC = 0.0;
    public double dGDZC = 0.0;
    public double dWXZC = 0.0;
    public double dCQGQTZ = 0.0;
    public double dZFZ = 0.0;
    public double dLDFZ = 0.0;
    public double dCQFZ = 0.0;
    public double dJZC = 0.0;
    public double dZBGJJ = 0.0;
    public double dWFPLR = 0.0;
    /**
     * This is the only string that writeTo guards with a null check, so a null sSSHY drops tag 43
     * from the stream while sCode is always written.
     */
    public String sSSHY = "";
    public double dFXJ = 0.0;
    public double dMGSYDT = 0.0;
    public String sCode = "";
    /**
     * Plain int values copied to and from tags 3 and 4 unchanged; no format is checked here.
     */
    public int iUpdateDate = 0;
    public int iIPODate = 0;

    /**
     * A no-argument instance is what a decoder fills through readFrom, and its fields keep their
     * zero or empty-string defaults until then.
     */
    public SCWData() {
        this.shtMarket = (short) 0;
        this.lBGQ = 0L;
        this.lVer = 0L;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Saves the precision setting from _jce_double_precision_ before any field is written, and
        // resumePrecision at the end must stay paired with it, so new writes belong between the
        // two calls.
        os.savePrecision(_jce_double_precision_);
        // Tags run from 1 to 46 in ascending order, and readFrom mirrors that order, so changing a
        // tag number here without the same change in readFrom breaks round-tripping.
        os.write(this.shtMarket, 1);
        os.write(this.sCode, 2);
        os.write(this.iUpdateDate, 3);
        os.write(this.iIPODate, 4);
        os.write(this.dZGB, 5);
        os.write(this.dLTGB, 6);
        os.write(this.dBShare, 7);
        os.write(this.dHShare, 8);
        os.write(this.dPerCapitaHold, 9);
        os.write(this.dMGSY, 10);
        os.write(this.dMGJZC, 11);
        os.write(this.dTZMGJZC, 12);
        os.write(this.dMGGJJ, 13);
        os.write(this.dMGWFPLR, 14);
        os.write(this.dYYSRTB, 15);
        os.write(this.dJLRTB, 16);
        os.write(this.dJZCSYL, 17);
        os.write(this.dJLL, 18);
        os.write(this.dYYLRL, 19);
        os.write(this.dXSMLL, 20);
        os.write(this.dLDBL, 21);
        os.write(this.dZCFZBL, 22);
        os.write(this.dGDQYB, 23);
        os.write(this.dYYSR, 24);
        os.write(this.dYYCB, 25);
        os.write(this.dTZSY, 26);
        os.write(this.dYYLR, 27);
        os.write(this.dYYWSZ, 28);
        os.write(this.dLRZE, 29);
        os.write(this.dJLR, 30);
        os.write(this.dZZC, 31);
        os.write(this.dLDZC, 32);
        os.write(this.dGDZC, 33);
        os.write(this.dWXZC, 34);
        os.write(this.dCQGQTZ, 35);
        os.write(this.dZFZ, 36);
        os.write(this.dLDFZ, 37);
        os.write(this.dCQFZ, 38);
        os.write(this.dJZC, 39);
        os.write(this.dZBGJJ, 40);
        os.write(this.dWFPLR, 41);
        // lBGQ and lVer sit among the doubles at tags 42 and 45 because placement follows the tag
        // numbers, not where the fields are declared.
        os.write(this.lBGQ, 42);
        // A null sSSHY is left out entirely, and since readFrom treats tag 43 as optional, the
        // record still decodes.
        if (this.sSSHY != null) {
            os.write(this.sSSHY, 43);
        }
        os.write(this.dFXJ, 44);
        os.write(this.lVer, 45);
        os.write(this.dMGSYDT, 46);
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The value returned by readResumePrecision at the end is stored back into
        // _jce_double_precision_, so a later writeTo on this instance saves that same setting.
        is.saveResetPrecision();
        // Only shtMarket and sCode are read as required (third argument true); all remaining tags
        // are optional.
        this.shtMarket = is.read(this.shtMarket, 1, true);
        this.sCode = is.readString(2, true);
        // For optional tags the current field value is passed in as the fallback. For example, a
        // stream holding only tags 1 and 2, read into a new instance, leaves iUpdateDate at 0 and
        // dZGB at 0.0, while an already filled instance keeps its old values for the absent tags.
        this.iUpdateDate = is.read(this.iUpdateDate, 3, false);
        this.iIPODate = is.read(this.iIPODate, 4, false);
        this.dZGB = is.read(this.dZGB, 5, false);
        this.dLTGB = is.read(this.dLTGB, 6, false);
        this.dBShare = is.read(this.dBShare, 7, false);
        this.dHShare = is.read(this.dHShare, 8, false);
        this.dPerCapitaHold = is.read(this.dPerCapitaHold, 9, false);
        this.dMGSY = is.read(this.dMGSY, 10, false);
        this.dMGJZC = is.read(this.dMGJZC, 11, false);
        this.dTZMGJZC = is.read(this.dTZMGJZC, 12, false);
        this.dMGGJJ = is.read(this.dMGGJJ, 13, false);
        this.dMGWFPLR = is.read(this.dMGWFPLR, 14, false);
        this.dYYSRTB = is.read(this.dYYSRTB, 15, false);
        this.dJLRTB = is.read(this.dJLRTB, 16, false);
        this.dJZCSYL = is.read(this.dJZCSYL, 17, false);
        this.dJLL = is.read(this.dJLL, 18, false);
        this.dYYLRL = is.read(this.dYYLRL, 19, false);
        this.dXSMLL = is.read(this.dXSMLL, 20, false);
        this.dLDBL = is.read(this.dLDBL, 21, false);
        this.dZCFZBL = is.read(this.dZCFZBL, 22, false);
        this.dGDQYB = is.read(this.dGDQYB, 23, false);
        this.dYYSR = is.read(this.dYYSR, 24, false);
        this.dYYCB = is.read(this.dYYCB, 25, false);
        this.dTZSY = is.read(this.dTZSY, 26, false);
        this.dYYLR = is.read(this.dYYLR, 27, false);
        this.dYYWSZ = is.read(this.dYYWSZ, 28, false);
        this.dLRZE = is.read(this.dLRZE, 29, false);
        this.dJLR = is.read(this.dJLR, 30, false);
        this.dZZC = is.read(this.dZZC, 31, false);
        this.dLDZC = is.read(this.dLDZC, 32, false);
        this.dGDZC = is.read(this.dGDZC, 33, false);
        this.dWXZC = is.read(this.dWXZC, 34, false);
        this.dCQGQTZ = is.read(this.dCQGQTZ, 35, false);
        this.dZFZ = is.read(this.dZFZ, 36, false);
        this.dLDFZ = is.read(this.dLDFZ, 37, false);
        this.dCQFZ = is.read(this.dCQFZ, 38, false);
        this.dJZC = is.read(this.dJZC, 39, false);
        this.dZBGJJ = is.read(this.dZBGJJ, 40, false);
        this.dWFPLR = is.read(this.dWFPLR, 41, false);
        this.lBGQ = is.read(this.lBGQ, 42, false);
        this.sSSHY = is.readString(43, false);
        this.dFXJ = is.read(this.dFXJ, 44, false);
        this.lVer = is.read(this.lVer, 45, false);
        this.dMGSYDT = is.read(this.dMGSYDT, 46, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    /**
     * Parameters follow tag order, from shtMarket at 1 through dMGSYDT at 46, so lBGQ is the 42nd
     * argument and sSSHY the 43rd. Because 39 of the 46 parameters are double, swapping two of
     * those still compiles.
     */
    public SCWData(short shtMarket, String sCode, int iUpdateDate, int iIPODate, double dZGB, double dLTGB, double dBShare, double dHShare, double dPerCapitaHold, double dMGSY, double dMGJZC, double dTZMGJZC, double dMGGJJ, double dMGWFPLR, double dYYSRTB, double dJLRTB, double dJZCSYL, double dJLL, double dYYLRL, double dXSMLL, double dLDBL, double dZCFZBL, double dGDQYB, double dYYSR, double dYYCB, double dTZSY, double dYYLR, double dYYWSZ, double dLRZE, double dJLR, double dZZC, double dLDZC, double dGDZC, double dWXZC, double dCQGQTZ, double dZFZ, double dLDFZ, double dCQFZ, double dJZC, double dZBGJJ, double dWFPLR, long lBGQ, String sSSHY, double dFXJ, long lVer, double dMGSYDT) {
        // This zeroing of shtMarket, lBGQ and lVer is overwritten by the arguments a few lines
        // below.
        this.shtMarket = (short) 0;
        this.lBGQ = 0L;
        this.lVer = 0L;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.iUpdateDate = iUpdateDate;
        this.iIPODate = iIPODate;
        this.dZGB = dZGB;
        this.dLTGB = dLTGB;
        this.dBShare = dBShare;
        this.dHShare = dHShare;
        this.dPerCapitaHold = dPerCapitaHold;
        this.dMGSY = dMGSY;
        this.dMGJZC = dMGJZC;
        this.dTZMGJZC = dTZMGJZC;
        this.dMGGJJ = dMGGJJ;
        this.dMGWFPLR = dMGWFPLR;
        this.dYYSRTB = dYYSRTB;
        this.dJLRTB = dJLRTB;
        this.dJZCSYL = dJZCSYL;
        this.dJLL = dJLL;
        this.dYYLRL = dYYLRL;
        this.dXSMLL = dXSMLL;
        this.dLDBL = dLDBL;
        this.dZCFZBL = dZCFZBL;
        this.dGDQYB = dGDQYB;
        this.dYYSR = dYYSR;
        this.dYYCB = dYYCB;
        this.dTZSY = dTZSY;
        this.dYYLR = dYYLR;
        this.dYYWSZ = dYYWSZ;
        this.dLRZE = dLRZE;
        this.dJLR = dJLR;
        this.dZZC = dZZC;
        this.dLDZC = dLDZC;
        this.dGDZC = dGDZC;
        this.dWXZC = dWXZC;
        this.dCQGQTZ = dCQGQTZ;
        this.dZFZ = dZFZ;
        this.dLDFZ = dLDFZ;
        this.dCQFZ = dCQFZ;
        this.dJZC = dJZC;
        this.dZBGJJ = dZBGJJ;
        this.dWFPLR = dWFPLR;
        this.lBGQ = lBGQ;
        this.sSSHY = sSSHY;
        this.dFXJ = dFXJ;
        this.lVer = lVer;
        this.dMGSYDT = dMGSYDT;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
