/*
 * Starts Koin with the application context and appModule when the process starts. stopKoin first
 * clears any Koin already running, so startKoin does not fail on an existing instance.
 */
package fr.nextv.atv.app

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class TvApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        stopKoin()
        startKoin {
            androidContext(this@TvApplication)
            modules(appModule)
        }
    }
}
