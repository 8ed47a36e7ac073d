/*
 * Static helpers that hide the soft keyboard and then open pickerview pickers: date pickers and
 * single-column option pickers. The staff, position and company lists are reduced to their names
 * and routed through the titled showItem, which applies a shared title and color scheme. The
 * untitled showItem and showItemInteger use the library's default look. The picked date or option
 * index reaches the caller only through the listener it passes in.
 */
package com.garvalio.asktaxclient.widget;

import android.app.Activity;
import android.graphics.Color;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxclient.bean.ConSultDataBean;
import com.garvalio.asktaxclient.bean.PositionBean;
import com.garvalio.asktaxclient.bean.StaffManageBean;
import com.garvalio.asktaxclient.util.MyTextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class PickerTool {

    /**
     * Fixed choices for showItemPayTaxes; the option index given to the listener is an index into
     * this array.
     */
    public static String[] payTaxes = {"一般纳税人", "小规模纳税人"};

    public static void showYMD(Activity context, Calendar calendar, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        MyTextUtil.hideInput(context);
        // The six flags are year, month, day, hour, minute and second, so only the date wheels
        // show; a null calendar opens on the current date and time.
        TimePickerView pvCustomLunar = new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(calendar==null? Calendar.getInstance() : calendar)
                .setTitleText("选择时间")
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#3969FD"))
                .setTitleBgColor(Color.parseColor("#F6F6F6"))
                .build();
        pvCustomLunar.show();
    }

    public static void showData(Activity context,Calendar calendar, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        MyTextUtil.hideInput(context);
        // Adds hour and minute wheels to the date; seconds stay off.
        TimePickerView pvTime = new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(calendar==null? Calendar.getInstance() : calendar)
                .setTitleText("选择时间")
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#3969FD"))
                .setTitleBgColor(Color.parseColor("#F6F6F6"))
                .build();
        pvTime.show();
    }

    public static void showDataY(Activity context,Calendar calendar, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        MyTextUtil.hideInput(context);
        // Builds the same year, month and day picker as showYMD.
        TimePickerView pvTime = new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(calendar==null? Calendar.getInstance() : calendar)
                .setTitleText("选择时间")
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#3969FD"))
                .setTitleBgColor(Color.parseColor("#F6F6F6"))
                .build();
        pvTime.show();
    }


    public static void showItemPayTaxes(Activity context, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {
        MyTextUtil.hideInput(context);
        // Starts on the first entry, index 0.
        showItem(context, "选择纳税人性质", Arrays.asList(payTaxes), 0, onOptionsSelectListener);
    }

    public static void showItemStaff(Activity context, List<StaffManageBean> staffManageBeans, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {
        MyTextUtil.hideInput(context);
        List<String> listString = new ArrayList<>();
        // Names are added in list order, so the option index passed to the listener matches the
        // index in staffManageBeans; an empty list gives a picker with no rows.
        for (int i = 0; i < staffManageBeans.size(); i++) {
            listString.add(staffManageBeans.get(i).getName());
        }
        showItem(context, "选择负责人", listString, 0, onOptionsSelectListener);
    }

    public static void showItemStaffPosition(Activity context, List<PositionBean> positions, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {
        MyTextUtil.hideInput(context);
        List<String> listString = new ArrayList<>();
        // Same mapping as for staff: option index equals the index in positions.
        for (int i = 0; i < positions.size(); i++) {
            listString.add(positions.get(i).getName());
        }
        showItem(context, "选择职位", listString, 0, onOptionsSelectListener);
    }

    public static void showCompanyItem(Activity context, List<ConSultDataBean> qyList, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {
        MyTextUtil.hideInput(context);
        List<String> listString = new ArrayList<>();
        // Option index equals the index in qyList.
        for (int i = 0; i < qyList.size(); i++) {
            listString.add(qyList.get(i).getName());
        }
        showItem(context, "选择公司", listString, 0, onOptionsSelectListener);
    }

    /**
     * Delegates to the untitled variant and starts at the first row.
     */
    public static void showItem(Activity context, List<String> listData, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {
        showItem(context, listData, 0, onOptionsSelectListener);
    }

    /**
     * Every titled helper funnels through here; position sets the row highlighted when the picker
     * opens.
     */
    public static void showItem(Activity context, String titleName, List<String> listData, int position, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {
        MyTextUtil.hideInput(context);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, onOptionsSelectListener)
                .setSelectOptions(position)
                .setTitleText(titleName)
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#3969FD"))
                .setTitleBgColor(Color.parseColor("#F6F6F6"))
                .build();
        // The rows are supplied to the built picker before it is shown.
        pvOptions.setPicker(listData);
        pvOptions.show();
    }


    /**
     * No title or colors are set, so the library's defaults apply.
     */
    public static void showItem(Activity context, List<String> listData, int position, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {
        MyTextUtil.hideInput(context);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, onOptionsSelectListener)
                .setSelectOptions(position)
                .build();
        pvOptions.setPicker(listData);
        pvOptions.show();
    }

    public static void showItemInteger(Activity context, List<Integer> listData, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {
        // This helper does not hide the keyboard first, and it shows the given integers as rows
        // starting at index 0.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, onOptionsSelectListener)
                .setSelectOptions(0)
                .build();
        pvOptions.setPicker(listData);
        pvOptions.show();
    }

}
