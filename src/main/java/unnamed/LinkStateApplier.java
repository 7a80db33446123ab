/*
 * Function applied to a LinkRenderer that builds the bounds for one link range and paints them. It
 * reads the range's current LinkState and layers that state's first, second, third and fourth
 * bounds in that order. The second, third and fourth layers are included only when the observer's
 * start, end or center flags share a bit with the mask's current flags. The result is painted with
 * the range's offset and extra value.
 */
package unnamed;

public final class LinkStateApplier extends Lambda implements Function1 {
   final LinkStateHandler handler;
   final TextRanges.Ref<Link> range;
   final LinkStateObserver linkStateObserver;

   public LinkStateApplier(LinkStateHandler handler, TextRanges.Ref<Link> range, LinkStateObserver linkStateObserver) {
      super(1);
      this.handler = handler;
      this.range = range;
      this.linkStateObserver = linkStateObserver;
   }

   @Override
   public final Object invoke(Object value) {
      LinkRenderer renderer = (LinkRenderer)value;
      LinkStateHandler handler = this.handler;
      LinkState state = this.range.value.get();
      LinkBounds centerBounds = null;
      LinkBounds baseBounds;
      // With no current state, the base layer is null; the state is read again for each later
      // layer.
      if (state != null) {
         baseBounds = state.first;
      } else {
         baseBounds = null;
      }

      LinkStateObserver observer = this.linkStateObserver;
      int flags = observer.mask.getFlags();
      LinkState startState;
      LinkBounds startBounds;
      if ((observer.startFlags & flags) != 0 && (startState = this.range.value.get()) != null) {
         startBounds = startState.second;
      } else {
         startBounds = null;
      }

      handler.getClass();
      // Each merge folds the layers so far into the next layer. When the earlier layer is null,
      // the next layer's own value stands; when a merge returns null, the next layer also keeps
      // its own value. Example: a base is present but no start flag is set, so the result is
      // base.merge(null) if that is non-null, otherwise null.
      if (baseBounds != null) {
         LinkBounds merged = baseBounds.merge(startBounds);
         if (merged != null) {
            startBounds = merged;
         }
      }

      observer = this.linkStateObserver;
      flags = observer.mask.getFlags();
      LinkState endState;
      LinkBounds endBounds;
      if ((observer.endFlags & flags) != 0 && (endState = this.range.value.get()) != null) {
         endBounds = endState.third;
      } else {
         endBounds = null;
      }

      if (startBounds != null) {
         LinkBounds merged = startBounds.merge(endBounds);
         if (merged != null) {
            endBounds = merged;
         }
      }

      observer = this.linkStateObserver;
      flags = observer.mask.getFlags();
      if ((observer.centerFlags & flags) != 0) {
         LinkState centerState = this.range.value.get();
         if (centerState != null) {
            centerBounds = centerState.fourth;
         }
      }

      if (endBounds != null) {
         LinkBounds merged = endBounds.merge(centerBounds);
         if (merged != null) {
            centerBounds = merged;
         }
      }

      // Nothing is painted when every layer and every merge came out null.
      if (centerBounds != null) {
         TextRanges.Ref<Link> range = this.range;
         int offset = range.offset;
         renderer.painter.paint(centerBounds, offset, range.extra);
      }

      return Unit.INSTANCE;
   }
}
