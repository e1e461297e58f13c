/*
 * Value type for the folder pairing scheme, held as a non-null Uri checked in the constructor;
 * equality and hash come from the Uri alone. PairingSettings stores it as scheme "folder" plus the
 * Uri string.
 */
package app.melrovik.pairing;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FolderScheme extends PairingScheme {
    public final Uri uri;

    public FolderScheme(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderScheme)) {
            return false;
        }
        if (Intrinsics.areEqual(this.uri, ((FolderScheme) obj).uri)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        return "Folder(uri=" + this.uri + ")";
    }
}
