// Stands in for the app's back end server: HTTP on localhost, routing and the answer envelope of API.md.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class BackEnd {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String SEED = System.getProperty("backend.seed", "stubs/backend/seed.json");
    /** The placeholder pictures that the seed's URLs name, served under /img/. */
    static final Path PICTURES = Path.of("stubs/backend/img");

    /** The state; a new BackEnd loads the seed afresh. */
    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;

    /** auth: 'S' signed in, 'o' optional, '-' none. kind: 'E' envelope, 'C' envelope whose data always holds the message, 'F' flat pay answer. */
    private record Route(char auth, char kind, Function<Req, Object> handler) {}

    /** One request: query parameters, session header, body; the handler sets msg. */
    static final class Req {
        final Map<String, String> query = new HashMap<>();
        final String session, bodyText;
        Store.User user;
        String msg = "操作成功";

        Req(HttpExchange exchange) throws IOException {
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            session = exchange.getRequestHeaders().getFirst("session");
            bodyText = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String text(String name) {
            String value = query.get(name);
            if (value == null) {
                throw Store.fail("参数错误:" + name);
            }
            return value;
        }

        <T> T parse(String name, Function<String, T> parser) {
            try {
                return parser.apply(text(name));
            } catch (NumberFormatException e) {
                throw Store.fail("参数错误:" + name);
            }
        }

        int integer(String name) {
            return parse(name, Integer::parseInt);
        }

        long number(String name) {
            return parse(name, Long::parseLong);
        }

        double decimal(String name) {
            return parse(name, Double::parseDouble);
        }

        JsonObject body() {
            try {
                return GSON.fromJson(bodyText, JsonObject.class);
            } catch (JsonParseException e) {
                return null;
            }
        }
    }

    public BackEnd() {
        this(SEED);
    }

    public BackEnd(String seedPath) {
        Store s = store = new Store(seedPath);
        on("POST /step/saveStep", 'S', 'C', s::saveStep);
        on("POST /step/save", 'S', 'E', s::saveGoal);
        on("GET /step/querydata", 'S', 'E', s::stepHistory);
        on("GET /step/show", 'S', 'E', s::stepShow);
        on("GET /step/getbean", 'S', 'C', s::getBean);
        on("POST /define/save", 'S', 'E', s::defineSave);
        on("POST /define/delete", 'S', 'E', s::defineDelete);
        on("GET /define/show", 'S', 'E', s::defineShow);
        on("POST /define/showcard", 'S', 'E', s::defineMark);
        on("POST /login/getVerCode", '-', 'E', s::verCode);
        on("POST /login/login", '-', 'E', r -> s.login(r, false));
        on("POST /login/reginHMO", '-', 'E', r -> s.login(r, true));
        on("POST /login/logout", '-', 'E', s::logout);
        on("POST /sysUser/currentUser", 'S', 'E', r -> Store.map("account", r.user.account, "cardNo", r.user.cardNo));
        on("POST /sysUser/updateCurCardNo", 'S', 'E', s::updateCardNo);
        on("POST /sysOrgnaization/detailByidencode", '-', 'E', s::organisation);
        on("POST /sysOrgnaizationExt/detail", 'S', 'E', r -> s.org(r.user.idencode).get("ext"));
        on("GET /healthReport/checkHealthUser", 'S', 'E', s::healthUser);
        on("GET /healthMenu/query", 'o', 'E', s::menu);
        on("GET /share/share", 'S', 'E', s::share);
        on("POST /smoke/smokecard", 'S', 'C', s::smokeCard);
        on("GET /smoke/smokeshow", 'S', 'E', s::smokeShow);
        on("GET /highBlood/highBloodsshow", 'S', 'E', r -> s.show(Store.days(r.user.blood), r.user));
        on("POST /bloodMessage/save", 'S', 'C', s::bloodSave);
        on("GET /bloodMessage/query", 'S', 'E', r -> Store.records(r, r.user.blood));
        on("GET /diabetes/diabetesshow", 'S', 'E', r -> s.show(Store.days(r.user.sugar), r.user));
        on("POST /diabetes/save", 'S', 'C', s::sugarSave);
        on("GET /diabetes/query", 'S', 'E', r -> Store.records(r, r.user.sugar));
        on("GET /hMservice/hMserviceList", '-', 'E', s::services);
        on("GET /hMservice/hMservice", '-', 'E', r -> s.find("services", "id", r.number("serviceId"), "服务不存在"));
        on("POST /hMservice/calculate", '-', 'E', s::calculate);
        on("GET /hMservice/hminsUserTBRByUserId", 'S', 'E', r -> s.persons(r, Store.TBR));
        on("GET /hMservice/hminsUserBBRByUserId", 'S', 'E', r -> s.persons(r, Store.BBR));
        on("GET /hMservice/hmuserBFRByUserId", 'S', 'E', r -> s.persons(r, Store.BFR));
        on("POST /hMservice/saveOrderWithIns", 'S', 'E', r -> s.saveOrder(r, true));
        on("POST /hMservice/saveOrderNoIns", 'S', 'E', r -> s.saveOrder(r, false));
        on("GET /hMservice/getOrderDetail", 'S', 'E', s::orderDetail);
        on("POST /ordBaseOrder/getListVo", 'S', 'E', s::orderList);
        on("POST /ordBaseOrder/detail", 'S', 'E', s::orderBrief);
        on("GET /huanXin/huanXinList", 'S', 'E', s::chat);
        on("GET /insurance/page", '-', 'E', s::insurances);
        on("GET /insurance/top", 'o', 'E', s::top);
        on("POST /pay/payOrderByWX", 'S', 'F', s::payWx);
        on("POST /pay/payOrderByZFB", 'S', 'F', s::payZfb);
        on("POST /scheduled/read/tasks", '-', 'E', s::taskList);
        on("POST /scheduled/open/task", '-', 'E', r -> s.enableTask(r, true));
        on("POST /scheduled/close/task", '-', 'E', r -> s.enableTask(r, false));
        on("POST /scheduled/del/task", '-', 'E', s::deleteTask);
        on("POST /scheduled/run/task", '-', 'E', s::runTask);
        on("POST /scheduled/read/log", '-', 'E', s::taskLog);
        on("POST /scheduled/update/task", '-', 'E', s::updateTask);
        on("GET /update/update/anon", '-', 'E', s::update);
        on("POST /update/update/anon", '-', 'E', s::update);
    }

    private void on(String methodAndPath, char auth, char kind, Function<Req, Object> handler) {
        routes.put(methodAndPath, new Route(auth, kind, handler));
    }

    /** Listens on localhost at this port (0 picks a free one). */
    public BackEnd start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("/img/")) {
                picture(exchange, path.substring("/img/".length()));
                return;
            }
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            if (route == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Req req = new Req(exchange);
            byte[] answer;
            synchronized (store) {
                answer = GSON.toJson(answer(route, req)).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** Answers with that picture as image/png; a name that is no picture of PICTURES answers 404. */
    private static void picture(HttpExchange exchange, String name) throws IOException {
        Path file = PICTURES.resolve(name);
        if (!name.matches("[\\w-]+\\.png") || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] png = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        exchange.getResponseBody().write(png);
    }

    private Object answer(Route route, Req req) {
        int code = 200;
        Object data;
        try {
            req.user = route.auth == '-' ? null : store.sessions.get(req.session);
            if (route.auth == 'S' && req.user == null) {
                throw new Store.Fail(401, "请先登录");
            }
            data = route.handler.apply(req);
        } catch (Store.Fail f) {
            code = f.code;
            req.msg = f.getMessage();
            data = route.kind == 'C' ? Store.map("message", f.getMessage()) : null;
        }
        if (route.kind == 'F') {
            return code == 200 ? data : Store.map("code", code == 401 ? 401 : 1, "message", req.msg);
        }
        return Store.map("httpCode", code, "msg", req.msg, "data", data);
    }

    /** Runs the stand-in: optional args port (default 8080) and seed path; SMS codes are printed as "[SMS] phone code". */
    public static void main(String[] args) {
        BackEnd backEnd = new BackEnd(args.length > 1 ? args[1] : SEED).start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back end stand-in on http://localhost:" + backEnd.port());
    }
}
