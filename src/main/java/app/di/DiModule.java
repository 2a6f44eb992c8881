/*
 * Exposes the Koin module whose definitions DiModuleDefinition.instance declares when the module
 * is built.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class DiModule {
    public static final Module module = ModuleDSLKt.module(false, DiModuleDefinition.instance);
}
