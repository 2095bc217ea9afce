// Replacement for youth Banner 1.4.x (com.youth.banner): only the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index in the list given to setImages */
    void OnBannerClick(int position);
}
