package z0;

/** Stand-in for Compose's ToggleableState. */
public enum a_2 {
    /**
     * Compose's ToggleableState also has Indeterminate, which this stub lacks.
     */
    On,
    Off
}
