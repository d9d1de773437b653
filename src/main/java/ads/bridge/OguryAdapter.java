package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class OguryAdapter extends AdapterBase {

    public static final String jsListenerName = StringFog.decrypt("", "");
    public static final String secondaryListenerName = StringFog.decrypt("", "");
    public static final String interstitialActivityName = StringFog.decrypt("", "");
    public static final String interstitialActivityAltName = StringFog.decrypt("", "");
    public static final String oguryClassName = StringFog.decrypt("", "");
    public static final String interstitialAdName = StringFog.decrypt("", "");
    public static final String interstitialListenerName = StringFog.decrypt("", "");
    public static final String rewardedAdName = StringFog.decrypt("", "");
    public static final String rewardedListenerName = StringFog.decrypt("", "");
    public static final String rewardName = StringFog.decrypt("", "");

    public OguryAdapter(String str) {
        super(str);
    }

    @Override
    public final HashMap createHandlers() {
        HashMap map = new HashMap();
        map.put(jsListenerName, new OguryListenerSetter(this));
        map.put(secondaryListenerName, new RewardedAdListenerSetter(this));
        return map;
    }

    @Override
    public final Class loadClassByName(String str) {
        if (str.equals(oguryClassName)) {
            return Ogury.class;
        } else if (str.equals(interstitialAdName)) {
            return OguryInterstitialAd.class;
        } else if (str.equals(interstitialListenerName)) {
            return OguryInterstitialAdListener.class;
        } else if (str.equals(interstitialActivityName) || str.equals(interstitialActivityAltName)) {
            return InterstitialActivity.class;
        } else if (str.equals(rewardedAdName)) {
            return OguryRewardedAd.class;
        } else if (str.equals(rewardedListenerName)) {
            return OguryRewardedAdListener.class;
        } else if (str.equals(rewardName)) {
            return OguryReward.class;
        } else {
            return null;
        }
    }

    @Override
    public final String computeName() {
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable th) {
            return null;
        }
    }
}
