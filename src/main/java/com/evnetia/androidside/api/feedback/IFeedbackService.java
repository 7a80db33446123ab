/*
 * Retrofit interface that POSTs a FeedBackRequest body to feedback and emits the SimpleResponse
 * once, as an RxJava Single.
 */
package com.evnetia.androidside.api.feedback;

import com.evnetia.androidside.api.common.SimpleResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Single;

public interface IFeedbackService {
    @POST("feedback")
    Single<SimpleResponse> sendFeedBack(@Body FeedBackRequest feedBack);
}
