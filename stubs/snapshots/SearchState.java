package snapshots;

/**
 * Stand-in name for Compose's SnapshotStateList as HornUi sees it: the list that
 * mutableStateListOf (runtime.ComposeHelpersKt.createSearchState) makes; all its work is Q.p_2's.
 */
public final class SearchState extends Q.p_2 {
}
