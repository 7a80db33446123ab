/*
 * Binder-style IInterface callback with one method taking a zze event.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdRequestListener extends IInterface {
   void onAdRequest(zze event);
}
