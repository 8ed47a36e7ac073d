/*
 * Holds one company record: the shared company fields of CompanyDataBean.CompanyBean plus owner
 * lists, partner data and registration and tax values. Each accessor only stores or returns its
 * own field, with no checks or conversion.
 */
package com.garvalio.asktaxclient.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A company's data in flat form: order/info (with boss[], partner[] and partnerDesc) and
 * order/getCompanyInfo: the company fields of CompanyDataBean.CompanyBean, with the order's own fields.
 * The image lists hold image addresses.
 */
public class LookDataBean extends CompanyDataBean.CompanyBean {
    /**
     * Both lists start empty, so their getters never return null unless a setter is given null.
     * The setters keep the list they are given rather than a copy, so later changes by the caller
     * show up here.
     */
    private List<BossBean> boss = new ArrayList<>();
    private List<PartnerBean> partner = new ArrayList<>();
    /**
     * Has no default, so getPartnerDesc returns null until it is set; check it before reading from
     * it.
     */
    private CompanyDataBean.PartnerDescBean partnerDesc;
    /**
     * Counts, money and times are all kept as text, so any arithmetic or date handling must parse
     * them first.
     */
    private String partnerNum;
    private String regMoney;
    private String createTime;
    private String codeImg;
    private String taxPayersType;
    private String taxName;
    private String yearMoney;

    public List<BossBean> getBoss() {
        return boss;
    }

    public void setBoss(List<BossBean> boss) {
        this.boss = boss;
    }

    public List<PartnerBean> getPartner() {
        return partner;
    }

    public void setPartner(List<PartnerBean> partner) {
        this.partner = partner;
    }

    public CompanyDataBean.PartnerDescBean getPartnerDesc() {
        return partnerDesc;
    }

    public void setPartnerDesc(CompanyDataBean.PartnerDescBean partnerDesc) {
        this.partnerDesc = partnerDesc;
    }

    public String getPartnerNum() {
        return partnerNum;
    }

    public void setPartnerNum(String partnerNum) {
        this.partnerNum = partnerNum;
    }

    public String getRegMoney() {
        return regMoney;
    }

    public void setRegMoney(String regMoney) {
        this.regMoney = regMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCodeImg() {
        return codeImg;
    }

    public void setCodeImg(String codeImg) {
        this.codeImg = codeImg;
    }

    public String getTaxPayersType() {
        return taxPayersType;
    }

    public void setTaxPayersType(String taxPayersType) {
        this.taxPayersType = taxPayersType;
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
}
