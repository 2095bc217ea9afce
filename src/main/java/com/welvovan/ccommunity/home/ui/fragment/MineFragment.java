/*
 * Shows the user's profile page and routes its many taps to other screens. On each resume it
 * refills the name, ID and avatar from UserHelper and asks the VIP presenter for fresh user info
 * using the stored token. The reply arrives in getUserInfoSuccess, which sets the membership
 * expiry text and the certification label. It also records the certification status that later
 * taps depend on. Taps do anything only when UserHelper.getTourist returns true.
 */
package com.welvovan.ccommunity.home.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.VipBean;
import com.welvovan.ccommunity.find.ui.activity.MyVideoActivity;
import com.welvovan.ccommunity.mine.contract.VipContract;
import com.welvovan.ccommunity.mine.presenter.VipPresenter;
import com.welvovan.ccommunity.mine.ui.activity.FeedbackActivity;
import com.welvovan.ccommunity.mine.ui.activity.MyCollectionActivity;
import com.welvovan.ccommunity.mine.ui.activity.MyInterlocutionActivity;
import com.welvovan.ccommunity.mine.ui.activity.MyWalletActivity;
import com.welvovan.ccommunity.mine.ui.activity.PersonalInformationActivity;
import com.welvovan.ccommunity.mine.ui.activity.RealActivity;
import com.welvovan.ccommunity.mine.ui.activity.RealInformationActivity;
import com.welvovan.ccommunity.mine.ui.activity.SettingActivity;
import com.welvovan.ccommunity.mine.ui.activity.ShippingAddressActivity;
import com.welvovan.ccommunity.mine.ui.activity.VIPActivity;
import com.welvovan.ccommunity.order.ui.activity.MyOrdersActivity;
import com.welvovan.ccommunity.util.DensityUtil;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.welvovan.ccommunity.util.Invite;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MineFragment extends BaseFragment implements VipContract.View {
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.riv_avatar)
    RoundedImageView mRivAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickName;
    @BindView(R.id.tv_user_id)
    TextView mTvUserId;
    @BindView(R.id.tv_vip_time)
    TextView mTvVipTime;
    @BindView(R.id.tv_certify_status)
    TextView mTvCertifyStatus;

    /**
     * Starts at 0 until getUserInfoSuccess stores the presenter's value. Both the real-name row
     * and the VIP intent read it, so a tap before the reply acts as status 0.
     */
    private int mCertifyStatus = 0;
    private VipPresenter mPresenter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        mPresenter = new VipPresenter(this);
        // onResume calls this presenter, so it must be created before the first resume.
        DensityUtil.setStatusBar(getActivity(), mFakeStatusBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading from UserHelper on every resume, rather than once in initView, means values
        // stored while another screen was on top appear when this page returns.
        mTvNickName.setText(UserHelper.getUserStringInfoByKey(getActivity(), "username"));
        mTvUserId.setText("ID：" + UserHelper.getUserLongInfoByKey(getActivity(), "userId"));
        mPresenter.addTime(UserHelper.getToken(getActivity()));

        // An empty avatar value falls back to the bundled default image.
        if (!UserHelper.getUserStringInfoByKey(getActivity(), "avatar").equals("")) {
            ImageLoaderUtils.displayAvatarImage(getActivity(), mRivAvatar,UserHelper.getUserStringInfoByKey(getActivity(), "avatar"));
        } else {
            mRivAvatar.setImageResource(R.mipmap.default_avatar);
        }

        // An empty token hides the VIP expiry line.
        if (UserHelper.getToken(getActivity()).equals("")) {
            mTvVipTime.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_setting, R.id.riv_avatar, R.id.ll_my_real, R.id.ll_my_collection, R.id.ll_my_video, R.id.ll_user_interlocution, R.id.ll_shipping_address, R.id.tv_wait_pay, R.id.tv_wait_send, R.id.tv_wait_receive, R.id.tv_wait_evaluate, R.id.tv_wait_after, R.id.ll_user_feedback, R.id.ll_share_to_friend,R.id.ll_my_orders,R.id.ll_my_wallet,R.id.ll_my_vip})
    public void onClickListener(View v) {
        // The whole switch is skipped unless UserHelper.getTourist returns true, so every listed
        // tap is gated the same way.
        if (UserHelper.getTourist(getActivity())) {
            switch (v.getId()) {
                case R.id.iv_setting:
                    PageSwitchUtil.start(getActivity(), SettingActivity.class);
                    break;
                case R.id.riv_avatar:
                    PageSwitchUtil.start(getActivity(), PersonalInformationActivity.class);
                    break;
                case R.id.ll_my_real: //实名认证
                    // Status 0 opens the certification form and status 2 opens the certification
                    // details. Any other value, including 1, opens nothing.
                    switch (mCertifyStatus) {
                        case 0:
                            PageSwitchUtil.start(getActivity(), RealActivity.class);
                            break;
                        case 2:
                            PageSwitchUtil.start(getActivity(), RealInformationActivity.class);
                            break;
                    }
                    break;
                case R.id.ll_my_orders:
                    // Each order entry passes its own code to MyOrdersActivity. The full-list row
                    // passes an empty string. The pay, send, receive, evaluate and after-sale
                    // buttons pass "0", "1", "2", "3" and "6" in that order.
                    MyOrdersActivity.newInstance(getActivity(),"");
                    break;
                case R.id.tv_wait_pay:
                    MyOrdersActivity.newInstance(getActivity(),"0");
                    break;
                case R.id.tv_wait_send:
                    MyOrdersActivity.newInstance(getActivity(),"1");
                    break;
                case R.id.tv_wait_receive:
                    MyOrdersActivity.newInstance(getActivity(),"2");
                    break;
                case R.id.tv_wait_evaluate:
                    MyOrdersActivity.newInstance(getActivity(),"3");
                    break;
                case R.id.tv_wait_after:
                    MyOrdersActivity.newInstance(getActivity(),"6");
                    break;
                case R.id.ll_my_vip: //我的会员
                    Intent intent = new Intent(getActivity(), VIPActivity.class);
                    // The VIP screen receives the current certification status under the key
                    // "certify".
                    intent.putExtra("certify", mCertifyStatus);
                    startActivity(intent);
                    break;
                case R.id.ll_my_wallet:
                    PageSwitchUtil.start(getActivity(), MyWalletActivity.class);
                    break;
                case R.id.ll_my_collection:
                    PageSwitchUtil.start(getActivity(), MyCollectionActivity.class);
                    break;
                case R.id.ll_user_interlocution:
                    PageSwitchUtil.start(getActivity(), MyInterlocutionActivity.class);
                    break;
                case R.id.ll_shipping_address:
                    PageSwitchUtil.start(getActivity(), ShippingAddressActivity.class);
                    break;
                case R.id.ll_my_video:
                    startActivity(new Intent(getActivity(), MyVideoActivity.class).putExtra("fabu", 0));
                    break;
                case R.id.ll_user_feedback:
                    PageSwitchUtil.start(getActivity(), FeedbackActivity.class);
                    break;
                case R.id.ll_share_to_friend:
                    // The share link is the store API host followed by the path that
                    // UserHelper.getShare returns.
                    String url = "http://api.store.example" + UserHelper.getShare(getActivity());
                    String name = getResources().getString(R.string.app_name);
                    String content = getResources().getString(R.string.share_detail);
                    Invite.showPopwindow(getActivity(), 1, name, content, url);
                    break;
            }
        }
    }

    /**
     * Formats a count of milliseconds since the epoch as year-month-day in the device's default
     * time zone. For example, 86400000 gives 1970-01-02 when that zone is UTC.
     */
    public String stampToDate(long s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Failures are ignored here, so the labels keep whatever the last successful reply set.
     */
    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void getUserInfoSuccess(String vipTime, int certifyStatus) {
        mCertifyStatus = certifyStatus;

        // A null value, the literal text "null" or an empty string all clear the expiry text.
        // Anything else must be a decimal millisecond count, or Long.parseLong throws
        // NumberFormatException.
        if (vipTime == null || vipTime.equals("null") || TextUtils.isEmpty(vipTime)) {
            mTvVipTime.setText("");
        } else {
            long data = Long.parseLong(vipTime);
            mTvVipTime.setText("会员到期：" + stampToDate(data));
        }

        // Only status 1 shows the certified label. Every other value, including 2, shows the
        // prompt to certify.
        if (mCertifyStatus == 1){
            mTvCertifyStatus.setText("已认证");
        } else {
            mTvCertifyStatus.setText("立即认证");
        }
    }

    @Override
    public void Success(String data) {

    }

    @Override
    public void Success(ArrayList<VipBean> data) {

    }
}
