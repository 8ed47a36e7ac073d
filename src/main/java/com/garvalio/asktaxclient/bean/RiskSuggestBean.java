/*
 * Holds one risk-suggestion report as a mutable data object: text fields and an order status at
 * the top level, plus static nested classes for company details, a financial company, a
 * join-company test, and the entries of four lists. No method computes, validates, converts or
 * copies anything. Each setter stores the reference it receives, and each getter hands back the
 * reference last stored. The lists and joinCompanyTest start as fresh objects, but userCompanyInfo
 * and financialCompanyInfo start null, so readers must null-check those two. The doc comments show
 * sample JSON whose keys match the field names here.
 */
package com.garvalio.asktaxclient.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level report. The nested types are static, so each can be created on its own without an
 * outer instance. Because setters store references, one nested object can end up shared between
 * two reports.
 */
public class RiskSuggestBean {


    /**
     * orderStatus :
     * bookName :
     * userCompanyInfo : {"content":"","structure":[{"img":""}],"labor":"","preferential":"","revenue":"","bank":"","advantages":"","rate":"","liabilities":[{"img":""}],"profit":[{"img":""}],"doc":"","taxpayersNum":"","bankNum":"","business":"","taxpayersPart":"","nature":"","taxpayers":"","jobs":"","otherData":[{"img":""}]}
     * appLogo :
     * financialCompanyInfo : {"companyName":"","content":"","img":""}
     * trackList : [{"inventory":"","level":"","codeContent":"","evaluator":"","business":"","indicator":"","totalExtraction":"","extractionRatio":"","takeInventory":"","content":"","riskAnalysis":"","evaluation":"","managementSuggestion":"","degree":"","riskSuggestion":"","analysisResult":""}]
     * joinCompanyTest : {"desc":"","jobDesc":""}
     * bossList : [{"cardNum":"","name":"","family":"","age":"","content":""},{"cardNum":"","name":"","family":"","age":"","content":""}]
     * joinCompanyList : [{"leader":"","name":"","regTime":"","money":"","shareholders":"","type":"","supervisors":""}]
     */

    private int orderStatus;
    /**
     * bookName and the other plain String fields below have no initializer, so they read as null
     * until their setter runs.
     */
    private String bookName;
    /**
     * Starts null, unlike joinCompanyTest. Code that reads, for example,
     * getUserCompanyInfo().getRevenue() must check for null first, or it throws
     * NullPointerException on a report where this was never set.
     */
    private UserCompanyInfoBean userCompanyInfo;
    private String appLogo;
    /**
     * Also starts null, so the same null check applies before reading its companyName, content or
     * img.
     */
    private FinancialCompanyInfo financialCompanyInfo;
    /**
     * Created eagerly, so getJoinCompanyTest returns a usable object on a fresh report. It becomes
     * null only if setJoinCompanyTest(null) is called.
     */
    private JoinCompanyTest joinCompanyTest = new JoinCompanyTest();
    /**
     * Each list field starts as an empty ArrayList, so a report with no entries loops zero times
     * instead of failing. The setters accept any List, including null, and keep it as given.
     */
    private List<TrackListBean> trackList = new ArrayList<>();
    private List<BossListBean> bossList = new ArrayList<>();
    /**
     * Separate from financialCompanyInfo; the two are stored and replaced independently of each
     * other.
     */
    private List<FinancialList> financialList = new ArrayList<>();
    private List<JoinCompanyList> joinCompanyList = new ArrayList<>();
    private String thankUser;
    private String userCompanyName;
    private String suggestion;
    private String work;
    private String secrecy;
    private String proposal;
    /**
     * The underscore carries into the accessor names getConfig_footer_img and
     * setConfig_footer_img, so the property reached through them is config_footer_img.
     */
    private String config_footer_img;
    /**
     * wmdzr through zhikehu are plain String values, each with its own getter and setter pair.
     * Nothing in this class reads or derives them.
     */
    private String wmdzr;
    private String cxgjjh;
    private String pingjing;
    private String zhikehu;

    /**
     * Returns the held instance itself, so calling its setters edits this report directly. After
     * setJoinCompanyTest, it returns whatever object was passed in, null included.
     */
    public JoinCompanyTest getJoinCompanyTest() {
        return joinCompanyTest;
    }

    public String getZhikehu() {
        return zhikehu;
    }

    public void setZhikehu(String zhikehu) {
        this.zhikehu = zhikehu;
    }

    public String getPingjing() {
        return pingjing;
    }

    public void setPingjing(String pingjing) {
        this.pingjing = pingjing;
    }

    public String getCxgjjh() {
        return cxgjjh;
    }

    public void setCxgjjh(String cxgjjh) {
        this.cxgjjh = cxgjjh;
    }

    public String getWmdzr() {
        return wmdzr;
    }

    public void setWmdzr(String wmdzr) {
        this.wmdzr = wmdzr;
    }

    public String getConfig_footer_img() {
        return config_footer_img;
    }

    public void setConfig_footer_img(String config_footer_img) {
        this.config_footer_img = config_footer_img;
    }

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    /**
     * A primitive int, so an unset status reads as 0 rather than null. The setter accepts any int
     * with no range check.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * May return null on a fresh report, because the field has no initializer.
     */
    public UserCompanyInfoBean getUserCompanyInfo() {
        return userCompanyInfo;
    }

    public void setUserCompanyInfo(UserCompanyInfoBean userCompanyInfo) {
        this.userCompanyInfo = userCompanyInfo;
    }

    public String getThankUser() {
        return thankUser;
    }

    public void setThankUser(String thankUser) {
        this.thankUser = thankUser;
    }

    public String getUserCompanyName() {
        return userCompanyName;
    }

    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }

    public String getSecrecy() {
        return secrecy;
    }

    public void setSecrecy(String secrecy) {
        this.secrecy = secrecy;
    }

    public FinancialCompanyInfo getFinancialCompanyInfo() {
        return financialCompanyInfo;
    }

    public void setFinancialCompanyInfo(FinancialCompanyInfo financialCompanyInfo) {
        this.financialCompanyInfo = financialCompanyInfo;
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries through the result changes
     * this report, and any other holder of the same list sees the change too.
     */
    public List<TrackListBean> getTrackList() {
        return trackList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here. Passing null makes getTrackList return null, and a loop over it would then throw.
     */
    public void setTrackList(List<TrackListBean> trackList) {
        this.trackList = trackList;
    }

    public void setJoinCompanyTest(JoinCompanyTest joinCompanyTest) {
        this.joinCompanyTest = joinCompanyTest;
    }

    /**
     * Same live-list behaviour as getTrackList: the returned list is the field itself.
     */
    public List<BossListBean> getBossList() {
        return bossList;
    }

    public void setBossList(List<BossListBean> bossList) {
        this.bossList = bossList;
    }

    /**
     * Returns the live list. It starts empty and changes only through this reference or when
     * setFinancialList replaces it.
     */
    public List<FinancialList> getFinancialList() {
        return financialList;
    }

    public void setFinancialList(List<FinancialList> financialList) {
        this.financialList = financialList;
    }

    public List<JoinCompanyList> getJoinCompanyList() {
        return joinCompanyList;
    }

    /**
     * Like the other list setters, keeps the given reference as is, null included.
     */
    public void setJoinCompanyList(List<JoinCompanyList> joinCompanyList) {
        this.joinCompanyList = joinCompanyList;
    }

    /**
     * Company detail block made of plain String fields plus four ImageBean lists: structure,
     * liabilities, profit and otherData. Values such as revenue, rate or bankNum are stored as
     * text, so any arithmetic or formatting is left to the caller.
     */
    public static class UserCompanyInfoBean {
        /**
         * content :
         * structure : [{"img":""}]
         * labor :
         * preferential :
         * revenue :
         * bank :
         * advantages :
         * rate :
         * liabilities : [{"img":""}]
         * profit : [{"img":""}]
         * doc :
         * taxpayersNum :
         * bankNum :
         * business :
         * taxpayersPart :
         * nature :
         * taxpayers :
         * jobs :
         * otherData : [{"img":""}]
         */

        private String content;
        private String labor;
        private String preferential;
        private String revenue;
        private String bank;
        private String advantages;
        private String rate;
        private String doc;
        private String taxpayersNum;
        private String bankNum;
        private String business;
        private String taxpayersPart;
        private String nature;
        private String taxpayers;
        private String jobs;
        /**
         * desc and jobDesc here are separate from the fields of the same names in JoinCompanyTest.
         * Setting one pair never changes the other.
         */
        private String desc;
        private String jobDesc;
        /**
         * spend is a String with no parsing and no default; it reads null until setSpend runs.
         */
        private String spend;
        /**
         * The four image lists start empty, so a company with no images yields empty lists rather
         * than null, unless a setter passes null.
         */
        private List<ImageBean> structure = new ArrayList<>();
        private List<ImageBean> liabilities = new ArrayList<>();
        private List<ImageBean> profit = new ArrayList<>();
        private List<ImageBean> otherData = new ArrayList<>();

        public String getJobDesc() {
            return jobDesc;
        }

        public void setJobDesc(String jobDesc) {
            this.jobDesc = jobDesc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Returns the live list, so appending to it adds an image entry to this company object.
         */
        public List<ImageBean> getOtherData() {
            return otherData;
        }

        public void setOtherData(List<ImageBean> otherData) {
            this.otherData = otherData;
        }

        public String getTaxpayersNum() {
            return taxpayersNum;
        }

        public void setTaxpayersNum(String taxpayersNum) {
            this.taxpayersNum = taxpayersNum;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getTaxpayersPart() {
            return taxpayersPart;
        }

        public void setTaxpayersPart(String taxpayersPart) {
            this.taxpayersPart = taxpayersPart;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getTaxpayers() {
            return taxpayers;
        }

        public void setTaxpayers(String taxpayers) {
            this.taxpayers = taxpayers;
        }

        public String getJobs() {
            return jobs;
        }

        public void setJobs(String jobs) {
            this.jobs = jobs;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<ImageBean> getStructure() {
            return structure;
        }

        public void setStructure(List<ImageBean> structure) {
            this.structure = structure;
        }

        public String getLabor() {
            return labor;
        }

        public void setLabor(String labor) {
            this.labor = labor;
        }

        public String getPreferential() {
            return preferential;
        }

        public void setPreferential(String preferential) {
            this.preferential = preferential;
        }

        public String getRevenue() {
            return revenue;
        }

        public void setRevenue(String revenue) {
            this.revenue = revenue;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getAdvantages() {
            return advantages;
        }

        public void setAdvantages(String advantages) {
            this.advantages = advantages;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getSpend() {
            return spend;
        }

        public void setSpend(String spend) {
            this.spend = spend;
        }

        /**
         * Also a live list. setLiabilities swaps in a whole new list rather than merging with the
         * old one.
         */
        public List<ImageBean> getLiabilities() {
            return liabilities;
        }

        public void setLiabilities(List<ImageBean> liabilities) {
            this.liabilities = liabilities;
        }

        public List<ImageBean> getProfit() {
            return profit;
        }

        public void setProfit(List<ImageBean> profit) {
            this.profit = profit;
        }

        public String getDoc() {
            return doc;
        }

        public void setDoc(String doc) {
            this.doc = doc;
        }
    }

    /**
     * Financial company summary of three Strings. The outer report holds null here until
     * setFinancialCompanyInfo is called with an instance.
     */
    public static class FinancialCompanyInfo {
        /**
         * companyName :
         * content :
         * img :
         */

        private String companyName;
        private String content;
        private String img;

        /**
         * img is stored as a String; nothing here loads, resolves or checks it.
         */
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Two-field text holder. The outer report creates one up front, so its getters can be called
     * on a fresh report and return null until set.
     */
    public static class JoinCompanyTest {
        /**
         * desc :
         * jobDesc :
         */

        private String desc;
        private String jobDesc;

        public String getJobDesc() {
            return jobDesc;
        }

        public void setJobDesc(String jobDesc) {
            this.jobDesc = jobDesc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * One entry of trackList, made of sixteen independent String fields, each with a getter and
     * setter. No field is derived from another.
     */
    public static class TrackListBean {
        /**
         * inventory :
         * level :
         * codeContent :
         * evaluator :
         * business :
         * indicator :
         * totalExtraction :
         * extractionRatio :
         * takeInventory :
         * content :
         * riskAnalysis :
         * evaluation :
         * managementSuggestion :
         * degree :
         * riskSuggestion :
         * analysisResult :
         */

        private String inventory;
        private String level;
        private String codeContent;
        private String evaluator;
        private String business;
        private String indicator;
        /**
         * totalExtraction and extractionRatio are both stored text. The bean never computes the
         * ratio from a total, so whoever fills the entry must keep them consistent.
         */
        private String totalExtraction;
        private String extractionRatio;
        private String takeInventory;
        private String content;
        private String riskAnalysis;
        private String evaluation;
        private String managementSuggestion;
        /**
         * degree and level are free text, with no range or allowed-value check.
         */
        private String degree;
        private String riskSuggestion;
        private String analysisResult;

        /**
         * The getters of this entry return exactly what the setters stored, with no trimming or
         * defaulting.
         */
        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCodeContent() {
            return codeContent;
        }

        public void setCodeContent(String codeContent) {
            this.codeContent = codeContent;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRiskAnalysis() {
            return riskAnalysis;
        }

        public void setRiskAnalysis(String riskAnalysis) {
            this.riskAnalysis = riskAnalysis;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public String getManagementSuggestion() {
            return managementSuggestion;
        }

        public void setManagementSuggestion(String managementSuggestion) {
            this.managementSuggestion = managementSuggestion;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getRiskSuggestion() {
            return riskSuggestion;
        }

        public void setRiskSuggestion(String riskSuggestion) {
            this.riskSuggestion = riskSuggestion;
        }

        public String getAnalysisResult() {
            return analysisResult;
        }

        public void setAnalysisResult(String analysisResult) {
            this.analysisResult = analysisResult;
        }
    }

    /**
     * One entry of bossList, with five String fields. With the default ArrayList, entries keep the
     * order in which they were added.
     */
    public static class BossListBean {
        /**
         * cardNum :
         * name :
         * family :
         * age :
         * content :
         */

        private String cardNum;
        private String name;
        private String family;
        /**
         * age is text, so "30" and a non-numeric value are stored alike; callers must parse it
         * themselves.
         */
        private String age;
        private String content;

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One entry of financialList, with five String fields (name, cert, job, experience and age),
     * all null until set.
     */
    public static class FinancialList {
        /**
         * name :
         * cert :
         * job :
         * experience :
         * age :
         */

        private String name;
        private String cert;
        private String job;
        private String experience;
        /**
         * Like BossListBean.age, this is text. The two classes share no code, so a change to one
         * does not carry over to the other.
         */
        private String age;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCert() {
            return cert;
        }

        public void setCert(String cert) {
            this.cert = cert;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }
    }

    /**
     * One entry of joinCompanyList, with seven String fields. The declaration order differs from
     * the doc comment sample, which changes nothing here because each field is reached only
     * through its own accessor pair.
     */
    public static class JoinCompanyList {
        /**
         * leader :
         * name :
         * regTime :
         * money :
         * shareholders :
         * type :
         * supervisors :
         */

        private String leader;
        private String regTime;
        /**
         * money and regTime are kept as the given text; no currency, unit or date parsing happens
         * here.
         */
        private String money;
        private String shareholders;
        private String name;
        private String type;
        private String supervisors;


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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getShareholders() {
            return shareholders;
        }

        public void setShareholders(String shareholders) {
            this.shareholders = shareholders;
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

        public String getSupervisors() {
            return supervisors;
        }

        /**
         * Like every setter in this report, it overwrites the field without comparing it to the
         * previous value.
         */
        public void setSupervisors(String supervisors) {
            this.supervisors = supervisors;
        }
    }
}
