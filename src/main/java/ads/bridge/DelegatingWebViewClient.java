package ads.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import compat.RenderProcessGoneDispatcher;

import java.util.ArrayList;

/**
 * Passes every callback to the secondary client first, then to the primary client
 * or, when there is none, to the default WebViewClient behaviour.
 */
public final class DelegatingWebViewClient extends WebViewClient implements CommandHandler, Callback {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String METHOD_PRIMARY = StringFog.decrypt("", "");
    public static final String METHOD_SECONDARY = StringFog.decrypt("", "");

    public final WebViewClient primary;
    public final WebViewClient secondary;

    public DelegatingWebViewClient(WebViewClient primary, WebViewClient secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object dispatchCall(AdEventBridge bridge, String methodName, ArrayList params, CallContext context, Scope scope) {
        try {
            if (methodName.equals(METHOD_PRIMARY)) {
                return primary;
            }
            if (methodName.equals(METHOD_SECONDARY)) {
                return secondary;
            }
            new MessageException(bridge, scope, LOG_TAG, methodName).report(bridge.getLogTag());
        } catch (Exception err) {
            String tag = bridge.getLogTag();
            StringBuilder builder = new StringBuilder();
            LogUtil.appendDecrypted("", "", methodName, builder);
            Logger.error(tag, LogUtil.finishMessage(builder, "gg==\n", "pT4FLzogyjc=\n"), err, null);
        }
        return null;
    }

    @Override public void doUpdateVisitedHistory(final WebView view, final String url, final boolean isReload) {
        try {
            secondary.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override public void onFormResubmission(final WebView view, final Message dontResend, final Message resend) {
        final String LOG_TAG = DelegatingWebViewClient.LOG_TAG;
        try {
            secondary.onFormResubmission(view, dontResend, resend);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        try {
            if (primary != null) {
                primary.onFormResubmission(view, dontResend, resend);
            } else {
                super.onFormResubmission(view, dontResend, resend);
            }
        } catch (Error err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
    }

    @Override public void onLoadResource(final WebView view, final String url) {
        try {
            secondary.onLoadResource(view, url);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override public void onPageCommitVisible(final WebView view, final String url) {
        try {
            secondary.onPageCommitVisible(view, url);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    @Override public void onPageFinished(final WebView view, final String url) {
        try {
            secondary.onPageFinished(view, url);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        try {
            secondary.onPageStarted(view, url, favicon);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override public void onReceivedClientCertRequest(final WebView view, final ClientCertRequest request) {
        final String LOG_TAG = DelegatingWebViewClient.LOG_TAG;
        try {
            secondary.onReceivedClientCertRequest(view, request);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        try {
            if (primary != null) {
                primary.onReceivedClientCertRequest(view, request);
            } else {
                super.onReceivedClientCertRequest(view, request);
            }
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
    }

    @Override public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        try {
            secondary.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        try {
            secondary.onReceivedError(view, request, error);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
        try {
            secondary.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
        try {
            secondary.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override public void onReceivedLoginRequest(final WebView view, final String realm, final String account, final String args) {
        try {
            secondary.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        try {
            secondary.onReceivedSslError(view, handler, error);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override public boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail detail) {
        try {
            RenderProcessGoneDispatcher.dispatch(secondary, view, detail);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        return primary != null ? primary.onRenderProcessGone(view, detail) : true;
    }

    @Override public void onScaleChanged(final WebView view, final float oldScale, final float newScale) {
        try {
            secondary.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override public void onTooManyRedirects(final WebView view, final Message cancelMsg, final Message continueMsg) {
        try {
            secondary.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override public void onUnhandledKeyEvent(final WebView view, final KeyEvent event) {
        try {
            secondary.onUnhandledKeyEvent(view, event);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            primary.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        try {
            secondary.shouldInterceptRequest(view, url);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        return primary != null ? primary.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
    }

    @Override public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        try {
            secondary.shouldInterceptRequest(view, request);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        return primary != null ? primary.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
    }

    @Override public boolean shouldOverrideKeyEvent(final WebView view, final KeyEvent event) {
        try {
            secondary.shouldOverrideKeyEvent(view, event);
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        return primary != null ? primary.shouldOverrideKeyEvent(view, event) : super.shouldOverrideKeyEvent(view, event);
    }

    @SuppressWarnings("deprecation")
    @Override public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return overrideUrlLoadingByString(view, url, false);
    }

    @Override public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        return overrideUrlLoadingWithCheck(view, request, false);
    }

    public boolean overrideUrlLoadingWithCheck(final WebView view, final WebResourceRequest request, final boolean isDupCheck) {
        final String LOG_TAG = DelegatingWebViewClient.LOG_TAG;
        try {
            if (secondary.shouldOverrideUrlLoading(view, request) || isDupCheck) {
                if (primary instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient)primary).overrideUrlLoadingWithCheck(view, request, true);
                }
                return true;
            }
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        if (primary != null) {
            try {
                return primary.shouldOverrideUrlLoading(view, request);
            } catch (Throwable err) {
                LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @SuppressWarnings("deprecation")
    public boolean overrideUrlLoadingByString(final WebView view, final String url, final boolean isDupCheck) {
        final String LOG_TAG = DelegatingWebViewClient.LOG_TAG;
        try {
            if (secondary.shouldOverrideUrlLoading(view, url) || isDupCheck) {
                if (primary instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient)primary).overrideUrlLoadingByString(view, url, true);
                }
                return true;
            }
        } catch (Throwable err) {
            LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
        }
        // A plain WebViewClient adds nothing over the default handling below
        if (primary != null && !primary.getClass().equals(WebViewClient.class)) {
            try {
                return primary.shouldOverrideUrlLoading(view, url);
            } catch (Throwable err) {
                LogUtil.reportError(err, LOG_TAG, false, StringFog.decrypt("", ""));
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
