/*
 * Binder interface whose callbacks report an ad loading, failing with an int code, closing,
 * rewarding, delivering an event handle or raw bytes; every method may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdListener extends IInterface {
	void onAdClosed() throws RemoteException;

	void onAdData(byte[] bArr) throws RemoteException;

	void onAdEvent(RemoteObjectHandle handle) throws RemoteException;

	void onAdFailed(int i) throws RemoteException;

	void onAdLoaded() throws RemoteException;

	void onAdReward(int i) throws RemoteException;
}
