/*
 * Static helpers that turn nullable text into non-null strings, validate input with regular
 * expressions or the Luhn check, mask and join values, and wrap platform calls for the clipboard,
 * dialer, package lookups and version info. The getString overloads all end in getString(String),
 * which maps null to "". Each validator runs isEmpty first, so null or blank input fails before
 * any pattern runs. A validator shows a Toast only when given a non-null Context; the one-argument
 * forms pass null and stay silent. The only shared state is currentString, written by
 * isNotEmpty(String, boolean) and read by getCurrentString.
 */
package com.garvalio.asktaxclient.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description：字符串工具类
 **/
public class StringUtil {

    /**
     * Last non-empty value accepted by isNotEmpty(String, boolean), stored after optional
     * trimming; being static, it is shared by every caller and overwritten by each successful
     * check.
     */
    private static String currentString = "";


    /**
     * Returns "" rather than null so callers can use the result directly; it holds whatever the
     * most recent successful isNotEmpty call stored, so read it right after that call.
     */
    public static String getCurrentString() {
        if (currentString == null) {
            return "";
        }
        return currentString;
    }

    /**
     * 获取去除首尾空白的字符串
     */
    public static String getTrimedString(TextView textView) {
        // Reads the view's text through getString(TextView), which yields "" for a null view or
        // null text, so the trim never sees null.
        return getTrimedString(getString(textView));
    }

    public static String getTrimedString(String string) {
        return getString(string).trim();
    }

    /**
     * Both the view and its text may be null; either case gives "" instead of throwing.
     */
    public static String getString(TextView textView) {
        return textView == null || textView.getText() == null ? "" :
                getString(textView.getText().toString());
    }

    /**
     * 复制至系统剪贴板
     */
    public static void copyClip(Context mContext, CharSequence text) {
        // A null context or empty text returns before the clipboard is touched; after copying, the
        // copied text itself is shown as a short toast.
        if (mContext == null || TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) mContext
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        cmb.setPrimaryClip(clip);
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 字符串是否不为空
     */
    public static boolean isNotEmpty(TextView textView, boolean empty) {
        // With empty set to true, whitespace-only text counts as empty; a successful check also
        // updates currentString.
        return isNotEmpty(getString(textView), empty);
    }

    /**
     * String.valueOf turns the object into its toString form, so any non-null object yields some
     * text.
     */
    public static String getString(Object obj) {
        return obj == null ? "" : getString(String.valueOf(obj));
    }

    public static boolean isNotEmpty(Object obj, boolean empty) {
        return isNotEmpty(getString(obj), empty);
    }

    public static boolean isNotEmpty(CharSequence s, boolean empty) {
        return isNotEmpty(getString(s), empty);
    }

    /**
     * 字符串是否不为空
     */
    public static boolean isNotEmpty(String s, boolean empty) {
        // Trimming happens only when empty is true, e.g. "  ab " gives true and stores "ab", while
        // "   " gives false and leaves currentString unchanged; with empty false, "   " is
        // accepted and stored as is.
        if (null == s) return false;
        if (empty) {
            s = s.trim();
        }
        if (s.length() > 0) {
            currentString = s;
            return true;
        } else {
            return false;
        }
    }

    public static String getString(CharSequence s) {
        return s == null ? "" : getString(s.toString());
    }

    /**
     * @param string 被判断的字符串
     * @return 是则返回true, 否则返回false
     * @方法描述： 判断是否为空字符串
     */
    public static boolean isEmpty(String string) {
        // replaceBlank strips all whitespace first, so the texts null, [] and {} count as empty
        // even with spaces inside, e.g. " n u l l " is empty; null input becomes "" and is empty
        // too.
        return TextUtils.isEmpty(replaceBlank(string)) || "null".equals(replaceBlank(string)) || "[]".equals(replaceBlank(string)) || "{}".equals(replaceBlank(string));
    }

    /**
     * 字符串是否不为空
     */
    public static boolean notEmpty(String test) {
        // Inverse of isEmpty, so texts such as "null", "[]" or "{}" are treated as empty here as
        // well.
        return !isEmpty(test);
    }

    /**
     * @param str
     * @return String
     * @description 去除字符串中的空格、回车、换行符、制表符
     */
    public static String replaceBlank(String str) {
        // The \s* alternative also matches empty positions, which replaceAll replaces with
        // nothing, so the net effect is that every whitespace character is removed; null gives "".
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * Matches 18 characters: a leading digit 1-9 and five more digits, an eight-digit birth date
     * with two-digit month and day, three further digits, and a final digit or uppercase X.
     */
    private static final String REG_IDCARD =
            "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$"; // 18位身份证号码正则

    /**
     * @方法描述： 判断身份证号码是否合法
     */
    public static boolean isIDCardNo(Context context, String idcardNo) {
        // Null and blank input are caught by isEmpty, so the matcher never sees null; the matcher
        // tests the original text, so surrounding spaces make it fail.
        boolean bool = false;
        if (isEmpty(idcardNo)) {
            if (context != null) Toast.makeText(context, "请输入身份证号", Toast.LENGTH_SHORT).show();
            return false;
        }
        Pattern pattern = Pattern.compile(REG_IDCARD);
        Matcher matcher = pattern.matcher(idcardNo);
        bool = matcher.matches();
        if (!bool && context != null) {
            Toast.makeText(context, "请输入有效的身份证号", Toast.LENGTH_SHORT).show();
        }
        return bool;
    }

    /**
     * Length 7 or 8: a character from the first list or a letter, an uppercase letter, an optional
     * character from the second list, four letters or digits, and a final letter, digit or one of
     * the listed suffix characters; lowercase letters fail.
     */
    private static final String REG_CAR =
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[警京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{0,1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$"; // 车牌号正则


    /**
     * @方法描述： 判断车辆号码是否合法
     */
    public static boolean isCarNo(String carNo) {
        // Passing a null Context makes both failure paths silent.
        return isCarNo(null, carNo);
    }

    /**
     * @方法描述： 判断车辆号码是否合法
     */
    public static boolean isCarNo(Context context, String carNo) {
        // Same flow as the other validators: an empty check with its own message, then a
        // full-string match with a second message.
        boolean bool = false;
        if (isEmpty(carNo)) {
            if (context != null) Toast.makeText(context, "请输入车牌号", Toast.LENGTH_SHORT).show();
            return false;
        }
        Pattern pattern = Pattern.compile(REG_CAR);
        Matcher matcher = pattern.matcher(carNo);
        bool = matcher.matches();
        if (!bool && context != null) {
            Toast.makeText(context, "请输入有效的车牌号", Toast.LENGTH_SHORT).show();
        }
        return bool;
    }

    /**
     * Exactly 11 digits starting with 1, e.g. 13812345678; spaces, dashes or a country prefix make
     * it fail.
     */
    private static final String REG_PHONE = "^1[0-9]{10}$";

    /**
     * @方法描述： 判断手机号是否合法
     */
    public static boolean isPhoneNo(String phoneNo) {
        return isPhoneNo(null, phoneNo);
    }

    /**
     * @方法描述： 判断手机号是否合法
     */
    public static boolean isPhoneNo(Context context, String phoneNo) {
        boolean bool = false;
        if (isEmpty(phoneNo)) {
            if (context != null) Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        Pattern pattern = Pattern.compile(REG_PHONE);
        Matcher matcher = pattern.matcher(phoneNo);
        bool = matcher.matches();
        if (!bool && context != null) Toast.makeText(context, "请输入有效的手机号", Toast.LENGTH_SHORT).show();
        return bool;
    }

    /**
     * Four to six digits, e.g. 1234 and 123456 pass while 123 and 12a4 fail.
     */
    private static final String REG_VerCODE = "^[0-9]{4,6}$";


    /**
     * @方法描述： 判断手机验证码是否合法
     */
    public static boolean isVerCode(String phoneNo) {
        return isVerCode(null, phoneNo);
    }

    /**
     * @方法描述： 判断手机验证码是否合法
     */
    public static boolean isVerCode(Context context, String phoneNo) {
        // The argument is matched against REG_VerCODE, not the phone pattern.
        boolean bool = false;
        if (isEmpty(phoneNo)) {
            if (context != null) Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        Pattern pattern = Pattern.compile(REG_VerCODE);
        Matcher matcher = pattern.matcher(phoneNo);
        bool = matcher.matches();
        if (!bool && context != null)
            Toast.makeText(context, "请输入4~6位数字验证码", Toast.LENGTH_SHORT).show();
        return bool;
    }

    /**
     * @param phoneNo 手机号
     * @return 格式化手机号
     * @方法描述 格式化手机号 隐藏中间4位
     */
    public static String formatPhoneNo(String phoneNo) {
        // Masking runs only after isPhoneNo confirms 11 digits, so both substring calls are in
        // range, e.g. 13812345678 becomes 138****5678; anything else, including null, comes back
        // unchanged.
        if (!isPhoneNo(null, phoneNo)) return phoneNo;
        return phoneNo.substring(0, 3) + "****" + phoneNo.substring(7);
    }

    /**
     * 格式化身份证，隐藏中间12位
     *
     * @param idCarNo
     * @return
     */
    public static String formatIdCard(String idCarNo) {
        // No validation here: the input must be non-null and at least 14 characters or substring
        // throws; an 18-character number keeps its first 2 and last 4, giving 2 + 12 stars + 4 =
        // 18 characters.
        String a = idCarNo.substring(0, 2);
        String b = idCarNo.substring(14);
        return a + "************" + b;
    }

    /**
     * @方法描述 调用系统界面打电话
     */
    public static void callPhone(Context context, String phoneNo) {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission; resolveActivity skips the launch on a device with no dialer, where
        // startActivity would throw ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNo));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }


    /**
     * @方法描述 调用系统界面打电话
     */
    public static void callPhone(Context context, int phoneNo) {
        // The int is concatenated in decimal, so it cannot carry a leading zero or a plus sign.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNo));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 邮箱校检正则
     */
    private static final String REG_EMAIL =
            "^[a-zA-Z0-9]+([\\_|\\-|\\.]?[a-zA-Z0-9])*\\@[a-zA-Z0-9]+([\\_|\\-|\\.]?[a-zA-Z0-9])*\\.[a-zA-Z]{2,3}$";

    /**
     * @方法描述： 判断邮箱是否合法
     */
    public static boolean isEmail(String email) {
        return isEmail(null, email);
    }

    /**
     * @方法描述： 判断邮箱是否合法
     */
    public static boolean isEmail(Context context, String email) {
        boolean bool = false;
        if (isEmpty(email)) {
            if (context != null) Toast.makeText(context, "请输入邮箱", Toast.LENGTH_SHORT).show();
            return false;
        }
        Pattern pattern = Pattern.compile(REG_EMAIL);
        Matcher matcher = pattern.matcher(email);
        bool = matcher.matches();
        if (!bool && context != null) {
            Toast.makeText(context, "请输入有效的邮箱", Toast.LENGTH_SHORT).show();
        }
        return bool;
    }

    /**
     * Six to sixteen characters, each an ASCII letter, a digit or one of the listed ASCII and
     * full-width punctuation marks; 5 or 17 characters fail.
     */
    private static final String REG_PASSWORD = "^([A-Z]|[a-z]|[0-9]|[`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]){6,16}$";

    /**
     * @方法描述： 判断密码是否合法
     */
    public static boolean isPassword(String password) {
        return isPassword(null, password);
    }

    /**
     * @方法描述： 判断密码是否合法
     */
    public static boolean isPassword(Context context, String password) {
        boolean bool = false;
        if (isEmpty(password)) {
            if (context != null) Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        Pattern pattern = Pattern.compile(REG_PASSWORD);
        Matcher matcher = pattern.matcher(password);
        bool = matcher.matches();
        if (!bool && context != null) {
            Toast.makeText(context, "请输入6~16位密码", Toast.LENGTH_SHORT).show();
        }
        return bool;
    }

    /**
     * Same character set as REG_PASSWORD but 8 to 12 characters long, so the two rules differ only
     * in length.
     */
    private static final String REG_ADDRESSCODE = "^([A-Z]|[a-z]|[0-9]|[`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]){8,12}$";

    /**
     * @方法描述： 判断地址编码是否合法
     */
    public static boolean isAddressCode(String addressCode) {
        return isAddressCode(null, addressCode);
    }

    /**
     * @方法描述： 判断地址编码是否合法
     */
    public static boolean isAddressCode(Context context, String addressCode) {
        boolean bool = false;
        if (isEmpty(addressCode)) {
            if (context != null) Toast.makeText(context, "请输入地址编码", Toast.LENGTH_SHORT).show();
            return false;
        }
        Pattern pattern = Pattern.compile(REG_ADDRESSCODE);
        Matcher matcher = pattern.matcher(addressCode);
        bool = matcher.matches();
        if (!bool && context != null) {
            Toast.makeText(context, "请输入8~12位地址编码", Toast.LENGTH_SHORT).show();
        }
        return bool;
    }

    /**
     * @方法描述： 判断银行卡号是否合法
     */
    public static boolean isBankCardNo(String bankcardNumber) {
        return isBankCardNo(null, bankcardNumber);
    }

    /**
     * @方法描述： 判断银行卡号是否合法(Luhn算法)
     */
    public static boolean isBankCardNo(Context context, String bankcardNumber) {
        // The last character is treated as the check digit and compared with one computed from the
        // rest; a non-digit body or a one-character input makes getBankCardCheckCode return 'N',
        // which returns false here without the toast.
        boolean bool = false;
        if (isEmpty(bankcardNumber)) {
            if (context != null) Toast.makeText(context, "请输入银行卡号", Toast.LENGTH_SHORT).show();
            return false;
        }
        char bit = getBankCardCheckCode(bankcardNumber
                .substring(0, bankcardNumber.length() - 1));
        if (bit == 'N') return false;
        bool = bankcardNumber.charAt(bankcardNumber.length() - 1) == bit;
        if (!bool && context != null) {
            Toast.makeText(context, "请输入有效的银行卡号", Toast.LENGTH_SHORT).show();
        }
        return bool;
    }

    /**
     * 计算银行卡号校验位，非数字时返回'N'
     */
    private static char getBankCardCheckCode(String nonCheckCodeBankCard) {
        // Any non-digit, spaces included, yields 'N'; the empty body left by a one-character card
        // number is caught by isEmpty.
        if (isEmpty(nonCheckCodeBankCard) || !nonCheckCodeBankCard.matches("\\d+")) {
            return 'N';
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        // j counts from the rightmost body digit; even j positions are doubled because the check
        // digit will sit to their right, making them the second, fourth and so on from the end of
        // the full number.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Adds the two digits of the doubled value, e.g. 8 doubles to 16 and contributes 1
                // + 6 = 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Returns the digit that brings the sum to a multiple of 10, e.g. body 7992739871 sums to
        // 67, so the check digit is 10 - 7 = 3 and 79927398713 passes.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * 生成随机字符串
     */
    public static String genRandom(int size) {
        // Draws each of size characters independently from 26 lowercase letters and 10 digits; a
        // size of 0 or less gives "".
        Random random = new Random();
        String a = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < size; i++) {
            b.append(a.charAt(random.nextInt(a.length())));
        }
        return b.toString();
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static String getVersion(Context context) {
        try {

            PackageManager manager = context.getPackageManager();

            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

            String version = info.versionName;

            // Prefixes "V" and two spaces to versionName; any failure, including a missing
            // package, returns "" instead.
            return "V  " + version;

        } catch (Exception e) {

            e.printStackTrace();

            return "";

        }
    }

    /**
     * 获取当前应用版本号
     */
    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return info.versionCode;
    }

    /**
     * 根据用户昵称生成颜色
     *
     * @param str  用户昵称
     * @return int color
     */
    public static int nameToColor(String str, int red, int green, int blue) {
        // toUnicode writes each character above 256 as a backslash, a u and its hex, and each
        // other character as a backslash and its hex; removing backslashes and splitting on u
        // leaves one segment per wide character, with any narrow characters' hex merged into the
        // preceding segment or into split[0].
        String[] split = toUnicode(str).replace("\\", "").split("u");

        // The first wide character sets blue, the second green, the third red; channels without
        // one keep the passed-in value, e.g. "中" has code 4e2d (20013), so blue becomes 20013 %
        // 255 = 123.
        if (split.length > 1) {
            try {
                // At most six hex digits are parsed, which stays within int range; a
                // NumberFormatException leaves the incoming value in place.
                String substring = split[1].length() > 6 ? split[1].substring(0, 6) : split[1];
                blue = Integer.parseInt(substring, 16);
                // Modulo 255 keeps each channel within 0 to 254, inside the 0 to 255 range
                // Color.rgb expects.
                blue = blue % 255;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (split.length > 2) {
            try {
                String substring = split[2].length() > 6 ? split[2].substring(0, 6) : split[2];
                green = Integer.parseInt(substring, 16);
                green = green % 255;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (split.length > 3) {
            try {
                String substring = split[3].length() > 6 ? split[3].substring(0, 6) : split[3];
                red = Integer.parseInt(substring, 16);
                red = red % 255;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return Color.rgb(red, green, blue);
    }

    /**
     * 字符串转unicode
     *
     * @param str
     * @return
     */
    public static String toUnicode(String str) {
        // Hex is not zero-padded, e.g. "A" becomes a backslash plus 41 and "中" a backslash, u and
        // 4e2d; null input throws.
        char[] arChar = str.toCharArray();
        String returnStr = "";
        for (int i = 0; i < arChar.length; i++) {
            char chars = str.charAt(i);
            if (chars <= 256) {
                returnStr += "\\" + Integer.toHexString(chars);
            } else {
                returnStr += "\\u" + Integer.toHexString(chars);
            }
        }
        return returnStr;
    }

    /**
     * Prints each public method of the named class, including inherited ones because getMethods is
     * used, followed by the fully qualified names of its parameter types, to standard output; an
     * unknown class name only prints the stack trace.
     */
    public static void getMethodInfo(String className) {
        Method[] methods = null;
        try {
            Class cls = Class.forName(className);
            //取类的类方法
            methods = cls.getMethods();
            for (Method m : methods) {
                String methodName = m.getName();
                System.out.println("方法名称:" + methodName);
                Class[] params = m.getParameterTypes();
                for (Class p : params) {
                    String paraName = p.getName();
                    System.out.println("参数名称:" + paraName);
                }
                System.out.println("*****************************");
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }


    /**
     * 打开QQ和某人聊天
     *
     * @param context
     * @param qq
     */
    public static void callQQ(Context context, String qq) {
        // Checks eight package names in order and stops at the first installed one; if any is
        // present the chat URL carrying the given number is opened, otherwise a toast asks the
        // user to install the app.
        if (isInstall(context, "com.tencent.mobileqq") ||
                isInstall(context, "com.tencent.qqlite") ||
                isInstall(context, "com.tencent.minihd.qq") ||
                isInstall(context, "com.tencent.mobileqqi") ||
                isInstall(context, "com.tencent.qq.kddi") ||
                isInstall(context, "com.tencent.tim") ||
                isInstall(context, "com.tencent.eim") ||
                isInstall(context, "com.tencent.hd.qq")) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse(url)));
        } else {
            Toast.makeText(context, "请先安装手机QQ", Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package; catching it leaves
     * mqqInfo null, so the result is false.
     */
    public static boolean isInstall(Context context, String packageName) {
        //获取packagemanager
        PackageManager packageManager = context.getPackageManager();
        PackageInfo mqqInfo = null;
        try {
            mqqInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mqqInfo != null;
    }

    /**
     * Shifts today by distanceDay days, negative for past dates; Calendar is lenient by default,
     * so an out-of-range day rolls into the next month, e.g. the 30th plus 5 in a 31-day month
     * gives the 4th. Output is yyyy-MM-dd in the default time zone.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String a = dft.format(endDate);
        return a;
    }

    /**
     * Under an hour the hour part is dropped, e.g. 125 gives 02:05, while 3725 splits into 1 h, 2
     * min, 5 s as 01:02:05; zero or negative gives 00:00:00.
     */
    public static String getTime(int second) {
        if (second <= 0) {
            return "00:00:00";
        }
        if (second / 60 < 60) {
            int minute = second / 60;
            second = second % 60;
            String a = unitFormat(minute) + ":" + unitFormat(second);
            return a;
        } else {
            int hour = second / 60 / 60;
            int minute = second / 60 % 60;
            second = second - hour * 60 * 60 - minute * 60;

            String a = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            return a;
        }
    }

    /**
     * Only 0 to 9 get a leading zero; 10 and above, including 100, and negatives are printed as
     * they are.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


    /**
     * Removes every occurrence of big from content; null content gives "".
     */
    public static String ListunitString(String content, String big) {
        String TEL = "";
        if (content == null) {
            return TEL;
        }
        String cate = content.replace(big, "");
        TEL += cate;
        return TEL;
    }

    /**
     * Each element has big removed, then all are joined with commas and the final comma is cut
     * off, e.g. ["a-1", "b-2"] with "-" gives "a1,b2"; a null or empty list gives "".
     */
    public static String ListunitString(List<String> content, String big) {
        String TEL = "";
        if (content == null) {
            return TEL;
        }
        if (content.size() == 0) {
            return TEL;
        }
        StringBuilder s = new StringBuilder();
        String dishtype = "";
        for (int j = 0; j < content.size(); j++) {
            String temp = content.get(j).replace(big, "");
            s.append(temp);
            s.append(",");
            dishtype = s.toString();
        }
        String substring = dishtype.substring(0, dishtype.length() - 1);
        return substring;
    }

    /**
     * Plain comma join, e.g. ["a", "b"] gives "a,b"; a null element is written as the text null by
     * StringBuilder.append.
     */
    public static String ListunitString(List<String> content) {
        String TEL = "";
        if (content == null) {
            return TEL;
        }
        if (content.size() == 0) {
            return TEL;
        }
        StringBuilder s = new StringBuilder();
        String dishtype = "";
        for (int j = 0; j < content.size(); j++) {
            String temp = content.get(j);
            s.append(temp);
            s.append(",");
            dishtype = s.toString();

        }
        String substring = dishtype.substring(0, dishtype.length() - 1);
        return substring;
    }

    /**
     * Joins with commas like ListunitString, then wraps the result in brackets unless it already
     * starts with [, e.g. ["a", "b"] gives "[a,b]" while ["[a", "b]"] stays "[a,b]".
     */
    public static String ListunitStringBracket(List<String> content) {
        String TEL = "";
        if (content == null) {
            return TEL;
        }
        if (content.size() == 0) {
            return TEL;
        }
        StringBuilder s = new StringBuilder();
        String dishtype = "";
        for (int j = 0; j < content.size(); j++) {
            String temp = content.get(j);
            s.append(temp);
            s.append(",");
            dishtype = s.toString();

        }
        String substring = dishtype.substring(0, dishtype.length() - 1);
        if (!substring.substring(0, 1).equals("[")) {
            substring = "[" + substring + "]";
        }
        return substring;
    }

    /**
     * Returns the first character; content must be non-empty since "" makes substring throw, while
     * null gives "".
     */
    public static String subString(String content) {
        String TEL = "";
        if (content == null) {
            return TEL;
        }
        String s = content.substring(0, 1);
        return s;
    }

    public static List<String> stringShiftList(String content) {
        String dishtype = content;
        // Wrapping Arrays.asList in an ArrayList gives a list that supports add and remove; split
        // drops trailing empty parts, so "a,b," gives [a, b] and "" gives one empty element; null
        // throws.
        List<String> disList = new ArrayList<>(Arrays.asList(dishtype.split(",")));
        return disList;
    }



    /**
     * Only null and "" get the placeholder; whitespace-only text is returned unchanged.
     */
    public static String getStringMsg(String str) {
        String content = getString(str);
        if (content.isEmpty()) {
            content = "暂无信息";
        }
        return content;
    }

    /**
     * Same rule as getStringMsg with a shorter placeholder.
     */
    public static String getStringMsgN(String str) {
        String content = getString(str);
        if (content.isEmpty()) {
            content = "暂无";
        }
        return content;
    }

    /**
     * True when the text is null or exactly "", false for anything else, whitespace included.
     */
    public static boolean getStrMsg(String str) {
        String content = "";
        content = getString(str);
        if (content.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Returns str unchanged when it parses to a number above zero, e.g. "1.5", and "" for "0" or
     * negatives; null becomes "" before parsing, and parseDouble throws NumberFormatException on
     * that or any non-numeric text.
     */
    public static String doubleData(String str) {
        String content = "";
        double a = Double.parseDouble(getString(str));
        if (a > 0) {
            return str;
        }
        return content;
    }

    /**
     * True for any non-zero value, negatives included.
     */
    public static boolean getIntMsg(int num) {
        if (num != 0) {
            return true;
        }
        return false;
    }

    /**
     * End point of the getString overloads: the only one that returns its input directly, mapping
     * null to "".
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

}
