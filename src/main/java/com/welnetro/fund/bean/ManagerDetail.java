/*
 * Mutable data bean for a fund manager's profile. It holds a status, a personal code, colour and
 * background strings, a fund return, a name, a picture, a work time, and a list of work entries
 * with a separate count. Each field has a getter and setter, and toString prints all of them on
 * one line. The nested WorkInfosBean holds one entry's fund name, belong value, colour and fund
 * return.
 */
package com.welnetro.fund.bean;

import java.util.List;

public class ManagerDetail {

    @Override
    public String toString() {
        // String fields are printed in quotes and int fields bare. The work_infos list goes
        // through List.toString, which uses WorkInfosBean's inherited Object.toString, so entries
        // appear as class name plus hash code.
        return "ManagerDetail{" +
                "status=" + status +
                ", personal_code='" + personal_code + '\'' +
                ", color='" + color + '\'' +
                ", background='" + background + '\'' +
                ", fund_repay='" + fund_repay + '\'' +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", work_time='" + work_time + '\'' +
                ", work_infos_count=" + work_infos_count +
                ", work_infos=" + work_infos +
                '}';
    }

    private int status;
    private String personal_code;
    private String color;
    private String background;
    private String fund_repay;
    private String name;
    private String pic;
    private String work_time;
    /**
     * The count is stored separately, and nothing here keeps it equal to the size of work_infos.
     */
    private int work_infos_count;
    /**
     * The getter returns this same list object, so changes made through it change this bean.
     */
    private List<WorkInfosBean> work_infos;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPersonal_code() {
        return personal_code;
    }

    public void setPersonal_code(String personal_code) {
        this.personal_code = personal_code;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getFund_repay() {
        return fund_repay;
    }

    public void setFund_repay(String fund_repay) {
        this.fund_repay = fund_repay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public int getWork_infos_count() {
        return work_infos_count;
    }

    public void setWork_infos_count(int work_infos_count) {
        this.work_infos_count = work_infos_count;
    }

    public List<WorkInfosBean> getWork_infos() {
        return work_infos;
    }

    public void setWork_infos(List<WorkInfosBean> work_infos) {
        this.work_infos = work_infos;
    }

    /**
     * Static nested class with no link to an enclosing ManagerDetail; each entry stands alone.
     */
    public static class WorkInfosBean {

        private String fund_name;
        private String belong;
        private String color;
        private String fund_repay;

        public String getFund_name() {
            return fund_name;
        }

        public void setFund_name(String fund_name) {
            this.fund_name = fund_name;
        }

        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getFund_repay() {
            return fund_repay;
        }

        public void setFund_repay(String fund_repay) {
            this.fund_repay = fund_repay;
        }
    }
}
