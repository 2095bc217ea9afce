// Part of the backend replacement (see Backend.java): accounts, log-in tokens and the SMS gateway.
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

class AccountApi {

    private static final Random RANDOM = new Random();

    static void register(Backend backend) {
        final Store store = backend.store;
        // The SMS gateway can't be had: the code is kept and printed to the log.
        backend.on("/sms/code", call -> {
            String phone = call.param("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Backend.Refused("请输入正确的手机号码");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.smsCodes.put(phone, code);
            System.out.println("[sms] code for " + phone + ": " + code);
            return null;
        });
        backend.on("/member/register", call -> {
            String phone = call.param("phone");
            checkCode(store, phone, call.param("code"));
            if (store.userByPhone(phone) != null) {
                throw new Backend.Refused("该手机号已注册");
            }
            String password = checkPassword(call.param("userPwd"), call.param("confirmPwd"));
            Store.User user = new Store.User();
            user.id = store.users.isEmpty() ? 1 : store.users.get(store.users.size() - 1).id + 1;
            user.phone = phone;
            user.password = password;
            user.username = phone;
            user.city = "";
            user.busScope = "";
            user.busScopeImage = "";
            user.file = "";
            user.expireTime = "";
            store.users.add(user);
            store.smsCodes.remove(phone);
            return null;
        });
        backend.on("/member/login", call -> {
            Store.User user = store.userByPhone(call.param("phone"));
            if (user == null || !user.password.equals(call.param("userPwd"))) {
                throw new Backend.Refused("手机号或密码错误");
            }
            return userBean(user, store.newToken(user));
        });
        backend.on("/member/checkLogin", call -> userBean(call.user(), call.param("token")));
        backend.on("/member/loginOut", call -> {
            call.user();
            store.tokens.remove(call.param("token"));
            return null;
        });
        backend.on("/member/changePassword", call -> {
            String phone = call.param("phone");
            checkCode(store, phone, call.param("code"));
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                throw new Backend.Refused("该手机号未注册");
            }
            user.password = checkPassword(call.param("newPassword"), call.param("newPassword"));
            store.smsCodes.remove(phone);
            return null;
        });
    }

    private static void checkCode(Store store, String phone, String code) {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new Backend.Refused("验证码错误");
        }
    }

    private static String checkPassword(String password, String confirm) {
        if (password.length() < 6) {
            throw new Backend.Refused("密码至少6位");
        }
        if (!password.equals(confirm)) {
            throw new Backend.Refused("两次输入的密码不一致");
        }
        return password;
    }

    /** The user as the app's UserBean reads it. */
    static Map<String, Object> userBean(Store.User user, String token) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", user.id);
        bean.put("token", token);
        bean.put("phone", user.phone);
        bean.put("username", user.username);
        bean.put("file", user.file);
        bean.put("city", user.city);
        bean.put("busScope", user.busScope);
        bean.put("busScopeImage", user.busScopeImage);
        bean.put("share", "/share?userId=" + user.id);
        // the IM stand-in takes its token as the user's IM id
        bean.put("rongCloud", String.valueOf(user.id));
        return bean;
    }
}
