/*
 * Runs startup initializers listed in a metadata bundle, creating each at most once and building
 * its dependencies first. getInstance returns a lazily created shared object. discoverInitializers
 * collects the Initializer classes whose bundle value matches a string resource, then initialize
 * builds each one depth-first. Results are cached by class in initialized, and a per-run set of
 * classes in progress detects dependency cycles.
 */
package startup;

import androidx.startup.StartupException;

import X3.m_2;

import android.content.Context;
import androidx.startup.Initializer;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * The field is volatile so the double-checked locking in getInstance sees a fully built
     * object. Creation itself is guarded by lock.
     */
    public static volatile AppInitializer instance = null;
    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * This set grows across calls and is never cleared, so a later discoverInitializers call
     * iterates earlier classes as well.
     */
    public final HashSet discovered = new HashSet();
    /**
     * Maps each initializer class to the value its create returned. It is checked before any
     * constructor runs.
     */
    public final HashMap initialized = new HashMap();

    public AppInitializer(Context context) {
        // Only the application context is kept, not the Context passed in.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used. Later calls ignore their argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        HashSet hashSet;
        // string resource whose value marks initializer entries in the metadata bundle
        String string = this.appContext.getString(2131623987);
        if (bundle != null) {
            try {
                hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    // Only keys whose value equals the marker string are loaded, and the key
                    // itself is the class name. An unknown name throws ClassNotFoundException,
                    // which is rethrown as StartupException.
                    if (string.equals(bundle.getString(str, null))) {
                        Class<?> cls = Class.forName(str);
                        // Classes that do not implement Initializer are skipped without error.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // A fresh in-progress set is shared by all top-level calls in this run. Classes
                // already in initialized just return their cached value.
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    initialize((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initialize(Class cls, HashSet hashSet) {
        boolean tracing = m_2.e0();
        try {
            if (tracing) {
                Trace.beginSection(m_2.r0(cls.getSimpleName()));
            }
            // hashSet holds the classes being built on the current path. Meeting one again means a
            // cycle: for example, A depends on B and B depends on A, so building A reaches B,
            // which reaches A while A is still in the set.
            if (!hashSet.contains(cls)) {
                HashMap hashMap = this.initialized;
                if (!hashMap.containsKey(cls)) {
                    hashSet.add(cls);
                    try {
                        // A no-argument constructor is required. Any failure in construction,
                        // dependencies or create is wrapped in StartupException, including a nested cycle's
                        // IllegalStateException.
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor(null).newInstance(null);
                        List<Class> list = initializer.dependencies();
                        if (!list.isEmpty()) {
                            for (Class dependency : list) {
                                // Dependencies that are already cached are skipped here. Their
                                // return value is not needed, since each initializer receives only
                                // the application context.
                                if (!hashMap.containsKey(dependency)) {
                                    initialize(dependency, hashSet);
                                }
                            }
                        }
                        Object create = initializer.create(this.appContext);
                        // The class is removed from the in-progress set before its result is
                        // cached. Without this, a later request for the same class would hit the
                        // cycle check instead of the cache.
                        hashSet.remove(cls);
                        hashMap.put(cls, create);
                        return create;
                    } catch (Throwable throwable) {
                        throw new StartupException(throwable);
                    }
                }
                // Returns the cached value for a class already created, without constructing it
                // again.
                return hashMap.get(cls);
            }
            throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
        } finally {
            Trace.endSection();
        }
    }
}
