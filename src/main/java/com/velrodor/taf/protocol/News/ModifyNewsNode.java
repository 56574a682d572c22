/*
 * Carries a NewsServerNode at tag 0, two ints and a long at tags 1 to 3, two StockInfo arrays at
 * tags 4 and 5, two TagInfo arrays at tags 6 and 7, an int array at tag 8 and a boolean at tag 9,
 * all for JCE encoding. writeTo and readFrom walk the tags in the same ascending order. Null
 * arrays are skipped on write and read as optional, and each array read is given a one-element
 * static cache of its element type.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ModifyNewsNode extends JceStruct {

    static NewsServerNode cache_allInfo = new NewsServerNode();
    /**
     * Each static block below fills one cache array with a single fresh element, so every cache is
     * ready before the first readFrom.
     */
    static StockInfo[] cache_vDelStockList = new StockInfo[1];

    static {
        ((StockInfo[]) cache_vDelStockList)[0] = new StockInfo();
    }

    static StockInfo[] cache_vAddStockList;

    static {
        cache_vAddStockList = new StockInfo[1];
        ((StockInfo[]) cache_vAddStockList)[0] = new StockInfo();
    }

    static TagInfo[] cache_vDelTagList;

    static {
        cache_vDelTagList = new TagInfo[1];
        ((TagInfo[]) cache_vDelTagList)[0] = new TagInfo();
    }

    static TagInfo[] cache_vAddTagList;

    static {
        cache_vAddTagList = new TagInfo[1];
        ((TagInfo[]) cache_vAddTagList)[0] = new TagInfo();
    }

    static int[] cache_vModifyKeyList;

    static {
        cache_vModifyKeyList = new int[1];
        ((int[]) cache_vModifyKeyList)[0] = 0;
    }

    public NewsServerNode allInfo = null;

    public int operateType = 0;

    public int listType = 0;

    public long insertTime = 0;

    public StockInfo[] vDelStockList = null;

    public StockInfo[] vAddStockList = null;

    public TagInfo[] vDelTagList = null;

    public TagInfo[] vAddTagList = null;

    public int[] vModifyKeyList = null;

    /**
     * Starts true, unlike the other fields, which start at 0 or null; the default constructor
     * leaves it true.
     */
    public boolean hasAnyBaseChange = true;

    public ModifyNewsNode() {
    }

    /**
     * Stores each argument as given; the arrays are kept by reference, so later changes by the
     * caller appear in what writeTo emits.
     */
    public ModifyNewsNode(NewsServerNode allInfo, int operateType, int listType, long insertTime, StockInfo[] vDelStockList, StockInfo[] vAddStockList, TagInfo[] vDelTagList, TagInfo[] vAddTagList, int[] vModifyKeyList, boolean hasAnyBaseChange) {
        this.allInfo = allInfo;

        this.operateType = operateType;

        this.listType = listType;

        this.insertTime = insertTime;

        this.vDelStockList = vDelStockList;

        this.vAddStockList = vAddStockList;

        this.vDelTagList = vDelTagList;

        this.vAddTagList = vAddTagList;

        this.vModifyKeyList = vModifyKeyList;

        this.hasAnyBaseChange = hasAnyBaseChange;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(allInfo, 0);
        _os.write(operateType, 1);
        _os.write(listType, 2);
        _os.write(insertTime, 3);
        if (null != vDelStockList) {
            _os.write(vDelStockList, 4);
        }
        if (null != vAddStockList) {
            _os.write(vAddStockList, 5);
        }
        if (null != vDelTagList) {
            _os.write(vDelTagList, 6);
        }
        if (null != vAddTagList) {
            _os.write(vAddTagList, 7);
        }
        if (null != vModifyKeyList) {
            _os.write(vModifyKeyList, 8);
        }
        // Written on every call, while readFrom treats tag 9 as optional and passes the field's
        // current value as the first argument.
        _os.write(hasAnyBaseChange, 9);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        allInfo = (NewsServerNode) _is.read(cache_allInfo, 0, true);
        // Tags 1 to 3 are read as required and written without null checks, since primitives
        // cannot be null.
        operateType = _is.read(operateType, 1, true);
        listType = _is.read(listType, 2, true);
        insertTime = _is.read(insertTime, 3, true);
        vDelStockList = (StockInfo[]) _is.read(cache_vDelStockList, 4, false);
        vAddStockList = (StockInfo[]) _is.read(cache_vAddStockList, 5, false);
        vDelTagList = (TagInfo[]) _is.read(cache_vDelTagList, 6, false);
        vAddTagList = (TagInfo[]) _is.read(cache_vAddTagList, 7, false);
        vModifyKeyList = (int[]) _is.read(cache_vModifyKeyList, 8, false);
        hasAnyBaseChange = _is.read(hasAnyBaseChange, 9, false);
        // Stores the value that readResumePrecision returns, closing the saveResetPrecision call
        // at the top of readFrom.
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
