package values;

/**
 * Stands in for the library enum whose ordinals ValueSwitchMap maps to its case indexes. Nothing
 * reads a constant by name; the map needs its five constants, in order.
 */
public enum ValueKind {
    KIND_0, KIND_1, KIND_2, KIND_3, KIND_4
}
