package com.welvovan.ccommunity;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.home.ui.activity.MainActivity;
import com.welvovan.ccommunity.login.ui.LoginActivity;
import com.welvovan.ccommunity.login.ui.RegisterActivity;
import com.welvovan.ccommunity.login.ui.ResetPasswordActivity;
import com.welvovan.ccommunity.mine.ui.activity.SettingActivity;
import com.welvovan.ccommunity.util.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** J1-J7: start, log in, register, reset password, log out, kicked off, clear cache. */
public class AccountJobsTest extends AppTestCase {

    @Test
    public void startWithASavedTokenLogsInAndWithARefusedOneOpensLogin() {
        loginAs("13800000001", "123456");
        // without the saved password FlashActivity's own re-login on resume fails: only checkLogin lets the user in
        UserHelper.setUserStringInfoByKey(app, "password", "");
        String token = UserHelper.getToken(app);
        assertTrue(startApp() instanceof MainActivity);
        assertEquals(token, UserHelper.getToken(app));
        assertEquals("张三", UserHelper.getUserStringInfoByKey(app, "username"));

        UserHelper.setUserStringInfoByKey(app, "token", "expired");
        assertTrue(startApp() instanceof LoginActivity);
        assertEquals("登录已失效，请重新登录", toast());
    }

    @Test
    public void logInSavesTheUserForTheNextStartAndTheLoginForm() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button button = login.findViewById(R.id.btn_login);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000002");
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        assertTrue(button.isEnabled());
        click(login, R.id.btn_login);
        assertEquals("手机号或密码错误", toast());

        assertTrue(loginAs("13800000002", "654321") instanceof MainActivity);
        assertEquals(2, UserHelper.getUserId(app));
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000002", ((EditText) again.findViewById(R.id.et_mobile)).getText().toString());
        // the password is not kept: the form asks for it again
        assertEquals("", ((EditText) again.findViewById(R.id.et_password)).getText().toString());
        assertEquals("", UserHelper.getPassword(app));
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        Activity register = openNext();
        assertTrue(register instanceof RegisterActivity);
        fill(register, R.id.et_mobile, "13900000009");
        click(register, R.id.btn_get_code);
        assertEquals("验证码已发送", toast());
        String code = backend.smsCodeSentTo("13900000009");

        fill(register, R.id.et_validate_code, "000000".equals(code) ? "111111" : "000000");
        fill(register, R.id.et_password, "abc123");
        fill(register, R.id.et_confirm_password, "abc123");
        click(register, R.id.btn_register);
        assertEquals("验证码错误", toast());

        fill(register, R.id.et_validate_code, code);
        fill(register, R.id.et_confirm_password, "abc124");
        click(register, R.id.btn_register);
        assertEquals("两次输入的密码不一致", toast());

        fill(register, R.id.et_confirm_password, "abc123");
        click(register, R.id.btn_register);
        assertEquals("注册成功", toast());
        assertTrue(register.isFinishing());
        assertTrue(loginAs("13900000009", "abc123") instanceof MainActivity);
    }

    @Test
    public void resetPasswordFromLoginAndFromSettings() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forgot_password);
        resetPassword(openNext(), "13800000002", "newpass1");
        loginAs("13800000002", "654321");
        assertEquals("手机号或密码错误", toast());

        Activity settings = openSettings(loginAs("13800000002", "newpass1"));
        click(settings, R.id.ll_update_password);
        Activity reset = openNext();
        assertEquals("13800000002", ((EditText) reset.findViewById(R.id.et_mobile)).getText().toString());
        resetPassword(reset, "13800000002", "newpass2");
        assertTrue(loginAs("13800000002", "newpass2") instanceof MainActivity);
    }

    @Test
    public void logOutClearsTheUserAndTheOldTokenIsRefused() {
        Activity settings = openSettings(loginAs("13800000001", "123456"));
        String token = UserHelper.getToken(app);
        click(settings, R.id.ll_logout);
        assertTrue(openNext() instanceof LoginActivity);
        assertEquals("", UserHelper.getToken(app));

        UserHelper.setUserStringInfoByKey(app, "token", token);
        assertTrue(startApp() instanceof LoginActivity);
    }

    @Test
    public void loggingInElsewhereLogsThisClientOff() {
        loginAs("13800000001", "123456");
        RongIM.connectedElsewhere("1");
        assertEquals(Constant.OTHER_LOGIN, toast());
        assertEquals("", UserHelper.getToken(app));
        assertTrue(openNext() instanceof LoginActivity);
    }

    @Test
    public void settingsShowsTheCacheSizeAndClearsIt() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "image.cache"))) {
            out.write(new byte[4096]);
        }
        Activity settings = openSettings(loginAs("13800000001", "123456"));
        TextView size = settings.findViewById(R.id.tv_cache);
        assertNotEquals("0K", size.getText().toString());
        click(settings, R.id.ll_clear_cache);
        assertEquals("0K", size.getText().toString());
    }

    private Activity openSettings(Activity main) {
        click(main, R.id.rb_mine);
        click(main, R.id.iv_setting);
        Activity settings = openNext();
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    private void resetPassword(Activity reset, String phone, String password) {
        assertTrue(reset instanceof ResetPasswordActivity);
        fill(reset, R.id.et_mobile, phone);
        click(reset, R.id.btn_get_code);
        fill(reset, R.id.et_validate_code, backend.smsCodeSentTo(phone));
        fill(reset, R.id.et_new_password, password);
        click(reset, R.id.btn_ok);
        assertEquals("密码修改成功", toast());
    }
}
