/*
 * Result type with nested subclasses: Success carries a value, Error carries a message and Default
 * carries nothing. The two-argument base constructor ignores its arguments, so each subclass keeps
 * its data in its own field.
 */
package app.ads.loader;

public abstract class Result<T> {
    public Result() {}

    public Result(Object o, String str) {
        this();
    }

    public static final class Success<T> extends Result<T> { public final T value; public Success(T value) { super(value, null); this.value = value;} }
    public static final class Error<T> extends Result<T> {
        public final String message;

        public Error(String str) {
            super(null, str);
            this.message = str;
        }
    }

    public static final class Default<T> extends Result<T> {
        public Default() { super(); }

        public Default(boolean differentDimensions, int convertToSquare) {
            super(null, null);

            int i = convertToSquare & 1;
        }
    }
}
