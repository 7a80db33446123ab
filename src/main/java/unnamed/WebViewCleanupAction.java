/*
 * When invoked, removes the entries tied to one WebView from the view model's listeners list, in
 * place.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.webkit.WebView;

public final class WebViewCleanupAction extends Lambda implements Function0 {
    public final PageViewModel viewModel;
    public final WebView webView;

    public WebViewCleanupAction(WebView webView, PageViewModel pageViewModel) {
        super(0);
        this.viewModel = pageViewModel;
        this.webView = webView;
    }

    @Override
    public final Object invoke() {
        // filterInPlace drops the entries for which WebViewRemover returns true and keeps the rest
        // in order.
        CollectionsKt2.filterInPlace(this.viewModel.listeners, new WebViewRemover(this.webView));
        return Unit.INSTANCE;
    }
}
