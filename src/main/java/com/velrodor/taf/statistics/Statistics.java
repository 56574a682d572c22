/*
 * Immutable record of one statistic whose equality and hash rest only on its bid and key.
 */
package com.velrodor.taf.statistics;

/**
 * 统计数据
 */
final class Statistics {
    /** 平台ID */
    public final String bid;
    /** 唯一值 */
    public final String key;
    /** 统计类型 */
    public final int type;
    /** 统计名称 */
    public final String name;
    /** 统计值 */
    public final float value;
    /** 统计次数 */
    public final int count;

    public Statistics(String bid, String key, int type, String name, float value, int count) {
        this.bid = bid;
        this.key = key;
        this.type = type;
        this.name = name;
        this.value = value;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Statistics statistics = (Statistics) o;

        // type, name, value and count are ignored, so new Statistics("a", "k", 1, "x", 2f, 3)
        // equals one built with "a", "k", 7, "y", 0f, 1.
        if (bid != null ? !bid.equals(statistics.bid) : statistics.bid != null) {
            return false;
        }
        return key != null ? key.equals(statistics.key) : statistics.key == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares; a null field counts as 0, so a record
        // with both fields null hashes to 0.
        int result = bid != null ? bid.hashCode() : 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }
}
