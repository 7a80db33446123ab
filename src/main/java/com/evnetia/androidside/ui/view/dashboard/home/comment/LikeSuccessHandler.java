/*
 * Handles a successful like request. It marks the child as liked, mirrors that onto the model's
 * current state when one exists, and clears the like-in-progress flag last.
 */
package com.evnetia.androidside.ui.view.dashboard.home.comment;

import com.evnetia.androidside.api.common.SimpleResponse;

import unnamed.CommentStateStore;
import unnamed.CommentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeSuccessHandler extends Lambda implements Function1 {
    public final CommentChildViewState childView;
    public final CommentViewModel model;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SimpleResponse) obj, "it");
        this.childView.setLiked(true);
        // The current state can be null, and then only the child itself shows the change.
        CommentStateStore activeValue = this.model.getCurrentState();
        if (activeValue != null) {
            activeValue.updateLike(this.childView.getCommentId(), true);
        }
        // Cleared only after both updates, so the child reads as busy until its new liked value is
        // in place.
        this.childView.setLikeInProgress(false);
        return Unit.INSTANCE;
    }

    public LikeSuccessHandler(CommentChildViewState commentChildViewState, CommentViewModel commentViewModel) {
        super(1);
        this.childView = commentChildViewState;
        this.model = commentViewModel;
    }
}
