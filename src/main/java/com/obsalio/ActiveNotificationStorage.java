package com.obsalio;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The ids of the SDK's notifications still shown. */
public final class ActiveNotificationStorage {
    private final Set<Integer> ids = ConcurrentHashMap.newKeySet();

    void addActiveNotification(int id) {
        ids.add(id);
    }

    public void removeActiveNotification(int id) {
        ids.remove(id);
    }
}
