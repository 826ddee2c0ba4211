/*
 * Process-wide static registry of listeners by topic that delivers events synchronously, in
 * registration order. A topic's list is created on first registration and stays in the map after
 * its last listener leaves.
 */
package com.fendevik.ouyu.im.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event names to listeners. dispatchEvent calls each listener of the name on the caller's thread.
 */
public class CEventCenter {
    /**
     * Copy-on-write lists let dispatch loop over a snapshot while listeners register or
     * unregister, even from inside onCEvent.
     */
    private static final Map<String, List<I_CEventListener>> LISTENERS = new ConcurrentHashMap<>();

    public static void registerEventListener(I_CEventListener listener, String[] topics) {
        for (String topic : topics) {
            List<I_CEventListener> list = LISTENERS.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>());
            // Registering the same listener twice for one topic leaves one entry, so it is called
            // once.
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public static void unregisterEventListener(I_CEventListener listener, String[] topics) {
        for (String topic : topics) {
            List<I_CEventListener> list = LISTENERS.get(topic);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    public static void dispatchEvent(String topic, int msgCode, int resultCode, Object obj) {
        List<I_CEventListener> list = LISTENERS.get(topic);
        if (list != null) {
            for (I_CEventListener listener : list) {
                // An exception from a listener stops delivery to the ones after it and reaches the
                // dispatcher's caller.
                listener.onCEvent(topic, msgCode, resultCode, obj);
            }
        }
    }
}
