package P3;

/** Stand-in for okhttp's Protocol: each constant carries the okhttp3.Protocol name (d); the code names only HTTP_1_0. */
public enum r_2 {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0);

    public final String d;

    r_2(okhttp3.Protocol protocol) {
        this.d = protocol.toString();
    }
}
