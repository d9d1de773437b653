package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;

public final class MyTargetAdapter extends AdapterBase {
    public static final String CONFIG_KEY = StringFog.decrypt("", "");
    public static final String MANAGER_KEY = StringFog.decrypt("", "");
    public static final String VERSION_KEY = StringFog.decrypt("", "");
    public static final String ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String ACTIVITY_ALT_KEY = StringFog.decrypt("", "");
    public static final String ACTIVITY_ENGINE_KEY = StringFog.decrypt("", "");
    public static final String BASE_AD_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_DATA_KEY = StringFog.decrypt("", "");
    public static final String IMAGE_DATA_KEY = StringFog.decrypt("", "");
    public static final String AUDIO_DATA_KEY = StringFog.decrypt("", "");
    public static final String BASE_INTERSTITIAL_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String CUSTOM_PARAMS_KEY = StringFog.decrypt("", "");
    public static final String VIEW_KEY = StringFog.decrypt("", "");
    public static final String AD_SIZE_KEY = StringFog.decrypt("", "");
    public static final String VIEW_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String PLUGIN_KEY = StringFog.decrypt("", "");

    @Override
    public final Class loadClassByName(String className) {
        Class type;
        if (className.equals(CONFIG_KEY)) {
            type = MyTargetConfig.class;
        } else if (className.equals(MANAGER_KEY)) {
            type = MyTargetManager.class;
        } else if (className.equals(VERSION_KEY)) {
            type = MyTargetVersion.class;
        } else if (className.equals(ACTIVITY_KEY) || className.equals(ACTIVITY_ALT_KEY)) {
            type = MyTargetActivity.class;
        } else if (className.equals(ACTIVITY_ENGINE_KEY)) {
            type = MyTargetActivity.ActivityEngine.class;
        } else if (className.equals(BASE_AD_KEY)) {
            type = BaseAd.class;
        } else if (className.equals(VIDEO_DATA_KEY)) {
            type = VideoData.class;
        } else if (className.equals(IMAGE_DATA_KEY)) {
            type = ImageData.class;
        } else if (className.equals(AUDIO_DATA_KEY)) {
            type = AudioData.class;
        } else if (className.equals(BASE_INTERSTITIAL_KEY)) {
            type = BaseInterstitialAd.class;
        } else if (className.equals(INTERSTITIAL_KEY)) {
            type = InterstitialAd.class;
        } else if (className.equals(INTERSTITIAL_LISTENER_KEY)) {
            type = InterstitialAd.InterstitialAdListener.class;
        } else if (className.equals(REWARD_KEY)) {
            type = Reward.class;
        } else if (className.equals(REWARDED_AD_KEY)) {
            type = RewardedAd.class;
        } else if (className.equals(REWARDED_LISTENER_KEY)) {
            type = RewardedAd.RewardedAdListener.class;
        } else if (className.equals(CUSTOM_PARAMS_KEY)) {
            type = CustomParams.class;
        } else if (className.equals(VIEW_KEY)) {
            type = MyTargetView.class;
        } else if (className.equals(AD_SIZE_KEY)) {
            type = MyTargetView.AdSize.class;
        } else if (className.equals(VIEW_LISTENER_KEY)) {
            type = MyTargetView.MyTargetViewListener.class;
        } else {
            type = null;
        }
        return type;
    }

    public MyTargetAdapter(String providerName) {
        super(providerName);
    }

    @Override // ads.bridge.AdapterBase
    public final String computeName() {
        try {
            return (String) MyTargetVersion.class.getDeclaredField(StringFog.decrypt("", "")).get(null);
        } catch (Exception ex) {
            try {
                FieldPathResolver reflector = (FieldPathResolver) LocationRemoteCall.getInstance().requestRequest;
                if (reflector != null) {
                    return reflector.findStringField(StringFog.decrypt("", ""), MyTargetVersion.class, null);
                }
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    @Override // ads.bridge.AdapterBase
    public final HashMap createHandlers() {
        HashMap result = new HashMap<>();
        result.put(PLUGIN_KEY, new MyTargetHandler(this));
        return result;
    }
}
