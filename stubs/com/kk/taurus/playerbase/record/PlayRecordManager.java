// Stand-in for PlayerBase's PlayRecordManager (com.kk.taurus.playerbase, not served), a video player's play
// positions: it keeps the record settings the app gives it.
package com.kk.taurus.playerbase.record;

public class PlayRecordManager {
    private static RecordConfig config;

    public static void setRecordConfig(RecordConfig recordConfig) {
        config = recordConfig;
    }

    public static class RecordConfig {
        private final int maxRecordCount;

        RecordConfig(int maxRecordCount) {
            this.maxRecordCount = maxRecordCount;
        }

        public static class Builder {
            private int maxRecordCount;

            public Builder setMaxRecordCount(int count) {
                maxRecordCount = count;
                return this;
            }

            public RecordConfig build() {
                return new RecordConfig(maxRecordCount);
            }
        }
    }
}
