/*
 * Shows parts-area products in a two-column grid, and a tap opens that product's detail screen.
 * initView builds the list, the adapter and the click handler, and the host then fills the grid
 * through setPartsData.
 */
package com.welvovan.ccommunity.mall.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.MallAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.HomeProductBean;
import com.welvovan.ccommunity.mall.ui.activity.GoodsDetailActivity;

import java.util.ArrayList;

/**
 * desc:配件专区
 */

public class MallPartsAreaFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ArrayList<HomeProductBean> mGoodsList;
    private MallAdapter mAdapter;

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(manager);
        // The list exists only from here on, so setPartsData must not be called before initView.
        mGoodsList = new ArrayList<>();
        mAdapter = new MallAdapter(mGoodsList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes mGoodsList directly. In the two-column grid,
                // position 3 is the second item of the second row.
                GoodsDetailActivity.newInstance(getActivity(), mGoodsList.get(position).getProductId());
            }
        });
    }

    /**
     * 设置配件专区数据
     */
    public void setPartsData(ArrayList<HomeProductBean> dataList) {
        // Clears and refills the list in place, so the object handed to the adapter stays the same
        // and the new items replace the old ones rather than being appended.
        mGoodsList.clear();
        mGoodsList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mall_parts_area;
    }

}
