/*
 * The Koin module that TvApplication starts. It holds one shared instance each of billing, the
 * databases, the three resolvers, preferences and the account service, plus two view models.
 */
package fr.nextv.atv.app

import database.RealmDatabases
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel
import app.replay.EpgViewModel
import fr.nextv.atv.scenes.live.LiveTvViewModel
import billing.BillingService
import repositories.LiveResolver
import repositories.MovieResolver
import repositories.SeriesResolver

val appModule = module {
    single { BillingService() }
    single { RealmDatabases() }
    viewModel { LiveTvViewModel() }
    // The first argument is the parameter given at injection, such as ChannelEpgDialog's channel
    // id, and the second comes from the graph.
    viewModel { params -> EpgViewModel(params.get(), get()) }
    single { SeriesResolver(get()) }
    single { MovieResolver(get()) }
    single { LiveResolver(get()) }
    single { prefs.Preferences(get()) }
    single { account.AccountService() }
}
