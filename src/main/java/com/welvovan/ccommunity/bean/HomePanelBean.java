package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class HomePanelBean {
    private String name;
    private ArrayList<HomeProductBean> panelContents;

    public String getName() {
        return name;
    }

    public ArrayList<HomeProductBean> getPanelContents() {
        return panelContents;
    }
}
