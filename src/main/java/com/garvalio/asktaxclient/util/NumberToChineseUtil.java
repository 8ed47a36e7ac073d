/*
 * Writes a positive int in Chinese numerals by walking its decimal digits from the left, pairing
 * each non-zero digit with its place unit.
 */
package com.garvalio.asktaxclient.util;

/**
 * 阿拉伯数字转中文数字，如 1 -> 一，10 -> 十，21 -> 二十一，105 -> 一百零五
 */
public class NumberToChineseUtil {
    private static final String[] NUMS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String intToChinese(int number) {
        if (number == 0) {
            return NUMS[0];
        }
        StringBuilder sb = new StringBuilder();
        String digits = String.valueOf(number);
        int length = digits.length();
        // Marks a run of zeros; it becomes a single 零 only when a later non-zero digit follows.
        // For 105 this gives 一百, then the flag, then 零五; for 10 the trailing zero is dropped,
        // giving 十.
        boolean zero = false;
        for (int i = 0; i < length; i++) {
            int n = digits.charAt(i) - '0';
            // Place index from the right, 0 for ones up to 3 for thousands, which is as far as
            // UNITS reaches.
            int unit = length - 1 - i;
            if (n == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(NUMS[0]);
                zero = false;
            }
            // 十一 而不是 一十一
            if (!(n == 1 && unit == 1 && i == 0)) {
                sb.append(NUMS[n]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
