/*
 * Holds one JSON scalar (a boolean, a number or a string) and converts it on demand. getAsString
 * and getAsNumber are the base conversions, and getAsDouble, getAsBigInteger and getAsBoolean
 * build on them. A numeric string is exposed as a LazilyParsedNumber. equals compares numbers by
 * value across boxed types rather than by class.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
  /**
   * Never null after construction, since each constructor rejects null through requireNonNull.
   */
  public final Serializable value;

  public JsonPrimitive(Boolean bool) {
    value = Objects.requireNonNull(bool);
  }

  public JsonPrimitive(Number number) {
    value = Objects.requireNonNull(number);
  }

  public JsonPrimitive(String str) {
    value = Objects.requireNonNull(str);
  }

  /**
   * Only whole-number boxed types count; Double, Float, BigDecimal and numeric strings do not.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    Serializable serializable = primitive.value;
    return (serializable instanceof Number) && (serializable instanceof BigInteger
        || serializable instanceof Long || serializable instanceof Integer
        || serializable instanceof Short || serializable instanceof Byte);
  }

  @Override
  public final boolean getAsBoolean() {
    Serializable serializable = value;
    // Non-Boolean values go through their string form, so only the text "true", in any case, gives
    // true; the number 1 gives false.
    return serializable instanceof Boolean ? ((Boolean) serializable).booleanValue()
        : Boolean.parseBoolean(getAsString());
  }

  @Override
  public final String getAsString() {
    Serializable serializable = value;
    if (serializable instanceof String) {
      return (String) serializable;
    } else if (serializable instanceof Number) {
      return getAsNumber().toString();
    } else if (serializable instanceof Boolean) {
      return ((Boolean) serializable).toString();
    } else {
      throw new AssertionError("Unexpected value type: " + String.valueOf(serializable.getClass()));
    }
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z2;
    Serializable serializable;
    Serializable serializable2;
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
    serializable = value;
    serializable2 = jsonPrimitive.value;
    if (serializable == null) {
      return serializable2 == null;
    }
    // Two whole numbers compare as longs, so Integer 1 equals Long 1. A BigInteger on either side
    // switches to exact BigInteger comparison, so values beyond the long range are not truncated.
    if (isIntegral(this) && isIntegral(jsonPrimitive)) {
      if ((serializable instanceof BigInteger) || (serializable2 instanceof BigInteger)) {
        z2 = getAsBigInteger().equals(jsonPrimitive.getAsBigInteger());
      } else {
        z2 = getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
      }
      return z2;
    }
    // Mixed or non-integral numbers compare as doubles, so Integer 1 equals Double 1.0, and two
    // NaN values count as equal.
    if ((serializable instanceof Number) && (serializable2 instanceof Number)) {
      if (!(serializable instanceof BigDecimal)
          || !(serializable2 instanceof BigDecimal)) {
        double d = getAsDouble();
        double d2 = jsonPrimitive.getAsDouble();
        if (d == d2) {
          return true;
        }
        return (Double.isNaN(d)) && (Double.isNaN(d2));
      }

      // Reached only when both values are BigDecimal; compareTo ignores scale, so 1.0 equals 1.00.
      BigDecimal bigDecimalObj =
          serializable instanceof BigDecimal
              ? (BigDecimal) serializable
              : NumberLimits.parseBigDecimal(getAsString());

      BigDecimal bigDecimal2 =
          serializable2 instanceof BigDecimal
              ? (BigDecimal) serializable2
              : NumberLimits.parseBigDecimal(jsonPrimitive.getAsString());

      return bigDecimalObj.compareTo(bigDecimal2) == 0;
    }
    // Strings and booleans fall back to their own equals, so the string "1" does not equal the
    // number 1.
    return serializable.equals(serializable2);
  }

  public final BigInteger getAsBigInteger() {
    Serializable serializable = value;
    if (serializable instanceof BigInteger) {
      return (BigInteger) serializable;
    } else if (isIntegral(this)) {
      return BigInteger.valueOf(getAsNumber().longValue());
    } else {
      String str = getAsString();
      // The length is checked before the text of a non-integral value is parsed into a BigInteger.
      NumberLimits.checkNumberStringLength(str);
      return new BigInteger(str);
    }
  }

  public final double getAsDouble() {
    return value instanceof Number
        ? getAsNumber().doubleValue()
        : Double.parseDouble(getAsString());
  }

  public final Number getAsNumber() {
    Serializable serializable = value;
    if (serializable instanceof Number) {
      return (Number) serializable;
    } else if (serializable instanceof String) {
      // Strings are wrapped here, not parsed.
      return new LazilyParsedNumber((String) serializable);
    } else {
      throw new UnsupportedOperationException(
          "Primitive is neither a number nor a string");
    }
  }

  @Override
  public final int hashCode() {
    Serializable serializable = value;
    if (serializable == null) {
      return 31;
    } else if (isIntegral(this)) {
      long longValue = getAsNumber().longValue();
      // Whole numbers hash by folding the long's upper 32 bits into its lower 32, in line with the
      // long-based comparison in equals.
      return (int) (longValue ^ longValue >>> 32);
    } else if (serializable instanceof Number) {
      long doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (doubleToLongBits ^ doubleToLongBits >>> 32);
    } else {
      return serializable.hashCode();
    }
  }
}
