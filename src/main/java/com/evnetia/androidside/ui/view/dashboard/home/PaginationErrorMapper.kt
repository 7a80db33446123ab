package com.evnetia.androidside.ui.view.dashboard.home

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.functions.Function

/**
 * Turns a load error into a failed Result that carries the adapter. The stream then ends with a
 * value instead of an error. (Kotlin, as Java cannot build a boxed kotlin.Result.)
 */
class PaginationErrorMapper<T>(val adapter: RecyclerView.Adapter<*>) : Function<Throwable, Result<T>> {

    override fun apply(it: Throwable): Result<T> {
        return Result.failure(HomeViewModel.AdapterPaginationException(adapter, it))
    }
}
