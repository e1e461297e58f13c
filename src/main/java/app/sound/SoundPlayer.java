package app.sound;

import app.melrovik.MelrovikApp;

import app.melrovik.pairing.BuiltinScheme;

import app.melrovik.pairing.FolderScheme;

import app.melrovik.pairing.PairingScheme;

import app.melrovik.pairing.PairingSettings;

import app.functions.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.app.NotificationManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Picks and plays slot sounds from the active pairing scheme. Only primaryPlayer is ever assigned
 * here; the other player fields are only read through PlayerReleaseAction.
 */
public final class SoundPlayer {

    public final MelrovikApp context;

    public final PairingSettings settings;

    /**
     * current players; each reference is cleared when its player completes
     */
    public MediaPlayer primaryPlayer;
    public MediaPlayer secondaryPlayer;
    public MediaPlayer tertiaryPlayer;

    /**
     * Per-slot "last picked URI" which is excluded from the random pool
     * for the next play. With a single file the pool degenerates
     * to that one file, so it still plays rather than going silent
     */
    public final LinkedHashMap<SoundSlot, Uri> lastPicked = new LinkedHashMap<>();

    /**
     * per-player LoudnessEnhancer — released together with its player
     */
    public final LinkedHashMap<MediaPlayer, LoudnessEnhancer> enhancers = new LinkedHashMap<>();

    /**
     * handler on the main looper.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * file extensions accepted as audio when walking a SAF folder.
     */
    public static final Set<String> AUDIO_EXTENSIONS = X1.a_2.R(new String[]{
        "ogg", "mp3", "wav", "m4a", "aac", "flac", "opus"});

    public SoundPlayer(MelrovikApp context, PairingSettings settings) {
        super();
        this.context = context;
        this.settings = settings;
    }

    /**
     * Collect sound URIs for {@link SoundSlot} over a built-in raws
     * pack. Tries the indices {@code 1..30} and skips the ones
     * without a matching raw resource.
     *
     * @return the raw res URIs present in the pack, in numeric order.
     */
    public ArrayList<Uri> collectRawUris(String pack, SoundSlot slot) {
        ArrayList<Uri> out = new ArrayList<>();
        kotlin.collections.IntIterator indices = new kotlin.ranges.IntRange(1, 30).iterator();
        while (indices.hasNext()) {
            int index = indices.nextInt();
            // For example, pack "en", slot key "go" and index 3 give the resource name "en_go_3".
            String name = (pack + "_" + slot.key + "_" + index);
            int resId = (context.getResources().getIdentifier(name, "raw", context.getPackageName()));
            // getIdentifier returns 0 when no such raw resource exists. Gaps are skipped, so files
            // 1, 2 and 5 yield three URIs.
            if (resId == 0) {
                continue;
            }
            out.add(Uri.parse(
                ("android.resource://" + context.getPackageName()) + "/" + resId));
        }
        return out;
    }

    /**
     * Returns the SAF / resource URIs (whichever the active scheme
     * provides) for the given slot, falling back to the built-in
     * fallback pack when the active scheme has no files.
     */
    public List<Uri> resolveUris(SoundSlot slot) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        List<Uri> uris;
        PairingScheme pairing = settings.getScheme();
        if (pairing instanceof BuiltinScheme) {
            uris = collectRawUris(((BuiltinScheme) pairing).pack, slot);
        } else if (pairing instanceof FolderScheme) {
            uris = readFolderUris(((FolderScheme) pairing).uri, slot);
        } else {
            // Any scheme other than BuiltinScheme or FolderScheme throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // The fallback applies only when the active scheme yields nothing. If the fallback pack is
        // also empty, the result is still empty.
        if (uris.isEmpty()) {
            String fallback = settings.prefs.getString("fallback_pack", "en");
            return (collectRawUris(fallback != null ? fallback : "en", slot));
        }
        return uris;
    }

    /**
     * Start a MediaPlayer on {@code uri} with completion callback
     * {@code onDone}. When {@code gain > 0}, attaches a
     * {@link LoudnessEnhancer} to amplify the playback.
     *
     * @param gain target gain in millibels
     * @return the started player, or {@code null} on failure
     */
    public MediaPlayer startPlayer(Uri uri, int gain, OneArgFunction onDone) {
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            player.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build());
            player.setDataSource(context, uri);
            // The listener is set before prepare and start, so a completed playback always runs
            // releasePlayer and then onDone.
            player.setOnCompletionListener(new CompletionListener(this, onDone));
            // prepare is synchronous and blocks until the source is ready. Failures here fall to
            // the catch below, which releases the player and returns null.
            player.prepare();
            // keep the MediaPlayer at full volume: amplification
            // (when configured) comes from the LoudnessEnhancer attached below.
            player.setVolume(1.0f, 1.0f);
            // A gain of zero or less attaches no enhancer.
            if (gain > 0) {
                Object result;
                try {
                    LoudnessEnhancer enhancer = new LoudnessEnhancer(player.getAudioSessionId());
                    result = enhancer;
                    enhancer.setTargetGain(gain);
                    enhancer.setEnabled(true);
                } catch (Throwable error) {
                    // Errors while creating or configuring the enhancer are caught here instead of
                    // aborting playback. Only a result that is not the failure type is stored.
                    result = kotlin.ResultKt.createFailure(error);
                }
                if (!(result instanceof kotlin.Result.Failure)) {
                    LoudnessEnhancer enhancer = (LoudnessEnhancer) result;
                    // The enhancer is recorded so that releasePlayer can free it together with
                    // this player.
                    enhancers.put(player, enhancer);
                }
            }
            // The player starts only after the enhancer is enabled, so the gain applies from the
            // start.
            player.start();
            return player;
        } catch (Exception e) {
            String msg = e.getMessage();
            Log.w("HornSound", "cannot play " + uri + ": " + msg);
            if (player != null) {
                releasePlayer(player);
            }
            return null;
        }
    }

    /**
     * For each {@link SoundSlot} count the audio files exposed
     * under the corresponding folder in {@code root}'s SAF tree.
     * Missing folders count as zero.
     */
    public LinkedHashMap<SoundSlot, Integer> countPerSlot(Uri root) {
        kotlin.enums.EnumEntries slots = SoundSlot.entries;
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(slots, 10));
        // The initial capacity is derived from the number of slots and is never below 16.
        LinkedHashMap<SoundSlot, Integer> out = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = slots.iterator();
        while (iterator.hasNext()) {
            SoundSlot slot = (SoundSlot) iterator.next();
            // Each slot re-reads the SAF tree. A missing folder or a read failure counts as 0 for
            // that slot.
            out.put(slot, readFolderUris(root, slot).size());
        }
        return out;
    }

    /**
     * Walk the SAF tree {@code root} and return every audio
     * URI living under the folder named after {@code slot}.
     * Empty list on missing folder or on failure; the failure is
     * logged as a warning.
     */
    public List<Uri> readFolderUris(Uri root, SoundSlot slot) {
        try {
            g1.a_2[] children = g1.a_2.a(context, root).b();

            g1.a_2 folder = null;
            // The first directory child that passes the name check against slot.key is used; later
            // matches are ignored.
            for (g1.a_2 child : children) {
                String mime = X3.l_2.b0(child.a, child.b, "mime_type");
                if ("vnd.android.document/directory".equals(mime) &&
                    kotlin.text.StringsKt.equals(X3.l_2.b0(child.a, child.b, "_display_name"), slot.key, true)) {
                    folder = child;
                    break;
                }
            }
            if (folder == null)
                return kotlin.collections.CollectionsKt.emptyList();

            ArrayList<g1.a_2> kept = new ArrayList<>();
            for (g1.a_2 child : folder.b()) {
                String mime = X3.l_2.b0(child.a, child.b, "mime_type");
                boolean isDir = "vnd.android.document/directory".equals(mime);
                // Subfolders and entries with an empty MIME type are skipped. Only the slot
                // folder's direct children are searched.
                if (!isDir &&
                        !TextUtils.isEmpty(mime)) {
                    String name = X3.l_2.b0(child.a, child.b, "_display_name");
                    String extension;
                    if (name != null) {
                        // Lowercasing with Locale.ROOT keeps the extension match independent of
                        // the device language.
                        extension = kotlin.text.StringsKt.substringAfterLast(name, '.', name).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                    } else {
                        extension = null;
                    }
                    // Files are kept by name extension only; the MIME type only has to be
                    // non-empty.
                    if (kotlin.collections.CollectionsKt.contains(AUDIO_EXTENSIONS, extension)) {
                        kept.add(child);
                    }
                }
            }
            ArrayList<Uri> out = new ArrayList<>(
                    kotlin.collections.CollectionsKt.collectionSizeOrDefault(kept, 10));
            for (g1.a_2 node : kept) {
                Uri uri = node.b;
                Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                out.add(uri);
            }
            return out;
        } catch (Exception e) {
            String msg = e.getMessage();
            Log.w("HornSound", "cannot read folder " + root + ": " + msg);
            return kotlin.collections.CollectionsKt.emptyList();
        }
    }

    /**
     * Play a sound randomly selected from the specified {@code slot}'s
     * sounds. The pool is the slot's full sound list, minus the file
     * picked for this slot last time (so the same sound doesn't repeat
     * back-to-back); if nothing else is left the full list is used.
     * Sound is silent unless sounds are enabled or {@code force} is set
     */
    public void play(SoundSlot slot, boolean force) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        // force bypasses only the settings gate. An empty sound list still returns silently.
        if (!force && !isSoundEnabled()) {
            return;
        }
        List<Uri> uris = resolveUris(slot);
        if (uris.isEmpty()) {
            return;
        }
        Uri previous = lastPicked.get(slot);
        ArrayList<Uri> filtered = new ArrayList<>();
        for (Uri candidate : uris) {
            // On a slot's first play, previous is null and nothing is excluded.
            if (!Intrinsics.areEqual(candidate, previous)) {
                filtered.add(candidate);
            }
        }
        // For files [a] with previous a, filtered is empty, so the full list is used and a plays
        // again.
        if (!filtered.isEmpty()) {
            uris = filtered;
        }
        if (uris.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Uri uri = uris.get(kotlin.random.Random.Default.nextInt(uris.size()));
        // The pick is recorded before starting, so even a failed start is avoided next time.
        lastPicked.put(slot, uri);
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The old player is released before it is replaced. If startPlayer fails, primaryPlayer
        // becomes null.
        MediaPlayer prev = primaryPlayer;
        if (prev != null) {
            releasePlayer(prev);
        }
        // kind 0 makes completion clear primaryPlayer, but only while it still holds this player.
        primaryPlayer = startPlayer(uri, 0, new PlayerReleaseAction(this, 0));
    }

    /**
     * Play the first {@link SoundSlot#ACCEPT} sound, respecting the
     * sound toggle gate but skipping the random selection and the
     * exclude-last rule.
     */
    public void playAccept() {
        SoundSlot slot = SoundSlot.ACCEPT;
        if (!isSoundEnabled()) {
            return;
        }
        List<Uri> uris = resolveUris(slot);
        Uri uri = (Uri) kotlin.collections.CollectionsKt.firstOrNull(uris);
        if (uri == null) {
            return;
        }
        // Recorded so the next random play of ACCEPT avoids this file when others exist.
        lastPicked.put(slot, uri);
        MediaPlayer prev = primaryPlayer;
        if (prev != null) {
            releasePlayer(prev);
        }
        primaryPlayer = startPlayer(uri, 0, new PlayerReleaseAction(this, 0));
    }

    /**
     * release any LoudnessEnhancer attached to {@code player} then
     * the MediaPlayer itself. Called by the completion callback and
     * by the next play (when replacing).
     */
    public void releasePlayer(MediaPlayer player) {
        // Removing the entry keeps the map from holding released players. The enhancer is freed
        // before the player.
        LoudnessEnhancer enhancer = enhancers.remove(player);
        if (enhancer != null) {
            enhancer.release();
        }
        player.release();
    }

    /**
     * "voice" defaults to on. When it is off, sound is always disabled regardless of the ringer.
     */
    public boolean isSoundEnabled() {
        SharedPreferences prefs = settings.prefs;
        if (!prefs.getBoolean("voice", true)) {
            return false;
        }
        // Unless sound in silent mode is allowed, play only with the ringer
        // on normal and no do-not-disturb filter active.
        if (!prefs.getBoolean("silent_mode_sound", false)) {
            Context context = this.context;
            boolean ringerOn = ((AudioManager) context.getSystemService(AudioManager.class)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
            if (!ringerOn) {
                return false;
            }

            NotificationManager systemService = context.getSystemService(NotificationManager.class);
            // 1 is INTERRUPTION_FILTER_ALL and 0 is INTERRUPTION_FILTER_UNKNOWN. Any other filter
            // counts as do-not-disturb.
            boolean dndClear = systemService.getCurrentInterruptionFilter() == 1
                    || systemService.getCurrentInterruptionFilter() == 0;
            if (!dndClear) {
                return false;
            }
        }
        return true;
    }
}
