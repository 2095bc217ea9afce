/*
 * Fragment that shows categories as tabs over a ViewPager. initView creates the presenter and
 * requests the categories. onClassifySuccess copies them into mClassifyList, adds one tab per
 * entry and builds the pager adapter over that list. Tapping the quiz icon opens QuizActivity for
 * a result; an OK result with request code 1000 rebuilds the pager and selects the tab at the
 * returned position. Presenter failures appear as a toast.
 */
package com.welvovan.ccommunity.find.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.ViewPagerIntAdapter;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.bean.InterlocutionListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.find.contract.InterlocutionContract;
import com.welvovan.ccommunity.find.presenter.InterlocutionPresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;

import java.util.ArrayList;
import java.util.List;

public class InterlocutionActivity extends BaseFragment implements InterlocutionContract.View{
    @BindView(R.id.tab_classify)
    TabLayout TabCassify;

    @BindView(R.id.vp_fragment)
    ViewPager VpViewPager;

    @BindView(R.id.iv_quiz)
    ImageView iv_quiz;

    private List<String> list;
    private ViewPagerIntAdapter Vpadapter;
    private InterlocutionPresenter mPresenter;
    /**
     * The same list instance is handed to ViewPagerIntAdapter, so its contents are replaced in
     * place rather than the field being reassigned.
     */
    private ArrayList<SelectClassifyBean> mClassifyList =  new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_interlocution;
    }
    /**
     * Tab index returned by QuizActivity under the "position" extra; defaults to 0.
     */
    private int position = 0;
    @Override
    public void initView(LayoutInflater inflater) {
        mPresenter = new InterlocutionPresenter(this);
        mPresenter.getClassify();
    }

    private void initViewPager(){
        TabCassify.setupWithViewPager(VpViewPager);
        Vpadapter = new ViewPagerIntAdapter(getActivity(),getChildFragmentManager(),mClassifyList);
        VpViewPager.setAdapter(Vpadapter);

        VpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_quiz})
    public void onclick(View view){
        boolean isTourist = UserHelper.getTourist(getActivity());
        if (view.getId() == R.id.iv_quiz){
            // The quiz screen opens only when UserHelper.getTourist returns true; otherwise the
            // tap does nothing.
            if (isTourist) {
                startActivityForResult(new Intent(getActivity(), QuizActivity.class),1000);
            }
        }
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // Example: QuizActivity returns RESULT_OK with position 2 for request 1000, so the pager
        // is rebuilt and the third tab is selected.
        if (result==FragmentActivity.RESULT_OK&&request==1000) {
            position = data.getIntExtra("position",0);
            initViewPager();
            TabCassify.getTabAt(position).select();
        }
    }

    @Override
    public void onClassifySuccess(ArrayList<SelectClassifyBean> classifyBean) {
        // Clearing before addAll keeps the list the adapter holds equal to the latest response
        // instead of appending to it.
        mClassifyList.clear();
        mClassifyList.addAll(classifyBean);
        list = new ArrayList<>();
        // One tab per category, labelled with its name; three categories give tabs 0 to 2.
        for (int i=0; i<mClassifyList.size(); i++){
            TabCassify.addTab(TabCassify.newTab().setText(mClassifyList.get(i).getName()));
        }
        initViewPager();
    }

    @Override
    public void addInterlocutionSuccess(InterlocutionListBean interlocutionListBean) {

    }

    @Override
    public void addQuizSuccess() {

    }

    @Override
    public void uploadImagesSuccess(String ImageBean) {

    }

    @Override
    public void onFailed(String msg) {
        ToastUtil.showToast(getActivity(),msg);
    }
}
