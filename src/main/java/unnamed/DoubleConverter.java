/*
 * Converts a field value to a Double. It accepts Double, Float and numeric strings and returns
 * null for anything else.
 */
package unnamed;

public final class DoubleConverter extends BaseConverter {
    public DoubleConverter(ConverterSpec typeRegistry, String fieldName, Object fieldValue) {
        super(typeRegistry, fieldName, fieldValue);
    }

    @Override
    public final Object convert(Object fieldValue) {
        if (fieldValue instanceof Double) {
            return (Double) fieldValue;
        }
        if (fieldValue instanceof Float) {
            // Widening a Float to double keeps its binary value, so 1.1f becomes 1.100000023841858
            // and not 1.1.
            return Double.valueOf(((Float) fieldValue).floatValue());
        }
        if (fieldValue instanceof String) {
            // A string that does not parse, such as "abc", falls through to the null result.
            try {
                return Double.valueOf(Double.parseDouble((String) fieldValue));
            } catch (NumberFormatException e) {
            }
        }
        String str = spec.prefix;
        if (str != null) {
            str.isEmpty();
        }
        String.valueOf(fieldValue);
        return null;
    }
}
