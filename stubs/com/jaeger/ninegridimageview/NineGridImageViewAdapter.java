// Replacement for NineGridImageView 1.1.x (com.jaeger.ninegridimageview): only the members this app calls.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public abstract class NineGridImageViewAdapter<T> {

    /** loads the picture of one item into its cell */
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    /** a cell was tapped */
    protected void onItemImageClick(Context context, ImageView imageView, int index, List<T> list) {
    }

    /** makes the view of one cell */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
