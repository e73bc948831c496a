/**
 * Stub: stands for the superhero web API (superheroapi.com), a small loopback HTTP server answering
 * GET /api/{token}/{id} with that hero's JSON from the bundled SQLite file. Clients reach it as their HTTP proxy
 * (http.proxyHost/http.proxyPort), so the request line's absolute URI is matched on its path only.
 */
package app.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.sqlite.SQLiteConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers hero lookups over HTTP on the loopback address from a local read-only SQLite file, not
 * from the live service. start binds the server with a pool of four daemon threads. handle splits
 * the request path and looks the id up through findHero, and toJson, group, copy and list build
 * the nested JSON that send writes. Each lookup opens its own connection, so requests share no
 * database state. stop ends the server and the pool.
 */
public final class SuperheroApiServer {
    public static final int DEFAULT_PORT = 8089;
    private static final int MAX_ID_LENGTH = 16;
    private static final String QUERY = "SELECT * FROM Superhero WHERE id = ?";

    private final HttpServer server;
    private final ExecutorService executor;
    private final File databaseFile;

    private SuperheroApiServer(HttpServer server, ExecutorService executor, File databaseFile) {
        this.server = server;
        this.executor = executor;
        this.databaseFile = databaseFile;
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) over the given SQLite file. */
    public static SuperheroApiServer start(int port, File databaseFile) throws IOException {
        if (!databaseFile.isFile()) {
            throw new FileNotFoundException(databaseFile.getPath());
        }
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 16);
        ExecutorService pool = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "superhero-api");
            thread.setDaemon(true);
            return thread;
        });
        SuperheroApiServer api = new SuperheroApiServer(httpServer, pool, databaseFile);
        httpServer.createContext("/", api::handle);
        httpServer.setExecutor(pool);
        httpServer.start();
        return api;
    }

    /** The bound port. */
    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server: args [port [database file]], defaults 8089 and src/main/assets/Superhero.db. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File database = new File(args.length > 1 ? args[1] : "src/main/assets/Superhero.db");
        SuperheroApiServer api = start(port, database);
        System.out.println("SuperheroApiServer on 127.0.0.1:" + api.port() + " (use it as the HTTP proxy)");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] parts = exchange.getRequestURI().getPath().split("/", -1);
            int status = 200;
            JsonObject body;
            if (!"GET".equals(exchange.getRequestMethod())) {
                status = 405;
                body = error("method not allowed");
            } else if (parts.length != 4 || !parts[0].isEmpty() || !"api".equals(parts[1]) || parts[2].isEmpty()) {
                status = 404;
                body = error("not found");
            } else {
                try {
                    JsonObject hero = parts[3].length() <= MAX_ID_LENGTH ? findHero(parts[3]) : null;
                    body = hero != null ? hero : error("invalid id");
                } catch (SQLException e) {
                    status = 500;
                    body = error("database error");
                }
            }
            send(exchange, status, body);
        } finally {
            exchange.close();
        }
    }

    private JsonObject findHero(String id) throws SQLException {
        SQLiteConfig config = new SQLiteConfig();
        config.setReadOnly(true);
        try (Connection connection = config.createConnection("jdbc:sqlite:" + databaseFile.getPath());
             PreparedStatement statement = connection.prepareStatement(QUERY)) {
            statement.setString(1, id);
            try (ResultSet row = statement.executeQuery()) {
                return row.next() ? toJson(row) : null;
            }
        }
    }

    private static JsonObject toJson(ResultSet row) throws SQLException {
        JsonObject hero = new JsonObject();
        hero.addProperty("response", "success");
        hero.addProperty("id", row.getString("id"));
        hero.addProperty("name", row.getString("name"));
        hero.add("powerstats", group(row, "intelligence", "intelligence", "strength", "strength", "speed", "speed",
                "durability", "durability", "power", "power", "combat", "combat"));
        JsonObject biography = group(row, "full-name", "fullName", "alter-egos", "alterEgos");
        biography.add("aliases", list(row.getString("aliases")));
        copy(row, biography, "place-of-birth", "placeOfBirth", "first-appearance", "firstAppearance",
                "publisher", "publisher", "alignment", "alignment");
        hero.add("biography", biography);
        JsonObject appearance = group(row, "gender", "gender", "race", "race");
        appearance.add("height", list(row.getString("height")));
        appearance.add("weight", list(row.getString("weight")));
        copy(row, appearance, "eye-color", "eyeColor", "hair-color", "hairColor");
        hero.add("appearance", appearance);
        hero.add("work", group(row, "occupation", "occupation", "base", "base"));
        hero.add("connections", group(row, "group-affiliation", "groupAffiliation", "relatives", "relatives"));
        hero.add("image", group(row, "url", "url"));
        return hero;
    }

    /** A JSON object of (json key, column) pairs. */
    private static JsonObject group(ResultSet row, String... keysAndColumns) throws SQLException {
        JsonObject object = new JsonObject();
        copy(row, object, keysAndColumns);
        return object;
    }

    private static void copy(ResultSet row, JsonObject object, String... keysAndColumns) throws SQLException {
        for (int i = 0; i < keysAndColumns.length; i += 2) {
            object.addProperty(keysAndColumns[i], row.getString(keysAndColumns[i + 1]));
        }
    }

    /** A list column, stored joined with ", ". */
    private static JsonArray list(String joined) {
        JsonArray array = new JsonArray();
        if (joined != null) {
            for (String part : joined.split(", ", -1)) {
                array.add(part);
            }
        }
        return array;
    }

    private static JsonObject error(String message) {
        JsonObject object = new JsonObject();
        object.addProperty("response", "error");
        object.addProperty("error", message);
        return object;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
