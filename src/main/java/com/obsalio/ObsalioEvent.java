package com.obsalio;

/** An event for the Obsalio API: its fields go out as JSON, with its code under "ec" (see NMRequestSender). */
public abstract class ObsalioEvent extends BaseModel {
    public abstract String eventCode();
}
