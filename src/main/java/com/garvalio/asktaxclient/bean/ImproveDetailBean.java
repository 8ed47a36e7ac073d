/*
 * Holds one improvement plan's details and its list of matters, each matter carrying per-month
 * DataBean rows. There are plain getters and setters only; the one piece of logic is
 * MatterBean.toString, which writes the matter as JSON through fastjson.
 */
package com.garvalio.asktaxclient.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One improvement plan from order/improvePlanDetail. Its matter list goes to the matter screen
 * in an Intent and comes back edited, so MatterBean and its DataBean are Serializable.
 */
public class ImproveDetailBean {
    /**
     * All the plan's text fields are Strings, kept exactly as set, including the times and phone
     * numbers.
     */
    private String orderSn;
    private String purpose;
    private String startTime;
    private String endTime;
    private String clerkName;
    private String adviserName;
    private String content;
    /**
     * An int, so an unset status reads 0; this class gives no meaning to its values.
     */
    private int status;
    private String overTime;
    private String auditTime;
    private String cancellationRemarks;
    private String phone;
    private String clerkPhone;
    /**
     * Starts as an empty list, so getMatter returns an empty list, not null, until setMatter
     * replaces it.
     */
    private List<MatterBean> matter = new ArrayList<>();

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getCancellationRemarks() {
        return cancellationRemarks;
    }

    public void setCancellationRemarks(String cancellationRemarks) {
        this.cancellationRemarks = cancellationRemarks;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getClerkPhone() {
        return clerkPhone;
    }

    public void setClerkPhone(String clerkPhone) {
        this.clerkPhone = clerkPhone;
    }

    /**
     * Returns the live list, not a copy, so editing its matters changes this plan.
     */
    public List<MatterBean> getMatter() {
        return matter;
    }

    /**
     * Keeps the caller's list itself, so a list returned from another screen replaces the old one
     * entirely rather than being merged.
     */
    public void setMatter(List<MatterBean> matter) {
        this.matter = matter;
    }

    /**
     * One improvement matter: {matter, data[{month, money, userRemarks}]}.
     */
    public static class MatterBean implements Serializable {
        private String matter;
        /**
         * Starts empty, not null. Any list passed to setData must itself be Serializable for the
         * matter to travel in an Intent; the default ArrayList is.
         */
        private List<DataBean> data = new ArrayList<>();

        public String getMatter() {
            return matter;
        }

        public void setMatter(String matter) {
            this.matter = matter;
        }

        /**
         * Returns the live list, so a caller can edit the month rows in place.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Gives this entry as a JSON object; a list of these prints as a JSON array, which is what
         * the caller sends.
         */
        @Override
        public String toString() {
            // fastjson reads the getters, so the JSON keys are matter and data, and each data
            // element gives month, money and userRemarks. Inside a list, ArrayList's toString
            // joins these strings with ", " between square brackets.
            return JSON.toJSONString(this);
        }

        /**
         * One month's indicator of a matter, with the user's remark.
         */
        public static class DataBean implements Serializable {
            /**
             * month, money and userRemarks are all Strings, so money is passed on as written and
             * never parsed here.
             */
            private String month;
            private String money;
            private String userRemarks;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getUserRemarks() {
                return userRemarks;
            }

            public void setUserRemarks(String userRemarks) {
                this.userRemarks = userRemarks;
            }
        }
    }
}
