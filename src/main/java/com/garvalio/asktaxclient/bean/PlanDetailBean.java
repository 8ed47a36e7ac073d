/*
 * Holds one plan as a single info object plus a list of item rows. InfoBean carries the plan's
 * text fields, three name fields, three phone fields and a status code. DataBean carries each
 * item's id, name and status. Both nested classes are static, so each can be built on its own
 * without a PlanDetailBean instance.
 */
package com.garvalio.asktaxclient.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One research plan from order/planDetail: {info{...}, data[{id, name, status}]}.
 */
public class PlanDetailBean {
    /**
     * Has no default, so getInfo returns null until it is set. Callers must check it before
     * reading any plan field.
     */
    private InfoBean info;
    /**
     * Starts empty, so a plan with no items gives an empty list, not null. setData keeps the
     * caller's list without copying it.
     */
    private List<DataBean> data = new ArrayList<>();

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The plan itself.
     */
    public static class InfoBean {
        /**
         * id and status read 0 when unset. status is a bare integer code, and nothing here checks
         * it.
         */
        private int id;
        private int status;
        /**
         * Every text field of the plan below, including the amounts and the ratio, is kept exactly
         * as the string it was set with.
         */
        private String orderSn;
        private String purpose;
        private String evaluator;
        private String business;
        private String indicator;
        private String content;
        private String evaluation;
        private String inventory;
        /**
         * totalExtraction and extractionRatio are strings, so they must be parsed before any
         * calculation. Their format is never checked.
         */
        private String totalExtraction;
        private String extractionRatio;
        private String takeInventory;
        private String time;
        /**
         * The three name fields and three phone fields sit side by side, and the code does not
         * link them. Which phone goes with which name is left to the caller.
         */
        private String adviserName;
        private String financialName;
        private String clerkName;
        private String phone;
        private String financialPhone;
        private String clerkPhone;
        /**
         * Stays null unless set, and nothing in this class ties it to status.
         */
        private String cancellationRemarks;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        public String getEvaluator() {
            return evaluator;
        }

        public void setEvaluator(String evaluator) {
            this.evaluator = evaluator;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getIndicator() {
            return indicator;
        }

        public void setIndicator(String indicator) {
            this.indicator = indicator;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getTotalExtraction() {
            return totalExtraction;
        }

        public void setTotalExtraction(String totalExtraction) {
            this.totalExtraction = totalExtraction;
        }

        public String getExtractionRatio() {
            return extractionRatio;
        }

        public void setExtractionRatio(String extractionRatio) {
            this.extractionRatio = extractionRatio;
        }

        public String getTakeInventory() {
            return takeInventory;
        }

        public void setTakeInventory(String takeInventory) {
            this.takeInventory = takeInventory;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAdviserName() {
            return adviserName;
        }

        public void setAdviserName(String adviserName) {
            this.adviserName = adviserName;
        }

        public String getFinancialName() {
            return financialName;
        }

        public void setFinancialName(String financialName) {
            this.financialName = financialName;
        }

        public String getClerkName() {
            return clerkName;
        }

        public void setClerkName(String clerkName) {
            this.clerkName = clerkName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getFinancialPhone() {
            return financialPhone;
        }

        public void setFinancialPhone(String financialPhone) {
            this.financialPhone = financialPhone;
        }

        public String getClerkPhone() {
            return clerkPhone;
        }

        public void setClerkPhone(String clerkPhone) {
            this.clerkPhone = clerkPhone;
        }

        public String getCancellationRemarks() {
            return cancellationRemarks;
        }

        public void setCancellationRemarks(String cancellationRemarks) {
            this.cancellationRemarks = cancellationRemarks;
        }
    }

    /**
     * One item of the plan, confirmed one by one.
     */
    public static class DataBean {
        /**
         * Each item's id and status read 0 when unset. status is a plain int with no allowed range
         * enforced here.
         */
        private int id;
        private String name;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
