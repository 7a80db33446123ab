/*
 * Parses hand-written server JSON with Gson into Config: routeBasedTopics is read back through
 * getTopics by route, and the exchangeRates entry of constantTopics through exchangeRatesKey.
 */
package com.evnetia.androidside.chatty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The chat config as the server sends it reaches the app's model through its JSON names. */
public class ConfigJsonTest {
    @Test
    public void topicsAreReadUnderTheirJsonNames() {
        Config config = new Gson().fromJson("{\"status\":\"ok\",\"message\":\"\",\"data\":{\"enabled\":true,\"message\":\"\","
                + "\"routeBasedTopics\":{\"/h/\":\"article\"},\"constantTopics\":{\"exchangeRates\":\"rates\"}}}", Config.class);
        assertTrue(config.isEnabled());
        assertEquals("article", config.getData().getTopics().get("/h/"));
        // exchangeRatesKey returns the value stored under exchangeRates, "rates", not the key
        // itself.
        assertEquals("rates", config.getData().exchangeRatesKey());
    }

    @Test
    public void missingConstantTopicsGiveNoExchangeRatesKey() {
        Config config = new Gson().fromJson("{\"status\":\"ok\",\"message\":\"\",\"data\":{\"enabled\":false,\"message\":\"\","
                + "\"routeBasedTopics\":{}}}", Config.class);
        // Without constantTopics in the JSON, exchangeRatesKey answers null instead of throwing.
        assertNull(config.getData().exchangeRatesKey());
    }
}
