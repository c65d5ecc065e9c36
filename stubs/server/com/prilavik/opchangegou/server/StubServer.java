// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The backend stand-in: an HTTP server on 127.0.0.1 holding its data in memory (seeded from
 * seed.json) and serving the paths the app's Retrofit interfaces build, for example
 * /external.service/wholesaleRegister/wholesaleUserLogin. Calls to the gateway
 * (/custom-openservice/gyr/sdk/service, with or without the trailing slash) pick their operation
 * from the "Cookie: requestMethod=..." header.
 *
 * Operations are added with {@link #path} and {@link #gateway}; each group of them lives in its
 * own class with a static register method.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8089;

    /**
     * The gateway path, trailing slash removed.
     */
    public static final String GATEWAY_PATH = "/custom-openservice/gyr/sdk/service";

    private final HttpServer server;
    private final ServerState state;
    private final Map<String, Operation> paths = new LinkedHashMap<>();
    private final Map<String, Operation> gatewayOperations = new LinkedHashMap<>();
    private final Map<String, Integer> requestCounts = new java.util.concurrent.ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(int port) throws IOException {
        state = ServerState.fromSeed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        path(GATEWAY_PATH, this::dispatchGateway);
        AccountOperations.register(this, state);
        HomeOperations.register(this, state);
        PersonalOperations.register(this, state);
        GoodsOperations.register(this, state);
        GoodsDetailOperations.register(this, state);
        CartOperations.register(this, state);
        OrderOperations.register(this, state);
        AddressOperations.register(this, state);
        ProfileOperations.register(this, state);
        CouponOperations.register(this, state);
        PickupOperations.register(this, state);
        ArticleOperations.register(this, state);
        PromotionOperations.register(this, state);
        ScoreShopOperations.register(this, state);
        BuyAgainOperations.register(this, state);
        TrendOperations.register(this, state);
        TagOperations.register(this, state);
        QuickPushOperations.register(this, state);
    }

    /**
     * Starts a server with freshly seeded data on the port (0 picks a free one).
     */
    public static StubServer start(int port) {
        try {
            StubServer stubServer = new StubServer(port);
            stubServer.server.start();
            return stubServer;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer stubServer = start(port);
        System.out.println("Stub server running at " + stubServer.origin() + " (stop it with Ctrl+C)");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The value for the system property opchangegou.server.
     */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Serves an operation at a path (given without trailing slash).
     */
    public void path(String path, Operation operation) {
        paths.put(Request.normalize(path), operation);
    }

    /**
     * Serves an operation at the gateway for this requestMethod (for example
     * /wholesale/cart/retailAdd).
     */
    public void gateway(String requestMethod, Operation operation) {
        gatewayOperations.put(requestMethod, operation);
    }

    // ---------------------------------------------------------------- state, for tests

    public ServerState state() {
        return state;
    }

    /**
     * The latest SMS code issued for the phone and type (1 register, 3 password reset), or null.
     */
    public String lastSmsCode(String telephone, String type) {
        return state.lastSmsCode(telephone, type);
    }

    /**
     * The account's current login token, or null when it never logged in or does not exist.
     */
    /**
     * How many requests have come in for the path so far.
     */
    public int requestCount(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    public String currentToken(String telephone) {
        synchronized (state) {
            ServerState.Account account = state.account(telephone);
            return account == null ? null : account.loginToken;
        }
    }

    /**
     * Whether the token is the account's current one (what checkTokenInfo answers).
     */
    public boolean isTokenCurrent(String telephone, String token) {
        String current = currentToken(telephone);
        return current != null && current.equals(token);
    }

    /**
     * The stored MD5 of the account's password, or null when there is no such account.
     */
    public String passwordHash(String telephone) {
        synchronized (state) {
            ServerState.Account account = state.account(telephone);
            return account == null ? null : account.passwordMd5;
        }
    }

    public boolean accountExists(String telephone) {
        return state.account(telephone) != null;
    }

    /**
     * Whether the account has passed review (registered accounts start unapproved).
     */
    public boolean isApproved(String telephone) {
        synchronized (state) {
            ServerState.Account account = state.account(telephone);
            return account != null && account.approved;
        }
    }

    /**
     * Approves a registered account, as the supplier's review would, so that it can log in.
     */
    public void approve(String telephone) {
        synchronized (state) {
            state.account(telephone).approved = true;
        }
    }

    /**
     * Replaces the server's clock (SMS codes expire five minutes after they are issued).
     */
    public void setClock(Clock clock) {
        state.setClock(clock);
    }

    /**
     * The supplier accepts an order waiting for it (WAIT_ACCEPT to WAIT_SEND), as its staff would.
     */
    public void acceptOrder(String orderNo) {
        OrderOperations.accept(state, orderNo);
    }

    /**
     * The supplier ships an accepted order (WAIT_SEND to WAIT_RECEIVE) with a courier, given by its
     * company code, and a waybill number.
     */
    public void shipOrder(String orderNo, String courierCode, String logisticNo) {
        OrderOperations.ship(state, orderNo, courierCode, logisticNo);
    }

    // ---------------------------------------------------------------- serving

    private Object dispatchGateway(Request request) {
        Operation operation = gatewayOperations.get(request.requestMethod());
        if (operation == null) {
            return null;
        }
        return operation.handle(request);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Request request = new Request(exchange);
            requestCounts.merge(request.path(), 1, Integer::sum);
            Operation operation = paths.get(request.path());
            Object result = operation == null ? null : operation.handle(request);
            if (result == null) {
                status = 404;
                Map<String, Object> notFound = new LinkedHashMap<>();
                notFound.put("code", 404);
                notFound.put("msg", "stub server has no operation for " + request.path()
                        + (request.requestMethod() != null ? " requestMethod=" + request.requestMethod() : ""));
                body = gson.toJson(notFound);
            } else {
                body = result instanceof String ? (String) result : gson.toJson(result);
            }
            System.out.println("[stub-server] " + request.method() + " " + request.path()
                    + (request.requestMethod() != null ? " [" + request.requestMethod() + "]" : "") + " -> " + status);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = "{\"code\":500,\"msg\":\"stub server error\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
