/*
 * Connects to Play Billing when constructed, keeps the set of owned product IDs and derives a
 * premium tier from it, and publishes both as StateFlows. The init coroutine builds the client
 * with a purchase-update listener and starts the connection. When setup succeeds, queryPurchases
 * runs separate SUBS and INAPP queries. Each query acknowledges new purchases, stores its own
 * product set, and then mergeAndUpdateOwned combines the two sets and recomputes the tier.
 * launchPurchaseFlow only starts the Play purchase screen; its result comes back through the
 * listener. Acknowledgement outcomes are reported to segmentationRepository on the main-thread
 * scope.
 */
package app.monetization

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.galtafen.core.premium.PremiumTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BillingRepositoryV2(
    private val context: Context,
    private val segmentationRepository: SegmentationRepository
) {
    /**
     * Holds the IDs of products in PURCHASED state only; pending or other states never enter it,
     * and it stays empty until a listener update or a query succeeds.
     */
    private val _ownedProducts = MutableStateFlow<Set<String>>(emptySet())
    val ownedProducts: StateFlow<Set<String>> = _ownedProducts.asStateFlow()

    /**
     * Starts at FREE, so observers see FREE until the first purchase result is processed.
     */
    private val _tierFlow = MutableStateFlow(PremiumTier.FREE)
    val tierFlow: StateFlow<PremiumTier> = _tierFlow.asStateFlow()

    /**
     * Assigned on an IO thread inside init while the public methods may run on other threads.
     * Until that assignment happens it is null, and every billingClient?. call silently does
     * nothing.
     */
    @Volatile
    private var billingClient: BillingClient? = null
    /**
     * SupervisorJob keeps one failed tracking coroutine from cancelling the others; Main runs the
     * segmentation calls on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The SUBS and INAPP query results are stored separately so that whichever finishes second
     * does not erase the first one's products.
     */
    private var subsProducts = setOf<String>()
    private var inAppProducts = setOf<String>()

    init {
        scope.launch(Dispatchers.IO) {
            Log.d("BillingRepositoryV2", "Initializing billing client...")

            billingClient = BillingClient.newBuilder(context)
                .setListener { billingResult, purchases ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                        // Every purchase in the update goes through handlePurchase, which
                        // acknowledges only purchased, unacknowledged ones.
                        purchases.forEach { purchase ->
                            handlePurchase(purchase)
                        }

                        // Only the purchases in this update are counted here, and subsProducts and
                        // inAppProducts are not touched, so the next queryPurchases merge
                        // overwrites this value.
                        val allProducts = purchases
                            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                            .flatMap { it.products }
                            .toSet()
                        _ownedProducts.value = allProducts
                        updateTier(allProducts)
                    }
                }
                .enablePendingPurchases(
                    PendingPurchasesParams
                        .newBuilder()
                        .enableOneTimeProducts()
                        .build()
                )
                .build()

            // The object passed here handles only this first connection; its disconnect callback
            // builds a second, separate listener.
            billingClient?.startConnection(object : BillingClientStateListener {
                // A single reconnect is tried; if that connection also drops, the inner listener
                // only logs and no further attempt is made.
                override fun onBillingServiceDisconnected() {
                    Log.w("BillingRepositoryV2", "Billing service disconnected, reconnecting...")
                    billingClient?.startConnection(object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) queryPurchases()
                        }
                        override fun onBillingServiceDisconnected() {
                            Log.w("BillingRepositoryV2", "Billing service disconnected again")
                        }
                    })
                }

                // On failure the flows keep their previous values (FREE and empty at startup),
                // since only OK triggers queryPurchases.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.d("BillingRepositoryV2", "Billing client connected")
                        queryPurchases()
                    } else {
                        Log.e("BillingRepositoryV2", "Billing setup failed: ${billingResult.responseCode}")
                    }
                }
            })
        }
    }

    /**
     * Looks up the product as INAPP type, then opens the purchase screen. If the lookup is not OK
     * or returns no details, nothing is launched and the caller is not told.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        productId: String
    ) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()

        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                // Only one product was requested, so the first details entry is the one to buy.
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList[0])
                    .build()

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()

                billingClient?.launchBillingFlow(activity, billingFlowParams)
            }
        }
    }

    /**
     * Both query callbacks call this, so it is synchronized to make the union and the two flow
     * writes happen as one step per call. Example: subs {premium_bundle} plus in-app {} gives
     * owned {premium_bundle} and tier SUBSCRIPTION.
     */
    @Synchronized
    private fun mergeAndUpdateOwned() {
        val combined = subsProducts + inAppProducts
        Log.d("BillingRepositoryV2", "mergeAndUpdateOwned: $combined")
        _ownedProducts.value = combined
        updateTier(combined)
    }

    /**
     * The two queries are independent and may complete in either order. After the first callback,
     * the flows show that type's fresh set joined with the other type's previous set.
     */
    fun queryPurchases() {
        Log.d("BillingRepositoryV2", "Querying purchases...")

        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach {
                    handlePurchase(it)
                }
                subsProducts = purchases
                    .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .flatMap { it.products }
                    .toSet()
                mergeAndUpdateOwned()
            }
        }

        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach {
                    handlePurchase(it)
                }
                inAppProducts = purchases
                    .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .flatMap { it.products }
                    .toSet()
                mergeAndUpdateOwned()
            }
        }
    }


    /**
     * Skips anything not PURCHASED or already acknowledged, so repeated queries do not acknowledge
     * twice. Only the first product ID of a purchase is reported, for example
     * "acknowledge_failed_6" as the failure reason when the response code is 6.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val ackParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient?.acknowledgePurchase(ackParams) { result ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    scope.launch {
                        purchase.products.firstOrNull()?.let {
                            segmentationRepository.trackPurchase(it)
                        }
                    }
                } else {
                    scope.launch {
                        purchase.products.firstOrNull()?.let {
                            segmentationRepository.trackPurchaseFailure(it, "acknowledge_failed_${result.responseCode}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the tier by priority, from the lifetime product to the bundle to any single feature.
     * For example, {premium_lifetime_pro, premium_bundle} gives LIFETIME, {premium_music_player}
     * gives SUBSCRIPTION, and {unknown_id} or {} gives FREE.
     */
    private fun updateTier(owned: Set<String>) {
        Log.d("BillingRepositoryV2", "updateTier: owned=$owned")

        // Owning any one of these feature products grants the same SUBSCRIPTION tier as the
        // bundle.
        val premiumPlatformProducts = setOf(
            "premium_floating_widget",
            "premium_auto_fix",
            "premium_speaker_cleaner",
            "premium_sound_test",
            "premium_music_player",
            "premium_video_player"
        )

        val tier = when {
            owned.contains("premium_lifetime_pro") -> PremiumTier.LIFETIME
            owned.contains("premium_bundle") -> PremiumTier.SUBSCRIPTION
            owned.any { it in premiumPlatformProducts } -> PremiumTier.SUBSCRIPTION
            else -> PremiumTier.FREE
        }

        _tierFlow.value = tier
        Log.d("BillingRepositoryV2", "updateTier: tier=${_tierFlow.value}")
    }
}
