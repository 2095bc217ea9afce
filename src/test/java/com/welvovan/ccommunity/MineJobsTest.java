package com.welvovan.ccommunity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.welvovan.ccommunity.login.ui.LoginActivity;
import com.welvovan.ccommunity.mine.ui.activity.FeedbackActivity;
import com.welvovan.ccommunity.mine.ui.activity.ForgetPayPassActivity;
import com.welvovan.ccommunity.mine.ui.activity.ModifyPayPassActivity;
import com.welvovan.ccommunity.mine.ui.activity.MyCollectionActivity;
import com.welvovan.ccommunity.mine.ui.activity.MyWalletActivity;
import com.welvovan.ccommunity.mine.ui.activity.PersonalInformationActivity;
import com.welvovan.ccommunity.mine.ui.activity.RealActivity;
import com.welvovan.ccommunity.mine.ui.activity.RealInformationActivity;
import com.welvovan.ccommunity.mine.ui.activity.RechargeActivity;
import com.welvovan.ccommunity.mine.ui.activity.ShippingAddressActivity;
import com.welvovan.ccommunity.mine.ui.activity.UpdateBusinessScopeActivity;
import com.welvovan.ccommunity.mine.ui.activity.UpdateNicknameActivity;
import com.welvovan.ccommunity.mine.ui.activity.VIPActivity;
import com.welvovan.ccommunity.mine.ui.activity.WithdrawActivity;
import com.welvovan.ccommunity.mine.ui.activity.WithdrawaRecordActivity;
import com.welvovan.ccommunity.util.UserHelper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29-J43: the "mine" tab: summary, profile, addresses, real-name certification, VIP, wallet, collections, my questions, feedback, share. */
public class MineJobsTest extends MallTestCase {

    @Test
    public void summaryShowsNameExpiryAndCertificationAndTouristsAreSentToLogIn() {
        Activity main = startApp();
        click(main, R.id.rb_mine);
        click(main, R.id.ll_my_vip);
        assertEquals("请先登录", toast());
        assertTrue(openNext() instanceof LoginActivity);

        main = mine("13800000001", "123456").get();
        assertEquals("张三", text(main, R.id.tv_nickname));
        assertEquals("ID：1", text(main, R.id.tv_user_id));
        assertEquals("会员到期：2027-06-30", text(main, R.id.tv_vip_time));
        assertEquals("已认证", text(main, R.id.tv_certify_status));
        main = mine("13800000002", "654321").get();
        assertEquals("", text(main, R.id.tv_vip_time));
        assertEquals("立即认证", text(main, R.id.tv_certify_status));
    }

    @Test
    public void avatarAndLicencePicturesAreUploadedAndKept() throws IOException {
        Activity info = personalInformation();
        click(info, R.id.ll_avatar);
        pick(info, "face.png");
        assertEquals("修改头像成功", toast());
        click(info, R.id.ll_business_pic);
        pick(info, "licence.png");
        assertEquals("修改成功", toast());

        loginAs("13800000002", "654321");
        assertEquals("/upload/1.jpg", UserHelper.getUserStringInfoByKey(app, "avatar"));
        assertEquals("/upload/2.jpg", UserHelper.getUserStringInfoByKey(app, "businessScopeImage"));
    }

    @Test
    public void nicknameScopeAndCityChangesShowOnReturnAndAtTheNextLogIn() {
        click(mine("13800000002", "654321").get(), R.id.riv_avatar);
        ActivityController<? extends Activity> info = next();
        click(info.get(), R.id.ll_nickname);
        Activity nickname = openNext();
        assertTrue(nickname instanceof UpdateNicknameActivity);
        assertEquals("李四", text(nickname, R.id.et_nickname));
        save(nickname, R.id.et_nickname, "");
        assertEquals("昵称不能为空", toast());
        save(nickname, R.id.et_nickname, "李老板");
        assertEquals("修改成功", toast());
        assertTrue(nickname.isFinishing());

        click(info.get(), R.id.ll_business_area);
        Activity scope = openNext();
        assertTrue(scope instanceof UpdateBusinessScopeActivity);
        save(scope, R.id.et_business_scope, "");
        assertEquals("经营范围不能为空", toast());
        save(scope, R.id.et_business_scope, "手机回收");
        assertEquals("修改成功", toast());

        click(info.get(), R.id.ll_location);
        choose(4, 1);
        assertEquals("修改成功", toast());
        info.pause().resume();
        assertEquals("李老板", text(info.get(), R.id.tv_nickname));
        assertEquals("手机回收", text(info.get(), R.id.tv_business_scope));
        assertEquals("江苏省苏州市", text(info.get(), R.id.tv_location));

        UserHelper.clearUserInfo(app);
        loginAs("13800000002", "654321");
        assertEquals("李老板", UserHelper.getUserStringInfoByKey(app, "username"));
        assertEquals("手机回收", UserHelper.getUserStringInfoByKey(app, "businessScope"));
        assertEquals("江苏省苏州市", UserHelper.getUserStringInfoByKey(app, "location"));
        assertEquals("/img/avatar2.png", UserHelper.getUserStringInfoByKey(app, "avatar"));
    }

    @Test
    public void aRefusedChangeIsShownAndNotKept() {
        Activity info = personalInformation();
        UserHelper.setUserStringInfoByKey(app, "token", "expired");
        click(info, R.id.ll_business_area);
        save(openNext(), R.id.et_business_scope, "手机回收");
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals("二手设备回收", UserHelper.getUserStringInfoByKey(app, "businessScope"));
    }

    @Test
    public void addressesAreAddedEditedAndDeletedWithOneDefaultFirst() {
        click(mine("13800000001", "123456").get(), R.id.ll_shipping_address);
        ActivityController<? extends Activity> list = next();
        assertTrue(list.get() instanceof ShippingAddressActivity);
        List<String> texts = shown(list.get());
        assertTrue(texts.indexOf("[默认地址]广东省深圳市南山区科技园科苑路8号") < texts.indexOf("广东省广州市天河区天河路100号"));

        tap(list.get(), "添加");
        Activity edit = openNext();
        tap(edit, "保存");
        assertEquals("请输入收货人姓名", toast());
        fill(edit, R.id.et_name, "王小二");
        fill(edit, R.id.et_phone, "1390000");
        fill(edit, R.id.et_street, "西湖区文三路1号");
        tap(edit, "保存");
        assertEquals("请选择所在地区", toast());
        click(edit, R.id.tv_region);
        choose(3, 0);
        tap(edit, "保存");
        assertEquals("请输入正确的手机号码", toast());
        fill(edit, R.id.et_phone, "13900000003");
        click(edit, R.id.switch_default);
        tap(edit, "保存");
        assertEquals("添加收货地址成功", toast());
        assertTrue(edit.isFinishing());

        list.pause().resume();
        settle();
        texts = shown(list.get());
        assertTrue(texts.indexOf("[默认地址]浙江省杭州市西湖区文三路1号") < texts.indexOf("广东省深圳市南山区科技园科苑路8号"));

        tap(list.get(), "编辑");
        edit = openNext();
        assertEquals("王小二", text(edit, R.id.et_name));
        assertEquals("浙江省杭州市", text(edit, R.id.tv_region));
        fill(edit, R.id.et_name, "王二");
        tap(edit, "保存");
        assertEquals("修改收货地址成功", toast());
        list.pause().resume();
        settle();
        assertTrue(shown(list.get()).contains("王二"));

        tap(list.get(), "编辑");
        tap(openNext(), "删除收货地址");
        assertEquals("删除收货地址成功", toast());
        list.pause().resume();
        settle();
        assertFalse(shown(list.get()).contains("王二"));
    }

    @Test
    public void certificationFeeThenFaceCheckCertifiesTheUser() {
        ActivityController<? extends Activity> main = mine("13800000002", "654321");
        click(main.get(), R.id.ll_my_real);
        Activity real = openNext();
        assertTrue(real instanceof RealActivity);
        click(real, R.id.btn_submit);
        waitForToast("取消支付");
        assertNull(shadowOf(app).getNextStartedActivity());

        PayTask.answerPaidForTest(true);
        click(real, R.id.btn_submit);
        waitForToast("支付成功");
        assertTrue(real.isFinishing());
        ActivityController<? extends Activity> form = next();
        assertTrue(form.get() instanceof RealInformationActivity);

        tap(form.get(), "提交");
        assertEquals("请填写完整信息", toast());
        fill(form.get(), R.id.et_name, "李四");
        fill(form.get(), R.id.et_munber, "12345");
        tap(form.get(), "提交");
        assertEquals("姓名或身份证号码不正确", toast());
        fill(form.get(), R.id.et_munber, "33010619900101123X");
        tap(form.get(), "提交");
        assertTrue(shown(dialog()).contains("是否下载并安装支付宝完成认证?"));
        dialog().dismiss();

        form.pause().resume();
        settle();
        assertEquals("尚未通过人脸认证", toast());
        main.pause().resume();
        settle();
        click(main.get(), R.id.ll_my_real);
        assertTrue(openNext() instanceof RealInformationActivity);

        backend.mine.passFaceCheck("33010619900101123X");
        form.pause().resume();
        settle();
        assertEquals("认证成功", toast());
        assertTrue(form.get().isFinishing());
        main.pause().resume();
        settle();
        assertEquals("已认证", text(main.get(), R.id.tv_certify_status));
    }

    @Test
    public void vipNeedsCertificationAndAPaidPlanExtendsTheMembership() {
        click(mine("13800000002", "654321").get(), R.id.ll_my_vip);
        Activity vip = openNext();
        tap(vip, "季度会员");
        tap(vip, "立即开通");
        assertEquals("请先实名认证再开通VIP", toast());

        ActivityController<? extends Activity> main = mine("13800000001", "123456");
        click(main.get(), R.id.ll_my_vip);
        vip = openNext();
        assertTrue(vip instanceof VIPActivity);
        assertTrue(shown(vip).containsAll(Arrays.asList("月度会员", "￥30", "30天", "年度会员", "￥298")));
        tap(vip, "月度会员");
        tap(vip, "立即开通");
        waitForToast("取消支付");

        PayTask.answerPaidForTest(true);
        tap(vip, "立即开通");
        waitForToast("支付成功");
        assertTrue(vip.isFinishing());
        main.pause().resume();
        settle();
        assertEquals("会员到期：2027-07-30", text(main.get(), R.id.tv_vip_time));

        click(main.get(), R.id.ll_my_vip);
        vip = openNext();
        UserHelper.setUserStringInfoByKey(app, "token", "expired");
        tap(vip, "年度会员");
        tap(vip, "立即开通");
        assertEquals("登录已失效，请重新登录", toast());
    }

    @Test
    public void walletOpensItsScreens() {
        click(mine("13800000001", "123456").get(), R.id.ll_my_wallet);
        Activity wallet = openNext();
        assertTrue(wallet instanceof MyWalletActivity);
        tap(wallet, "提现记录");
        assertTrue(openNext() instanceof WithdrawaRecordActivity);
        click(wallet, R.id.rl_modify_pay_pass);
        Activity modify = openNext();
        assertTrue(modify instanceof ModifyPayPassActivity);
        assertTrue(shown(modify).contains("修改支付密码"));
        click(wallet, R.id.rl_forget_pay_pass);
        assertTrue(openNext() instanceof ForgetPayPassActivity);
        click(wallet, R.id.tv_withdraw);
        assertTrue(openNext() instanceof WithdrawActivity);
        click(wallet, R.id.tv_recharge);
        assertTrue(openNext() instanceof RechargeActivity);
    }

    @Test
    public void collectionsListTheCollectedGoodsPageByPage() {
        Activity main = mine("13800000001", "123456").get();
        click(main, R.id.ll_my_collection);
        assertTrue(shown(openNext()).contains("暂无收藏"));
        long[] ids = {101, 102, 103, 104, 105, 106, 107, 108, 109, 201, 202};
        for (long id : ids) {
            tap(openProduct(id), "收藏");
        }
        click(main, R.id.ll_my_collection);
        MyCollectionActivity collections = (MyCollectionActivity) openNext();
        RecyclerView rv = collections.findViewById(R.id.recyclerView);
        assertEquals(10, rv.getAdapter().getItemCount());
        List<String> texts = shown(collections);
        assertTrue(texts.contains("二手 iPhone 12 手机 128G"));
        assertTrue(texts.contains("￥2499.0"));
        assertFalse(texts.contains("手机快充充电器 20W 白色"));
        collections.onLoadMore();
        settle();
        assertEquals(11, rv.getAdapter().getItemCount());
        assertTrue(shown(collections).contains("手机快充充电器 20W 白色"));
    }

    @Test
    public void myQuestionsListOnlyTheUsersOwn() {
        click(mine("13800000002", "654321").get(), R.id.ll_user_interlocution);
        List<String> texts = shown(openNext());
        assertTrue(texts.contains("手机进水后无法开机怎么办？"));
        assertFalse(texts.contains("笔记本风扇噪音很大怎么办？"));
    }

    @Test
    public void feedbackWithPicturesIsSubmittedAndKept() throws IOException {
        click(mine("13800000002", "654321").get(), R.id.ll_user_feedback);
        Activity feedback = openNext();
        assertTrue(feedback instanceof FeedbackActivity);
        assertTrue(shown(feedback).containsAll(Arrays.asList("功能建议", "程序错误", "其他")));
        tap(feedback, "提交");
        assertEquals("请选择反馈类型", toast());
        tap(feedback, "程序错误");
        tap(feedback, "提交");
        assertEquals("请输入反馈内容", toast());

        RecyclerView pictures = feedback.findViewById(R.id.mRecyclerView_Img);
        shown(feedback);
        pictures.getChildAt(0).performClick();
        pick(feedback, "a.png", "b.png");
        assertEquals(3, pictures.getAdapter().getItemCount());
        fill(feedback, R.id.et_feedback_content, "订单页面打不开");
        UserHelper.setUserStringInfoByKey(app, "token", "expired");
        tap(feedback, "提交");
        assertEquals("登录已失效，请重新登录", toast());
        UserHelper.clearUserInfo(app);
        loginAs("13800000002", "654321");
        tap(feedback, "提交");
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());

        List<Map<String, Object>> kept = backend.mine.feedback();
        assertEquals(1, kept.size());
        assertEquals("程序错误", kept.get(0).get("category"));
        assertEquals("订单页面打不开", kept.get(0).get("content"));
        assertEquals(2, ((String) kept.get(0).get("image")).split(",").length);
    }

    @Test
    public void shareOffersTheUsersLink() {
        Activity main = mine("13800000001", "123456").get();
        click(main, R.id.ll_share_to_friend);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        tap(popup, "复制链接");
        assertEquals("链接已复制", toast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://api.store.example/share?userId=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Logs in and opens the "mine" tab of a MainActivity whose life cycle the test drives. */
    private ActivityController<? extends Activity> mine(String phone, String password) {
        ActivityController<? extends Activity> main = loginController(phone, password);
        click(main.get(), R.id.rb_mine);
        return main;
    }

    private Activity personalInformation() {
        click(mine("13800000002", "654321").get(), R.id.riv_avatar);
        Activity info = openNext();
        assertTrue(info instanceof PersonalInformationActivity);
        return info;
    }

    /** Answers the system picker the screen started with these (newly written) files. */
    private void pick(Activity activity, String... names) throws IOException {
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        ClipData clip = null;
        for (String name : names) {
            File file = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3});
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData("pictures", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
        settle();
    }

    /** Picks the province and city at these positions in the open city picker and confirms. */
    private void choose(int province, int city) {
        List<ListView> lists = new ArrayList<>();
        lists(root(dialog()), lists);
        lists.get(0).performItemClick(null, province, province);
        lists.get(1).performItemClick(null, city, city);
        tap(dialog(), "确定");
    }

    private static void lists(View view, List<ListView> found) {
        if (view instanceof ListView) {
            found.add((ListView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private void save(Activity activity, int id, String value) {
        fill(activity, id, value);
        tap(activity, "保存");
    }
}
