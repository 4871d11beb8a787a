// Replacement for the chat's hosted database server, which can't be had here: a JSON tree in memory
// behind the database's REST face. GET <path>.json answers the subtree there, or the text null, and
// with ?shallow=true its keys alone, each with true; PUT <path>.json stores the JSON body there.
package dbserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DatabaseServer {

    private static HttpServer server;
    private static JSONObject root;

    /** What each GET has answered since the last start, in order. */
    public static final List<String> served = new CopyOnWriteArrayList<String>();

    /** Serves an empty database at the url's port of this machine; called again, it empties it. */
    public static synchronized void start(String url) throws IOException {
        root = new JSONObject();
        served.clear();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("localhost", URI.create(url).getPort()), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    String path = exchange.getRequestURI().getPath();
                    // A PUT to /.json stores under an empty key here, where the hosted database
                    // replaces the whole tree.
                    String[] keys = path.substring(1, path.length() - ".json".length()).split("/");
                    int status = 200;
                    String answer;
                    try {
                        if (exchange.getRequestMethod().equals("PUT")) {
                            answer = put(keys, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                        } else {
                            answer = get(keys, "shallow=true".equals(exchange.getRequestURI().getQuery()));
                            served.add(answer);
                        }
                    } catch (JSONException e) {
                        status = 400;
                        answer = JSONObject.quote(e.getMessage());
                    }
                    byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    exchange.sendResponseHeaders(status, body.length);
                    exchange.getResponseBody().write(body);
                    exchange.close();
                }
            });
            server.start();
        }
    }

    private static synchronized String get(String[] keys, boolean shallow) throws JSONException {
        Object node = root;
        for (String key : keys) {
            if (!key.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        }
        if (shallow && node instanceof JSONObject) {
            JSONObject names = new JSONObject();
            for (Iterator<String> i = ((JSONObject) node).keys(); i.hasNext(); ) {
                names.put(i.next(), true);
            }
            node = names;
        }
        return json(node);
    }

    private static synchronized String put(String[] keys, String body) throws JSONException {
        JSONObject node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            JSONObject next = node.optJSONObject(keys[i]);
            if (next == null) {
                next = new JSONObject();
                node.put(keys[i], next);
            }
            node = next;
        }
        // Null and empty objects stay as keys here, while the hosted database deletes such a node.
        Object value = new JSONTokener(body).nextValue();
        node.put(keys[keys.length - 1], value);
        return json(value);
    }

    private static String json(Object value) {
        return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
    }
}
