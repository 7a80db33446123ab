/*
 * Supplier2 whose get builds a new object on each call. classId picks which of four types to
 * build, and the inputs come from two ValueFactory fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory2 implements Supplier2 {
    public final int classId;
    public final ValueFactory firstProvider;
    public final ValueFactory executorProvider;

    public ProviderFactory2(ValueFactory valueFactory, ValueFactory valueFactory2, int i) {
        this.classId = i;
        this.firstProvider = valueFactory;
        this.executorProvider = valueFactory2;
    }

    @Override
    public final Object get() {
        // 0 builds an ExecutorBoundProvider from a task holder and an executor. 1 builds a
        // SetProvider and casts both inputs instead of calling get on them. 2 builds a
        // JsExecutorBridge. Any other id builds a KeyedValueFactory. A cast that does not match
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                return new ExecutorBoundProvider((FutureTaskHolder) this.firstProvider.get(), (Executor) this.executorProvider.get());
            case 1:
                return new SetProvider(((ProviderSet) this.firstProvider).get(), ((SessionProvider) this.executorProvider).getAdConfig());
            case 2:
                JsBridge jsBridge = (JsBridge) this.firstProvider.get();
                // The executor is taken from the holder's module field, not from get.
                NativeJsExecutor nativeJsExecutor = (NativeJsExecutor) ((JsModuleHolder) this.executorProvider).module.executor;
                Logger3.checkNotNull(nativeJsExecutor);
                return new JsExecutorBridge(jsBridge, nativeJsExecutor);
            default:
                return new KeyedValueFactory((KeyHolder) this.firstProvider.get(), (TaskPolicy) this.executorProvider.get());
        }
    }
}
