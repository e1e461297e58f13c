package n;

/** Stand-in for Compose's Indication: the visual effect of an interaction. */
public interface T_2 {
}
