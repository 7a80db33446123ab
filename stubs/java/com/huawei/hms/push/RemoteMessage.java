/* Stand-in for HMS Push Kit's RemoteMessage: a push's data (as a map and as a string) and its sender. */
package com.huawei.hms.push;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> dataOfMap;
    private final String data;
    private final String from;

    public RemoteMessage(Map<String, String> dataOfMap, String data, String from) {
        this.dataOfMap = Collections.unmodifiableMap(new LinkedHashMap<>(dataOfMap));
        this.data = data;
        this.from = from;
    }

    public Map<String, String> getDataOfMap() {
        return dataOfMap;
    }

    public String getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }
}
