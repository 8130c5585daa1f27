/*
 * Abstract base for a pooled object's state marker; its only subclass here keeps a single volatile
 * released flag.
 */
package app.pool;

/**
 * The state a pooled object carries, so that FactoryPools can mark it released (back in the pool)
 * or in use.
 */
public abstract class StateVerifier {

    /** Holds the released flag that FactoryPools sets on acquire and release. */
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;
    }
}
