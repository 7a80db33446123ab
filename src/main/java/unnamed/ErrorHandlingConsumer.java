/*
 * Final error handler for requests run by BaseViewModel.execute. It logs every error with Timber
 * and reports it to Analytics unless the error or its direct cause is an unknown-host,
 * socket-timeout or connect failure. It then clears loading for the strategies that end loading.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ErrorHandlingConsumer<T> implements Consumer<Object> {
    public final LoadingIndicator loadingStrategy;
    public final BaseViewModel viewModel;

    public ErrorHandlingConsumer(LoadingIndicator loadingIndicator, BaseViewModel baseViewModel) {
        this.loadingStrategy = loadingIndicator;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(th, "it");
        Timber.e(th);
        // Connectivity failures are expected and are not reported.
        if (!((th instanceof UnknownHostException) || (th instanceof SocketTimeoutException) || (th instanceof ConnectException))) {
            Throwable cause = th.getCause();
            // Only the immediate cause is checked, so a connectivity error nested two levels deep
            // is still reported.
            if (cause == null || (!(cause instanceof UnknownHostException) && !(cause instanceof SocketTimeoutException) && !(cause instanceof ConnectException))) {
                Analytics.logError(th);
            }
        }
        LoadingIndicator loadingIndicator = this.loadingStrategy;
        // With START_ONLY the flag that was raised at subscription stays true after a failure.
        if (loadingIndicator == LoadingIndicator.VISIBLE || loadingIndicator == LoadingIndicator.END_ONLY) {
            this.viewModel.loadingLiveData.setValue(false);
        }
    }
}
