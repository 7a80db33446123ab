/*
 * Formats a VariationSetting as its axis name in single quotes, a space, then its axis value; axis
 * wght with value v gives 'wght' v.
 */
package unnamed;

public final class DescriptionFormatter extends Lambda implements Function1 {
    final ScreenDensity density;

    public DescriptionFormatter(ScreenDensityImpl density) {
        super(1);
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        VariationSetting setting = (VariationSetting) obj;
        return "'" + setting.getAxisName() + "' " + setting.getAxisValue();
    }
}
