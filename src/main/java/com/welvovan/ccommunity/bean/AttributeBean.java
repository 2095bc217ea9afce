package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class AttributeBean {
    private long id;
    private String name;
    private ArrayList<AttributeBean> subs;
    private boolean select;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<AttributeBean> getSubs() {
        return subs;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
