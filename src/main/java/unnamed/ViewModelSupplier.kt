/*
 * Builds view models for one fixed index. Each get call creates a new instance from the
 * component's providers, the module's shared objects and the IO dispatcher. Indexes 0 to 8 each
 * select one view model, and any other index throws an AssertionError carrying that index. The
 * providers return Any, so every dependency is cast to the type its constructor needs.
 */
package unnamed

import androidx.room.RoomSQLiteQuery

import contractor.ui.viewModel.AdaptiveBillsViewModel
import contractor.ui.viewModel.AuthViewModel
import contractor.ui.viewModel.CityViewModel
import contractor.ui.viewModel.EditProfileViewModel
import contractor.ui.viewModel.LoadUnitViewModel
import contractor.ui.viewModel.MessagesViewModel
import contractor.ui.viewModel.RedressViewModel
import contractor.ui.viewModel.StatesViewModel
import contractor.ui.viewModel.WalletViewModel
import dagger.internal.Preconditions
import javax.inject.Provider

class ViewModelSupplier(val component: AppComponent,
                        val module: ViewModelModule,
                        val index: Int) : Provider<Any> {

  // Builds the view model selected by index.
  override fun get(): Any = when (index) {
      0 -> AdaptiveBillsViewModel(
          ViewModelModule.provideContractorHolder(module),
          module.savedStateHandle
      )

      // Fills a RequestHolder field by field, then gives it a profile stream built from the dao's
      // database, the profile table name and a callable over the query.
      1 -> {
          val appComponent = module.appComponent
          val dao = appComponent.profileDaoProvider.get() as ProfileDao
          val apiService = appComponent.apiServiceProvider.get() as ApiService
          val dispatcher = IoDispatcher.dispatcher
          // The null check fails here, before the holder or any repository is given a dispatcher.
          Preconditions.checkNotNull(dispatcher)
          val holder = RequestHolder(0)
          holder.dao = dao
          holder.apiService = apiService
          holder.dispatcher = dispatcher
          // The second argument is the number of bind arguments, which is zero because the query
          // has no placeholders.
          val query = RoomSQLiteQuery.acquire("SELECT * FROM profile", 0)
          val tables = arrayOf("profile")
          val callable = ProfileQueryCallable(dao, query, 0)
          holder.profile = FlowAdapters.adapt(ViewModelScopeHelper.createFlow(dao.database, tables, callable))
          AuthViewModel(holder, ViewModelModule.provideContractorHolder(module))
      }

      2 -> CityViewModel(
          component.cityRepositoryProvider.get() as CityDao
      )

      3 -> {
          val dispatcher = IoDispatcher.dispatcher
          Preconditions.checkNotNull(dispatcher)
          // Indexes 3 and 8 both build a WalletRepository with the same dispatcher and api
          // service; only the last argument differs, 0 here and 1 for WalletViewModel.
          EditProfileViewModel(
              WalletRepository(
              dispatcher,
              module.appComponent.apiServiceProvider.get() as ApiService,
              0
              )
          )
      }

      4 -> LoadUnitViewModel(component.unitRepositoryProvider.get() as LoadUnitDao)

      5 -> {
          val apiService = module.appComponent.apiServiceProvider.get() as ApiService
          val dispatcher = IoDispatcher.dispatcher
          Preconditions.checkNotNull(dispatcher)
          MessagesViewModel(
              MessagesRepository(
              apiService,
             dispatcher
              )
          )
      }

      6 -> {
          val dispatcher = IoDispatcher.dispatcher
          Preconditions.checkNotNull(dispatcher)
          val apiService = module.appComponent.apiServiceProvider.get() as ApiService
          // Unlike the other repositories, this one gets its dispatcher and api service by
          // assignment after construction.
          val repository = RedressRepository(0, 0)
          repository.dispatcher = dispatcher
          repository.apiService = apiService
          RedressViewModel(repository)
      }

      7 -> StatesViewModel(component.statesRepositoryProvider.get() as StateDao)

      8 -> {
          val dispatcher = IoDispatcher.dispatcher
          Preconditions.checkNotNull(dispatcher)
          WalletViewModel(
              WalletRepository(
                  dispatcher,
                  module.appComponent.apiServiceProvider.get() as ApiService,
                  1))
      }

      else -> throw AssertionError(index)
    }}
