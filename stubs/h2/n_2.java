package h2;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Play services' Task: hands on to a java.util.concurrent.CompletableFuture. */
public final class n_2 {
    public final CompletableFuture<Object> future;

    public n_2(CompletableFuture<Object> future) {
        this.future = future;
    }
}
