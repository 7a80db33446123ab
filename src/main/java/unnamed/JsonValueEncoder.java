/*
 * Writes Java values as JSON text through an Android JsonWriter wrapped around the given Writer.
 * encodeValue chooses the JSON form by runtime type. Registered object encoders call back into the
 * field methods a, d, e, f and g, which each write a name and then a value; value encoders use b
 * and c to write a bare value. Names are only valid inside an object that encodeValue has opened,
 * so callers must keep JsonWriter's name-then-value order.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Encodes objects and values as JSON. */
public final class JsonValueEncoder implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Looked up by the value's exact class, so a subclass of a registered type does not match.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    /**
     * Used when no other rule applies; encodeValue wraps its output in braces.
     */
    public final ObjectEncoder<Object> fallbackEncoder;
    public final JsonWriter jsonWriter;
    public final boolean isOpen = true;
    /**
     * When true, fields whose value is null are left out entirely instead of being written as
     * null.
     */
    public final boolean ignoreNullValues;

    public JsonValueEncoder(
            Writer output,
            HashMap objectEncoders,
            HashMap valueEncoders,
            FallbackObjectEncoder fallbackEncoder,
            boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(output);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Adds a field with the given descriptor's name and value. */
    @Override
    public final ObjectEncoderContext a(FieldDescriptor field, Object obj) throws IOException {
        // Goes through encodeNamedValue, so null values follow the ignoreNullValues rule, unlike
        // the primitive field methods below.
        encodeNamedValue(obj, field.a);
        return this;
    }

    @Override
    public final ValueEncoderContext b(String value) throws IOException {
        // Writes a bare string with no name, so it belongs in an array or after a name that has
        // already been written.
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext c(boolean value) throws IOException {
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Adds a field with the given name and boolean value.
     *
     * @param value a boolean value.
     */
    @Override
    public final ObjectEncoderContext d(FieldDescriptor field, boolean value)
            throws IOException {
        // Primitive fields are always written, even with ignoreNullValues set, since they cannot
        // be null.
        String fieldName = field.a;
        ensureOpen();
        jsonWriter.name(fieldName);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Adds a field with the given name and int value.
     *
     * @param value int value.
     */
    @Override
    public final ObjectEncoderContext e(FieldDescriptor field, int value) throws IOException {
        String fieldName = field.a;
        ensureOpen();
        jsonWriter.name(fieldName);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Adds a field with the given name and double value.
     *
     * @param value a double value.
     */
    @Override
    public final ObjectEncoderContext f(FieldDescriptor field, double value)
            throws IOException {
        String fieldName = field.a;
        ensureOpen();
        jsonWriter.name(fieldName);
        ensureOpen();
        // JsonWriter rejects NaN and infinite doubles with IllegalArgumentException unless it is
        // set lenient, which this class never does.
        jsonWriter.value(value);
        return this;
    }

    /**
     * Adds a field with the given name and long value.
     *
     * @param value a long value.
     */
    @Override
    public final ObjectEncoderContext g(FieldDescriptor field, long value)
            throws IOException {
        String fieldName = field.a;
        ensureOpen();
        jsonWriter.name(fieldName);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    /**
     * Returns this for chaining. Each branch writes one JSON value (a scalar, an array or an
     * object), so the result can follow a name or sit inside an array.
     */
    public final JsonValueEncoder encodeValue(Object value) throws IOException {
        // The checks run in a fixed order. Because Number, arrays, Collection and Map come first,
        // a registered encoder for one of those types is never consulted.
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }

        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                ensureOpen();
                // A byte array becomes one Base64 string; flag 2 is Base64.NO_WRAP, so no line
                // breaks are added.
                jsonWriter.value(Base64.encodeToString((byte[]) value, 2));
                return this;
            }

            jsonWriter.beginArray();
            if (value instanceof int[]) {
                for (int i : (int[]) value) {
                    // Ints are widened to long to use JsonWriter's long overload; the digits
                    // written are the same.
                    jsonWriter.value((long) i);
                }
            } else if (value instanceof long[]) {
                for (long l : (long[]) value) {
                    ensureOpen();
                    jsonWriter.value(l);
                }
            } else if (value instanceof double[]) {
                for (double d : (double[]) value) {
                    jsonWriter.value(d);
                }
            } else if (value instanceof boolean[]) {
                for (boolean b : (boolean[]) value) {
                    jsonWriter.value(b);
                }
            } else if (value instanceof Number[]) {
                // Each element goes back through encodeValue, so a null element becomes JSON null.
                for (Number n : (Number[]) value) {
                    encodeValue(n);
                }
            } else {
                for (Object o : (Object[]) value) {
                    encodeValue(o);
                }
            }

            jsonWriter.endArray();
            return this;
        }

        if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object o : (Collection<?>) value) {
                encodeValue(o);
            }
            jsonWriter.endArray();
            return this;
        }

        if (value instanceof Map) {
            jsonWriter.beginObject();
            // Example: the map {"a": 1, "b": null} gives {"a":1,"b":null}, or {"a":1} when
            // ignoreNullValues is set.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object key = entry.getKey();
                Object mapValue = entry.getValue();

                try {
                    encodeNamedValue(mapValue, (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()),
                            e);
                }
            }
            jsonWriter.endObject();
            return this;
        }

        ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            // The object encoder writes only fields; the braces around them come from here.
            jsonWriter.beginObject();
            objectEncoder.a(value, this);
            jsonWriter.endObject();
            return this;
        }

        ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // No braces are added here; the value encoder writes its own single value.
            valueEncoder.a(value, this);
            return this;
        }

        // Enums are written by their number when they have one, else by name.
        if (value instanceof Enum<?>) {
            // Enums with a registered encoder were handled above. Example: an IntValuedEnum
            // constant numbered 3 is written as 3, and a plain constant RED as "RED".
            if (value instanceof IntValuedEnum) {
                int intValue = ((IntValuedEnum) value).getNumber();
                ensureOpen();
                jsonWriter.value(intValue);
                return this;
            }
            String enumValueName = ((Enum<?>) value).name();
            ensureOpen();
            jsonWriter.value(enumValueName);
            return this;
        }

        // Fall back to the default encoder for this object.
        jsonWriter.beginObject();
        fallbackEncoder.a(value, this);
        jsonWriter.endObject();
        return this;
    }

    /**
     * Adds a field with the given name and value; null values are skipped when
     * ignoreNullValues is set.
     */
    public final JsonValueEncoder encodeNamedValue(Object value, String name) throws IOException {
        // With ignoreNullValues set, the name is held back until the value is known to be
        // non-null, because JsonWriter requires a value after every name.
        if (ignoreNullValues) {
            if (value == null) {
                return this;
            }
            ensureOpen();
            jsonWriter.name(name);
            return encodeValue(value);
        }
        ensureOpen();
        jsonWriter.name(name);
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        return encodeValue(value);
    }

    /**
     * Called before each write; it checks isOpen and throws IllegalStateException when isOpen is
     * false.
     */
    public final void ensureOpen() {
        if (!isOpen) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
