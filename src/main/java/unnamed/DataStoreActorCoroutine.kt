/*
 * Routes one message to a SingleProcessDataStore: a read calls readAndInit only from Initial or
 * when the current Data is the same object as the message's ack; Unset ignores reads, a failed
 * state rejects them, and updates go to handleUpdate.
 */
package unnamed

internal class DataStoreActorCoroutine<T : Any>(
    private val store: SingleProcessDataStore<T>
) {
    suspend operator fun invoke(msg: SingleProcessDataStore.Message<T>) {
        when (msg) {
            is SingleProcessDataStore.Message.Read<T> -> {
                val s = store.state.value
                when (s) {
                    is Unset -> {
                        return
                    }
                    is Data<T> -> {
                        // Identity, not equality: reload only if the state has not been replaced
                        // since the reader saw it.
                        if (s === msg.ack) {
                            store.readAndInit()
                        }
                    }
                    Initial -> {
                        store.readAndInit()
                    }
                    is FailedResult -> {
                        throw IllegalStateException("Can't read in final state.")
                    }
                }
            }
            is SingleProcessDataStore.Message.Update<T> -> {
                store.handleUpdate(msg)
            }
        }
    }
}
