// Stand-in for the ads SDK's listenable future, missing from the bundle; the JDK's CompletableFuture does the work.
package c.f.b.b.g.a;

import java.util.concurrent.CompletableFuture;

public class an<V> extends CompletableFuture<V> {
}
