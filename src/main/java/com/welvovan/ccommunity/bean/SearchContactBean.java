package com.welvovan.ccommunity.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchContactBean implements Serializable {
    private ArrayList<ContactBean> contacts = new ArrayList<>();

    public ArrayList<ContactBean> getContacts() {
        return contacts;
    }

    public void setContacts(ArrayList<ContactBean> contacts) {
        this.contacts = contacts;
    }
}
