/*
 * Turns a CommentResponse into a Pair of its comment list and its pagination. One stateless
 * INSTANCE is shared. The pagination half may be null, but the list half never is.
 */
package com.evnetia.androidside.ui.view.dashboard.home.comment;

import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.profile.CommentResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentListMapper extends Lambda implements Function1 {
    public static final CommentListMapper INSTANCE = new CommentListMapper();

    @Override
    public final Object invoke(Object obj) {
        CommentResponse commentResponse = (CommentResponse) obj;
        Intrinsics.checkNotNullParameter(commentResponse, "it");
        List<CommentModel> data = commentResponse.getData();
        // A missing list becomes an empty ArrayList, so callers can iterate without a null check.
        if (data == null) {
            data = new ArrayList<>();
        }
        return new Pair<>(data, commentResponse.getPagination());
    }

    public CommentListMapper() {
        // Arity one, matching the single CommentResponse argument.
        super(1);
    }
}
