/*
 * Called with the KoinApplication being set up. It registers a one-entry module for the
 * application, plus DiModule.module.
 */
package app.wifi.scanner.master.core.base

import android.app.Application
import android.content.Context
import app.di.DiModule
import com.ixtavia.wifi.scanner.master.base.BaseApplication
import org.koin.core.KoinApplication
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * What the application's Koin holds: the application itself (as Application and as Context) and
 * the view-model definitions of DiModule.
 */
class KoinAppDeclaration(private val application: BaseApplication) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.modules(
            module { single<Application> { application } bind Context::class },
            DiModule.module
        )
    }
}
