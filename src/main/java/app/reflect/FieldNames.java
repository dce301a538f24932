/*
 * Appends a field's name to the builder and returns all of the builder's text, not only the name.
 */
package app.reflect;

import java.lang.reflect.Field;

public final class FieldNames {
    public static String appendFieldName(Field field, StringBuilder dst) {
        dst.append(field.getName());
        return dst.toString();
    }
}
