package com.welnetro.money.bean;

import java.util.List;

/**
 * The total-assets answer: the user, the assets by kind and the income by kind, each with its
 * total.
 */
public class AssetIncome {
    private int status;
    private String user_photo;
    private String user_name;
    private String risk_level;
    private boolean is_risk;
    private String total_value;
    private List<AssetListBean> asset_list;
    private String total_income;
    private List<IncomeListBean> income_list;

    public int getStatus() {
        return status;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getRisk_level() {
        return risk_level;
    }

    public boolean isRisk() {
        return is_risk;
    }

    public String getTotal_value() {
        return total_value;
    }

    public List<AssetListBean> getAsset_list() {
        return asset_list;
    }

    public String getTotal_income() {
        return total_income;
    }

    public List<IncomeListBean> getIncome_list() {
        return income_list;
    }

    /** One kind of asset: its colour and share (0 to 1) in the chart, name, value and type. */
    public static class AssetListBean {
        private String color;
        private String name;
        private String value;
        private String type;
        private double ratio;

        public double getRatio() {
            return ratio;
        }

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getType() {
            return type;
        }
    }

    /** One kind of income, shaped like an asset entry. */
    public static class IncomeListBean extends AssetListBean {
    }
}
