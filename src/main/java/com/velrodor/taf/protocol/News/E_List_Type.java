/*
 * Declares 88 distinct int constants with the prefix _ELT_, in no numeric order, as plain ints
 * rather than a Java enum, so nothing here rejects an int outside the set. The values cluster in
 * runs from 0 to 86, with gaps at 12, 29, 35 to 39, 46 to 50 and 60, then a separate group from
 * 201 to 299 whose members all carry _HS_ in their names.
 */
package com.velrodor.taf.protocol.News;

import java.io.Serializable;

public final class E_List_Type implements Serializable {
    public static final int _ELT_HANDICAP = 4;
    public static final int _ELT_NOTICE = 16;
    public static final int _ELT_HKSTOCK_NEWS = 54;
    public static final int _ELT_NONFERR_METAL = 64;
    public static final int _ELT_PLATE = 72;
    /**
     * 202 and 203 sit next to _ELT_HS_HEANLINE at 201, forming the run 201 to 203 in the upper
     * group.
     */
    public static final int _ELT_HS_DEEPIN = 202;
    public static final int _ELT_HS_IMPNEWS = 203;
    public static final int _ELT_CHOICE_RESEARCH = 21;
    public static final int _ELT_RECOMM_NEWS = 85;
    public static final int _ELT_REMIND_NOTICE = 82;
    public static final int _ELT_HS_HEANLINE = 201;
    public static final int _ELT_INTERACTIVE = 28;
    public static final int _ELT_FOREIGN_CURRENCY = 14;
    public static final int _ELT_SPECIAL_STUDY = 33;
    /**
     * _ELT_HS_CHOICE through _ELT_HS_CHOICE_RESEARCH take 218 to 221 contiguously; _ELT_HS_HKNEWS
     * at 225 stands apart from them.
     */
    public static final int _ELT_HS_CHOICE = 218;
    public static final int _ELT_HS_CHOICE_NEWS = 219;
    /**
     * Zero here equals the default of any int field left unassigned, such as listType in a freshly
     * built ModifyNewsNode.
     */
    public static final int _ELT_NONE_Type = 0;
    public static final int _ELT_LIVE = 15;
    public static final int _ELT_BIG_BOARD = 11;
    public static final int _ELT_SECURITY_NEWS = 78;
    public static final int _ELT_CONCERN = 41;
    public static final int _ELT_STOCK_ADVICE = 73;
    /**
     * 256 lies between _ELT_HS_STOCK_BEGIN at 250 and _ELT_HS_STOCK_END at 299; only 251, 254, 255
     * and 256 fall strictly inside that pair.
     */
    public static final int _ELT_HS_HKSTOCK_RESEARCH = 256;
    public static final int _ELT_ALL_NEWS = 84;
    public static final int _ELT_STOCK_RESEARCH = 24;
    public static final int _ELT_MAIN_FORCE = 5;
    public static final int _ELT_USASTOCK_RESEARCH = 53;
    public static final int _ELT_CHOICE = 18;
    public static final int _ELT_HKSTOCK_NOTICE = 55;
    public static final int _ELT_DDUNOTE_NEWS = 86;
    public static final int _ELT_ENERGY_CHEMICAL = 65;
    public static final int _ELT_SH_GOLD = 10;
    public static final int _ELT_NEWSTOCK_RESEARCH = 59;
    public static final int _ELT_MACROS = 6;
    public static final int _ELT_RESEARCH = 30;
    public static final int _ELT_INDUSTRY = 40;
    public static final int _ELT_BUND_NEWS = 70;
    public static final int _ELT_STOCK_INDUSTRY = 26;
    public static final int _ELT_US_STOCK = 9;
    public static final int _ELT_HS_CHOICE_RESEARCH = 221;
    public static final int _ELT_FUND = 43;
    public static final int _ELT_NEWSTOCK_NOTICE = 58;
    public static final int _ELT_HS_USSTOCK_NEWS = 251;
    public static final int _ELT_INSTITUTION_REFERENCE = 32;
    public static final int _ELT_DIG_COIN_NEWS = 83;
    public static final int _ELT_RESEARCH_HEAD = 34;
    public static final int _ELT_NEWS = 25;
    public static final int _ELT_HS_HKSTOCK_NEWS = 254;
    public static final int _ELT_FARM_PRODUCE = 62;
    public static final int _ELT_RESEARCH_REPORT = 17;
    public static final int _ELT_CHOICE_NOTICE = 20;
    public static final int _ELT_HKSTOCK_RESEARCH = 56;
    public static final int _ELT_STRATEGY = 3;
    public static final int _ELT_INTER_NEWS = 74;
    public static final int _ELT_USASTOCK_NEWS = 51;
    public static final int _ELT_BLACK_METAL = 63;
    public static final int _ELT_HS_CHOICE_NOTICE = 220;
    public static final int _ELT_CHANCE = 2;
    public static final int _ELT_COMPANY = 7;
    public static final int _ELT_NEWSTOCK_NEWS = 57;
    public static final int _ELT_FUND_NEWS = 69;
    /**
     * 299 is the largest value declared here; the next lower constant is 256, leaving 257 to 298
     * unused.
     */
    public static final int _ELT_HS_STOCK_END = 299;
    public static final int _ELT_MACRO_NEWS = 61;
    public static final int _ELT_THEME_TOPIC = 45;
    public static final int _ELT_THIRD_BOARD = 71;
    public static final int _ELT_ANALYSIS = 31;
    public static final int _ELT_INDU_NEWS = 75;
    public static final int _ELT_FUTURES = 13;
    public static final int _ELT_AREA = 42;
    public static final int _ELT_FINANCIAL_NEWS = 76;
    public static final int _ELT_ADDISSUE_NOTICE = 80;
    public static final int _ELT_FUTURE_KIND = 44;
    public static final int _ELT_IMP_NOTICE = 81;
    public static final int _ELT_STOCK_NOTICE = 23;
    public static final int _ELT_PRE_NOTICE = 79;
    public static final int _ELT_HK_STOCK = 8;
    public static final int _ELT_HS_STOCK_BEGIN = 250;
    public static final int _ELT_HEANLINE = 1;
    public static final int _ELT_GRAIL_NEWS = 77;
    public static final int _ELT_STOCK_INTERACTIVE = 27;
    public static final int _ELT_CHOICE_NEWS = 19;
    public static final int _ELT_FUTURE_HEAD = 66;
    public static final int _ELT_HK_NEWS = 67;
    public static final int _ELT_HS_HKNEWS = 225;
    public static final int _ELT_HS_HKSTOCK_NOTICE = 255;
    public static final int _ELT_STOCK_NEWS = 22;
    public static final int _ELT_USASTOCK_NOTICE = 52;
    /**
     * _ELT_USA_NEWS at 68 is the last declaration but not the largest value; declaration order
     * carries no numeric meaning.
     */
    public static final int _ELT_USA_NEWS = 68;
}
