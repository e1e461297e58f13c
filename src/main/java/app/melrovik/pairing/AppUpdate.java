/*
 * Describes one offered update as an immutable value with field-by-field equality, so two
 * manifests offering the same version, URL and notes compare equal.
 */
package app.melrovik.pairing;

import java.util.List;

/**
 * A newer phone APK offered by a server's manifest: its version name, the APK's URL and the
 * release notes.
 */
public final class AppUpdate {
    public final String versionName;
    public final String apkUrl;
    public final List<String> notes;

    public AppUpdate(String versionName, String apkUrl, List<String> notes) {
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppUpdate)) {
            return false;
        }
        AppUpdate other = (AppUpdate) o;
        // areEqual accepts null on either side; notes compare as lists, element by element in
        // order.
        return kotlin.jvm.internal.Intrinsics.areEqual(versionName, other.versionName) && kotlin.jvm.internal.Intrinsics.areEqual(apkUrl, other.apkUrl)
                && kotlin.jvm.internal.Intrinsics.areEqual(notes, other.notes);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals with factor 31, so equal updates hash alike.
        return (versionName.hashCode() * 31 + apkUrl.hashCode()) * 31 + notes.hashCode();
    }

    @Override
    public final String toString() {
        return "AppUpdate(versionName=" + versionName + ", apkUrl=" + apkUrl + ", notes=" + notes + ")";
    }
}
