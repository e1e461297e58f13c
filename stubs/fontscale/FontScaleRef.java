package fontscale;

/** Stand-in for Android's FontScaleConverter: turns a size in sp into dp. */
public interface FontScaleRef {
    float toDp(float sp);
}
