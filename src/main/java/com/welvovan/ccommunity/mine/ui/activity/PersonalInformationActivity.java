/*
 * Edits the user's profile. onResume fills the views from values stored through UserHelper, and
 * each tap opens an edit screen, shows a province/city picker or starts an image picker. Picked
 * values go to PersonalInformationPresenter, whose success callbacks store the new value, send a
 * follow-up update where needed and dismiss the loading dialog shown before each request; onFailed
 * toasts the message instead. The avatar path first checks storage permissions, and request code 6
 * ties that request to the grant and deny callbacks. The picker data is read once, in initView,
 * from the province.json asset.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.DistrictBean;
import com.welvovan.ccommunity.mine.contract.PersonalInformationContract;
import com.welvovan.ccommunity.mine.presenter.PersonalInformationPresenter;
import com.welvovan.ccommunity.util.FileUtils;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.welvovan.ccommunity.util.JsonUtils;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.StringUtil;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;
import com.welvovan.ccommunity.widget.TitleBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonalInformationActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, PersonalInformationContract.View {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.riv_avatar)
    RoundedImageView mRivAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickName;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_business_scope)
    TextView mTvBusinessScope;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.riv_business_pic1)
    RoundedImageView mRivBusinessPic1;
    /**
     * Crop output path of the most recent avatar pick; the file at this path is what gets
     * uploaded.
     */
    private String mAvatarUrl;
    /**
     * Built in initView through loadAddressData; the location tap checks it for null before
     * showing it.
     */
    private OptionsPickerView pvOptions;
    /**
     * First and second picker columns: options2Items.get(i) holds the cities of province
     * options1Items.get(i), so both lists must stay index-aligned.
     */
    private ArrayList<DistrictBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.CityBean>> options2Items = new ArrayList<>();
    /**
     * Last business-picture result, handed back to the gallery as preselected media the next time
     * it opens.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PersonalInformationPresenter mPresenter;
    /**
     * Request code for the business picture pick; onActivityResult switches on it to tell this
     * result from the avatar's PictureConfig.CHOOSE_REQUEST.
     */
    private static final int CHOOSE_BUSINESS_SCOPE = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initView() {
        //获取presenter的实例
        mPresenter = new PersonalInformationPresenter(this);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishCurrentAty(PersonalInformationActivity.this);
            }
        });

        // Fills both picker columns and builds the picker before the user can reach the location
        // row.
        loadAddressData();
    }

    @OnClick({R.id.ll_avatar, R.id.ll_nickname, R.id.ll_business_area, R.id.ll_location, R.id.ll_business_pic})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.ll_avatar:
                // Avatar chain: permission check, then a single cropped image, then updateImage,
                // then uploadImageSuccess, then updateAvatar, then updateAvatarSuccess.
                methodRequireStoragePermission();
                break;
            case R.id.ll_nickname:
                //修改昵称
                PageSwitchUtil.start(this, UpdateNicknameActivity.class);
                break;
            case R.id.ll_business_area:
                //修改经营范围
                PageSwitchUtil.start(this, UpdateBusinessScopeActivity.class);
                break;
            case R.id.ll_location:
                //修改所在地
                if (null != pvOptions) {
                    pvOptions.show();
                }
                break;
            // Opens a multi-select gallery capped at one image and preselects selectList so the
            // previous choice shows as selected. The result returns under CHOOSE_BUSINESS_SCOPE.
            case R.id.ll_business_pic:
                //营业执照
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .selectionMedia(selectList)
                        .minSelectNum(0)
                        .maxSelectNum(1)
                        .glideOverride(160, 160)
                        .forResult(CHOOSE_BUSINESS_SCOPE);
                break;
            default:
                break;
        }
    }

    /**
     * 将城市地址json读入显示
     */
    private void loadAddressData() {
        // The asset text goes through getResponseAddressData before it is deserialized into a list
        // of provinces.
        String data = FileUtils.getAssetContent(this, "province.json");
        data = JsonUtils.getResponseAddressData(data);
        ArrayList<DistrictBean> list = JsonUtils.deserializeToArrayList(data, DistrictBean.class);
        initJsonData(list);
        // Must follow initJsonData. setPicker receives the list objects themselves, and
        // initJsonData replaces options1Items with the loaded list, so building the picker first
        // would hand it the old empty list.
        initPickerView();
    }

    /**
     * 开启选择地址pickerview
     */
    private void initPickerView() {
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // options3 is ignored because only two columns are set. The label joins province and
            // city text with no separator: province "A" and city "B" give "AB". The label is shown
            // and stored under "location" before the server call is made.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2).getPickerViewText();
                mTvLocation.setText(tx);
                // Switches the label to left-aligned, vertically centred text once a value is
                // picked.
                mTvLocation.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                mLoadingDialog.show();
                UserHelper.setUserStringInfoByKey(PersonalInformationActivity.this, "location", tx);
                // Sends the location as the first argument, empty strings as the second and third,
                // and the saved token. The reply reaches updatePersonalInfoSuccess or onFailed,
                // and both dismiss the dialog shown just above.
                mPresenter.updatePersonalInfo(tx,"","", UserHelper.getToken(PersonalInformationActivity.this));

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        // Only two levels are supplied, so the picker shows province and city columns.
        pvOptions.setPicker(options1Items, options2Items);//添加数据
    }

    //解析地址json数据
    private void initJsonData(ArrayList<DistrictBean> list) {
        // options1Items takes the given list itself, and one city list per province is appended to
        // options2Items. The method never clears options2Items, so a second call would leave index
        // i no longer matching province i.
        ArrayList<DistrictBean> jsonBean = list;

        //该集合存放省
        options1Items = jsonBean;

        //该集合存放市级数据
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<DistrictBean.CityBean> CityList = new ArrayList<>();
            //该集合存放区
            ArrayList<ArrayList<DistrictBean.CityBean.AreaBean>> area_list = new ArrayList<>();

            // getCities() is read with no null check, so every province in the asset needs a city
            // list.
            for (int c = 0; c < jsonBean.get(i).getCities().size(); c++) {
                CityList.add(jsonBean.get(i).getCities().get(c));

                ArrayList<DistrictBean.CityBean.AreaBean> city_AreaList = new ArrayList<>();

                if (jsonBean.get(i).getCities().get(c).getAreas() == null || jsonBean.get(i).getCities().get(c).getAreas().size() == 0) {
                    DistrictBean.CityBean.AreaBean areaBean = new DistrictBean().new CityBean().new AreaBean();
                    areaBean.setCode("");
                    areaBean.setName("");
                    city_AreaList.add(areaBean);
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCities().get(c).getAreas().size(); d++) {
                        city_AreaList.add(jsonBean.get(i).getCities().get(c).getAreas().get(d));
                    }
                }
                area_list.add(city_AreaList);
            }
            // Appended at position i, so this city list lines up with province i in options1Items.
            options2Items.add(CityList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every field is reloaded from stored values on each resume, so changes saved on the
        // nickname or business-scope screens show when the user returns.
        mTvNickName.setText(UserHelper.getUserStringInfoByKey(this, "username"));
        mTvPhone.setText(StringUtil.getMobileFormat(UserHelper.getUserStringInfoByKey(this, "phone")));
        mTvLocation.setText(StringUtil.getMobileFormat(UserHelper.getUserStringInfoByKey(this, "location")));
        mTvBusinessScope.setText(StringUtil.getMobileFormat(UserHelper.getUserStringInfoByKey(this, "businessScope")));
        ImageLoaderUtils.displayAvatarImage(this, mRivAvatar, UserHelper.getUserStringInfoByKey(this, "avatar"));
        ImageLoaderUtils.displayImage(this, mRivBusinessPic1, UserHelper.getUserStringInfoByKey(this, "businessScopeImage"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves everything unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    //头像
                    case PictureConfig.CHOOSE_REQUEST:
                        if (data != null) {
                            // This local list shadows the field, so an avatar pick does not change
                            // the business picture preselection.
                            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                            if (selectList.size() > 0) {
                                // Uses the crop path because the avatar picker enables cropping.
                                // The upload continues in uploadImageSuccess with the returned
                                // url.
                                mAvatarUrl = selectList.get(0).getCutPath();
                                ImageLoaderUtils.displayAvatarImage(this, mRivAvatar, mAvatarUrl);
                                mLoadingDialog.show();
                                mPresenter.updateImage(new File(mAvatarUrl));
                            }
                        }
                        break;
                    //营业执照
                    case CHOOSE_BUSINESS_SCOPE:
                        // Replaces the field so the next business pick opens with this choice
                        // preselected. An empty result hides the image view.
                        selectList = PictureSelector.obtainMultipleResult(data);

                        if (selectList.size() > 0) {
                            mRivBusinessPic1.setVisibility(View.VISIBLE);
                            ImageLoaderUtils.displayLocalImage(this, mRivBusinessPic1, selectList.get(0).getPath());
                            mLoadingDialog.show();
                            // Uploads the uncropped original path; uploadBusinessImageSuccess
                            // continues with the returned url.
                            mPresenter.updateBusinessImage(new File(selectList.get(0).getPath()));

                        } else {
                            mRivBusinessPic1.setVisibility(View.GONE);
                        }

                        break;
                }
                break;
        }
    }

    // 有权限的回掉并开启图片选择
    private void openImageSelector() {
        // 单独封装的图片选择器（单独选头像，支持裁剪）
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .showCropFrame(true)
                .showCropGrid(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //需要存储权限的异步请求
    public void methodRequireStoragePermission() {
        // Both storage permissions are needed. If either is missing, the request is made with code
        // 6, and the outcome arrives at onPermissionsGranted or onPermissionsDenied.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //已有权限
            openImageSelector();
        } else {
            //申请权限
            EasyPermissions.requestPermissions(this, "获取读取文件权限",
                    6, perms);
        }
    }

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls this activity's
        // PermissionCallbacks methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //权限接口权限成功回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 6 must match the request in methodRequireStoragePermission; results for any other
        // code are ignored.
        if (requestCode == 6) {
            openImageSelector();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限被拒绝，提示去设置界面打开
        if (requestCode == 6) {
            // AppSettingsDialog offers a button that opens the app's system settings page, where
            // the permission can be granted.
            new AppSettingsDialog.Builder(this)
                    .setTitle("提示")
                    .setRationale("打开读写权限才能进到相册选择图片，是否跳转到设置界面打开呢？")
                    .setPositiveButton("设置")
                    .build()
                    .show();
        }
    }

    @Override
    public void uploadImageSuccess(String url) {
        // The url is stored before updateAvatar because updateAvatarSuccess reads "avatar" back
        // from storage.
        UserHelper.setUserStringInfoByKey(this, "avatar", url);
        ImageLoaderUtils.displayAvatarImage(this, mRivAvatar, url);
        //拿到token
        mPresenter.updateAvatar(url, UserHelper.getToken(this));
    }

    @Override
    public void uploadBusinessImageSuccess(String url) {
        ImageLoaderUtils.displayImage(this, mRivBusinessPic1, url);
        UserHelper.setUserStringInfoByKey(this, "businessScopeImage", url);
        // Sends the url as the third argument and leaves the first two empty, the mirror of the
        // location update, which fills only the first.
        mPresenter.updatePersonalInfo("","",url, UserHelper.getToken(this));
    }

    @Override
    public void updatePersonalInfoSuccess() {
        ToastUtil.showToast(PersonalInformationActivity.this, "修改成功");
        // Shared by the location and business-picture updates; it dismisses whichever loading
        // dialog preceded them.
        mLoadingDialog.dismiss();
    }

    @Override
    public void updateAvatarSuccess() {
        ToastUtil.showToast(PersonalInformationActivity.this, "修改头像成功");
        mLoadingDialog.dismiss();
        //更新头像
        String avatar = UserHelper.getUserStringInfoByKey(this, "avatar");
        // After the server confirms, passes the user id, stored username and new avatar to
        // UserHelper.refreshRongYunUserInfo.
        UserHelper.refreshRongYunUserInfo(UserHelper.getUserId(this), UserHelper.getUserStringInfoByKey(this, "username"), avatar);
    }

    @Override
    public void onFailed(String msg) {
        // Failure path for every presenter call; it also dismisses the dialog shown before each
        // request.
        ToastUtil.showToast(PersonalInformationActivity.this, msg);
        mLoadingDialog.dismiss();
    }

}
