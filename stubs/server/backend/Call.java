/*
 * One request to the back-end stand-in: its JSON body, its headers, and the signed-in user that
 * its access token names.
 */
package server.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

public class Call {
    public final BackendServer server;
    public final HttpExchange exchange;
    public final JsonObject body;

    Call(BackendServer server, HttpExchange exchange, JsonObject body) {
        this.server = server;
        this.exchange = exchange;
        this.body = body;
    }

    /** A body value as text, "" when it is missing or null. */
    public String param(String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
    }

    /** A body value that must not be empty; else the answer is 1001 (parameter error). */
    public String require(String name) throws BackendServer.ApiError {
        String value = param(name);
        if (value.isEmpty()) {
            throw new BackendServer.ApiError("1001", "PARAMETER_ERROR");
        }
        return value;
    }

    public String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    /** The user the access-token header belongs to; an unknown or expired token answers 1005. */
    public Accounts.User user() throws BackendServer.ApiError {
        Accounts.User user = server.accounts.byToken(header("access-token"));
        if (user == null) {
            throw new BackendServer.ApiError("1005", "TOKEN_EXPIRED");
        }
        return user;
    }
}
