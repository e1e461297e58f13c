package h2;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Play services' Task, made from the java.util.concurrent.CompletableFuture doing the work. */
public final class n_2 {
    public n_2(CompletableFuture<Object> future) {
    }
}
