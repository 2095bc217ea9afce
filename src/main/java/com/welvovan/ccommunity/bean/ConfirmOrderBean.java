/*
 * Serializable holder for an order being confirmed: the isCart flag, a total price and the goods
 * list, each set and read through a plain accessor with no checks.
 */
package com.welvovan.ccommunity.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfirmOrderBean implements Serializable{
    private boolean isCart; //是否是购物车带来的
    private float totalPrice;
    /**
     * Null until setGoodsList is called; the list passed in is stored and returned as the same
     * object.
     */
    private ArrayList<GoodsItemBean> goodsList;

    public boolean isCart() {
        return isCart;
    }

    public void setCart(boolean cart) {
        this.isCart = cart;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public ArrayList<GoodsItemBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<GoodsItemBean> goodsList) {
        this.goodsList = goodsList;
    }
}
