/*
 * Shows a two-level category browser, with parent categories in a vertical list and the selected
 * parent's subcategories in a three-column grid. initView requests all categories with an empty
 * id; getClassificationSuccess keeps only the parents, selects the first and requests its
 * children, and getSubClassificationSuccess replaces the grid with them. Tapping a parent moves
 * the selection and requests that parent's children; tapping a child opens its goods list. Each
 * adapter holds the very list the fragment fills, so every update edits the list in place and then
 * notifies.
 */
package com.welvovan.ccommunity.home.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.ClassificationBrandAdapter;
import com.welvovan.ccommunity.adapter.ClassificationModelAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.ClassificationBean;
import com.welvovan.ccommunity.home.contract.ClassificationContract;
import com.welvovan.ccommunity.home.presenter.ClassificationPresenter;
import com.welvovan.ccommunity.mall.ui.activity.GoodsListActivity;
import com.welvovan.ccommunity.mall.ui.activity.SearchActivity;
import com.welvovan.ccommunity.mine.ui.activity.ShoppingCartActivity;
import com.welvovan.ccommunity.util.DensityUtil;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.widget.GridSpacingItemDecoration;

import java.util.ArrayList;

public class ClassificationFragment extends BaseFragment implements ClassificationContract.View {

    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.recycler_brand)
    RecyclerView mRecyclerViewBrand;
    @BindView(R.id.recycler_model)
    RecyclerView mRecyclerViewModel;

    /**
     * The adapters keep these exact instances, so the lists are cleared and refilled, never
     * reassigned.
     */
    private ArrayList<ClassificationBean> mBrandList = new ArrayList<>();
    private ArrayList<ClassificationBean> mModelList = new ArrayList<>();

    private ClassificationBrandAdapter mBrandAdapter;
    private ClassificationModelAdapter mModelAdapter;
    private ClassificationPresenter mPresenter;

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);

        DensityUtil.setStatusBar(getActivity(), mFakeStatusBar);
        mPresenter = new ClassificationPresenter(this);

        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerViewBrand.setLayoutManager(brandLayoutManager);
        GridLayoutManager modelLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Takes the width left after 85dp, halves it and divides by four. Example: on a 1080px
        // screen where 85dp converts to 255px, (1080 - 255) / 2 / 4 = 103 by integer division,
        // used both as the grid's side padding and as the decoration's spacing.
        int spaceWidth = (DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 85f)) / 2 / 4;
        // The span count of 3 must match the GridLayoutManager above for the spacing to line up
        // with the columns.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, spaceWidth, 0, false);
        mRecyclerViewModel.setPadding(spaceWidth, 0, spaceWidth, 0);
        mRecyclerViewModel.setLayoutManager(modelLayoutManager);
        mRecyclerViewModel.addItemDecoration(gridSpacingItemDecoration);

        mBrandAdapter = new ClassificationBrandAdapter(mBrandList);
        mRecyclerViewBrand.setAdapter(mBrandAdapter);
        mBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so only the tapped row ends selected, then redraws the
                // whole list and loads that parent's children.
                for (ClassificationBean bean : mBrandList) {
                    bean.setSelected(false);
                }
                mBrandList.get(position).setSelected(true);
                mBrandAdapter.notifyDataSetChanged();
                getSubClassification(mBrandList.get(position).getId() + "");
            }
        });

        mModelAdapter = new ClassificationModelAdapter(mModelList);
        mRecyclerViewModel.setAdapter(mModelAdapter);

        // An empty id asks for the top-level fetch; parents are picked out of the reply by
        // isParent.
        mPresenter.getClassifications("");

        mModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mModelList, the list this adapter displays, so the id and
                // name belong to the tapped cell.
                GoodsListActivity.newInstance(getActivity(), mModelList.get(position).getId(), mModelList.get(position).getName());
            }
        });
    }

    private void getSubClassification(String classificationId) {
        mPresenter.getSubClassifications(classificationId);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_classification;
    }

    @OnClick({R.id.tv_search, R.id.iv_shopping_cart})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                PageSwitchUtil.start(getActivity(), SearchActivity.class);
                break;
            case R.id.iv_shopping_cart:
                PageSwitchUtil.start(getActivity(), ShoppingCartActivity.class);
                break;
        }
    }

    @Override
    public void getClassificationSuccess(ArrayList<ClassificationBean> classifications) {
        mBrandList.clear();
        for (ClassificationBean classification : classifications) {
            if (classification.isParent()) {
                mBrandList.add(classification);
            }
        }
        // With no parents the grid keeps whatever it held before; otherwise the first parent
        // starts selected and its children are requested.
        if (mBrandList.size() > 0) {
            mBrandList.get(0).setSelected(true);
            getSubClassification(mBrandList.get(0).getId() + "");
        }
        mBrandAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSubClassificationSuccess(ArrayList<ClassificationBean> classifications) {
        // Replaces the grid contents with the reply rather than appending to them.
        mModelList.clear();
        mModelList.addAll(classifications);
        mModelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String error) {
        // Any presenter failure is shown as a toast carrying the given text.
        ToastUtil.showToast(getActivity(), error);
    }

}
