package ads.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewHelper extends LogUtil {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ViewHelper(int i) {
        super(i);
    }

    public static boolean isViewVisible(ArrayList list) {
        View v = (View) LogUtil.getArg(list, 0, View.class);
        Rect rect = WebViewScanner.tempRect;
        v.getHitRect(rect);
        return v.getGlobalVisibleRect(rect);
    }

    public static View findViews(ArrayList list) {
        View view = (View) LogUtil.getArg(list, 0, View.class);
        Class cls = (Class) LogUtil.getArg(list, 1, Class.class);
        boolean flag = (Boolean) LogUtil.getArg(list, 2, Boolean.class);
        Rect rect = WebViewScanner.tempRect;
        ArrayList arrayList = new ArrayList();
        WebViewScanner.collectViews(view, cls, null, true, flag, null, null, arrayList);
        if (!arrayList.isEmpty()) {
            return (View) arrayList.get(0);
        }
        return null;
    }

    public static View findContentView(ArrayList list) {
        Activity activity = (Activity) LogUtil.getArg(list, 0, Activity.class);
        Rect rect = WebViewScanner.tempRect;
        return activity.findViewById(android.R.id.content);
    }

    public static WebView findWebView(ArrayList list) {
        Activity activity = (Activity) LogUtil.getArg(list, 0, Activity.class);
        ArrayList arrayList = new ArrayList();
        int i = -1;
        String str = null;
        List arrayList2 = arrayList;
        if (list.size() > 1) {
            i = (Integer) LogUtil.getArg(list, 1, Integer.class);
            if (list.size() > 2) {
                str = (String) LogUtil.getArg(list, 2, String.class);
                if (list.size() > 3) {
                    arrayList2 = (List) LogUtil.getArg(list, 3, List.class);
                }
            }
        }
        Rect rect = WebViewScanner.tempRect;
        Class<WebView> cls = WebView.class;
        ArrayList arrayList3 = new ArrayList();
        WebViewScanner.collectActivityViews(activity, cls, i, str, true, false, null, arrayList2, arrayList3);
        return arrayList3.size() > 0 ? (WebView) arrayList3.get(0) : null;
    }
}
