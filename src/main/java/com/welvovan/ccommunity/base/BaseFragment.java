package com.welvovan.ccommunity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvovan.ccommunity.widget.dialog.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    protected LoadingDialog mLoadingDialog;
    private View mRootView;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutResource(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        mLoadingDialog = new LoadingDialog(getActivity());
        initView(inflater);
        return mRootView;
    }

    protected abstract int getLayoutResource();

    protected void initView(LayoutInflater inflater) {
    }

    protected View getFragmentView() {
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoadingDialog.dismiss();
        mUnbinder.unbind();
    }
}
