package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class TemplateRenderTask extends ErrorReportingTask {
    public final SdkConfig owner;
    public final WebView view;

    public TemplateRenderTask(SdkConfig config, WebView webView) {
        this.owner = config;
        this.view = webView;
    }

    @Override
    public final void execute() {
        this.owner.getClass();
        String template = SdkConfig.instance.name;
        try {
            String placeholder = StringFog.decrypt("", "");
            SettingsStore settings = InstanceHolder.getInstance().settings;
            JSONObject values;
            synchronized (settings) {
                values = (JSONObject) settings.values;
            }
            template = template.replace(placeholder, values.optString(StringFog.decrypt("", ""), settings.defaultValue));
            template = template.replace(StringFog.decrypt("", ""), String.valueOf(SdkConfig.instance.enabled));
            if (this.owner.enabled) {
                template = template.replace(StringFog.decrypt("", ""), SdkConfig.instance.TAG);
            } else {
                template = template.replace(StringFog.decrypt("", ""), "");
            }
            template = template.replace(StringFog.decrypt("", ""), this.owner.name);
        } catch (Throwable e) {
            AdLog.logError(SdkConfig.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        TaskRunner3.execute(new WebViewUrlTask(this, AdUtils.encode(template.getBytes())));
    }
}
