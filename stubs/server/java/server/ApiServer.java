// Stand-in for the app's API server: answers every configs.Apis URL from data/api.json and the request,
// keeps comments, feedback and read counts in memory, and serves data/files/ under /api/files/.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private static final int PAGE_SIZE = 10;
    private static final int BOOK_PAGE_SIZE = 2;
    private static final int COMMENT_PAGE_SIZE = 5;
    // keys of the data file that only the server reads
    private static final List<String> INTERNAL_KEYS = Arrays.asList("categoryId", "created", "readCount");

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Path filesDir;
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> books = new ArrayList<>();
    private final List<JsonObject> chapters = new ArrayList<>();
    private final List<JsonObject> pages = new ArrayList<>();
    private final List<Map<String, String>> comments;
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final Map<String, Integer> readCounts = new HashMap<>();
    private String timeUpdated = String.valueOf(System.currentTimeMillis());

    private ApiServer(int port, Path dataDir) throws IOException {
        filesDir = dataDir.resolve("files").toAbsolutePath().normalize();
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve("api.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        addAll(categories, data.getAsJsonArray("categories"));
        addAll(books, data.getAsJsonArray("books"));
        addAll(chapters, data.getAsJsonArray("chapters"));
        addAll(pages, data.getAsJsonArray("chapter_pages"));
        comments = gson.fromJson(data.get("comments"), new TypeToken<List<Map<String, String>>>() {
        }.getType());
        for (JsonObject book : books) {
            readCounts.put(str(book, "id"), book.get("readCount").getAsInt());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                ApiServer.this.handle(exchange);
            }
        });
    }

    public static ApiServer start(int port, Path dataDir) throws IOException {
        ApiServer server = new ApiServer(port, dataDir);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<Map<String, String>> comments() {
        return new ArrayList<>(comments);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        if (name.startsWith("files/")) {
            serveFile(exchange, name.substring("files/".length()));
            return;
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String host = exchange.getRequestHeaders().getFirst("Host");
        JsonElement answer;
        synchronized (this) {
            answer = answer(name, params);
        }
        byte[] body = gson.toJson(forClient(answer, "http://" + host + "/api/files/")).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private JsonObject answer(String name, Map<String, String> p) {
        switch (name) {
            case "dashboard": {
                List<JsonObject> feature = new ArrayList<>(books);
                Collections.sort(feature, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return str(b, "created").compareTo(str(a, "created"));
                    }
                });
                List<JsonObject> hot = new ArrayList<>(books);
                Collections.sort(hot, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return readCounts.get(str(b, "id")) - readCounts.get(str(a, "id"));
                    }
                });
                JsonObject data = new JsonObject();
                data.add("feature", page(feature, p, PAGE_SIZE));
                data.add("hot", page(hot, p, PAGE_SIZE));
                return success(data, pageCount(books.size(), PAGE_SIZE));
            }
            case "categories":
                return success(page(categories, p, PAGE_SIZE), pageCount(categories.size(), PAGE_SIZE));
            case "books": {
                String category = value(p, "category_id");
                String keyword = value(p, "keyword").toLowerCase();
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject book : books) {
                    if ((category.isEmpty() || category.equals(str(book, "categoryId")))
                            && str(book, "title").toLowerCase().contains(keyword)) {
                        found.add(book);
                    }
                }
                return success(page(found, p, BOOK_PAGE_SIZE), pageCount(found.size(), BOOK_PAGE_SIZE));
            }
            case "chapters": {
                if (value(p, "book_id").isEmpty()) return error("Missing parameter: book_id");
                List<JsonObject> found = select(chapters, "bookId", value(p, "book_id"));
                return success(page(found, p, PAGE_SIZE), pageCount(found.size(), PAGE_SIZE));
            }
            case "chapter_pages": {
                if (value(p, "chapter_id").isEmpty()) return error("Missing parameter: chapter_id");
                List<JsonObject> found = select(pages, "chapterId", value(p, "chapter_id"));
                return success(page(found, p, PAGE_SIZE), pageCount(found.size(), PAGE_SIZE));
            }
            case "comments": {
                if (value(p, "chapter_id").isEmpty()) return error("Missing parameter: chapter_id");
                List<JsonObject> found = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    if (value(p, "chapter_id").equals(comments.get(i).get("chapterId"))) {
                        found.add(gson.toJsonTree(comments.get(i)).getAsJsonObject());
                    }
                }
                return success(page(found, p, COMMENT_PAGE_SIZE), pageCount(found.size(), COMMENT_PAGE_SIZE));
            }
            case "add_comment": {
                String missing = missing(p, "chapter_id", "content");
                if (missing != null) return error("Missing parameter: " + missing);
                Map<String, String> comment = new LinkedHashMap<>();
                int id = 0;
                for (Map<String, String> c : comments) id = Math.max(id, Integer.parseInt(c.get("id")));
                comment.put("id", String.valueOf(id + 1));
                comment.put("name", value(p, "name"));
                comment.put("content", value(p, "content"));
                comment.put("chapterId", value(p, "chapter_id"));
                comment.put("bookId", value(p, "book_id"));
                comment.put("datetime", value(p, "date"));
                comment.put("status", value(p, "status"));
                comments.add(comment);
                changed();
                return success(gson.toJsonTree(comment), 1);
            }
            case "feedback": {
                String missing = missing(p, "name", "email", "subject", "content");
                if (missing != null) return error("Missing parameter: " + missing);
                Map<String, String> feedback = new LinkedHashMap<>();
                for (String key : Arrays.asList("name", "email", "subject", "content")) feedback.put(key, p.get(key));
                feedbacks.add(feedback);
                changed();
                return success(gson.toJsonTree(feedback), 1);
            }
            case "count_read": {
                String bookId = value(p, "book_id");
                if (bookId.isEmpty()) return error("Missing parameter: book_id");
                if (!readCounts.containsKey(bookId)) return error("Unknown book: " + bookId);
                readCounts.put(bookId, readCounts.get(bookId) + 1);
                changed();
                JsonObject data = new JsonObject();
                data.addProperty("bookId", bookId);
                data.addProperty("count", readCounts.get(bookId));
                return success(data, 1);
            }
            default:
                return error("Unknown API: " + name);
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = filesDir.resolve(name).normalize();
        if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = name.endsWith(".epub") ? "application/epub+zip" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream os = exchange.getResponseBody()) {
            Files.copy(file, os);
        }
    }

    private JsonObject success(JsonElement data, int totalPage) {
        JsonObject root = root("success", "success");
        root.add("data", data);
        root.addProperty("total_page", totalPage);
        return root;
    }

    private JsonObject error(String message) {
        return root("error", message);
    }

    private JsonObject root(String status, String message) {
        JsonObject root = new JsonObject();
        root.addProperty("status", status);
        root.addProperty("message", message);
        root.addProperty("time_updated", timeUpdated);
        return root;
    }

    private void changed() {
        timeUpdated = String.valueOf(System.currentTimeMillis());
    }

    private static JsonArray page(List<JsonObject> items, Map<String, String> p, int size) {
        int page = value(p, "page").isEmpty() ? 1 : Integer.parseInt(value(p, "page"));
        JsonArray array = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, items.size()); i++) array.add(items.get(i));
        return array;
    }

    private static int pageCount(int count, int size) {
        return (count + size - 1) / size;
    }

    private static List<JsonObject> select(List<JsonObject> items, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (value.equals(str(item, key))) found.add(item);
        }
        return found;
    }

    private static String missing(Map<String, String> p, String... keys) {
        for (String key : keys) {
            if (value(p, key).isEmpty()) return key;
        }
        return null;
    }

    private static String value(Map<String, String> p, String key) {
        return p.containsKey(key) ? p.get(key) : "";
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static void addAll(List<JsonObject> list, JsonArray array) {
        for (JsonElement e : array) list.add(e.getAsJsonObject());
    }

    private static void parse(String query, Map<String, String> p) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            p.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // A copy without server-only keys, with "files/<name>" values made into URLs of this server.
    private static JsonElement forClient(JsonElement e, String filesUrl) {
        if (e.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) array.add(forClient(item, filesUrl));
            return array;
        }
        if (e.isJsonObject()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (!INTERNAL_KEYS.contains(entry.getKey())) object.add(entry.getKey(), forClient(entry.getValue(), filesUrl));
            }
            return object;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            return new JsonPrimitive(filesUrl + e.getAsString().substring("files/".length()));
        }
        return e;
    }
}
