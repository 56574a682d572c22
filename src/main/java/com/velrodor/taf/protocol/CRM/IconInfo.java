/*
 * Describes an icon entry of four strings (link URL, image URL, name and mark URL) encoded as JCE
 * tags 0 to 3 in that order. Each string is written only when non-null and read as optional.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class IconInfo extends JceStruct {
    public String sLinkUrl = "";
    public String sImgUrl = "";
    public String sName = "";
    public String sMarkUrl = "";

    public IconInfo() {
    }

    public IconInfo(String sLinkUrl, String sImgUrl, String sName, String sMarkUrl) {
        this.sLinkUrl = sLinkUrl;
        this.sImgUrl = sImgUrl;
        this.sName = sName;
        this.sMarkUrl = sMarkUrl;
    }

    /**
     * Constructor argument order, field order and tag order all match: sLinkUrl 0, sImgUrl 1,
     * sName 2, sMarkUrl 3. If a tag number changes here, it must change in readFrom too, or the
     * fields are read from the wrong tags.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        if (this.sLinkUrl != null) {
            _os.write(this.sLinkUrl, 0);
        }
        if (this.sImgUrl != null) {
            _os.write(this.sImgUrl, 1);
        }
        if (this.sName != null) {
            _os.write(this.sName, 2);
        }
        if (this.sMarkUrl != null) {
            _os.write(this.sMarkUrl, 3);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.sLinkUrl = _is.readString(0, false);
        this.sImgUrl = _is.readString(1, false);
        this.sName = _is.readString(2, false);
        this.sMarkUrl = _is.readString(3, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
