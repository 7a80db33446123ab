/*
 * Adapts one of three async steps to AsyncTransform, chosen by kind. Kind 0 builds a GMS signal
 * chain for an ad request, and kind 1 marks a callback as failed and rethrows the incoming
 * exception. Any other kind requests publisher custom-rendered click signals for a URI. Kinds 0
 * and 2 chain their futures on the target's executor, and apply rethrows every throwable unchecked
 * through sneakyThrow.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzbwa;

public final class SignalTransformer implements AsyncTransform {
	public final int kind;
	public final Object target;

	public SignalTransformer(Object delegate, int i) {
		this.kind = i;
		this.target = delegate;
	}

	@Override
	public final AsyncResult apply(Object obj) {
		try {
			switch (this.kind) {
				case 0 -> {
					zzbwa request = (zzbwa) obj;
					ServiceBundle bundle = (ServiceBundle) this.target;
					bundle.getClass();
					ImmediateResult immediate = FutureUtils.immediate(null);
					AdRequestMapper requestMapper = new AdRequestMapper(request, 0);
					AdExecutor executor = bundle.executor;
					// Starting from an immediate null result, the request is mapped on the
					// bundle's executor; the provider's signals are then mapped with the bundle's
					// settings and finally consumed together with the request.
					TransformedResult signals = FutureUtils.transform(immediate, requestMapper, executor);
					SignalType signalType = SignalType.GMS_SIGNALS;
					return FutureUtils.transform(bundle.signalProvider.provide(signalType, signals).transform(new SignalMapper(bundle.signalSettings, 0)).build(), new SignalConsumer(request, 1), executor);
				}
				case 1 -> {
					SignalCallback callback = (SignalCallback) this.target;
					Exception exc = (Exception) obj;
					// failed is set under the callback's monitor before the exception is rethrown,
					// so this transform always ends in failure.
					synchronized (callback) {
						callback.failed = true;
						throw exc;
					}
				}
				default -> {
					Uri uri = (Uri) obj;
					SignalSource source = (SignalSource) this.target;
					return FutureUtils.transform(source.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new UriMapper(uri), source.executor);
				}
			}
		} catch (Throwable thrown) {
			// Lets checked exceptions, such as the one rethrown by kind 1, escape apply without
			// being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Fixes kind 1; the config argument is not stored.
	 */
	public SignalTransformer(SignalCallback callback, SignalConfig config) {
		this.kind = 1;
		this.target = callback;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
