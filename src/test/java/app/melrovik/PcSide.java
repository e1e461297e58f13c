/*
 * Plays the PC end of the pairing protocol in tests. It builds request, status, cancel and
 * resolved messages as JSON, seals them with AES-GCM under the pairing key with the request topic
 * bound in, and posts them to a relay over plain HTTP. On the way back it polls the response
 * topic, opens each envelope through EnvelopeCrypto and checks its ECDSA signature against the
 * public key the response carries. pair writes a new pairing into the app's own store, so the app
 * and this helper share one key and one set of topics. waitFor runs the main looper until the app
 * has caught up with what was published.
 */
package app.melrovik;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.pairing.EnvelopeCrypto;
import app.pairing.Pairing;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * What the PC side does, after the app's own protocol code (EnvelopeCrypto, OrderManager,
 * HornUi.parseApprovalRequest, parseStatus): messages sealed with the pairing key on the request
 * topic, responses opened and their signature checked. Builders return a JSONObject, so a caller
 * adds or changes fields with put.
 */
public final class PcSide {
    private PcSide() {
    }

    /** A new pairing key: 32 random bytes, base64url without padding. */
    public static String newKey() {
        // 32 bytes make an AES-256 key; seal turns the text back into key bytes through
        // EnvelopeCrypto.decodeKey.
        byte[] key = new byte[32];
        EnvelopeCrypto.RANDOM.nextBytes(key);
        return b64(key);
    }

    /** Stores a pairing to server with a new key through the app's store, beside the stored ones. */
    public static Pairing pair(MelrovikApp app, String server, String device) {
        Pairing pairing = new Pairing(server, newKey(), device);
        // Copies the store's current list rather than changing it in place, then saves the whole
        // copy; pairings already stored keep their places ahead of the new one.
        List<Object> list = new ArrayList<>((List<?>) app.pairings().stateFlow.getValue());
        list.add(pairing);
        app.pairings().saveSessions(list);
        return pairing;
    }

    /** Now in epoch seconds, on the clock the app reads. */
    public static long now() {
        // Integer division drops the milliseconds, so readings taken within the same second
        // compare equal; e.g. 12999 ms becomes 12.
        return System.currentTimeMillis() / 1000;
    }

    /** Seals a message as the PC does: AES-GCM, the topic as associated data, {"v":1,"n":..,"c":..}. */
    public static String seal(String key, String topic, JSONObject message) throws Exception {
        // Each call draws a fresh 12-byte nonce, so sealing the same message twice gives different
        // texts; a replay is made by passing the returned text to publish(Pairing, String) again.
        byte[] nonce = new byte[12];
        EnvelopeCrypto.RANDOM.nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(EnvelopeCrypto.decodeKey(key), "AES"),
                new GCMParameterSpec(128, nonce));
        // The topic is bound in as associated data, so an envelope opened under a different topic
        // fails its GCM tag check.
        cipher.updateAAD(topic.getBytes(StandardCharsets.UTF_8));
        // doFinal appends the 128-bit (16-byte) tag to the ciphertext, so "c" encodes the
        // message's UTF-8 length plus 16 bytes.
        byte[] sealed = cipher.doFinal(message.toString().getBytes(StandardCharsets.UTF_8));
        return new JSONObject().put("v", 1).put("n", b64(nonce)).put("c", b64(sealed)).toString();
    }

    /** A message of this type and id, sent now: {"v":1,"type":..,"id":..,"ts":..}. */
    public static JSONObject message(String type, String id) throws Exception {
        // ts is in whole seconds from now(), the same clock that request uses for expires_at.
        return new JSONObject().put("v", 1).put("type", type).put("id", id).put("ts", now());
    }

    /** An approval request from project, expiring in 300 s (session "s-"+project, tool Bash, normal risk). */
    public static JSONObject request(String id, String project) throws Exception {
        // expires_at is 300 s past the ts set a moment earlier, so a request is live for about
        // five minutes from when it is built, not from when it is published.
        return message("request", id).put("expires_at", now() + 300).put("device", "pc").put("project", project)
                .put("tool", "Bash").put("risk", "normal").put("title", "Run in " + project)
                .put("preview", "mvn test").put("agent", "claude").put("session", "s-" + project);
    }

    /** A status of session "s-"+project: working or idle since sinceS seconds. */
    public static JSONObject status(String id, String project, boolean working, long sinceS) throws Exception {
        // since_s is passed through as given; tests add fields such as worked_s with put on the
        // returned object.
        return message("status", id).put("agent", "claude").put("session", "s-" + project).put("project", project)
                .put("working", working).put("since_s", sinceS);
    }

    /** The PC withdraws the request with this id. */
    public static JSONObject cancel(String id) throws Exception {
        return message("cancel", id);
    }

    /** The request with this fingerprint was answered on the PC. */
    public static JSONObject resolved(String fp) throws Exception {
        // The id is "r-" plus the fingerprint, so two resolved messages for one fingerprint carry
        // the same id.
        return message("resolved", "r-" + fp).put("fp", fp);
    }

    /** Opens a response published on the pairing's response topic and checks its sig with pub. */
    public static JSONObject openResponse(Pairing pairing, String sealed) throws Exception {
        // Decrypts with the pairing key and the response topic, mirroring how seal binds the
        // request topic; the result is the plain response object.
        JSONObject response = EnvelopeCrypto.openEnvelope(pairing.key, (String) pairing.responseTopic.getValue(), sealed);
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        // The verifying key comes from the response's own pub field: an X.509-encoded EC public
        // key in base64url.
        verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(
                new X509EncodedKeySpec(EnvelopeCrypto.decodeBase64Url(response.getString("pub")))));
        // The signed text is rebuilt from the fields in a fixed order. For example, id a1,
        // decision allow, ts 12 and via gesture give "melrovik-sig/1|a1|allow|12|gesture". A
        // signature made over other fields or another order fails.
        verifier.update(("melrovik-sig/1|" + response.getString("id") + "|" + response.getString("decision") + "|"
                + response.getLong("ts") + "|" + response.getString("via")).getBytes(StandardCharsets.UTF_8));
        // Throws AssertionError so the calling test fails with the whole response in its message.
        if (!verifier.verify(EnvelopeCrypto.decodeBase64Url(response.getString("sig")))) {
            throw new AssertionError("bad signature: " + response);
        }
        return response;
    }

    /** Seals message for the pairing's request topic and publishes it on its relay; returns the sealed text. */
    public static String publish(Pairing pairing, JSONObject message) throws Exception {
        // The message is sealed under getRequestTopic() and posted to that same topic, so the
        // associated data and the path agree.
        return publish(pairing, seal(pairing.key, pairing.getRequestTopic(), message));
    }

    /** Publishes an already sealed message (a replay) on the pairing's request topic. */
    public static String publish(Pairing pairing, String sealed) throws Exception {
        // The URL is the server, "/" and the topic; the sealed JSON text is the request body as it
        // is.
        http("POST", pairing.server + "/" + pairing.getRequestTopic(), sealed);
        return sealed;
    }

    /** The sealed messages published on the pairing's response topic so far, oldest first. */
    public static List<String> responses(Pairing pairing) throws Exception {
        List<String> out = new ArrayList<>();
        // Each non-empty line of the poll answer is read as a JSON object, and its "message" field
        // is the sealed envelope that openResponse takes; blank lines, such as a trailing newline,
        // are skipped.
        for (String line : http("GET", pairing.server + "/" + pairing.responseTopic.getValue() + "/json?poll=1", null).split("\n")) {
            if (!line.isEmpty()) {
                out.add(new JSONObject(line).getString("message"));
            }
        }
        return out;
    }

    /** A plain HTTP call to the relay; returns the answer's body. */
    public static String http(String method, String url, String body) throws Exception {
        // The body is written before getInputStream, which sends the request; when body is null
        // nothing is written. getInputStream throws on an error status, so a failed relay call
        // fails the test instead of returning an error body.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }

    /** Waits up to 10 s, running the main looper, until the app has caught up (fails otherwise). */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // 200 rounds of a 50 ms sleep give the 10 s budget. The looper is idled before each check
        // so that posted main-thread work runs between polls.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * URL-safe base64 without padding, so keys and nonces fit in URLs and links unchanged; 32
     * bytes become 43 characters and 12 bytes become 16.
     */
    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
