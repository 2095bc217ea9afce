// Replacement for the Alipay SDK 15.x (com.alipay.sdk.app.PayTask): a billing stand-in that answers unpaid.
// payV2 answers resultStatus "6001" (memo "用户取消"), i.e. the payment was not made; only a test's own call of
// answerPaidForTest(true) makes it answer "9000" (paid). Nothing else (app code, setting, property, start) can.
// A paid answer also sends what Alipay's server sends the merchant: the notification to the order's notify_url.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
            notifyMerchant(orderInfo);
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

    /** POSTs out_trade_no and trade_status TRADE_SUCCESS to the notify_url of the order string. */
    private static void notifyMerchant(String orderInfo) {
        try {
            Map<String, String> fields = new HashMap<>();
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            Matcher tradeNo = Pattern.compile("\"out_trade_no\":\"([^\"]+)\"").matcher(fields.get("biz_content"));
            tradeNo.find();
            HttpURLConnection connection = (HttpURLConnection) new URL(fields.get("notify_url")).openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("trade_status=TRADE_SUCCESS&out_trade_no=" + URLEncoder.encode(tradeNo.group(1), "UTF-8"))
                        .getBytes("UTF-8"));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException("the notification did not reach the merchant", e);
        }
    }
}
