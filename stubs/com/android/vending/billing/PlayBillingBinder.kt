// Stand-in for the Play Store's billing service (com.android.vending), which a phone has and the
// host's device lacks: the Play Billing AIDL, answered by a Binder that the start runner and the
// tests bind on the device. It answers unpaid: each product asked for is listed with a price, no
// purchase is reported and a buy ends as the user cancelling. Only a test's own call passes
// [owned], the in-app products that it reports as bought and acknowledged.
package com.android.vending.billing

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.json.JSONArray
import org.json.JSONObject

class PlayBillingBinder(private val pkg: String, private val owned: List<String> = emptyList()) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == INTERFACE_TRANSACTION) {
            reply?.writeString(DESCRIPTOR)
            return true
        }
        data.enforceInterface(DESCRIPTOR)
        if (reply == null) return true
        reply.writeNoException()
        when (code) {
            1, 5, 10 -> reply.writeInt(0) // isBillingSupported(ExtraParams), consume: OK
            8 -> writeBundle(reply, Bundle().apply { putInt("RESPONSE_CODE", USER_CANCELED) }) // getBuyIntentExtraParams
            11 -> { // getPurchasesExtraParams(api, package, type, token, extras)
                data.readInt(); data.readString()
                val type = data.readString()
                writeBundle(reply, purchases(if (type == "inapp") owned else emptyList()))
            }
            901 -> { // getSkuDetailsExtraParams(api, package, type, products, extras): each asked product
                data.readInt(); data.readString()
                val type = data.readString()
                val asked = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else Bundle()
                writeBundle(reply, Bundle().apply {
                    putInt("RESPONSE_CODE", 0)
                    putStringArrayList("DETAILS_LIST", ArrayList(asked.getStringArrayList("ITEM_ID_LIST").orEmpty().map { product(it, type!!) }))
                })
            }
            else -> writeBundle(reply, Bundle().apply { putInt("RESPONSE_CODE", 0) })
        }
        return true
    }

    private fun purchases(products: List<String>) = Bundle().apply {
        putInt("RESPONSE_CODE", 0)
        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(products))
        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(products.map {
            """{"orderId":"GPA.0","packageName":"$pkg","productId":"$it","purchaseTime":1,""" +
                """"purchaseState":0,"purchaseToken":"token-$it","acknowledged":true}"""
        }))
        // Each signature is left blank, unlike Play, which signs each purchase's data with the
        // app's licensing key.
        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(products.map { "" }))
    }

    /** A product as Play describes it: its name is its id, its price 1.99 USD (a month for a subscription). */
    private fun product(id: String, type: String): String {
        val price = JSONObject().put("priceAmountMicros", 1_990_000).put("priceCurrencyCode", "USD").put("formattedPrice", "\$1.99")
        val json = JSONObject().put("productId", id).put("type", type).put("title", id).put("name", id).put("description", "")
        if (type == "subs") {
            val offer = JSONObject().put("basePlanId", "monthly").put("offerIdToken", "t-$id").put("offerTags", JSONArray())
            json.put("subscriptionOfferDetails", JSONArray().put(offer.put("pricingPhases", JSONArray().put(price.put("billingPeriod", "P1M").put("recurrenceMode", 1)))))
        } else {
            json.put("oneTimePurchaseOfferDetails", price)
        }
        return json.toString()
    }

    private fun writeBundle(reply: Parcel, bundle: Bundle) {
        reply.writeInt(1)
        bundle.writeToParcel(reply, 0)
    }

    private companion object {
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        const val USER_CANCELED = 1
    }
}
