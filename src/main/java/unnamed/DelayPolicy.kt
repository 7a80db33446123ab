package unnamed

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * A retryWhen handler: a failed request is tried again after [delayMillis], at most
 * [MAX_RETRIES] times; the error after the last retry goes on to the subscriber.
 */
class DelayPolicy(private val delayMillis: Long) : Function<Flowable<Throwable>, Publisher<*>> {

    override fun apply(errors: Flowable<Throwable>): Publisher<*> {
        // Counted per subscription, as apply runs once for each.
        var retries = 0
        return errors.flatMap { error ->
            if (++retries > MAX_RETRIES) Flowable.error<Long>(error)
            else Flowable.timer(delayMillis, TimeUnit.MILLISECONDS)
        }
    }

    companion object {
        private const val MAX_RETRIES = 2
    }
}
