package snapshots;

import java.util.List;

/** Stand-in name for Compose's SnapshotStateList as the app's listener sees it; Q.p_2 implements it. */
public interface StateList extends List<Object> {
}
