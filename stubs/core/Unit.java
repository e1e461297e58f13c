package core;

/**
 * Stands in for kotlin.Unit under a made-up name: INSTANCE is kotlin.Unit.INSTANCE itself.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
