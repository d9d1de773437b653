package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProxyInvocationHandler {
    public final WebAdBridge bridge;
    public final String name;
    public final AdEventBridge scope;
    public final boolean wrapResult;

    public ProxyInvocationHandler(WebAdBridge bridge, String action, boolean flag, AdEventBridge bridge2) {
        this.bridge = bridge;
        this.name = action;
        this.wrapResult = flag;
        this.scope = bridge2;
    }

    public final void handle(Object proxy, Method method, Object[] args) {
        AdEventBridge provider = this.scope;
        WebAdBridge bridge1 = this.bridge;
        String name = this.name;
        if (method != null) {
            Throwable t;
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(name);
                sb.append(StringFog.decrypt("", ""));
                sb.append(method.getName());
                String callback = sb.toString();
                ValueProvider valueProvider = (ValueProvider) proxy;
                List params = args != null ? Arrays.asList(args) : new ArrayList();
                ArrayList data = WebAdBridge.concatArgs(bridge1, params, new Object[]{valueProvider});
                if (this.wrapResult) {
                    ArrayList wrapper = new ArrayList();
                    wrapper.add(data);
                    data = wrapper;
                }
                ProviderDelegate delegate = provider.requestContext;
                AdEventBridge eventBridge = (AdEventBridge) delegate.provider;
                AdEventBridge.dispatchEvent(eventBridge, callback, true, false, data);
                ReportTask3 task = new ReportTask3(delegate, callback, false, data);
                eventBridge.getClass();
                try {
                    TaskRunner3.enqueue(task);
                } catch (Throwable th) {
                }
                ReportTask3 taskC = new ReportTask3(delegate, callback, true, data);
                try {
                    TaskRunner3.submit(new ReleaseTask(taskC));
                } catch (Throwable th2) {
                }
            } catch (Throwable e) {
                t = e;
                String callback = method.getName();
                AdUtils.reportError(t, provider.getLogTag(), false, AdUtils.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(callback).append(StringFog.decrypt("", "")).append(name), "", ""));
                return;
            }

        }
    }
}
