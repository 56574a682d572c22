package com.velrodor.taf.statistics;

final class XUA {

    public final int hash;
    public final String xua;

    public XUA(int hash, String xua) {
        this.hash = hash;
        this.xua = xua;
    }

}
