package com.obsalio;

import java.util.UUID;

/** This installation's ids: the device id the SDK made on first use, and the push token its provider gave, both kept in storage. */
public final class Identifiers {
    private final NMStorage storage;

    Identifiers(NMStorage storage) {
        this.storage = storage;
    }

    public String getDeviceId() {
        String id = storage.get("did");
        if (id == null) {
            id = UUID.randomUUID().toString();
            storage.put("did", id);
        }
        return id;
    }

    public String getPushToken() {
        return storage.get("ptk");
    }

    void setPushToken(String token) {
        storage.put("ptk", token);
    }
}
