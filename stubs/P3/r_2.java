package P3;

/** Stand-in for okhttp's Protocol: each constant carries the okhttp3.Protocol name (d). */
public enum r_2 {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    SPDY_3(okhttp3.Protocol.SPDY_3),
    HTTP_2(okhttp3.Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(okhttp3.Protocol.QUIC);

    public final String d;

    r_2(okhttp3.Protocol protocol) {
        this.d = protocol.toString();
    }
}
