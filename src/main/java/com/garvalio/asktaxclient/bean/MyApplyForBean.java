/*
 * Holds one order row: integer id, status codes and company id, a text order number, name and
 * time, and two image lists. Each accessor only stores or returns its own field.
 */
package com.garvalio.asktaxclient.bean;

import java.util.List;

/**
 * One order of order/orderList. contract and confirmnation are image address lists, or null
 * when nothing was uploaded; the screen tells the two apart, so they have no default.
 */
public class MyApplyForBean {
    /**
     * Integer fields read 0 when never set, and that cannot be told apart from a real 0.
     */
    private int id;
    private String orderSn;
    private String name;
    private String addTime;
    /**
     * status and proposalStatus are bare integer codes; this class gives them no meaning and
     * checks no range.
     */
    private int status;
    private int proposalStatus;
    private int companyId;
    /**
     * Code that reads either list must check for null before calling size or get on it.
     */
    private List<String> contract;
    private List<String> confirmnation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProposalStatus() {
        return proposalStatus;
    }

    public void setProposalStatus(int proposalStatus) {
        this.proposalStatus = proposalStatus;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public List<String> getContract() {
        return contract;
    }

    public void setContract(List<String> contract) {
        this.contract = contract;
    }

    public List<String> getConfirmnation() {
        return confirmnation;
    }

    public void setConfirmnation(List<String> confirmnation) {
        this.confirmnation = confirmnation;
    }
}
