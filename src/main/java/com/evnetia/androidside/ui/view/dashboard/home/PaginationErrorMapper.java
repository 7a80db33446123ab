package com.evnetia.androidside.ui.view.dashboard.home;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Intrinsics;
import unnamed.Mapper;
import unnamed.Result;
import unnamed.ResultKt;
import unnamed.SingleJust;

/**
 * Turns a load error into a successful Single holding a failure that carries the adapter. The
 * stream then ends with a value instead of an error.
 */
public final class PaginationErrorMapper<T, R> implements Mapper {

    public final RecyclerView.e<?> adapter;

    public PaginationErrorMapper(RecyclerView.e<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Result.Failure failure = ResultKt.createFailure(new HomeViewModel.AdapterPaginationException(this.adapter, th));
        return new SingleJust<>(new Result<>(failure));
    }
}
