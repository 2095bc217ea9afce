// Part of the backend replacement (see Backend.java): goods, categories, the home page, reviews, collections, the cart
// and addresses. Orders and their payment are in MallOrderApi. Data comes from seed.json's "mall".
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MallApi {

    static class Category {
        int id;
        String name;
        String icon;
        int parentId;
    }

    static class Goods {
        int cid;
        String panel;
        /** name of the one spec the items differ in (null: no spec); each item's option is its value */
        String sku;
        String detail;
        List<Product> items;
    }

    static class Product {
        long id;
        String title;
        float price;
        float original;
        int sales;
        int stock;
        /** per-person limit, 0 = none */
        int limitNum;
        String option;
        List<Map<String, Object>> preferentials = new ArrayList<>();
        transient Goods goods;

        String image() {
            return "/img/goods/" + id + ".png";
        }

        /** unit price after the per-quantity preferentials */
        float unitPrice(int num) {
            float unit = price;
            for (Map<String, Object> p : preferentials) {
                if (number(p, "num") > 0 && num >= number(p, "num")) {
                    unit -= number(p, "price");
                }
            }
            return unit;
        }

        /** total of num pieces after the per-quantity and the amount preferentials */
        float total(int num) {
            float total = unitPrice(num) * num;
            for (Map<String, Object> p : preferentials) {
                if (number(p, "money") > 0 && total >= number(p, "money")) {
                    total -= number(p, "total");
                }
            }
            return total;
        }
    }

    static class Review {
        long productId;
        long userId;
        float score;
        String content;
        long createTime;
    }

    static class Address {
        long addressId;
        long userId;
        String userName;
        String tel;
        String streetName;
        boolean isDefault;
    }

    static class Seed {
        List<Category> categories;
        List<Goods> goods;
        List<Map<String, Object>> banner;
        List<Review> reviews;
        List<Address> addresses;
        List<MallOrderApi.SeedOrder> orders;
    }

    final Store store;
    final Seed data;
    /** user id -> (product id -> number), in the order added */
    final Map<Long, Map<Long, Integer>> carts = new LinkedHashMap<>();
    /** user id -> collected product ids, newest first */
    final Map<Long, List<Long>> collections = new LinkedHashMap<>();
    private long mNextAddressId;

    static MallApi register(Backend backend, JsonObject seed) {
        MallApi mall = new MallApi(backend.store, new Gson().fromJson(seed.get("mall"), Seed.class));
        mall.goodsApi(backend);
        mall.cartApi(backend);
        mall.addressApi(backend);
        return mall;
    }

    private MallApi(Store store, Seed data) {
        this.store = store;
        this.data = data;
        for (Goods goods : data.goods) {
            for (Product product : goods.items) {
                product.goods = goods;
            }
        }
        for (Address address : data.addresses) {
            mNextAddressId = Math.max(mNextAddressId, address.addressId);
        }
    }

    private void goodsApi(Backend backend) {
        backend.on("/goods/home", call -> {
            List<Object> panels = new ArrayList<>();
            panels.add(bean("name", "轮播图", "panelContents", data.banner));
            for (String panel : new String[]{"配件", "二手"}) {
                List<Object> contents = new ArrayList<>();
                for (Goods goods : data.goods) {
                    if (panel.equals(goods.panel)) {
                        Product p = goods.items.get(0);
                        contents.add(bean("productId", p.id, "productName", p.title, "salePrice", p.price, "picUrl", p.image()));
                    }
                }
                panels.add(bean("name", panel, "panelContents", contents));
            }
            return panels;
        });
        backend.on("/item/cat/list", call -> {
            int parentId = call.intParam("id");
            List<Object> list = new ArrayList<>();
            for (Category c : data.categories) {
                if (c.parentId == parentId) {
                    list.add(bean("id", c.id, "name", c.name, "icon", c.icon, "parent", parentId == 0));
                }
            }
            return list;
        });
        backend.on("/goods/allGoods", call -> {
            int cid = call.intParam("cid");
            List<Object> list = new ArrayList<>();
            for (Goods goods : data.goods) {
                if (goods.cid == cid || category(goods.cid).parentId == cid) {
                    list.add(goodsRow(goods));
                }
            }
            return page(list, call);
        });
        backend.on("/goods/search", call -> {
            String keyword = call.param("keyword").trim().toLowerCase();
            if (keyword.isEmpty()) {
                throw new Backend.Refused("请输入搜索内容");
            }
            int min = call.intParam("minPrice");
            int max = call.intParam("maxPrice");
            List<Object> list = new ArrayList<>();
            for (Goods goods : data.goods) {
                for (Product p : goods.items) {
                    if (p.title.toLowerCase().contains(keyword) && (min < 0 || p.price >= min) && (max < 0 || p.price <= max)) {
                        list.add(goodsRow(goods));
                        break;
                    }
                }
            }
            return page(list, call);
        });
        backend.on("/goods/productDet", call -> {
            Goods goods = product(call.longParam("productId")).goods;
            List<Object> items = new ArrayList<>();
            List<Object> options = new ArrayList<>();
            for (Product p : goods.items) {
                items.add(bean("id", p.id, "title", p.title, "price", p.price, "original", p.original, "sales", p.sales,
                        "detail", goods.detail, "image", p.image(), "preferentials", p.preferentials));
                options.add(bean("id", p.id, "name", p.option));
            }
            Object sku = goods.sku == null ? null : new Object[]{bean("id", 1, "name", goods.sku, "subs", options)};
            return bean("sku", sku, "items", items);
        });
        backend.on("/goods/commentList", call -> {
            Goods goods = product(call.longParam("productId")).goods;
            List<Object> list = new ArrayList<>();
            for (int i = data.reviews.size() - 1; i >= 0; i--) {
                Review r = data.reviews.get(i);
                if (product(r.productId).goods == goods) {
                    Store.User user = store.userById(r.userId);
                    list.add(bean("header", user.file, "memberName", user.username, "content", r.content,
                            "createTime", r.createTime, "score", r.score));
                }
            }
            return page(list, call);
        });
        backend.on("/goods/collect", call -> {
            List<Long> collected = collected(call.user());
            Long id = product(call.longParam("itemId")).id;
            if (!collected.remove(id)) {
                collected.add(0, id);
            }
            return null;
        });
        backend.on("/goods/collectStatus", call -> collected(call.user()).contains(call.longParam("itemId")));
        backend.on("/member/collectList", call -> {
            List<Object> list = new ArrayList<>();
            for (Long id : collected(call.user())) {
                Product p = product(id);
                list.add(bean("productId", p.id, "goodName", p.title, "price", p.price, "goodImg", p.image()));
            }
            return page(list, call);
        });
    }

    private void cartApi(Backend backend) {
        backend.on("/member/addCart", call -> {
            Map<Long, Integer> cart = cart(call.user());
            Product p = product(call.longParam("productId"));
            Integer had = cart.get(p.id);
            cart.put(p.id, checkNumber(p, call.intParam("productNum") + (had == null ? 0 : had)));
            return null;
        });
        backend.on("/member/cartList", call -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Long, Integer> line : cart(call.user()).entrySet()) {
                Product p = product(line.getKey());
                list.add(bean("productId", p.id, "productName", p.title, "productImg", p.image(), "salePrice", p.price,
                        "productNum", line.getValue(), "num", p.stock, "limitNum", limit(p), "preferentials", p.preferentials));
            }
            return list;
        });
        backend.on("/member/editCart", call -> {
            Map<Long, Integer> cart = cart(call.user());
            Product p = product(call.longParam("productId"));
            if (!cart.containsKey(p.id)) {
                throw new Backend.Refused("购物车中没有该商品");
            }
            cart.put(p.id, checkNumber(p, call.intParam("productNum")));
            return null;
        });
        backend.on("/member/deleteCart", call -> {
            Map<Long, Integer> cart = cart(call.user());
            for (String id : call.param("productIds").split(",")) {
                if (cart.remove(Long.valueOf(id.trim())) == null) {
                    throw new Backend.Refused("购物车中没有该商品");
                }
            }
            return null;
        });
    }

    private void addressApi(Backend backend) {
        backend.on("/member/addressList", call -> {
            long userId = call.user().id;
            List<Address> list = new ArrayList<>();
            for (Address a : data.addresses) {
                if (a.userId == userId) {
                    list.add(a.isDefault ? 0 : list.size(), a);
                }
            }
            return list;
        });
        backend.on("/member/address", call -> address(call.user(), call.longParam("addressId")));
        backend.on("/member/addAddress", call -> {
            Address a = new Address();
            a.userId = call.user().id;
            a.addressId = ++mNextAddressId;
            fillAddress(a, call);
            data.addresses.add(a);
            return null;
        });
        backend.on("/member/updateAddress", call -> {
            fillAddress(address(call.user(), call.longParam("addressId")), call);
            return null;
        });
        backend.on("/member/deleteAddress", call -> {
            data.addresses.remove(address(call.user(), call.longParam("addressId")));
            return null;
        });
    }

    private void fillAddress(Address a, Backend.Call call) {
        String userName = call.param("userName").trim();
        String tel = call.param("tel").trim();
        String streetName = call.param("streetName").trim();
        if (userName.isEmpty()) {
            throw new Backend.Refused("请输入收货人姓名");
        }
        if (!tel.matches("1\\d{10}")) {
            throw new Backend.Refused("请输入正确的手机号码");
        }
        if (streetName.replace("$", "").isEmpty()) {
            throw new Backend.Refused("请输入详细地址");
        }
        a.userName = userName;
        a.tel = tel;
        a.streetName = streetName;
        a.isDefault = Boolean.parseBoolean(call.param("isDefault"));
        if (a.isDefault) {
            // one default address at a time
            for (Address other : data.addresses) {
                if (other.userId == a.userId && other != a) {
                    other.isDefault = false;
                }
            }
        }
    }

    Address address(Store.User user, long addressId) {
        for (Address a : data.addresses) {
            if (a.addressId == addressId && a.userId == user.id) {
                return a;
            }
        }
        throw new Backend.Refused("收货地址不存在");
    }

    Product product(long id) {
        for (Goods goods : data.goods) {
            for (Product p : goods.items) {
                if (p.id == id) {
                    return p;
                }
            }
        }
        throw new Backend.Refused("商品不存在");
    }

    private Category category(int id) {
        for (Category c : data.categories) {
            if (c.id == id) {
                return c;
            }
        }
        throw new Backend.Refused("分类不存在");
    }

    Map<Long, Integer> cart(Store.User user) {
        if (!carts.containsKey(user.id)) {
            carts.put(user.id, new LinkedHashMap<>());
        }
        return carts.get(user.id);
    }

    private List<Long> collected(Store.User user) {
        if (!collections.containsKey(user.id)) {
            collections.put(user.id, new ArrayList<>());
        }
        return collections.get(user.id);
    }

    /** the most one user may take: the per-person limit, or the stock when there is none */
    static int limit(Product p) {
        return p.limitNum > 0 ? Math.min(p.limitNum, p.stock) : p.stock;
    }

    /** refuses a number the stock or the per-person limit does not allow */
    static int checkNumber(Product p, int num) {
        if (num < 1) {
            throw new Backend.Refused("请输入正确的数量");
        }
        if (num > p.stock) {
            throw new Backend.Refused("库存不足");
        }
        if (p.limitNum > 0 && num > p.limitNum) {
            throw new Backend.Refused("每人只能选购" + p.limitNum + "件商品");
        }
        return num;
    }

    private static Object goodsRow(Goods goods) {
        Product p = goods.items.get(0);
        return bean("productId", p.id, "productName", p.title, "productImg", p.image(), "productImageBig", p.image(),
                "salePrice", p.price);
    }

    /** one page of a list as the app's *ListBean reads it; pages start at 0 */
    static Object page(List<?> all, Backend.Call call) {
        int page = call.intParam("page");
        int size = call.intParam("size");
        if (page < 0 || size < 1) {
            throw new Backend.Refused("分页参数错误");
        }
        int from = (int) Math.min((long) page * size, all.size());
        int to = Math.min(from + size, all.size());
        return bean("totalCount", all.size(), "hasNext", to < all.size(), "result", new ArrayList<>(all.subList(from, to)));
    }

    static float number(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? 0 : ((Number) value).floatValue();
    }

    static Map<String, Object> bean(Object... keysAndValues) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bean.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return bean;
    }
}
