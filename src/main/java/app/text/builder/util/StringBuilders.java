/*
 * Wraps text in a new StringBuilder; a null text throws NullPointerException.
 */
package app.text.builder.util;

public final class StringBuilders {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
