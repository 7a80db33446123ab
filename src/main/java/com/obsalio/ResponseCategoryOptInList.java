package com.obsalio;

/** The answer to the e-mail opt-in (RequestEmailOptInSet). */
public class ResponseCategoryOptInList extends ResponseBase {
}
