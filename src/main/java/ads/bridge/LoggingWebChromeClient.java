package ads.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class LoggingWebChromeClient extends WebChromeClient implements CommandHandler {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String COMMAND_IGNORED = StringFog.decrypt("", "");
    public static final String COMMAND_GET_DELEGATE = StringFog.decrypt("", "");

    public final WebChromeClient delegate;

    public LoggingWebChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object handleCommand(AdEventBridge bridge, String commandName, ArrayList args, CallContext context, Scope scope) {
        try {
            if (commandName.equals(COMMAND_IGNORED)) {
                return null;
            }
            if (commandName.equals(COMMAND_GET_DELEGATE)) {
                return delegate;
            }
            new UnknownCommandReport(bridge, scope, TAG, commandName).log(bridge.getLogTag());
        } catch (Exception e) {
            String tag = bridge.getLogTag();
            StringBuilder sb = new StringBuilder();
            LogUtil.appendDecrypted("",
                    "", commandName, sb);
            Logger.error(tag, LogUtil.appendDecryptedAndBuild(sb, "", ""), e, null);
        }
        return null;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        try {
            delegate.getDefaultVideoPoster();
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        try {
            delegate.getVideoLoadingProgressView();
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        try {
            delegate.getVisitedHistory(callback);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.getVisitedHistory(callback);
    }

    @Override
    public void onCloseWindow(WebView window) {
        try {
            delegate.onCloseWindow(window);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onCloseWindow(window);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceId) {
        try {
            delegate.onConsoleMessage(message, lineNumber, sourceId);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onConsoleMessage(message, lineNumber, sourceId);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
                                        long estimatedSize, long totalUsedQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        try {
            delegate.onExceededDatabaseQuota(
                    url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        try {
            delegate.onGeolocationPermissionsHidePrompt();
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        try {
            delegate.onHideCustomView();
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onHideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsConfirm(view, url, message, result);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsTimeout() {
        try {
            delegate.onJsTimeout();
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        return super.onJsTimeout();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        try {
            delegate.onPermissionRequest(request);
            return;
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }

        try {
            super.onPermissionRequest(request);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            delegate.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        try {
            super.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        try {
            delegate.onProgressChanged(view, newProgress);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            delegate.onReceivedIcon(view, icon);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        try {
            delegate.onReceivedTitle(view, title);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean isPrecomposed) {
        try {
            delegate.onReceivedTouchIconUrl(view, url, isPrecomposed);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onReceivedTouchIconUrl(view, url, isPrecomposed);
    }

    @Override
    public void onRequestFocus(WebView view) {
        try {
            delegate.onRequestFocus(view);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onRequestFocus(view);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            delegate.onShowCustomView(view, callback);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onShowCustomView(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        try {
            return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            delegate.onConsoleMessage(consoleMessage);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        try {
            delegate.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            String error = StringFog.decrypt("", "");
            LogUtil.reportFailure(e, TAG, false, error);
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }
}
