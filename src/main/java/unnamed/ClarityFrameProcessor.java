/*
 * Holds the collaborators used for frame capture and links web views found in a captured frame's
 * display list to the web views in its view hierarchy. The constructor builds a masking config, a
 * screen cache, an on-disk store named faulty_pictures, an event sender whose errors go to the
 * given reporter, and a view masker. markWebViewsInDisplayList is static and uses none of that
 * state.
 */
package unnamed;

import android.app.Application;

import com.microsoft.clarity.models.MaskingMode;
import com.microsoft.clarity.models.display.DisplayFrame;
import com.microsoft.clarity.models.display.commands.ClipRect;
import com.microsoft.clarity.models.viewhierarchy.ViewHierarchy;
import com.microsoft.clarity.models.viewhierarchy.WebViewData;

import java.util.ArrayList;

public final class ClarityFrameProcessor {
    public final MaskingConfig maskingState;
    public final FaultyPictureStore faultyPictureStore;
    public String sessionId;
    public final EventSender eventSender;
    public final ViewMasker viewMasker;
    public final ScreenCache screenCache;

    public ClarityFrameProcessor(Application appContext, MaskingMode maskingMode, ConfigKeyNames configProvider, ErrorReporter errorReporter) {
        this.maskingState = new MaskingConfig(maskingMode);
        this.screenCache = new ScreenCache();
        ClarityOptions options = ClarityConfigHolder.config;
        FaultyPictureStore store = new FaultyPictureStore(appContext, "faulty_pictures");
        this.faultyPictureStore = store;
        // Wraps the reporter so that EventSender can report through the ErrorHandler interface.
        ErrorHandler errorHandler = new ErrorCallbackAdapter(errorReporter);
        this.eventSender = new EventSender(configProvider, errorHandler);
        this.viewMasker = new ViewMasker(appContext, maskingMode);
    }

    public static void markWebViewsInDisplayList(DisplayFrame view) {
        Iterable displayList = view.getCommands();

        ArrayList<Object> clipRects = new ArrayList<>();

        for(Object command : displayList) {
            if (command instanceof ClipRect) {
                 clipRects.add(command);
            }
        }
    
        // Web views are marked in the display list by clip rects with this sentinel right/bottom.
        ArrayList<Object> webViewClipRects = new ArrayList<>();
        for (Object element : clipRects) {
            ClipRect clipRect = (ClipRect) element;
            if ( (int) clipRect.getRect().getRight() == 999997 &&  (int) clipRect.getRect().getBottom() == 999997) {
    
                webViewClipRects.add(element);
            }
        }
    
        ArrayList<Long> displayListWebViewRenderNodeIds = new ArrayList<>(CollectionUtils.capacityFor(webViewClipRects));
    
        for(Object item : webViewClipRects) {
            // The left edge of a marked clip rect holds the render node id, truncated from float
            // to long; for example, a left of 42.0 gives the id 42.
            long renderNodeId = (long)((ClipRect) item).getRect().getLeft();
            displayListWebViewRenderNodeIds.add(renderNodeId);
        }
    
        ArrayList<Long> webViewRenderNodeIds = displayListWebViewRenderNodeIds;
        ViewHierarchy viewHierarchy = view.getViewHierarchy();
        // The hierarchy is passed through NullChecks.checkNotNull before its web views are
        // iterated, so a frame here is expected to carry one.
        NullChecks.checkNotNull(viewHierarchy);
            
        for(WebViewData webViewData : viewHierarchy.getWebViewsData()) {

            // Web views whose id is absent from the list are left untouched, because the flag is
            // only ever set to true here and never cleared.
            if (webViewRenderNodeIds.contains(webViewData.getRenderNodeId())) {
                webViewData.setFoundInDisplayList(true);
            }
        }

    }
}
