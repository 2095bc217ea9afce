package com.welvovan.ccommunity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvovan.ccommunity.bean.VideoListResultBean;
import com.welvovan.ccommunity.chat.ui.activity.UserDetailActivity;
import com.welvovan.ccommunity.find.ui.activity.QuizActivity;
import com.welvovan.ccommunity.find.ui.activity.ReleaseActivity;
import com.welvovan.ccommunity.find.ui.activity.VideoResultActivity;
import com.welvovan.ccommunity.home.ui.fragment.FindFragment;
import com.welvovan.ccommunity.login.ui.LoginActivity;
import com.welvovan.ccommunity.request.AddReleaseRequest;
import com.welvovan.ccommunity.util.UserHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J44-J54: resources, Q&A, videos (watch, comment, history, my videos, publish with the OSS upload), search. */
public class FindJobsTest extends AppTestCase {

    private FragmentActivity main;
    private FragmentActivity myVideos;

    @Test
    public void resourcesAreListedByCategory() {
        Fragment resources = findPage(2, 0);
        assertEquals("[配件供应, 设备回收, 维修服务]", tabs(resources).toString());
        View first = page(resources, 0).getView();
        assertEquals("[原装电池、数据线、充电器现货供应，量大从优，支持同城配送。, 大量供应原装手机屏幕总成，支持批发，欢迎来电咨询。]",
                texts(first, R.id.can_content_view, R.id.tv_context).toString());
        assertEquals("[广东省 深圳市, 广东省 深圳市]", texts(first, R.id.can_content_view, R.id.tv_location).toString());
        ((ViewGroup) row(first, R.id.can_content_view, 1).findViewById(R.id.ngl_images)).getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        selectTab(resources.getView(), R.id.tab_classify, 1);
        assertEquals("[李四]", texts(page(resources, 1).getView(), R.id.can_content_view, R.id.tv_name).toString());
    }

    @Test
    public void publishAResourceWithAPicture() throws IOException {
        Fragment resources = findPage(1, 0);
        click(main, R.id.iv_release);
        Activity release = openNext();
        assertTrue(release instanceof ReleaseActivity);
        chooseCategory(release, 2);
        assertEquals("维修服务", text(release, R.id.tv_release_classify));
        row(release.getWindow().getDecorView(), R.id.mRecyclerView_Img, 0).performClick();
        pickPicture(release);
        ((EditText) release.findViewById(R.id.et_release_content)).setText("专业手机维修，换屏换电池立等可取。");
        click(release, R.id.btn_submit);
        assertEquals("发布成功", toast());
        returnResult(main, release);
        // EventBus has the resources page select the post's category
        assertEquals(2, ((TabLayout) resources.getView().findViewById(R.id.tab_classify)).getSelectedTabPosition());
        View service = page(resources, 2).getView();
        assertEquals("[专业手机维修，换屏换电池立等可取。]", texts(service, R.id.can_content_view, R.id.tv_context).toString());
        assertEquals(View.VISIBLE, row(service, R.id.can_content_view, 0).findViewById(R.id.ngl_images).getVisibility());
    }

    @Test
    public void callShareAndOpenAPoster() {
        View post = row(page(findPage(2, 0), 0).getView(), R.id.can_content_view, 0);
        post.findViewById(R.id.rl_resource_phone).performClick();
        assertEquals(Uri.parse("tel:13800000001"), shadowOf(app).getNextStartedActivity().getData());
        post.findViewById(R.id.rl_resource_share).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_copy_link).performClick();
        assertEquals("链接已复制", toast());
        assertEquals("http://api.example/share/resource?id=2", ((ClipboardManager) app.getSystemService(
                Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        post.findViewById(R.id.iv_head).performClick();
        settle();
        Activity user = openNext();
        assertTrue(user instanceof UserDetailActivity);
        assertEquals("张三", text(user, R.id.tv_username));
        assertEquals("手机配件批发", text(user, R.id.tv_business_scope));
    }

    @Test
    public void questionsAreListedByCategory() {
        Fragment qa = findPage(2, 1);
        assertEquals("[手机维修, 电脑维修, 其他]", tabs(qa).toString());
        View first = page(qa, 0).getView();
        assertEquals("[手机进水后无法开机怎么办？]", texts(first, R.id.can_content_view, R.id.tv_title).toString());
        assertEquals("[1个回答]", texts(first, R.id.can_content_view, R.id.tv_comment).toString());
    }

    @Test
    public void askAQuestion() throws IOException {
        Fragment qa = findPage(2, 1);
        qa.getView().findViewById(R.id.iv_quiz).performClick();
        Activity quiz = openNext();
        assertTrue(quiz instanceof QuizActivity);
        chooseCategory(quiz, 1);
        row(quiz.getWindow().getDecorView(), R.id.mRecyclerView_Img, 0).performClick();
        pickPicture(quiz);
        ((EditText) quiz.findViewById(R.id.et_quiz_title)).setText(" ");
        ((EditText) quiz.findViewById(R.id.et_quiz_content)).setText("屏幕一半发紫，重启也一样。");
        click(quiz, R.id.btn_submit);
        assertEquals("请输入问题标题", toast());
        ((EditText) quiz.findViewById(R.id.et_quiz_title)).setText("笔记本屏幕发紫是什么原因？");
        click(quiz, R.id.btn_submit);
        assertEquals("提交成功", toast());
        returnResult(main, quiz);
        assertEquals(1, ((TabLayout) qa.getView().findViewById(R.id.tab_classify)).getSelectedTabPosition());
        assertEquals("[笔记本屏幕发紫是什么原因？, 笔记本风扇噪音很大怎么办？]",
                texts(page(qa, 1).getView(), R.id.can_content_view, R.id.tv_title).toString());
    }

    @Test
    public void readAQuestionAndAnswerIt() throws IOException {
        View questions = page(findPage(1, 1), 0).getView();
        row(questions, R.id.can_content_view, 0).performClick();
        Activity detail = openNext();
        assertEquals("手机进水后无法开机怎么办？", text(detail, R.id.tv_title));
        assertEquals("精彩评论（1)", text(detail, R.id.tv_comment_munber));
        click(detail, R.id.tv_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入回答内容", toast());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("可以修，主板清洗后大多能开机。");
        dialog.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("回答成功", toast());
        assertEquals("精彩评论（2)", text(detail, R.id.tv_comment_munber));
        assertEquals("[可以修，主板清洗后大多能开机。, 先别充电，拆机断开电池，用无水酒精清洗主板后晾干再试。]",
                texts(detail.getWindow().getDecorView(), R.id.can_content_view, R.id.tv_comment_content).toString());
        ((ViewGroup) detail.findViewById(R.id.titlebar)).getChildAt(0).performClick();
        returnResult(main, detail);
        assertEquals("[2个回答]", texts(questions, R.id.can_content_view, R.id.tv_comment).toString());
    }

    @Test
    public void videosAreListedByCategory() {
        Fragment videos = findPage(2, 2);
        assertEquals("[维修教程, 产品评测]", tabs(videos).toString());
        View first = page(videos, 0).getView();
        assertEquals("[手机电池更换, 手机换屏教程]", texts(first, R.id.can_content_view, R.id.tv_title).toString());
        assertEquals("[04:00, 03:05]", texts(first, R.id.can_content_view, R.id.tv_time).toString());
        // the pending video of the second category is not public yet
        assertEquals("[无线耳机评测]", texts(page(videos, 1).getView(), R.id.can_content_view, R.id.tv_title).toString());
    }

    @Test
    public void watchAVideoCommentOnItAndFindItInTheHistory() {
        row(page(findPage(1, 2), 0).getView(), R.id.can_content_view, 1).performClick();
        Activity watch = openNext();
        assertEquals("手机换屏教程", text(watch, R.id.tv_title));
        assertEquals("[讲得很清楚，学会了！]", texts(watch.getWindow().getDecorView(), R.id.mRecyclerView, R.id.tv_comment_content).toString());
        ((EditText) watch.findViewById(R.id.et_content)).setText("步骤很详细");
        click(watch, R.id.btn_submit);
        assertEquals("评论成功", toast());
        assertEquals("[步骤很详细, 讲得很清楚，学会了！]", texts(watch.getWindow().getDecorView(), R.id.mRecyclerView, R.id.tv_comment_content).toString());

        View history = myVideos(0);
        assertEquals("[手机换屏教程]", texts(history, R.id.rv_today, R.id.tv_title).toString());
        assertEquals("[手机电池更换]", texts(history, R.id.rv_ago, R.id.tv_title).toString());
    }

    @Test
    public void myVideosAreDeletedInEditModeButPendingOnesStay() {
        main = (FragmentActivity) loginAs("13800000001", "123456");
        View history = myVideos(0);
        click(myVideos, R.id.tv_edit);
        row(history, R.id.rv_ago, 0).performClick();
        assertEquals("删除(1)", ((TextView) history.findViewById(R.id.tv_delete)).getText().toString());
        history.findViewById(R.id.tv_delete).performClick();
        settle();
        assertEquals(View.GONE, history.findViewById(R.id.tv_ago).getVisibility());

        View uploads = myVideos(1);
        assertEquals("[待审核, 已发布, 已发布]", texts(uploads, R.id.rv_ago, R.id.tv_state).toString());
        click(myVideos, R.id.tv_edit);
        row(uploads, R.id.rv_ago, 0).performClick();
        assertEquals("正在等待审核...", toast());
        row(uploads, R.id.rv_ago, 1).performClick();
        uploads.findViewById(R.id.tv_delete).performClick();
        settle();
        assertEquals("[充电宝拆解, 手机换屏教程]", texts(myVideos(1), R.id.rv_ago, R.id.tv_title).toString());
    }

    @Test
    public void searchEachKindFromItsTab() {
        Fragment resources = findPage(2, 0);
        View find = resources.getParentFragment().getView();
        assertEquals("[原装电池、数据线、充电器现货供应，量大从优，支持同城配送。]", search(find, "电池", R.id.tv_context));
        selectTab(find, R.id.tab_find, 1);
        assertEquals("[手机进水后无法开机怎么办？]", search(find, "进水", R.id.tv_title));
        assertEquals("[笔记本风扇噪音很大怎么办？]", search(find, "i7+独显", R.id.tv_title));
        selectTab(find, R.id.tab_find, 2);
        assertEquals("[无线耳机评测]", search(find, "评测", R.id.tv_title));
        assertEquals("[]", search(find, "没有这个", R.id.tv_title));
    }

    @Test
    public void publishAVideoUploadedToOss() throws Exception {
        findPage(1, 2);
        click(main, R.id.iv_release);
        Activity release = openNext();
        ((ViewGroup) release.findViewById(R.id.titleView)).getChildAt(2).performClick();
        assertTrue(text(openNext(), R.id.textView).startsWith("视频规则：时长不超过10分钟"));
        Activity result = publishVideo(release, "屏幕排线维修", "35");
        assertEquals("{fee=35.0, feeType=1}", backend.find.charge("屏幕排线维修").toString());
        assertTrue(result instanceof VideoResultActivity);
        click(result, R.id.tv_see_video);
        myVideos = (FragmentActivity) openNext();
        View uploads = myVideos.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_fragment + ":1").getView();
        assertEquals("[屏幕排线维修]", texts(uploads, R.id.rv_today, R.id.tv_title).toString());
        assertEquals("[待审核]", texts(uploads, R.id.rv_today, R.id.tv_state).toString());
        click(myVideos, R.id.tv_edit);
        row(uploads, R.id.rv_today, 0).performClick();
        assertEquals("待审核视频不可删除", toast());

        click(main, R.id.iv_release);
        publishVideo(openNext(), "屏幕排线拆装", null);
        assertEquals("{fee=0.0, feeType=0}", backend.find.charge("屏幕排线拆装").toString());

        // a second video of the same title and category is uploaded as a video of its own
        click(main, R.id.iv_release);
        publishVideo(openNext(), "屏幕排线维修", null);
        uploads = myVideos(1);
        assertEquals("[屏幕排线维修, 屏幕排线拆装, 屏幕排线维修]", texts(uploads, R.id.rv_today, R.id.tv_title).toString());
        assertNotEquals(videoOpened(row(uploads, R.id.rv_today, 0)), videoOpened(row(uploads, R.id.rv_today, 2)));
    }

    @Test
    public void aFailedVideoUploadEndsTheLoadingAndSaysSo() throws Exception {
        findPage(1, 2);
        click(main, R.id.iv_release);
        Activity release = openNext();
        // the OSS upload does not get through: the https proxy it is sent to is down
        ServerSocket down = new ServerSocket(0);
        down.close();
        System.setProperty("https.proxyPort", String.valueOf(down.getLocalPort()));
        assertEquals(null, publishVideo(release, "屏幕排线维修", null));
        assertEquals("视频未上传成功，请重新上传", toast());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void aFailedRefreshEndsTheSpinnerOfEachList() {
        Fragment find = findPage(1, 0).getParentFragment();
        List<View> lists = new ArrayList<>();
        for (int position = 0; position < 3; position++) {
            selectTab(find.getView(), R.id.tab_find, position);
            lists.add(page(page(find, position), 0).getView());
        }
        row(lists.get(1), R.id.can_content_view, 0).performClick();
        Activity question = openNext();
        lists.add(question.getWindow().getDecorView());
        backend.stop();
        for (View list : lists) {
            pull(list.findViewById(R.id.refresh));
            settle();
            assertFalse(shown(list).contains("正在刷新..."));
        }
        assertEquals("服务器无响应，请稍后重试", toast());
    }

    @Test
    public void myVideosShowNoRowsTheirRefreshCleared() {
        main = (FragmentActivity) loginAs("13800000001", "123456");
        View uploads = myVideos(1);
        assertEquals(3, rows(uploads, R.id.rv_ago).size());
        pull(uploads.findViewById(R.id.rlm));
        // until the reply comes no row is left that a tap would look up in the cleared page
        assertEquals(0, rows(uploads, R.id.rv_ago).size());
        settle();
        assertEquals("[待审核, 已发布, 已发布]", texts(uploads, R.id.rv_ago, R.id.tv_state).toString());
    }

    @Test
    public void publishingNeedsACertifiedUserAndCommentingALoggedInOne() {
        main = (FragmentActivity) startApp();
        Fragment find = findTab();
        click(main, R.id.iv_release);
        assertEquals("请先登录", toast());
        assertTrue(openNext() instanceof LoginActivity);
        selectTab(find.getView(), R.id.tab_find, 2);
        row(page(page(find, 2), 0).getView(), R.id.can_content_view, 0).performClick();
        Activity watch = openNext();
        ((EditText) watch.findViewById(R.id.et_content)).setText("不错");
        click(watch, R.id.btn_submit);
        assertEquals("请先登录", toast());
        assertTrue(openNext() instanceof LoginActivity);

        findPage(2, 0);
        click(main, R.id.iv_release);
        assertEquals("请先实名认证...", toast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyCategoryAndLoadingTheLastPage() {
        loginAs("13800000001", "123456");
        for (int i = 0; i < 11; i++) {
            new AddReleaseRequest().addReleaseRequest(UserHelper.getToken(app), 1, "批发第" + i + "批", "",
                    new AddReleaseRequest.OnAddReleaseRequestListener() {
                        @Override
                        public void onReleaseSuccess() {
                        }

                        @Override
                        public void onFailed(String message) {
                        }
                    });
        }
        settle();
        Fragment resources = findPage(1, 0);
        View first = page(resources, 0).getView();
        assertEquals(10, rows(first, R.id.can_content_view).size());
        assertEquals(View.VISIBLE, first.findViewById(R.id.canrecyclerview_footer).getVisibility());
        RecyclerView list = first.findViewById(R.id.can_content_view);
        list.layout(0, 0, 1080, 1920);
        list.scrollBy(0, 100000);
        settle();
        assertEquals(13, rows(first, R.id.can_content_view).size());
        assertEquals(View.GONE, first.findViewById(R.id.canrecyclerview_footer).getVisibility());

        selectTab(resources.getView(), R.id.tab_classify, 2);
        assertEquals(View.VISIBLE, page(resources, 2).getView().findViewById(R.id.linearlayout_empty_data).getVisibility());
    }

    // ---- helpers ----

    /** logs in as seed user 1 or 2, opens the "发现" tab and its page (0 resources, 1 Q&A, 2 videos) */
    private Fragment findPage(int user, int position) {
        main = (FragmentActivity) loginAs("1380000000" + user, user == 1 ? "123456" : "654321");
        Fragment find = findTab();
        selectTab(find.getView(), R.id.tab_find, position);
        return page(find, position);
    }

    private Fragment findTab() {
        click(main, R.id.rb_find);
        Fragment find = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindFragment) {
                find = fragment;
            }
        }
        return find;
    }

    /** opens "my videos" from the Mine tab and returns its page: 0 history, 1 uploads */
    private View myVideos(int position) {
        click(main, R.id.rb_mine);
        click(main, R.id.ll_my_video);
        myVideos = (FragmentActivity) openNext();
        selectTab(myVideos.getWindow().getDecorView(), R.id.tab_video, position);
        return myVideos.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_fragment + ":" + position).getView();
    }

    /** searches from the "发现" tab's page shown and returns the textId of each row found */
    private String search(View find, String text, int textId) {
        find.findViewById(R.id.tv_search).performClick();
        FragmentActivity search = (FragmentActivity) openNext();
        ((EditText) search.findViewById(R.id.et_search)).setText(text);
        settle();
        View found = search.getSupportFragmentManager().findFragmentById(R.id.ResourceCenterFragment).getView();
        return texts(found, R.id.can_content_view, textId).toString();
    }

    /** the fragment at position of the parent's ViewPager */
    private static Fragment page(Fragment parent, int position) {
        return parent.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_fragment + ":" + position);
    }

    private void selectTab(View parent, int tabsId, int position) {
        ((TabLayout) parent.findViewById(tabsId)).getTabAt(position).select();
        settle();
    }

    private static List<String> tabs(Fragment fragment) {
        TabLayout tabs = fragment.getView().findViewById(R.id.tab_classify);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return names;
    }

    /** the text of the view textId in each row */
    private static List<String> texts(View parent, int listId, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(parent, listId)) {
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** fills the release screen with a video picked from the media store, charged at fee (null: free), and publishes it */
    private Activity publishVideo(Activity release, String title, String fee) throws Exception {
        row(release.getWindow().getDecorView(), R.id.mRecyclerView, 0).findViewById(R.id.tv_charge).performClick();
        ((EditText) release.findViewById(R.id.et_title)).setText(title);
        ((EditText) release.findViewById(R.id.et_content)).setText("更换屏幕排线的要点。");
        if (fee != null) {
            ((View) release.findViewById(R.id.tv_free).getParent()).findViewById(R.id.tv_charge).performClick();
            settle(); // ButterKnife takes the next click once the main looper ran
            ((EditText) release.findViewById(R.id.et_money)).setText(fee);
        }
        // the picked video is one the device's media store holds
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, "repair.mp4");
        Uri picked = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        Cursor cursor = app.getContentResolver().query(picked, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        File video = new File(cursor.getString(0));
        cursor.close();
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertFalse(release.findViewById(R.id.btn_submit).isEnabled()); // no video picked yet
        click(release, R.id.cl_add_video);
        shadowOf(release).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        click(release, R.id.btn_submit);
        // the upload runs on the OSS SDK's own threads; then the cover is uploaded and the video submitted
        for (long end = System.currentTimeMillis() + 10000; dialog().isShowing()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            settle();
        }
        return openNext();
    }

    /** the address of the video the row opens */
    private String videoOpened(View row) {
        row.performClick();
        return ((VideoListResultBean) shadowOf(app).getNextStartedActivity().getSerializableExtra("mVideoListResultBean")).getVideo();
    }

    /** pulls the content of a refresh layout down from its top and lets go, as a user refreshes a list */
    private static void pull(View layout) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {100, 120, 500, 500};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now + 10 * i, actions[i], 200, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** picks the category at position on the screen the form opens for it */
    private void chooseCategory(Activity form, int position) {
        click(form, R.id.ll_select_classify);
        Activity select = openNext();
        row(select, R.id.mRecyclerView, position).findViewById(R.id.cb_classify_name).performClick();
        returnResult(form, select);
    }

    /** answers the system picker the screen started with a picture */
    private void pickPicture(Activity screen) throws IOException {
        File picture = File.createTempFile("picture", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(screen).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        settle();
    }
}
