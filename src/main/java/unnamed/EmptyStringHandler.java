package unnamed;

/**
 * Accepts a String, ignores it and returns Ra1.a.
 */
public final class EmptyStringHandler extends ad0 implements fY {
    public static final EmptyStringHandler INSTANCE = new EmptyStringHandler(1);

    public EmptyStringHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object invoke) {
        // A non-String argument throws ClassCastException here.
        String p0 = (String)invoke;
        return Ra1.a;
    }
}
