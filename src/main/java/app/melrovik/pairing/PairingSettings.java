/*
 * Reads and writes app settings kept in the "settings" preferences: the install id, lock mode,
 * pairing scheme, service switch and whip threshold. Getters read preferences on each call and
 * fall back to defaults on missing or invalid values. Each setter, and getHordeId when it first
 * creates the id, increments an integer in stateFlow after applying its edit, so collectors of
 * stateFlow receive a new value after each change.
 */
package app.melrovik.pairing;

import android.content.SharedPreferences;
import android.net.Uri;

import app.melrovik.MelrovikApp;

import java.util.List;
import java.util.UUID;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PairingSettings {
    /**
     * Built-in pack names that getScheme accepts; any other stored value falls back to "en".
     */
    public static final List supportedSchemes = kotlin.collections.CollectionsKt.listOf(new String[]{"en", "pl", "chip"});
    public final SharedPreferences prefs;
    /**
     * Change counter starting at 0; stateFlow and state are the same instance.
     */
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow state;
    public final boolean gmsAvailable;

    public PairingSettings(MelrovikApp app) {
        this.prefs = app.getSharedPreferences("settings", 0);
        MutableStateFlow versionFlow = StateFlowKt.MutableStateFlow(0);
        this.stateFlow = versionFlow;
        this.state = versionFlow;
        Object objCreateFailure;
        try {
            // getPackageInfo throws when the package is absent; the catch turns that into a
            // failure, which becomes false below.
            app.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            objCreateFailure = Boolean.TRUE;
        } catch (Throwable th) {
            objCreateFailure = kotlin.ResultKt.createFailure(th);
        }
        Boolean b = Boolean.FALSE;
        if (objCreateFailure instanceof Result.Failure) {
            objCreateFailure = b;
        }
        this.gmsAvailable = ((Boolean) objCreateFailure).booleanValue();
        // Sets service to true only when service was never stored and a horde id already exists.
        // Without a horde id, service stays unset and isServiceEnabled falls back to its default.
        if (this.prefs.contains("service") || !this.prefs.contains("horde_id")) {
            return;
        }
        this.prefs.edit().putBoolean("service", true).apply();
    }

    public final String getHordeId() {
        String string = this.prefs.getString("horde_id", null);
        if (string == null) {
            // A random UUID with its four dashes removed gives a 32-character hex id, which is
            // saved and then announced by bumping the counter.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            String hordeId = kotlin.text.StringsKt.replace(uuid, "-", "", false);
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString("horde_id", hordeId);
            editor.apply();
            MutableStateFlow mutableStateFlow = this.stateFlow;
            mutableStateFlow.setValue(((Number) mutableStateFlow.getValue()).intValue() + 1);
            string = hordeId;
        }
        return string;
    }

    public final UnlockMethod getLockMode() {
        UnlockMethod unlockMethod;
        Object objCreateFailure;
        try {
            // A missing value becomes "", which valueOf rejects; that case and any unknown stored
            // name both resolve to SECURE.
            String string = this.prefs.getString("lock_mode", null);
            if (string == null) {
                string = "";
            }
            objCreateFailure = UnlockMethod.valueOf(string);
        } catch (Throwable th) {
            objCreateFailure = kotlin.ResultKt.createFailure(th);
        }
        unlockMethod = UnlockMethod.SECURE;
        if (objCreateFailure instanceof Result.Failure) {
            objCreateFailure = unlockMethod;
        }
        return (UnlockMethod) objCreateFailure;
    }

    public final PairingScheme getScheme() {
        String string = this.prefs.getString("scheme_folder", null);
        // The folder scheme needs both scheme "folder" and a stored folder Uri. "folder" with no
        // Uri drops to the built-in path, where it is not a supported pack and yields "en".
        if (Intrinsics.areEqual(this.prefs.getString("scheme", "en"), "folder") && string != null) {
            Uri uri = Uri.parse(string);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            return new FolderScheme(uri);
        }
        String scheme = this.prefs.getString("scheme", "en");
        if (!kotlin.collections.CollectionsKt.contains(supportedSchemes, scheme)) {
            scheme = null;
        }
        return new BuiltinScheme(scheme == null ? "en" : scheme);
    }

    public final boolean isServiceEnabled() {
        // When service was never stored, the service is on only if the gms package was not found.
        return this.prefs.getBoolean("service", !this.gmsAvailable);
    }

    public final void setScheme(PairingScheme pairingScheme) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (pairingScheme instanceof BuiltinScheme) {
            // Leaves any earlier scheme_folder in place; getScheme ignores it unless scheme is
            // "folder".
            editor.putString("scheme", ((BuiltinScheme) pairingScheme).pack);
        } else {
            if (!(pairingScheme instanceof FolderScheme)) {
                // Any other PairingScheme subclass throws instead of being stored.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            editor.putString("scheme", "folder").putString("scheme_folder", ((FolderScheme) pairingScheme).uri.toString());
        }
        editor.apply();
        MutableStateFlow mutableStateFlow = this.stateFlow;
        mutableStateFlow.setValue(((Number) mutableStateFlow.getValue()).intValue() + 1);
    }

    public final void setWhipThreshold(float f) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putFloat("whip_threshold", f);
        editor.apply();
        MutableStateFlow mutableStateFlow = this.stateFlow;
        mutableStateFlow.setValue(((Number) mutableStateFlow.getValue()).intValue() + 1);
    }
}
