/*
 * Adds nothing: every kind behaves exactly as in E3.ListLimit.
 */
package app.melrovik.format;

/**
 * The app's merged lambdas under another name: the same class as E3.ListLimit.
 */
public class ListLimit extends E3.ListLimit {
    public ListLimit(int kind) {
        super(kind);
    }
}
