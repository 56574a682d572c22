/*
 * Gson model for a response made of message, state and a "data" list. Each DataBean is one entry
 * holding a code, a name, int market, date and time fields, and a nested MFieldBean of double
 * values. Gson matches JSON keys to field names rather than to the accessors. Renaming a getter or
 * setter does not change the mapping, but renaming a field does.
 */
package com.welnetro.money.shares.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FiveStarShares {

    private String message;
    /**
     * If the key is missing, Gson leaves the default value of 0.
     */
    private int state;
    /**
     * The JSON key "data" lands in dataX, so the key and the accessor names differ on purpose.
     */
    @SerializedName("data")
    private List<DataBean> dataX;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<DataBean> getDataX() {
        return dataX;
    }

    public void setDataX(List<DataBean> dataX) {
        this.dataX = dataX;
    }

    public class DataBean {

        /**
         * Field names must match the JSON keys exactly, including the lower-case "s", "i" and
         * "sht" prefixes. The accessors upper-case the letter after get or set, as in getSCode.
         */
        private MFieldBean mField;
        private String sCode;
        private int iDate;
        private int shtMarket;

        public int getShtMarket() {
            return shtMarket;
        }

        public void setShtMarket(int shtMarket) {
            this.shtMarket = shtMarket;
        }

        /**
         * Field order does not matter to Gson, so declaring these after some accessors has no
         * effect on parsing.
         */
        private int iTime;
        private String sName;

        public String getSCode() {
            return sCode;
        }

        public void setSCode(String sCode) {
            this.sCode = sCode;
        }

        public int getIDate() {
            return iDate;
        }

        public void setIDate(int iDate) {
            this.iDate = iDate;
        }

        public MFieldBean getMField() {
            return mField;
        }

        public void setMField(MFieldBean mField) {
            this.mField = mField;
        }

        public int getITime() {
            return iTime;
        }

        public void setITime(int iTime) {
            this.iTime = iTime;
        }

        public String getSName() {
            return sName;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        /**
         * Most keys here start with a capital, such as RiseMax and High, and the field names keep
         * that casing to match. The accessors drop the capital, as in getHigh.
         */
        public class MFieldBean {
            private double RiseMax;
            private double High;
            private double RiseAfterPick;

            public double getHigh() {
                return High;
            }

            public void setHigh(double high) {
                High = high;
            }

            public double getRiseAfterPick() {
                return RiseAfterPick;
            }

            public void setRiseAfterPick(double riseAfterPick) {
                RiseAfterPick = riseAfterPick;
            }

            private double RiseNow;
            private double highAfterSignal;
            /**
             * A separate key from RiseMax, stored in its own field with its own accessor pair.
             * Both are filled independently when both appear in the JSON.
             */
            private double rise_max;
            private double signalContinue;
            private double signalPrice;
            /**
             * Numeric keys are kept as double, so whole-number JSON values parse here too.
             */
            private double signalStar;
            private double signalStat;
            private double signalTime;

            public double getRiseMax() {
                return RiseMax;
            }

            public void setRiseMax(double riseMax) {
                RiseMax = riseMax;
            }

            public double getRiseNow() {
                return RiseNow;
            }

            public void setRiseNow(double riseNow) {
                RiseNow = riseNow;
            }

            public double getHighAfterSignal() {
                return highAfterSignal;
            }

            public void setHighAfterSignal(double highAfterSignal) {
                this.highAfterSignal = highAfterSignal;
            }

            public double getRise_max() {
                return rise_max;
            }

            public void setRise_max(double rise_max) {
                this.rise_max = rise_max;
            }

            public double getSignalContinue() {
                return signalContinue;
            }

            public void setSignalContinue(double signalContinue) {
                this.signalContinue = signalContinue;
            }

            public double getSignalPrice() {
                return signalPrice;
            }

            public void setSignalPrice(double signalPrice) {
                this.signalPrice = signalPrice;
            }

            public double getSignalStar() {
                return signalStar;
            }

            public void setSignalStar(double signalStar) {
                this.signalStar = signalStar;
            }

            public double getSignalStat() {
                return signalStat;
            }

            public void setSignalStat(double signalStat) {
                this.signalStat = signalStat;
            }

            public double getSignalTime() {
                return signalTime;
            }

            public void setSignalTime(double signalTime) {
                this.signalTime = signalTime;
            }
        }
    }
}
