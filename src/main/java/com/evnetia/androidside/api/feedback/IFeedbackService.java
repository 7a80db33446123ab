package com.evnetia.androidside.api.feedback;

import com.evnetia.androidside.api.common.SimpleResponse;

import unnamed.Body;
import unnamed.POST;
import unnamed.vT0;

public interface IFeedbackService {
    /**
     * Posts the request object as the body to the relative path "feedback".
     */
    @POST("feedback")
    vT0<SimpleResponse> sendFeedBack(@Body FeedBackRequest feedBack);
}
