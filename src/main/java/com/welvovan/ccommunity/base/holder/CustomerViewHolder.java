/*
 * Helper for list row views: each setter finds a child view by id through the inherited getView,
 * applies one change and returns this, so calls can be chained in the CustomerViewHolder type. The
 * image setters turn relative paths into absolute URLs before passing them to ImageLoaderUtils.
 * The text setter maps a null or empty string to "", so the view is always overwritten.
 */
package com.welvovan.ccommunity.base.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovan.ccommunity.util.ImageLoaderUtils;

public class CustomerViewHolder extends BaseViewHolder {

	/**
	 * Instantiates a new customer view holder.
	 *
	 * @param view the view
	 */
	public CustomerViewHolder(View view) {
		super(view);
	}

	/**
	 * Overridden only to narrow the return type, so a chain of calls keeps access to the setters
	 * below.
	 */
	@Override
	public CustomerViewHolder setImageResource(int viewId, int imgId) {
		ImageView imageView = getView(viewId);
		imageView.setImageResource(imgId);
		return this;
	}

	public CustomerViewHolder setImageResource(int viewId, Context context, String url) {
		// A non-empty url that does not begin with "http" gets a fixed host prefix, so
		// "/img/a.png" becomes that host followed by "/img/a.png". Urls beginning with "https"
		// also match and are left alone, and a null or empty url reaches the loader unchanged.
		if (!TextUtils.isEmpty(url) && url.indexOf("http") != 0) {
			url = "http://api.shop.example"+url;
		}
		ImageView iv = getView(viewId);
		ImageLoaderUtils.displayImage(context, iv, url);
		return this;
	}

	public CustomerViewHolder setImageResourceAvatar(int viewId, Context context,String url) {
		// Same prefix rule as the plain image setter; only the loader call differs.
		if (!TextUtils.isEmpty(url) && url.indexOf("http") != 0) {
			url = "http://api.shop.example"+url;
		}
		ImageView iv = getView(viewId);
		ImageLoaderUtils.displayAvatarImage(context,iv,url);
		return this;
	}

	public CustomerViewHolder setText(int viewId, String s) {
		TextView tv = getView(viewId);
		// Null or empty input still calls setText(""), so a reused row never keeps text from an
		// earlier item.
		if (!TextUtils.isEmpty(s)) {
			tv.setText(s);
		} else {
			tv.setText("");
		}
		return this;
	}

	public CustomerViewHolder setVisiable(int viewId, boolean isShow) {
		View v = getView(viewId);
		// GONE also frees the view's layout space, while setInVisiable hides with INVISIBLE and
		// keeps that space.
		v.setVisibility(isShow ? View.VISIBLE : View.GONE);
		return this;
	}

	public CustomerViewHolder setInVisiable(int viewId, boolean isShow) {
		View v = getView(viewId);
		v.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
		return this;
	}

}
