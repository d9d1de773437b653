/*
 * Holds the app's view of what the user owns and exposes it as a premium tier and a set of owned
 * product IDs, both as state flows. The init block builds the billing client and connects it with
 * BillingConnectionListener. That listener restores existing purchases through CallbackAdapter and
 * InAppPurchaseHandler, which end in handlePurchases. New purchases reported to onPurchasesUpdated
 * also end there. handlePurchases recomputes both flows from the whole list it receives, so each
 * call replaces the previous state.
 */
package billing2

import android.content.Context
import android.util.Log
import app.segmentation.UserSegmentationRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.galtafen.core.premium.PremiumTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class BillingRepository(val context: Context, private val segmentationRepository: UserSegmentationRepository) : PurchasesUpdatedListener {
    /**
     * Written from the IO coroutine in init and read from main-dispatcher coroutines and billing
     * callbacks. It stays null until that coroutine has run, and callers skip their billing calls
     * while it is null.
     */
    @Volatile
    internal var billingClient: BillingClient? = null

    internal val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Starts as FREE and stays there until a purchase list has been handled.
     */
    private val tierState = MutableStateFlow(PremiumTier.FREE)
    val tier: StateFlow<PremiumTier> = tierState.asStateFlow()

    private val productsState = MutableStateFlow<Set<String>>(emptySet())
    val productsFlow: StateFlow<Set<String>> = productsState.asStateFlow()

    init {
        // The client is built and connected on the IO dispatcher. The repository passes itself as
        // the listener, so new purchases arrive at onPurchasesUpdated.
        scope.launch(Dispatchers.IO) {
            android.util.Log.d("BillingRepository", "Initializing billing client...")
            billingClient = BillingClient.newBuilder(context)
                .setListener(this@BillingRepository)
                .enablePendingPurchases(
                    com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                )
                .build()
            billingClient?.startConnection(BillingConnectionListener(this@BillingRepository))
        }
    }

    /**
     * Purchases in any state but 1 are skipped, so a list holding only pending purchases yields an
     * empty set and FREE.
     */
    internal suspend fun handlePurchases(purchases: List<Purchase>) {
        // The linked set drops product IDs that appear in several purchases and keeps the order in
        // which they were first seen.
        val ownedProducts = LinkedHashSet<String>()
        for (purchase in purchases) {
            // 1 = PURCHASED
            if (purchase.purchaseState == 1) {
                if (!purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // Acknowledgement runs asynchronously and its result is only logged. The
                    // product counts as owned whether or not the acknowledgement succeeds.
                    billingClient?.acknowledgePurchase(params) { result ->
                        android.util.Log.d("BillingRepository", "Acknowledge result: ${result.responseCode}")
                    }
                }
                ownedProducts.addAll(purchase.products)
                // Tracking runs on every call, so a purchase that appears in several handled lists
                // is tracked each time.
                for (productId in purchase.products) {
                    segmentationRepository.trackPurchase(productId)
                }
            }
        }
        productsState.value = ownedProducts
        // The lifetime ID wins over any subscription. {"premium_auto_fix_monthly",
        // "premium_lifetime_no_ads"} gives LIFETIME, {"premium_auto_fix_monthly"} gives
        // SUBSCRIPTION, and an empty set gives FREE.
        val premiumTier = when {
            ownedProducts.contains("premium_lifetime_no_ads") -> PremiumTier.LIFETIME
            ownedProducts.any { it.startsWith("premium_") } -> PremiumTier.SUBSCRIPTION
            else -> PremiumTier.FREE
        }
        tierState.value = premiumTier
        android.util.Log.d("BillingRepository", "Purchases handled. Tier: $premiumTier, Products: $ownedProducts")
    }

    internal suspend fun queryProductDetails(): List<com.android.billingclient.api.ProductDetails>? {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId("premium_floating_widget_monthly").setProductType("subs").build(),
            QueryProductDetailsParams.Product.newBuilder().setProductId("premium_auto_fix_monthly").setProductType("subs").build(),
            QueryProductDetailsParams.Product.newBuilder().setProductId("premium_speaker_cleaner_monthly").setProductType("subs").build(),
            QueryProductDetailsParams.Product.newBuilder().setProductId("premium_sound_test_monthly").setProductType("subs").build(),
            QueryProductDetailsParams.Product.newBuilder().setProductId("premium_music_player_monthly").setProductType("subs").build(),
            QueryProductDetailsParams.Product.newBuilder().setProductId("premium_video_player_monthly").setProductType("subs").build(),
            QueryProductDetailsParams.Product.newBuilder().setProductId("premium_all_features_monthly").setProductType("subs").build(),
            QueryProductDetailsParams.Product.newBuilder().setProductId("premium_lifetime_no_ads").setProductType("inapp").build()
        )

        // Billing takes one product type a query: the subscriptions, then the lifetime product.
        // The details arrive asynchronously; the lists are returned once billing answers.
        val client = billingClient ?: return null
        // The split depends on the lifetime product staying last in productList: dropLast(1)
        // yields the seven subscriptions and takeLast(1) the one in-app product. The two queries
        // run one after another, and their lists are concatenated in that order.
        return listOf(productList.dropLast(1), productList.takeLast(1)).flatMap { products ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()
            suspendCancellableCoroutine { continuation ->
                client.queryProductDetailsAsync(params) { _, list ->
                    continuation.resume(list)
                }
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when {
            // A 0 code with a null list does not match this branch and falls through to the
            // failure log.
            result.getResponseCode() == 0 && purchases != null -> {
                scope.launch {
                    handlePurchases(purchases)
                }
            }

            // 1 = USER_CANCELED
            result.getResponseCode() == 1 -> {
                android.util.Log.d("BillingRepository", "User canceled purchase")
            }

            else -> {
                android.util.Log.e("BillingRepository", "Purchase failed: ${result.getResponseCode()}")
            }
        }
    }
}
