/*
 * Holds one security's record from the code table: market, code, names, pinyin and numeric
 * attributes.
 */
package com.velrodor.sdk.market.internal.entity;

public final class UPMarketCodeEntity {

    public static final String DUOYIN_SPLIT = "☆";
    public static final String PINYIN_SPLIT = " ";

    public int setCode = 0;
    public String code = "";
    public String normalizedCode = "";
    public String name = "";
    public String normalizedName = "";
    public String pinyin = "";
    public int category = 0;
    public int unit = 0;
    public int precise = 0;
    public int status = 0;
    public int usedNameId = 0;

    /**
     * Assigns all eleven fields to a new entity. Ints are primitives and Strings are immutable, so
     * changing the copy never changes the original. A field added to the class must also be added
     * here.
     */
    public UPMarketCodeEntity copy() {
        UPMarketCodeEntity result = new UPMarketCodeEntity();
        result.setCode = setCode;
        result.code = code;
        result.normalizedCode = normalizedCode;
        result.name = name;
        result.normalizedName = normalizedName;
        result.pinyin = pinyin;
        result.category = category;
        result.unit = unit;
        result.precise = precise;
        result.status = status;
        result.usedNameId = usedNameId;
        return result;
    }
}
