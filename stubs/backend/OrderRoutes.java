// Backend replacement: a stand-in for the app's server, which can't be had here. The endpoints of
// orders: the user's addresses, settling goods into a trade with server-computed totals, confirming
// it into one order per shop under one pay order, making WeChat and Alipay pay requests for it,
// listing and reviewing the user's orders, and the goods to guess after a payment.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers order handlers on the server and keeps trades, pay orders, orders and reviews in the
 * Store. carts/clearing builds or reloads a trade, which maps goods ids to counts, and settle
 * prices it from the goods' current prices, grouped by shop. v323/order/confirm checks inventory
 * and then writes one order per shop group, numbered tradeCode-1, tradeCode-2 and so on. It lowers
 * inventory where goods have one, raises soldCount, and links a single pay order to the trade, so
 * confirming the trade again returns that pay order. The pay endpoints look up a pay order owned
 * by the caller and return fields signed by sign, a SHA-256 over the text plus a random key made
 * when the class loads. order/comment stores reviews only for goods in the order and marks the
 * order reviewed so that it cannot be reviewed twice.
 */
class OrderRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Key of this server's signatures over its pay requests. */
    private static final String SIGN_KEY = Long.toHexString(RANDOM.nextLong());
    private static final String WAIT_PAY = "1";
    private static final String REVIEWED = "5";

    static void register(final BackendServer s) {
        final Store store = s.store();

        s.post("address/list", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject address : owned(store, "addresses", req.requireUser())) {
                list.add(bool(address, "isDefault") ? 0 : list.size(), address);
            }
            return list;
        });

        // A trade without tradeCode is made from the goods ids ("id,id,..."; an id given twice is
        // bought twice) and takes the default address; later calls may change its address.
        s.post("carts/clearing", req -> {
            String userId = req.requireUser();
            String tradeCode = req.str("tradeCode", "");
            JsonObject trade = tradeCode.isEmpty() ? newTrade(store, userId, req.str("goods", "")) : trade(store, userId, tradeCode);
            String addressId = req.str("addressId", "");
            if (!addressId.isEmpty()) trade.addProperty("addressId", address(store, userId, addressId).get("id").getAsString());
            return settle(store, trade);
        });

        // Confirming a trade again gives the pay order it already has.
        s.post("v323/order/confirm", req -> {
            String userId = req.requireUser();
            JsonObject trade = trade(store, userId, req.str("tradeCode", ""));
            if (trade.has("payOrderId")) return payable(store.find("payOrders", trade.get("payOrderId").getAsString()));
            if (req.str("addressId", "").isEmpty()) throw new BackendServer.Failure(400, "请选择收货地址");
            JsonObject address = address(store, userId, req.str("addressId"));
            trade.addProperty("addressId", address.get("id").getAsString());
            JsonObject counts = trade.getAsJsonObject("goods");
            for (Map.Entry<String, JsonElement> e : counts.entrySet()) {
                JsonObject goods = store.find("goods", e.getKey());
                if (goods.has("inventory") && number(goods, "inventory").compareTo(new BigDecimal(e.getValue().getAsInt())) < 0) {
                    throw new BackendServer.Failure(400, goods.get("name").getAsString() + "库存不足");
                }
            }
            Map<String, String> remarks = new HashMap<>();
            String remark = req.str("remark");
            if (remark != null && !remark.isEmpty()) {
                for (JsonElement e : JsonParser.parseString(remark).getAsJsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    if (r.has("shopId") && r.has("remark")) remarks.put(r.get("shopId").getAsString(), r.get("remark").getAsString());
                }
            }
            JsonObject settled = settle(store, trade);
            JsonObject pay = new JsonObject();
            pay.addProperty("id", store.nextId("payOrders"));
            pay.addProperty("userId", userId);
            pay.addProperty("tradeCode", trade.get("tradeCode").getAsString());
            pay.addProperty("name", req.str("name", ""));
            pay.addProperty("totalPrice", settled.get("totalPrice").getAsString());
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            int n = 0;
            for (JsonElement e : settled.getAsJsonArray("shopGoods")) {
                JsonObject shopGoods = e.getAsJsonObject();
                JsonObject order = new JsonObject();
                order.addProperty("id", store.nextId("orders"));
                order.addProperty("orderNo", trade.get("tradeCode").getAsString() + "-" + (++n));
                order.addProperty("userId", userId);
                order.addProperty("payOrderId", pay.get("id").getAsString());
                order.addProperty("status", WAIT_PAY);
                order.addProperty("statusName", "待付款");
                order.add("shop", shopGoods.get("shop"));
                order.add("goodsItems", shopGoods.get("goodsItems"));
                order.add("totalPrice", shopGoods.get("totalPrice"));
                order.addProperty("remark", remarks.get(shopGoods.getAsJsonObject("shop").get("id").getAsString()));
                order.add("address", settled.get("address").deepCopy());
                order.addProperty("name", req.str("name", ""));
                order.addProperty("time", time);
                store.list("orders").add(order);
            }
            for (Map.Entry<String, JsonElement> e : counts.entrySet()) {
                JsonObject goods = store.find("goods", e.getKey());
                BigDecimal count = new BigDecimal(e.getValue().getAsInt());
                if (goods.has("inventory")) goods.addProperty("inventory", number(goods, "inventory").subtract(count).toPlainString());
                goods.addProperty("soldCount", number(goods, "soldCount").add(count).toPlainString());
            }
            store.list("payOrders").add(pay);
            trade.addProperty("payOrderId", pay.get("id").getAsString());
            return payable(pay);
        });

        s.post("pay/wxpay", req -> {
            JsonObject pay = payOrder(store, req);
            Map<String, String> wx = new LinkedHashMap<>();
            wx.put("prepayId", "wx" + pay.get("id").getAsString() + System.currentTimeMillis());
            wx.put("nonceStr", Long.toHexString(RANDOM.nextLong()));
            wx.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", sign(wx.get("prepayId") + wx.get("nonceStr") + wx.get("timeStamp") + pay.get("totalPrice").getAsString()));
            pay.addProperty("prepayId", wx.get("prepayId"));
            return wx;
        });

        s.post("pay/alipay", req -> {
            JsonObject pay = payOrder(store, req);
            String order = "out_trade_no=" + pay.get("tradeCode").getAsString() + "&total_amount=" + pay.get("totalPrice").getAsString()
                    + "&subject=" + pay.get("name").getAsString() + "&timestamp=" + System.currentTimeMillis();
            return Collections.singletonMap("payStr", order + "&sign=" + sign(order));
        });

        // "Guess you like": the best sellers among the goods that the user has not ordered yet.
        s.post("store/goods/guess", req -> {
            List<String> bought = new ArrayList<>();
            if (req.userId() != null) {
                for (JsonObject order : owned(store, "orders", req.userId())) {
                    for (JsonElement e : order.getAsJsonArray("goodsItems")) {
                        bought.add(e.getAsJsonObject().getAsJsonObject("goods").get("id").getAsString());
                    }
                }
            }
            List<JsonObject> guess = new ArrayList<>();
            for (JsonElement e : store.list("goods")) {
                if (!bought.contains(e.getAsJsonObject().get("id").getAsString())) guess.add(e.getAsJsonObject());
            }
            guess.sort((a, b) -> number(b, "soldCount").compareTo(number(a, "soldCount")));
            return guess.subList(0, Math.min(6, guess.size()));
        });

        // Status 0 lists every order of the user, newest first.
        s.post("order/list", req -> {
            String status = req.str("status", "0");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : owned(store, "orders", req.requireUser())) {
                if ("0".equals(status) || status.equals(order.get("status").getAsString())) list.add(0, order);
            }
            return BackendServer.page(list, req.num("pageNum", 1), req.num("pageSize", 20));
        });

        // Keeps one review per goods of the order that has text, for the goods' review list.
        s.post("order/comment", req -> {
            String userId = req.requireUser();
            JsonObject order = store.find("orders", req.str("id", ""));
            if (order == null || !userId.equals(order.get("userId").getAsString())) throw new BackendServer.Failure(404, "订单不存在");
            if (REVIEWED.equals(order.get("status").getAsString())) throw new BackendServer.Failure(400, "订单已评价");
            List<String> goodsIds = new ArrayList<>();
            for (JsonElement e : order.getAsJsonArray("goodsItems")) {
                goodsIds.add(e.getAsJsonObject().getAsJsonObject("goods").get("id").getAsString());
            }
            List<JsonObject> reviews = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(req.str("comments", "[]")).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                String content = c.has("content") ? c.get("content").getAsString().trim() : "";
                String goodsId = c.has("goodsId") ? c.get("goodsId").getAsString() : "";
                if (content.isEmpty() || !goodsIds.contains(goodsId)) continue;
                JsonObject review = new JsonObject();
                review.addProperty("goodsId", goodsId);
                review.addProperty("userId", userId);
                review.addProperty("content", content);
                review.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                reviews.add(review);
            }
            if (reviews.isEmpty()) throw new BackendServer.Failure(400, "请填写评价内容");
            for (JsonObject review : reviews) {
                review.addProperty("id", store.nextId("evaluates"));
                store.list("evaluates").add(review);
                JsonObject goods = store.find("goods", review.get("goodsId").getAsString());
                if (goods != null) goods.addProperty("commentCount", number(goods, "commentCount").add(BigDecimal.ONE).toPlainString());
            }
            order.addProperty("status", REVIEWED);
            order.addProperty("statusName", "已评价");
            return null;
        });
    }

    private static List<JsonObject> owned(Store store, String collection, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list(collection)) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject address(Store store, String userId, String id) {
        JsonObject address = store.find("addresses", id);
        if (address == null || !userId.equals(address.get("userId").getAsString())) {
            throw new BackendServer.Failure(404, "收货地址不存在");
        }
        return address;
    }

    private static JsonObject trade(Store store, String userId, String tradeCode) {
        for (JsonObject trade : owned(store, "trades", userId)) {
            if (tradeCode.equals(trade.get("tradeCode").getAsString())) return trade;
        }
        throw new BackendServer.Failure(404, "订单不存在");
    }

    private static JsonObject newTrade(Store store, String userId, String goodsIds) {
        JsonObject counts = new JsonObject();
        for (String id : goodsIds.split(",")) {
            id = id.trim();
            if (id.isEmpty()) continue;
            if (store.find("goods", id) == null) throw new BackendServer.Failure(404, "商品不存在");
            counts.addProperty(id, counts.has(id) ? counts.get(id).getAsInt() + 1 : 1);
        }
        if (counts.size() == 0) throw new BackendServer.Failure(400, "请选择商品");
        JsonObject trade = new JsonObject();
        trade.addProperty("id", store.nextId("trades"));
        trade.addProperty("tradeCode", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + RANDOM.nextInt(9000)));
        trade.addProperty("userId", userId);
        trade.add("goods", counts);
        for (JsonObject address : owned(store, "addresses", userId)) {
            if (bool(address, "isDefault")) trade.addProperty("addressId", address.get("id").getAsString());
        }
        store.list("trades").add(trade);
        return trade;
    }

    /** The trade grouped by shop, with each shop's and the whole total from the goods' prices. */
    private static JsonObject settle(Store store, JsonObject trade) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, JsonElement> e : trade.getAsJsonObject("goods").entrySet()) {
            JsonObject goods = store.find("goods", e.getKey());
            JsonObject shop = shopOf(store, goods);
            JsonObject shopGoods = shops.get(shop.get("id").getAsString());
            if (shopGoods == null) {
                shopGoods = new JsonObject();
                shopGoods.add("shop", shop);
                shopGoods.add("goodsItems", new JsonArray());
                shopGoods.addProperty("totalPrice", "0");
                shops.put(shop.get("id").getAsString(), shopGoods);
            }
            JsonObject line = new JsonObject();
            for (String key : new String[]{"id", "name", "price", "spec", "coverUrl"}) {
                if (goods.has(key)) line.add(key, goods.get(key));
            }
            JsonObject item = new JsonObject();
            item.add("goods", line);
            item.addProperty("goodsCount", e.getValue().getAsString());
            shopGoods.getAsJsonArray("goodsItems").add(item);
            BigDecimal sum = number(goods, "price").multiply(new BigDecimal(e.getValue().getAsInt()));
            shopGoods.addProperty("totalPrice", money(number(shopGoods, "totalPrice").add(sum)));
            total = total.add(sum);
        }
        JsonObject orderGoods = new JsonObject();
        orderGoods.addProperty("tradeCode", trade.get("tradeCode").getAsString());
        orderGoods.addProperty("totalPrice", money(total));
        JsonObject address = trade.has("addressId") ? store.find("addresses", trade.get("addressId").getAsString()) : null;
        orderGoods.add("address", address);
        JsonArray list = new JsonArray();
        for (JsonObject shopGoods : shops.values()) list.add(shopGoods);
        orderGoods.add("shopGoods", list);
        return orderGoods;
    }

    private static JsonObject shopOf(Store store, JsonObject goods) {
        String id = goods.getAsJsonObject("shop").get("id").getAsString();
        JsonObject shop = store.find("shops", id);
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.add("name", (shop != null ? shop : goods.getAsJsonObject("shop")).get("name"));
        return line;
    }

    private static JsonObject payOrder(Store store, BackendServer.Request req) {
        JsonObject pay = store.find("payOrders", req.str("id", ""));
        if (pay == null || !req.requireUser().equals(pay.get("userId").getAsString())) throw new BackendServer.Failure(404, "订单不存在");
        return pay;
    }

    private static Map<String, String> payable(JsonObject pay) {
        Map<String, String> payOrder = new HashMap<>();
        payOrder.put("id", pay.get("id").getAsString());
        payOrder.put("totalPrice", pay.get("totalPrice").getAsString());
        return payOrder;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static BigDecimal number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty() ? new BigDecimal(o.get(key).getAsString()) : BigDecimal.ZERO;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((text + SIGN_KEY).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
