package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class AdapterBase extends BridgeBase implements CommandHandler {

    public static final String ADAPTER_TAG = StringFog.decrypt("", "");
    public static final String CLASS_PREFIX = StringFog.decrypt("", "");
    public static final String METHOD_KEY = StringFog.decrypt("", "");
    public static final String INT_NAME = StringFog.decrypt("", "");
    public static final String LONG_NAME = StringFog.decrypt("", "");
    public static final String DOUBLE_NAME = StringFog.decrypt("", "");
    public static final String FLOAT_NAME = StringFog.decrypt("", "");
    public static final String BOOLEAN_NAME = StringFog.decrypt("", "");
    public static final String CHAR_NAME = StringFog.decrypt("", "");
    public static final String BYTE_NAME = StringFog.decrypt("", "");
    public static final String VOID_NAME = StringFog.decrypt("", "");
    public static final String SHORT_NAME = StringFog.decrypt("", "");

    public HashMap handlers;
    public String cachedName;
    public final String name;
    public String explicitName;

    public AdapterBase(String str) {
        super(18);
        this.name = str;
    }

    @Override
    public final Object invokeHandler(AdEventBridge err, String function, ArrayList args, ProviderDelegate delegate, Scope context) {
        MethodInvoker invoker = (MethodInvoker) this.handlers.get(function);
        String adapterName = this.name;
        try {
            if (invoker != null) {
                return invoker.invoke(args, delegate);
            }
            new MessageException(err, context, adapterName, function).report(adapterName);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt("", ""));
            sb.append(adapterName);
            BridgeBase.appendDecrypted("", "", function, sb);
            Logger.error(adapterName, BridgeBase.finishMessage(sb, "", ""), e, null);
        }
        return null;
    }

    public boolean isNativeType() {
        return this instanceof NativeAdapter;
    }

    public boolean isBannerType() {
        return this instanceof BannerAdapter;
    }

    public final synchronized String getCachedNetworkName() {
        String str = this.cachedName;
        if (TextUtils.isEmpty(str) || str.equals(StringFog.decrypt("", ""))) {
            str = computeName();
            this.cachedName = str;
        }
        return str;
    }

    public abstract String computeName();

    public final Class loadClass(String str, boolean logErrors) {
        try {
            int typeIndex = -1;
            if (str.contains(StringFog.decrypt("", ""))) {
                Class found = null;
                try {
                    found = Class.forName(str);
                } catch (Throwable e) {
                    if (logErrors) {
                        Logger.error(ReflectionUtils.TAG, StringFog.decrypt("", "") + str + StringFog.decrypt("", ""), e, null);
                    }
                }
                return found;
            } else {
                switch (str.hashCode()) {
                    case -1325958191:
                        {
                            if (str.equals(DOUBLE_NAME)) {
                                typeIndex = 2;
                            }
                            break;
                        }
                    case 104431:
                        {
                            if (str.equals(INT_NAME)) {
                                typeIndex = 0;
                            }
                            break;
                        }
                    case 3029738:
                        {
                            if (str.equals(BOOLEAN_NAME)) {
                                typeIndex = 4;
                            }
                            break;
                        }
                    case 3039496:
                        {
                            if (str.equals(BYTE_NAME)) {
                                typeIndex = 6;
                            }
                            break;
                        }
                    case 3052374:
                        {
                            if (str.equals(CHAR_NAME)) {
                                typeIndex = 5;
                            }
                            break;
                        }
                    case 3327612:
                        {
                            if (str.equals(LONG_NAME)) {
                                typeIndex = 1;
                            }
                            break;
                        }
                    case 3625364:
                        {
                            if (str.equals(VOID_NAME)) {
                                typeIndex = 7;
                            }
                            break;
                        }
                    case 97526364:
                        {
                            if (str.equals(FLOAT_NAME)) {
                                typeIndex = 3;
                            }
                            break;
                        }
                    case 109413500:
                        {
                            if (str.equals(SHORT_NAME)) {
                                typeIndex = 8;
                            }
                            break;
                        }
                }

                switch (typeIndex) {
                    case 0:
                        return Integer.TYPE;
                    case 1:
                        return Long.TYPE;
                    case 2:
                        return Double.TYPE;
                    case 3:
                        return Float.TYPE;
                    case 4:
                        return Boolean.TYPE;
                    case 5:
                        return Character.TYPE;
                    case 6:
                        return Byte.TYPE;
                    case 7:
                        return Void.TYPE;
                    case 8:
                        return Short.TYPE;
                    default:
                        return loadClassByName(str);
                }
            }
        } catch (Throwable e) {
            if (logErrors) {
                StringBuilder sb = new StringBuilder();
                BridgeBase.appendDecrypted("", "", str, sb);
                String message = BridgeBase.finishMessage(sb, "", "");
                Logger.error(this.name, message, e, null);
            }
            return null;
        }
    }

    public abstract HashMap createHandlers();

    public abstract Class loadClassByName(String className);

    public String getDisplayName() {
        String explicit = this.explicitName;
        if (explicit != null) return explicit;
        return this.getCachedNetworkName();
    }

    public final void dispatchEvent(ValueProvider valueProvider, ProviderDelegate delegate, String event, Object... args) {
        ReportTask3 asyncTask;
        try {
            ArrayList<Object> callArgs = new ArrayList<Object>(Arrays.asList(args));
            callArgs.add(0, valueProvider);
            AdEventBridge adEventBridge = (AdEventBridge) delegate.provider;
            AdEventBridge.recordEvent(adEventBridge, event, true, false, callArgs);

            ReportTask3 syncTask = new ReportTask3(delegate, event, false, callArgs);
            adEventBridge.getClass();
            try {
                TaskRunner3.runSync(syncTask);
            } catch (Throwable ignored) {
            }

            asyncTask = new ReportTask3(delegate, event, true, callArgs);
        } catch (Throwable t) {
            Logger.error(this.name, StringFog.decrypt("", "") + this, t, null);
            return;
        }
        try {
            TaskRunner3.postAsync(new ReleaseTask(asyncTask));
        } catch (Throwable ignored) {
        }
    }
}
