package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ConfigCommand extends AbstractBridge implements CommandHandler {
    public static final String addClassKey = StringFog.decrypt("", "");
    public static final String setBoolKey = StringFog.decrypt("", "");
    public static final String setIntKey = StringFog.decrypt("", "");
    public static final String setClassKey = StringFog.decrypt("", "");
    public final ProxyState state = new ProxyState();

    public ConfigCommand() {
        super(18);
    }

    @Override // ads.bridge.CommandHandler
    public final Object dispatch(AdEventBridge adEventBridge, String str, ArrayList arrayList, CallContext callContext, Scope scope) {
        Exception runCatching;
        int i;
        try {
            switch (str.hashCode()) {
                case -1347544616:
                    if (str.equals(setBoolKey)) {
                        i = 2;
                        break;
                    }
                    i = -1;
                    break;
                case -923635536:
                    if (str.equals(setClassKey)) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                case -216533736:
                    if (str.equals(setIntKey)) {
                        i = 1;
                        break;
                    }
                    i = -1;
                    break;
                case 94094958:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        i = 8;
                        break;
                    }
                    i = -1;
                    break;
                case 108404047:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        i = 7;
                        break;
                    }
                    i = -1;
                    break;
                case 387034026:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        i = 5;
                        break;
                    }
                    i = -1;
                    break;
                case 391966482:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        i = 3;
                        break;
                    }
                    i = -1;
                    break;
                case 1067445448:
                    if (str.equals(addClassKey)) {
                        i = 6;
                        break;
                    }
                    i = -1;
                    break;
                case 1423210564:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        i = 4;
                        break;
                    }
                    i = -1;
                    break;
                default:
                    i = -1;
                    break;
            }
            ProxyState proxyState = this.state;
            switch (i) {
                case 0:
                    proxyState.type = (Class) LogUtil.getArg(arrayList, 0, Class.class);
                    return this;
                case 1:
                    proxyState.count = (Integer) LogUtil.getArg(arrayList, 0, Integer.class);
                    return this;
                case 2:
                    proxyState.active = (Boolean) LogUtil.getArg(arrayList, 0, Boolean.class);
                    return this;
                case 3:
                    proxyState.flags |= ((Integer) LogUtil.getArg(arrayList, 0, Integer.class)).intValue();
                    return this;
                case 4:
                    proxyState.extraFlags |= ((Integer) LogUtil.getArg(arrayList, 0, Integer.class)).intValue();
                    return this;
                case 5:
                    boolean zBooleanValue = ((Boolean) LogUtil.getArg(arrayList, 0, Boolean.class)).booleanValue();
                    int iIntValue = arrayList.size() > 1 ? ((Integer) LogUtil.getArg(arrayList, 1, Integer.class)).intValue() : -1;
                    proxyState.enabled = zBooleanValue;
                    proxyState.enabledValue = iIntValue;
                    return this;
                case 6:
                    Class clazz = (Class) LogUtil.getArg(arrayList, 0, Class.class);
                    proxyState.pendingItems.add(clazz);
                    return this;
                case 7:
                    proxyState.flags = 0;
                    proxyState.extraFlags = 0;
                    proxyState.enabled = false;
                    proxyState.enabledValue = 0;
                    proxyState.type = null;
                    proxyState.count = 0;
                    proxyState.active = true;
                    proxyState.pendingItems.clear();
                    return this;
                case 8:
                    return proxyState;
                default:
                    new MessageException(adEventBridge, scope, StringFog.decrypt("", ""), str).log(adEventBridge.getLogTag());
                    return null;
            }
        } catch (Exception e) {
            runCatching = e;
        }
        String logTag = adEventBridge.getLogTag();
        StringBuilder sb = new StringBuilder();
        LogUtil.appendDecryptedWith("", "", str, sb);
        Logger.error(logTag, LogUtil.finishWithDecrypted(sb, "ww==\n", "5OolEii+tWg=\n"), runCatching, null);
        return null;
    }
}
