// Server replacement (stand-in for the app's HTTPS server, which can't be had): serves every
// endpoint of the app's Retrofit interfaces over HTTPS (with the key of res/raw/server_2023, so the
// app's certificate pinning holds) or plain HTTP, on 127.0.0.1. The rules and data are in
// RecruitState. Start: see main(); the app finds it through -Dfieldrecruit.server.url.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class RecruitServer implements AutoCloseable {
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    public static final String DEFAULT_KEYSTORE = "stubs/server/server_2023.p12";
    public static final String KEYSTORE_PASSWORD = "changeit";

    public final RecruitState state;
    private final HttpServer http;
    private final boolean tls;

    private RecruitServer(RecruitState state, HttpServer http, boolean tls) {
        this.state = state;
        this.http = http;
        this.tls = tls;
    }

    /**
     * Starts on 127.0.0.1 (port 0: a free one). keystorePath null serves plain HTTP; otherwise
     * HTTPS with the PKCS12 key store at that path.
     */
    public static RecruitServer start(int port, String seedPath, String keystorePath) throws Exception {
        RecruitState state = new RecruitState(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        HttpServer http;
        if (keystorePath == null) {
            http = HttpServer.create(address, 0);
        } else {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystorePath)) {
                keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            http = https;
        }
        RecruitServer server = new RecruitServer(state, http, keystorePath != null);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    /** The base address to give the app, e.g. https://127.0.0.1:8443/ */
    public String baseUrl() {
        return (tls ? "https" : "http") + "://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        http.stop(0);
    }

    /**
     * Usage: RecruitServer [port] [--http] [--seed path] [--keystore path]. Defaults: port 8443,
     * HTTPS with stubs/server/server_2023.p12, seed stubs/server/seed.json (paths from the
     * project root).
     */
    public static void main(String[] args) throws Exception {
        int port = 8443;
        String seed = DEFAULT_SEED;
        String keystore = DEFAULT_KEYSTORE;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--http": keystore = null; break;
                case "--seed": seed = args[++i]; break;
                case "--keystore": keystore = args[++i]; break;
                default: port = Integer.parseInt(args[i]);
            }
        }
        RecruitServer server = start(port, seed, keystore);
        System.out.println("Server replacement listening on " + server.baseUrl()
                + "  (start the app with -Dfieldrecruit.server.url=" + server.baseUrl() + ")");
    }

    // ---- routing ----

    private interface Route {
        Object answer(HttpExchange exchange, Matcher path, Map<String, String> query) throws IOException;
    }

    private final List<Object[]> routes = buildRoutes();

    private List<Object[]> buildRoutes() {
        List<Object[]> r = new ArrayList<>();
        // no session
        r.add(route("POST", "/oauth/grant-types", (ex, p, q) -> {
            Map<String, String> f = form(ex);
            return state.grantTypes(f.get("login"), f.get("client_id"), baseUrl().replaceAll("/$", ""));
        }));
        r.add(route("POST", "/oauth/magic-code-requests", (ex, p, q) -> {
            Map<String, String> f = form(ex);
            state.requestMagicCode(f.get("login"), f.get("client_id"));
            return null;
        }));
        r.add(route("POST", "/oauth/token", (ex, p, q) -> state.token(form(ex))));
        r.add(route("POST", "/sign-in/reset-password", (ex, p, q) -> {
            state.resetPassword(jsonBody(ex).get("login").getAsString());
            return null;
        }));
        r.add(route("GET", "/account/sign-in", (ex, p, q) -> {
            String code = state.signInSso(q.get("login"));
            ex.getResponseHeaders().add("Set-Cookie", "sr_web_sso_token=" + code + "; Path=/");
            // the page leads the web view on to the sign-in address the app watches, with its cookie set
            return "<html><head><meta http-equiv=\"refresh\" content=\"0; url=/account/sign-in?signed_in=1\">"
                    + "</head><body>Signed in</body></html>";
        }));
        r.add(route("GET", "/app/featureFlags/android/([^/]+)/([0-9]+)", (ex, p, q) ->
                state.appFeatures(p.group(1), Integer.parseInt(p.group(2)))));
        r.add(route("GET", "/api/1/countries", (ex, p, q) -> state.countries(q.get("language"))));
        r.add(route("GET", "/api/1/locations", (ex, p, q) -> state.locations(q.get("q"))));
        // with a session
        r.add(route("GET", "/ping", (ex, p, q) -> state.ping(user(ex), ex.getRequestHeaders().getFirst("User-Agent"))));
        r.add(route("POST", "/oauth/logout", (ex, p, q) -> {
            state.logout(ex.getRequestHeaders().getFirst("Authorization"));
            return null;
        }));
        r.add(route("GET", "/user/featureFlags", (ex, p, q) -> state.userFeatures(user(ex))));
        r.add(route("GET", "/brands", (ex, p, q) -> state.brands(user(ex))));
        r.add(route("GET", "/configuration/sources/custom", (ex, p, q) -> state.sources(user(ex))));
        r.add(route("GET", "/jobs/active", (ex, p, q) -> state.activeJobs(user(ex), q.get("scope"), q.get("query"))));
        r.add(route("GET", "/jobs/([^/]+)/details/([^/]+)", (ex, p, q) -> state.jobDetails(user(ex), p.group(1), p.group(2))));
        r.add(route("GET", "/api/1/communities", (ex, p, q) -> state.communities(user(ex))));
        r.add(route("POST", "/applications", (ex, p, q) -> state.submitApplication(user(ex), q, jsonBody(ex))));
        r.add(route("POST", "/api/2/applications/([^/]+)/attachments", (ex, p, q) -> {
            JsonObject u = user(ex);
            return state.addAttachment(u, p.group(1), q.get("attachment_type"), q.get("utf8_file_name"), onePart(ex));
        }));
        r.add(route("POST", "/candidate/parse", (ex, p, q) -> {
            user(ex);
            return state.parseCandidate(onePart(ex));
        }));
        r.add(route("POST", "/application/([^/]+)/messages/thanks_for_applying", (ex, p, q) ->
                state.thankYou(user(ex), p.group(1), jsonBody(ex))));
        r.add(route("POST", "/api/1/form/([^/]+)/upload", (ex, p, q) -> {
            JsonObject u = user(ex);
            return state.uploadProspectResume(u, p.group(1), onePart(ex));
        }));
        r.add(route("POST", "/api/1/form/([^/]+)/parse/([^/]+)", (ex, p, q) ->
                state.parseProspectResume(user(ex), p.group(1), p.group(2))));
        r.add(route("POST", "/api/1/form/([^/]+)/add-prospect", (ex, p, q) ->
                state.addProspect(user(ex), p.group(1), jsonBody(ex))));
        // read back what the app stored
        r.add(route("GET", "/_stub/candidates", (ex, p, q) -> state.candidates));
        r.add(route("GET", "/_stub/prospects", (ex, p, q) -> state.prospects));
        r.add(route("GET", "/_stub/attachments", (ex, p, q) -> state.attachments));
        r.add(route("GET", "/_stub/messages", (ex, p, q) -> state.messages));
        return r;
    }

    private static Object[] route(String method, String path, Route route) {
        return new Object[] {method, Pattern.compile(path), route};
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = dispatch(exchange);
            if (body == null) {
                status = 204;
            }
        } catch (RecruitState.ApiError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.getMessage());
            body = error;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("error", "bad_request");
            error.addProperty("detail", String.valueOf(e));
            body = error;
        }
        byte[] bytes;
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        } else if (body instanceof String) {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            bytes = ((String) body).getBytes(StandardCharsets.UTF_8);
        } else {
            synchronized (state) {
                bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean pathKnown = false;
        for (Object[] r : routes) {
            Matcher m = ((Pattern) r[1]).matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (r[0].equals(exchange.getRequestMethod())) {
                return ((Route) r[2]).answer(exchange, m, query(exchange.getRequestURI().getRawQuery()));
            }
        }
        throw new RecruitState.ApiError(pathKnown ? 405 : 404, pathKnown ? "method_not_allowed" : "not_found");
    }

    // ---- request parsing ----

    private JsonObject user(HttpExchange exchange) {
        return state.authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(key, value);
        }
        return out;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return query(new String(readBody(exchange), StandardCharsets.UTF_8));
    }

    private static JsonObject jsonBody(HttpExchange exchange) throws IOException {
        JsonElement e = JsonParser.parseString(new String(readBody(exchange), StandardCharsets.UTF_8));
        return e.getAsJsonObject();
    }

    /** The first file part of a multipart/form-data body. */
    private static RecruitState.Upload onePart(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!b.find()) {
            throw new RecruitState.ApiError(415, "multipart_expected");
        }
        byte[] body = readBody(exchange);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        int start = text.indexOf(delimiter);
        int headersEnd = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
        int end = headersEnd < 0 ? -1 : text.indexOf("\r\n" + delimiter, headersEnd + 4);
        if (end < 0) {
            throw new RecruitState.ApiError(400, "no_part");
        }
        String headers = text.substring(start + delimiter.length(), headersEnd);
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        Matcher ct = Pattern.compile("(?i)Content-Type:\\s*([^\r\n]+)").matcher(headers);
        byte[] data = new byte[end - (headersEnd + 4)];
        System.arraycopy(body, headersEnd + 4, data, 0, data.length);
        return new RecruitState.Upload(UUID.randomUUID().toString(), name.find() ? name.group(1) : "file",
                ct.find() ? ct.group(1).trim() : "application/octet-stream", data);
    }
}
