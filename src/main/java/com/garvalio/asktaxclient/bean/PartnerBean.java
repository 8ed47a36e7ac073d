/*
 * Holds one related company's id, name, type, money, registration time and people fields as plain
 * values. Every field is an int or a String, so the whole object can be serialised with no extra
 * handling.
 */
package com.garvalio.asktaxclient.bean;

import java.io.Serializable;

/**
 * One related company (partner[] of ucenter/userInfo and order/info). Passed between screens
 * in an Intent, so it is Serializable.
 */
public class PartnerBean implements Serializable {
    /**
     * Reads 0 until it is set.
     */
    private int id;
    private String name;
    private String type;
    /**
     * Money and registration time stay as strings and are never parsed here.
     */
    private String money;
    private String regTime;
    private String leader;
    /**
     * supervisors and shareholders are each a single string, not a list, so any split into names
     * happens outside this class.
     */
    private String supervisors;
    private String shareholders;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getSupervisors() {
        return supervisors;
    }

    public void setSupervisors(String supervisors) {
        this.supervisors = supervisors;
    }

    public String getShareholders() {
        return shareholders;
    }

    public void setShareholders(String shareholders) {
        this.shareholders = shareholders;
    }
}
