/*
 * Holds the fixed addresses the client's network code calls, as string constants with no logic. A
 * base API address ending in a slash is joined with relative paths such as "login/login",
 * "order/planList" or "ucenter/clerkList" to give each endpoint, so the paths fall into three
 * groups under login, order and ucenter. Most constants are package-private, so only classes in
 * this network package can reach them, while the two public ones can also be used by code
 * elsewhere. Nothing is computed beyond this joining, and no call order is needed.
 */
package com.garvalio.asktaxclient.network;

public class HttpUrl {

    /*接口baseUrl*/
    static final String BASE_URL = "https://www.consult-portal.example/api/";

    /**
     * These two are written out in full rather than built from BASE_URL, so changing BASE_URL does
     * not change them. The first names a web page outside the api folder. The second is the host
     * alone with no trailing slash, so a path added to it needs its own leading slash to form a
     * full address.
     */
    public static final String BASE_UP_DATA = "https://www.consult-portal.example/home/index/index.html";
    /*上传图片服务器Url*/
    public static final String BASE_IMAGE_DELETE = "https://www.consult-portal.example";

    //验证码
    static final String URL_BASE_CODE = BASE_URL + "login/getSms";
    //注册
    static final String URL_REGISTER = BASE_URL + "login/register";
    //找回密码
    static final String URL_PASSWORD = BASE_URL + "login/forget";
    //注册平台使用服务协议
    static final String URL_REGISTER_PROTOCOL = BASE_URL + "login/registerService";
    //登录
    static final String URL_LOGIN = BASE_URL + "login/login";
    //验证码登陆
    static final String URL_LOGIN_CODE = BASE_URL + "login/smsLogin";

    //项目任务(项目任务及个人任务)
    static final String URL_PROJECT_TASK = BASE_URL + "ucenter/index";
    /***********我的莫个公司**************/
    //公司列表
    static final String URL_COMPANY_LIST = BASE_URL + "order/companyList";
    //公司详情
    static final String URL_COMPANY_MANAGE = BASE_URL + "ucenter/companyList";
    //公司信息修改
    static final String URL_COMPANY_DATA_EDIT = BASE_URL + "ucenter/editInfo";
    //公司信息查看
    static final String URL_COMPANY_DATA = BASE_URL + "ucenter/userInfo";
    //添加公司
    static final String URL_COMPANY_DATA_ADD = BASE_URL + "ucenter/addInfo";
    //公司(拟改善计划)
    static final String URL_COMPANY_MANAGE_DETAIL = BASE_URL + "ucenter/companyDetail";
    //*****************订单(访谈调研),可执行几个方法******************//
    //订单(访谈调研)
    static final String URL_ORDER_RESEAR = BASE_URL + "order/planList";
    //订单(拟改善计划)
    static final String URL_ORDER_MODIFIED = BASE_URL + "order/improvePlanList";
    //报告(税务建议及风险)
    static final String URL_RISK_SUGGEST = BASE_URL + "order/riskProposal";
    //订单详情(访谈调研及拟执行改善)
    static final String URL_ORDER_DETAIL = BASE_URL + "order/planDetail";
    //(保存计划事项)
    static final String URL_ORDER_SAVE_PLAN = BASE_URL + "order/addmatter";
    //计划取消
    static final String URL_ORDER_RESEAR_CANCEL = BASE_URL + "order/cancelPlan";
    //计划确认
    static final String URL_ORDER_RESEAR_AFFIRM = BASE_URL + "order/surePlan";
    //计划反馈
    static final String URL_ORDER_RESEAR_FEEDBACK = BASE_URL + "order/replyPlan";
    //拟改善计划取消
    static final String URL_ORDER_CANCEL = BASE_URL + "order/cancelImprovePlan";
    //拟改善计划确认
    static final String URL_ORDER_AFFIRM = BASE_URL + "order/sureImprovePlan";
    //拟改善反馈
    static final String URL_ORDER_MODIFIED_FEEDBACK = BASE_URL + "order/replyImprovePlan";
    //拟改善详情
    static final String URL_ORDER_PLAN_DETAIL = BASE_URL + "order/improvePlanDetail";
    //计划完成(客户确认)
    static final String URL_ORDER_FINISH = BASE_URL + "order/finishPlan";
    //新增发票信息
    static final String URL_ORDER_INFO_ADD = BASE_URL + "order/addInfo";
    //编辑公司发票及地址信息
    static final String URL_ORDER_INFO_EDIT = BASE_URL + "order/editInfo";
    //获取公司发票信息
    static final String URL_GET_COMPANY_DATA = BASE_URL + "order/getCompanyInfo";
    //公司信息
    static final String URL_ORDER_INFO = BASE_URL + "order/info";
    //保存收货人信息
    static final String URL_ORDER_INFO_RECEIPT = BASE_URL + "order/saveReceipts";
    //保存组织结构
    static final String URL_ORDER_INFO_ORGANIZATION = BASE_URL + "order/saveStructure";
    //保存授权书
    static final String URL_ORDER_INFO_CONFIRMNATION = BASE_URL + "order/saveConfirmnation";
    //删除公司
    static final String URL_ORDER_INFO_DELETE = BASE_URL + "order/delInfo";
    //账单样本
    static final String URL_ORDER_TEMPLATE = BASE_URL + "order/confirmnation";
    //付款下单接口
    static final String URI_CONSULTING = BASE_URL + "order/doOrder";
    //保存组织结构
    static final String URL_COMPANY_ORGANIZATION = BASE_URL + "ucenter/saveStructure";
    //计划反馈列表
    static final String URL_ORDER_FEEDBACK_LIST = BASE_URL + "order/planLog";
    //新增公司信息(填写公司信息,用于方案库公司名录)
    static final String URL_ADD_COMPANY = BASE_URL + "order/baseInfo";
    //确认方案
    static final String ULR_ORDER_DETAIL_AFFIRM = BASE_URL + "order/planData";
    //退订
    static final String URL_ORDER_BACK = BASE_URL + "order/receipts";
    //图片上传接口
    static final String URL_UP_IMAGE = BASE_URL + "ucenter/upimg";
    //修改密码
    static final String URL_PASSWORD_Edit = BASE_URL + "ucenter/editPass";
    //信息反馈
    static final String URL_ANSWER_UP_DATA = BASE_URL + "ucenter/feedback";
    //信息反馈类型
    static final String URL_SELECT_TYPE = BASE_URL + "order/feedLists";
    //关于我们
    static final String URL_CONTACT_US = BASE_URL + "ucenter/aboutUs";
    //反馈信息列表
    static final String URL_ANSWER_LIST = BASE_URL + "ucenter/feedLists";
    //员工管理列表(负责人)
    static final String URL_STAFF_MANAGE = BASE_URL + "ucenter/clerkList";

    //员工管理修改员工信息
    static final String URL_STAFF_MANAGE_EDIT = BASE_URL + "ucenter/editclerk";
    //员工管理添加员工信息
    static final String URL_STAFF_MANAGE_ADD = BASE_URL + "ucenter/clerk";
    //员工管理删除员工信息
    static final String URL_STAFF_MANAGE_DELETE = BASE_URL + "ucenter/delClerk";
    //系统消息
    static final String URL_SYSTEM_MESSAGE = BASE_URL + "ucenter/message";
    //职员的职务(用于增购公司中,选择成员所需的职务列表)
    static final String URL_STAFF_POSITION = BASE_URL + "ucenter/positionList";
}
