/*
 * Handles a failed unlike request by only clearing the child's like-in-progress flag. The liked
 * value stays as it was, since it is changed only on success.
 */
package com.evnetia.androidside.ui.view.dashboard.home.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DislikeErrorHandler extends Lambda implements Function1 {

    public final CommentChildViewState childView;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        // Without this, the child would stay marked as busy after the error.
        this.childView.setLikeInProgress(false);
        return Unit.INSTANCE;
    }

    public DislikeErrorHandler(CommentChildViewState commentChildViewState) {
        super(1);
        this.childView = commentChildViewState;
    }
}
