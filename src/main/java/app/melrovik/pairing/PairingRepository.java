/*
 * Keeps one of two preference-backed states in a MutableStateFlow, chosen by the constructor's
 * mode: usage counters with per-agent breakdowns, or a list of Pairing entries stored as AES-GCM
 * encrypted JSON. The constructor loads the chosen store once. After that, saveSessions and
 * updateStats queue the write to preferences first and then publish the new value, so observers of
 * stateFlow see a value only once it has been handed to the editor. findByTopic and findPeers cast
 * the flow value to a list of pairings, while updateStats casts it to StatsSnapshot, so each
 * belongs to one mode.
 */
package app.melrovik.pairing;

import android.content.SharedPreferences;
import android.util.Base64;

import app.melrovik.MelrovikApp;
import app.melrovik.ui2.ComposeHelpers;
import app.pairing.Pairing;

import core.KeystoreUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONObject;

import util.StringUtils;

/** Holds the usage statistics (mode 1) or the encrypted pairing list (any other mode). */
public final class PairingRepository {
    /**
     * Preferences file for the selected mode: "stats" in mode 1, "pairings" otherwise.
     */
    public final SharedPreferences prefs;
    /**
     * Each constructor branch sets stateFlow and state to the same flow instance, so a value set
     * through either is seen through both.
     */
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow state;

    public PairingRepository(MelrovikApp app, int i) {
        SharedPreferences sharedPreferences;
        switch (i) {
            case 1:
                sharedPreferences = app.getSharedPreferences("stats", 0);
                this.prefs = sharedPreferences;
                long approved = sharedPreferences.getLong("approved", 0L);
                long denied = sharedPreferences.getLong("denied", 0L);
                long expired = sharedPreferences.getLong("expired", 0L);
                long whips = sharedPreferences.getLong("whips", 0L);
                long danger = sharedPreferences.getLong("danger", 0L);
                // When no "orders" key exists, the total defaults to the sum of the three
                // outcomes; for example, approved 5, denied 2 and expired 1 give 8 orders.
                long orders = sharedPreferences.getLong("orders", (approved + denied) + expired);
                long workS = sharedPreferences.getLong("work_s", 0L);
                Set emptySet = EmptySet.INSTANCE;
                // The empty default keeps an absent key from yielding null; the null check below
                // still covers a null return.
                Set<String> stringSet = sharedPreferences.getStringSet("agents", emptySet);
                if (stringSet == null) {
                    stringSet = emptySet;
                }
                Iterable iterable = (Iterable) stringSet;
                // Presizes the map from the agent count with a floor of 16. LinkedHashMap keeps
                // the agents in the order the stored set iterates them.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap agents = new LinkedHashMap(capacity);
                for (Object obj : iterable) {
                    String str = (String) obj;
                    // Each agent's five counters come from keys built from its name with the same
                    // suffixes updateStats writes; a missing key reads as 0.
                    agents.put(obj, new AgentStats(sharedPreferences.getLong(StringUtils.concat("a.", str, ".orders"), 0L), sharedPreferences.getLong(StringUtils.concat("a.", str, ".approved"), 0L), sharedPreferences.getLong(StringUtils.concat("a.", str, ".denied"), 0L), sharedPreferences.getLong(StringUtils.concat("a.", str, ".expired"), 0L), sharedPreferences.getLong(StringUtils.concat("a.", str, ".work_s"), 0L)));
                }
                MutableStateFlow statsFlow = StateFlowKt.MutableStateFlow(new StatsSnapshot(whips, approved, denied, danger, expired, orders, workS, agents));
                this.state = statsFlow;
                this.stateFlow = statsFlow;
                break;
            default:
                sharedPreferences = app.getSharedPreferences("pairings", 0);
                this.prefs = sharedPreferences;
                // With no stored data the list stays empty and the keystore is never touched.
                String string = sharedPreferences.getString("data", null);
                Object pairings = EmptyList.INSTANCE;
                if (string != null) {
                    try {
                        // Flag 2 is Base64.NO_WRAP, the same flag saveSessions encodes with.
                        byte[] encrypted = Base64.decode(string, 2);
                        // Mode 2 on init is Cipher.DECRYPT_MODE with a 128-bit tag. The key from
                        // KeystoreUtils.secretKey must be the one saveSessions encrypted with, or
                        // doFinal fails the tag check.
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // the first 12 bytes hold the GCM IV
                        cipher.init(2, KeystoreUtils.secretKey(), new GCMParameterSpec(128, encrypted, 0, 12));
                        // Everything after the IV is ciphertext plus tag; a wrong key or altered
                        // bytes throw here and fall into the catch below.
                        byte[] decrypted = cipher.doFinal(encrypted, 12, encrypted.length - 12);
                        Intrinsics.checkNotNullExpressionValue(decrypted, "doFinal(...)");
                        String json = new String(decrypted, Charsets.UTF_8);
                        JSONArray array = new JSONArray(json);
                        // Walks the indices from progressionOf and maps each JSON object to a
                        // Pairing, reading s as server, k as key and d as device name; getString
                        // throws if any of these is missing.
                        kotlin.ranges.IntRange indices = ComposeHelpers.progressionOf(0, array.length());
                        int size = CollectionsKt.collectionSizeOrDefault(indices, 10);
                        ArrayList arrayList = new ArrayList(size);
                        Iterator it = indices.iterator();
                        while (it.hasNext()) {
                            JSONObject item = array.getJSONObject(((kotlin.collections.IntIterator) it).nextInt());
                            Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
                            String server = item.getString("s");
                            Intrinsics.checkNotNullExpressionValue(server, "getString(...)");
                            String key = item.getString("k");
                            Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
                            String deviceName = item.getString("d");
                            Intrinsics.checkNotNullExpressionValue(deviceName, "getString(...)");
                            arrayList.add(new Pairing(server, key, deviceName));
                        }
                        // Assigned only after every entry parsed, so one bad entry drops the whole
                        // list rather than keeping a partial one.
                        pairings = arrayList;
                    } catch (Exception unused) {
                        // unreadable data leaves the pairing list empty
                    }
                }
                MutableStateFlow pairingsFlow = StateFlowKt.MutableStateFlow(pairings);
                this.stateFlow = pairingsFlow;
                this.state = pairingsFlow;
                break;
        }
    }

    /**
     * Linear scan that returns the first pairing whose request topic equals topic. It returns null
     * when none matches or the list is empty, because next is reset to null before each hasNext
     * check.
     */
    public Pairing findByTopic(String topic) {
        Object next;
        Intrinsics.checkNotNullParameter(topic, "topic");
        Iterator it = ((Iterable) this.stateFlow.getValue()).iterator();
        do {
            next = null;
            if (!it.hasNext()) {
                break;
            }
            next = it.next();
        } while (!Intrinsics.areEqual(((Pairing) next).getRequestTopic(), topic));
        return (Pairing) next;
    }

    /**
     * Returns the other pairings that share me's device name, ignoring case, leaving out any whose
     * request topic equals me's, me included. For example, device names "Phone" and "phone" with
     * different topics count as peers.
     */
    public ArrayList findPeers(Pairing me) {
        Iterable iterable = (Iterable) this.stateFlow.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Pairing pairing = (Pairing) obj;
            if (!Intrinsics.areEqual(pairing.getRequestTopic(), me.getRequestTopic()) && pairing.deviceName.equalsIgnoreCase(me.deviceName)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Replaces the stored pairing list. It serializes to the same s/k/d JSON the constructor
     * reads, encrypts it, stores it, and only then publishes arrayList on the flow, so a failure
     * at any earlier step leaves the flow unchanged.
     */
    public void saveSessions(List arrayList) {
        try {
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Pairing pairing = (Pairing) it.next();
                // Throws NullPointerException on a null element before anything is written.
                pairing.getClass();
                JSONObject entry = new JSONObject().put("s", pairing.server).put("k", pairing.key).put("d", pairing.deviceName);
                Intrinsics.checkNotNullExpressionValue(entry, "put(...)");
                items.add(entry);
            }
            String string = new JSONArray(items).toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            SharedPreferences.Editor editor = this.prefs.edit();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE with no IV supplied, so the cipher generates a fresh
            // one on each call; getIV below returns it for storage.
            cipher.init(1, KeystoreUtils.secretKey());
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] encrypted = cipher.doFinal(bytes);
            byte[] iv = cipher.getIV();
            Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
            Intrinsics.checkNotNull(encrypted);
            // stored as IV followed by the ciphertext
            int length = iv.length;
            int length2 = encrypted.length;
            // Copies the IV into a buffer sized for both parts, then arraycopy places the
            // ciphertext right after it. The constructor reads a fixed 12 bytes back from the
            // front as the IV.
            byte[] combined = Arrays.copyOf(iv, length + length2);
            System.arraycopy(encrypted, 0, combined, length, length2);
            Intrinsics.checkNotNull(combined);
            String encoded = Base64.encodeToString(combined, 2);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
            // apply writes asynchronously; the flow is updated right after, without waiting for
            // the disk write.
            editor.putString("data", encoded).apply();
            this.stateFlow.setValue(arrayList);
        } catch (Throwable th) {
            // Checked cipher and JSON exceptions are rethrown unchanged through sneakyThrow. The
            // throw keyword only ends the branch, because sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    /**
     * Applies update to the current snapshot, persists every total, the agent name set and each
     * agent's five counters, then publishes the result. synchronized serializes callers of this
     * method so two read-modify-write cycles cannot interleave. update must return a non-null
     * StatsSnapshot, or the field reads below throw.
     */
    public synchronized void updateStats(Function1 update) {
        StatsSnapshot statsSnapshot = (StatsSnapshot) update.invoke(this.stateFlow.getValue());
        // Totals go under the keys the constructor reads; dangerStopped is stored under "danger".
        SharedPreferences.Editor editor = this.prefs.edit().putLong("whips", statsSnapshot.whips).putLong("approved", statsSnapshot.approved).putLong("denied", statsSnapshot.denied).putLong("danger", statsSnapshot.dangerStopped).putLong("expired", statsSnapshot.expired).putLong("orders", statsSnapshot.orders).putLong("work_s", statsSnapshot.workS).putStringSet("agents", statsSnapshot.agents.keySet());
        Iterator it = statsSnapshot.agents.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            AgentStats agentStats = (AgentStats) entry.getValue();
            // Per-agent keys take the form a.<name>.<field>; for example, the approvals of agent
            // build go under a.build.approved. Agents dropped from the map keep their old keys,
            // but the agents set written above omits them, so they are not read back.
            editor.putLong("a." + str + ".orders", agentStats.orders).putLong("a." + str + ".approved", agentStats.approved).putLong("a." + str + ".denied", agentStats.denied).putLong("a." + str + ".expired", agentStats.expired).putLong("a." + str + ".work_s", agentStats.workSeconds);
        }
        // All edits commit together in one apply, before the snapshot is published.
        editor.apply();
        this.stateFlow.setValue(statsSnapshot);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
