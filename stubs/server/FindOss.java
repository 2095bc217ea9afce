// Part of the backend replacement (see Backend.java): Aliyun OSS, where the app uploads videos, can't be had.
// The OSS SDK's OkHttp reaches this replacement through the backend's HTTPS proxy (https.proxyHost/https.proxyPort),
// which hands it the CONNECT tunnels for the OSS host: it answers each with TLS under a certificate made by keytool for
// this run (keyStore, to be trusted through javax.net.ssl.trustStore) for *.oss-cn-shenzhen.aliyuncs.com and the
// backend's hosts (BACKEND_HOSTS; the backend serves them with tls), and keeps the object of each PUT that carries a
// security token issued by /oss/token, under its https URL.
package server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class FindOss {

    public static final String HOST = "oss-cn-shenzhen.aliyuncs.com";
    /** the hosts of the app's backend, which the certificate names too */
    static final String BACKEND_HOSTS = "dns:api.mall.example,dns:api.community.example,dns:api.shop-backend.example";
    public static final String PASSWORD = "changeit";
    /** the PKCS12 key store with the certificate this replacement shows */
    public static String keyStore;

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();
    /** TLS under the run's certificate */
    static SSLContext tls;
    private static ServerSocket sServer;

    /** Starts the replacement (once per JVM) and returns its port. */
    public static synchronized int start() throws Exception {
        if (sServer == null) {
            File file = File.createTempFile("oss", ".p12");
            file.delete();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", file.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-alias", "oss",
                    "-keyalg", "RSA", "-validity", "2", "-dname", "CN=" + HOST,
                    "-ext", "SAN=dns:" + HOST + ",dns:*." + HOST + "," + BACKEND_HOSTS).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            file.deleteOnExit();
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            sServer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            keyStore = file.getPath();
            Thread acceptor = new Thread(() -> {
                try {
                    while (true) {
                        Socket socket = sServer.accept();
                        Thread connection = new Thread(() -> serve(socket));
                        connection.setDaemon(true);
                        connection.start();
                    }
                } catch (IOException ignored) {
                }
            });
            acceptor.setDaemon(true);
            acceptor.start();
        }
        return sServer.getLocalPort();
    }

    static void grant(String securityToken) {
        TOKENS.add(securityToken);
    }

    static boolean holds(String url) {
        return OBJECTS.containsKey(url);
    }

    private static void serve(Socket plain) {
        try (Socket socket = plain) {
            String target = head(socket.getInputStream()).split(" ")[1];
            socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(socket,
                    target.substring(0, target.lastIndexOf(':')), socket.getPort(), true);
            ssl.setUseClientMode(false);
            InputStream in = ssl.getInputStream();
            OutputStream out = ssl.getOutputStream();
            for (String head; !(head = head(in)).isEmpty(); ) {
                String[] lines = head.split("\r\n");
                Map<String, String> headers = new HashMap<>();
                for (int i = 1; i < lines.length; i++) {
                    int colon = lines[i].indexOf(':');
                    headers.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
                }
                byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
                for (int n = 0; n < body.length; ) {
                    int read = in.read(body, n, body.length - n);
                    if (read < 0) {
                        return;
                    }
                    n += read;
                }
                String[] request = lines[0].split(" ");
                String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                String reply;
                byte[] error = new byte[0];
                if ("PUT".equals(request[0]) && TOKENS.contains(headers.getOrDefault("x-oss-security-token", ""))) {
                    OBJECTS.put("https://" + headers.get("host") + URLDecoder.decode(request[1].split("\\?")[0], "UTF-8"), body);
                    StringBuilder md5 = new StringBuilder();
                    for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
                        md5.append(String.format("%02X", b));
                    }
                    reply = "200 OK\r\nETag: \"" + md5 + "\"";
                } else {
                    reply = "403 Forbidden\r\nContent-Type: application/xml";
                    error = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                            + "<Message>The security token you provided is invalid.</Message><RequestId>" + requestId
                            + "</RequestId><HostId>" + headers.get("host") + "</HostId></Error>").getBytes(StandardCharsets.UTF_8);
                }
                out.write(("HTTP/1.1 " + reply + "\r\nx-oss-request-id: " + requestId + "\r\nContent-Length: " + error.length
                        + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(error);
                out.flush();
            }
        } catch (Exception ignored) {
            // the client went away
        }
    }

    /** the request line and headers up to the blank line; "" at the end of the stream */
    static String head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        for (int b; matched < 4 && (b = in.read()) >= 0; ) {
            head.write(b);
            matched = b == (matched % 2 == 0 ? '\r' : '\n') ? matched + 1 : b == '\r' ? 1 : 0;
        }
        return matched < 4 ? "" : head.toString("ISO-8859-1").trim();
    }
}
