package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class ClassProbeRegistry
{
    public static final String TAG = StringFog.decrypt("", "");
    public static final List PREFERRED_SDKS = Arrays.asList(new String[] { StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "") });
    public static final Map ADAPTER_REGISTRY;

    static
    {
        LinkedHashMap registry = new LinkedHashMap();
        String key = StringFog.decrypt("", "");
        String key2 = BridgeBase.putAndNextKey(new AbstractEntry[] { new IronSourceAdapterDescriptor() }, registry, key, "", "");
        String key3 = BridgeBase.putAndNextKey(new AbstractEntry[] { new UnityAdapterInfo(), new AdUnitPlugin() }, registry, key2, "", "");
        String key4 = BridgeBase.putAndNextKey(new AbstractEntry[] { new AdapterProbe() }, registry, key3, "", "");
        String key5 = BridgeBase.putAndNextKey(new AbstractEntry[] { new MobileAdsSpec() }, registry, key4, "", "");
        String key6 = BridgeBase.putAndNextKey(new AbstractEntry[] { new AppLovinAdapter() }, registry, key5, "", "");
        String key7 = BridgeBase.putAndNextKey(new AbstractEntry[] { new AdapterInfo(0) }, registry, key6, "", "");
        String key8 = BridgeBase.putAndNextKey(new AbstractEntry[] { new MintegralAdapterInfo(), new MBridgeProvider() }, registry, key7, "", "");
        String key9 = BridgeBase.putAndNextKey(new AbstractEntry[] { new FairBidAdapterInfo() }, registry, key8, "", "");
        registry.put(BridgeBase.putAndNextKey(new AbstractEntry[] { new InneractiveNetwork() }, registry, key9, "", ""),
                Arrays.asList(new AbstractEntry[] { new VungleApiAdapter(0), new VungleAdapterInfo(0) }));
        String key10 = StringFog.decrypt("", "");
        String key11 = BridgeBase.putAndNextKey(new AbstractEntry[] { new TtAdapter(1), new PangleSdkProvider(1) }, registry, key10, "", "");
        String key12 = BridgeBase.putAndNextKey(new AbstractEntry[] { new MolocoAdapter() }, registry, key11, "", "");
        String key13 = BridgeBase.putAndNextKey(new AbstractEntry[] { new NetworkProbe() }, registry, key12, "", "");
        String key14 = BridgeBase.putAndNextKey(new AbstractEntry[] { new AdapterInfo(1) }, registry, key13, "", "");
        String key15 = BridgeBase.putAndNextKey(new AbstractEntry[] { new TapjoyAdapter() }, registry, key14, "", "");
        String key16 = BridgeBase.putAndNextKey(new AbstractEntry[] { new DtbRequestAdapter() }, registry, key15, "", "");
        String key17 = BridgeBase.putAndNextKey(new AbstractEntry[] { new SdkClassProbe() }, registry, key16, "", "");
        String key18 = BridgeBase.putAndNextKey(new AbstractEntry[] { new MediationProbe() }, registry, key17, "", "");
        String key19 = BridgeBase.putAndNextKey(new AbstractEntry[] { new PluginProbe() }, registry, key18, "", "");
        String key20 = BridgeBase.putAndNextKey(new AbstractEntry[] { new MaioAdsSpec() }, registry, key19, "", "");
        registry.put(BridgeBase.putAndNextKey(new AbstractEntry[] { new MyTargetAdapterInfo() }, registry, key20, "", ""),
                Arrays.asList(new AbstractEntry[] { new PresageNetworkAdapter(), new OguryRewardNetwork() }));
        String key21 = StringFog.decrypt("", "");
        String key22 = BridgeBase.putAndNextKey(new AbstractEntry[] { new HyBidNetworkAdapter() }, registry, key21, "", "");
        String key23 = BridgeBase.putAndNextKey(new AbstractEntry[] { new SmaatoAdapterDescriptor() }, registry, key22, "", "");
        String key24 = BridgeBase.putAndNextKey(new AbstractEntry[] { new AwesomeAdsNetwork() }, registry, key23, "", "");
        registry.put(BridgeBase.putAndNextKey(new AbstractEntry[] { new GdtAdapter() }, registry, key24, "", ""),
                Arrays.asList(new AbstractEntry[] { new ExtensionProbe() }));
        ADAPTER_REGISTRY = Collections.unmodifiableMap(registry);
    }

    public static boolean isClassAvailable(AbstractEntry entry)
    {
        try
        {
            if (!BridgeBase.class.getName().equals("W8.F"))
            {
                entry.getSdkClass();
            }
            else
            {
                String adapterName = entry.getName();
                AdConfig2 accessProxy = InstanceHolder.getInstance();
                boolean isEnabled = false;
                JSONObject appCfg;
                synchronized (accessProxy)
                {
                    appCfg = (JSONObject)accessProxy.appConfig;
                }
                if ((appCfg != null) && (appCfg.optBoolean(accessProxy.flagKeyV, isEnabled)))
                    Class.forName(adapterName, false, ClassProbeRegistry.class.getClassLoader());
                else
                    Class.forName(adapterName);
            }
            return true;
        }
        catch (Throwable e)
        {
        }
        return false;
    }
}
