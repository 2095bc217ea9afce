/*
 * Holds a product's attribute list under sku and its ProductBean items; both lists stay null until
 * set and are stored by reference.
 */
package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class ProductDetailBean {
    private ArrayList<AttributeBean> sku;
    private ArrayList<ProductBean> items;

    public ArrayList<AttributeBean> getSku() {
        return sku;
    }

    public void setSku(ArrayList<AttributeBean> sku) {
        this.sku = sku;
    }

    public ArrayList<ProductBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ProductBean> items) {
        this.items = items;
    }
}
