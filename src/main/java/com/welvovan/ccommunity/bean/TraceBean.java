/*
 * One tracking step with accept time, accept station and remark strings, each kept exactly as
 * given; LogisticsBean holds a list of these in traces.
 */
package com.welvovan.ccommunity.bean;

public class TraceBean {
    private String AcceptTime;
    private String AcceptStation;
    private String Remark;

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
