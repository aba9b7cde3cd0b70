// Stand-in for the maker's resource server: tags, paged resources and their PNG images, from data.json.
package stark.common.api.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ResourceServer {
    private static final String CHILD = "/resource/getChildTagList/";
    private static final String LIST = "/resource/getTagResourceList/";
    private static final Pattern IMAGE = Pattern.compile("/image/(\\w+)_(\\d{1,4})\\.png");

    private record Tag(String hashid, String parent, String name, int count, String color) {
    }

    private record Data(String about, List<Tag> tags) {
    }

    private final Map<String, Tag> tags = new LinkedHashMap<>();
    private final HttpServer server;

    private ResourceServer(int port) throws IOException {
        try (InputStream in = ResourceServer.class.getResourceAsStream("data.json")) {
            Data data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
            for (Tag tag : data.tags()) {
                tags.put(tag.hashid(), tag);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(CHILD, this::childTags);
        server.createContext(LIST, this::resources);
        server.createContext("/image/", this::image);
    }

    public static ResourceServer start(int port) {
        try {
            ResourceServer s = new ResourceServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void childTags(HttpExchange ex) throws IOException {
        String hashid = ex.getRequestURI().getPath().substring(CHILD.length());
        if (!tags.containsKey(hashid)) {
            unknownTag(ex, hashid);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Tag t : tags.values()) {
            if (!hashid.equals(t.parent())) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append("{\"name\":").append(quote(t.name())).append(",\"hashid\":").append(quote(t.hashid())).append('}');
        }
        answer(ex, 200, 0, "成功", "[" + sb + "]");
    }

    private void resources(HttpExchange ex) throws IOException {
        String hashid = ex.getRequestURI().getPath().substring(LIST.length());
        Tag tag = tags.get(hashid);
        if (tag == null) {
            unknownTag(ex, hashid);
            return;
        }
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getQuery();
        if (raw != null) {
            for (String p : raw.split("&")) {
                String[] kv = p.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        int size = Integer.parseInt(query.get("pageSize"));
        int from = (Integer.parseInt(query.get("page")) - 1) * size;
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < Math.min(tag.count(), from + size); i++) {
            if (sb.length() > 0) sb.append(',');
            sb.append("{\"read_url\":").append(quote(baseUrl() + "/image/" + hashid + "_" + i + ".png")).append('}');
        }
        answer(ex, 200, 0, "成功", "[" + sb + "]");
    }

    private void image(HttpExchange ex) throws IOException {
        Matcher m = IMAGE.matcher(ex.getRequestURI().getPath());
        Tag tag = m.matches() ? tags.get(m.group(1)) : null;
        int i = tag == null ? -1 : Integer.parseInt(m.group(2));
        if (i < 0 || i >= tag.count()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        // Each wallpaper is its tag's colour mixed towards white by its index.
        Color base = Color.decode(tag.color());
        float t = 0.8f * i / tag.count();
        Color shade = new Color(mix(base.getRed(), t), mix(base.getGreen(), t), mix(base.getBlue(), t));
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(shade);
        g.fillRect(0, 0, 90, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static int mix(int c, float t) {
        return Math.round(c + (255 - c) * t);
    }

    private static void unknownTag(HttpExchange ex, String hashid) throws IOException {
        answer(ex, 404, 404, "标签不存在: " + hashid, "null");
    }

    private static void answer(HttpExchange ex, int status, int code, String msg, String data) throws IOException {
        String body = "{\"code\":" + code + ",\"msg\":" + quote(msg) + ",\"data\":" + data + "}";
        send(ex, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        ex.close();
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
