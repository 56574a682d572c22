package com.welnetro.risk.bean;

import java.io.Serializable;

/**
 * The result of a submitted questionnaire: the risk level the answers come to. Serializable, as
 * the result page's extra.
 */
public class AssessmentResult implements Serializable {
    private int status;
    private RiskLevelInfoBean risk_level_info;

    public int getStatus() {
        return status;
    }

    public RiskLevelInfoBean getRisk_level_info() {
        return risk_level_info;
    }

    /** The level: its name, description and logo, and its place (level) among total levels. */
    public static class RiskLevelInfoBean implements Serializable {
        private String name;
        private String intro;
        private String logo;
        private String total;
        private String level;

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getLogo() {
            return logo;
        }

        public String getTotal() {
            return total;
        }

        public String getLevel() {
            return level;
        }
    }
}
