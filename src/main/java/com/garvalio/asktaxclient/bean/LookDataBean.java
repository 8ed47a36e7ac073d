package com.garvalio.asktaxclient.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A company's data in flat form: order/info (with boss[], partner[] and partnerDesc) and
 * order/getCompanyInfo. The image lists hold image addresses.
 */
public class LookDataBean {
    private String name;
    private String address;
    private String leader;
    private String regTime;
    private String content;
    private String business;
    private String taxpayers;
    private String taxpayersNum;
    private String taxpayersPart;
    private String industry;
    private String nature;
    private String rate;
    private String advantages;
    private String preferential;
    private String jobs;
    private String labor;
    private String code;
    private String bank;
    private String bankNum;
    private String revenue;
    private String spend;
    private String desc;
    private String jobDesc;
    private List<String> structure = new ArrayList<>();
    private List<String> liabilities = new ArrayList<>();
    private List<String> profit = new ArrayList<>();
    private List<String> cashFlow = new ArrayList<>();
    private List<BossBean> boss = new ArrayList<>();
    private List<PartnerBean> partner = new ArrayList<>();
    private PartnerDescBean partnerDesc;
    private String partnerNum;
    private String regMoney;
    private String createTime;
    private String codeImg;
    private String taxPayersType;
    private String taxName;
    private String yearMoney;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getTaxpayers() {
        return taxpayers;
    }

    public void setTaxpayers(String taxpayers) {
        this.taxpayers = taxpayers;
    }

    public String getTaxpayersNum() {
        return taxpayersNum;
    }

    public void setTaxpayersNum(String taxpayersNum) {
        this.taxpayersNum = taxpayersNum;
    }

    public String getTaxpayersPart() {
        return taxpayersPart;
    }

    public void setTaxpayersPart(String taxpayersPart) {
        this.taxpayersPart = taxpayersPart;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAdvantages() {
        return advantages;
    }

    public void setAdvantages(String advantages) {
        this.advantages = advantages;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public String getLabor() {
        return labor;
    }

    public void setLabor(String labor) {
        this.labor = labor;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getRevenue() {
        return revenue;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public String getSpend() {
        return spend;
    }

    public void setSpend(String spend) {
        this.spend = spend;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }

    public List<String> getStructure() {
        return structure;
    }

    public void setStructure(List<String> structure) {
        this.structure = structure;
    }

    public List<String> getLiabilities() {
        return liabilities;
    }

    public void setLiabilities(List<String> liabilities) {
        this.liabilities = liabilities;
    }

    public List<String> getProfit() {
        return profit;
    }

    public void setProfit(List<String> profit) {
        this.profit = profit;
    }

    public List<String> getCashFlow() {
        return cashFlow;
    }

    public void setCashFlow(List<String> cashFlow) {
        this.cashFlow = cashFlow;
    }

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

    public PartnerDescBean getPartnerDesc() {
        return partnerDesc;
    }

    public void setPartnerDesc(PartnerDescBean partnerDesc) {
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

    /**
     * The partnerDesc object: the share structure note and the job note.
     */
    public static class PartnerDescBean {
        private String desc;
        private String jobDesc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getJobDesc() {
            return jobDesc;
        }

        public void setJobDesc(String jobDesc) {
            this.jobDesc = jobDesc;
        }
    }
}
