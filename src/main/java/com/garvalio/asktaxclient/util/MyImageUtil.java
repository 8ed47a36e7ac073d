/*
 * Opens the ISNav image picker with a shared look, previews images through ImagePreview, and
 * uploads one image file. The multi-select pickers share the maxPhoto cap across calls: the caller
 * passes how many images it already holds, and the picker allows maxPhoto minus that, so with 3
 * held up to 7 more can be chosen. Upload shows a LoadingDialog and sends the file with the stored
 * access token through MyRequest.upImage. On success it appends the response to the caller's list
 * and refreshes its adapter.
 */
package com.garvalio.asktaxclient.util;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import cc.shinichi.library.ImagePreview;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.widget.LoadingDialog;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.List;

/**
 * 图片
 * 选择图片、查看大图、上传图片
 */
public class MyImageUtil {
    //最大图片选择数量
    public static final int maxPhoto = 10;

    /**
     * 多选图片，需要裁剪
     *
     * @param num         已选图片数量
     * @param requestCode 请求码
     */
    public static void selectPhoto(Fragment context, int num, int requestCode) {
        // Only this Fragment variant crops in multi-select mode, to a 1:1 ratio at 200 by 200. The
        // colorPrimary resource is read as a string and parsed, so it must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or an IllegalArgumentException is thrown.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 状态栏颜色
                .statusBarColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                // 标题
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                .cropSize(1, 1, 200, 200)
                .needCrop(true)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(maxPhoto - num)
                .build();
        ISNav.getInstance().toListActivity(context, config, requestCode);
    }

    /**
     * 多选图片，无需裁剪
     *
     * @param num         已选图片数量
     * @param requestCode 请求码
     */
    public static void selectPhoto(Activity context, int num, int requestCode) {
        // Activity variant without cropping and with the fixed title 图片. maxNum follows the same
        // maxPhoto - num rule, so num 10 gives a limit of 0.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 状态栏颜色
                .statusBarColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                // 标题
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(maxPhoto - num)
                .build();
        ISNav.getInstance().toListActivity(context, config, requestCode);
    }

    /**
     * 多选图片，无需裁剪
     *
     * @param num         已选图片数量
     * @param requestCode 请求码
     * @param title       标题
     */
    public static void selectPhoto(Activity context, int num, int requestCode, String title) {
        // Same as the two-argument Activity variant, except that the caller supplies the title.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 状态栏颜色
                .statusBarColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                // 标题
                .title(title)
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(maxPhoto - num)
                .build();
        ISNav.getInstance().toListActivity(context, config, requestCode);
    }


    /**
     * 单选图片，无需裁剪
     *
     * @param requestCode 请求码
     */
    public static void selectPhotoAlone(Activity context, int requestCode) {
        // Single-select picker with no maxNum, cropping off and the fixed title 选择头像.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 状态栏颜色
                .statusBarColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                // 标题
                .title("选择头像")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                .build();
        ISNav.getInstance().toListActivity(context, config, requestCode);
    }

    /**
     * 单选图片，无需裁剪
     *
     * @param requestCode 请求码
     * @param title       标题
     */
    public static void selectPhotoAlone(Activity context, int requestCode, String title) {
        // Same single-select setup, with a caller-supplied title.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 状态栏颜色
                .statusBarColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                // 标题
                .title(title)
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor(context.getString(R.color.colorPrimary)))
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                .build();
        ISNav.getInstance().toListActivity(context, config, requestCode);
    }

    /**
     * 查看大图
     *
     * @param imagUrl
     */
    public static void lookBigPhoto(Activity context, String imagUrl) {
        // Shows one image full screen. Dragging, including upward, closes it, and the download
        // button is hidden.
        ImagePreview
                .getInstance()
                // 上下文，必须是activity
                .setContext(context)
                // 上拉关闭
                .setEnableUpDragClose(true)
                // 滑动退出
                .setEnableDragClose(true)
                .setShowDownButton(false)
                // 设置要显示的图片
                .setImage(imagUrl)
                // 启动！
                .start();
    }

    /**
     * 查看大图
     */
    public static void lookBigPhoto(Activity context, List<String> imageUrls, int index) {
        // index is zero-based into imageUrls and chooses which image opens first.
        ImagePreview
                .getInstance()
                // 上下文，必须是activity
                .setContext(context)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                // 设置要显示的图片列表
                .setImageList(imageUrls)
                // 上拉关闭
                .setEnableUpDragClose(true)
                // 滑动退出
                .setEnableDragClose(true)
                .setShowDownButton(false)
                // 启动！
                .start();
    }

    /**
     * 上传图片
     *
     * @param filePath 路径
     */
    public static void upDataImage(final BaseActivity activity, String filePath, final List<String> imageList, final BaseAdapter adapter) {
        // The dialog is built before the request so that it shows during the upload; each of the
        // three callbacks dismisses it.
        final LoadingDialog dialog = new LoadingDialog.Builder(activity)
                // 是否可以按返回键取消
                .setCancelable(true)
                // 设置提示信息
                .setMessage(activity.getString(R.string.loading))
                // 是否点击外部取消
                .setCancelOutside(false).create();
        dialog.show();
        // The access token comes from SpHelper under the key "userAccessToken" and goes with the
        // file path to MyRequest.upImage.
        String token = SpHelper.getString(activity, "userAccessToken");
        MyRequest.upImage(activity, token, filePath, new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                dialog.dismiss();
                Log.e("图片操作上传图片: ", response);
                try {
                    // 900 表示上传成功
                    if (code == 900) {
                        // The response text itself becomes the new list entry, and
                        // notifyDataSetChanged lets the adapter show it.
                        imageList.add(response);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Any other code shows the response text as a centred short toast and
                        // leaves the list unchanged.
                        ToastUtil.showShortToastCenter(response);
                    }
                } catch (Exception e) {
                    // An exception from the list or adapter is only logged; the dialog has already
                    // been dismissed.
                    e.printStackTrace();
                }
            }

            @Override
            public void error(int code, String error) {
                dialog.dismiss();
                // The error and no-network cases show the message text they received and leave the
                // list untouched.
                ToastUtil.showShortToastCenter(error);
            }

            @Override
            public void noNetwork(String noNetwork) {
                dialog.dismiss();
                ToastUtil.showShortToastCenter(noNetwork);
            }
        });
    }
}
