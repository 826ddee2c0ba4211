/*
 * Object storage beside the back-end stand-in, in memory, answering the Aliyun OSS SDK: it hands
 * out short-lived upload credentials (/sts/token), takes a path-style PUT of an object signed with
 * them, and serves the object back by GET at the URL the back end gives out for its key.
 */
package server.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ObjectStore {

    static final String BUCKET = "ouyu";
    static final long CREDENTIAL_MILLIS = 3600 * 1000L;

    private static class Credential {
        final String secret;
        final String token;
        final long expires;

        Credential(String secret, String token, long expires) {
            this.secret = secret;
            this.token = token;
            this.expires = expires;
        }
    }

    private static class StoredObject {
        final byte[] bytes;
        final String type;
        final String etag;

        StoredObject(byte[] bytes, String type, String etag) {
            this.bytes = bytes;
            this.type = type;
            this.etag = etag;
        }
    }

    private final BackendServer server;
    private final Map<String, Credential> credentials = new ConcurrentHashMap<>();
    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    ObjectStore(BackendServer server) {
        this.server = server;
        server.path("/sts/token", call -> {
            call.user();
            String accessKey = "STS." + UUID.randomUUID().toString().replace("-", "");
            Credential c = new Credential(UUID.randomUUID().toString().replace("-", ""),
                    UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis() + CREDENTIAL_MILLIS);
            credentials.put(accessKey, c);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accessKey", accessKey);
            data.put("accessSecret", c.secret);
            data.put("token", c.token);
            data.put("bucket", BUCKET);
            data.put("domain", server.baseUrl());
            data.put("overtime", c.expires / 1000);
            return data;
        });
    }

    /** The URL an object key is served at; a full URL or an empty key stays as it is. */
    public String url(String key) {
        if (key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        return server.baseUrl() + "/" + BUCKET + "/" + key;
    }

    /** Keeps an object the stand-in itself holds (a catalogue's pictures) under the key. */
    void keep(String key, byte[] bytes, String type) {
        objects.put(key, new StoredObject(bytes, type, "\"" + hex(md5(bytes)) + "\""));
    }

    boolean owns(String path) {
        return path.startsWith("/" + BUCKET + "/");
    }

    void serve(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(BUCKET.length() + 2);
        String method = ex.getRequestMethod();
        if (method.equals("PUT")) {
            String refused = refusal(ex, key);
            if (refused != null) {
                BackendServer.LOG.info("PUT /" + BUCKET + "/" + key + " refused: " + refused);
                error(ex, 403, refused);
                return;
            }
            // Content-MD5 only enters the signature and is never checked against the body in this
            // stub, while OSS answers a body that does not match it with InvalidDigest.
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            StoredObject o = new StoredObject(bytes, type == null ? "application/octet-stream" : type,
                    "\"" + hex(md5(bytes)) + "\"");
            objects.put(key, o);
            BackendServer.LOG.info("PUT /" + BUCKET + "/" + key + " stored " + bytes.length + " bytes");
            ex.getResponseHeaders().set("ETag", o.etag);
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            BackendServer.send(ex, 200, "application/xml", new byte[0]);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            StoredObject o = objects.get(key);
            if (o == null) {
                error(ex, 404, "NoSuchKey");
                return;
            }
            ex.getResponseHeaders().set("ETag", o.etag);
            if (method.equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Type", o.type);
                ex.sendResponseHeaders(200, -1);
            } else {
                BackendServer.send(ex, 200, o.type, o.bytes);
            }
        } else {
            // DELETE falls here too and gets 405, unlike OSS, which deletes the object.
            error(ex, 405, "MethodNotAllowed");
        }
    }

    /** Why a PUT is refused (an OSS error code), or null when its signature and credentials hold. */
    private String refusal(HttpExchange ex, String key) {
        Headers h = ex.getRequestHeaders();
        String auth = h.getFirst("Authorization");
        // Only the header form "OSS key:signature" is taken here. A request signed in its URL
        // query, which OSS accepts, is refused with AccessDenied.
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            return "AccessDenied";
        }
        String accessKey = auth.substring(4, auth.lastIndexOf(':'));
        Credential c = credentials.get(accessKey);
        if (c == null) {
            return "InvalidAccessKeyId";
        }
        if (c.expires < System.currentTimeMillis()) {
            return "SecurityTokenExpired";
        }
        if (!c.token.equals(h.getFirst("x-oss-security-token"))) {
            return "InvalidSecurityToken";
        }
        // The Date header is signed but never checked against the clock in this stub. OSS refuses
        // a request more than 15 minutes off with RequestTimeTooSkewed.
        StringBuilder toSign = new StringBuilder();
        toSign.append(ex.getRequestMethod()).append('\n')
                .append(orEmpty(h.getFirst("Content-MD5"))).append('\n')
                .append(orEmpty(h.getFirst("Content-Type"))).append('\n')
                .append(orEmpty(h.getFirst("Date"))).append('\n');
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, java.util.List<String>> e : h.entrySet()) {
            String name = e.getKey().toLowerCase();
            if (name.startsWith("x-oss-")) {
                ossHeaders.put(name, e.getValue().get(0).trim());
            }
        }
        for (Map.Entry<String, String> e : ossHeaders.entrySet()) {
            toSign.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        toSign.append('/').append(BUCKET).append('/').append(key);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(c.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
            return expected.equals(auth.substring(auth.lastIndexOf(':') + 1)) ? null : "SignatureDoesNotMatch";
        } catch (Exception e) {
            return "SignatureDoesNotMatch";
        }
    }

    private static void error(HttpExchange ex, int status, String code) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        // The Message only repeats the code and RequestId stays empty, unlike OSS, whose error
        // body gives a readable message and the request's id.
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId></RequestId><HostId>127.0.0.1</HostId></Error>";
        BackendServer.send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] d) {
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
