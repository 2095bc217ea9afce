package com.welvovan.ccommunity.bean;

import java.io.Serializable;

/**
 * 提现记录
 */
public class WithdrawaRecordbean implements Serializable {
    private String id;
    private String sum;
    private String title;
    private long date;
    private String income;
    private String pay;

    public WithdrawaRecordbean(String id, String sum, String title, long date, String income, String pay) {
        this.id = id;
        this.sum = sum;
        this.title = title;
        this.date = date;
        this.income = income;
        this.pay = pay;
    }

    public WithdrawaRecordbean(WithdrawaRecordbean other) {
        if (other != null) {
            this.id = other.id;
            this.sum = other.sum;
            this.title = other.title;
            this.date = other.date;
            this.income = other.income;
            this.pay = other.pay;
        }
    }

    public String getSum() {
        return sum;
    }

    public String getTitle() {
        return title;
    }

    public long getDate() {
        return date;
    }

    public String getIncome() {
        return income;
    }

    public String getPay() {
        return pay;
    }
}
