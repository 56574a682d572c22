/*
 * Fourteen int constants with the prefix _ERT_; thirteen of them fill 0 through 12 without gaps
 * and are declared out of numeric order.
 */
package com.velrodor.taf.protocol.News;

import java.io.Serializable;

public final class E_Reqkey_Type implements Serializable {
    public static final int _ERT_DEEP_RESEARCH = 2;
    public static final int _ERT_AREA = 7;
    public static final int _ERT_CHOICE_TYPE = 11;
    public static final int _ERT_CONCERN = 6;
    public static final int _ERT_FUND = 8;
    public static final int _ERT_FUTURE = 9;
    public static final int _ERT_INDUSTRY = 5;
    /**
     * 50 stands well apart from the run 0 to 12; values 13 to 49 are unused.
     */
    public static final int _ERT_NOPAID = 50;
    public static final int _ERT_NOTICE_TYPE_LIST = 12;
    public static final int _ERT_MARKERT_TYPE = 4;
    public static final int _ERT_NOTICE = 0;
    public static final int _ERT_STOCK_CODE = 3;
    public static final int _ERT_RESEARCH_REPORT = 1;
    public static final int _ERT_THEME = 10;
}
