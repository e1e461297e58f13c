package errors;

import android.os.Parcel;

/**
 * Stands in under a made-up name for two library exceptions the shrinker merged: Kotlin's
 * NoWhenBranchMatchedException (which this extends) and the safe-parcel reader's parse
 * error, whose message tells the parcel's position and size.
 */
public class IllegalSchemeException extends kotlin.NoWhenBranchMatchedException {
    public IllegalSchemeException() {
        super();
    }

    public IllegalSchemeException(String message, Parcel parcel) {
        super(message + " (read up to byte " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
    }
}
