// Stand-in for the app's server and the outside addresses it calls (uploads, images, Digikala, ipify, ipapi), on loopback.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalServer {
    private final HttpServer http;
    private final Api api;
    private final Map<String, byte[]> files = Collections.synchronizedMap(new HashMap<>());
    private volatile String publicIp;

    private LocalServer(HttpServer http, JSONObject seed) throws Exception {
        this.http = http;
        this.api = new Api(seed, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the content of seed.json. */
    public static LocalServer start(int port) throws Exception {
        return new LocalServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), readSeed());
    }

    public String baseUrl() { return api.base; }

    public void stop() { http.stop(0); }

    // ---- state for tests
    /** The live seeded content (settings, categories, courses, …); changes take effect on the next request. */
    public JSONObject content() { return api.seed; }

    public void setVersions(int min, int max) throws Exception { synchronized (api) { api.set.put("min_version", min).put("max_version", max); } }

    /** All users: id, username, type, token, code (referral), referrer, name, family, email, phone, created, until, status, … */
    public List<JSONObject> users() { synchronized (api) { return new ArrayList<>(api.users); } }

    /** Makes a user as a first sign-in with that phone number or e-mail would, and returns its token. */
    public String newUser(String username) throws Exception {
        synchronized (api) { return api.newUser(username, username.contains("@") ? "email" : "phone", "").getString("token"); }
    }

    /** Makes a user as a first sign-in with that referral code (another user's code) would, and returns its token. */
    public String newUser(String username, String referral) throws Exception {
        synchronized (api) { return api.newUser(username, username.contains("@") ? "email" : "phone", referral).getString("token"); }
    }

    /** Sets a user's status ("1" active, anything else blocked). */
    public void setStatus(String token, String status) throws Exception { synchronized (api) { api.user(token).put("status", status); } }

    public String tokenOf(String username) throws Exception {
        synchronized (api) { for (JSONObject u : api.users) if (u.getString("username").equals(username)) return u.getString("token"); }
        return null;
    }

    /** The one-time code last made for a number or e-mail, or null. */
    public String codeFor(String username) { synchronized (api) { JSONObject c = api.codes.get(username); return c == null ? null : c.optString("code", null); } }

    /** The text of the verification SMS for that code: the code sits at characters 25..28, where login.java reads it. */
    public String smsFor(String username) { String code = codeFor(username); return code == null ? null : String.format("%-25s", "Your verification code:") + code; }

    /** A user's records of one kind, newest first (thanksgiving, wish, successes, buy, growth, purpose, wheel, …). */
    public List<JSONObject> records(String token, String kind) throws Exception {
        synchronized (api) { JSONObject u = api.user(token); return u == null ? null : api.rec(u, kind); }
    }

    /** Stores a record made by a screen that has no key of its own (purpose with its actions, quantum, emotional, wheel, barrage, meditation, beliefAnswer, resultUser); returns its id. */
    public String addRecord(String token, String kind, JSONObject fields) throws Exception {
        synchronized (api) { return api.add(api.user(token), kind, fields).getString("id"); }
    }

    /** Records a paid subscription of that many days and extends the user's subscription. */
    public void subscribe(String token, int days, long price) throws Exception {
        synchronized (api) {
            JSONObject u = api.user(token);
            api.add(u, "subscription", new JSONObject().put("payment_price", String.valueOf(price)).put("discount", "0").put("day", String.valueOf(days))
                    .put("ref_id", api.id()).put("status", "2"));
            u.put("until", Math.max(u.getLong("until"), api.now()) + days * Api.DAY);
        }
    }

    /** The address ipify reports, as a device behind that public address would see it (null: the caller's own address). */
    public void setPublicIp(String ip) { publicIp = ip; }

    public List<JSONObject> errors() { synchronized (api) { return new ArrayList<>(api.errors); } }

    /** Moves the server's clock (e.g. to let a code expire or a day pass). */
    public void shiftClock(long ms) { synchronized (api) { api.clockShift += ms; } }

    // ---- HTTP
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), query = ex.getRequestURI().getRawQuery();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("POST") && param(query, "FileName") != null) {
                String name = param(query, "FileName");
                if (name.isEmpty() || name.contains("/")) send(ex, 400, "text/plain", "error");
                else { files.put(name, fileOf(ex.getRequestHeaders().getFirst("Content-Type"), body)); send(ex, 200, "text/plain", "ok"); }
            } else if (ex.getRequestMethod().equals("POST") && path.startsWith("/api/v1/")) {
                send(ex, 200, "application/json", api.answer(path.substring(8), new String(body, StandardCharsets.UTF_8)));
            } else if (files.containsKey(path.substring(path.lastIndexOf('/') + 1))) {
                send(ex, 200, "image/jpeg", files.get(path.substring(path.lastIndexOf('/') + 1)));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.hashCode() | 0xff000000));
            } else if (path.startsWith("/media/") && path.endsWith(".wav")) {
                send(ex, 200, "audio/wav", wav());
            } else if (path.equals("/ipify/")) {
                send(ex, 200, "text/plain", publicIp != null ? publicIp : ex.getRemoteAddress().getAddress().getHostAddress());
            } else if (path.startsWith("/ipapi/")) {
                send(ex, 200, "application/json", location(path.split("/")[2]).toString());
            } else if (path.startsWith("/digikala/v1/product/")) {
                JSONObject p = product(path.split("/")[4]);
                send(ex, p == null ? 404 : 200, "application/json", p == null ? "{\"status\":404}" : new JSONObject().put("status", 200).put("data", new JSONObject().put("product", p)).toString());
            } else if (path.equals("/digikala/")) {
                StringBuilder s = new StringBuilder("<html><body>");
                for (JSONObject p : Api.list(api.seed, "products")) s.append("<p><a href=\"/product/dkp-").append(p.getString("id")).append("/\">").append(p.getString("title_fa")).append("</a></p>");
                send(ex, 200, "text/html; charset=utf-8", s.append("</body></html>").toString());
            } else if (path.startsWith("/product/dkp-") && product(path.split("/")[2].substring(4)) != null) {
                JSONObject p = Api.find(Api.list(api.seed, "products"), path.split("/")[2].substring(4));
                send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>" + p.getString("title_fa") + "</h1><p>" + p.getString("selling_price") + "</p></body></html>");
            } else if (ex.getRequestMethod().equals("GET") && param(query, "name") != null) {
                send(ex, 200, "text/html; charset=utf-8", "<html><body><h3>" + param(query, "name").replace("<", "&lt;") + "</h3><p>" + api.seed.getJSONObject("about").getString("telegram") + "</p></body></html>");
            } else send(ex, 404, "text/plain", "not found");
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int code, String type, Object body) throws IOException {
        byte[] b = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static String param(String query, String name) {
        if (query == null) return null;
        for (String kv : query.split("&")) if (kv.startsWith(name + "=")) return URLDecoder.decode(kv.substring(name.length() + 1), StandardCharsets.UTF_8);
        return null;
    }

    // The file of a multipart form (its first part), or the raw body.
    private static byte[] fileOf(String type, byte[] body) {
        if (type == null || !type.startsWith("multipart/")) return body;
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int start = s.indexOf("\r\n\r\n", s.indexOf(new String(boundary, StandardCharsets.ISO_8859_1))) + 4;
        int end = s.indexOf("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1), start);
        return start < 4 || end < 0 ? body : Arrays.copyOfRange(body, start, end);
    }

    private JSONObject product(String id) throws Exception {
        JSONObject p = Api.find(Api.list(api.seed, "products"), id);
        if (p == null) return null;
        return new JSONObject().put("id", Long.parseLong(id)).put("title_fa", p.getString("title_fa"))
                .put("variants", new JSONArray().put(new JSONObject().put("price", new JSONObject().put("selling_price", Long.parseLong(p.getString("selling_price"))))))
                .put("images", new JSONObject().put("main", new JSONObject().put("url", new JSONArray().put(api.url(p.getString("image")) + "?x-oss-process=image/resize,m_lfit,h_800,w_800/quality,q_90"))));
    }

    // ipapi's answer: loopback and private addresses are reserved, others get the seeded location.
    private JSONObject location(String ip) throws Exception {
        boolean literal = ip.matches("[0-9.]+") || ip.contains(":");
        InetAddress a = literal ? InetAddress.getByName(ip) : null;
        if (a == null) return new JSONObject().put("ip", ip).put("error", true).put("reason", "Invalid IP Address");
        if (a.isLoopbackAddress() || a.isSiteLocalAddress() || a.isLinkLocalAddress() || a.isAnyLocalAddress())
            return new JSONObject().put("ip", ip).put("error", true).put("reason", "Reserved IP Address").put("reserved", true);
        return new JSONObject(api.seed.getJSONObject("geo").toString()).put("ip", ip);
    }

    private static JSONObject readSeed() throws Exception {
        InputStream in = LocalServer.class.getResourceAsStream("/server/seed.json");
        byte[] b = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get(System.getProperty("lifestyle.seed", "stubs/server/seed.json")));
        if (in != null) in.close();
        return new JSONObject(new String(b, StandardCharsets.UTF_8));
    }

    // A 16x16 PNG of one colour.
    static byte[] png(int argb) throws IOException {
        byte[] raw = new byte[16 * 49];
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) {
            raw[y * 49 + 1 + x * 3] = (byte) (argb >> 16); raw[y * 49 + 2 + x * 3] = (byte) (argb >> 8); raw[y * 49 + 3 + x * 3] = (byte) argb;
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] z = new byte[1024];
        int n = d.deflate(z);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", Arrays.copyOf(z, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream o = new DataOutputStream(out);
        o.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }

    // Half a second of silence, 8 kHz mono 8-bit WAV.
    static byte[] wav() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(out);
        int n = 4000;
        o.writeBytes("RIFF"); o.writeInt(Integer.reverseBytes(36 + n)); o.writeBytes("WAVEfmt ");
        o.writeInt(Integer.reverseBytes(16)); o.writeShort(Short.reverseBytes((short) 1)); o.writeShort(Short.reverseBytes((short) 1));
        o.writeInt(Integer.reverseBytes(8000)); o.writeInt(Integer.reverseBytes(8000)); o.writeShort(Short.reverseBytes((short) 1)); o.writeShort(Short.reverseBytes((short) 8));
        o.writeBytes("data"); o.writeInt(Integer.reverseBytes(n));
        for (int i = 0; i < n; i++) o.write(128);
        return out.toByteArray();
    }
}
