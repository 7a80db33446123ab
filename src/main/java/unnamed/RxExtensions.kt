package unnamed

import io.reactivex.rxjava3.core.Single

/**
 * Runs the request on the IO scheduler and delivers its result on the main thread.
 */
fun <T : Any> Single<T>.applySchedulers(): Single<T> = FlowObserver.prepare(this)
