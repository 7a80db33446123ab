/*
 * A Runnable that carries four untyped values and a kind, and run picks one of three actions by
 * kind. Kind 0 passes the same tracker value to dispatcher.d twice, once with each ArrayDeque,
 * tagged "to" and "of". Kind 1 builds a loader for a context and ad unit id, then loads the
 * request with a callback. Every other kind, including the 2 set by the second constructor, builds
 * an event from a name and bundle and hands it to the service.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbf;

import java.util.ArrayDeque;

public final class DeferredAction implements Runnable {
	public final int kind;
	public final Object owner;
	public final Object value;
	public final Object extras;
	public final Object source;

	public DeferredAction(Object owner, Object value, Object extras, Object source, int kind) {
		super();
		this.kind = kind;
		this.owner = owner;
		this.value = value;
		this.extras = extras;
		this.source = source;
	}

	/**
	 * Fixes kind 2, which run reaches through its default branch, and the owner string becomes the
	 * last argument of service.k.
	 */
	public DeferredAction(g9 source, String owner, String value, Bundle extras) {
		this.kind = 2;
		this.owner = owner;
		this.value = value;
		this.extras = extras;
		this.source = source;
	}

	@Override
	public void run() {
	
		rV1 dispatcher;
		la2 tracker;
		switch (kind) {
			case 0:
			tracker = (la2) this.value;
			dispatcher = (rV1) owner;
			dispatcher.d(tracker, (ArrayDeque) extras, "to");
			dispatcher.d(tracker, (ArrayDeque) source, "of");
			break;
			case 1:
			final Context context = (Context) this.owner;
			String adUnitId = (String) this.value;

			com.google.android.gms.ads.b request = (com.google.android.gms.ads.b) extras;

			wb2 callback = (wb2) source;
			// An IllegalStateException from building or loading is reported under
			// "RewardedInterstitialAd.load" rather than thrown to the caller of run.
			try {
				xU1 loader = new xU1(context, adUnitId);
				loader.d(request.zza(), callback);
			}catch (final IllegalStateException e) {
				XS1.b(context).a("RewardedInterstitialAd.load", e);
			}
			break;
			default:
			g9 holder = (g9) this.source;
			SQ2 utils = ((NP2) holder.b).V();
			NP2 service = (NP2) holder.b;
			((kD) service.zzb()).getClass();
			// The event gets origin "auto" and the wall-clock time read when run executes, not
			// when the action was built.
			zzbf event = utils.z((String) this.value, (Bundle) this.extras, "auto", System.currentTimeMillis(), false);
			GB0.i(event);
			service.k(event, (String) this.owner);
		}
	}
}
