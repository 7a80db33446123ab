package com.evnetia.androidside.ui.view.dashboard.home.comment;

import com.evnetia.androidside.api.common.SimpleResponse;

import unnamed.CommentListState;
import unnamed.bn3;
import unnamed.dr1;
import unnamed.h01;
import unnamed.w56;

/**
 * After a successful dislike, both the view and the matching comment in the active list are marked
 * unliked. The in-progress flag is cleared last. If there is no active list, only the view is
 * updated.
 */
public final class DislikeSuccessHandler extends dr1 implements h01 {
    public final CommentChildViewState childView;
    public final CommentViewModel model;

    @Override
    public final Object invoke(Object obj) {
        w56.k((SimpleResponse) obj, "it");
        this.childView.setLiked(false);
        CommentListState activeValue = this.model.getActiveValue();
        if (activeValue != null) {
            activeValue.updateLike(this.childView.getCommentId(), false);
        }
        this.childView.setLikeInProgress(false);
        return bn3.a;
    }

    public DislikeSuccessHandler(CommentChildViewState commentChildViewState, CommentViewModel commentViewModel) {
        super(1);
        this.childView = commentChildViewState;
        this.model = commentViewModel;
    }
}
