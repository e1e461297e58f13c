package n1;

import java.io.Serializable;

/** Stand-in for a library event sink: receives an event code and its payload. */
public interface d_2 {
    void e(int code, Serializable payload);
}
