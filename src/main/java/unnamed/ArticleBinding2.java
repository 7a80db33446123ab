/*
 * Data binding for a layout with a title, a WebView, a loading overlay, a progress bar and body
 * text, all driven by an HtmlContent item. dirtyFlags records what changed: 1 means the item's
 * loading LiveData changed, 2 means the item variable was replaced and 4 means a full
 * invalidation. setVariable, onFieldChange and invalidateAll set these bits and request a rebind.
 * executeBindings reads and clears the bits under the lock, then updates only the views the set
 * bits cover.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.EntriesTextModel;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleBinding2 extends BindingMapper {
    public HtmlContent item;
    public long dirtyFlags;
    public final TextView titleView;
    public final WebView webView;
    public final View loadingView;
    public final ProgressBar progressBar;
    public final TextView bodyView;

    public ArticleBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six views are mapped from the root: index 0 is the root layout, and indices 1 to 5 are
        // the five views, stored in field order.
        Object[] bindings = BindingMapper.mapBindings(root, 6, null);
        this.dirtyFlags = -1;

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.webView = (WebView) bindings[2];
        this.webView.setTag(null);
        this.loadingView = (View) bindings[3];
        this.loadingView.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.bodyView = (TextView) bindings[5];
        this.bodyView.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // The value 4 marks everything dirty, so the first executeBindings binds every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings. Its change sets bit
        // 1, which refreshes only the visibility of the loading views.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits and schedules another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HtmlContent rowItem = this.item;

        // Mask 7 covers all three bits, so the loading state is re-read whenever any bit is set.
        long mask = flags & 7L;
        boolean isLoading = false;

        String title = null;
        String bodyText = null;

        if (mask != 0) {
            // Bits 2 or 4 mean the item changed, so title and body are read again. The body uses
            // the HTML text and falls back to the plain text only when the HTML is null.
            if ((flags & 6L) != 0 && rowItem != null) {
                EntriesModel model = rowItem.entry;
                title = model.getTitle();

                EntriesModel model2 = rowItem.entry;
                EntriesTextModel textModel = model2.getText();
                if (textModel != null) {
                    bodyText = textModel.getHtml();
                }

                if (bodyText == null) {
                    EntriesTextModel textModel2 = model2.getText();
                    if (textModel2 != null) {
                        bodyText = textModel2.getPlain();
                    }
                }
            }

            LiveData<Boolean> isLoadingLiveData = rowItem != null ? rowItem.loading : null;

            // Registering slot 0 again moves the observer to the current item's LiveData, or drops
            // it when the item is null.
            updateLiveDataRegistration(0, isLoadingLiveData);

            Boolean loadingValue = isLoadingLiveData != null ? isLoadingLiveData.getValue() : null;
            // A null loading value unboxes to false, which hides the overlay and progress bar.
            isLoading = BindingMapper.safeUnbox(loadingValue);
        }

        if ((flags & 6L) != 0) {
            BindingUtils.setTextOrHide(this.titleView, title);

            WebView webView = this.webView;
            Intrinsics.checkNotNullParameter(webView, "wbView");

            Object oldTag = webView.getTag();
            String newId = null;

            if (rowItem != null) {
                newId = rowItem.entry.getId();
            }

            // The WebView's tag holds the id of the entry it was last set up for. Binding an entry
            // with the same id leaves the WebView untouched, while a different id sets it up
            // again.
            if (!Intrinsics.areEqual(oldTag, newId)) {
                webView.setTag(rowItem != null ? rowItem.entry.getId() : null);

                EmbedWebViewSetup.setupEmbedWebView(this.webView, rowItem);
            }

            BindingUtils.setTextOrHide(this.bodyView, bodyText);
        }

        if (mask != 0) {
            this.loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            this.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean bindingUpdated = false;
        // 4 is the binding id of the item variable
        if (4 == variableId) {
            bindingUpdated = true;
            this.item = (HtmlContent) obj;
            synchronized (this) {
                // Bit 2 limits the next pass to the item-driven views plus the loading state.
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        // Any other variable id returns false, telling the caller this binding does not hold that
        // variable.
        return bindingUpdated;
    }
}
