/*
 * Runs an Alipay payment for a signed order string and reacts to the outcome on the handler's
 * thread. getInstance keeps a single instance and replaces it whenever it is called with a
 * different Activity. alipay records the follow-up status and runs the blocking PayTask on a new
 * thread, which posts the result map to mHandler. On result status "9000" the handler shows
 * success, opens the screen chosen by the status and finishes an activity. Any other status shows
 * the cancel message.
 */
package com.welvovan.ccommunity.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.welvovan.ccommunity.mine.ui.activity.RealInformationActivity;
import com.welvovan.ccommunity.order.ui.activity.MyOrdersActivity;
import com.welvovan.ccommunity.util.ActivityManagerUtil;
import com.welvovan.ccommunity.util.LogUtils;
import com.welvovan.ccommunity.util.ToastUtil;

import java.util.Map;

/**
 * Description 支付宝
 */
public class AlipayUtil {

    private static AlipayUtil alipayUtil;

    private static final int SDK_PAY_FLAG = 1;
    private Activity mContext;
    /**
     * Follow-up after a successful payment: 0 opens MyOrdersActivity with "1", 1 opens
     * RealInformationActivity, and any other value opens nothing. Each alipay call overwrites it.
     */
    private int mStatus;

    private AlipayUtil(Activity context) {
        this.mContext = context;
    }

    public static AlipayUtil getInstance(Activity context) {
        // Compares the Activity by identity, so a different Activity replaces the whole instance,
        // including mStatus.
        if (alipayUtil == null || alipayUtil.mContext != context) {
            alipayUtil = new AlipayUtil(context);
        }
        return alipayUtil;
    }

    public void alipay(final String orderInfo, final int status) {
        mStatus = status;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow finishes, which is why it runs on its own
                // thread rather than the UI thread.
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result is posted to mHandler because the toasts and activity starts must run
                // on the handler's looper thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(mContext,"支付成功");
                        if (mStatus == 0){
                            MyOrdersActivity.newInstance(mContext,"1");
                        } else if (mStatus == 1){
                            mContext.startActivity(new Intent(mContext, RealInformationActivity.class));
                        }
                        ActivityManagerUtil.getActivityManager().finishActivity();
                    } else {
                       ToastUtil.showToast(mContext,"取消支付");
                    }
                    break;
                default:
                    break;
            }
        };
    };

}
