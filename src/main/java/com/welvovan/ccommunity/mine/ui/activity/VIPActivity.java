/*
 * Shows the VIP purchase screen: a two-row list of benefits and a three-column grid of options
 * requested from VipPresenter with the user's token. Tapping a grid item makes it the only
 * selected one, records its id in ruleId and enables the submit button. Submitting asks the
 * presenter for a payment order only if the launching intent carried certify equal to 1. It shows
 * a loading dialog, which the Success(String) and onFailed callbacks dismiss, and a returned order
 * string is handed to AlipayUtil.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.GiftAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.VipBean;
import com.welvovan.ccommunity.bean.VipWelfareBean;
import com.welvovan.ccommunity.mine.contract.VipContract;
import com.welvovan.ccommunity.mine.presenter.VipPresenter;
import com.welvovan.ccommunity.pay.AlipayUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class VIPActivity extends BaseActivity implements VipContract.View {
    /**
     * Backing list for the gift grid. Success(ArrayList) refills it in place, and the click
     * listener reads it by position.
     */
    private List<VipBean> mData = new ArrayList<>();
    private List<VipWelfareBean> mVipWelfareList = new ArrayList<>();
    private VipPresenter mPresenter;
    /**
     * Id of the selected option that is sent with addPay; it stays 0 until an item is tapped.
     */
    private int ruleId;
    private GiftAdapter adapter;
    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;

    @BindView(R.id.Welfare_RecyclerView)
    RecyclerView Welfare_RecyclerView;

    @BindView(R.id.Gift_RecyclerView)
    RecyclerView Gift_RecyclerView;

    @BindView(R.id.btn_submit)
    Button mBtnSunmit;

    @Override
    public void initView() {
        mPresenter = new VipPresenter(this);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(VIPActivity.this);
            }
        });
        Welfare_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is disabled on both lists, so they do not dispatch nested scroll events
        // to a scrolling parent.
        Welfare_RecyclerView.setNestedScrollingEnabled(false);
        WelfareAdapter mWelfareAdapter = new WelfareAdapter(this);
        Welfare_RecyclerView.setAdapter(mWelfareAdapter);
        Gift_RecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Gift_RecyclerView.setNestedScrollingEnabled(false);
        adapter = new GiftAdapter(this, mData);
        Gift_RecyclerView.setAdapter(adapter);
        // The grid shows nothing until Success(ArrayList) fills mData.
        mPresenter.addVip(UserHelper.getToken(this));
        adapter.setVipClickListener(new GiftAdapter.setVipClickListener() {
            @Override
            public void onItemClick(int position) {
                mBtnSunmit.setEnabled(true);
                // The id is read before the loop runs. For position 2 in a list of 4, items 0, 1
                // and 3 are cleared and only item 2 is selected, then the whole grid redraws.
                ruleId = mData.get(position).getId();
                for (int i = 0; i < mData.size(); i++) {
                    if (i == position) {
                        mData.get(position).setSelect(true);
                    } else {
                        mData.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        initWelfareData();
    }

    /**
     * Adds the two benefit entries that WelfareAdapter shows, to match its row count fixed at 2.
     */
    private void initWelfareData() {
        VipWelfareBean vipWelfareBean = new VipWelfareBean();
        vipWelfareBean.setTitle("VIP发帖");
        vipWelfareBean.setContent("为了更好的服务客户，只有缴费的会员才可以发布帖子，祝您的生意更上一层楼");
        mVipWelfareList.add(vipWelfareBean);

        VipWelfareBean vipWelfareBean1 = new VipWelfareBean();
        vipWelfareBean1.setTitle("VIP观看视频");
        vipWelfareBean1.setContent("视频资源是本平台精心挑选，缴费的会员可以免费观看");
        mVipWelfareList.add(vipWelfareBean1);

    }

    @OnClick({R.id.btn_submit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: {
                // A missing certify extra defaults to 0. Like any value other than 1, it only
                // shows a toast asking for real-name verification first.
                if (getIntent().getIntExtra("certify", 0) == 1) {
                    mLoadingDialog.show();
                    mPresenter.addPay(UserHelper.getToken(this), ruleId);
                } else {
                    ToastUtil.showToast(this, "请先实名认证再开通VIP");
                }
            }
            break;
            default:
                break;
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_vip;
    }

    @Override
    public void Success(ArrayList<VipBean> list) {
        // Clearing and refilling mData, rather than reassigning it, keeps the same list object
        // that was passed to GiftAdapter.
        mData.clear();
        mData.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Success(String orderInfo) {
        // The loading dialog opened in onclick is dismissed only after the order string has been
        // passed to AlipayUtil.
        AlipayUtil.getInstance(this).alipay(
                orderInfo, 2);
        mLoadingDialog.dismiss();
    }


    @Override
    public void onFailed(String data) {
        // Closes the loading dialog and shows the given message as a toast.
        mLoadingDialog.dismiss();
        ToastUtil.showToast(this, data);

    }

    @Override
    public void getUserInfoSuccess(String expireTime, int certifyStatus) {

    }

    /**
     * A non-static inner adapter, so it can read the activity's mVipWelfareList directly; each row
     * shows one entry's title and content.
     */
    public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder> {
        private LayoutInflater inflater;
        private Context mContext;

        public WelfareAdapter(Context context) {
            mContext = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public WelfareAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_welfare, parent, false);
            ViewHolder holder = new ViewHolder(root);
            return holder;
        }

        @Override
        public void onBindViewHolder(WelfareAdapter.ViewHolder holder, int position) {
            holder.mTvWelfareTitle.setText(mVipWelfareList.get(position).getTitle());
            holder.mTvWelfareContent.setText(mVipWelfareList.get(position).getContent());
        }

        @Override
        public int getItemCount() {
            // Fixed at 2, so mVipWelfareList must hold at least two entries whenever rows bind.
            return 2;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mTvWelfareTitle, mTvWelfareContent;

            private ViewHolder(View itemView) {
                super(itemView);
                mTvWelfareTitle = (TextView) itemView.findViewById(R.id.tv_vip_welfare_title);
                mTvWelfareContent = (TextView) itemView.findViewById(R.id.tv_vip_welfare_content);
            }
        }
    }
}
