/*
 * No-argument action with two jobs. Selector 0 calls em.c with an XML parser and an em. Any other
 * selector handles a house-ad click: it logs the click, then opens the advertised app's store
 * page. It tries the market scheme first, then the ad's own link, then a web details URL built
 * from the package name and referrer.
 */
package app.actions2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.inmobi.media.em;
import com.galtafen.core.dravozo.model.AppInfoDb;
import com.galtafen.core.monetization.house.HouseAdActivity;

import functions.NoArgAction;

import ads.house.PendingHouseAd;

import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import results.EmptyResult;

import strings.StringConcat;

import text.TextChecks;

public final class XmlOrHouseAdAction implements NoArgAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public XmlOrHouseAdAction(int kind, Object o, Object o1) {
        this.kind = kind;
        this.first = o;
        this.second = o1;
    }

    @Override
    public final Object invoke() {
        Object result = first;
        Object obj = second;
        switch (kind) {
            case 0: {
                return em.c((XmlPullParser) result, (em) obj);
            }
            default: {
                HouseAdActivity activity = (HouseAdActivity) result;
                PendingHouseAd ad = (PendingHouseAd) obj;
                AppInfoDb appInfo = ad.appInfo;
                String packageName = appInfo.getPackage_name();
                // Without a package name, nothing is logged or opened and the clicked flag keeps
                // its previous value.
                if (packageName != null) {
                    // The flag is set before any launch attempt, so it is true even when no
                    // activity can open either link.
                    activity.clicked = true;
                    var marker = ad.marker;
                    marker.outer.analytics.logEvent("house_ad_click", (Map) marker.params);
                    // The referrer is URL-encoded, so characters such as & or = in it cannot split
                    // the query string.
                    String encodedReferrer = Uri.encode(ad.referrer);
                    // Try the native market intent first, then fall back to a web link.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName + "&referrer=" + encodedReferrer));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        String appLink = appInfo.getApp_link();
                        // A null app link, or one for which TextChecks.isBlank is true, counts as
                        // missing, and the built web URL is used instead.
                        String priceUrl = appLink != null ? ( (!TextChecks.isBlank(appLink)) ? appLink : null ) : null;
                        if (priceUrl == null) {
                            // build market web URL
                            priceUrl = StringConcat.concat("https://play.google.com/store/apps/details?id=", packageName, "&referrer=", encodedReferrer);
                        }
                        // If no app can open the fallback either, the failure is dropped and the
                        // action still returns EmptyResult.
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(priceUrl));
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e2) {
                            // ignore
                        }
                    }
                }
                return EmptyResult.INSTANCE;
            }
        }
    }
}
