/*
 * Holds one plan row: an int id and status, plus a text order number, purpose, user name, phone
 * and time. Each accessor stores or returns one field.
 */
package com.garvalio.asktaxclient.bean;

/**
 * One plan row of order/planList and order/improvePlanList:
 * [{id, orderSn, purpose, username, phone, time, status}].
 */
public class ResearcherBaen {
    private int id;
    private String orderSn;
    private String purpose;
    private String username;
    /**
     * Kept as a string, so leading zeros and symbols stay exactly as given.
     */
    private String phone;
    private String time;
    /**
     * Reads 0 when unset and is an unchecked integer code.
     */
    private int status;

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

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
