/*
 * Wraps one map from string keys to UserOpInfo values and writes it to, or reads it from, a JCE
 * stream under tag 0; a null map is left out of the output.
 */
package com.velrodor.taf.protocol.NewsRecom;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UserOpsVal extends JceStruct {

    /**
     * One-entry sample map with an empty-string key and a default UserOpInfo, built once and
     * shared by every instance, handed to the reader so the tag 0 map gets its key and value
     * types.
     */
    static Map<String, UserOpInfo> cache_newsOp = new HashMap<String, UserOpInfo>();

    static {
        cache_newsOp.put("", new UserOpInfo());
    }

    public Map<String, UserOpInfo> newsOp = null;

    public UserOpsVal() {

    }

    public UserOpsVal(Map<String, UserOpInfo> newsOp) {
        this.newsOp = newsOp;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        if (null != this.newsOp) {
            jos.write(this.newsOp, 0);
        }
        jos.resumePrecision();
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        this.newsOp = (Map<String, UserOpInfo>)jis.read(cache_newsOp, 0, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
