// Part of the backend replacement (see Backend.java): friends, friend requests and users found by phone or id.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ChatApi {

    /** A friend request from one user to another; status 0 pending, 1 agreed, 2 refused. */
    static class Request {
        long id;
        long from;
        long to;
        int status;
    }

    static void register(Backend backend, JsonObject seed) {
        final Store store = backend.store;
        // friendships as "smallerId-largerId"
        final Set<String> friends = new HashSet<>();
        final List<Request> requests = new ArrayList<>();
        if (seed.has("friends")) {
            for (long[] pair : new Gson().fromJson(seed.get("friends"), long[][].class)) {
                friends.add(key(pair[0], pair[1]));
            }
        }

        backend.on("/friend/list", call -> {
            Store.User me = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.User user : store.users) {
                if (friends.contains(key(me.id, user.id))) {
                    Map<String, Object> contact = new LinkedHashMap<>();
                    contact.put("friendId", user.id);
                    contact.put("friendName", user.username);
                    contact.put("friendHeader", user.file);
                    list.add(contact);
                }
            }
            return list;
        });
        backend.on("/friend/add", call -> {
            Store.User me = call.user();
            Store.User target = found(store.userById(call.longParam("memberId")));
            if (target == me) {
                throw new Backend.Refused("不能添加自己为好友");
            }
            if (friends.contains(key(me.id, target.id))) {
                throw new Backend.Refused("对方已经是你的好友");
            }
            for (Request request : requests) {
                if (request.from == me.id && request.to == target.id && request.status == 0) {
                    throw new Backend.Refused("已发送过好友申请，请等待对方处理");
                }
            }
            Request request = new Request();
            request.id = requests.size() + 1;
            request.from = me.id;
            request.to = target.id;
            requests.add(request);
            return null;
        });
        backend.on("/friend/request/list", call -> {
            Store.User me = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = requests.size() - 1; i >= 0; i--) {
                Request request = requests.get(i);
                Store.User from = store.userById(request.from);
                if (request.to == me.id && from != null) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("id", request.id);
                    bean.put("friendName", from.username);
                    bean.put("friendHeader", from.file);
                    bean.put("status", request.status);
                    list.add(bean);
                }
            }
            return list;
        });
        backend.on("/friend/agree", call -> {
            Request request = pending(requests, call);
            request.status = 1;
            friends.add(key(request.from, request.to));
            return null;
        });
        backend.on("/friend/refuse", call -> {
            pending(requests, call).status = 2;
            return null;
        });
        backend.on("/friend/delete", call -> {
            if (!friends.remove(key(call.user().id, call.longParam("memberId")))) {
                throw new Backend.Refused("对方不是你的好友");
            }
            return null;
        });
        backend.on("/member/search", call -> {
            Store.User me = call.user();
            Store.User user = found(store.userByPhone(call.param("phone")));
            return userBean(user, friends.contains(key(me.id, user.id)));
        });
        backend.on("/member/detail", call -> {
            Store.User me = call.user();
            Store.User user = found(store.userById(call.longParam("memberId")));
            return userBean(user, friends.contains(key(me.id, user.id)));
        });
    }

    private static String key(long a, long b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    private static Store.User found(Store.User user) {
        if (user == null) {
            throw new Backend.Refused("该用户不存在");
        }
        return user;
    }

    /** A user as the app's UserBean reads it, with "friend" relative to the caller. */
    private static Map<String, Object> userBean(Store.User user, boolean friend) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", user.id);
        bean.put("username", user.username);
        bean.put("file", user.file);
        bean.put("city", user.city);
        bean.put("busScope", user.busScope);
        bean.put("busScopeImage", user.busScopeImage);
        bean.put("friend", friend);
        return bean;
    }

    /** The request to the token's user with this requestId, still pending. */
    private static Request pending(List<Request> requests, Backend.Call call) {
        Store.User me = call.user();
        for (Request request : requests) {
            if (request.id == call.longParam("requestId") && request.to == me.id) {
                if (request.status != 0) {
                    throw new Backend.Refused("该申请已处理");
                }
                return request;
            }
        }
        throw new Backend.Refused("好友申请不存在");
    }
}
