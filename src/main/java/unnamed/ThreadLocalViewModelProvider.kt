package unnamed

import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds three values whose meaning depends on the constructor used: a per-thread value store,
 * a ViewModel provider, a scheduled task completion listener or a tab/pager binding.
 */
class ThreadLocalViewModelProvider : OnCompleteListener<Any?> {
    /**
     * The meaning of these three fields depends on the constructor, so each method works only for
     * the instance kind its casts expect.
     */
    val threadLocal: Any
    val store: Any
    var extras: Any? = null

    constructor(registry: ScheduledTaskRegistry, key: String, future: ScheduledFuture<*>) {
        threadLocal = registry
        this.store = key
        this.extras = future
    }

    constructor(store: ViewModelStore, factory: Factory, extras: CreationExtras) {
        this.threadLocal = store
        this.store = factory
        this.extras = extras
    }

    constructor(layout: LinearLayout, viewPager: ViewPager, tabLayout: TabLayout, adapter: TabPagerAdapter) {
        this.threadLocal = viewPager
        this.store = tabLayout
        this.extras = adapter
    }

    /**
     * Per-thread kind: threadLocal holds the map reference, store is the write lock, and extras
     * holds the main thread's value.
     */
    constructor() {
        threadLocal = AtomicReference(ThreadLocalMaps.empty)
        store = Any()
    }

    /**
     * Only valid for the ScheduledTaskRegistry constructor; any other kind fails these casts with
     * ClassCastException.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = threadLocal as ScheduledTaskRegistry
        val key = store as String
        val future = extras as ScheduledFuture<*>
        synchronized(registry.pendingTasks) {
            registry.pendingTasks.remove(key)
        }
        // With false, a run already in progress is not interrupted.
        future.cancel(false)
    }

    /**
     * The main thread reads extras directly, without locking; other threads look up their id, and
     * an unknown id gives null.
     */
    fun getThreadValue(): Any? {
        val id = Thread.currentThread().getId()
        if (id == MainThreadInfo.mainThreadId) {
            return this.extras
        }
        val map = (threadLocal as AtomicReference<ThreadLocalMap>).get()
        val pos: Int = map.indexOf(id)
        return if (pos >= 0) map.values[pos] else null
    }

    /**
     * Only valid for the ViewModelStore constructor.
     */
    fun getViewModel(modelClass: ValueMatcher, key: String): ViewModel {
        val viewModelStore = threadLocal as ViewModelStore
        val factory = store as Factory
        val mMap = viewModelStore.mMap
        val viewModel: ViewModel? = mMap[key]
        // Case 1: ViewModel exists and matches, return it
        if (modelClass.matches(viewModel)) {
            if (factory is ViewModelRecycler) {
                // Notify the factory before the ViewModel is reused
                factory.recycle(viewModel!!)
            }
            return viewModel as ViewModel
        }

        // Case 2: ViewModel doesn't exist or needs recreation, create a new one with the key in the extras
        val mutableExtras = MutableCreationExtras(extras as CreationExtras)
        mutableExtras[ViewModelKey.instance] = key

        // Each AbstractMethodError falls back to the next create overload; an error from the last
        // one propagates.
        val newViewModel = try {
            // Try the create variant taking the class matcher and extras first
            factory.create(modelClass, mutableExtras)
        } catch (ignored: AbstractMethodError) {
            try {
                // Fall back to standard create(Class, CreationExtras)
                factory.create(modelClass.toJavaClass(), mutableExtras)
            } catch (ignored2: AbstractMethodError) {
                // Final fallback to create(Class) without extras
                factory.create(modelClass.toJavaClass())
            }
        }

        // Store new ViewModel and clear the one it replaces
        val oldViewModel = mMap.put(key, newViewModel)
        // The replaced instance, if any, is cleared only after the new one is stored.
        oldViewModel?.clear()

        return newViewModel
    }

    fun setThreadValue(obj: Any?) {
        val id = Thread.currentThread().getId()
        if (id == MainThreadInfo.mainThreadId) {
            this.extras = obj
            return
        }
        // Writes from other threads are serialized on store; a known id is updated in place, and a
        // new id publishes a new map.
        synchronized(this.store) {
            val map = (threadLocal as AtomicReference<ThreadLocalMap>).get()
            val indexOf = map.indexOf(id)
            if (indexOf >= 0) {
                map.values[indexOf] = obj
                return
            }
            (threadLocal as AtomicReference<ThreadLocalMap>).set(map.withValue(id, obj))
        }
    }
}
