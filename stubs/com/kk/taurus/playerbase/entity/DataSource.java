// Stand-in for PlayerBase's com.kk.taurus.playerbase.entity.DataSource (not served): the address a
// video view plays.
package com.kk.taurus.playerbase.entity;

public class DataSource {
    private final String data;

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
