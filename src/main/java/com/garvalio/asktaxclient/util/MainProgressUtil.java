/*
 * Renders a seven-step progress track for a given stage number. Each step has an ImageView icon
 * and one to three plain Views whose background colour is set. setProgressData calls the private
 * reset first, which sets every icon to icon_weikaishi and every view to "#eeeeee". Its switch
 * then marks the steps below the stage as finished and the stage itself as current. No state is
 * kept between calls; the views passed in carry it all.
 */
package com.garvalio.asktaxclient.util;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.garvalio.asktaxclient.R;

public class MainProgressUtil {

    /**
     * Parameters come in step order: step one has one view, steps two, three and six have two
     * each, steps four and five have three each, and step seven has one, fourteen views in all.
     * Every argument is dereferenced by the reset, so none may be null.
     */
    public static void setProgressData(int type, ImageView iv_one_progress, View vies_one,
                                ImageView iv_two_progress, View vies_two1, View vies_two2,
                                ImageView iv_three_progress, View vies_three1, View vies_three2,
                                ImageView iv_four_progress, View vies_four1, View vies_four2,View vies_four3,
                                ImageView iv_five_progress, View vies_five1, View vies_five2,View vies_five3,
                                ImageView iv_six_progress, View vies_six1, View vies_six2,
                                ImageView iv_seven_progress, View vies_seven) {
        // The reset must run before the switch because each case only sets steps up to its stage.
        // Without it, going from stage 5 back to stage 2 would leave steps three to five showing
        // finished.
        setProgressDataBackBegin( iv_one_progress,  vies_one,
                 iv_two_progress,  vies_two1,  vies_two2,
                 iv_three_progress,  vies_three1,  vies_three2,
                 iv_four_progress,  vies_four1,  vies_four2, vies_four3,
                 iv_five_progress,  vies_five1,  vies_five2,  vies_five3,
                 iv_six_progress,  vies_six1,  vies_six2,
                 iv_seven_progress,  vies_seven);


        // A type outside 1 to 7, such as 0 or 8, matches no case and leaves the whole track in its
        // reset state.
        switch (type) {
            case 1:
                // Stage 1 has nothing finished, so only step one gets icon_jingxingzhong and all
                // views stay "#eeeeee".
                iv_one_progress.setImageResource(R.mipmap.icon_jingxingzhong);
                break;
            case 2:
                // A finished step gets icon_yiwancheng and its own views turn "#12CB95". The
                // current step gets icon_jingxingzhong, but its views keep the reset colour.
                iv_one_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_one.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_two_progress.setImageResource(R.mipmap.icon_jingxingzhong);
                break;
            // Stage 3 traced: steps one and two are finished, vies_one, vies_two1 and vies_two2
            // are set to "#12CB95", step three is current, and steps four to seven stay as reset.
            case 3:
                iv_one_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_one.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_two_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_two1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_two2.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_three_progress.setImageResource(R.mipmap.icon_jingxingzhong);
                break;
            case 4:
                iv_one_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_one.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_two_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_two1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_two2.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_three_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_three1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_three2.setBackgroundColor(Color.parseColor("#12CB95"));
                // Each case repeats every line of the previous one and adds the next step, so
                // changing a colour or icon means editing every case and the reset.
                iv_four_progress.setImageResource(R.mipmap.icon_jingxingzhong);
                break;
            case 5:
                iv_one_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_one.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_two_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_two1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_two2.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_three_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_three1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_three2.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_four_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_four1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_four2.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_four3.setBackgroundColor(Color.parseColor("#12CB95"));
                // Stage 5 leaves vies_five1 to vies_five3 at the reset colour because step five is
                // only current.
                iv_five_progress.setImageResource(R.mipmap.icon_jingxingzhong);
                break;
            case 6:
                iv_one_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_one.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_two_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_two1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_two2.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_three_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_three1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_three2.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_four_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_four1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_four2.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_four3.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_five_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_five1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_five2.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_five3.setBackgroundColor(Color.parseColor("#12CB95"));
                // Stage 6 marks step six as current; vies_six1 and vies_six2 stay at "#eeeeee".
                iv_six_progress.setImageResource(R.mipmap.icon_jingxingzhong);
                break;
            case 7:
                iv_one_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_one.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_two_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_two1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_two2.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_three_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_three1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_three2.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_four_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_four1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_four2.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_four3.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_five_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_five1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_five2.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_five3.setBackgroundColor(Color.parseColor("#12CB95"));
                iv_six_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_six1.setBackgroundColor(Color.parseColor("#12CB95"));
                vies_six2.setBackgroundColor(Color.parseColor("#12CB95"));
                // Stage 7 is the only case with no current step: step seven gets icon_yiwancheng
                // and vies_seven turns "#12CB95", so the whole track shows finished.
                iv_seven_progress.setImageResource(R.mipmap.icon_yiwancheng);
                vies_seven.setBackgroundColor(Color.parseColor("#12CB95"));
                break;
        }
    }

    /**
     * 先背景改成默认背景
     */
    private static void setProgressDataBackBegin(ImageView iv_one_progress, View vies_one,
                                          ImageView iv_two_progress, View vies_two1, View vies_two2,
                                          ImageView iv_three_progress, View vies_three1, View vies_three2,
                                          ImageView iv_four_progress, View vies_four1, View vies_four2,View vies_four3,
                                          ImageView iv_five_progress, View vies_five1, View vies_five2,View vies_five3,
                                          ImageView iv_six_progress, View vies_six1, View vies_six2,
                                          ImageView iv_seven_progress, View vies_seven) {
        // Gives every icon and all fourteen views their starting look, so the switch in
        // setProgressData only ever has to move steps forward.
        iv_one_progress.setImageResource(R.mipmap.icon_weikaishi);
        vies_one.setBackgroundColor(Color.parseColor("#eeeeee"));
        iv_two_progress.setImageResource(R.mipmap.icon_weikaishi);
        vies_two1.setBackgroundColor(Color.parseColor("#eeeeee"));
        vies_two2.setBackgroundColor(Color.parseColor("#eeeeee"));
        iv_three_progress.setImageResource(R.mipmap.icon_weikaishi);
        vies_three1.setBackgroundColor(Color.parseColor("#eeeeee"));
        vies_three2.setBackgroundColor(Color.parseColor("#eeeeee"));
        iv_four_progress.setImageResource(R.mipmap.icon_weikaishi);
        vies_four1.setBackgroundColor(Color.parseColor("#eeeeee"));
        vies_four2.setBackgroundColor(Color.parseColor("#eeeeee"));
        vies_four3.setBackgroundColor(Color.parseColor("#eeeeee"));
        iv_five_progress.setImageResource(R.mipmap.icon_weikaishi);
        vies_five1.setBackgroundColor(Color.parseColor("#eeeeee"));
        vies_five2.setBackgroundColor(Color.parseColor("#eeeeee"));
        vies_five3.setBackgroundColor(Color.parseColor("#eeeeee"));
        iv_six_progress.setImageResource(R.mipmap.icon_weikaishi);
        vies_six1.setBackgroundColor(Color.parseColor("#eeeeee"));
        vies_six2.setBackgroundColor(Color.parseColor("#eeeeee"));
        iv_seven_progress.setImageResource(R.mipmap.icon_weikaishi);
        vies_seven.setBackgroundColor(Color.parseColor("#eeeeee"));

    }

}
