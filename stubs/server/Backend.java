// Replacement for the app's backend server (the placeholder hosts api.mall.example, api.community.example,
// api.shop-backend.example, ...), which can't be had: plain JDK HttpsServer + Gson, in-memory data seeded from
// seed.json. It answers by path on any host over TLS (the app reaches it through the JVM's https.proxyHost/
// https.proxyPort, and trusts the run's certificate, see FindOss) and wraps replies in {"success", "message",
// "result"}. Run alone: see README.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Backend {

    /** One endpoint: returns the reply's "result", or throws Refused for a reply with success false. */
    public interface Api {
        Object call(Call call);
    }

    /** A reply with success false and this message. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    /** A reply sent as it is, without the envelope. */
    public static class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    /** The parameters of one request (query string, form or multipart fields) and its files. */
    public class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        public String param(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public long longParam(String key) {
            String value = param(key);
            return value.isEmpty() ? 0 : Long.parseLong(value);
        }

        public int intParam(String key) {
            return (int) longParam(key);
        }

        /** The user the token belongs to; refuses calls without a valid token. */
        public Store.User user() {
            Store.User user = store.userByToken(param("token"));
            if (user == null) {
                throw new Refused("登录已失效，请重新登录");
            }
            return user;
        }
    }

    final Store store;
    /** the orders, and the seller who ships them */
    public final MallOrderApi orders;
    /** the profile, VIP, certification and feedback, and the identity service that checks faces */
    public final MineApi mine;
    /** resources, Q&A and videos, as the operator reads them */
    public final FindApi find;
    /** uploaded files by their path */
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Api> mApis = new HashMap<>();
    private final Gson mGson = new Gson();
    private HttpsServer mServer;
    private ServerSocket mProxy;

    public Backend(String seedFile) throws IOException {
        JsonObject seed;
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(seedFile), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        store = mGson.fromJson(seed, Store.class);
        AccountApi.register(this);
        orders = MallOrderApi.register(this, MallApi.register(this, seed));
        mine = MineApi.register(this, seed);
        find = FindApi.register(this, seed);
        ChatApi.register(this, seed);
        on("/upload/image", call -> {
            byte[] file = call.files.get("file");
            if (file == null) {
                throw new Refused("请选择图片");
            }
            String path = "/upload/" + (uploads.size() + 1) + ".jpg";
            uploads.put(path, file);
            return path;
        });
    }

    /** The SMS replacement's outbox: the last code sent to this phone, as its owner reads it. */
    public String smsCodeSentTo(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    void on(String path, Api api) {
        mApis.put(path, api);
    }

    /**
     * Starts listening: the backend itself over TLS on a free port of 127.0.0.1, and on this port (0 = a free port)
     * the proxy that the app reaches it through, which joins each CONNECT tunnel to the backend, or to the OSS
     * replacement for its host. Returns the proxy's port.
     */
    public int start(int port) throws Exception {
        int oss = FindOss.start();
        mServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.setHttpsConfigurator(new HttpsConfigurator(FindOss.tls));
        mServer.createContext("/", this::handle);
        mServer.start();
        mProxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = mProxy.accept();
                    Thread tunnel = new Thread(() -> tunnel(socket, oss));
                    tunnel.setDaemon(true);
                    tunnel.start();
                }
            } catch (IOException ignored) {
                // stopped
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
        return mProxy.getLocalPort();
    }

    public void stop() {
        mServer.stop(0);
        try {
            mProxy.close();
        } catch (IOException ignored) {
        }
    }

    /** Joins a CONNECT tunnel to its server; a plain HTTP request reaches nothing. */
    private void tunnel(Socket client, int oss) {
        try (Socket socket = client) {
            String head = FindOss.head(socket.getInputStream());
            String[] request = head.split(" ");
            if (!"CONNECT".equals(request[0])) {
                return;
            }
            boolean toOss = request[1].substring(0, request[1].lastIndexOf(':')).endsWith(FindOss.HOST);
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), toOss ? oss : mServer.getAddress().getPort())) {
                if (toOss) {
                    server.getOutputStream().write((head + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                }
                Thread replies = new Thread(() -> copy(server, socket));
                replies.setDaemon(true);
                replies.start();
                copy(socket, server);
                replies.join();
            }
        } catch (Exception ignored) {
            // the client went away
        }
    }

    private static void copy(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            for (int n; (n = in.read(buffer)) > 0; ) {
                to.getOutputStream().write(buffer, 0, n);
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            // one side closed
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Api api = mApis.get(path);
        byte[] body;
        int status = 200;
        if (api == null) {
            status = 404;
            body = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            Call call = new Call();
            readParams(exchange, call);
            Map<String, Object> reply = new LinkedHashMap<>();
            Object result;
            synchronized (store) {
                try {
                    result = api.call(call);
                    reply.put("success", true);
                    reply.put("message", "成功");
                    reply.put("result", result);
                } catch (Refused refused) {
                    result = null;
                    reply.put("success", false);
                    reply.put("message", refused.getMessage());
                }
            }
            body = mGson.toJson(result instanceof Raw ? ((Raw) result).body : reply).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readParams(HttpExchange exchange, Call call) throws IOException {
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), call.params, call.files);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        int port = new Backend(args.length > 1 ? args[1] : "stubs/server/seed.json")
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend replacement: HTTPS proxy on 127.0.0.1:" + port + ", certificate in " + FindOss.keyStore
                + " (password " + FindOss.PASSWORD + ")");
    }
}
