package app.melrovik.ui4;

/** Stand-in for the text-selection observer that the merged gesture readers hand events to. */
public interface c0_2 {
}
