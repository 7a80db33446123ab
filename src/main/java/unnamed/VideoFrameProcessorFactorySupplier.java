/*
 * Builds the Media3 DefaultVideoFrameProcessor.Factory by reflection, through its Builder's
 * no-argument constructor and build(). Any reflection failure is wrapped in IllegalStateException.
 */
package unnamed;

public final class VideoFrameProcessorFactorySupplier implements m01 {
   @Override
   public final Object get() {
      try {
         Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
         Object builder = builderClass.getConstructor().newInstance();
         Object factory = builderClass.getMethod("build").invoke(builder);
         factory.getClass();
         return (ue1.a)factory;
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }
}
