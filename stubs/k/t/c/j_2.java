// Thin name for Kotlin's kotlin.jvm.internal.Intrinsics, which the code calls by its shrunk name: hands on to it.
package k.t.c;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void f(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void c(Object value) { Intrinsics.checkNotNull(value); }
    public static void m(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
