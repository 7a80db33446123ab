@file:JvmName("DisposableExtensions")

package unnamed

import io.reactivex.rxjava3.disposables.Disposable

/** Hands the subscription to the view model, which disposes it when it is cleared. */
fun Disposable.disposeWith(viewModel: BaseViewModel) {
    viewModel.disposables.add(this)
}
