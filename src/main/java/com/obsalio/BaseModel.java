package com.obsalio;

/** Base of the SDK's JSON models (requests, events, config entries). */
public abstract class BaseModel {
}
