/*
 * Three-argument layout callback. It adds fixed paddings to a measured content width and height,
 * clamps each to the container constraints, and lays out with an empty line map and the given
 * placement block.
 */
package unnamed;

public final class MeasureLambda extends Lambda implements Function3 {
   final IntrinsicScope $this_null;
   final long $containerConstraints;
   final int $totalHorizontalPadding;
   final int $totalVerticalPadding;
   public MeasureLambda(IntrinsicScope scope, long containerConstraints, int totalHorizontalPadding, int totalVerticalPadding) {
      super(3);
      this.$this_null = scope;
      this.$containerConstraints = containerConstraints;
      this.$totalHorizontalPadding = totalHorizontalPadding;
      this.$totalVerticalPadding = totalVerticalPadding;
   }

   @Override
   public final Object invoke(Object width, Object height, Object placement) {
      int widthValue = ((Number) width).intValue();
      int heightValue = ((Number) height).intValue();
      Function1 placementBlock = (Function1) placement;
      LayoutScope scope = this.$this_null;
      // For example, a content width of 100 with 16 of horizontal padding asks for 116, which
      // constrainWidth then clamps to the packed container constraints.
      return scope.layout(ViewBindingAdapter.constrainWidth(widthValue + this.$totalHorizontalPadding, this.$containerConstraints), ViewBindingAdapter.constrainHeight(heightValue + this.$totalVerticalPadding, this.$containerConstraints), EmptyLineMap.INSTANCE, placementBlock);
   }
}
