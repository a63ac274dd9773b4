/*
 * Keeps one object per class in a single shared instance that is created lazily, keyed by the
 * class's canonical name. register replaces any earlier entry for that name. unregister removes
 * the entry only if the given object is still the stored one. get casts whatever is stored to the
 * caller's type.
 */
package com.fenrevik.support_chat.utils;

import java.util.HashMap;
import java.util.Map;

public class EventBus {
    private static volatile EventBus Instance;
    private Map<String, Object> observers = new HashMap<>();

    public static EventBus getInstance(){
        EventBus localInstance = Instance;
        if (localInstance == null) {
            synchronized (EventBus.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new EventBus();
                }
            }
        }
        return localInstance;
    }

    public void register(Class tClass, Object object) {
        String canonicalName = tClass.getCanonicalName();
        observers.put(canonicalName, object);
    }

    public void unregister(Class tClass, Object object) {
        String canonicalName = tClass.getCanonicalName();
        Object o = observers.get(canonicalName);
        // Comparing with the stored object first means an older object cannot remove a newer
        // registration for the same class.
        if( o != null && o.equals(object)){
            observers.remove(canonicalName);
        }
    }

    public<T> T get(Class<? extends T> tClass){
        return (T) observers.get(tClass.getCanonicalName());
    }
}
