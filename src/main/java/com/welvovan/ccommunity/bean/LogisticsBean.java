/*
 * Serializable record of a shipment tracking result. It holds the business, order, shipper and
 * logistic codes, a success flag with reason and state strings, and a list of TraceBean steps.
 * Each field is set and read through a plain accessor with no validation or conversion.
 */
package com.welvovan.ccommunity.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LogisticsBean implements Serializable{
    private String EBusinessID;
    private String OrderCode;
    private String ShipperCode;
    private String LogisticCode;
    /**
     * Primitive, so it reads false until setSuccess is called.
     */
    private boolean Success;
    private String Reason;
    private String State;
    /**
     * Null until setTraces is called; the list passed in is stored and returned as is, so changes
     * made through either reference are shared.
     */
    private ArrayList<TraceBean> traces;

    public String getEBusinessID() {
        return EBusinessID;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public ArrayList<TraceBean> getTraces() {
        return traces;
    }

    public void setTraces(ArrayList<TraceBean> traces) {
        this.traces = traces;
    }
}
