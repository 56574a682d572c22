/*
 * Holds two string-keyed maps and serialises them as JCE tags 1 and 2: stockIndex with Long
 * values, and stockInfo with JStockUpdate values. Reading depends on the static prototype maps,
 * which tell the stream which key and value types to build. The decoded JStockUpdate values carry
 * their own nested arrays of pinyin and JStockUsedName entries.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class JStockUpIndex extends JceStruct {
    public Map<String, Long> stockIndex = null;
    public Map<String, JStockUpdate> stockInfo = null;

    /**
     * Prototype map with a single "" to 0 entry, used as the type template for tag 1 and shared by
     * all instances.
     */
    static Map<String, Long> cache_stockIndex = new HashMap<String, Long>();
    static {
        Long defaultIndex = (long)0;
        cache_stockIndex.put("", defaultIndex);
    }
    /**
     * Same role for tag 2; its default JStockUpdate value tells the reader which value type to
     * construct.
     */
    static Map<String, JStockUpdate> cache_stockInfo = new HashMap<String, JStockUpdate>();
    static {
        JStockUpdate defaultInfo = new JStockUpdate();
        cache_stockInfo.put("", defaultInfo);
    }
    public JStockUpIndex() {
    }

    public JStockUpIndex(Map<String, Long> stockIndex, Map<String, JStockUpdate> stockInfo) {
        this.stockIndex = stockIndex;
        this.stockInfo = stockInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Each map is written only when non-null, so an instance built with the no-argument
        // constructor writes neither tag.
        if (null != this.stockIndex) {
            _os.write(this.stockIndex, 1);
        }
        if (null != this.stockInfo) {
            _os.write(this.stockInfo, 2);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stockIndex = (Map<String, Long>) _is.read(cache_stockIndex, 1, false);
        this.stockInfo = (Map<String, JStockUpdate>) _is.read(cache_stockInfo, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {}

}
