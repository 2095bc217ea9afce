/*
 * Binds QuizActivity's views by id and connects them to its handlers. The category row and the
 * submit button share onclick, which dispatches on view id. The two editors feed their text
 * changes to per-field handlers that recompute the submit button state. Every view with a
 * listener, and each TextWatcher, is kept in a field so unbind can detach exactly what was
 * attached. Binding must run after the layout is set, since each required lookup needs its view to
 * be present.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class QuizActivity_ViewBinding implements Unbinder {
  private QuizActivity target;

  /**
   * Views holding a listener are kept so unbind can clear those listeners after the activity's own
   * fields are nulled.
   */
  private View viewLlSelectClassify;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher etQuizTitleTextWatcher;

  private View viewEtQuizTitle;

  private TextWatcher etQuizContentTextWatcher;

  private View viewEtQuizContent;

  private View viewBtnSubmit;

  @UiThread
  public QuizActivity_ViewBinding(QuizActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizActivity_ViewBinding(final QuizActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_Img, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_classify, "field 'll_select_classify' and method 'onclick'");
    target.ll_select_classify = Utils.castView(view, R.id.ll_select_classify, "field 'll_select_classify'", LinearLayout.class);
    viewLlSelectClassify = view;
    // Debounced, so rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tv_quiz_classify = Utils.findRequiredViewAsType(source, R.id.tv_quiz_classify, "field 'tv_quiz_classify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_quiz_title, "field 'et_quiz_title' and method 'onEditTextTitleTextChange'");
    target.et_quiz_title = Utils.castView(view, R.id.et_quiz_title, "field 'et_quiz_title'", EditText.class);
    viewEtQuizTitle = view;
    // Only onTextChanged forwards, passing the whole current text, so the handler sees the new
    // length after every edit, including programmatic ones.
    etQuizTitleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditTextTitleTextChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etQuizTitleTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_quiz_content, "field 'et_quiz_content' and method 'onEditTextContentTextChange'");
    target.et_quiz_content = Utils.castView(view, R.id.et_quiz_content, "field 'et_quiz_content'", EditText.class);
    viewEtQuizContent = view;
    // Same pattern as the title watcher, feeding the content flag.
    etQuizContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditTextContentTextChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etQuizContentTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onclick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    // Submit taps go through the same kind of debounced listener and the same onclick as the
    // category row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.ll_select_classify = null;
    target.tv_quiz_classify = null;
    target.et_quiz_title = null;
    target.et_quiz_content = null;
    target.mBtnSubmit = null;

    // Listeners and watchers are detached before their references are dropped, so the views no
    // longer reach the activity.
    viewLlSelectClassify.setOnClickListener(null);
    viewLlSelectClassify = null;
    ((TextView) viewEtQuizTitle).removeTextChangedListener(etQuizTitleTextWatcher);
    etQuizTitleTextWatcher = null;
    viewEtQuizTitle = null;
    ((TextView) viewEtQuizContent).removeTextChangedListener(etQuizContentTextWatcher);
    etQuizContentTextWatcher = null;
    viewEtQuizContent = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
