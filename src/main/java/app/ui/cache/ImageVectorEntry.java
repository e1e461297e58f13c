/*
 * Immutable value pairing an image vector with an integer of config flags, with value equality so
 * it can serve as a hash key.
 */
package app.ui.cache;

import f0.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageVectorEntry {
    public final f_2 imageVector;
    public final int configFlags;

    public ImageVectorEntry(f_2 imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageVectorEntry)) return false;
        ImageVectorEntry that = (ImageVectorEntry) other;
        // Two entries are equal only when both the vector (by its own equals) and the flags match.
        // hashCode combines the same two fields, so equal entries hash alike.
        if (!Intrinsics.areEqual(imageVector, that.imageVector)) return false;
        return configFlags == that.configFlags;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null imageVector, while equals compares it through areEqual.
        int result = imageVector.hashCode();
        result = 31 * result + Integer.hashCode(configFlags);
        return result;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ')';
    }
}
