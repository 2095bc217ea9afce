/*
 * Filters a contact list, passed in through the intent, as the user types. The full list is copied
 * into mContactList once in initView. Every text change rebuilds mSearchList, which the adapter
 * shows, from the contacts whose friend name contains the typed text. Tapping a result turns the
 * contact into a user object marked as a friend and opens the user detail screen. The cancel
 * button hides the keyboard and closes the screen.
 */
package com.welvovan.ccommunity.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.ContactAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.ContactBean;
import com.welvovan.ccommunity.bean.SearchContactBean;
import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.util.DensityUtil;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.widget.ClearEditText;

import java.util.ArrayList;

/**
 * 搜索会话列表中的联系人
 */
public class SearchContactActivity extends BaseActivity {

    private static final String SEARCH_CONTACT = "searchContact";
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.ll_empty_data)
    LinearLayout mLlEmptyData;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;

    private ContactAdapter mAdapter;
    private ArrayList<ContactBean> mContactList = new ArrayList<>();
    private ArrayList<ContactBean> mSearchList = new ArrayList<>();

    /**
     * The screen must be started through this method, because initView reads its contacts from
     * this extra.
     */
    public static void newInstance(Context context, SearchContactBean contactBean) {
        Intent intent = new Intent(context, SearchContactActivity.class);
        intent.putExtra(SEARCH_CONTACT, contactBean);
        PageSwitchUtil.start(context, intent);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_contact;
    }

    @Override
    public void initView() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                    return true;
                }
                return false;
            }
        });
        // The adapter is built on mSearchList, so it shows only matches, and the list stays empty
        // until text is entered.
        mAdapter = new ContactAdapter(this, mSearchList);
        mListView.setAdapter(mAdapter);

        SearchContactBean contactBean = (SearchContactBean) getIntent().getSerializableExtra(SEARCH_CONTACT);
        mContactList.addAll(contactBean.getContacts());

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes mSearchList, the filtered list the adapter shows, not the
                // full contact list.
                ContactBean contactBean = mSearchList.get(i);
                // 将联系人对象转换为用户对象
                UserBean userBean = new UserBean();
                userBean.setUsername(contactBean.getFriendName());
                userBean.setFile(contactBean.getFriendHeader());
                userBean.setFriend(true);
                userBean.setId(contactBean.getFriendId());
                UserDetailActivity.newInstance(SearchContactActivity.this, userBean);
            }
        });
    }

    /**
     * 校验输入并收起软键盘
     */
    private void toSearch() {
        // Searching only validates the input and hides the keyboard, because onTextChange has
        // already produced the results.
        String name = mEtSearch.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入搜索的用户名");
            return;
        }
        DensityUtil.hideSoftInput(this, mEtSearch);
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence s) {
        // Clearing first means an empty query shows no results rather than every contact.
        mSearchList.clear();
        if (s.length() > 0) {
            String content = s.toString();
            for (ContactBean contactBean : mContactList) {
                // String.contains makes this a case-sensitive substring match. For example, typing
                // "an" keeps "Zhang" but drops "Ann".
                if (contactBean.getFriendName().contains(content)) {
                    mSearchList.add(contactBean);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only the cancel button is routed here. It hides the keyboard from the search field before
     * finishing the screen.
     */
    @OnClick({R.id.tv_cancel})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                DensityUtil.hideSoftInput(this, mEtSearch);
                finishCurrentAty(this);
                break;
        }
    }

}
