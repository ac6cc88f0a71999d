// Stand-in for the channel's sign-in and billing server: plain, an HTTP server on the loopback address.
package com.zalrator.server;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zalrator.game.utils.MD5Utils;
import com.zalrator.game.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers the SDK's POSTs to base URL + path + "?" + signed query with JSON
 * {"code", "message", "msg", "time", "data"}; code 1 is success.
 */
public class ChannelServer {
    private final int port;
    private final String appKey;
    private HttpServer server;
    private ExecutorService executor;

    private final Map<String, String> uids = new HashMap<String, String>();
    private final Map<String, Order> orders = new HashMap<String, Order>();
    private final List<Map<String, String>> roles = new ArrayList<Map<String, String>>();
    private int nextUid = 100001;
    private long nextOrder = 1;
    private String lastOrderId;

    public ChannelServer(int port, String appKey) {
        this.port = port;
        this.appKey = appKey;
    }

    /** Server at the port of meta-data el_server_url, signing with el_game_appkey; started. */
    public static ChannelServer start(Context ctx) {
        String url = Utils.getMeTaData(ctx, "el_server_url");
        int port;
        try {
            port = new URI(url).getPort();
        } catch (URISyntaxException | NullPointerException e) {
            throw new IllegalArgumentException("el_server_url: " + url, e);
        }
        if (port == -1) {
            port = 80;
        }
        return new ChannelServer(port, Utils.getMeTaData(ctx, "el_game_appkey")).start();
    }

    /** Binds 127.0.0.1:port and serves /init, /login, /role, /order, /pay_check, /sign. */
    public synchronized ChannelServer start() {
        if (server != null) {
            return this;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        for (final String path : new String[] {"init", "login", "role", "order", "pay_check", "sign"}) {
            server.createContext("/" + path, new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    serve(path, exchange);
                }
            });
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ChannelServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** Billing stand-in: marks a known order paid; false when the order id is unknown. */
    public boolean markPaid(String orderId) {
        synchronized (orders) {
            Order order = orders.get(orderId);
            if (order == null) {
                return false;
            }
            order.paid = true;
            return true;
        }
    }

    /** The id of the newest order placed, null before any: for a test to mark it paid. */
    public String lastOrderId() {
        synchronized (orders) {
            return lastOrderId;
        }
    }

    /** The role reports received so far, in order: each the form params, "type" included. */
    public List<Map<String, String>> roles() {
        synchronized (roles) {
            return new ArrayList<Map<String, String>>(roles);
        }
    }

    private void serve(String path, HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = parse(readBody(exchange.getRequestBody()));
            answer = answer(path, query, form).toString();
        } catch (Exception e) {
            status = 500;
            answer = "{\"code\":0,\"message\":\"server error\",\"msg\":\"server error\",\"time\":"
                    + System.currentTimeMillis() / 1000 + ",\"data\":{}}";
        }
        byte[] bytes = answer.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    private JSONObject answer(String path, Map<String, String> query, Map<String, String> form)
            throws JSONException {
        if (!signOk(query)) {
            return reply(0, "sign error", null);
        }
        JSONObject data = new JSONObject();
        switch (path) {
            case "login": {
                String account = form.get("account");
                if (account == null || account.isEmpty()) {
                    return reply(0, "account empty", null);
                }
                String uid;
                synchronized (uids) {
                    uid = uids.get(account);
                    if (uid == null) {
                        uid = String.valueOf(nextUid++);
                        uids.put(account, uid);
                    }
                }
                data.put("uid", uid);
                data.put("token", UUID.randomUUID().toString().replace("-", ""));
                data.put("account", account);
                return reply(1, "success", data);
            }
            case "role":
                synchronized (roles) {
                    roles.add(form);
                }
                return reply(1, "success", data);
            case "order": {
                Order order = new Order();
                order.amount = form.get("amount");
                order.goodsId = form.get("goods_id");
                order.goodsName = form.get("goods_name");
                order.cpOrderId = form.get("cp_orderid");
                String orderId;
                synchronized (orders) {
                    orderId = "EL" + System.currentTimeMillis() + "_" + (nextOrder++);
                    orders.put(orderId, order);
                    lastOrderId = orderId;
                }
                data.put("orderid", orderId);
                return reply(1, "success", data);
            }
            case "pay_check": {
                String orderId = form.get("orderid");
                boolean known;
                boolean paid;
                synchronized (orders) {
                    Order order = orderId == null ? null : orders.get(orderId);
                    known = order != null;
                    paid = known && order.paid;
                }
                if (!known) {
                    return reply(0, "order not found", null);
                }
                if (!paid) {
                    return reply(0, "unpaid", null);
                }
                data.put("orderid", orderId);
                return reply(1, "success", data);
            }
            default: // init, sign
                return reply(1, "success", data);
        }
    }

    /** MD5Utils' rule: params but sign, decoded, keys sorted, "k=v" joined by '&', "&appkey=" + key last. */
    private boolean signOk(Map<String, String> query) {
        String sign = query.get("sign");
        if (sign == null || sign.isEmpty()) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(query).entrySet()) {
            if (!"sign".equals(e.getKey())) {
                sb.append('&').append(e.getKey()).append('=').append(e.getValue());
            }
        }
        sb.append("&appkey=").append(appKey);
        return sign.equals(MD5Utils.stringToMD5(sb.substring(1)));
    }

    private static JSONObject reply(int code, String message, JSONObject data) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("code", code);
        json.put("message", message);
        json.put("msg", message);
        json.put("time", System.currentTimeMillis() / 1000);
        json.put("data", data == null ? new JSONObject() : data);
        return json;
    }

    /** Splits k=v pairs on '&', URL-decoding both in UTF-8. */
    private static Map<String, String> parse(String text) throws IOException {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        return buf.toString("UTF-8");
    }

    private static final class Order {
        String amount;
        String goodsId;
        String goodsName;
        String cpOrderId;
        boolean paid;
    }
}
