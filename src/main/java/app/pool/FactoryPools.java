/*
 * Builds object pools that reuse instances and make new ones on demand. create wraps a
 * synchronized androidx pool in SimplePool, together with a factory and a resetter that does
 * nothing. acquire returns a pooled instance or builds a new one, and release resets the instance
 * and returns it to the pool. For Poolable objects, both steps set the isReleased flag on the
 * object's state verifier.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {

    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // NOOP
        }
    };

    /**
     * size limits how many idle instances are kept, not how many exist; androidx rejects a size of
     * 0 or less.
     */
    public static <T extends Poolable> Pools.Pool<T> create(int size, Factory<T> factory) {
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(size);
        // The cast holds because the no-op resetter never touches its argument.
        @SuppressWarnings("unchecked")
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) noOpResetter;
        return new SimplePool<>(pool, factory, resetter);
    }

    public interface Poolable {
        StateVerifier getState();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Factory<T> {
        T create();
    }

    public static final class SimplePool<T> implements Pools.Pool<T> {

        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public SimplePool(Pools.Pool<T> pool, Factory<T> factory,
                Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = this.pool.acquire();
            if (result == null) {
                // An empty pool returns null, so the factory makes a fresh instance; the pool only
                // fills through later releases.
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // getState must return a DefaultStateVerifier, or the cast below throws
            // ClassCastException.
            if (result instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getState()).isReleased = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getState()).isReleased = true;
            }
            resetter.reset(instance);
            // Returns false when the pool already holds size idle instances; the instance is then
            // not kept.
            return this.pool.release(instance);
        }
    }

}
