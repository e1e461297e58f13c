package fontscale;

/** Stand-in for Android's FontScaleConverter (sp to dp), as a type. */
public interface FontScaleRef {
}
