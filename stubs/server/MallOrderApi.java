// Part of the backend replacement (see Backend.java): orders, their payment, logistics, receipt, reviews and
// after-sale. Two outside parties act on orders without the app: Alipay's server, whose notification of
// a payment comes to /alipay/notify, and the seller, for whose shipping shipOrder stands (called by tests or by hand).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class MallOrderApi {

    /** An order in seed.json: lines are product id -> number; the state is reached through the same steps as live. */
    static class SeedOrder {
        long orderId;
        long userId;
        long addressId;
        Map<Long, Integer> lines;
        String orderStatus;
        long createDate;
    }

    /** An order as OrderDetailBean reads it (transient fields stay on the server). */
    static class Order {
        long orderId;
        String orderStatus = "0";
        int returnExchangeStatus = -1;
        float orderTotal;
        List<Map<String, Object>> goodsList = new ArrayList<>();
        MallApi.Address addressInfo;
        String shippingName = "";
        String shippingCode = "";
        long createDate;
        long payDate;
        long consignTime;
        long finishDate;
        transient long userId;
        transient int expressType;
        transient String buyerMessage;
        transient boolean payRequested;
        transient Map<String, String> afterSale;
        /** logistics trace, newest first */
        transient List<Map<String, Object>> traces = new ArrayList<>();
    }

    private final MallApi mMall;
    private final List<Order> mOrders = new ArrayList<>();
    private long mNextOrderId;

    static MallOrderApi register(Backend backend, MallApi mall) {
        MallOrderApi api = new MallOrderApi(backend, mall);
        api.orderApi(backend);
        return api;
    }

    private MallOrderApi(Backend backend, MallApi mall) {
        mMall = mall;
        for (SeedOrder s : mall.data.orders) {
            mNextOrderId = Math.max(mNextOrderId, s.orderId);
            Store.User user = backend.store.userById(s.userId);
            Order o = newOrder(s.orderId, user, mall.address(user, s.addressId), s.lines, 0, "", s.createDate);
            long hour = 3600000;
            if ("5".equals(s.orderStatus)) {
                cancel(o);
            } else if (!"0".equals(s.orderStatus)) {
                o.payRequested = true;
                paid(o, s.createDate + hour / 6);
                if (s.orderStatus.compareTo("2") >= 0) {
                    ship(o, s.createDate + 20 * hour);
                }
                if (s.orderStatus.compareTo("3") >= 0) {
                    receive(o, s.createDate + 70 * hour);
                }
                o.orderStatus = s.orderStatus;
            }
        }
    }

    /** Stands for the seller shipping a paid order (no screen of the app ships orders). */
    public void shipOrder(long orderId) {
        synchronized (mMall.store) {
            Order o = find(orderId);
            if (!"1".equals(o.orderStatus)) {
                throw new IllegalStateException("order " + orderId + " is not waiting for shipping");
            }
            ship(o, System.currentTimeMillis());
        }
    }

    /** The order string the Alipay SDK takes (unsigned: there is no merchant key here); Alipay notifies notifyUrl. */
    static String alipayOrder(String notifyUrl, String tradeNo, String amount, String subject) {
        String content = new Gson().toJson(MallApi.bean("out_trade_no", tradeNo, "total_amount", amount,
                "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
        try {
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&version=1.0"
                    + "&notify_url=" + URLEncoder.encode(notifyUrl, "UTF-8")
                    + "&biz_content=" + URLEncoder.encode(content, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private void orderApi(Backend backend) {
        backend.on("/member/addOrder", call -> {
            Store.User user = call.user();
            Map<Long, Integer> cart = mMall.cart(user);
            Map<Long, Integer> lines = new LinkedHashMap<>();
            for (String id : call.param("itemIds").split(",")) {
                Long productId = Long.valueOf(id.trim());
                if (!cart.containsKey(productId)) {
                    throw new Backend.Refused("购物车中没有该商品");
                }
                lines.put(productId, cart.get(productId));
            }
            Order o = create(call, user, lines);
            cart.keySet().removeAll(lines.keySet());
            return o.orderId;
        });
        backend.on("/member/buyNow", call -> {
            Map<Long, Integer> lines = new LinkedHashMap<>();
            lines.put(call.longParam("itemId"), call.intParam("num"));
            return create(call, call.user(), lines).orderId;
        });
        // Alipay's server notification that the payment the app asked for (member/payOrder) was made
        backend.on("/alipay/notify", call -> {
            try {
                Order o = find(call.longParam("out_trade_no"));
                if (o.payRequested && "0".equals(o.orderStatus)) {
                    paid(o, System.currentTimeMillis());
                    return null;
                }
            } catch (IllegalStateException e) {
                // no such order
            }
            throw new Backend.Refused("没有待支付的订单");
        });
        backend.on("/member/payOrder", call -> {
            Order o = order(call);
            if (!"0".equals(o.orderStatus)) {
                throw new Backend.Refused("该订单不是待付款订单");
            }
            if (call.intParam("payType") != 1) {
                throw new Backend.Refused("暂不支持该支付方式");
            }
            o.payRequested = true;
            return alipayOrder("https://api.mall.example/alipay/notify", String.valueOf(o.orderId),
                    String.format("%.2f", o.orderTotal), "订单" + o.orderId);
        });
        backend.on("/member/orderList", call -> {
            long userId = call.user().id;
            String status = call.param("status");
            List<Order> list = new ArrayList<>();
            for (Order o : mOrders) {
                // "6" lists the orders with an after-sale application
                if (o.userId == userId && (status.isEmpty() || status.equals(o.orderStatus)
                        || "6".equals(status) && o.returnExchangeStatus >= 0)) {
                    list.add(o);
                }
            }
            list.sort((a, b) -> a.createDate != b.createDate ? Long.compare(b.createDate, a.createDate)
                    : Long.compare(b.orderId, a.orderId));
            return MallApi.page(list, call);
        });
        backend.on("/member/orderDetail", this::order);
        // the reply is the KDNiao-style LogisticsBean itself, without the envelope
        backend.on("/member/orderExpress", call -> {
            Map<String, Object> bean = MallApi.bean("EBusinessID", "", "OrderCode", call.param("orderId"),
                    "ShipperCode", "", "LogisticCode", "", "Success", false, "Reason", "", "State", "0",
                    "traces", new ArrayList<>());
            try {
                Order o = order(call);
                bean.put("ShipperCode", o.consignTime == 0 ? "" : o.expressType == 0 ? "SF" : "ZTO");
                bean.put("LogisticCode", o.shippingCode);
                bean.put("Success", o.consignTime > 0);
                bean.put("Reason", o.consignTime > 0 ? "" : "暂无物流信息");
                bean.put("State", o.consignTime == 0 ? "0" : o.finishDate == 0 ? "2" : "3");
                bean.put("traces", o.traces);
            } catch (Backend.Refused refused) {
                bean.put("Reason", refused.getMessage());
            }
            return new Backend.Raw(bean);
        });
        backend.on("/member/cancelOrder", call -> {
            Order o = order(call);
            if ("0".equals(o.orderStatus)) {
                cancel(o);
            } else if ("4".equals(o.orderStatus) || "5".equals(o.orderStatus)) {
                mOrders.remove(o);
            } else {
                throw new Backend.Refused("该订单不能删除");
            }
            return null;
        });
        backend.on("/member/receiveOrder", call -> {
            Order o = order(call);
            if (!"2".equals(o.orderStatus)) {
                throw new Backend.Refused("该订单不是待收货订单");
            }
            receive(o, System.currentTimeMillis());
            return null;
        });
        backend.on("/comment/save", call -> {
            Order o = order(call);
            if (!"3".equals(o.orderStatus)) {
                throw new Backend.Refused("该订单不能评价");
            }
            JsonArray comments;
            try {
                comments = new JsonParser().parse(call.param("comments")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Backend.Refused("评价内容格式错误");
            }
            Set<Long> lines = new HashSet<>();
            for (Map<String, Object> line : o.goodsList) {
                lines.add((Long) line.get("productId"));
            }
            List<MallApi.Review> reviews = new ArrayList<>();
            for (JsonElement element : comments) {
                JsonObject c = element.getAsJsonObject();
                MallApi.Review r = new MallApi.Review();
                r.productId = c.get("productId").getAsLong();
                r.score = c.get("score").getAsFloat();
                r.content = c.get("content").getAsString().trim();
                if (!lines.remove(r.productId)) {
                    throw new Backend.Refused("订单中没有该商品");
                }
                if (r.score < 1 || r.score > 5) {
                    throw new Backend.Refused("请给商品评分");
                }
                if (r.content.isEmpty()) {
                    throw new Backend.Refused("请输入评价内容");
                }
                r.userId = o.userId;
                r.createTime = System.currentTimeMillis();
                reviews.add(r);
            }
            if (!lines.isEmpty()) {
                throw new Backend.Refused("请评价订单中的每件商品");
            }
            mMall.data.reviews.addAll(reviews);
            o.orderStatus = "4";
            return null;
        });
        backend.on("/member/addOrderReturnExchange", call -> {
            Order o = order(call);
            String type = call.param("type");
            if (!"2".equals(o.orderStatus) && !"3".equals(o.orderStatus) && !"4".equals(o.orderStatus)) {
                throw new Backend.Refused("该订单不能申请售后");
            }
            if (o.returnExchangeStatus != -1) {
                throw new Backend.Refused("该订单已申请售后");
            }
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new Backend.Refused("请选择售后类型");
            }
            if (call.param("reason").trim().isEmpty()) {
                throw new Backend.Refused("请输入售后原因");
            }
            if ("1".equals(type) && call.param("alipayAccount").trim().isEmpty()) {
                throw new Backend.Refused("请输入退款支付宝账号");
            }
            o.afterSale = new LinkedHashMap<>(call.params);
            o.afterSale.remove("token");
            o.returnExchangeStatus = 0;
            return null;
        });
    }

    private Order create(Backend.Call call, Store.User user, Map<Long, Integer> lines) {
        int expressType = call.intParam("expressType");
        if (expressType != 0 && expressType != 1) {
            throw new Backend.Refused("请选择配送方式");
        }
        MallApi.Address address = mMall.address(user, call.longParam("addressId"));
        return newOrder(++mNextOrderId, user, address, lines, expressType, call.param("buyerMessage"),
                System.currentTimeMillis());
    }

    /** a new unpaid order of these lines; takes their stock */
    private Order newOrder(long orderId, Store.User user, MallApi.Address address, Map<Long, Integer> lines, int expressType,
                           String buyerMessage, long time) {
        Order o = new Order();
        for (Map.Entry<Long, Integer> line : lines.entrySet()) {
            MallApi.Product p = mMall.product(line.getKey());
            int num = MallApi.checkNumber(p, line.getValue());
            o.goodsList.add(MallApi.bean("productId", p.id, "productName", p.title, "productImg", p.image(),
                    "productImageBig", p.image(), "salePrice", p.unitPrice(num), "productNum", num));
            o.orderTotal += p.total(num);
        }
        for (Map<String, Object> line : o.goodsList) {
            mMall.product((Long) line.get("productId")).stock -= (Integer) line.get("productNum");
        }
        o.orderId = orderId;
        o.userId = user.id;
        o.addressInfo = copy(address);
        o.expressType = expressType;
        o.buyerMessage = buyerMessage;
        o.createDate = time;
        mOrders.add(o);
        return o;
    }

    private void cancel(Order o) {
        o.orderStatus = "5";
        for (Map<String, Object> line : o.goodsList) {
            mMall.product((Long) line.get("productId")).stock += (Integer) line.get("productNum");
        }
    }

    private void paid(Order o, long time) {
        o.orderStatus = "1";
        o.payDate = time;
        for (Map<String, Object> line : o.goodsList) {
            mMall.product((Long) line.get("productId")).sales += (Integer) line.get("productNum");
        }
    }

    private void ship(Order o, long time) {
        o.orderStatus = "2";
        o.consignTime = time;
        o.shippingName = o.expressType == 0 ? "顺丰速运" : "中通快递";
        o.shippingCode = (o.expressType == 0 ? "SF" : "ZTO") + (time / 1000 % 100000000) + o.orderId;
        o.traces.add(0, trace(time, "卖家已发货，" + o.shippingName + "已揽收"));
    }

    private void receive(Order o, long time) {
        o.orderStatus = "3";
        o.finishDate = time;
        o.traces.add(0, trace(time, "已签收，签收人：" + o.addressInfo.userName));
    }

    private static Map<String, Object> trace(long time, String station) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return MallApi.bean("AcceptTime", format.format(new Date(time)), "AcceptStation", station, "Remark", "");
    }

    /** the caller's order named by the orderId param */
    private Order order(Backend.Call call) {
        Store.User user = call.user();
        try {
            Order o = find(Long.parseLong(call.param("orderId")));
            if (o.userId == user.id) {
                return o;
            }
        } catch (NumberFormatException | IllegalStateException e) {
            // no such order
        }
        throw new Backend.Refused("订单不存在");
    }

    private Order find(long orderId) {
        for (Order o : mOrders) {
            if (o.orderId == orderId) {
                return o;
            }
        }
        throw new IllegalStateException("no order " + orderId);
    }

    /** the address as it was when the order was made */
    private static MallApi.Address copy(MallApi.Address a) {
        MallApi.Address c = new MallApi.Address();
        c.addressId = a.addressId;
        c.userName = a.userName;
        c.tel = a.tel;
        c.streetName = a.streetName;
        return c;
    }
}
