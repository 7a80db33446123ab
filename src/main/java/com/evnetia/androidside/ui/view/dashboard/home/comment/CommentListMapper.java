package com.evnetia.androidside.ui.view.dashboard.home.comment;

import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.profile.CommentResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.dr1;
import unnamed.h01;
import unnamed.w56;
import unnamed.ze2;

/**
 * Splits a response into its comment list and its pagination. A null comment list becomes an empty
 * list. Pagination is passed through and can be null.
 */
public final class CommentListMapper extends dr1 implements h01 {
    public static final CommentListMapper INSTANCE = new CommentListMapper();

    @Override
    public final Object invoke(Object obj) {
        CommentResponse commentResponse = (CommentResponse) obj;
        w56.k(commentResponse, "it");
        List<CommentModel> data = commentResponse.getData();
        if (data == null) {
            data = new ArrayList<>();
        }
        return new ze2<>(data, commentResponse.getPagination());
    }

    public CommentListMapper() {
        super(1);
    }
}
