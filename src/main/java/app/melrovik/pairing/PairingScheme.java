package app.melrovik.pairing;

/**
 * The sound pack in use: a built-in pack ({@link BuiltinScheme}) or a folder the user picked
 * ({@link FolderScheme}).
 */
public abstract class PairingScheme {
}
