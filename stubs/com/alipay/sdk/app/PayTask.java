// Replacement for the Alipay SDK 15.x (com.alipay.sdk.app.PayTask): a billing stand-in that answers unpaid.
// payV2 answers resultStatus "6001" (memo "用户取消"), i.e. the payment was not made; only a test's own call of
// answerPaidForTest(true) makes it answer "9000" (paid). Nothing else (app code, setting, property, start) can.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean sAnswerPaid = false;

    public PayTask(Activity activity) {
    }

    /** For tests only: true makes the following payV2 answers "9000" (paid), false back to unpaid. */
    public static void answerPaidForTest(boolean paid) {
        sAnswerPaid = paid;
    }

    /** Answers with keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (sAnswerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
