/*
 * Plain holder for a purchase result: a status, a code, a warning text and two nested groups. The
 * success group carries two day strings and can be written to and rebuilt from a Parcel. The
 * withdrawing group holds one day string and is a plain holder. Nothing is validated or converted;
 * every accessor simply reads or writes its field.
 */
package com.welnetro.buy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuySuccess {

    private SuccessResultBean success_result;
    private int status;
    private String warningInfo;
    private int code;
    private WithdrawingInfoBean withdrawing_info;

    public WithdrawingInfoBean getWithdrawing_info() {
        return withdrawing_info;
    }

    public void setWithdrawing_info(WithdrawingInfoBean withdrawing_info) {
        this.withdrawing_info = withdrawing_info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWarningInfo() {
        return warningInfo;
    }

    public void setWarningInfo(String warningInfo) {
        this.warningInfo = warningInfo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SuccessResultBean getSuccess_result() {
        return success_result;
    }

    public void setSuccess_result(SuccessResultBean success_result) {
        this.success_result = success_result;
    }

    /**
     * Only this nested group is Parcelable, so it can travel through a Parcel on its own while the
     * outer class cannot.
     */
    public static class SuccessResultBean implements Parcelable {
        private String income_day;
        private String confirm_day;

        /**
         * Reads in the same order writeToParcel writes, income_day then confirm_day; changing one
         * order without the other swaps the two values.
         */
        protected SuccessResultBean(Parcel in) {
            income_day = in.readString();
            confirm_day = in.readString();
        }


        @Override
        public int describeContents() {
            // 0 means the written data holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild instances from a Parcel and to create
         * typed arrays of them.
         */
        public static final Creator<SuccessResultBean> CREATOR = new Creator<SuccessResultBean>() {
            @Override
            public SuccessResultBean createFromParcel(Parcel in) {
                return new SuccessResultBean(in);
            }

            @Override
            public SuccessResultBean[] newArray(int size) {
                return new SuccessResultBean[size];
            }
        };

        public String getIncome_day() {
            return income_day;
        }

        public void setIncome_day(String income_day) {
            this.income_day = income_day;
        }

        public String getConfirm_day() {
            return confirm_day;
        }

        public void setConfirm_day(String confirm_day) {
            this.confirm_day = confirm_day;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the Parcel constructor above.
            dest.writeString(income_day);
            dest.writeString(confirm_day);
        }
    }

    /**
     * Not Parcelable, unlike the group above.
     */
    public static class WithdrawingInfoBean {

        private String withdrawing_day;

        public String getWithdrawing_day() {
            return withdrawing_day;
        }

        public void setWithdrawing_day(String withdrawing_day) {
            this.withdrawing_day = withdrawing_day;
        }
    }
}
