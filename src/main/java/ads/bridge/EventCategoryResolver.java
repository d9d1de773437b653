package ads.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.webview.WebViewEventCategory;

import java.util.ArrayList;

public final class EventCategoryResolver implements MethodInvoker {
    public final int mode;
    public final AdapterBase adapter;

    public EventCategoryResolver(AdapterBase adapterBase, int i) {
        this.mode = i;
        this.adapter = adapterBase;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        WebViewEventCategory webViewEventCategory;
        switch (this.mode) {
            case 0:
                String str = (String) arrayList.get(0);
                UnityInitTask unityInitTask = (UnityInitTask) this.adapter;
                unityInitTask.getClass();
                char c = 65535;
                switch (str.hashCode()) {
                    case -1810696374:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            c = 8;
                            break;
                        }
                        break;
                    case -1166291365:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            c = 6;
                            break;
                        }
                        break;
                    case -276710660:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            c = 1;
                            break;
                        }
                        break;
                    case -54373961:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            c = 5;
                            break;
                        }
                        break;
                    case 63879010:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            c = 4;
                            break;
                        }
                        break;
                    case 1167718561:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            c = 7;
                            break;
                        }
                        break;
                    case 1813675631:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            c = 2;
                            break;
                        }
                        break;
                    case 1815350732:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            c = 3;
                            break;
                        }
                        break;
                    case 1926303783:
                        if (str.equals(StringFog.decrypt("", ""))) {
                            c = 0;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        webViewEventCategory = WebViewEventCategory.ADUNIT;
                        break;
                    case 1:
                        webViewEventCategory = WebViewEventCategory.VIDEOPLAYER;
                        break;
                    case 2:
                        webViewEventCategory = WebViewEventCategory.REQUEST;
                        break;
                    case 3:
                        webViewEventCategory = WebViewEventCategory.RESOLVE;
                        break;
                    case 4:
                        webViewEventCategory = WebViewEventCategory.CACHE;
                        break;
                    case 5:
                        webViewEventCategory = WebViewEventCategory.CONNECTIVITY;
                        break;
                    case 6:
                        webViewEventCategory = WebViewEventCategory.STORAGE;
                        break;
                    case 7:
                        webViewEventCategory = WebViewEventCategory.BROADCAST;
                        break;
                    case 8:
                        webViewEventCategory = WebViewEventCategory.LIFECYCLE;
                        break;
                    default:
                        webViewEventCategory = null;
                        break;
                }
                return webViewEventCategory;
            case 1:
                BannerView bannerView = (BannerView) arrayList.get(0);
                UnityInitTask unityInitTask2 = (UnityInitTask) this.adapter;
                unityInitTask2.getClass();
                return bannerView.getListener();
            default:
                ((AdViewOwner) this.adapter).getClass();
                return ((AdManagerAdView) BridgeBase.getArgument(arrayList, 0, AdManagerAdView.class)).getAdUnitId();
        }
    }
}
