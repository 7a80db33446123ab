/*
 * Keeps the providers for a component's executor, name, event store and runtime; close closes only
 * the store from storeProvider, which must be a SqlEventStore or the cast fails.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class CloseableComponentHolder implements Closeable {
	public Provider4<Executor> executorProvider;
	public RegistryFactory registryFactory;
	public Provider4 contextFactoryProvider;
	public ComponentModule module;
	public Provider4<String> nameProvider;
	public Provider4<EventStore> storeProvider;
	public Provider4<EventRuntime> runtimeProvider;

	@Override
	public final void close() throws IOException {
		((SqlEventStore) storeProvider.get()).close();
	}
}
