/*
 * Keeps one application Context in a public static field, which reads as null until assigned.
 */
package app.common.holder;

import android.content.Context;

/** The application context, kept by the application at start. */
public final class ContextHolder {
    public static Context appContext;
}
