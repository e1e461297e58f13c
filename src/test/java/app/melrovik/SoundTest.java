/*
 * Checks which sound sources the app gives to MediaPlayer: listen records each created player's
 * data source, and raw builds the expected source of a built-in sound. One test stores an unknown
 * pack name and expects English, then Polish once it is chosen. The other serves a document tree
 * through Folder and picks it as the own folder. It then expects the folder's sound for the slot
 * it covers and the Polish built-in sound for the slot it lacks.
 */
package app.melrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.melrovik.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The sound test plays the chosen built-in pack; an unknown pack plays as English; a chosen folder plays its
 * own sounds and the fallback pack for a slot it lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    /** The sounds started from now on, by their source (Robolectric's MediaPlayer plays any). */
    static List<String> listen() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every source gets empty media info, so Robolectric's player accepts any source. The
        // create listener records each new player, so the returned list grows as the app plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A read-only view over the recorded players that reads each data source at call time;
        // AbstractList's equals lets tests compare it element by element with List.of.
        return new java.util.AbstractList<String>() {
            public String get(int i) {
                return players.get(i).getDataSource().toString();
            }

            public int size() {
                return players.size();
            }
        };
    }

    /** The source of a built-in raw sound. */
    static String raw(int id) {
        // Built from the package's android.resource URI and the numeric id, so it equals the
        // recorded source when the app plays that raw sound.
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://app.melrovik/" + id)).toString();
    }

    @Test
    public void soundTestPlaysTheChosenPackAndAnUnknownPackAsEnglish() {
        ((MelrovikApp) RuntimeEnvironment.getApplication()).settings().prefs.edit().putString("scheme", "xx").apply();
        List<String> played = listen();
        MainActivity activity = SettingsTest.openSettings();
        assertTrue(Screen.texts(activity).contains("[x] English"));
        Screen.click(activity, "Play a test sound");
        Screen.click(activity, "Polish");
        SettingsTest.idle();
        Screen.click(activity, "Play a test sound");
        assertEquals(List.of(raw(R.raw.en_request_1), raw(R.raw.pl_request_1)), played);
        assertTrue(Screen.texts(activity).contains("[x] Polish"));
    }

    /**
     * A document tree as a files app serves it: folder "Request" holds a.OGG and notes.txt; there is no
     * "danger" folder. Rows: document id, display name, MIME type, parent id.
     */
    public static class Folder extends ContentProvider {
        private static final String DIR = DocumentsContract.Document.MIME_TYPE_DIR;
        private static final String[][] DOCS = {{"root", "sounds", DIR, ""}, {"req", "Request", DIR, "root"},
                {"a", "a.OGG", "audio/ogg", "req"}, {"n", "notes.txt", "text/plain", "req"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Segments are tree, root id, document, document id and optionally children. Five
            // segments ask for the children, matched on the parent-id field; four ask for the
            // document itself, matched on its own id. E.g. document/req/children yields a.OGG and
            // notes.txt.
            List<String> path = uri.getPathSegments(); // tree/<id>/document/<id>[/children]
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] doc : DOCS) {
                if (path.get(3).equals(doc[path.size() == 5 ? 3 : 0])) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < row.length; i++) {
                        // Each projected column is looked up by its position in document_id,
                        // _display_name, mime_type, matching the first three fields of each row.
                        row[i] = doc[List.of("document_id", "_display_name", "mime_type").indexOf(projection[i])];
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aChosenFolderPlaysItsSoundsAndTheFallbackPackForTheRest() {
        // Registers Folder under the authority test.folder, the one used in the tree URI below.
        Robolectric.setupContentProvider(Folder.class, "test.folder");
        Uri tree = DocumentsContract.buildTreeDocumentUri("test.folder", "root");
        List<String> played = listen();
        MainActivity activity = SettingsTest.openSettings();
        Screen.click(activity, "Own folder");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree));
        SettingsTest.idle();
        List<String> texts = Screen.texts(activity);
        // request must show 1, with a.OGG and notes.txt in its folder, followed by danger showing
        // 0, since there is no danger folder.
        assertTrue(texts.toString(), texts.contains("[x] Own folder")
                && java.util.Collections.indexOfSubList(texts, List.of("request", "1", "danger", "0")) >= 0);

        // With last set, this picks the Polish entry in the lower of the two lists that offer it.
        Screen.click(activity, "Polish", true);
        SettingsTest.idle();
        Screen.click(activity, "Play a test sound");
        Screen.click(activity, "Demo order");
        SettingsTest.idle();
        Screen.click(activity, "Demo order"); // the second demo order is a dangerous one
        // Expected plays: the test sound and the first demo order both use a.OGG through its tree
        // document URI, and the dangerous second order plays the Polish danger sound.
        String a = DataSource.toDataSource(activity, DocumentsContract.buildDocumentUriUsingTree(tree, "a")).toString();
        assertEquals(List.of(a, a, raw(R.raw.pl_danger_1)), played);
    }
}
