package com.welvovan.ccommunity.home.contract;

import com.welvovan.ccommunity.bean.ClassificationBean;

import java.util.ArrayList;

/**
 * desc:商品分类
 */
public interface ClassificationContract {

    interface View {
        void getClassificationSuccess(ArrayList<ClassificationBean> classifications);//获取分类成功

        void getSubClassificationSuccess(ArrayList<ClassificationBean> classifications);//获取子分类成功

        void onFailed(String error);
    }

    interface Presenter {
        void getClassifications(String parentId);//获取分类

        void getSubClassifications(String classificationId);//获取子分类
    }

}
