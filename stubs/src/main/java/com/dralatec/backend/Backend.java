/*
 * Stand-in for the Traceback backend (the maker's config server and event collector), for the example and the
 * tests. It is not the maker's server: it answers from the request and from its own data file
 * (stubs/src/main/resources/com/dralatec/backend/backend.json).
 *
 * An HTTPS server on a free port of 127.0.0.1 (JDK com.sun.net.httpserver), with a certificate for 127.0.0.1 that it
 * makes with the JDK's keytool and that this JVM's HTTPS connections trust, as a test device trusts its test certificate:
 * - POST <configPath> ("/config"): the SDK's config request (AppInfo.load). Answers 200 with the data file's
 *   "config" (and the values set with setConfigValue), plus "key" (the request's app key), "now" (server time), "sid"
 *   (a session id for this request), "ct" (when this app key was first seen), "ut" (now), and the upload endpoint
 *   pointing at this server: "upl" {"h": "127.0.0.1", "p": <uploadPath>}, "prt" (its port).
 * - POST <uploadPath> ("/v1/batch", "?test=true" in the SDK's test mode): a batch of events {"events": [...], ...}.
 *   Answers 200 {"received": n} and keeps the batch and its events.
 * - GET <connectorsPath>/<app key>/<connector id>/<file>: the connector JSON of that id from the data folder
 *   stubs/src/main/resources/com/dralatec/backend/connectors/<id>.json, 404 for an id without one.
 * - GET <tenjinPath>: Tenjin's attribution of this install, as a test sets it (404 till then).
 * Every POST must be signed as HmacSigner/HttpUtils sign it (the data file's "hmac": the body ends with
 * ,"sg":"<Base64 HMAC>"} over the JSON before that field, with the "strip" regexes removed); a gzip body
 * (Content-Encoding: gzip) is unpacked first. A request with a bad or missing signature gets 401 and is counted.
 * answerConfigWith / answerEventsWith make it answer another code (e.g. 403); setDown(true) closes the port.
 * The SDK is pointed here with TracebackCore.addExtraData(getBaseUrl()) (the base URL of the config request);
 * the config's "upl"/"prt" then point the uploads here.
 */
package com.dralatec.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Backend implements Closeable {
    private static final String DATA = "com/dralatec/backend/backend.json";

    private final JSONObject data;
    private final JSONObject overrides = new JSONObject();
    private final Map<String, Long> firstSeen = new HashMap<>();
    private final List<JSONObject> configRequests = new ArrayList<>();
    private final List<JSONObject> batches = new ArrayList<>();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<String> connectorRequests = new ArrayList<>();
    private final Map<String, JSONObject> connectors = new HashMap<>();
    private JSONObject tenjin;
    private int rejected;
    private int configCode;
    private int eventsCode;
    private int port;
    private HttpsServer server;
    private static SSLContext tls;

    private Backend(JSONObject data) {
        this.data = data;
    }

    /** Starts a stand-in with the data file on a free port of 127.0.0.1. */
    public static Backend start() throws IOException {
        try {
            Backend backend = new Backend(new JSONObject(readData()));
            backend.open();
            return backend;
        } catch (JSONException e) {
            throw new IOException("Bad data file " + DATA, e);
        }
    }

    private static String readData() throws IOException {
        InputStream in = Backend.class.getClassLoader().getResourceAsStream(DATA);
        if (in == null) {
            return new String(Files.readAllBytes(new File("stubs/src/main/resources/" + DATA).toPath()), StandardCharsets.UTF_8);
        }
        try (InputStream stream = in) {
            return new String(readAll(stream), StandardCharsets.UTF_8);
        }
    }

    private synchronized void open() throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
    }

    /** @return "https://127.0.0.1:<port>", the base URL to give TracebackCore.addExtraData */
    public String getBaseUrl() {
        return "https://127.0.0.1:" + port;
    }

    /** The TLS of the stand-ins of this JVM: a key and certificate for 127.0.0.1 made once, trusted by HTTPS clients. */
    private static synchronized SSLContext tls() throws IOException {
        if (tls == null) {
            char[] password = "backend".toCharArray();
            File file = File.createTempFile("backend", ".p12");
            file.delete();
            file.deleteOnExit();
            try {
                Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                        "-genkeypair", "-keyalg", "EC", "-alias", "backend", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                        "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(password))
                        .redirectErrorStream(true).start();
                String output = new String(readAll(keytool.getInputStream()), StandardCharsets.UTF_8);
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool: " + output);
                }
                KeyStore keys = KeyStore.getInstance(file, password);
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagers.init(keys, password);
                TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagers.init(keys);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
                HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
                tls = context;
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException("No certificate for the backend stand-in", e);
            }
        }
        return tls;
    }

    /** Sets (or, with null, removes) a field of the config answers, e.g. "rul", "dly", "bat", "dis". */
    public synchronized void setConfigValue(String name, Object value) {
        try {
            overrides.put(name, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Makes the config requests get this HTTP code (0: the config, 200). */
    public synchronized void answerConfigWith(int code) {
        configCode = code;
    }

    /** Makes the event batches get this HTTP code (0: accepted, 200); the batches aren't kept then. */
    public synchronized void answerEventsWith(int code) {
        eventsCode = code;
    }

    /** Down: the port is closed and connections are refused. Up again: the same port opens again. */
    public synchronized void setDown(boolean down) throws IOException {
        if (down && server != null) {
            server.stop(0);
            server = null;
        } else if (!down && server == null) {
            open();
        }
    }

    public synchronized List<JSONObject> getConfigRequests() {
        return new ArrayList<>(configRequests);
    }

    public synchronized List<JSONObject> getEvents() {
        return new ArrayList<>(events);
    }

    /** @return the events named so */
    public synchronized List<JSONObject> getEvents(String name) {
        List<JSONObject> named = new ArrayList<>();
        for (JSONObject event : events) {
            if (name.equals(event.optString("name"))) {
                named.add(event);
            }
        }
        return named;
    }

    /** @return the requests refused for a bad or missing signature */
    public synchronized int getRejectedCount() {
        return rejected;
    }

    @Override
    public void close() {
        try {
            setDown(true);
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                serve(exchange, path);
                return;
            }
            boolean config = path.equals(data.optString("configPath"));
            if (!"POST".equals(exchange.getRequestMethod()) || !config && !path.equals(data.optString("uploadPath"))) {
                answer(exchange, 404, "{\"error\":\"no such endpoint\"}");
                return;
            }
            byte[] raw = readAll(exchange.getRequestBody());
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                raw = readAll(new GZIPInputStream(new ByteArrayInputStream(raw)));
            }
            String json = verified(new String(raw, StandardCharsets.UTF_8));
            synchronized (this) {
                if (json == null) {
                    rejected++;
                    answer(exchange, 401, "{\"error\":\"bad signature\"}");
                } else if (config) {
                    JSONObject request = new JSONObject(json);
                    configRequests.add(request);
                    notifyAll();
                    if (configCode != 0) {
                        answer(exchange, configCode, "{\"error\":\"refused\"}");
                    } else {
                        answer(exchange, 200, config(request).toString());
                    }
                } else if (eventsCode != 0) {
                    answer(exchange, eventsCode, "{\"error\":\"refused\"}");
                } else {
                    JSONObject batch = new JSONObject(json);
                    JSONArray list = batch.optJSONArray("events");
                    batches.add(batch);
                    for (int i = 0; list != null && i < list.length(); i++) {
                        events.add(list.getJSONObject(i));
                    }
                    notifyAll();
                    answer(exchange, 200, "{\"received\":" + (list == null ? 0 : list.length()) + "}");
                }
            }
        } catch (Exception e) {
            answer(exchange, 400, JSONObject.quote("bad request: " + e));
        }
    }

    /**
     * GET <connectorsPath>/.../<connector id>/<file>: the connector of that id, from the data folder connectors/ beside
     * the data file (404 when there is none); GET <tenjinPath>: the Tenjin attribution set by the test (404 till then).
     */
    private void serve(HttpExchange exchange, String path) throws IOException {
        String body = null;
        if (path.startsWith(data.optString("connectorsPath") + "/")) {
            String[] parts = path.split("/");
            String id = parts[parts.length - 2];
            synchronized (this) {
                connectorRequests.add(id);
                body = connectors.containsKey(id) ? connectors.get(id).toString() : null;
            }
            if (body == null) {
                try (InputStream in = Backend.class.getClassLoader()
                        .getResourceAsStream("com/dralatec/backend/connectors/" + id + ".json")) {
                    body = in == null ? null : new String(readAll(in), StandardCharsets.UTF_8);
                }
            }
        } else if (path.equals(data.optString("tenjinPath"))) {
            synchronized (this) {
                body = tenjin == null ? null : tenjin.toString();
            }
        }
        answer(exchange, body == null ? 404 : 200, body == null ? "{\"error\":\"not found\"}" : body);
    }

    /** Serves this connector under its id, instead of the data folder's. */
    public synchronized void setConnector(String id, JSONObject connector) {
        connectors.put(id, connector);
    }

    /** Sets the attribution the Tenjin endpoint answers (Tenjin's install info of this install). */
    public synchronized void setTenjinAttribution(JSONObject info) {
        tenjin = info;
    }

    /** @return the ids of the connectors asked for, in order */
    public synchronized List<String> getConnectorRequests() {
        return new ArrayList<>(connectorRequests);
    }

    /** @return the base URL of the connector downloads (TracebackCore.removeExtraData sets it in the SDK) */
    public String getConnectorsUrl() {
        return getBaseUrl() + data.optString("connectorsPath");
    }

    /** The config for this request: the data file's, the values set, and what comes from the request and from us. */
    private JSONObject config(JSONObject request) throws JSONException {
        JSONObject config = new JSONObject(data.getJSONObject("config").toString());
        for (Iterator<String> keys = overrides.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (overrides.isNull(key)) {
                config.remove(key);
            } else {
                config.put(key, overrides.get(key));
            }
        }
        long now = System.currentTimeMillis();
        String appKey = request.optString("app_key");
        Long seen = firstSeen.get(appKey);
        if (seen == null) {
            firstSeen.put(appKey, seen = now);
        }
        config.put("key", appKey);
        config.put("now", now);
        config.put("sid", UUID.nameUUIDFromBytes((appKey + ":" + request.optString("user_id") + ":" + configRequests.size())
                .getBytes(StandardCharsets.UTF_8)).toString());
        config.put("ct", seen);
        config.put("ut", now);
        config.put("upl", new JSONObject().put("h", "127.0.0.1").put("p", data.optString("uploadPath")));
        config.put("prt", port);
        return config;
    }

    /** @return the JSON that was signed, when the body carries its right signature; else null */
    private String verified(String body) throws Exception {
        JSONObject hmac = data.getJSONObject("hmac");
        String field = ",\"" + hmac.getString("field") + "\":\"";
        int at = body.lastIndexOf(field);
        if (at < 0 || !body.endsWith("\"}")) {
            return null;
        }
        String json = body.substring(0, at) + "}";
        String signed = json;
        JSONArray strip = hmac.getJSONArray("strip");
        for (int i = 0; i < strip.length(); i++) {
            signed = signed.replaceAll(strip.getString(i), "");
        }
        Mac mac = Mac.getInstance(hmac.getString("algorithm"));
        mac.init(new SecretKeySpec(hmac.getString("secret").getBytes(StandardCharsets.UTF_8), mac.getAlgorithm()));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        String given = body.substring(at + field.length(), body.length() - 2);
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8)) ? json : null;
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in alone (try it with curl): prints its base URL, then each request it keeps. */
    public static void main(String[] args) throws Exception {
        Backend backend = start();
        System.out.println("Traceback backend stand-in at " + backend.getBaseUrl());
        int configs = 0;
        int seen = 0;
        synchronized (backend) {
            while (true) {
                while (backend.configRequests.size() > configs) {
                    System.out.println("config request: " + backend.configRequests.get(configs++));
                }
                while (backend.batches.size() > seen) {
                    System.out.println("batch: " + backend.batches.get(seen++));
                }
                backend.wait();
            }
        }
    }
}
