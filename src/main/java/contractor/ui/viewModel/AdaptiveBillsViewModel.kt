/*
 * Backs the bills screens with LiveData states that are filled by coroutines launched in
 * viewModelScope, so any launched load is cancelled when the view model is cleared. The init block
 * builds a query pipeline. One event stream, which searchAction is built on, feeds a search branch
 * and a scroll branch, and each branch starts from the query saved in the SavedStateHandle or from
 * "Android". The search branch feeds pagingStream, and the two branches are combined and shared
 * into the state behind queryState. registerDevice replaces pagingStream with a repository-backed
 * paged stream, while payment and getBills only delegate to submitFreight and fetchBills.
 */
package contractor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contractor.data.remote.LoadingResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.SessionStore
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.CargoRequestCoroutine
import unnamed.CombinedStream
import unnamed.ConcurrencyDefaults
import unnamed.ContractorHolder
import unnamed.CoroutineContexts
import unnamed.CoroutineLauncher
import unnamed.FreeGoodCoroutine
import unnamed.SubmitAdaptiveBillsLambda
import unnamed.LatestTransformStream
import unnamed.LaunchedCoroutine
import unnamed.LazyLaunchedCoroutine
import unnamed.LoadFreightsCoroutine
import unnamed.PageSettings
import unnamed.PagedStream
import unnamed.QueryCombiner
import unnamed.QueryState
import unnamed.ReadOnlySharedStream
import unnamed.RegisterDeviceCoroutine
import unnamed.RemoveGoodCoroutine
import unnamed.RepositoryPagingFactory
import unnamed.ResultDispatcher
import unnamed.ScrolledQueryStart
import unnamed.SearchQueryStart
import unnamed.SearchTransform
import unnamed.SharingCoroutine
import unnamed.SharingStarts
import unnamed.StartWithStream
import unnamed.StreamCaching
import unnamed.StreamOperator
import unnamed.SubmitBillCoroutine
import unnamed.UpdateFreightCoroutine
import unnamed.UserScope
import unnamed.ViewModelScopeHelper
import unnamed.Resource
import contractor.data.remote.SuccessResult
import contractor.data.remote.ApiErrorResult
import contractor.data.model.BillsPage
import contractor.data.model.InsertCargoResponse
import unnamed.apiFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.WhileSubscribedStart

class AdaptiveBillsViewModel(
    val repository: ContractorHolder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * These ten states have no initializer here; init assigns each one first, and as vals each
     * must be assigned exactly once before the constructor ends.
     */
    val cargoState: MutableLiveData<Any?>
    val biddingState: MutableLiveData<Any?>
    val goodState: MutableLiveData<Any?>
    val removeState: MutableLiveData<Any?>
    val registerState: MutableLiveData<Any?>
    val freightsState: MutableLiveData<Any?>
    val freeGoodState: MutableLiveData<Any?>
    val submitState: MutableLiveData<Any?>
    val updateState: MutableLiveData<Any?>
    val errorState: MutableLiveData<Any?>
    /**
     * A var that init sets to the cached search-driven stream and that registerDevice later
     * replaces; a collector still holding the earlier stream does not see the replacement.
     */
    var pagingStream: ReadOnlySharedStream

    // The states the bills screens observe; each screen holds its own instance of this view model.
    val companyState = MutableLiveData<Any?>()
    val referenceState = MutableLiveData<Any?>()
    val freightState = MutableLiveData<Any?>()
    val billsState = MutableLiveData<Any?>()
    val walletState = MutableLiveData<Resource<BillsPage>>()
    val loadingState = MutableLiveData<Any?>()
    val messageState = MutableLiveData<Any?>()
    val notificationState = MutableLiveData<Any?>()
    /**
     * As a StateFlow it always holds a value, here an empty list, so a new collector gets one at
     * once.
     */
    val goods = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Assigned near the end of init, wrapping the shared combined query state.
     */
    val queryState: UserScope
    val searchAction: ResultDispatcher

    init {
        cargoState = MutableLiveData<Any?>()
        biddingState = MutableLiveData<Any?>()
        goodState = MutableLiveData<Any?>()
        removeState = MutableLiveData<Any?>()
        registerState = MutableLiveData<Any?>()
        freightsState = MutableLiveData<Any?>()
        freeGoodState = MutableLiveData<Any?>()
        submitState = MutableLiveData<Any?>()
        updateState = MutableLiveData<Any?>()
        errorState = MutableLiveData<Any?>()

        // The single source of query events: both the searches and the scrolls below are derived
        // from it, and searchAction is built on it at the end of init.
        val queryEvents = ViewModelScopeHelper.newEventStream(0, null, 7)
        // A missing saved key falls back to "Android", the same value the initial QueryState uses,
        // so a fresh screen and the state's first value agree.
        val searchQuery = savedStateHandle.get<String>("last_search_query") ?: "Android"
        val scrolledQuery = savedStateHandle.get<String>("last_query_scrolled") ?: "Android"
        val searches = CoroutineLauncher.adaptStream(StreamOperator(queryEvents, 4))
        val searchStart = SearchQueryStart(searchQuery, null)
        // The search branch is built with the saved query as its start value, ahead of the
        // event-driven searches.
        val searchStream = StartWithStream(searchStart, searches)
        val scrolls = CoroutineLauncher.adaptStream(StreamOperator(queryEvents, 5))

        // Share the scrolled queries in the view model scope while subscribed
        val scrollScope = viewModelScope
        // The scroll sharing and the state sharing both pass the same two values to their start
        // policy: 5000L and Long.MAX_VALUE.
        val scrollStarted = WhileSubscribedStart(5000L, Long.MAX_VALUE)
        val scrollSharing = ViewModelScopeHelper.configureSharing(scrolls)
        // Sized with 1 and with the buffer capacity and overflow policy that configureSharing
        // derived from the scroll stream, so it follows that upstream's buffering.
        val sharedScrolls = ViewModelScopeHelper.newSharedStream(
            1,
            scrollSharing.extraBufferCapacity,
            scrollSharing.onBufferOverflow
        )
        val scrollUpstream = scrollSharing.upstream
        val noValue = ViewModelScopeHelper.noValue
        val eagerly = SharingStarts.eagerly
        // DEFAULT applies only when the policy equals SharingStarts.eagerly; otherwise
        // UNDISPATCHED starts the sharing block on the current thread until its first suspension.
        val scrollMode = if (scrollStarted == eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
        // Collects scrollUpstream into sharedScrolls under the policy; it passes noValue in the
        // slot where the state sharing below passes initialState.
        val scrollBlock = SharingCoroutine(scrollStarted, scrollUpstream, sharedScrolls, noValue, null)
        var scrollContext: CoroutineContext =
            CoroutineContexts.merge(scrollScope.coroutineContext, scrollSharing.context, true)
        val defaultDispatcher = Dispatchers.Default
        // Without a ContinuationInterceptor the merged context has no dispatcher, so
        // Dispatchers.Default is added, unless the context already is that dispatcher.
        if (scrollContext !== defaultDispatcher && scrollContext[ContinuationInterceptor] == null) {
            scrollContext = scrollContext + defaultDispatcher
        }
        val lazy = CoroutineStart.LAZY
        // A LAZY start needs the coroutine kind that holds the block until it is started; the
        // other modes use a plain LaunchedCoroutine.
        val scrollCoroutine: LaunchedCoroutine = if (scrollMode == lazy) {
            LazyLaunchedCoroutine(scrollContext, scrollBlock)
        } else {
            LaunchedCoroutine(scrollContext, true)
        }
        // The coroutine is passed as its own receiver together with the block, and sharing starts
        // according to scrollMode as soon as init reaches this line.
        scrollCoroutine.start(scrollMode, scrollCoroutine, scrollBlock)
        // Collectors get a read-only view, so only the sharing coroutine writes to sharedScrolls.
        val readOnlyScrolls = ReadOnlySharedStream(sharedScrolls)
        val scrolledStart = ScrolledQueryStart(scrolledQuery, null)
        // Like the search branch, the scroll branch is built with its saved query as start value.
        val scrolledStream = StartWithStream(scrolledStart, readOnlyScrolls)

        val pagingTransform = SearchTransform(null, this, 2)
        val concurrency = ConcurrencyDefaults.defaultConcurrency
        // Built over searchStream with a buffered channel that suspends on overflow, then cached
        // against viewModelScope; screens should collect this instance or the one registerDevice
        // returns.
        pagingStream = StreamCaching.cachedIn(
            LatestTransformStream(pagingTransform, searchStream, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND),
            viewModelScope
        )

        val combiner = QueryCombiner.instance
        // Pairs the search and scroll streams through QueryCombiner.instance, and stateSource is
        // derived from that pair.
        val combined = CombinedStream(searchStream, scrolledStream, combiner)
        val stateSource = StreamOperator(combined, 6)

        // Hold the combined query state in the view model scope while subscribed
        val stateScope = viewModelScope
        val stateStarted = WhileSubscribedStart(5000L, Long.MAX_VALUE)
        // The value the shared state holds before any combined value arrives: both queries
        // "Android" and false.
        val initialState = QueryState("Android", "Android", false)
        val stateSharing = ViewModelScopeHelper.configureSharing(stateSource)
        // Unlike the scroll sharing, this one writes into a mutable state seeded with
        // initialState.
        val mutableState = CoroutineLauncher.createMutableState(initialState)
        val stateUpstream = stateSharing.upstream
        val stateMode = if (stateStarted == eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
        val stateBlock = SharingCoroutine(stateStarted, stateUpstream, mutableState, initialState, null)
        var stateContext: CoroutineContext =
            CoroutineContexts.merge(stateScope.coroutineContext, stateSharing.context, true)
        // The same dispatcher rule as for the scroll sharing.
        if (stateContext !== defaultDispatcher && stateContext[ContinuationInterceptor] == null) {
            stateContext = stateContext + defaultDispatcher
        }
        val stateCoroutine: LaunchedCoroutine = if (stateMode == lazy) {
            LazyLaunchedCoroutine(stateContext, stateBlock)
        } else {
            LaunchedCoroutine(stateContext, true)
        }
        // Started the same way as the scroll sharing, so both sharings run side by side under
        // viewModelScope.
        stateCoroutine.start(stateMode, stateCoroutine, stateBlock)
        // queryState and searchAction come last because they depend on mutableState and
        // queryEvents, both built above.
        queryState = UserScope(mutableState)
        // Holds this view model and queryEvents, the stream both query branches are derived from.
        searchAction = ResultDispatcher(14, this, queryEvents)
    }

    fun requestCargo(
        cargoId: String,
        username: String?,
        token: String?
    ) {
        // The method returns nothing. CargoRequestCoroutine gets this view model, the fixed API
        // username and password, the cargo id, and the caller's username and token, either of
        // which may be null.
        viewModelScope.launch(block = CargoRequestCoroutine(this, "YOUR_API_USERNAME", "YOUR_API_PASSWORD", cargoId, username, token, null))
    }

    fun updateBidding(
        biddingid: String,
        username: String?,
        token: String?
    ) {
        // The same shape as requestCargo, with the bidding id in the cargo id's place, run by
        // SubmitBillCoroutine.
        viewModelScope.launch(block = SubmitBillCoroutine(this, "YOUR_API_USERNAME", "YOUR_API_PASSWORD", biddingid, username, token, null))
    }

    fun updateGood(
        goodid: Int,
        username: String?,
        token: String?
    ) {
        // No fixed credentials here: RegisterDeviceCoroutine gets only this view model, the
        // username, the token and the good id.
        viewModelScope.launch(block = RegisterDeviceCoroutine(this, username, token, goodid, null))
    }

    fun removeGood(
        goodid: Int,
        username: String?,
        token: String?
    ) {
        // The same arguments as updateGood, run by RemoveGoodCoroutine.
        viewModelScope.launch(block = RemoveGoodCoroutine(this, username, token, goodid, null))
    }

    fun registerDevice(mobile: String?, deviceToken: String?): ReadOnlySharedStream {
        // A null mobile or device token becomes an empty string. Each call builds and caches a new
        // paged stream and reassigns pagingStream, so callers should collect the returned stream.
        pagingStream = StreamCaching.cachedIn(
            PagedStream(PageSettings(), RepositoryPagingFactory(repository, mobile.orEmpty(), deviceToken.orEmpty(), 2)).flow,
            viewModelScope
        )
        return pagingStream
    }

    fun loadFreight(username: String?, token: String?) {
        viewModelScope.launch(block = LoadFreightsCoroutine(this, username, token, null))
    }

    fun sendFreeGood(username: String?, token: String?, freegoodid: String) {
        viewModelScope.launch(block = FreeGoodCoroutine(this, username, token, freegoodid, null))
    }

    fun submitFreight(
        username: String,
        token: String,
        userMobile: String?,
        userToken: String?,
        cityCode: String,
        cityName: String,
        targetCityCode: String,
        targetCityName: String,
        statecode: String,
        statename: String,
        targetstatecode: String,
        targetstatename: String,
        price: String,
        descriptionredress: String,
        goodid: String,
        requestcount: String,
        notificationfulltime: String,
        loaderType: String,
        companyId: String,
        refrenceId: String
    ) {
        // The arguments follow the lambda's own order, which differs from this method's near the
        // end: loaderType comes before requestcount and notificationfulltime, and refrenceId comes
        // before companyId.
        viewModelScope.launch(block = SubmitAdaptiveBillsLambda(this, username, token, userMobile, userToken, cityCode, cityName, targetCityCode, targetCityName, statecode, statename, targetstatecode, targetstatename, price, descriptionredress, goodid, loaderType, requestcount, notificationfulltime, refrenceId, companyId, null))
    }

    fun updateFreight(
        username: String?,
        token: String?,
        freegoodid: String,
        freightid: String,
        desc: String
    ) {
        viewModelScope.launch(block = UpdateFreightCoroutine(this, username, token, freegoodid, freightid, desc, null))
    }

    /** The agreed bills, into billsState. */
    fun sendMessage(username: String?, token: String?) {
        // Every emitted result is posted: a success as its data, and anything else, loading or
        // error, as the result itself, so billsState observers must check the value's type.
        viewModelScope.launch {
            repository.agreedBills(username.orEmpty(), token.orEmpty()).collect { result ->
                billsState.postValue(if (result is SuccessResult) result.data else result)
            }
        }
    }

    /** A page of the finished bills: its rows into billsState, the page into walletState. */
    fun fetchBills(username: String?, token: String?, page: Int) {
        // Example: an ApiErrorResult with code 401 and message "Unauthorized" posts a Failure
        // reading "#401: Unauthorized"; results of any other unmatched type post a Failure with a
        // fixed message.
        viewModelScope.launch {
            repository.finishedBills(username.orEmpty(), token.orEmpty(), page).collect { result ->
                when (result) {
                    is LoadingResult -> walletState.postValue(Resource.Loading)
                    is SuccessResult -> {
                        // The cast throws if a success carries anything but a BillsPage, which
                        // ends the collecting coroutine.
                        val bills = result.data as BillsPage
                        walletState.postValue(Resource.Success(bills))
                        // A page whose data is null posts an empty list rather than null.
                        billsState.postValue(bills.data.orEmpty())
                    }
                    is ApiErrorResult -> walletState.postValue(Resource.Failure(Exception("#${result.code}: ${result.message}")))
                    else -> walletState.postValue(Resource.Failure(Exception("خطا در ارتباط با سرور")))
                }
            }
        }
    }

    /**
     * Only an alias; like fetchBills, it returns Unit.
     */
    fun getBills(username: String?, token: String?, page: Int) = fetchBills(username, token, page)

    /** Registers a cargo from the form's fields; the backend's message goes to notificationState. */
    fun submitBill(
        username: String,
        password: String,
        mobile: String,
        token: String,
        shipmenttype: String,
        cityCode: String,
        cityName: String,
        targetCityCode: String,
        targetCityName: String,
        stateName: String,
        statename: String,
        targetstatecode: String,
        targetstatename: String,
        loadingdate: String,
        carcount: String,
        goodDescription: String,
        goodType: String,
        goodWeight: String,
        loadingDate: String,
        packingID: String,
        packingName: String,
        shipmentType: String,
        kamyoonet: String,
        khavar: String,
        nohsadoyazdah: String,
        tak: String,
        joft: String,
        tereily: String,
        foghesangin: String,
        yakhchaldar: String,
        compressi: String,
        vanet: String,
        motorsikletbar: String,
        kamarshekan: String,
        jambo: String,
        buzhi: String,
        savarikesh: String,
        kafi: String,
        kafikeshoee: String,
        baghaldar: String,
        tunker: String,
        bonker: String,
        otaghdar: String,
        mosaghaffelezi: String,
        mosaghafchadori: String,
        phone: String,
        contractorName: String,
        minimumShippingPrice: String,
        maximumShippingPrice: String,
    ) {
        // The keys match the parameter names exactly. Case-distinct pairs such as stateName and
        // statename, loadingdate and loadingDate, and shipmenttype and shipmentType stay separate
        // entries in the request.
        val fields = mapOf("username" to username, "password" to password, "mobile" to mobile, "token" to token, "shipmenttype" to shipmenttype, "cityCode" to cityCode, "cityName" to cityName, "targetCityCode" to targetCityCode, "targetCityName" to targetCityName, "stateName" to stateName, "statename" to statename, "targetstatecode" to targetstatecode, "targetstatename" to targetstatename, "loadingdate" to loadingdate, "carcount" to carcount, "goodDescription" to goodDescription, "goodType" to goodType, "goodWeight" to goodWeight, "loadingDate" to loadingDate, "packingID" to packingID, "packingName" to packingName, "shipmentType" to shipmentType, "kamyoonet" to kamyoonet, "khavar" to khavar, "nohsadoyazdah" to nohsadoyazdah, "tak" to tak, "joft" to joft, "tereily" to tereily, "foghesangin" to foghesangin, "yakhchaldar" to yakhchaldar, "compressi" to compressi, "vanet" to vanet, "motorsikletbar" to motorsikletbar, "kamarshekan" to kamarshekan, "jambo" to jambo, "buzhi" to buzhi, "savarikesh" to savarikesh, "kafi" to kafi, "kafikeshoee" to kafikeshoee, "baghaldar" to baghaldar, "tunker" to tunker, "bonker" to bonker, "otaghdar" to otaghdar, "mosaghaffelezi" to mosaghaffelezi, "mosaghafchadori" to mosaghafchadori, "phone" to phone, "contractorName" to contractorName, "minimumShippingPrice" to minimumShippingPrice, "maximumShippingPrice" to maximumShippingPrice)
        viewModelScope.launch {
            // apiFlow runs insertCargo on the repository's dispatcher.
            apiFlow(repository.dispatcher) { repository.apiService.insertCargo(fields) }.collect { result ->
                submitState.postValue(result)
                // submitState gets every result. A success with a null message posts an empty
                // string, an API error posts "#code: message", and other results leave
                // notificationState as it was. Rapid successive postValue calls may deliver only
                // the last one to observers.
                when (result) {
                    is SuccessResult -> notificationState.postValue((result.data as InsertCargoResponse).message ?: "")
                    is ApiErrorResult -> notificationState.postValue("#${result.code}: ${result.message}")
                    else -> {}
                }
            }
        }
    }

    /**
     * The payment sheet's submit: the agreed bill's freight request for the session, its fields in
     * the order the sheet's other submit gives them; "success" goes to messageState once it is taken.
     */
    fun payment(
        appName: String,
        credentialHash: String,
        username: String,
        phone: String,
        email: String,
        city: String,
        address: String,
        postal: String,
        nationalCode: String,
        mobile: String,
        token: String,
        resumeType: String,
        password: String,
        description: String,
        firstName: String,
        lastName: String,
        father: String,
        birthDate: String,
        issueDate: String,
        amount: String,
    ) {
        // The stored token and phone come from the session store; a missing one becomes an empty
        // string.
        val session = SessionStore.getInstance()
        // The values are matched to submitFreight by position, not by name, so changing either
        // parameter list changes which sheet value fills which freight field.
        submitFreight(
            appName, credentialHash, session.getString("token").orEmpty(), session.getString("phone").orEmpty(), username, phone,
            email, city, address, postal, nationalCode, mobile, father, amount, lastName, firstName, resumeType, birthDate,
            issueDate, token,
        )
    }
}
