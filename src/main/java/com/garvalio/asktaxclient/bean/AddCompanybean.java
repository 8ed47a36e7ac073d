package com.garvalio.asktaxclient.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * One company as order/baseInfo, ucenter/companyDetail and the add-company screens hold it.
 * It travels between screens in an Intent, so it is Serializable. id is 0 for an entry not yet
 * saved. codeImg starts empty, not null, because the form checks it with isEmpty() before any upload.
 */
public class AddCompanybean implements Serializable {
    /**
     * An id absent from the JSON stays 0, the same value an unsaved entry has.
     */
    private int id;
    private String name;
    private String industry;
    private String leader;
    private String address;
    private String regMoney;
    private String business;
    private String regTime;
    private String createTime;
    private String code;
    /**
     * fastjson leaves null fields out by default. Because this one starts non-null, it is written
     * even when no image was chosen, while unset fields such as taxName are omitted.
     */
    private String codeImg = "";
    private String taxpayersNum;
    private String taxPayersType;
    private String taxpayersPart;
    private String taxName;
    private String yearMoney;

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

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegMoney() {
        return regMoney;
    }

    public void setRegMoney(String regMoney) {
        this.regMoney = regMoney;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeImg() {
        return codeImg;
    }

    /**
     * Passing null here undoes the non-null start that the form's isEmpty() check relies on.
     */
    public void setCodeImg(String codeImg) {
        this.codeImg = codeImg;
    }

    public String getTaxpayersNum() {
        return taxpayersNum;
    }

    public void setTaxpayersNum(String taxpayersNum) {
        this.taxpayersNum = taxpayersNum;
    }

    public String getTaxPayersType() {
        return taxPayersType;
    }

    public void setTaxPayersType(String taxPayersType) {
        this.taxPayersType = taxPayersType;
    }

    public String getTaxpayersPart() {
        return taxpayersPart;
    }

    public void setTaxpayersPart(String taxpayersPart) {
        this.taxpayersPart = taxpayersPart;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getYearMoney() {
        return yearMoney;
    }

    public void setYearMoney(String yearMoney) {
        this.yearMoney = yearMoney;
    }

    /**
     * Gives this entry as a JSON object; a list of these prints as a JSON array, which is what
     * the caller sends.
     */
    @Override
    public String toString() {
        // fastjson builds the object from the getters, so adding a getter adds a key to what is
        // sent.
        return JSON.toJSONString(this);
    }
}
