package com.velrodor.taf.protocol.IC;

import java.io.Serializable;

/**
 * 板块价量统计证券查询的类型
 *
 */
public final class BLOCKCHANGE_TYPE implements Serializable {
    /** 
     * 全部
     **/
    public static final int _E_TYPE_BKALL = 0;
    /** 
     * 板块上涨
     **/
    public static final int _E_TYPE_BKUP = 1;
    /** 
     * 板块下跌
     **/
    public static final int _E_TYPE_BKDOWN = 2;
    /** 
     * 快速拉升板块
     **/
    public static final int _E_TYPE_BKRAPIDLYUP = 3;
    /** 
     * 快速回撤板块
     **/
    public static final int _E_TYPE_BKQUICKLYBACKUP = 4;
    /** 
     * 快速下跌板块
     **/
    public static final int _E_TYPE_BKQUICKLYDOWN = 5;

}
