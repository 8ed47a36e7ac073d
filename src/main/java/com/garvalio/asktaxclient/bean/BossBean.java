/*
 * Holds one shareholder's fields, with a getter and setter for each and no logic. Unset, id and
 * age read 0 and the strings read null, so readers must cope with both.
 */
package com.garvalio.asktaxclient.bean;

import java.io.Serializable;

/**
 * One shareholder (boss[] of ucenter/userInfo and order/info). Passed between screens in an
 * Intent, so it is Serializable.
 */
public class BossBean implements Serializable {
    private int id;
    private String name;
    /**
     * An int, so a missing age and an age of 0 look the same.
     */
    private int age;
    /**
     * Kept as a String, so leading zeros or letters in the number stay as given.
     */
    private String cardNum;
    private String family;
    private String type;
    private String content;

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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
