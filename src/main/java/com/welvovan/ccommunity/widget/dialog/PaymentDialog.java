package com.welvovan.ccommunity.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welvovan.ccommunity.R;

/**
 * 选择支付方式对话框
 */
public class PaymentDialog extends Dialog {

    /** 支付宝支付 */
    private static final int PAY_TYPE_ALIPAY = 1;

    private TextView mTvTotalMoney;
    private RadioGroup mRgPayType;
    private OnPayListener mListener;

    public PaymentDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_payment);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mTvTotalMoney = (TextView) findViewById(R.id.tv_total_money);
        mRgPayType = (RadioGroup) findViewById(R.id.rg_pay_type);
        Button btnPay = (Button) findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPayOrder(getPayType());
                }
            }
        });
    }

    private int getPayType() {
        switch (mRgPayType.getCheckedRadioButtonId()) {
            case R.id.rb_alipay:
            default:
                return PAY_TYPE_ALIPAY;
        }
    }

    public void setPayTotalMoney(String money) {
        mTvTotalMoney.setText("需付款：￥" + money);
    }

    public void setOnPayListener(OnPayListener listener) {
        mListener = listener;
    }

    public interface OnPayListener {
        void onPayOrder(int payType);
    }
}
