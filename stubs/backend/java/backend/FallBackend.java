/*
 * Replacement for the app's backend (the *.php endpoints of RetrofitAPI), which can't be had here.
 * Every endpoint is a POST with its arguments in the query string (coffee's images as form fields)
 * and answers JSON in the shapes that the app's modals read. It keeps users, their credit and
 * readings in memory; tellers, news, products and the current version come from backend/seed.json.
 * A user is known by the e-mail in the payload of the Google ID token that the app sends. Answering
 * a reading is the tellers' side, which the app does not have: answer() does it.
 * It listens on 127.0.0.1 and serves its images under /img/.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FallBackend {
    private static final int NEWS_PAGE = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

    /** A tarot or coffee reading; status "1" while it waits for the teller's answer. */
    public static final class Reading {
        public final String kind;
        public final int tellerId;
        public final Map<String, String> request;
        public final List<byte[]> images;
        public final String time = LocalDateTime.now().format(MINUTE);
        public String status = "1";
        public String reply = "";

        Reading(String kind, int tellerId, Map<String, String> request, List<byte[]> images) {
            this.kind = kind;
            this.tellerId = tellerId;
            this.request = request;
            this.images = images;
        }
    }

    private static final class User {
        final int id;
        int credit;
        final Map<String, String> device = new HashMap<>();
        final List<Reading> readings = new ArrayList<>();

        User(int id) {
            this.id = id;
        }
    }

    private static final class Teller {
        String name;
        int price;
        int readings;
        boolean online;
        String img;
    }

    private static final class News {
        String date;
        String title;
        String text;
        String img;
    }

    private static final class Seed {
        String version;
        Map<String, Integer> products;
        List<Teller> tellers;
        List<News> news;
    }

    private final Seed seed;
    private final Map<String, User> users = new HashMap<>();
    private final Set<String> orders = new HashSet<>();
    private final HttpServer server;

    /** Starts on the given port, or on a free one for 0. */
    public FallBackend(int port) throws IOException {
        try (InputStream in = FallBackend.class.getResourceAsStream("/backend/seed.json")) {
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        seed.news.sort(Comparator.comparing((News n) -> n.date).reversed());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The tellers' side: answers the oldest waiting reading of the user; false if none waits. */
    public synchronized boolean answer(String email, String reply) {
        User user = users.get(email);
        for (Reading reading : user == null ? List.<Reading>of() : user.readings) {
            if (reading.status.equals("1")) {
                reading.status = "2";
                reading.reply = reply;
                return true;
            }
        }
        return false;
    }

    /** Publishes a new version of the app: check_version.php answers it from now on. */
    public synchronized void publish(String version) {
        seed.version = version;
    }

    public synchronized int credit(String email) {
        return users.get(email).credit;
    }

    public synchronized List<Reading> readings(String email) {
        return new ArrayList<>(users.get(email).readings);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("img/") && exchange.getRequestMethod().equals("GET")) {
            try (InputStream in = FallBackend.class.getResourceAsStream("/backend/" + path)) {
                if (in == null) {
                    send(exchange, 404, "image/png", new byte[0]);
                } else {
                    send(exchange, 200, "image/png", in.readAllBytes());
                }
            }
            return;
        }
        Map<String, String> args = parse(exchange.getRequestURI().getRawQuery());
        args.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JsonElement answer;
        synchronized (this) {
            answer = exchange.getRequestMethod().equals("POST") ? answer(path, args) : null;
        }
        if (answer == null) {
            send(exchange, 400, "application/json", "{\"error\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The endpoint's answer, or null for a request it cannot serve. */
    private JsonElement answer(String endpoint, Map<String, String> args) {
        User user = users.get(email(args.get("token")));
        switch (endpoint) {
            case "check_version.php":
                return object("id", seed.version);
            case "login.php":
                return login(args);
            case "profile.php":
                return user == null ? object("error", "1", "code", "2") : object("credit", String.valueOf(user.credit));
            case "teller_list.php":
                return tellers();
            case "news_home.php":
                return newsPage(0, 3, true);
            case "news_list.php":
                return newsPage(Integer.parseInt(args.getOrDefault("next", "0")) * NEWS_PAGE, NEWS_PAGE, false);
            case "fortunes.php":
                return fortunes(user);
            case "tarot.php":
                return reading("tarot", user, args, List.of());
            case "coffee.php":
                List<byte[]> images = new ArrayList<>();
                for (String field : new String[]{"img1", "img2", "img3"}) {
                    if (args.get(field) == null) return null;
                    images.add(Base64.getMimeDecoder().decode(args.get(field)));
                }
                return reading("coffee", user, args, images);
            case "credit.php":
                Integer credits = seed.products.get(args.get("sub"));
                if (user == null || credits == null || !orders.add(args.get("orderid"))) {
                    return object("code", "1");
                }
                user.credit += credits;
                return object("code", String.valueOf(user.credit));
            default:
                return null;
        }
    }

    private JsonElement login(Map<String, String> args) {
        String email = email(args.get("token"));
        if (email == null) {
            return object("statu", "false");
        }
        User user = users.computeIfAbsent(email, e -> new User(users.size() + 1));
        for (String key : new String[]{"device_token", "device_id", "onesignal"}) {
            user.device.put(key, args.get(key));
        }
        JsonObject answer = object("statu", "true");
        answer.addProperty("user_id", user.id);
        return answer;
    }

    private JsonElement tellers() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < seed.tellers.size(); i++) {
            Teller teller = seed.tellers.get(i);
            int total = teller.readings;
            for (User user : users.values()) {
                for (Reading reading : user.readings) {
                    if (reading.tellerId == i + 1) total++;
                }
            }
            list.add(object("id", String.valueOf(i + 1), "name", teller.name, "total", total + " fal",
                    "price", String.valueOf(teller.price), "img", url() + "img/" + teller.img,
                    "online", teller.online ? "0" : "1"));
        }
        return list;
    }

    /** News from the newest: one object with numbered fields, or a list with one item each. */
    private JsonElement newsPage(int from, int count, boolean numbered) {
        JsonObject home = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(from + count, seed.news.size()); i++) {
            News news = seed.news.get(i);
            String n = numbered ? String.valueOf(i - from + 1) : "1";
            JsonObject item = numbered ? home : new JsonObject();
            item.addProperty("id" + n, String.valueOf(seed.news.size() - i));
            item.addProperty("tittle" + n, news.title);
            item.addProperty("time" + n, LocalDate.parse(news.date).format(DAY));
            item.addProperty("img" + n, url() + "img/" + news.img);
            item.addProperty("text" + n, news.text);
            if (!numbered) list.add(item);
        }
        return numbered ? home : list;
    }

    private JsonElement fortunes(User user) {
        JsonObject answer = new JsonObject();
        answer.add("tarot", new JsonArray());
        answer.add("coffee", new JsonArray());
        List<Reading> readings = user == null ? List.of() : user.readings;
        for (int i = readings.size() - 1; i >= 0; i--) {
            Reading reading = readings.get(i);
            answer.getAsJsonArray(reading.kind).add(object("time", reading.time, "status", reading.status, "reply", reading.reply));
        }
        return answer;
    }

    private JsonElement reading(String kind, User user, Map<String, String> args, List<byte[]> images) {
        int tellerId;
        try {
            tellerId = Integer.parseInt(args.get("teller_id"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (tellerId < 1 || tellerId > seed.tellers.size()) {
            return null;
        }
        if (user == null) {
            return object("error", "1", "code", "2");
        }
        int price = seed.tellers.get(tellerId - 1).price;
        if (user.credit < price) {
            return object("error", "1", "code", "1");
        }
        user.credit -= price;
        Map<String, String> request = new LinkedHashMap<>(args);
        request.keySet().removeAll(List.of("token", "img1", "img2", "img3"));
        user.readings.add(new Reading(kind, tellerId, request, images));
        return object("error", "0");
    }

    /** The e-mail in the payload of a Google ID token, or null. */
    private static String email(String idToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            JsonObject payload = new Gson().fromJson(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
            return payload.has("email") ? payload.get("email").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject object(String... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> args = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return args;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            args.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return args;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
