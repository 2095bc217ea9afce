/*
 * Shows the user's orders in six tabs, each backed by its own OrderFragment built with one status
 * code, and swaps between them as the radio group changes. newInstance passes the starting code as
 * an intent extra. initView builds all six fragments, picks the one for that code, checks the
 * matching button and adds that fragment to the container. Later tab changes reach
 * onCheckedChanged, which calls switchContent to hide the shown fragment and add or show the
 * chosen one. mContent holds the fragment now shown and is shared by all three steps.
 */
package com.welvovan.ccommunity.order.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.order.ui.fragment.OrderFragment;
import com.welvovan.ccommunity.widget.TitleBarLayout;

public class MyOrdersActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.rg_order_type)
    RadioGroup mRgOrderType;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.rb_wait_pay)
    RadioButton mRbWaitPay;
    @BindView(R.id.rb_wait_send)
    RadioButton mRbWaitSend;
    @BindView(R.id.rb_wait_receive)
    RadioButton mRbWaitReceive;
    @BindView(R.id.rb_wait_evaluate)
    RadioButton mRbWaitEvaluate;
    @BindView(R.id.rb_after)
    RadioButton mAfter;

    /**
     * Intent extra key for the starting status code; initView reads it back with getStringExtra.
     */
    public static final String ORDER_STATUS = "order_status";

    /**
     * Fragment now visible in the container; switchContent compares against it so picking the
     * current tab again does nothing.
     */
    private OrderFragment mContent;
    private OrderFragment mAllFragment;
    private OrderFragment mWaitPayFragment;
    private OrderFragment mWaitSendFragment;
    private OrderFragment mWaitReceiveFragment;
    private OrderFragment mWaitEvaluateFragment;
    private OrderFragment mWaitAfterFragment;


    /**
     * Starts the screen from any Context; status should be one of the six codes that initFragment
     * passes to OrderFragment.newInstance, so initView can select a tab.
     */
    public static void newInstance(Context context, String status) {
        Intent intent = new Intent(context, MyOrdersActivity.class);
        intent.putExtra(ORDER_STATUS, status);
        context.startActivity(intent);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_orders;
    }

    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyOrdersActivity.this.finishCurrentAty(MyOrdersActivity.this);
            }
        });


        // The listener is registered before a button is checked, so setChecked below calls
        // onCheckedChanged. Because mContent is already set to that same fragment, switchContent
        // then returns without a transaction.
        mRgOrderType.setOnCheckedChangeListener(this);
        // The fragments must exist before the switch below assigns one of them to mContent.
        initFragment();
        String status = getIntent().getStringExtra(ORDER_STATUS);
        switch (status) {
            case "":
                mContent = mAllFragment;
                mRbAll.setChecked(true);
                break;
            case "0":
                mContent = mWaitPayFragment;
                mRbWaitPay.setChecked(true);
                break;
            case "1":
                mContent = mWaitSendFragment;
                mRbWaitSend.setChecked(true);
                break;
            case "2":
                mContent = mWaitReceiveFragment;
                mRbWaitReceive.setChecked(true);
                break;
            case "3":
                mContent = mWaitEvaluateFragment;
                mRbWaitEvaluate.setChecked(true);
                break;
            case "6":
                mContent = mWaitAfterFragment;
                mAfter.setChecked(true);
                break;
            default:
                break;
        }
        // Only the starting fragment is added here; the others are added lazily by switchContent
        // the first time their tab is picked.
        getSupportFragmentManager().beginTransaction().add(R.id.framelayout_container, mContent).commit();
    }

    private void initFragment() {
        mAllFragment = OrderFragment.newInstance("");
        mWaitPayFragment = OrderFragment.newInstance("0");
        mWaitSendFragment = OrderFragment.newInstance("1");
        mWaitReceiveFragment = OrderFragment.newInstance("2");
        mWaitEvaluateFragment = OrderFragment.newInstance("3");
        mWaitAfterFragment = OrderFragment.newInstance("6");
    }

    /**
     * Hides from rather than removing it, so each fragment stays in the manager with its state and
     * is shown again without being rebuilt. For example, moving from the starting fragment to
     * mWaitPayFragment adds it. Switching back then only hides mWaitPayFragment and shows the
     * starting one, which initView already added.
     */
    public void switchContent(OrderFragment from, OrderFragment to) {
        if (mContent != to) {
            mContent = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.framelayout_container, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps each button id to its fragment and passes the current mContent as the one to hide;
        // any other id leaves the view as it is.
        switch (i) {
            case R.id.rb_all:
                switchContent(mContent, mAllFragment);
                break;
            case R.id.rb_wait_pay:
                switchContent(mContent, mWaitPayFragment);
                break;
            case R.id.rb_wait_send:
                switchContent(mContent, mWaitSendFragment);
                break;
            case R.id.rb_wait_receive:
                switchContent(mContent, mWaitReceiveFragment);
                break;
            case R.id.rb_wait_evaluate:
                switchContent(mContent, mWaitEvaluateFragment);
                break;
            case R.id.rb_after:
                switchContent(mContent, mWaitAfterFragment);
                break;
            default:
                break;
        }
    }
}
