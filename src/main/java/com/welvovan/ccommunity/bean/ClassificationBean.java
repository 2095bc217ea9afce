package com.welvovan.ccommunity.bean;

public class ClassificationBean {
    private int id;
    private String name;
    private String icon;
    private boolean selected;
    private boolean parent;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isParent() {
        return parent;
    }
}
