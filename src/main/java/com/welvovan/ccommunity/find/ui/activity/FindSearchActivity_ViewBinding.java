/*
 * Binds FindSearchActivity's search field and heading, and forwards each text change of the search
 * field to onEditTextContentTextChange. The watcher and its view are kept in fields so that unbind
 * can detach exactly that listener after clearing the activity's fields.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;

public class FindSearchActivity_ViewBinding implements Unbinder {
  private FindSearchActivity target;

  private View etSearchView;
  private TextWatcher etSearchTextWatcher;

  @UiThread
  public FindSearchActivity_ViewBinding(FindSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindSearchActivity_ViewBinding(FindSearchActivity target, View source) {
    this.target = target;

    View view;
    // The search view is found once and serves both as the field value and as the owner of the
    // text watcher.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onEditTextContentTextChange'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, passing the full new text; the start, before and count
        // values are dropped.
        target.onEditTextContentTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.tv_search_title = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tv_search_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tv_search_title = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
  }
}
