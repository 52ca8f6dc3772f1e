/*
 * Stand-in for the app's HTTP server (weather, air quality, firmware check and download, feedback
 * upload) and for the reverse geocoder, which can't be had here. It runs on a free loopback port of
 * this machine; point app.weather.ServerAddress at baseUrl() and geocoderUrl(). Its weather and
 * city data come from cities.json beside this file; what the app uploads is kept in `received`.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AppServer {
    /** One request the app sent: its path, form fields and uploaded files (part name mFile). */
    public static final class Received {
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Received(String path) {
            this.path = path;
        }
    }

    public final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    /** The firmware version getNewJarInfo offers. */
    public String firmwareVersion = "V2.0.0";
    /** The parts the firmware download holds, in flashing order. */
    public String[] firmwareParts = {"BLE", "UI", "UI2", "FW"};
    /** While set, the firmware download waits until it is counted down. */
    public volatile CountDownLatch firmwareHeld;
    private final JSONArray cities;
    private final HttpServer http;

    private AppServer() throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("cities.json")) {
            cities = new JSONArray(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static AppServer start() throws IOException {
        return new AppServer();
    }

    public void stop() {
        http.stop(0);
    }

    public String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String baseUrl() {
        return root() + "springbootdownload/";
    }

    public String geocoderUrl() {
        return root() + "geocoder?output=json&location=";
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Received r = new Received(path);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), r);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), r.fields);
        }
        if (ex.getRequestURI().getRawQuery() != null) {
            parseForm(ex.getRequestURI().getRawQuery(), r.fields);
        }
        received.add(r);
        try {
            switch (name) {
                case "getWeather": reply(ex, 200, weather(r.fields.get("city_name"))); break;
                case "getAirByCityName": reply(ex, 200, air(r.fields.get("city_name"))); break;
                case "getNewJarInfo": reply(ex, 200, new JSONObject().put("version", firmwareVersion)
                        .put("downloadUrl", baseUrl() + "firmware/" + firmwareVersion + ".zip").toString()); break;
                case "addTelAndState":
                case "addAll": reply(ex, 200, "ok"); break;
                case "geocoder": reply(ex, 200, geocode(r.fields.get("location"))); break;
                default:
                    if (path.contains("/firmware/")) {
                        if (firmwareHeld != null) firmwareHeld.await();
                        reply(ex, 200, firmwareZip());
                    } else {
                        reply(ex, 404, "not found");
                    }
            }
        } catch (Exception e) {
            reply(ex, 500, String.valueOf(e));
        }
    }

    private JSONObject city(String name) throws Exception {
        if (name == null) return null;
        for (int i = 0; i < cities.length(); i++) {
            JSONObject c = cities.getJSONObject(i);
            String city = c.getString("city");
            if (city.equals(name) || city.equals(name + "市") || city.startsWith(name)) return c;
        }
        return null;
    }

    private String weather(String name) throws Exception {
        JSONObject c = city(name);
        if (c == null) return new JSONObject().put("status", "1").put("message", "city not found").toString();
        JSONObject result = new JSONObject()
                .put("location", new JSONObject().put("city", c.getString("city")))
                .put("now", new JSONObject().put("temp", c.getString("temp")).put("text", c.getString("text")))
                .put("forecasts", c.getJSONArray("forecasts"));
        return new JSONObject().put("status", "0").put("result", result).toString();
    }

    private String air(String name) throws Exception {
        JSONObject c = city(name);
        if (c == null) return new JSONObject().put("showapi_res_error", "city not found").toString();
        JSONObject pm = new JSONObject().put("area", c.getString("city")).put("quality", c.getString("quality"));
        return new JSONObject().put("showapi_res_error", "")
                .put("showapi_res_body", new JSONObject().put("pm", pm)).toString();
    }

    /** The city whose centre is nearest to "lat,lng", within about 1.5 degrees. */
    private String geocode(String location) throws Exception {
        String[] ll = location == null ? new String[0] : location.split(",");
        JSONObject best = null;
        double bestDist = 1.5 * 1.5;
        for (int i = 0; ll.length == 2 && i < cities.length(); i++) {
            JSONObject c = cities.getJSONObject(i);
            double dLat = c.getDouble("lat") - Double.parseDouble(ll[0]);
            double dLng = c.getDouble("lng") - Double.parseDouble(ll[1]);
            if (dLat * dLat + dLng * dLng < bestDist) {
                bestDist = dLat * dLat + dLng * dLng;
                best = c;
            }
        }
        if (best == null) return new JSONObject().put("status", "NO_RESULT").toString();
        JSONObject result = new JSONObject().put("addressComponent", new JSONObject().put("city", best.getString("city")));
        return new JSONObject().put("status", "OK").put("result", result).toString();
    }

    /** A zip holding the parts the firmware screen flashes, each itself a small zip. */
    private byte[] firmwareZip() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String part : firmwareParts) {
                zip.putNextEntry(new ZipEntry(part + ".zip"));
                ByteArrayOutputStream inner = new ByteArrayOutputStream();
                try (ZipOutputStream z = new ZipOutputStream(inner)) {
                    z.putNextEntry(new ZipEntry(part.toLowerCase() + ".bin"));
                    z.write((part + " " + firmwareVersion).getBytes(StandardCharsets.UTF_8));
                }
                zip.write(inner.toByteArray());
            }
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Received r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            String name = attribute(head, "name");
            String file = attribute(head, "filename");
            if (file != null) {
                r.files.put(file, value.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                r.fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) at = head.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static void reply(HttpExchange ex, int code, String text) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        reply(ex, code, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
