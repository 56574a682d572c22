package com.welnetro.buy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to a card number (bind step one): whether the bank is supported (else the tip says
 * why), the card's bank, the agreements to read (list) and the choices of the step-two form.
 */
public class BindCardInfo implements Serializable {
    private int status;
    private boolean support;
    private String tip;
    private String bank_logo;
    private String bank_name;
    private String card_no;
    private List<ProtocolUrl> list;
    private List<WorkCodeListBean> workCodeList;
    private List<EductionsBean> eductions;
    private List<MarriagesBean> marriages;

    public int getStatus() {
        return status;
    }

    public boolean isSupport() {
        return support;
    }

    public String getTip() {
        return tip;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public List<ProtocolUrl> getList() {
        return list;
    }

    public List<WorkCodeListBean> getWorkCodeList() {
        return workCodeList;
    }

    public List<EductionsBean> getEductions() {
        return eductions;
    }

    public List<MarriagesBean> getMarriages() {
        return marriages;
    }

    /** An agreement: its name and address. */
    public static class ProtocolUrl implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /** A choice of the form: the code sent (key) and the words shown (value). */
    public static class WorkCodeListBean implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class EductionsBean extends WorkCodeListBean {
    }

    public static class MarriagesBean extends WorkCodeListBean {
    }
}
