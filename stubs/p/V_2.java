package p;

/** Stand-in for Compose's ScrollState; the merged code only passes it on to a scroll scope. */
public final class V_2 {
}
