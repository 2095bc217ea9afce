// Replacement for RichText (com.zzhoujay.richtext): only the members this app calls.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** true when the click is handled here; false lets the link open as usual */
    boolean urlClicked(String url);
}
