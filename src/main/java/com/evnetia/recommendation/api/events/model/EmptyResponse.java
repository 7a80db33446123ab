package com.evnetia.recommendation.api.events.model;

import java.io.Serializable;

/** Boş yanıt modeli */
public final class EmptyResponse implements Serializable {
}
