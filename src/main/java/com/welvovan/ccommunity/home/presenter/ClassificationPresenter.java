package com.welvovan.ccommunity.home.presenter;

import com.welvovan.ccommunity.bean.ClassificationBean;
import com.welvovan.ccommunity.home.contract.ClassificationContract;
import com.welvovan.ccommunity.request.ItemCatListRequest;

import java.util.ArrayList;

public class ClassificationPresenter implements ClassificationContract.Presenter {

    private ClassificationContract.View mView;
    private ItemCatListRequest mRequest;

    public ClassificationPresenter(ClassificationContract.View view) {
        this.mView = view;
        mRequest = new ItemCatListRequest();
    }

    @Override
    public void getClassifications(String parentId) {
        mRequest.getItemCatList(parentId, new ItemCatListRequest.OnItemCatListListener() {
            @Override
            public void onSuccess(ArrayList<ClassificationBean> classificationList) {
                mView.getClassificationSuccess(classificationList);
            }

            @Override
            public void onFailed(String failedMessage) {
                mView.onFailed(failedMessage);
            }
        });
    }

    @Override
    public void getSubClassifications(String classificationId) {
        mRequest.getItemCatList(classificationId, new ItemCatListRequest.OnItemCatListListener() {
            @Override
            public void onSuccess(ArrayList<ClassificationBean> classificationList) {
                mView.getSubClassificationSuccess(classificationList);
            }

            @Override
            public void onFailed(String failedMessage) {
                mView.onFailed(failedMessage);
            }
        });
    }

}
