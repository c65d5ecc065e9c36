// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request as the operations see it: path, query and form parameters, the raw body and the
 * gateway's requestMethod (from the "Cookie: requestMethod=..." header).
 */
public class Request {

    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Map<String, String> form;
    private final String body;
    private final String requestMethod;

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = normalize(exchange.getRequestURI().getRawPath());
        query = parse(exchange.getRequestURI().getRawQuery());
        body = read(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            form = parse(body);
        } else {
            form = new LinkedHashMap<>();
        }
        requestMethod = cookie(exchange.getRequestHeaders().getFirst("Cookie"), "requestMethod");
    }

    public String method() {
        return method;
    }

    /**
     * The decoded path without a trailing slash.
     */
    public String path() {
        return path;
    }

    /**
     * A form field, or else a query parameter, or null.
     */
    public String param(String name) {
        String value = form.get(name);
        return value != null ? value : query.get(name);
    }

    /**
     * A parameter as a long; 0 when missing or not a number.
     */
    public long longParam(String name) {
        try {
            return Long.parseLong(param(name).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public String body() {
        return body;
    }

    /**
     * The gateway operation named by the Cookie header, or null.
     */
    public String requestMethod() {
        return requestMethod;
    }

    static String normalize(String rawPath) {
        String p = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String cookie(String header, String name) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).trim();
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
