package com.welvovan.ccommunity.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide图片加载
 */
public class ImageLoaderUtils {

    public static void displayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    /**
     * 头像（RoundedImageView自己做圆角，不要过渡动画）
     */
    public static void displayAvatarImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop().dontAnimate()).into(imageView);
    }

    /**
     * 完整显示图片，不裁剪
     */
    public static void displayImageFull(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    public static void displayLocalImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(new File(path)).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
