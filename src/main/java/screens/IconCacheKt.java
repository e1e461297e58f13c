/*
 * Two screens share one way in for pairings. StatusCard always, and ActionRow when hosted by
 * MainActivity, calls takeLink to turn the activity's dataString into a pending pairing or a
 * refusal text. Each then calls pairingDialogs, which asks while pending is non-null and shows a
 * notice while message is non-null. pairingOf is the single check for both link and QR text;
 * saveSelected uses it for scanned text and adds the pairing without asking. dialog, choice, fill
 * and screenModifier are layout pieces both screens reuse.
 */
package screens;

import activity.ResultLauncher;
import agents.ui.AppState;
import agents.ui.AppTheme;
import agents.ui.Skins;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import app.melrovik.MelrovikApp;
import app.melrovik.R;
import app.melrovik.pairing.FolderScheme;
import app.melrovik.pairing.PairingScheme;
import app.melrovik.pairing.PairingSettings;
import app.melrovik.pairing.UnlockMethod;
import app.melrovik.ui.MainActivity;
import app.melrovik.ui5.ActionLambda;
import app.melrovik.ui5.BooleanPrefSetter;
import app.melrovik.ui5.HornSectionContent;
import app.melrovik.ui5.MelrovikAction;
import app.melrovik.ui5.OrderActionCallback;
import app.melrovik.ui5.PackSelectionAction;
import app.melrovik.ui5.RecentCallsLabel;
import app.melrovik.ui5.RecentCallsPanel;
import app.melrovik.ui5.RecentCallsSection;
import app.melrovik.ui5.RouteSetter;
import app.melrovik.ui5.RulesPanelContent;
import app.melrovik.ui5.ScreenContent;
import app.melrovik.ui5.ServiceToggleHandler;
import app.melrovik.ui5.SettingsAction;
import app.melrovik.ui5.StateSetter;
import app.melrovik.ui5.TimestampTicker;
import app.melrovik.ui5.WhipNavigateAction;
import app.melrovik.ui5.WhipScreenSlots;
import app.pairing.EnvelopeCrypto;
import app.pairing.Pairing;
import app.sound.SoundSlot;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.UiRuntime;

import static app.melrovik.screens.IconCacheKt.TitledAction;
import static app.melrovik.widgets.IconCacheKt.AppStateRow;
import static app.melrovik.widgets.IconCacheKt.BodyText;
import static app.melrovik.widgets.IconCacheKt.HeaderText;
import static app.melrovik.widgets.IconCacheKt.InfoRow;
import static app.melrovik.widgets.IconCacheKt.SettingRow;
import static app.melrovik.widgets.IconCacheKt.actionButton;
import static app.melrovik.widgets.IconCacheKt.collect;
import static app.melrovik.widgets.IconCacheKt.column;
import static app.melrovik.widgets.IconCacheKt.node;
import static app.melrovik.widgets.IconCacheKt.remember;
import static app.melrovik.widgets.IconCacheKt.row;
import static app.melrovik.widgets.IconCacheKt.skin;
import static app.melrovik.widgets.IconCacheKt.state;
import static app.melrovik.widgets.IconCacheKt.text;

/**
 * The home screen (StatusCard: the pairings with their servers and squads) and the settings screen
 * (ActionRow), and how a pairing link or a scanned QR text becomes a pairing (saveSelected).
 */
public final class IconCacheKt {
    private IconCacheKt() {
    }

    /**
     * The home route: a link held in dataString (the activity's data) is read as a pairing to
     * confirm, then each pairing is a panel (RecentCallsPanel) with its server, reachability and
     * squad; removing one asks first. At the bottom the ways to the settings and the training.
     */
    public static void StatusCard(MelrovikApp app, MutableState dataString, Object onOpenTraining,
                                  Object onOpenSettings, G.o_2 composer, int changed) {
        Context context = UiRuntime.context(composer);
        AppState skin = skin(composer);
        AppTheme theme = skin.theme;
        // pending and message start null, which means no dialog. takeLink writes them and the same
        // holders go to pairingDialogs, so an incoming link shows its question or refusal in this
        // very pass.
        MutableState pending = state(composer, null);
        MutableState message = state(composer, null);
        // One selectedPairing holder and one selectedMember holder are shared by every panel, so
        // across the whole list at most one pairing awaits a removal answer and at most one member
        // is selected.
        MutableState selectedPairing = state(composer, null);
        MutableState selectedMember = state(composer, null);
        // Runs before anything is drawn and sets dataString to null, so a link is read once; after
        // its dialog closes, a recomposition finds null and does not ask again.
        takeLink(dataString, context, pending, message);
        // Holds epoch seconds, so 12,345 ms gives 12; the holder keeps its first value until
        // something writes to it.
        MutableLongState nowSeconds = (MutableLongState) remember(composer,
                () -> SnapshotLongStateKt.mutableLongStateOf(System.currentTimeMillis() / 1000L));
        // The key array holds the state object itself, not the long inside it, so the key stays
        // equal while the same holder is remembered, even as the seconds change.
        UiRuntime.launchedEffect(composer, new Object[]{nowSeconds},
                (Function2<Object, Object, Object>) (scope, cont) -> new TimestampTicker(nowSeconds).invoke((Continuation) cont));
        // pairings is the list's current value; reachability and members stay holders and go whole
        // into each RecentCallsPanel.
        List pairings = (List) collect(app.pairings().stateFlow, composer).getValue();
        MutableState reachability = collect(app.getOrdersFeed().getReachability(), composer);
        MutableState members = collect(app.getOrdersFeed().getMembers(), composer);

        node(column(12, composer), screenModifier(), composer);
        widgets.IconCacheKt.Surface(fill(), 0L, 0L, null, O.f_2.b(-1145417307, new ScreenContent(skin,
                X3.d_2.V(R.string.home_title, composer), X3.d_2.V(R.string.home_subtitle, composer), 4), composer),
                composer, 24582, 14);
        // Drawn after the header and before the pairings, so a link's question or refusal appears
        // above the list.
        pairingDialogs(app, context, pending, message, composer);
        Pairing toRemove = (Pairing) selectedPairing.getValue();
        if (toRemove != null) {
            // The arguments fill dialog's title, text, dismiss and confirm in that order.
            // WhipScreenSlots kind 3 dismisses through selectedPairing, and HornSectionContent
            // confirms with the app, the pairing and that same holder.
            dialog(new RecentCallsLabel(1, toRemove), new ActionLambda(app, toRemove),
                    new WhipScreenSlots(selectedPairing, 3), new HornSectionContent(app, toRemove, selectedPairing, 0),
                    composer);
        }
        for (Object pairing : pairings) {
            widgets.IconCacheKt.Surface(fill(), 0L, 0L, null, O.f_2.b(-1932735040, new RecentCallsPanel(app,
                    (Pairing) pairing, reachability, members, theme, context, selectedPairing, nowSeconds,
                    selectedMember, skin), composer), composer, 24582, 14);
        }
        // With no pairings, the home_empty text takes the place of the panels, and the two buttons
        // below still show.
        if (pairings.isEmpty()) {
            BodyText(X3.d_2.V(R.string.home_empty, composer), composer, 0);
        }
        node(row(12, composer), fill(), composer);
        actionButton(X3.d_2.V(R.string.home_settings, composer), theme.primary, theme.onPrimary, onOpenSettings,
                r.M_2.a(), false, 48, composer, 0, 0);
        actionButton(X3.d_2.V(R.string.home_training, composer), theme.secondary, theme.onPrimary, onOpenTraining,
                r.M_2.a(), false, 48, composer, 0, 0);
        composer.q(true);
        composer.q(true);
    }

    /**
     * The settings route: listening, pairing (QR scan, a typed link), how orders are answered, the
     * sounds, the skin, the statistics and the update check. A change is stored at once.
     */
    public static void ActionRow(MelrovikApp app, Object onOpenTraining, Object onBack, G.o_2 composer, int changed) {
        Context context = UiRuntime.context(composer);
        AppState skin = skin(composer);
        AppTheme theme = skin.theme;
        PairingSettings settings = app.settings();
        // The settings version: a stored change draws the screen again with the new values.
        collect(settings.stateFlow, composer).getValue();
        SharedPreferences prefs = settings.prefs;
        MutableState pending = state(composer, null);
        MutableState message = state(composer, null);
        // serviceOn and sensitivity copy the stored values when they are first made; sensitivity
        // is 1.0 while the "sensitivity" key has never been written.
        MutableState serviceOn = state(composer, settings.isServiceEnabled());
        MutableState sensitivity = state(composer, prefs.getFloat("sensitivity", 1.0f));
        // linkOpen picks between the typed-link button (false) and its dialog (true); linkText
        // holds the typed text and starts empty.
        MutableState linkOpen = state(composer, Boolean.FALSE);
        MutableState linkText = state(composer, "");
        // Stays null, so no InfoRows show, until a picked folder has been handed to MelrovikAction
        // together with this holder.
        MutableState folderCounts = state(composer, null);
        MutableState demoDanger = state(composer, Boolean.FALSE);
        // The update button shows whatever text this holder holds; OrderActionCallback receives
        // the holder and the app scope.
        MutableState updateLabel = state(composer, context.getString(R.string.settings_update));
        // A link that arrives while settings is open is taken here too, but only when the context
        // is a MainActivity, since its dataString is what is read.
        if (context instanceof MainActivity) {
            takeLink(((MainActivity) context).dataString, context, pending, message);
        }
        // Both launchers cast context to ComponentActivity without a check, so this screen must be
        // composed inside one. Scan results go to a ServiceToggleHandler that holds the same
        // message and pending holders pairingDialogs reads.
        ResultLauncher scanner = (ResultLauncher) remember(composer, () -> ResultLauncher.register(
                (ComponentActivity) context, "melrovik.scan", g3.u_2.CONTRACT,
                new ServiceToggleHandler(context, message, pending)));
        ResultLauncher folderPicker = (ResultLauncher) remember(composer, () -> ResultLauncher.register(
                (ComponentActivity) context, "melrovik.folder", new ActivityResultContracts.OpenDocumentTree(),
                (Function1<Object, Unit>) picked -> {
                    // A cancelled picker gives null and nothing changes. The read grant is made
                    // persistable before either action runs, so access to the tree outlives this
                    // process.
                    if (picked != null) {
                        Uri folder = (Uri) picked;
                        context.getContentResolver().takePersistableUriPermission(folder,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        new MelrovikAction(folder, settings, null, 0).invoke();
                        new MelrovikAction(app, folder, folderCounts).invoke();
                    }
                    return Unit.INSTANCE;
                }));
        Object stats = collect(app.stats().stateFlow, composer).getValue();
        Object update = collect(app.updateChecker().getUpdate(), composer).getValue();

        node(column(8, composer), screenModifier(), composer);
        TitledAction(X3.d_2.V(R.string.settings_title, composer),
                X3.d_2.V(R.string.settings_back, composer), onBack, composer, 0);
        // Placed right under the title bar, so a scan or link result appears at the top of the
        // long scrolling list.
        pairingDialogs(app, context, pending, message, composer);

        HeaderText(X3.d_2.V(R.string.settings_listening, composer), composer, 0);
        SettingRow(X3.d_2.V(R.string.settings_service, composer), X3.d_2.V(R.string.settings_service_hint, composer),
                (Boolean) serviceOn.getValue(), new ServiceToggleHandler(app, context, serviceOn), composer, 0);
        TitledAction(X3.d_2.V(R.string.settings_battery, composer),
                X3.d_2.V(R.string.settings_battery_hint, composer), new WhipNavigateAction(context, 1), composer, 0);

        HeaderText(X3.d_2.V(R.string.settings_pairing, composer), composer, 0);
        // SettingsAction kind 5 receives the scanner and the prompt text; results come back
        // through the handler registered with the scanner above.
        actionButton(X3.d_2.V(R.string.settings_scan, composer), theme.primary, theme.onPrimary,
                new SettingsAction(scanner, 5, X3.d_2.V(R.string.settings_scan_prompt, composer)), fill(), false, 48,
                composer, 0, 0);
        // While linkOpen is true, the button gives way to a dialog: WhipScreenSlots kind 0 gets
        // linkText, kind 4 gets linkOpen as the dismiss, and RulesPanelContent confirms with the
        // same pending and message holders, so a typed link ends in the same question or refusal
        // as an opened one.
        if ((Boolean) linkOpen.getValue()) {
            dialog(new WhipScreenSlots(linkText, 0), null, new WhipScreenSlots(linkOpen, 4),
                    new RulesPanelContent(context, linkOpen, linkText, pending, message, 0), composer);
        } else {
            actionButton(X3.d_2.V(R.string.settings_link, composer), theme.surface, theme.primary,
                    new RouteSetter(linkOpen, 9), fill(), false, 48, composer, 0, 0);
        }

        HeaderText(X3.d_2.V(R.string.settings_orders, composer), composer, 0);
        BodyText(X3.d_2.V(R.string.settings_lock_mode, composer), composer, 0);
        UnlockMethod lockMode = settings.getLockMode();
        // One choice per UnlockMethod, in declaration order; the marked choice is the value equal
        // to getLockMode().
        for (UnlockMethod method : UnlockMethod.values()) {
            choice(X3.d_2.V(lockModeLabel(method), composer), method == lockMode,
                    new SettingsAction(settings, 0, method), composer, 0);
        }
        // The text and the slider both read this one value from the holder; the slider spans 0.5
        // to 2.0, and SettingsAction kind 1 is given the holder itself.
        float value = ((Number) sensitivity.getValue()).floatValue();
        BodyText(X3.d_2.W(R.string.settings_sensitivity, new Object[]{value}, composer), composer, 0);
        widgets.SliderKit.slider(value, new StateSetter(sensitivity, 0), fill(), true,
                kotlin.ranges.RangesKt.rangeTo(0.5f, 2.0f), 0, new SettingsAction(settings, 1, sensitivity), null, null,
                composer, 0, 0);
        // These switches read prefs directly on every pass, with no holder. shake_to_deny defaults
        // to false, while order_reminders and task_done_shout default to true; BooleanPrefSetter
        // kinds 2, 1 and 0 handle them in that order.
        SettingRow(X3.d_2.V(R.string.settings_shake, composer), X3.d_2.V(R.string.settings_shake_hint, composer),
                prefs.getBoolean("shake_to_deny", false), new BooleanPrefSetter(settings, 2), composer, 0);
        SettingRow(X3.d_2.V(R.string.settings_reminders, composer),
                X3.d_2.V(R.string.settings_reminders_hint, composer), prefs.getBoolean("order_reminders", true),
                new BooleanPrefSetter(settings, 1), composer, 0);
        SettingRow(X3.d_2.V(R.string.settings_done_shout, composer),
                X3.d_2.V(R.string.settings_done_shout_hint, composer), prefs.getBoolean("task_done_shout", true),
                new BooleanPrefSetter(settings, 0), composer, 0);
        TitledAction(X3.d_2.V(R.string.settings_order_screen, composer),
                X3.d_2.V(R.string.settings_order_screen_hint, composer), new WhipNavigateAction(context, 0), composer, 0);
        TitledAction(X3.d_2.V(R.string.home_training, composer),
                X3.d_2.V(R.string.settings_training_hint, composer), onOpenTraining, composer, 0);

        HeaderText(X3.d_2.V(R.string.settings_sounds, composer), composer, 0);
        // voice defaults to true and silent_mode_sound to false, handled by BooleanPrefSetter
        // kinds 3 and 4.
        SettingRow(X3.d_2.V(R.string.settings_voice, composer), X3.d_2.V(R.string.settings_voice_hint, composer),
                prefs.getBoolean("voice", true), new BooleanPrefSetter(settings, 3), composer, 0);
        SettingRow(X3.d_2.V(R.string.settings_silent, composer), X3.d_2.V(R.string.settings_silent_hint, composer),
                prefs.getBoolean("silent_mode_sound", false), new BooleanPrefSetter(settings, 4), composer, 0);
        BodyText(X3.d_2.V(R.string.settings_pack, composer), composer, 0);
        PairingScheme scheme = settings.getScheme();
        // A built-in pack is marked only when the scheme is a BuiltinScheme with the same pack id,
        // so under a folder scheme none of these is marked and the folder choice is.
        for (Object pack : PairingSettings.supportedSchemes) {
            choice(packLabel((String) pack, composer),
                    scheme instanceof app.melrovik.pairing.BuiltinScheme
                            && pack.equals(((app.melrovik.pairing.BuiltinScheme) scheme).pack),
                    new PackSelectionAction(settings, (String) pack, 0), composer, 0);
        }
        // storedFolder is null when no folder was ever saved; folder is then null too and the
        // picker row's subtitle is empty. MelrovikAction kind 0 gets both the folder and the
        // picker.
        String storedFolder = prefs.getString("scheme_folder", null);
        Uri folder = storedFolder == null ? null : Uri.parse(storedFolder);
        choice(X3.d_2.V(R.string.pack_folder, composer),
                scheme instanceof FolderScheme, new MelrovikAction(folder, settings, folderPicker, 0), composer, 0);
        TitledAction(X3.d_2.V(R.string.settings_pick_folder, composer),
                storedFolder == null ? "" : storedFolder, new SettingsAction(folderPicker, 3, folder), composer, 0);
        // One row per slot key with its count, in the map's own iteration order.
        Map counts = (Map) folderCounts.getValue();
        if (counts != null) {
            for (Object entry : counts.entrySet()) {
                Map.Entry slot = (Map.Entry) entry;
                InfoRow(((SoundSlot) slot.getKey()).key, String.valueOf(slot.getValue()), theme.secondaryText, fill(),
                        composer, 0);
            }
        }
        // The fallback list shows only under a folder scheme; "en" is marked while "fallback_pack"
        // has never been stored.
        if (scheme instanceof FolderScheme) {
            BodyText(X3.d_2.V(R.string.settings_fallback, composer), composer, 0);
            String fallback = prefs.getString("fallback_pack", "en");
            for (Object pack : PairingSettings.supportedSchemes) {
                choice(packLabel((String) pack, composer), pack.equals(fallback),
                        new PackSelectionAction(settings, (String) pack, 1), composer, 0);
            }
        }
        actionButton(X3.d_2.V(R.string.settings_sound_test, composer), theme.surface, theme.primary,
                new SettingsAction(app, 4, SoundSlot.REQUEST), fill(), false, 48, composer, 0, 0);

        HeaderText(X3.d_2.V(R.string.settings_skin, composer), composer, 0);
        // The skin id defaults to "commander"; a stored id that matches no entry of Skins.allSkins
        // leaves every row unmarked.
        String skinId = prefs.getString("skin", "commander");
        for (AppState option : Skins.allSkins) {
            AppStateRow(option, option.id.equals(skinId), new SettingsAction(settings, 2, option), composer, 0);
        }

        // The statistics section is invoked directly with the current stats, without a Surface
        // around it; MelrovikAction kind 2 holds demoDanger.
        new RecentCallsSection(skin, stats, theme, new MelrovikAction(app, context, demoDanger, 2), 1).invoke(composer, 0);

        actionButton((String) updateLabel.getValue(), theme.surface, theme.primary, new OrderActionCallback(app,
                context, app.getScope(), updateLabel), fill(), false, 48,
                composer, 0, 0);
        if (update != null) {
            widgets.IconCacheKt.Surface(fill(), 0L, 0L, null, O.f_2.b(-2013470374,
                    new ScreenContent(update, theme, context, 0), composer), composer, 24582, 14);
        }
        composer.q(true);
    }

    /** A speed reading (rad/s) in large figures, in color. */
    public static void ValueGauge(float speed, long color, S.o_2 modifier, G.o_2 composer, int changed) {
        // Locale.ROOT keeps the decimal point a dot on every device, and %.1f rounds to one place,
        // so 3.14159 shows as "3.1".
        text(String.format(java.util.Locale.ROOT, "%.1f", speed), modifier, color, 32, F0.u_2.j, composer);
    }

    /**
     * A scanned QR text (the scanner's result): a pairing is added at once (OrderActionCallback
     * kind 1, which then clears selected); a text that is not a pairing leaves a message instead,
     * and nothing is stored.
     */
    public static void saveSelected(Context context, MutableState message, MutableState selected, String contents) {
        // Unlike takeLink, there is no confirmation step. Clearing message first removes a refusal
        // left by an earlier scan, so only the newest outcome shows; a refused text leaves
        // selected untouched.
        Pairing pairing = pairingOf(contents);
        if (pairing != null) {
            message.setValue(null);
            new OrderActionCallback((MelrovikApp) context.getApplicationContext(), pairing, context,
                    selected).invoke();
        } else {
            message.setValue(context.getString(R.string.pairing_refused));
        }
    }

    /**
     * The pairing a link or QR text carries, or null. The text is a link with the three short keys
     * the pairing store keeps a pairing under (PairingRepository: s server, k key, d device name):
     * melrovik://pair?s=http%3A%2F%2F127.0.0.1%3A8080&k=<43 characters of base64url>&d=Laptop. The
     * server must be an http(s) URL, the key must decode to the 32 bytes of a pairing key and the
     * device name must not be blank.
     */
    public static Pairing pairingOf(String text) {
        Uri uri = Uri.parse(text.trim());
        // The hierarchical test must come first, because getQueryParameter throws
        // UnsupportedOperationException on an opaque URI such as "melrovik:abc".
        if (!"melrovik".equalsIgnoreCase(uri.getScheme()) || !uri.isHierarchical()) {
            return null;
        }
        String server = uri.getQueryParameter("s");
        String key = uri.getQueryParameter("k");
        String deviceName = uri.getQueryParameter("d");
        if (server == null || key == null || deviceName == null || deviceName.trim().isEmpty()
                || okhttp3.HttpUrl.parse(server) == null) {
            return null;
        }
        // decodeKey serves only as a check: its result is dropped and any exception means refusal.
        // The pairing keeps the key as the base64url text from the query.
        try {
            EnvelopeCrypto.decodeKey(key);
        } catch (Exception e) {
            return null;
        }
        // The device name is stored trimmed, so d=%20Laptop%20 gives "Laptop".
        return new Pairing(server, key, deviceName.trim());
    }

    /**
     * Takes the link the activity was opened with, once: a pairing waits for confirmation
     * (pending), a text that is not a pairing leaves a message.
     */
    private static void takeLink(MutableState dataString, Context context, MutableState pending, MutableState message) {
        // dataString is cleared before parsing, so even a refused link is read only once. Both
        // holders are always written: a valid link clears an earlier refusal, and a refused link
        // also drops a pairing still waiting in pending.
        String link = (String) dataString.getValue();
        if (link != null) {
            dataString.setValue(null);
            Pairing pairing = pairingOf(link);
            message.setValue(pairing == null ? context.getString(R.string.pairing_refused) : null);
            pending.setValue(pairing);
        }
    }

    /** The refusal message, and the question whether to add the pending pairing. */
    private static void pairingDialogs(MelrovikApp app, Context context, MutableState pending, MutableState message,
                                       G.o_2 composer) {
        // The refusal notice has no text and no dismiss; WhipScreenSlots kind 1, holding message,
        // is its only button.
        String refusal = (String) message.getValue();
        if (refusal != null) {
            dialog(new RecentCallsLabel(3, refusal), null, null, new WhipScreenSlots(message, 1), composer);
        }
        Pairing pairing = (Pairing) pending.getValue();
        // The question uses RecentCallsLabel kinds 0 and 2 for title and text, WhipScreenSlots
        // kind 2 on pending to dismiss, and RecentCallsSection kind 0 to confirm. Both dialogs
        // show in the same pass when both holders are set.
        if (pairing != null) {
            dialog(new RecentCallsLabel(0, pairing), new RecentCallsLabel(2, pairing), new WhipScreenSlots(pending, 2),
                    new RecentCallsSection(app, pairing, context, pending, 0), composer);
        }
    }

    /** A question on a panel: a title, a text, and the dismiss and confirm buttons at the end. */
    private static void dialog(Object title, Object text, Object dismiss, Object confirm, G.o_2 composer) {
        // The body ignores its own parameters and draws with the composer captured from the
        // caller. title and confirm are always called, so callers must pass them; text and dismiss
        // are skipped when null, as the refusal notice passes them.
        Function3<Object, Object, Object, Object> body = (scope, c, ch) -> {
            node(column(8, composer), androidx.compose.foundation.layout.b_2.d(S.l_2.a, 16), composer);
            UiRuntime.call(title, composer, 0);
            if (text != null) {
                UiRuntime.call(text, composer, 0);
            }
            node(r.K_2.a(new r.f_2(8, android.view.Gravity.END), S.b_2.n, composer, 0), fill(), composer);
            if (dismiss != null) {
                UiRuntime.call(dismiss, composer, 0);
            }
            UiRuntime.call(confirm, composer, 0);
            composer.q(true);
            composer.q(true);
            return Unit.INSTANCE;
        };
        widgets.IconCacheKt.Surface(fill(), 0L, 0L, null, body, composer, 24582, 14);
    }

    /** One choice of a list (app.melrovik.widgets.IconCacheKt.ActionRow). */
    private static void choice(String label, boolean selected, Object onClick, G.o_2 composer, int changed) {
        // Named by its full class name because this class declares its own ActionRow with other
        // parameters.
        app.melrovik.widgets.IconCacheKt.ActionRow(label, selected, onClick, composer, changed);
    }

    /**
     * CARD and GESTURE get their own labels; every other constant gets the secure label.
     */
    private static int lockModeLabel(UnlockMethod method) {
        switch (method) {
            case CARD:
                return R.string.lock_mode_card;
            case GESTURE:
                return R.string.lock_mode_gesture;
            default:
                return R.string.lock_mode_secure;
        }
    }

    /**
     * An id without its own label shows as the raw id, so "xx" stays "xx".
     */
    private static String packLabel(String pack, G.o_2 composer) {
        switch (pack) {
            case "en":
                return X3.d_2.V(R.string.pack_en, composer);
            case "pl":
                return X3.d_2.V(R.string.pack_pl, composer);
            case "chip":
                return X3.d_2.V(R.string.pack_chip, composer);
            default:
                return pack;
        }
    }

    private static S.o_2 fill() {
        return androidx.compose.foundation.layout.c_2.c(S.l_2.a, 1f);
    }

    /** The whole screen, scrolling, with a margin. */
    private static S.o_2 screenModifier() {
        return androidx.compose.foundation.layout.b_2.d(modifiers.ModifierChain.with(fill(),
                new modifiers.ModifierChain.Scroll()), 16);
    }
}
