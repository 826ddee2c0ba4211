/*
 * Stand-in for the app's HTTP back end (an outside service): a small server on 127.0.0.1 that
 * keeps its data in memory. Requests are JSON bodies with the headers utils.OkUtils sets; answers
 * are {"code": "0", "msg": ..., "data": ...}. Each path has one small handler; later paths are added
 * with path(). Object storage (ObjectStore) is served on the same port under its bucket name, the
 * web pages the app opens (pages) as plain HTML.
 */
package server.backend;

import com.belletor.im.protobuf.Probufmessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.logging.Logger;

public class BackendServer {

    /** The log the server writes to; the SMS codes it "sends" appear here. */
    public static final Logger LOG = Logger.getLogger("ouyu.backend");

    public interface Handler {
        /** Returns the answer's data, or throws ApiError for an error code. */
        Object handle(Call call) throws ApiError;
    }

    /** An answer with a code other than "0". */
    public static class ApiError extends Exception {
        final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> paths = new LinkedHashMap<>();
    final Accounts accounts = new Accounts();
    /** The released posts, newest first: NewsPaths keeps them, MePaths lists each user's. */
    final List<Map<String, Object>> posts = new ArrayList<>();
    /** Who follows whom (account to followed accounts): MessagePaths keeps it, NewsPaths reads it. */
    final Map<String, Set<String>> following = new HashMap<>();
    /** Each post's likers and comments (newest first) by post id: TopicPaths keeps them, the detail and interaction paths read them. */
    final Map<String, Map<String, Accounts.User>> likers = new HashMap<>();
    final Map<String, List<Map<String, Object>>> comments = new HashMap<>();
    /** Who likes each comment (comment id to accounts): PostDetailPaths keeps it, the comment list reads it. */
    final Map<String, Set<String>> commentLikers = new HashMap<>();
    /** Each account's points and diamonds: the wallet, unlock and gift paths share them. */
    final Balances balances = new Balances();
    /** Group invitations (invited account to group ids): MessagePaths keeps them, GroupPaths answers them. */
    final Map<String, Set<String>> invitations = new HashMap<>();
    /** Each account's real-name identity ("verified", the name and number): SettingsPaths keeps it, every profile answers it. */
    final Map<String, Map<String, String>> identities = new HashMap<>();
    /** The orders placed for payments, by order number: WalletPaths places them. */
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** The released topics, activities and PKs with their group chats: PartyPaths and PkPaths keep them. */
    final List<PartyPaths.Party> parties = new ArrayList<>();
    /** The released bubbles, newest first: BubblePaths keeps them, MapPaths shows each user's live one. */
    final List<BubblePaths.Bubble> bubbles = new ArrayList<>();
    /** Where each user last said it was on the map: MapPaths keeps it, the route paths read it. */
    final Map<String, MapPaths.Pin> pins = new LinkedHashMap<>();
    final ObjectStore objects;
    /** Hands a server message to its recipient's IM connection: whoever runs the IM stand-in beside the back end joins it to ImServer.push. */
    public volatile Consumer<Probufmessage.FPMessage> imPush = message -> { };
    /** Hands a map message (a pin update, an encounter card) to a user's bubble connection, if it has one: whoever runs the IM stand-in beside the back end joins it to ImServer.pushBubble. */
    public volatile BiConsumer<String, MessageLite> bubblePush = (account, message) -> { };
    /** The users' profiles: ProfilePaths keeps them, the encounter cards (MapPaths) read them. */
    ProfilePaths profiles;
    final String imHosts;
    /** The web pages the app opens by path (/h5/<page>.html): each answers its HTML for the query's values, null for none. */
    final Map<String, Function<Map<String, String>, String>> pages = new HashMap<>();

    /**
     * @param port    the port on 127.0.0.1 (0 picks a free one)
     * @param imHosts the IM host list handed to the app, as the JSON array it reads
     */
    public BackendServer(int port, String imHosts) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        this.imHosts = imHosts;
        this.objects = new ObjectStore(this);
        StartPaths.add(this);
        AccountPaths.add(this);
        NewsPaths.add(this);
        MessagePaths.add(this);
        MePaths.add(this);
        MapPaths.add(this);
        TopicPaths.add(this);
        SearchPaths.add(this);
        BlockPaths.add(this);
        SettingsPaths.add(this);
        WalletPaths.add(this);
        ProfilePaths.add(this);
        GroupPaths.add(this);
        PostDetailPaths.add(this);
        InteractionPaths.add(this);
        PartyPaths.add(this);
        PkPaths.add(this);
        BubblePaths.add(this);
        RoutePaths.add(this);
        MissionPaths.add(this);
    }

    public BackendServer(int port) throws IOException {
        this(port, System.getProperty("ouyu.im.hosts", "[{\"host\":\"127.0.0.1\",\"port\":6666}]"));
    }

    /**
     * Adds a path. A path added again (a user's profile, whose parts different paths keep) answers
     * with the fields of both answers, the later one's winning.
     */
    public void path(String path, Handler handler) {
        Handler earlier = paths.get(path);
        paths.put(path, earlier == null ? handler : call -> {
            Object first = earlier.handle(call);
            Object second = handler.handle(call);
            if (!(first instanceof Map) || !(second instanceof Map)) {
                return second;
            }
            Map<Object, Object> both = new LinkedHashMap<>((Map<?, ?>) first);
            both.putAll((Map<?, ?>) second);
            return both;
        });
    }

    /** The handler of a path, or null: one path's answer read by another. */
    Handler handler(String path) {
        return paths.get(path);
    }

    public BackendServer start() {
        http.start();
        LOG.info("back end on " + baseUrl());
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app is pointed at (the ouyu.server setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (objects.owns(path)) {
                objects.serve(ex);
                return;
            }
            Function<Map<String, String>, String> page = pages.get(path);
            String html = page == null ? null : page.apply(query(ex.getRequestURI().getRawQuery()));
            if (html != null) {
                LOG.info(ex.getRequestMethod() + " " + path);
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = paths.get(path);
            if (handler == null) {
                send(ex, 404, "text/plain", ("no path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(this, ex, readBody(ex.getRequestBody()));
            JsonObject answer = new JsonObject();
            try {
                Object data = handler.handle(call);
                answer.addProperty("code", "0");
                answer.addProperty("msg", "SUCCESS");
                answer.add("data", GSON.toJsonTree(data));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
                answer.add("data", null);
            }
            LOG.info(ex.getRequestMethod() + " " + path + " -> " + answer.get("code").getAsString());
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.warning("failed: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty() || text.equals("null")) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A query's values by name ("userId=10001&id=2"). */
    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    /** A web page in its plainest form: the title as its heading, the text below. */
    static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Runs the back end until the process ends: BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("ouyu.server=" + server.baseUrl());
    }
}
