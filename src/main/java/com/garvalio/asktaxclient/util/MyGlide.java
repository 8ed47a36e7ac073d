/*
 * Loads images into an ImageView through Glide with a shared setup: ARGB_8888 decoding and
 * DiskCacheStrategy.ALL on every request. The methods differ only in source type (URL text or
 * resource id), whether ic_default_image is set as placeholder and error image, and the shape
 * transformation applied. Each call builds fresh RequestOptions and binds the request to the given
 * Context through Glide.with.
 */
package com.garvalio.asktaxclient.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garvalio.asktaxclient.R;

public class MyGlide {
    /**
     * The same ic_default_image serves as the placeholder while loading and as the image shown if
     * the load fails.
     */
    public static void loadImage(Context context, String url, final ImageView view) {
        //自定义RequestOptions
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)//设置占位图
                .error(R.drawable.ic_default_image)//设置错误图片
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存


        Glide.with(context)
                .load(url)
                .apply(mRequestOptions)
                .into(view);
    }

    /**
     * Unlike loadImage, this variant sets neither a placeholder nor an error image.
     */
    public static void loadImageNull(Context context, String url, final ImageView view) {
        //自定义RequestOptions
        RequestOptions mRequestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存

        Glide.with(context)
                .load(url)
                .apply(mRequestOptions)
                .into(view);
    }

    /**
     * Resource-id variant: it sets a placeholder but, unlike the URL version, no error image.
     */
    public static void loadImage(Context context, int resouse, final ImageView view) {
        //自定义RequestOptions
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)//设置占位图
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存

        Glide.with(context)
                .load(resouse)
                .apply(mRequestOptions)
                .into(view);
    }

    public static void loadRoundImage(Context context, String imageUrl, ImageView view){

        // RoundedCorners takes its radius in pixels, so the corner radius of 10 does not scale
        // with screen density.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10))
                .placeholder(R.drawable.ic_default_image)//设置占位图
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存

        Glide.with(context)
                .load(imageUrl)
                .apply(mRequestOptions)
                .into(view);

    }

    public static void loadCircleImage(Context context, String imageUrl, ImageView circleImageView) {
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.ic_default_image)//设置占位图
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存

        Glide.with(context)
                .load(imageUrl)
                .apply(mRequestOptions)
                .into(circleImageView);
    }

    /**
     * Here imageUrl holds an int resource id, which is loaded with the same circular options as
     * the URL version.
     */
    public static void loadCircleImage(Context context, int imageUrl, ImageView circleImageView) {
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.ic_default_image)//设置占位图
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存

        Glide.with(context)
                .load(imageUrl)
                .apply(mRequestOptions)
                .into(circleImageView);
    }
}
