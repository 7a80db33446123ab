package com.obsalio;

/** Base of the answers of the Obsalio API; each request names its answer's class. */
public abstract class ResponseBase extends BaseModel {
}
