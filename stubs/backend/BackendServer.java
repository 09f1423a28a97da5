package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's PHP backend, which can't be had here: one HTTP server on the loopback
 * address for every endpoint the app calls. Each POST carries one form field, "data", the URL-safe
 * Base64 of its fields: "|"-joined text for the comment calls and getb.php, JSON for the purchase
 * calls. What it is sent is kept in memory and the replies are built from that; a request it
 * can't read gets 400. GET .../update/name.apk serves that file from the update folder.
 * Requests are handled one at a time on the server's own thread.
 */
public final class BackendServer {
    /** One stored comment; the field names are the keys comment_selector.php answers with. */
    static final class Comment {
        int i;
        String c;
        int r;
        int s = 1;
        int t;
        String z;
        transient String app;
        transient String uid;
    }

    final HttpServer server;
    final File updateFolder;
    final Gson gson = new Gson();
    final List<Comment> comments = new ArrayList<>();
    /** Purchase items by package and token. */
    final Map<String, JsonObject> purchases = new HashMap<>();
    /** getb.php: each tail sent, by its head. */
    final Map<String, List<String>> submitted = new HashMap<>();
    int lastId;

    /** Starts serving on port (0 picks a free one). */
    public BackendServer(int port, File updateFolder) throws IOException {
        this.updateFolder = updateFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // The last two path segments name the endpoint, whatever the base path before them.
        String endpoint = path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1);
        int status = 200;
        byte[] reply;
        try {
            if (endpoint.startsWith("update/")) {
                File file = new File(updateFolder, endpoint.substring(7));
                if (file.isFile()) {
                    exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                    reply = Files.readAllBytes(file.toPath());
                } else {
                    status = 404;
                    reply = new byte[0];
                }
            } else {
                String text = new String(Base64.getUrlDecoder().decode(dataField(exchange)), StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                String answer = answer(endpoint, text);
                status = answer == null ? 404 : 200;
                reply = (answer == null ? "" : answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException | ParseException e) {
            status = 400;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The decoded "data" field of the form body; an exception when there is none. */
    static String dataField(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("data")) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        throw new IllegalArgumentException("no data field");
    }

    /** The reply for an endpoint, or null for an unknown one. */
    String answer(String endpoint, String text) throws ParseException {
        String[] fields = text.split("\\|", -1);
        switch (endpoint) {
            case "comment/comment_selector.php": {
                // app id | uid: that user's comments for the app, oldest first.
                List<Comment> found = new ArrayList<>();
                for (Comment comment : comments) {
                    if (comment.app.equals(fields[0]) && comment.uid.equals(fields[1])) {
                        found.add(comment);
                    }
                }
                return gson.toJson(found);
            }
            case "comment/comment_writer.php": {
                // app | uid | author | text | 0 | parent id (-1 for a new thread) | date | 0
                Comment comment = new Comment();
                comment.r = Integer.parseInt(fields[5].trim());
                comment.app = fields[0];
                comment.uid = fields[1];
                comment.c = fields[3];
                comment.z = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                comment.i = ++lastId;
                comments.add(comment);
                return "{\"response\":\"OK|" + comment.i + "\"}";
            }
            case "comment/comment_deleter.php":
            case "comment/comment_group_deleter.php": {
                // app | comment id | uid. A thread goes whole; a single thread head that still has
                // replies stays hidden (s = 0), so its replies keep their thread.
                int id = Integer.parseInt(fields[1].trim());
                Comment target = null;
                for (Comment comment : comments) {
                    if (comment.i == id && comment.app.equals(fields[0]) && comment.uid.equals(fields[2])) {
                        target = comment;
                    }
                }
                if (target == null) {
                    return "{\"response\":\"NOK\"}";
                }
                boolean group = endpoint.endsWith("group_deleter.php");
                boolean hasReplies = false;
                for (Comment comment : new ArrayList<>(comments)) {
                    if (comment.r == id && comment.app.equals(target.app) && comment.uid.equals(target.uid)) {
                        if (group) {
                            comments.remove(comment);
                        }
                        hasReplies = true;
                    }
                }
                if (hasReplies && !group && target.r == -1) {
                    target.s = 0;
                } else {
                    comments.remove(target);
                }
                return "{\"response\":\"OK\"}";
            }
            case "purchase/purchase_writer.php": {
                JsonObject data = JsonParser.parseString(text).getAsJsonObject();
                String pkg = data.get("package").getAsString();
                for (JsonElement item : data.getAsJsonArray("items")) {
                    JsonObject purchase = item.getAsJsonObject();
                    purchase.add("uuid", data.get("uuid"));
                    purchases.put(pkg + "|" + purchase.get("token").getAsString(), purchase);
                }
                return "{\"response\":\"OK\"}";
            }
            case "purchase/purchase_expire_selector.php": {
                // For each stored token asked: product, count and retries (none here) and the
                // expiry time in epoch milliseconds.
                JsonObject data = JsonParser.parseString(text).getAsJsonObject();
                String pkg = data.get("package").getAsString();
                JsonArray records = new JsonArray();
                for (JsonElement item : data.getAsJsonArray("items")) {
                    JsonObject purchase = purchases.get(pkg + "|" + item.getAsJsonObject().get("token").getAsString());
                    if (purchase != null) {
                        JsonObject record = new JsonObject();
                        record.addProperty("t", purchase.get("sku").getAsString());
                        record.addProperty("c", 0);
                        record.addProperty("r", 0);
                        record.addProperty("e", new SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
                                .parse(purchase.get("expiretime").getAsString()).getTime());
                        records.add(record);
                    }
                }
                return records.toString();
            }
            case "newsbt/getb.php": {
                // head | tail (app | site address): keeps the tail under its head and answers, as
                // plain text the app shows, every tail sent for it, one a line.
                int bar = text.indexOf('|');
                List<String> tails = submitted.computeIfAbsent(text.substring(0, bar), head -> new ArrayList<>());
                tails.add(text.substring(bar + 1));
                return String.join("\n", tails);
            }
            default:
                return null;
        }
    }

    /** Starts the server: args are the port (8080) and the folder of update files ("update"). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = new File(args.length > 1 ? args[1] : "update");
        BackendServer backend = new BackendServer(port, folder);
        System.out.println("Backend on http://localhost:" + backend.port() + "/, update files from " + folder.getAbsolutePath());
    }
}
