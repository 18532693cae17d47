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
      ByteBuffer.wrap(("\u00ba\u0083\u009a\u00c7\u00far\u00db\u0092;:\u001b_x\u00faX\u001a\u00b9\u00ac\u0099\u00f2\u00f9"
          + "f\u00de\u0083>\u000c\u001eE\u007f\u00f9_\u0006\u00bc\u009a\u009c0\u00fcp\u00dd\u00fd=\u0016"
          + "\u0012\u00b8r\u00d5Rm,\u0004\u000cQl\u00f7M\u0008\u00ad\u00bb\u008d\u008b\u00eed\u00ce\u0081/q"
          + "\u000fgo\u00f7HW\u00a8\u00ba\u0088\u00d7\u00e9t\u00c9\u009a*\u000f\n\u00b7j\u0082Kt\u00ab\u00c9"
          + "\u0084$\u00e4C\u00c4\u00df%\u0003\u0005\u00bce\u00d2Fe\u00a6\u009c\u0087(\u00e7N\u00c7\u00dc i"
          + "\u0000\u0082a+A@\u00a1\u00ec\u0082\u000f\u0000E \u0010@\u00b6aI\u0081\u00fa\u00a1\u00ca\u00c2%"
          + "\u00e2\u00c0\u00030#&C\u00b6d\u0016\u0084\u00fb\u00a4\u0096\u00c55\u00e5\u00db\u0006N&\u00f6F"
          + "\u00c3g5\u0087\u0088\u00a8e\u00c8\u0002\u00e8\u009c\u0009U)\u00f1I\u0091j?\u008a\u00ce\u00ab"
          + "\u007f\u00cb\u0018\u00eb\u008a\u000c),\u00d6Mhm\u0003\u0000E \u0010@\u00b6aI\u0081\u00fa\u00a1"
          + "\u00ca\u00c2%\u00e2\u00c0\u00030#&C\u00b6d\u0016\u0084\u00fb\u00a4\u0096\u00c55\u00e5\u00db"
          + "\u0006N&\u00f6F\u00c3g5\u0087\u0088\u00a8e\u00c8\u0002\u00e8\u009c\u0009U)\u00f1I\u0091j?\u008a"
          + "\u00ce\u00ab\u007f\u00cb\u0018\u00eb\u0097\u000c#,\u00cdMj\u00f5\u00bb\u00d5\u00ee\u00b5H\u0094"
          + "\u00b7t\u0004T47\u00db\u0017>\u00f6\u00ce\u00d6\u00d8\u00b6H\u0091\u00e8q\u0005Qh0\u00cb\u0010%"
          + "\u00f3\u00b0\u00d3\u0008\u00b3=\u0092\u00cbrv]\u009b=\u00fc\u001db\u00fc\u00ab\u00dc\u000f\u00bc"
          + "o\u009f\u00c1\u007f0^\u0081>\u00e6\u001et\u00f9\u00d1\u00d9)\u00b8\u0099\u0098\u00f0x\u007f["
          + "\u00b7;\u001d\u001b~\u00fa\u00fb\u00da>\u00a5\u0086\u0000E \u0010@\u00b6aI\u0081\u00fa\u00a1"
          + "\u00ca\u00c2%\u00e2\u00c0\u00030#&C\u00b6d\u0016\u0084\u00fb\u00a4\u0096\u00c55\u00e5\u00db"
          + "\u0006N&\u00f6F\u00c3g5\u0087\u0088\u00a8e\u00c8\u0002\u00e8\u009d\u0009X)\u00fdI\u0083j\u0015"
          + "\u008a\u00cd\u00abi\u00cb\u0008\u00eb\u00b1\u000c-,\u00f4Mmm\u0003\u008d\u00bf^\u00b2~\u00e7"
          + "\u001eA?\u00be\u00df\r\u00ff=\u009c\u00d2\u00bc7]\u00c7}\u00d1\u001dA:\u00e1\u00da\u000c\u00faa"
          + "\u009b\u00c2\u00bb,X\u00b9x\u0001\u001849\u00c2\u00d9\u007f\u00f6\u0092\u0096\u00f5\u00b6qW"
          + "\u00aew\u0001\u0017f4\u00e2\u00d4:\u00f5\u009e\u0095\u00ff\u00b5FR\u00dar\u0003\u0013\u009a3"
          + "\u00f4\u00d3H\u0000E \u0010@\u00b6aI\u0081\u00fa\u00a1\u00ca\u00c2%\u00e2\u00c0\u00030#&C\u00b6d"
          + "\u0016\u0084\u00fb\u00a4\u0096\u00c55\u00e5\u00db\u0006N&\u00f6F\u00c3g5\u0087\u0088\u00a8e"
          + "\u00c8\u0002\u00e8\u008d\u0009B)\u00f7I\u0095j\"\u008a\u00dd\u00abM\u00cb\u0015\u00eb\u00b0"
          + "\u000c$,\u00cdMs<\u00d9\u001c\u008c|*]\u00d5\u00bdf\u009dV\u00fe\u00b9\u00de\\?\u00ac\u001f"
          + "\u00ba\u007f*X\u008a\u00b8g\u0098\n\u00f9\u00a9\u00d9G:\u00d2\u001ajz_[\u00a9\u00bb\u0014\u0094"
          + "\u00f9\u00f4\u009e\u00d4\u00005\u00c9\u0015\u007fu\u001dV\u00af\u00b6W\u0097\u00f2\u00f7\u00a6"
          + "\u00d7-0\u00bf\u0010Kq\u00eb\u0000E \u0010@\u00b6aI\u0081\u00fa\u00a1\u00ca\u00c2%\u00e2\u00c0"
          + "\u00030#&C\u00b6d\u0016\u0084\u00fb\u00a4\u0096\u00c55\u00e5\u00db\u0006N&\u00f6F\u00c3g5\u0087"
          + "\u0088\u00a8e\u00c8\u0002\u00e8\u008d\u0009\\)\u00fdI\u0087j3\u008a\u00ef\u00abs\u00cb\u0012"
          + "\u00eb\u00ba\u000c/,\u00d5\u00e6*\u00c6\u007f\u00a6\u00d9\u0087&g\u0095G\u00a5$J\u0004\u00af"
          + "\u00e5_\u00c5I\u00a5\u00d9\u0082yb\u0094B\u00f9#Z\u0003\u00b4\u00e0!\u00c0\u0099\u00a0\u00ac"
          + "\u0081Za\u00e7N\n.m\u000e\u00eb\u00ef,\u00cf\u00bc\u00af\u00f7\u008c\\l\u00a5M\u0001\u0000E "
          + "\u0010@\u00b6aI\u0081\u00fa\u00a1\u00ca\u00c2%\u00e2\u00c0\u00030#&C\u00b6d\u0016\u0084\u00fb"
          + "\u00a4\u0096\u00c55\u00e5\u00db\u0006N&\u00f6F\u00c3g5\u0087\u0088\u00a8e\u00c8\u0002\u00e8"
          + "\u0084\u0009C)\u00d1I\u009bj8\u008a\u00de\u00abs\u00cb\u000e\u00eb\u00b3wOW\u001a7\u00bc\u0016C"
          + "\u00f6\u00f0\u00d6\u00c0\u00b5/\u0095\u00cat:T,4\u00bc\u0013\u001c\u00f3\u00f1\u00d3\u009c\u00b2"
          + "?\u0092\u00d1qDQ\u00fc1\u00c9\u0010?\u00f0\u0082\u00dfo\u00bf\u0008\u009f\u008e~I^\u00c8>\u008c"
          + "\u001d3\u00fd\u00df\u00dc`\u00bc\u0002\u0000E \u0010@\u00b6aI\u0081\u00fa\u00a1\u00ca\u00c2%"
          + "\u00e2\u00c0\u00030#&C\u00b6d\u0016\u0084\u00fb\u00a4\u0096\u00c55\u00e5\u00db\u0006N&\u00f6F"
          + "\u00c3g5\u0087\u0088\u00a8e\u00c8\u0002\u00e8\u0084\u0009C)\u00d0I\u0091j0\u008a\u00d7\u00abh"
          + "\u00cb\u0019\u00eb\u008b\u000c.,\u00ceMkm\u0007\u008d\u00ac\u0000E \u0010@\u00b6aI\u0081\u00fa"
          + "\u00a1\u00ca\u00c2%\u00e2\u00c0\u00030#&C\u00b6d\u0016\u0084\u00fb\u00a4\u0096\u00c55\u00e5"
          + "\u00db\u0006N&\u00f6F\u00c3g5\u0087\u0088\u00a8e\u00c8\u0002\u00e8\u008b\u0009H)\u00f1I\u0091j3"
          + "\u008a\u00dc\u00ab\u007f\u00cb\u0018\u00eb\u009a\u000c!,\u00d6Mem\u0004\u008d\u00a9\u00aeY\u00ce"
          + "\u00e9\u00ee\u00bf\u000f%/\u00ddP`p\u0017\n_*\nJ\u00ackS\u008b\u00e0\u00ab\u00d0\u00c8?\u00e8"
          + "\u00da\u0009*)<I\u00acn\u000c\u008e\u00e1\u00ae\u008c\u00cf/\u00ef\u00c1\u000cT,\u00ecL\u00d9m/"
          + "\u008d\u0092\u00a2\u007f\u00c2\u0018\u00e2\u0086\u0003O#\u00e9C\u008d`$\u0080\u00c7\u00a1d\u00c1"
          + "+\u00e1\u00a5\u0006\"&\u00f9Gng\u000c\u0087\u0091\u00a4Q\u00c4\u00f5\u00e4\u009c\u0005/%\u00fbZg"
          + "z\u0016\u009a\u00a7\u0000E \u0010@\u00b6aI\u0081\u00fa\u00a1\u00ca\u00c2%\u00e2\u00c0\u00030#&C"
          + "\u00b6d\u0016\u0084\u00fb\u00a4\u0096\u00c55\u00e5\u00db\u0006N&\u00f6F\u00c3g5\u0087\u0088"
          + "\u00a8e\u00c8\u0002\u00e8\u0089\u0009U)\u00fdI\u0098j9\u008a\u00db\u00ab{\u00cb\u0008\u00eb"
          + "\u00b7\u000c/,\u00ccMTm\u0003\u008d\u00ba\u00aeG\u00ce\u00e5\u00ee\u009d\u000f#/\u00dbP{p\u0018"
          + "\u0090\u00ab\u00b1i\u00d1\u00f4\u00f1\u0091\u0012\u00172\u0092SVs\u00e9\u0093\u0085\u00b4:\u00d4"
          + "\u00d8\u0000E \u0010@\u00b6aI\u0081\u00fa\u00a1\u00ca\u00c2%\u00e2\u00c0\u00030#&C\u00b6d\u0016"
          + "\u0084\u00fb\u00a4\u0096\u00c55\u00e5\u00db\u0006N&\u00f6F\u00c3g5\u0087\u0088\u00a8e\u00c8"
          + "\u0002\u00e8\u0089\u0009U)\u00fdI\u0098j9\u008a\u00db\u00ab{\u00cb\u0008\u00eb\u00b7\u000c/,"
          + "\u00ccMTm\u0003\u008d\u00ba\u00aeG\u00ce\u00e5\u00ee\u009d\u000f#/\u00dbP{p\u0018\u0090\u00ab"
          + "\u00b1r\u00d1\u00f5\u00f1\u009a\u0012\u00052\u0092SVs\u00e9\u0093\u0085\u00b4:\u00d4\u00d8\u0000"
          + "E \u0010@\u00b6aI\u0081\u00fa\u00a1\u00ca\u00c2%\u00e2\u00c0\u00030#&C\u00b6d\u0016\u0084\u00fb"
          + "\u00a4\u0096\u00c55\u00e5\u00db\u0006N&\u00f6F\u00c3g5\u0087\u0088\u00a8e\u00c8\u0002\u00e8"
          + "\u009e\u0009U)\u00e0I\u0099j?\u008a\u00cb\u00abi\u00cb\u0015\u00eb\u00b1\u000c.,\u00f0Mam\u0017"
          + "\u008d\u00bd\u00aeO\u00ce\u00ff\u00ee\u009a\u0000E \u0010@\u00b6aI\u0081\u00fa\u00a1\u00ca\u00c2"
          + "%\u00e2\u00c0\u00030#&C\u00b6d\u0016\u0084\u00fb\u00a4\u0096\u00c55\u00e5\u00db\u0006N&\u00f6F"
          + "\u00c3g5\u0087\u0088\u00a8e\u00c8\u0002\u00e8\u009e\u0009U)\u00e0I\u0099j?\u008a\u00cb\u00abi"
          + "\u00cb\u0015\u00eb\u00b1\u000c.,\u00f0Mam\u0017\u008d\u00bd\u00aeO\u00ce\u00ff\u00ee\u009a\u000f"
          + "\u0013/\u00d3Pzp\u0015\u0090\u00bd\u00b1V\u00d1\u00f9\u00f1\u009a\u0000E \u0010@\u00b6aI\u0081"
          + "\u00fa\u00a1\u00ca\u00c2%\u00e2\u00c0\u00030#&C\u00b6d\u0016\u0084\u00fb\u00a4\u0096\u00c55"
          + "\u00e5\u00db\u0006N&\u00f6F\u00c3g5\u0087\u0088\u00a8e\u00c8\u0002\u00e8\u0084\u0009C)\u00c6I"
          + "\u009dj;\u008a\u00dd\u00abu\u00cb\u0009\u00eb\u00aa\u0003\u00cf#\u009aC<b\u00c3\u0082p\u00a2@"
          + "\u00c1\u00af\u00e1J\u0000\u00ba \u00ac@<g\u009c\u0087q\u00a7\u001c\u00c6\u00bf\u00e6Q\u0005"
          + "\u00c4%|EId\u00bf\u0084\u0002\u00ab\u00ef\u00cb\u0088\u00eb\u0007\n\u00d5*vJ\ri\u00b3\u0089^"
          + "\u00a8\u00f5\u00c8\u00bb\u00e81\u000f\u00b9/[N\u00efn\u008b\u008e'\u00c8\u00d1\u00e8\u0084\u0088"
          + "\"\u00a9\u00ddIni^\n\u00b1*T\u00cb\u00a4\u00eb\u00b2\u008b\"\u00ac\u0082Lol\u0002\r\u00a1-O"
          + "\u00ce\u00da\u00eeb\u008eW\u00af\u00a1O\u001c`\u00f9\u0000\u009d .\u00c1\u00e0\u00e1c\u0081"
          + "\u0006\u00a2\u00a3BYc\u00e2\u0003\u009c#\u001c\u00c4\u00bd\u00e4R\u0085\u00f5\u00a5\u009dE\u000c"
          + "f\u00d1\u0006k&\u000e\u00c7\u00a1\u00e7T5\u0089\u0015\u00dcuzT\u0085\u00b46\u0094\u0006\u00f7"
          + "\u00e9\u00d7\u000c6\u00fc\u0016\u00eavzQ\u00da\u00b17\u0091Z\u00f0\u00f9\u00d0\u00173\u0082"
          + "\u0013:s\u000fR\u00f9\u00b2D\u009d\u00a1\u00fd\u00c5\u00ddv<\u00aa\u001c7|\\_\u00ff\u00bf\u001b"
          + "\u009e\u009a\u00fe\u00df\u00des9\u00e8\u0019\u0007x\u00a6X\u00cd\u00b8T\u009b\u0094\u00fb/\u00db"
          + "E:\u00ee\u001a\u001be\u00abE\u00c9\u00a5B\u0084\u009f\u00e45\u00c4E\u0000E \u0010@\u00b6aI\u0081"
          + "\u00fa\u00a1\u00ca\u00c2%\u00e2\u00c0\u00030#&C\u00b6d\u0016\u0084\u00fb\u00a4\u0096\u00c55"
          + "\u00e5\u00db\u0006N&\u00f6F\u00c3g5\u0087\u0088\u00a8m\u00c8\u0009\u00e8\u00ba\u0009f)\u00fbI"
          + "\u0087j?\u008a\u00cc\u00ab\u007f\u00cb\u0018\u00eb\u0096\u000c),\u00d1Mpm\u0009\u008d\u00ba"
          + "\u00aeS\u0000E \u0010@\u00b6aI\u0081\u00fa\u00a1\u00ca\u00c2%\u00e2\u00c0\u00030#&C\u00b6d\u0016"
          + "\u0084\u00fb\u00a4\u0096\u00c55\u00e5\u00db\u0006N&\u00f6F\u00c3g5\u0087\u0088\u00a8e\u00c8"
          + "\u0002\u00e8\u009d\u0009X)\u00fdI\u0083j\u0010\u008a\u00d1\u00abv\u00cb\u0019\u00eb\u009d\u000c("
          + ",\u00cdMkm\u0015\u008d\u00ad\u00aeX\u00d7\u00f5\u00f7\u0095\u0097\"\u00b6\u00e3Vhv\u0019\u0015"
          + "\u00ae5L\u00d4\u00e7\u00f4\u0084\u0094\u0011\u00b3\u00c1Shs+\u0012\u00a62^\u00d1\u00dd\u00f1}"
          + "\u0091\u0013\u00b0\u0097PV\u007f\u00f1\u001f\u009b?2\u00de\u00d6\u0000g \u0007@\u00b0ar\u0081"
          + "\u00ea\u00a1\u00bd\u00c2)\u00e2\u00cc\u0003S#\u001aC\u00a6dY\u0084\u00f5\u00a4\u009f\u00c5\u001f"
          + "\u00e5\u00d2\u0006I&\u00e7F\u008ag2")
          .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1051);
      charTable = cs;
      seed = -3875632938121944990L;
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  public ForwardingChromeClient(WebChromeClient primaryClient, WebChromeClient secondaryClient) {
    super();
    this.primaryClient = primaryClient;
    this.secondaryClient = secondaryClient;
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
