package com.evnetia.androidside.ui.view.dashboard.home.comment;

import unnamed.bn3;
import unnamed.dr1;
import unnamed.h01;
import unnamed.w56;

/**
 * On failure only the in-progress flag is cleared. The liked state and the list are left as they
 * were.
 */
public final class LikeErrorHandler extends dr1 implements h01 {

    public final CommentChildViewState childView;

    @Override
    public final Object invoke(Object obj) {
        w56.k((Throwable) obj, "it");
        this.childView.setLikeInProgress(false);
        return bn3.a;
    }

    public LikeErrorHandler(CommentChildViewState commentChildViewState) {
        super(1);
        this.childView = commentChildViewState;
    }
}
