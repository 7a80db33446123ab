package com.evnetia.recommendation.api.events.model;

import java.io.Serializable;

/** Event base model; has no fields */
public final class EventBaseData implements Serializable {
}
