package com.dralatec.traceback.ads;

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

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;

/** {@link WebChromeClient} decorator. Main client is fired last. */
public final class ForwardingChromeClient extends WebChromeClient implements JsFunction {
  private static char[] charTable;
  private static long seed;

  private WebChromeClient primaryClient;
  private WebChromeClient secondaryClient;

  static {
    try {
      char[] cs = new char[1051];
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1051);
      charTable = cs;
      seed = -3875632938121944990L;
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  public ForwardingChromeClient(WebChromeClient primaryClient, WebChromeClient secondaryClient) {
    super();
    this.primaryClient = secondaryClient;
    this.secondaryClient = primaryClient;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    try {
      primaryClient.onProgressChanged(view, newProgress);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\u2c41', 24, 38).intern(), thr);
    }

    if (secondaryClient == null) super.onProgressChanged(view, newProgress);
    else secondaryClient.onProgressChanged(view, newProgress);
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    try {
      primaryClient.onReceivedTitle(view, title);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 62, 36).intern(), thr);
    }

    if (secondaryClient == null) super.onReceivedTitle(view, title);
    else secondaryClient.onReceivedTitle(view, title);
  }

  @Override
  public void onReceivedIcon(WebView view, Bitmap icon) {
    try {
      primaryClient.onReceivedIcon(view, icon);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 98, 35).intern(), thr);
    }

    if (secondaryClient == null) super.onReceivedIcon(view, icon);
    else secondaryClient.onReceivedIcon(view, icon);
  }

  @Override
  public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
    try {
      primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\uf5fe', 133, 43).intern(), thr);
    }

    if (secondaryClient == null) super.onReceivedTouchIconUrl(view, url, precomposed);
    else secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
  }

  @Override
  public void onShowCustomView(View view, CustomViewCallback callback) {
    try {
      primaryClient.onShowCustomView(view, callback);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 176, 37).intern(), thr);
    }

    if (secondaryClient == null) super.onShowCustomView(view, callback);
    else secondaryClient.onShowCustomView(view, callback);
  }

  @Deprecated
  @Override
  public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
    try {
      primaryClient.onShowCustomView(view, requestedOrientation, callback);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 176, 37).intern(), thr);
    }

    if (secondaryClient == null) super.onShowCustomView(view, requestedOrientation, callback);
    else secondaryClient.onShowCustomView(view, requestedOrientation, callback);
  }

  @Override
  public void onHideCustomView() {
    try {
      primaryClient.onHideCustomView();
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\u5ef7', 213, 37).intern(), thr);
    }

    if (secondaryClient == null) super.onHideCustomView();
    else secondaryClient.onHideCustomView();
  }

  @Override
  public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture,
                                Message resultMsg) {
    try {
      primaryClient.onCreateWindow(view, dialog, userGesture, resultMsg);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 250, 35).intern(), thr);
    }

    return secondaryClient == null ?
        super.onCreateWindow(view, dialog, userGesture, resultMsg) :
        secondaryClient.onCreateWindow(view, dialog, userGesture, resultMsg);
  }

  @Override
  public void onRequestFocus(WebView view) {
    try {
      primaryClient.onRequestFocus(view);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\u3c9c', 285, 35).intern(), thr);
    }

    if (secondaryClient == null) super.onRequestFocus(view);
    else secondaryClient.onRequestFocus(view);
  }

  @Override
  public void onCloseWindow(WebView window) {
    try {
      primaryClient.onCloseWindow(window);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 320, 34).intern(), thr);
    }

    if (secondaryClient == null) super.onCloseWindow(window);
    else secondaryClient.onCloseWindow(window);
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    try {
      primaryClient.onJsAlert(view, url, message, result);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\ue66f', 354, 30).intern(), thr);
    }

    return secondaryClient == null ?
        super.onJsAlert(view, url, message, result) :
        secondaryClient.onJsAlert(view, url, message, result);
  }

  @Override
  public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    try {
      primaryClient.onJsConfirm(view, url, message, result);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 384, 32).intern(), thr);
    }

    return secondaryClient == null ?
        super.onJsConfirm(view, url, message, result) :
        secondaryClient.onJsConfirm(view, url, message, result);
  }

  @Override
  public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                            JsPromptResult result) {
    try {
      primaryClient.onJsPrompt(view, url, message, defaultValue, result);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\u770a', 416, 31).intern(), thr);
    }

    return secondaryClient == null ?
        super.onJsPrompt(view, url, message, defaultValue, result) :
        secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
  }

  @Override
  public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
    try {
      primaryClient.onJsBeforeUnload(view, url, message, result);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 447, 37).intern(), thr);
    }

    return secondaryClient == null ?
        super.onJsBeforeUnload(view, url, message, result) :
        secondaryClient.onJsBeforeUnload(view, url, message, result);
  }

  @Deprecated
  @Override
  public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
                                      long estimatedSize, long totalUsedQuota,
                                      WebStorage.QuotaUpdater quotaUpdater) {
    try {
      primaryClient.onExceededDatabaseQuota(
          url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 484, 44).intern(), thr);
    }

    if (secondaryClient == null) {
      super.onExceededDatabaseQuota(
          url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    } else {
      secondaryClient.onExceededDatabaseQuota(
          url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
    }
  }

  @Deprecated
  @Override
  public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
                                       WebStorage.QuotaUpdater quotaUpdater) {
    try {
      primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\u0a1a', 528, 45).intern(), thr);
    }

    if (secondaryClient == null) {
      super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    } else {
      secondaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }
  }

  @Override
  public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
    try {
      primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 573, 55).intern(), thr);
    }

    if (secondaryClient == null) {
      super.onGeolocationPermissionsShowPrompt(origin, callback);
    } else {
      secondaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
    }
  }

  @Override
  public void onGeolocationPermissionsHidePrompt() {
    try {
      primaryClient.onGeolocationPermissionsHidePrompt();
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 628, 55).intern(), thr);
    }

    if (secondaryClient == null) super.onGeolocationPermissionsHidePrompt();
    else secondaryClient.onGeolocationPermissionsHidePrompt();
  }

  @Override
  public void onPermissionRequest(PermissionRequest request) {
    try {
      primaryClient.onPermissionRequest(request);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 683, 40).intern(), thr);
    }

    if (secondaryClient == null) super.onPermissionRequest(request);
    else secondaryClient.onPermissionRequest(request);
  }

  @Override
  public void onPermissionRequestCanceled(PermissionRequest request) {
    try {
      primaryClient.onPermissionRequestCanceled(request);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 723, 48).intern(), thr);
    }

    if (secondaryClient == null) super.onPermissionRequestCanceled(request);
    else secondaryClient.onPermissionRequestCanceled(request);
  }

  @Deprecated
  @Override
  public boolean onJsTimeout() {
    try {
      primaryClient.onJsTimeout();
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 771, 32).intern(), thr);
    }

    return secondaryClient == null ? super.onJsTimeout() : secondaryClient.onJsTimeout();
  }

  @Deprecated
  @Override
  public void onConsoleMessage(String message, int lineNumber, String sourceID) {
    try {
      primaryClient.onConsoleMessage(message, lineNumber, sourceID);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\u038a', 803, 37).intern(), thr);
    }

    if (secondaryClient == null) super.onConsoleMessage(message, lineNumber, sourceID);
    else secondaryClient.onConsoleMessage(message, lineNumber, sourceID);
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    try {
      primaryClient.onConsoleMessage(consoleMessage);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\u038a', 803, 37).intern(), thr);
    }

    return secondaryClient == null ?
        super.onConsoleMessage(consoleMessage) :
        secondaryClient.onConsoleMessage(consoleMessage);
  }

  @Override
  public Bitmap getDefaultVideoPoster() {
    try {
      primaryClient.getDefaultVideoPoster();
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\uc894', 840, 42).intern(), thr);
    }

    return secondaryClient == null ?
        super.getDefaultVideoPoster() :
        secondaryClient.getDefaultVideoPoster();
  }

  @Override
  public View getVideoLoadingProgressView() {
    try {
      primaryClient.getVideoLoadingProgressView();
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\u35cc', 882, 48).intern(), thr);
    }

    return secondaryClient == null ?
        super.getVideoLoadingProgressView() :
        secondaryClient.getVideoLoadingProgressView();
  }

  @Override
  public void getVisitedHistory(ValueCallback<String[]> callback) {
    try {
      primaryClient.getVisitedHistory(callback);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 930, 38).intern(), thr);
    }

    if (secondaryClient == null) super.getVisitedHistory(callback);
    else secondaryClient.getVisitedHistory(callback);
  }

  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                   FileChooserParams fileChooserParams) {
    try {
      primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    } catch (Throwable thr) {
      ErrorReporter.report(decode('\ubad7', 0, 24).intern(), decode('\0', 968, 38).intern(), thr);
    }

    return secondaryClient == null ?
        super.onShowFileChooser(webView, filePathCallback, fileChooserParams) :
        secondaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
  }

  @Override
  public Object invoke(String name, List<Object> args, JsCallback jsCallback, Scope scope) {
    int hash = name.hashCode();
    if (hash == 1442029578 && name.equals(decode('\ud792', 1006, 25).intern())) {
      return secondaryClient;
    }
    if (hash == 1395849045 && name.equals(decode('\0', 1031, 20).intern())) {
      return primaryClient;
    }
    return null;
  }

  /** Decodes a string of the given length from the static character table. */
  private static String decode(char key, int offset, int length) {
    char[] cs = new char[length];
    for (int i = 0; i < length; i++) {
      cs[i] = (char) (int) (charTable[offset + i] ^ i * seed ^ key);
    }
    return new String(cs);
  }
}
