package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewTracker extends AbstractWebViewTracker2 implements ViewAttachListener, View.OnLayoutChangeListener
{
    public static final String LOG_TAG2 = StringFog.decrypt("", "");
    public Class targetClass;
    public final WeakHashMap trackedViews = new WeakHashMap();
    public AdConfig3 config = new AdConfig3();

    public ViewTracker(JSONObject json)
    {
        super(null);
        applyConfig(json);
    }

    public static View findViewByClass(View root, Class viewClass)
    {
        if ((root instanceof ViewGroup))
        {
            ViewGroup vg = (ViewGroup)root;
            for (int i = 0; i < vg.getChildCount(); i++)
            {
                View child = vg.getChildAt(i);
                if (viewClass.isAssignableFrom(child.getClass()))
                    return child;
                child = findViewByClass(child, viewClass);
                if (child != null)
                    return child;
            }
        }
        return null;
    }

    public static View findViewByClassName(View root, String classNamePrefix)
    {
        if ((root instanceof ViewGroup))
        {
            ViewGroup vg = (ViewGroup)root;
            for (int i = 0; i < vg.getChildCount(); i++)
            {
                View child = vg.getChildAt(i);
                if (child.getClass().getName().startsWith(classNamePrefix))
                    return child;
                child = findViewByClassName(child, classNamePrefix);
                if (child != null)
                    return child;
            }
        }
        return null;
    }

    public final void applyConfig(JSONObject json)
    {
        AdConfig3 adConfig = new AdConfig3(json);
        String clickUrl = adConfig.clickUrl;
        super.settings = adConfig;
        this.config = adConfig;
        try
        {
            this.targetClass = Class.forName(clickUrl);
        }
        catch (ClassNotFoundException e)
        {
            String str = StringFog.decrypt("", "") + clickUrl + StringFog.decrypt("", "") + e.getLocalizedMessage();
            AdLog.logDebug(LOG_TAG2, str);
            return;
        }
        ListenerRegistry.getInstance().register(this);
    }

    @Override
    public final void onViewAttached(View view)
    {
        View originalView = findViewByClass(view, this.targetClass);
        if (originalView != null)
        {
            WeakHashMap wm = this.trackedViews;
            if (!wm.containsKey(originalView))
            {
                wm.put(originalView, Boolean.TRUE);
                String viewHash = Integer.toHexString(originalView.hashCode());
                bindViews(new JSONObject(), viewHash, originalView);
            }
        }
        else if (!TextUtils.isEmpty(config.trackingUrl))
        {
            // Target not in the hierarchy yet: look again once a view with the configured class name prefix lays out
            View v = findViewByClassName(view, this.config.trackingUrl);
            if (v != null)
                v.addOnLayoutChangeListener(this);
        }
    }

    @Override
    public final void onViewDetached(View view)
    {
        View originalView = findViewByClass(view, this.targetClass);
        if ( originalView != null && trackedViews.remove(originalView) != null)
        {
            processView(originalView);
        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        try
        {
            View originalView = findViewByClass(view, this.targetClass);
            if (originalView == null)
                return;
            WeakHashMap wm = this.trackedViews;
            if (!wm.containsKey(originalView))
            {
                wm.put(originalView, Boolean.TRUE);
                String viewHash = Integer.toHexString(originalView.hashCode());
                bindViews(new JSONObject(), viewHash, originalView);
            }
            view.removeOnLayoutChangeListener(this);
        }
        catch (Throwable e)
        {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(e, LOG_TAG2, false, msg);
        }
    }

    @Override
    public final AbstractWebViewTracker createState()
    {
        return new RootViewFinder();
    }

    @Override
    public final View findView(Object target)
    {
        View view = (View)target;
        return view;
    }

    @Override
    public final void collectViews(Object target, ArrayList views)
    {
        View view = (View)target;
        Class<WebView> webViewClass = WebView.class;
        AdConfig3 serverConfig = this.config;

        WebViewScanner.scan(view, webViewClass, serverConfig.impressionUrl, true, false, null, serverConfig.scanTarget, views);
    }

    @Override
    public final JsBridgeCallbacks createRenderer()
    {
        return this;
    }
}
