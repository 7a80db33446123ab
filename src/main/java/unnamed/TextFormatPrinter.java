/*
 * Renders a protobuf-style message as indented text by reflection. printMessage collects the
 * getter, has- and set- methods of the message class and decides which fields to show; printField
 * writes each field as a name and value line. Lists and maps expand into one line per element or
 * entry. Strings and byte sequences are escaped and quoted, and nested messages and map entries
 * recurse inside braces two spaces deeper. Getters are walked in TreeMap order, so fields appear
 * sorted by getter name.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatPrinter {

    /**
     * A shared pad of 80 spaces that appendIndent copies from in chunks, so no indent string is
     * built for each line.
     */
    public static final char[] spaces = new char[80];

    static {
        Arrays.fill(spaces, ' ');
    }

    /**
     * Lists and maps print nothing of their own: each element or entry is printed under the same
     * name and indent, so a repeated field tags with 3 items gives 3 'tags' lines.
     */
    public static void printField(StringBuilder builder, int indent, String name, Object value) {
        if (value instanceof List) {
            for (Object element : (List) value) {
                printField(builder, indent, name, element);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                printField(builder, indent, name, entry);
            }
            return;
        }
        // Every field begins with a newline, so the output starts with one and never ends with
        // one.
        builder.append('\n');
        appendIndent(indent, builder);
        if (!name.isEmpty()) {
            // camelCase field name to snake_case
            StringBuilder snakeName = new StringBuilder();
            snakeName.append(Character.toLowerCase(name.charAt(0)));
            // For example 'TagIds' becomes 'tag_ids', and 'URL' becomes 'u_r_l' because each
            // capital letter gets its own underscore.
            for (int index = 1; index < name.length(); index++) {
                char charAt = name.charAt(index);
                if (Character.isUpperCase(charAt)) {
                    snakeName.append("_");
                }
                snakeName.append(Character.toLowerCase(charAt));
            }
            name = snakeName.toString();
        }
        builder.append(name);
        if (value instanceof String) {
            builder.append(": \"");
            String text = (String) value;
            // A String is escaped on its UTF-8 bytes, so non-ASCII characters go through the same
            // byte escaping as a ByteSequence.
            builder.append(TextEscaper.escapeBytes(new ArrayByteSequence(text.getBytes(InternalCharsets.utf8))));
            builder.append('"');
            return;
        }
        if (value instanceof ByteSequence) {
            builder.append(": \"");
            builder.append(TextEscaper.escapeBytes((ByteSequence) value));
            builder.append('"');
            return;
        }
        if (value instanceof GeneratedProto) {
            builder.append(" {");
            // The nested fields print two spaces deeper, and the closing brace goes on its own
            // line at the outer indent.
            printMessage((GeneratedProto) value, builder, indent + 2);
            builder.append("\n");
            appendIndent(indent, builder);
            builder.append("}");
            return;
        }
        // Map entries reach here from the Map branch and print as key and value subfields; for
        // example the entry a=1 under attrs prints 'attrs {', then 'key: "a"' and 'value: 1' two
        // spaces deeper, then '}'.
        if (value instanceof Map.Entry) {
            builder.append(" {");
            Map.Entry entry = (Map.Entry) value;
            int innerIndent = indent + 2;
            printField(builder, innerIndent, "key", entry.getKey());
            printField(builder, innerIndent, "value", entry.getValue());
            builder.append("\n");
            appendIndent(indent, builder);
            builder.append("}");
            return;
        }
        // Anything else, such as numbers, booleans or enums, is printed by its toString.
        builder.append(": ");
        builder.append(value);
    }

    /**
     * For example a count of 170 appends 80, 80 and then 10 spaces; a count of zero or less
     * appends nothing.
     */
    public static void appendIndent(int count, StringBuilder builder) {
        int chunk;
        for (; count > 0; count -= chunk) {
            chunk = 80;
            if (count <= 80) {
                chunk = count;
            }
            builder.append(spaces, 0, chunk);
        }
    }

    public static void printMessage(ProtoMessage message, StringBuilder builder, int indent) {
        // A setter only has to exist by name, while a has- or get- method is recorded only if it
        // is public, not static and takes no arguments.
        HashSet setters = new HashSet<>();
        HashMap hasMethods = new HashMap<>();
        TreeMap getters = new TreeMap<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            String fieldName = ((String) entry.getKey()).substring(3);
            // For example getTagsList returning List prints as the field 'Tags', which printField
            // turns into 'tags'; OrBuilderList getters and a bare getList are left to the checks
            // below.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
                Method getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    printField(builder, indent, fieldName.substring(0, fieldName.length() - 4), GeneratedProto.invokeOrFail(message, getter));
                    continue;
                }
            }
            // For example a public, non-deprecated getAttrsMap returning Map prints as the field
            // 'attrs'.
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                Method getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    printField(builder, indent, fieldName.substring(0, fieldName.length() - 3), GeneratedProto.invokeOrFail(message, getter));
                    continue;
                }
            }
            // Only getters with a matching setter are printed; a getNameBytes getter is skipped
            // when getName also exists, so the field shows in its string form.
            if (setters.contains("set".concat(fieldName)) && (!fieldName.endsWith("Bytes")
                    || !getters.containsKey("get".concat(String.valueOf(fieldName.substring(0, fieldName.length() - 5)))))) {
                Method getter = (Method) entry.getValue();
                Method hasMethod = (Method) hasMethods.get("has".concat(fieldName));
                if (getter != null) {
                    Object fieldValue = GeneratedProto.invokeOrFail(message, getter);
                    // Without a has-method, fields holding their default value are skipped.
                    check: {
                        // A default here means false, 0, a float or double whose raw bits are all
                        // zero (so -0.0 is still printed), an empty string or byte sequence, the
                        // message that the value's own zzl() returns, or an enum at ordinal 0.
                        if (hasMethod == null) {
                            if (fieldValue instanceof Boolean) {
                                if (!(Boolean) fieldValue) {
                                    continue;
                                }
                            } else if (fieldValue instanceof Integer) {
                                if (((Integer) fieldValue).intValue() == 0) {
                                    continue;
                                }
                            } else if (fieldValue instanceof Float) {
                                if (Float.floatToRawIntBits(((Float) fieldValue).floatValue()) == 0) {
                                    continue;
                                }
                            } else if (fieldValue instanceof Double) {
                                if (Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) == 0L) {
                                    continue;
                                }
                            } else {
                                boolean equals;
                                if (fieldValue instanceof String) {
                                    equals = fieldValue.equals("");
                                } else {
                                    if (!(fieldValue instanceof ByteSequence)) {
                                        if (fieldValue instanceof ProtoMessage ? fieldValue == ((ProtoMessage) fieldValue).zzl()
                                                : fieldValue instanceof Enum && ((Enum) fieldValue).ordinal() == 0) {
                                            continue;
                                        }
                                        // A value of any other type is always printed.
                                        break check;
                                    }
                                    equals = fieldValue.equals(ByteSequence.empty);
                                }
                                if (equals) {
                                    continue;
                                }
                            }
                        } else if (!(Boolean) GeneratedProto.invokeOrFail(message, hasMethod)) {
                            continue;
                        }
                    }
                    printField(builder, indent, fieldName, fieldValue);
                }
            }
        }
        if (message instanceof ExtendableProto) {
            ExtendableProto extendable = (ExtendableProto) message;
            throw null;
        }
        GeneratedProto generated = (GeneratedProto) message;
    }
}
