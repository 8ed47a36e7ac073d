/*
 * Builds the form parameters for each server endpoint of the tax client and passes them to
 * RequestUtil.post, together with the calling Activity and a RequestCallBack that receives the
 * outcome, since every method returns void. Every method is static and fills its own new HashMap,
 * so calls share no mutable state and can run in any order. The only shared values are the
 * page-size constants. Six account-entry calls (password login, SMS login, register, forgotten
 * password, protocol and SMS code) send no userAccessToken, and every other method sends one. The
 * company-data methods choose between /api/ucenter and /api/order paths, using either an order id
 * of "-1" or a boolean flag, and they tag each record kind with a "types" field.
 */
package com.garvalio.asktaxclient.network;

import android.app.Activity;

import com.garvalio.asktaxclient.bean.AddCompanybean;
import com.garvalio.asktaxclient.util.BitmapUtil;
import com.garvalio.asktaxclient.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统一网络请求类，所有方法都静态了，使用方便
 */
public class MyRequest {
    /**
     * This is the page length used by orderList, systemMessage and companyManage. Changing it
     * changes how many items each page request asks for.
     */
    public static final int pageSize = 10;
    public static final int selectPageSize = 30;


    /**
     * 登录接口
     *
     * @param username 用户名
     * @param password 密码
     */
    public static void userLogin(Activity activity, String username, String password, String channel, RequestCallBack callBack) {
        // A new map is made per call, so keys from one request never reach another. The map,
        // Activity and callback all go to RequestUtil.post, and the result comes back only through
        // callBack.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        // "device" is fixed to "1" in both login calls. The password login and the SMS login
        // therefore send the same four keys, except that one carries password and the other
        // carries smscode.
        params.put("device", "1");
        params.put("channel", channel);
        // No userAccessToken is added here. This method and the other account-entry calls build
        // their maps without a token, unlike every later method in this class.
        RequestUtil.post(activity, "https://api.taxclient.example/api/login/login", params, callBack);
    }

    /**
     * 登录接口 (验证码登的)
     *
     * @param username 用户名
     * @param smscode  验证码
     */
    public static void userLoginCode(Activity activity, String username, String smscode, String channel, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("smscode", smscode);
        params.put("device", "1");
        params.put("channel", channel);
        // The body is the same as userLogin except that smscode replaces password and the endpoint
        // is smsLogin. The code string is forwarded exactly as given.
        RequestUtil.post(activity, "https://api.taxclient.example/api/login/smsLogin", params, callBack);
    }


    /**
     * 用户注册
     *
     * @param name            昵称
     * @param phone           手机号
     * @param smscode         验证码
     * @param password        密码
     * @param confirmPassword 确认密码
     * @param code            邀请码
     * @param callBack        回调
     *
     */
    public static void userRegister(Activity activity, String name, String phone, String smscode, String password, String confirmPassword, String code,
                                    RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        params.put("smscode", smscode);
        params.put("password", password);
        // Both password and confirmPassword are sent unchanged. This method never compares them,
        // so it sends a mismatched pair just like a matching one.
        params.put("confirmPassword", confirmPassword);
        params.put("code", code);
        RequestUtil.post(activity, "https://api.taxclient.example/api/login/register", params, callBack);
    }

    /**
     * 用户忘记密码
     *
     * @param username        用户名
     * @param smscode         验证码
     * @param password        密码
     * @param confirmPassword 确定密码
     * @param callBack        回调
     */
    public static void userForgetPass(Activity activity, String username, String smscode, String password, String confirmPassword,
                                      RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("smscode", smscode);
        params.put("password", password);
        params.put("confirmPassword", confirmPassword);
        // The keys match registration apart from name, phone and code. The account is identified
        // by username, as in the login calls, and both password fields are again sent without a
        // comparison.
        RequestUtil.post(activity, "https://api.taxclient.example/api/login/forget", params, callBack);
    }


    /**
     * 注册协议
     *
     * @param type     协议类型，为"1"时附带code
     * @param callBack 回调
     */
    public static void userRegisterProtocol(Activity activity, String type, String code, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // type.equals("1") is called on type, so a null type throws NullPointerException before
        // any request goes out. Only "1" adds code. For example, type "1" with code "A7" sends
        // both keys, while type "2" sends only type and ignores code even when it is non-null.
        if (type.equals("1")) {
            params.put("code", code);
        }
        RequestUtil.post(activity, "https://api.taxclient.example/api/login/registerService", params, callBack);
    }

    /**
     * 获取验证码
     *
     * @param phone    手机号码
     * @param callBack 回调
     */
    public static void getCode(Activity activity, String phone, String type, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // phone and type are forwarded as given. No token is attached, so this call can be made
        // before any login.
        params.put("type", type);
        RequestUtil.post(activity, "https://api.taxclient.example/api/login/getSms", params, callBack);
    }

    /**
     * 项目任务接口
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void prokectTask(Activity activity, String userAccessToken, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The body holds only the token. What the index endpoint returns is left entirely to the
        // callback.
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/index", params, callBack);
    }

    /**
     * 员工管理接口
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void staffManage(Activity activity, String userAccessToken, int page, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // This overload fixes the page length at 15, which differs from pageSize (10). Page 2
        // sends length "15" and page "2". Callers that need another length must use the overload
        // below.
        params.put("length", String.valueOf(15));
        params.put("page", String.valueOf(page));
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/clerkList", params, callBack);
    }

    /**
     * 员工管理接口
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void staffManage(Activity activity, String userAccessToken, int length, int page, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The caller chooses the length here. For example, length 30 and page 1 send "30" and "1".
        // Both overloads post to the same clerkList endpoint.
        params.put("length", String.valueOf(length));
        params.put("page", String.valueOf(page));
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/clerkList", params, callBack);
    }

    /**
     * 添加员工
     *
     * @param userAccessToken 用户令牌
     * @param name            姓名
     * @param phone           电话
     * @param positionId      职位id
     * @param callBack        回调
     */
    public static void staffManageAdd(Activity activity, String userAccessToken, String name, String phone, String positionId,
                                      RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("name", name);
        params.put("phone", phone);
        // All four fields are put unconditionally. If an argument is null, the HashMap stores a
        // null value instead of leaving the key out, and how that is sent is decided inside
        // RequestUtil.post.
        params.put("positionId", positionId);
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/clerk", params, callBack);
    }

    /**
     * 获取职位接口
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void staffManagePosition(Activity activity, String userAccessToken, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/positionList", params, callBack);
    }

    /**
     * 编辑员工
     *
     * @param userAccessToken 用户令牌
     * @param id              编辑员工的id
     * @param name            编辑员工的 姓名
     * @param phone           员工手机号
     * @param positionId      员工职位id
     * @param callBack        回调
     */
    public static void staffManageEdit(Activity activity, String userAccessToken, String id, String name, String phone, String positionId,
                                       RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The employee to change is selected by id. name, phone and positionId are always sent in
        // full, so a partial edit still has to pass the unchanged values.
        params.put("id", id);
        params.put("name", name);
        params.put("phone", phone);
        params.put("positionId", positionId);
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/editclerk", params, callBack);
    }

    /**
     * 删除员工
     *
     * @param userAccessToken 用户令牌
     * @param id              删除员工的id
     * @param callBack        回调
     */
    public static void staffManageDelete(Activity activity, String userAccessToken, String id, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // Deletion needs only the token and the employee id, and there is no confirmation step in
        // this method.
        params.put("id", id);
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/delClerk", params, callBack);
    }

    /**
     * 获取应答接口
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void getAnswerList(Activity activity, String userAccessToken, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The same endpoint name, feedLists, also appears under /api/order in companyType. The two
        // requests differ only by path.
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/feedLists", params, callBack);
    }

    /**
     * 提交反馈问题
     *
     * @param userAccessToken 用户令牌
     * @param question        反馈问题分类
     * @param content         反馈问题内容
     * @param phone           反馈手机号
     * @param callBack        回调
     */
    public static void getAnswerUpData(Activity activity, String userAccessToken, String question, String content, String phone,
                                       RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("question", question);
        params.put("content", content);
        // The feedback category, text and contact phone are sent as separate keys, with no local
        // check on their length or whether they are empty.
        params.put("phone", phone);
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/feedback", params, callBack);
    }

    /**
     * 项目委托页面--订单列表接口
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void orderList(Activity activity, String userAccessToken, int page, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The page length comes from the shared pageSize constant. Page 3 sends length "10" and
        // page "3", so changing pageSize changes this list, the message list and the
        // managed-company list together.
        params.put("length", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/orderList", params, callBack);
    }

    /**
     * 项目委托页面--模板接口
     *
     * @param userAccessToken 用户令牌
     * @param type            模板类型
     * @param callBack        回调
     */
    public static void orderTemplate(Activity activity, String userAccessToken, String type, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The template type is sent under the key "id", not "type", to the confirmnation endpoint.
        // Keep that key if the method is renamed.
        params.put("id", type);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/confirmnation", params, callBack);
    }

    /**
     * 业务办理详情页面接口，获取工商注册基本信息（包括注册信息，凭证等）
     *
     * @param userAccessToken 用户令牌
     * @param orderId         订单id
     * @param callBack        回调
     */
    public static void orderInfo(Activity activity, String userAccessToken, String orderId, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The order id is sent as "id", which is the convention most order endpoints in this class
        // follow.
        params.put("id", orderId);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/info", params, callBack);
    }

    /**
     * 设置信息回单，获取流程中的信息（包括流程凭证 证明领取）
     *
     * @param userAccessToken 用户令牌
     * @param orderId         订单id
     * @param callBack        回调
     */
    public static void orderBack(Activity activity, String userAccessToken, String orderId, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/receipts", params, callBack);
    }

    /**
     * 修改工商基本信息时候的保存接口
     *
     * @param userAccessToken 用户令牌
     * @param orderId         订单id
     * @param imageList       保存图片集合
     * @param callBack        回调
     */
    public static void orderSaveConfirmnation(Activity activity, String userAccessToken, String orderId, List<String> imageList,
                                              RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // StringUtil.ListunitString flattens the image list into one string value and also
        // receives the API host as its second argument. The exact joined format is set by that
        // helper, not here.
        params.put("confirmnation", StringUtil.ListunitString(imageList, "https://api.taxclient.example"));
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/saveConfirmnation", params, callBack);
    }

    /**
     * 业务办理详情页面----》流程中保存接口
     *
     * @param userAccessToken 用户令牌
     * @param orderId         订单id
     * @param imageList       图片信息
     * @param callBack        回调
     */
    public static void orderSaveReceipt(Activity activity, String userAccessToken, String orderId, List<String> imageList, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // This is the same flattening as orderSaveConfirmnation, stored under "receipts" and
        // posted to saveReceipts instead.
        params.put("receipts", StringUtil.ListunitString(imageList, "https://api.taxclient.example"));
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/saveReceipts", params, callBack);
    }

    /**
     * 查看风险建议接口
     *
     * @param userAccessToken 用户令牌
     * @param orderId         订单id
     * @param callBack        回调
     */
    public static void lookRiskSuggest(Activity activity, String userAccessToken, String orderId, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/riskProposal", params, callBack);
    }

    /**
     * 新建订单时候接口
     */
    public static void consultingWith(Activity activity, String userAccessToken, String companyId,
                                      String partnerNum, String industry, String leader, String address,
                                      String regMoney, String business, String regTime, String createTime, String code, String codeImg,
                                      String taxPayers, String taxPayersType, String tax, String taxName,
                                      String yearMoney, String detail, String subName, RequestCallBack callBack) {
        // Every argument is copied into a key of the same name. codeImg is the one field that is
        // transformed before it is sent.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("companyId", companyId);
        params.put("partnerNum", partnerNum);
        params.put("industry", industry);
        params.put("leader", leader);

        params.put("address", address);
        params.put("regMoney", regMoney);
        params.put("business", business);
        params.put("regTime", regTime);
        params.put("createTime", createTime);


        params.put("code", code);
        // codeImg is a single String here, yet it goes through ListunitString with the host, which
        // is the same helper that the other methods call with List<String> arguments.
        params.put("codeImg", StringUtil.ListunitString(codeImg, "https://api.taxclient.example"));
        params.put("taxPayers", taxPayers);
        params.put("taxPayersType", taxPayersType);

        params.put("tax", tax);
        params.put("taxName", taxName);
        params.put("yearMoney", yearMoney);
        params.put("detail", detail);
        params.put("subName", subName);
        // The order is created by doOrder. The chosen company is referenced by companyId, while
        // its details are also sent inline.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/doOrder", params, callBack);
    }

    /**
     * 公司列表接口---------->新建订单时候
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void companyList(Activity activity, String userAccessToken, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // Only the token is sent, and the returned company list comes back through the callback.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/companyList", params, callBack);
    }

    /**
     * 新建订单时候，新建公司的接口
     *
     * @param userAccessToken        用户令牌
     * @param id                     id
     * @param name                   企业名称
     * @param industry               主营行业
     * @param leader                 法定代表人
     * @param address                经营场所
     * @param regMoney               注册资本 金额(单位 万元)
     * @param business               经营范围
     * @param regTime                成立时间
     * @param createTime             公章刻制时间
     * @param code                   统一社会信用代码
     * @param codeImg                社会信用代码证
     * @param taxpayersNum           任职公司的纳税人识别号
     * @param taxPayersType          纳税人性质
     * @param taxpayersPart          纳税分局
     * @param taxName                纳税名称
     * @param yearMoney              上年营业额
     * @param desc                   股权结构说明
     * @param jobDesc                任职说明
     * @param companies              股权结构用的股东
     * @param callBack               回调
     */
    public static void addCompanyList(Activity activity, String userAccessToken, String id, String name, String industry, String leader, String address,
                                      String regMoney, String business, String regTime, String createTime, String code, String codeImg,
                                      String taxpayersNum, String taxPayersType, String taxpayersPart, String taxName, String yearMoney, String desc
            , String jobDesc, List<AddCompanybean> companies, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // id is put for every call, whatever its value. A null id becomes a null map value rather
        // than a missing key.
        params.put("id", id);

        params.put("industry", industry);
        params.put("name", name);
        params.put("leader", leader);
        params.put("address", address);
        params.put("regMoney", regMoney);
        params.put("business", business);
        params.put("regTime", regTime);
        params.put("createTime", createTime);

        params.put("code", code);
        // As in consultingWith, the single codeImg string is passed through ListunitString with
        // the host.
        params.put("codeImg", StringUtil.ListunitString(codeImg, "https://api.taxclient.example"));
        params.put("taxpayersNum", taxpayersNum);
        // Key spellings are not uniform: taxPayersType has a capital P, while taxpayersNum and
        // taxpayersPart do not. The server receives exactly these strings, so renaming a key
        // changes the request.
        params.put("taxPayersType"   ,taxPayersType) ;
        params.put("taxpayersPart", taxpayersPart);
        params.put("taxName", taxName);
        params.put("yearMoney", yearMoney);
        // The shareholder list, desc and jobDesc are sent only when companies is both non-null and
        // non-empty. A null list or an empty list leaves all three keys out, even if desc holds
        // text. One or more entries add all three.
        if (companies != null) {
            if (companies.size() != 0) {
                // The value is companies.toString(), so the wire format comes from the List's
                // toString combined with each AddCompanybean's toString. Changing the bean's
                // toString changes what the server receives.
                params.put("lists", companies.toString());
                // desc and jobDesc pass through StringUtil.getString before they are stored,
                // whereas every other field in this method is put unchanged.
                params.put("desc", StringUtil.getString(desc));
                params.put("jobDesc", StringUtil.getString(jobDesc));
            }
        }
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/baseInfo", params, callBack);
    }

    /**
     * 新建订单时候，获取纳税人身份和类型接口
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void companyType(Activity activity, String userAccessToken, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // Although this call fetches taxpayer identities and types, it posts to
        // /api/order/feedLists, a path that differs from getAnswerList only in its module segment.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/feedLists", params, callBack);
    }

    /**
     * 消息列表接口
     *
     * @param userAccessToken
     */
    public static void systemMessage(Activity activity, String userAccessToken, int page, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The message list is paged with the same pageSize as orderList, so page 1 sends length
        // "10" and page "1".
        params.put("length", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/message", params, callBack);
    }

    /**
     * 用户中心---> 联系我们接口
     *
     * @param userAccessToken
     * @param callBack        回调
     */
    public static void contactUs(Activity activity, String userAccessToken, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // Only the token is needed, and the contact details arrive through the callback.
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/aboutUs", params, callBack);
    }

    /**
     * 更新密码接口
     *
     * @param userAccessToken
     * @param oldPass
     * @param password
     * @param confirmPassword
     * @param callBack        回调
     */
    public static void passwordEdit(Activity activity, String userAccessToken, String oldPass, String password, String confirmPassword,
                                    RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("oldPass", oldPass);
        params.put("password", password);
        // The old password is sent alongside the new pair. No client-side comparison of password
        // and confirmPassword happens in this method.
        params.put("confirmPassword", confirmPassword);
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/editPass", params, callBack);
    }


    /********************************公司资料start***************************************/

    /**
     * 获取完整公司资料接口
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void companyData(Activity activity, String userAccessToken, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // Fetches the full company profile that companyEditBaseData and the shareholder methods
        // below edit.
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/userInfo", params, callBack);
    }


    /**
     * 编辑完整的公司资料接口
     */
    public static void companyEditBaseData(Activity activity, String userAccessToken, String orderId, String name, String address, String code, String leader, String regTime, String content,
                                           String business, String taxpayers, String taxpayersNum, String taxpayersPart, String industry, String nature, String rate,
                                           String advantages, String preferential, String jobs, String labor,
                                           String bank, String bankNum, String revenue, String spend, String desc, String jobDesc,
                                           List<String> liabilities, List<String> profit, List<String> cashFlow, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // On the shared editInfo and addInfo endpoints, "types" tells the server which record kind
        // is meant. This method sends "1", the shareholder methods send "2" and the
        // related-company methods send "4".
        params.put("types", "1");
        params.put("name", name);
        params.put("address", address);
        params.put("code", code);
        params.put("leader", leader);
        params.put("regTime", regTime);
        params.put("content", content);
        params.put("business", business);
        params.put("taxpayers", taxpayers);
        params.put("taxpayersNum", taxpayersNum);
        params.put("taxpayersPart", taxpayersPart);
        params.put("industry", industry);
        params.put("nature", nature);
        params.put("rate", rate);
        params.put("advantages", advantages);
        params.put("preferential", preferential);
        params.put("jobs", jobs);
        params.put("labor", labor);
        params.put("bank", bank);
        params.put("bankNum", bankNum);
        params.put("revenue", revenue);
        params.put("spend", spend);

        params.put("desc", desc);
        params.put("jobDesc", jobDesc);
        // Each of the three financial image lists is flattened separately by ListunitString with
        // the host and stored under its own key.
        params.put("liabilities", StringUtil.ListunitString(liabilities, "https://api.taxclient.example"));
        params.put("profit", StringUtil.ListunitString(profit, "https://api.taxclient.example"));
        params.put("cashFlow", StringUtil.ListunitString(cashFlow, "https://api.taxclient.example"));
        // An orderId of "-1" means the edit is not tied to an order. In that case it posts to
        // ucenter/editInfo without an orderId key. Any other value adds orderId and posts to
        // order/editInfo. For example, "-1" goes to ucenter, while "57" goes to order with
        // orderId=57. A null orderId throws NullPointerException here, after the map is filled.
        if (orderId.equals("-1")) {  //非订单
            RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/editInfo", params, callBack);
        } else {  //在订单中
            params.put("orderId", orderId);
            RequestUtil.post(activity, "https://api.taxclient.example/api/order/editInfo", params, callBack);
        }
    }

    /**
     * 编辑完整的公司资料结构接口 (组织结构 编辑)
     */
    public static void companyEditOrganization(Activity activity, String userAccessToken, String orderId, List<String> structureList, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The structure images are flattened with the same helper and host as the other image
        // lists.
        params.put("structure", StringUtil.ListunitString(structureList, "https://api.taxclient.example"));
        // The "-1" check matches companyEditBaseData, but the order branch sends the id under
        // "id", not "orderId". A null orderId throws here too.
        if (orderId.equals("-1")) {  //非订单
            RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/saveStructure", params, callBack);
        } else { //在订单中
            params.put("id", orderId);
            RequestUtil.post(activity, "https://api.taxclient.example/api/order/saveStructure", params, callBack);
        }
    }

    /**
     * 编辑股东接口
     */
    public static void companyEditShareholder(boolean isOrderCompany, Activity activity, String userAccessToken, String orderId, String id, String name, String age, String cardNum,
                                              String family, String type, String content, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // "types" "2" marks a shareholder record. The id put below selects which existing
        // shareholder is changed.
        params.put("types", "2");
        params.put("name", name);
        params.put("age", age);
        params.put("cardNum", cardNum);
        params.put("family", family);
        params.put("type", type);
        params.put("content", content);
        params.put("id", id);
        // This branch depends on the isOrderCompany flag instead of the "-1" check. When the flag
        // is true, the call posts to ucenter/editInfo and never sends orderId. When it is false,
        // orderId is added and the call posts to order/editInfo.
        if (isOrderCompany) {
            RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/editInfo", params, callBack);
        } else {
            params.put("orderId", orderId);
            RequestUtil.post(activity, "https://api.taxclient.example/api/order/editInfo", params, callBack);
        }
    }

    /**
     * 编辑关联公司接口
     */
    public static void companyDataEditShareholder(boolean isOrderCompany, Activity activity, String userAccessToken, String orderId, String id, String name, String type, String money, String regTime,
                                                  String leader, String supervisors, String shareholders, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // "types" "4" marks a related-company record, and id picks the record to change.
        params.put("types", "4");
        params.put("id", id);
        params.put("name", name);
        params.put("type", type);
        params.put("money", money);
        params.put("regTime", regTime);
        params.put("leader", leader);
        params.put("supervisors", supervisors);
        params.put("shareholders", shareholders);
        // The routing is the same as in companyEditShareholder: true goes to ucenter without
        // orderId, and false goes to order with orderId.
        if (isOrderCompany) {
            RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/editInfo", params, callBack);
        } else {
            params.put("orderId", orderId);
            RequestUtil.post(activity, "https://api.taxclient.example/api/order/editInfo", params, callBack);
        }
    }

    /**
     * 新增股东接口
     */
    public static void companyEditShareholderAdd(boolean isOrderCompany, Activity activity, String userAccessToken, String orderId, String name, String age, String cardNum,
                                                 String family, String type, String content, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // Adding a shareholder sends the same fields as editing one but no id, because the record
        // does not exist yet. The "types" value stays "2".
        params.put("types", "2");
        params.put("name", name);
        params.put("age", age);
        params.put("cardNum", cardNum);
        params.put("family", family);
        params.put("type", type);
        params.put("content", content);
        // The flag picks ucenter/addInfo or order/addInfo, and orderId is added only on the order
        // path.
        if (isOrderCompany) {
            RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/addInfo", params, callBack);
        } else {
            params.put("orderId", orderId);
            RequestUtil.post(activity, "https://api.taxclient.example/api/order/addInfo", params, callBack);
        }
    }

    /**
     * 新增关联公司接口
     */
    public static void companyEditRelevanceAdd(boolean isOrderCompany, Activity activity, String userAccessToken, String orderId, String name, String type, String money, String regTime,
                                                String leader, String supervisors, String shareholders, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // This is the related-company counterpart of companyDataEditShareholder, without an id and
        // posted to the addInfo endpoints.
        params.put("types", "4");
        params.put("name", name);
        params.put("type", type);
        params.put("money", money);
        params.put("regTime", regTime);
        params.put("leader", leader);
        params.put("supervisors", supervisors);
        params.put("shareholders", shareholders);
        // The flag routing matches the other add and edit methods: true goes to ucenter, and false
        // goes to order with orderId.
        if (isOrderCompany) {
            RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/addInfo", params, callBack);
        } else {
            params.put("orderId", orderId);
            RequestUtil.post(activity, "https://api.taxclient.example/api/order/addInfo", params, callBack);
        }
    }

    /**
     * 删除股东 or   删除关联公司接口
     *
     * @param types 2=股东，4=关联公司
     */
    public static void companyEditDelete(int types, Activity activity, String userAccessToken, String id, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The int is converted to text, so 2 becomes "2" and 4 becomes "4". No orderId or context
        // flag exists here, so every delete, of either kind, posts to order/delInfo.
        params.put("types", String.valueOf(types));
        params.put("id", id);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/delInfo", params, callBack);
    }


   /**
     * 上传图片接口 (压缩后上传)
     */
    public static void upImage(Activity activity, String userAccessToken, String imagePath, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        List<File> list = new ArrayList<>();
        // BitmapUtil.compressImage receives the source path and the current time in milliseconds
        // as a string, so each call passes a fresh timestamp. The returned File is the only entry
        // in the upload list.
        File file = BitmapUtil.compressImage(imagePath, String.valueOf(System.currentTimeMillis()));
        list.add(file);
        // This is the overload of RequestUtil.post that also takes a List<File>. The token travels
        // as a normal parameter beside the file.
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/upimg", params, list, callBack);
    }
    
    
    /**
     * 上传图片接口 无压缩
     */
    public static void upImageNo(Activity activity,String userAccessToken,String imagePath,RequestCallBack callBack){
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        List<File> list = new ArrayList<>();
        // new File only wraps the path. The image is not compressed, and the file is not checked
        // for existence before the upload is handed to RequestUtil.post.
        File file = new File(imagePath);
        list.add(file);
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/upimg", params, list, callBack);
    }


    /********************************公司资料end***************************************/

    /******************************管理公司start*******************************/
    /**
     * 获取管理公司接口
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void companyManage(Activity activity, String userAccessToken, String page, RequestCallBack callBack) {
        // Unlike orderList and systemMessage, page arrives already as a String and is stored
        // unchanged, while the length still comes from pageSize.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("page", page);
        // The page is passed through as a string, unlike the int pages elsewhere.
        params.put("length", String.valueOf(pageSize));
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/companyList", params, callBack);
    }

    /**
     * 管理公司详情
     *
     * @param userAccessToken 用户令牌
     * @param callBack        回调
     */
    public static void companyManageDetail(Activity activity, String userAccessToken, String id, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The managed company is selected by id, and only the token and id are sent.
        params.put("id", id);
        RequestUtil.post(activity, "https://api.taxclient.example/api/ucenter/companyDetail", params, callBack);
    }

    /******************************管理公司end*******************************/


    /**
     * 订单--》研究员拒绝接口
     *
     * @param userAccessToken 用户令牌
     * @param orderid         订单id
     * @param remark          备注
     * @param callBack        回调
     */
    public static void orderResearCancel(Activity activity, String userAccessToken, String orderid, String remark, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The order id goes under "id" and the refusal text under "remark". The endpoint is
        // cancelPlan.
        params.put("id", orderid);
        params.put("remark", remark);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/cancelPlan", params, callBack);
    }

    /**
     * 获取一个公司基本信息填写接口
     */
    public static void getCompanyData(Activity activity, String userAccessToken, String companyId, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        // The company id is sent under the key "id" to getCompanyInfo, for filling in a company's
        // basic information.
        params.put("id", companyId);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/getCompanyInfo", params, callBack);
    }


    /**************************************************方案*****************************************************************************/

    /**
     * 数据分析方案
     *
     * @param type            方案类型
     */
    public static void orderResearcher(Activity activity, String userAccessToken, String orderId, String type, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // type is forwarded unchanged to select the plan list. It is the only difference from the
        // detail calls below.
        params.put("type", type);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/planList", params, callBack);
    }

    /**
     * 研究员确认接口
     *
     * @param clerkId 研究员id
     */
    public static void orderResearcherAffirm(Activity activity, String userAccessToken, String orderId, String clerkId, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // The chosen researcher's clerkId is sent with the order id to surePlan to confirm the
        // plan.
        params.put("clerkId", clerkId);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/surePlan", params, callBack);
    }

    /**
     * 研究员反馈接口
     *
     * @param remark 反馈的描述
     */
    public static void orderResearcherFeedback(Activity activity, String userAccessToken, String orderId, String remark, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // The reply text travels as "remark", the same key the cancel calls use.
        params.put("remark", remark);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/replyPlan", params, callBack);
    }

    /**
     * 研究员接口
     */
    public static void orderResearcherDetail(Activity activity, String userAccessToken, String orderId, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // Only the order id is needed to load the plan detail.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/planDetail", params, callBack);
    }

    /**
     * 研究员查看确认录入数据的信息
     */
    public static void orderResearcherDetailDataAffrm(Activity activity, String userAccessToken, String orderId, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // This call mirrors orderResearcherDetail but posts to planData, for the entered data to
        // be confirmed.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/planData", params, callBack);
    }

    /**
     * 修期方案
     *
     * @param type            方案类型
     */
    public static void orderModified(Activity activity, String userAccessToken, String orderId, String type, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        params.put("type", type);
        // This is the improvement-plan counterpart of orderResearcher, posted to improvePlanList
        // with the same id and type keys.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/improvePlanList", params, callBack);
    }

    /**
     * 修期方案 查看方案的详情
     */
    public static void orderModifiedDetail(Activity activity, String userAccessToken, String orderId, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // The improvement-plan detail is fetched by order id only.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/improvePlanDetail", params, callBack);
    }

    /**
     * 修期方案  保存待办接口
     *
     * @param matter 待办事项
     */
    public static void orderModifiedSave(Activity activity, String userAccessToken, String orderId, String matter, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // The to-do item is sent as one "matter" string for the order and is not split or
        // validated here.
        params.put("matter", matter);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/addmatter", params, callBack);
    }

    /**
     * 订单反馈列表接口
     */
    public static void orderFeedbackList(Activity activity, String userAccessToken, String orderId, String type, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // The feedback log is selected by order id and a type string, both forwarded unchanged.
        params.put("type", type);
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/planLog", params, callBack);
    }


    /**
     * 修期方案 研究员拒绝接口
     */
    public static void orderModifiedCancel(Activity activity, String userAccessToken, String orderId, String remark, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        params.put("remark", remark);
        // The body has the same shape as orderResearCancel, with id and remark, but targets
        // cancelImprovePlan.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/cancelImprovePlan", params, callBack);
    }

    /**
     * 修期方案 研究员确认接口
     */
    public static void orderModifiedaAffirm(Activity activity, String userAccessToken, String orderId, String clerkId, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        params.put("clerkId", clerkId);
        // This mirrors orderResearcherAffirm for improvement plans, sending clerkId with the order
        // id.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/sureImprovePlan", params, callBack);
    }

    /**
     * 修期方案 研究员完成接口
     */
    public static void orderModifiedFinish(Activity activity, String userAccessToken, String orderId, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        // Finishing a plan needs only the order id. No remark or clerk is sent.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/finishPlan", params, callBack);
    }

    /**
     * 修期方案 研究员 回复
     */
    public static void orderModifiedFeedback(Activity activity, String userAccessToken, String orderId, String remark, RequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", orderId);
        params.put("remark", remark);
        // Same body as orderResearcherFeedback, but posted to replyImprovePlan.
        RequestUtil.post(activity, "https://api.taxclient.example/api/order/replyImprovePlan", params, callBack);
    }


}
