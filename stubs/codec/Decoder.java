package codec;

/** Stand-in for the decoder object HornUi caches in a static field; nothing calls into it. */
public final class Decoder {
}
