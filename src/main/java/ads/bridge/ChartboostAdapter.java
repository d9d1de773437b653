package ads.bridge;

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostActivity;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.Networking.requests.models.MediationModel;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ChartboostAdapter extends AdapterBase {
    public static final String KEY_DELEGATE_WRAPPER;
    public static final String KEY_HOOK_HANDLER;
    public static final String KEY_LOCATION_MAPPER;
    public static final String KEY_APP_NAME_RESOLVER;
    public static final String KEY_DELEGATE_CHECK;
    public static final String CLASS_CHARTBOOST_ACTIVITY;
    public static final String CLASS_IMPRESSION_ACTIVITY;
    public static final String CLASS_CHARTBOOST;
    public static final String CLASS_IN_PLAY;
    public static final String CLASS_MEDIATION;
    public static final String CLASS_MEDIATION_MODEL;
    public static final String CLASS_DELEGATE_WRAPPER;
    public static final String CLASS_LEGACY_IMPRESSION_ACTIVITY;
    public static final String CLASS_LEGACY_IMPRESSION_ACTIVITY_ALIAS;
    public static final String CLASS_AD;
    public static final String CLASS_INTERSTITIAL;
    public static final String CLASS_REWARDED;
    public static final String CLASS_AD_CALLBACK;
    public static final String CLASS_DISMISSIBLE_AD_CALLBACK;
    public static final String CLASS_INTERSTITIAL_CALLBACK;
    public static final String CLASS_REWARDED_CALLBACK;
    public static final String CLASS_START_CALLBACK;
    public static final String CLASS_VIEW_IMPRESSION_ACTIVITY;
    public static final String CLASS_VIEW_IMPRESSION_ACTIVITY_ALIAS;
    public static final String KEY_DELEGATE_INVOKER;
    public static final String KEY_DELEGATE_SETTER;
    public static final String KEY_DELEGATE_GETTER;
    public static final String KEY_METHOD_HANDLER;
    @Override
    public final String computeName(){
        try{
            return Chartboost.getSDKVersion();
        }catch (Error e){
            return StringFog.decrypt("", "");
        }
    }
    @Override
    public final HashMap createHandlers(){
        HashMap hashMap = new HashMap<>();
        ChartboostDelegateInvoker delegateInvoker = new ChartboostDelegateInvoker(this);
        hashMap.put(KEY_DELEGATE_INVOKER, delegateInvoker);
        DelegateGetter delegateGetter = new DelegateGetter(this);
        hashMap.put(KEY_DELEGATE_GETTER, delegateGetter);
        ChartboostMethodHandler methodHandler = new ChartboostMethodHandler(this);
        hashMap.put(KEY_METHOD_HANDLER, methodHandler);
        ChartboostDelegateWrapper delegateWrapper = new ChartboostDelegateWrapper(this);
        hashMap.put(KEY_DELEGATE_WRAPPER, delegateWrapper);
        ChartboostDelegateSetter delegateSetter = new ChartboostDelegateSetter(this);
        hashMap.put(KEY_DELEGATE_SETTER, delegateSetter);
        ChartboostHookHandler hookHandler = new ChartboostHookHandler(this);
        hashMap.put(KEY_HOOK_HANDLER, hookHandler);
        LocationMapper locationMapper = new LocationMapper(this);
        hashMap.put(KEY_LOCATION_MAPPER, locationMapper);
        AppNameResolver appNameResolver = new AppNameResolver(this);
        hashMap.put(KEY_APP_NAME_RESOLVER, appNameResolver);
        ChartboostDelegateCheck delegateCheck = new ChartboostDelegateCheck(this);
        hashMap.put(KEY_DELEGATE_CHECK, delegateCheck);
        return hashMap;
    }
    @Override
    public final Class loadClassByName(String name){
        Class cls = null;
        char c = '\uffff';
        switch (name.hashCode()) {
            case -1602236458:
                if (name.equals(CLASS_DELEGATE_WRAPPER)) {
                    c = 6;
                    break;
                }
                break;
            case -1251618628:
                if (name.equals(CLASS_VIEW_IMPRESSION_ACTIVITY)) {
                    c = '\u0011';
                    break;
                }
                break;
            case -921117961:
                if (name.equals(CLASS_IMPRESSION_ACTIVITY)) {
                    c = 1;
                    break;
                }
                break;
            case -869710636:
                if (name.equals(CLASS_CHARTBOOST_ACTIVITY)) {
                    c = 0;
                    break;
                }
                break;
            case -513187163:
                if (name.equals(CLASS_CHARTBOOST)) {
                    c = 2;
                    break;
                }
                break;
            case -416101408:
                if (name.equals(CLASS_LEGACY_IMPRESSION_ACTIVITY)) {
                    c = 7;
                    break;
                }
                break;
            case -371244199:
                if (name.equals(CLASS_MEDIATION)) {
                    c = 4;
                    break;
                }
                break;
            case -352872024:
                if (name.equals(CLASS_AD_CALLBACK)) {
                    c = '\f';
                    break;
                }
                break;
            case -305846637:
                if (name.equals(CLASS_REWARDED_CALLBACK)) {
                    c = 15;
                    break;
                }
                break;
            case -221039695:
                if (name.equals(CLASS_INTERSTITIAL_CALLBACK)) {
                    c = 14;
                    break;
                }
                break;
            case -174936018:
                if (name.equals(CLASS_REWARDED)) {
                    c = 11;
                    break;
                }
                break;
            case 2115:
                if (name.equals(CLASS_AD)) {
                    c = '\t';
                    break;
                }
                break;
            case 296803428:
                if (name.equals(CLASS_DISMISSIBLE_AD_CALLBACK)) {
                    c = '\r';
                    break;
                }
                break;
            case 544981520:
                if (name.equals(CLASS_VIEW_IMPRESSION_ACTIVITY_ALIAS)) {
                    c = '\u0012';
                    break;
                }
                break;
            case 604162924:
                if (name.equals(CLASS_LEGACY_IMPRESSION_ACTIVITY_ALIAS)) {
                    c = '\b';
                    break;
                }
                break;
            case 650412337:
                if (name.equals(CLASS_MEDIATION_MODEL)) {
                    c = 5;
                    break;
                }
                break;
            case 753858215:
                if (name.equals(CLASS_START_CALLBACK)) {
                    c = 16;
                    break;
                }
                break;
            case 769047372:
                if (name.equals(CLASS_INTERSTITIAL)) {
                    c = '\n';
                    break;
                }
                break;
            case 1443881784:
                if (name.equals(CLASS_IN_PLAY)) {
                    c = 3;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                return ChartboostActivity.class;
            case 1:
                return CBImpressionActivity.class;
            case 2:
                return Chartboost.class;
            case 3:
                return CBInPlay.class;
            case 4:
                return Chartboost.CBMediation.class;
            case 5:
                return MediationModel.class;
            case 6:
                return ChartboostDelegateWrapper2.class;
            case 7:
                return com.chartboost.sdk.legacy.CBImpressionActivity.class;
            case '\b':
                return com.chartboost.sdk.legacy.CBImpressionActivity.class;
            case '\t':
                return com.chartboost.sdk.ads.Ad.class;
            case '\n':
                return Interstitial.class;
            case 11:
                return Rewarded.class;
            case '\f':
                return AdCallback.class;
            case '\r':
                return DismissibleAdCallback.class;
            case 14:
                return InterstitialCallback.class;
            case 15:
                return RewardedCallback.class;
            case 16:
                return StartCallback.class;
            case '\u0011':
            case '\u0012':
                cls = com.chartboost.sdk.view.CBImpressionActivity.class;
                break;
        }
        return cls;
    }
    public ChartboostAdapter(String network) {
        super(network);
    }
    static {
        KEY_DELEGATE_INVOKER = StringFog.decrypt("", "");
        KEY_DELEGATE_SETTER = StringFog.decrypt(
                "", "");
        KEY_DELEGATE_GETTER = StringFog.decrypt(
                "", "");
        KEY_METHOD_HANDLER = StringFog.decrypt(
                "", "");
        KEY_DELEGATE_WRAPPER = StringFog.decrypt(
                "", "");
        KEY_HOOK_HANDLER = StringFog.decrypt("", "");
        KEY_LOCATION_MAPPER = StringFog.decrypt("", "");
        KEY_APP_NAME_RESOLVER = StringFog.decrypt("", "");
        KEY_DELEGATE_CHECK = StringFog.decrypt("", "");
        CLASS_CHARTBOOST_ACTIVITY = StringFog.decrypt(
                "", "");
        CLASS_IMPRESSION_ACTIVITY = StringFog.decrypt(
                "", "");
        CLASS_CHARTBOOST = StringFog.decrypt("", "");
        CLASS_IN_PLAY = StringFog.decrypt("", "");
        CLASS_MEDIATION = StringFog.decrypt("", "");
        CLASS_MEDIATION_MODEL = StringFog.decrypt("", "");
        CLASS_DELEGATE_WRAPPER = StringFog.decrypt("", "");
        CLASS_LEGACY_IMPRESSION_ACTIVITY = StringFog.decrypt("", "");
        CLASS_LEGACY_IMPRESSION_ACTIVITY_ALIAS = StringFog.decrypt("", "");
        CLASS_AD = StringFog.decrypt("", "");
        CLASS_INTERSTITIAL = StringFog.decrypt("", "");
        CLASS_REWARDED = StringFog.decrypt("", "");
        CLASS_AD_CALLBACK = StringFog.decrypt("", "");
        CLASS_DISMISSIBLE_AD_CALLBACK = StringFog.decrypt("", "");
        CLASS_INTERSTITIAL_CALLBACK = StringFog.decrypt(
                "", "");
        CLASS_REWARDED_CALLBACK = StringFog.decrypt(
                "", "");
        CLASS_START_CALLBACK = StringFog.decrypt("", "");
        CLASS_VIEW_IMPRESSION_ACTIVITY = StringFog.decrypt(
                "", "");
        CLASS_VIEW_IMPRESSION_ACTIVITY_ALIAS = StringFog.decrypt(
                "", "");
    }
}
