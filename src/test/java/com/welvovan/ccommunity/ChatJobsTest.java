package com.welvovan.ccommunity;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.welvovan.ccommunity.chat.ui.activity.AddFriendActivity;
import com.welvovan.ccommunity.chat.ui.activity.NewFriendsActivity;
import com.welvovan.ccommunity.chat.ui.activity.SearchContactActivity;
import com.welvovan.ccommunity.chat.ui.activity.UserDetailActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J55-J61: conversations, contacts, search contacts, add a friend, friend requests, chat, delete a friend. */
public class ChatJobsTest extends AppTestCase {

    @Test
    public void contactsListTheFriendsAndOpenOneAsAFriend() {
        Activity main = chatTab("13800000001", "123456").get();
        tap(main, "联系人");
        assertTrue(shown(main).contains("王五"));
        assertFalse(shown(main).contains("李四"));

        tap(main, "王五");
        Activity detail = openNext();
        assertTrue(detail instanceof UserDetailActivity);
        List<String> texts = shown(detail);
        assertTrue(texts.contains("江苏省 南京市"));
        assertTrue(texts.contains("维修工具零售"));
        assertTrue(texts.contains("发消息"));
        assertTrue(texts.contains("删除好友"));
    }

    @Test
    public void searchContactsFiltersTheFriendsByName() {
        Activity main = chatTab("13800000001", "123456").get();
        tap(main, "联系人");
        tap(main, "搜索");
        Activity search = openNext();
        assertTrue(search instanceof SearchContactActivity);

        EditText name = search.findViewById(R.id.et_search);
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索的用户名", toast());
        name.setText("李");
        assertFalse(shown(search).contains("王五"));
        name.setText("王");
        assertTrue(shown(search).contains("王五"));
        tap(search, "王五");
        assertTrue(openNext() instanceof UserDetailActivity);
    }

    @Test
    public void chatWithAFriendWhoReadsItInMessagesAfterLoggingIn() {
        Activity main = chatTab("13800000003", "123456").get();
        assertTrue(shown(main).contains("暂无会话"));
        tap(main, "联系人");
        tap(main, "张三");
        tap(openNext(), "发消息");
        Activity chat = openChat();
        sendInChat(chat, "");
        sendInChat(chat, "你好");
        sendInChat(chat, "明天有空吗");
        List<String> texts = shown(chat);
        assertEquals(2, Collections.frequency(texts, "王五"));
        assertTrue(texts.indexOf("你好") < texts.indexOf("明天有空吗"));
        tap(main, "消息");
        assertTrue(shown(main).contains("张三"));

        // 王五 logs out; 张三 logs in on this phone
        main = chatTab("13800000001", "123456").get();
        tap(main, "王五");
        chat = openChat();
        texts = shown(chat);
        assertTrue(texts.indexOf("你好") > texts.indexOf("王五"));
        assertTrue(texts.indexOf("你好") < texts.indexOf("明天有空吗"));
        tap(chat, "王五");
        assertTrue(openNext() instanceof UserDetailActivity);

        main = chatTab("13800000002", "654321").get();
        assertTrue(shown(main).contains("暂无会话"));
    }

    @Test
    public void addAFriendByPhoneAndTheOtherUserAgrees() {
        sendRequest("13800000002");
        chatTab("13800000001", "123456").pause().stop().destroy(); // 张三 leaves the app before 李四 logs in

        Activity main = chatTab("13800000002", "654321").get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_unread_dot).getVisibility());
        assertTrue(shown(main).contains("暂无会话"));
        tap(main, "新朋友");
        assertEquals(View.GONE, main.findViewById(R.id.iv_unread_dot).getVisibility());
        Activity requests = openNext();
        assertTrue(requests instanceof NewFriendsActivity);
        assertTrue(shown(requests).contains("张三"));
        tap(requests, "同意");
        assertTrue(shown(requests).contains("已添加"));
        tap(main, "联系人");
        assertTrue(shown(main).contains("张三"));

        main = chatTab("13800000001", "123456").get();
        tap(main, "联系人");
        assertTrue(shown(main).contains("李四"));
        assertTrue(shown(main).contains("王五"));
    }

    @Test
    public void aRefusedRequestReadsRefusedAndMakesNoFriends() {
        sendRequest("13800000002");

        Activity main = chatTab("13800000002", "654321").get();
        tap(main, "新朋友");
        Activity requests = openNext();
        tap(requests, "拒绝");
        assertTrue(shown(requests).contains("已拒绝"));
        assertFalse(shown(requests).contains("同意"));
        tap(main, "联系人");
        assertFalse(shown(main).contains("张三"));

        main = chatTab("13800000002", "654321").get();
        assertEquals(View.GONE, main.findViewById(R.id.iv_unread_dot).getVisibility());
    }

    @Test
    public void deleteAFriendRemovesItFromBothUsersContacts() {
        ActivityController<? extends Activity> controller = chatTab("13800000001", "123456");
        Activity main = controller.get();
        tap(main, "联系人");
        tap(main, "王五");
        Activity detail = openNext();
        tap(detail, "删除好友");
        assertEquals("删除成功", toast());
        assertTrue(detail.isFinishing());

        controller.pause().resume();
        settle();
        assertFalse(shown(main).contains("王五"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearlayout_empty_data).getVisibility());

        main = chatTab("13800000003", "123456").get();
        tap(main, "联系人");
        assertFalse(shown(main).contains("张三"));
    }

    @Test
    public void addFriendRefusesAnEmptyOrUnknownPhoneAndShowsAFriendAsFriend() {
        Activity add = addFriend("");
        assertEquals("请输入手机号码", toast());

        fill(add, R.id.et_search, "13900000000");
        tap(add, "搜索");
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_empty_data).getVisibility());
        assertTrue(shown(add).contains("该用户不存在"));

        fill(add, R.id.et_search, "13800000003");
        tap(add, "搜索");
        tap(add, "王五");
        Activity detail = openNext();
        assertTrue(shown(detail).contains("发消息"));
    }

    /** User 1 finds the user with this phone and sends a friend request from its detail screen. */
    private void sendRequest(String phone) {
        Activity add = addFriend(phone);
        assertTrue(shown(add).contains("李四"));
        click(add, R.id.ll_search_user);
        Activity detail = openNext();
        List<String> texts = shown(detail);
        assertTrue(texts.contains("浙江省 杭州市"));
        assertTrue(texts.contains("二手设备回收"));
        assertFalse(texts.contains("删除好友"));
        tap(detail, "添加好友");
        assertEquals("请求已发送", toast());
        tap(detail, "添加好友");
        assertEquals("已发送过好友申请，请等待对方处理", toast());
    }

    /** User 1 opens AddFriendActivity from the chat tab and searches this phone. */
    private Activity addFriend(String phone) {
        tap(chatTab("13800000001", "123456").get(), "添加好友");
        Activity add = openNext();
        assertTrue(add instanceof AddFriendActivity);
        fill(add, R.id.et_search, phone);
        tap(add, "搜索");
        return add;
    }

    /** Logs in, opens the MainActivity it starts and its "聊天" tab. */
    private ActivityController<? extends Activity> chatTab(String phone, String password) {
        ActivityController<? extends Activity> main = loginController(phone, password);
        click(main.get(), R.id.rb_chat);
        return main;
    }
}
