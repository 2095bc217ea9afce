// Part of the backend replacement (see Backend.java): the user's profile, member info, VIP, real-name certification,
// feedback. Data comes from seed.json's "mine". Two outside parties act without the app: Alipay's server,
// whose notification of a payment comes to /alipay/notify/member, and the identity service, for whose face check
// passFaceCheck stands (called by tests or by hand). Collections and addresses are in MallApi.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MineApi {

    /** A VIP plan as VipBean reads it, and the days it adds. */
    static class Plan {
        int id;
        String name;
        String price;
        String remark;
        int days;
    }

    static class Seed {
        String certifyFee;
        List<Plan> vipPlans;
        List<FeedbackType> feedbackTypes;
    }

    /** A feedback type as FeedbackBean reads it. */
    static class FeedbackType {
        int id;
        String name;
    }

    /** A payment handed to the Alipay SDK: the certification fee (plan null) or a VIP plan. */
    static class Trade {
        long userId;
        Plan plan;
        boolean paid;
    }

    /** A certification started at the identity service (member/zhima/init). */
    static class Certification {
        long userId;
        String certNum;
    }

    private final Store mStore;
    private final Seed mData;
    private final List<Trade> mTrades = new ArrayList<>();
    private final Map<String, Certification> mCertifications = new HashMap<>();
    /** ID numbers whose face check the identity service passed */
    private final Set<String> mFaceChecked = new HashSet<>();
    private final List<Map<String, Object>> mFeedback = new ArrayList<>();

    static MineApi register(Backend backend, JsonObject seed) {
        MineApi api = new MineApi(backend.store, new Gson().fromJson(seed.get("mine"), Seed.class));
        api.profileApi(backend);
        api.payApi(backend);
        api.certifyApi(backend);
        api.feedbackApi(backend);
        return api;
    }

    private MineApi(Store store, Seed data) {
        mStore = store;
        mData = data;
    }

    /** Stands for the identity service: the face check of the person with this ID number passed. */
    public void passFaceCheck(String certNum) {
        synchronized (mStore) {
            mFaceChecked.add(certNum.toUpperCase());
        }
    }

    /** The feedback received, oldest first, as the operator reads it. */
    public List<Map<String, Object>> feedback() {
        synchronized (mStore) {
            return new ArrayList<>(mFeedback);
        }
    }

    private void profileApi(Backend backend) {
        backend.on("/member/info", call -> {
            Store.User user = call.user();
            long expire = expireMillis(user);
            return MallApi.bean("expireTime", expire == 0 ? null : expire, "certify", user.certify);
        });
        // the app sends "" for the fields it does not change
        backend.on("/member/changeInfo", call -> {
            Store.User user = call.user();
            user.username = or(call.param("userName"), user.username);
            user.file = or(call.param("imageUrl"), user.file);
            user.city = or(call.param("city"), user.city);
            user.busScope = or(call.param("busScope"), user.busScope);
            user.busScopeImage = or(call.param("busScopeImage"), user.busScopeImage);
            return null;
        });
    }

    private void payApi(final Backend backend) {
        // Alipay's server notification that a payment the app asked for (fee or VIP) was made
        backend.on("/alipay/notify/member", call -> {
            String tradeNo = call.param("out_trade_no");
            int index = tradeNo.startsWith("M") ? Integer.parseInt(tradeNo.substring(1)) - 1 : -1;
            if (index < 0 || index >= mTrades.size() || mTrades.get(index).paid) {
                throw new Backend.Refused("没有待支付的交易");
            }
            Trade t = mTrades.get(index);
            t.paid = true;
            Store.User user = backend.store.userById(t.userId);
            if (t.plan == null) {
                user.certify = 2;
            } else {
                long from = Math.max(System.currentTimeMillis(), expireMillis(user));
                user.expireTime = format().format(new Date(from + t.plan.days * 86400000L));
            }
            return null;
        });
        backend.on("/member/vip/ruleList", call -> {
            call.user();
            return mData.vipPlans;
        });
        backend.on("/member/vip/pay", call -> {
            Store.User user = call.user();
            if (user.certify != 1) {
                throw new Backend.Refused("请先实名认证再开通VIP");
            }
            for (Plan plan : mData.vipPlans) {
                if (plan.id == call.intParam("ruleId")) {
                    return orderInfo(user, plan, plan.price.replaceAll("[^0-9.]", ""), "开通" + plan.name);
                }
            }
            throw new Backend.Refused("请选择会员套餐");
        });
        backend.on("/member/zhima/pay", call -> {
            Store.User user = call.user();
            if (user.certify != 0) {
                throw new Backend.Refused(user.certify == 1 ? "您已通过实名认证" : "认证费用已支付，请填写认证信息");
            }
            return orderInfo(user, null, mData.certifyFee, "实名认证费用");
        });
    }

    /** The order string the Alipay SDK takes (unsigned: there is no merchant key here). */
    private String orderInfo(Store.User user, Plan plan, String amount, String subject) {
        Trade t = new Trade();
        t.userId = user.id;
        t.plan = plan;
        mTrades.add(t);
        return MallOrderApi.alipayOrder("https://api.community.example/alipay/notify/member", "M" + mTrades.size(),
                amount, subject);
    }

    // certify: 0 not certified, 2 fee paid (not verified), 1 certified. The identity service's own answers are
    // CertifyBean {success, errMsg, initSuccessNo, url}.
    private void certifyApi(Backend backend) {
        backend.on("/member/zhima/init", call -> {
            Store.User user = call.user();
            if (user.certify != 2) {
                throw new Backend.Refused(user.certify == 1 ? "您已通过实名认证" : "请先支付认证费用");
            }
            if (call.param("certUserName").trim().isEmpty() || !call.param("certNum").matches("\\d{17}[\\dXx]")) {
                return MallApi.bean("success", false, "errMsg", "姓名或身份证号码不正确");
            }
            Certification c = new Certification();
            c.userId = user.id;
            c.certNum = call.param("certNum").toUpperCase();
            String no = "ZM" + (mCertifications.size() + 1);
            mCertifications.put(no, c);
            return MallApi.bean("success", true, "initSuccessNo", no);
        });
        backend.on("/member/zhima/certify", call -> {
            String no = call.param("initSuccessNo");
            if (certification(call.user(), no) == null) {
                return MallApi.bean("success", false, "errMsg", "认证编号无效");
            }
            return MallApi.bean("success", true, "initSuccessNo", no, "url", "https://zmverify.example/face?biz_no=" + no);
        });
        backend.on("/member/zhima/query", call -> {
            Store.User user = call.user();
            Certification c = certification(user, call.param("initSuccessNo"));
            if (c == null) {
                return MallApi.bean("success", false, "errMsg", "认证编号无效");
            }
            if (!mFaceChecked.contains(c.certNum)) {
                return MallApi.bean("success", false, "errMsg", "尚未通过人脸认证");
            }
            user.certify = 1;
            return MallApi.bean("success", true);
        });
    }

    private Certification certification(Store.User user, String initSuccessNo) {
        Certification c = mCertifications.get(initSuccessNo);
        return c != null && c.userId == user.id ? c : null;
    }

    private void feedbackApi(Backend backend) {
        backend.on("/feedback/typeList", call -> mData.feedbackTypes);
        backend.on("/feedback/submit", call -> {
            Store.User user = call.user();
            String content = call.param("content").trim();
            String category = null;
            for (FeedbackType type : mData.feedbackTypes) {
                if (type.id == call.intParam("category")) {
                    category = type.name;
                }
            }
            if (category == null) {
                throw new Backend.Refused("请选择反馈类型");
            }
            if (content.isEmpty()) {
                throw new Backend.Refused("请输入反馈内容");
            }
            mFeedback.add(MallApi.bean("userId", user.id, "category", category, "content", content,
                    "image", call.param("image"), "createTime", System.currentTimeMillis()));
            System.out.println("[feedback] " + user.phone + " " + category + ": " + content);
            return null;
        });
    }

    private static String or(String value, String unchanged) {
        return value.isEmpty() ? unchanged : value;
    }

    /** expireTime is kept as "yyyy-MM-dd" ("" = never a member); the app reads ms */
    private static long expireMillis(Store.User user) {
        try {
            return user.expireTime == null || user.expireTime.isEmpty() ? 0 : format().parse(user.expireTime).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
