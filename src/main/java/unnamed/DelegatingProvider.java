/*
 * Builds one of two values according to switchId, asking delegate for a fresh input on each call.
 * Case 0 reuses the owner's ProviderHolder when one is set; every other id wraps the created
 * executor in an ExecutorBoundProvider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DelegatingProvider implements Supplier2
{
	public final int switchId;
	public final Object owner;
	public final ValueFactory delegate;

	public DelegatingProvider(Object owner, ValueFactory delegate, int switchId)
	{
		this.switchId = switchId;
		this.owner = owner;
		this.delegate = delegate;
	}

	@Override
	public final Object get()
	{
		// Case 0 needs a ProviderOwner owner and a String from delegate; other ids need a
		// SubscriberFactory owner and an Executor, or the casts throw ClassCastException.
		switch (switchId)
		{
			case 0:
			{
				String providerProvider = (String) delegate.create();

				ProviderHolder providerHolder = (ProviderHolder) ((ProviderOwner) owner).holder;

				// The new holder is not stored in the owner, so each call while holder is null
				// returns a fresh one.
				if (providerHolder == null)
				{
					return new ProviderHolder(providerProvider);
				}

				return providerHolder;
			}
			default:
			{
				Executor executorProvider = (Executor) delegate.create();
				return new ExecutorBoundProvider(new ConfigBinder(((SubscriberFactory) owner).config), executorProvider);
			}
		}
	}
}
