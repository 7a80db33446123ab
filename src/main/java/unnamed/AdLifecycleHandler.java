/*
 * Relays context lifecycle callbacks to the adapter held by an AdDelegate: onStop calls stop,
 * onPause calls stopAd, and onResume calls prepareResume and then passes the context in a
 * ContextRef. Each adapter call is wrapped so that any Throwable becomes a zzfev. The enclosing
 * catch absorbs that zzfev after only reading ErrorLogger.sink, so no adapter failure reaches the
 * caller.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfev;

public final class AdLifecycleHandler implements ContextLifecycleListener {

   public final AdDelegate delegate;

   public AdLifecycleHandler(AdDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onStop(Context context) {
      try {
         AdDelegate delegate = this.delegate;
         try {
            delegate.adapter.stop();
         } catch (Throwable e) {
            throw new zzfev(e);
         }
      } catch (zzfev e) {
         LogSink sink = ErrorLogger.sink;
      }
   }

   @Override
   public final void onResume(Context context) {
      AdDelegate delegate = this.delegate;
      try {
         try {
            delegate.adapter.prepareResume();
         } catch (Throwable e) {
            throw new zzfev(e);
         }

         // A null context skips only setContext, because prepareResume has already run; if
         // prepareResume threw, this point is never reached.
         if (context == null) {
            return;
         }

         try {
            delegate.adapter.setContext(new ContextRef<>(context));
         } catch (Throwable e) {
            throw new zzfev(e);
         }
      } catch (zzfev e) {
         LogSink sink = ErrorLogger.sink;
      }
   }

   @Override
   public final void onPause(Context context) {
      try {
         AdDelegate delegate = this.delegate;
         try {
            delegate.adapter.stopAd();
         } catch (Throwable e) {
            throw new zzfev(e);
         }
      } catch (zzfev e) {
         LogSink sink = ErrorLogger.sink;
      }
   }
}
