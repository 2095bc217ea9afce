package com.welvovan.ccommunity.pay;

import java.util.Map;

/**
 * Description 支付宝支付结果
 */
public class PayResult {

    private String mResultStatus;
    private String mResult;
    private String mMemo;

    public PayResult(Map<String, String> rawResult) {
        mResultStatus = rawResult.get("resultStatus");
        mResult = rawResult.get("result");
        mMemo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return mResultStatus;
    }

    public String getResult() {
        return mResult;
    }

    public String getMemo() {
        return mMemo;
    }

}
