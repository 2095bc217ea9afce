/*
 * Lists the user's friends under a search header and opens a friend's profile on tap. initView
 * wires the header and an adapter over mContactList; every onResume asks ContactsPresenter for the
 * list again, and getContactsSuccess replaces the contents in place so the adapter, which holds
 * the same list, redraws them. The same list is handed to mSearchContactBean, which the header
 * passes on to the search screen.
 */
package com.welvovan.ccommunity.chat.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.ContactAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.ContactBean;
import com.welvovan.ccommunity.bean.SearchContactBean;
import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.chat.contract.ContactsContract;
import com.welvovan.ccommunity.chat.presenter.ContactsPresenter;
import com.welvovan.ccommunity.chat.ui.activity.SearchContactActivity;
import com.welvovan.ccommunity.chat.ui.activity.UserDetailActivity;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;

import java.util.ArrayList;

/**
 * 通讯录界面
 */
public class ContactsFragment extends BaseFragment implements ContactsContract.View {

    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.linearlayout_empty_data)
    LinearLayout mLlEmptyView;
    /**
     * Backing list shared with the adapter and the search bean; it is only cleared and refilled,
     * never replaced, so both keep seeing current data.
     */
    private ArrayList<ContactBean> mContactList = new ArrayList<>();
    private ContactAdapter mAdapter;
    private TextView mTvSearch;
    private SearchContactBean mSearchContactBean = new SearchContactBean();
    private ContactsPresenter mPresenter;

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);

        mPresenter = new ContactsPresenter(this);

        addHeaderView();

        mAdapter = new ContactAdapter(getActivity(), mContactList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the header, so list rows are shifted by one: tapping position 3
                // opens mContactList.get(2).
                if (i > 0) {
                    ContactBean contactBean = mContactList.get(i - 1);
                    UserBean user = new UserBean();
                    user.setUsername(contactBean.getFriendName());
                    user.setFile(contactBean.getFriendHeader());
                    // Marked as a friend so the detail screen offers messaging and deletion.
                    user.setFriend(true);
                    user.setId(contactBean.getFriendId());
                    UserDetailActivity.newInstance(getActivity(), user);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made elsewhere, such as a friend deleted on
        // the detail screen.
        mPresenter.getContacts(UserHelper.getToken(getActivity()));
    }

    /**
     * 添加headerView
     */
    private void addHeaderView() {
        // Inflated with no parent; it is added before setAdapter, the order ListView has long
        // required for header views.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_list_contacts, null);
        mTvSearch = (TextView) headerView.findViewById(R.id.tv_search);
        mListView.addHeaderView(headerView);

        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchContactActivity.newInstance(getActivity(), mSearchContactBean);
            }
        });
    }

    @Override
    public void getContactsSuccess(ArrayList<ContactBean> list) {
        if (list.size() > 0) {
            mLlEmptyView.setVisibility(View.GONE);

            mContactList.clear();
            mContactList.addAll(list);
            mSearchContactBean.setContacts(mContactList);
            mAdapter.notifyDataSetChanged();

            //更新好友信息
            for (ContactBean contact : list) {
                // Each contact's id, name and avatar go to UserHelper.refreshRongYunUserInfo, as
                // the detail screen does for a single user.
                UserHelper.refreshRongYunUserInfo(contact.getFriendId(),
                        contact.getFriendName(), contact.getFriendHeader());
            }
        } else {
            // An empty reply shows the empty view and clears the old rows so removed friends do
            // not linger.
            mLlEmptyView.setVisibility(View.VISIBLE);
            mContactList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(String error) {
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_contacts;
    }
}
