package com.dralatec.traceback.ads;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.SoomlaBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes Google Mobile Ads classes and calls to the bridge, looked up by encoded keys.
 */
public final class AdMobBridge extends AbstractBridge {

    private static char[] encodedChars;
    private static long seed;

    static {
        try {
            char[] chars = new char[1867];
            ByteBuffer.wrap("\u0000A\u00c6{\u008c\u007fR>\u0018\u0008\u00de\u00f2\u00a4\u00ccj\u00b00\u008c\u00f7n\u0000c\u00c6p\u008cSRs\u0018\u001b\u00de\u00f4\u00a4\u00d5j\u00be0\u0094\u00f7r\u00bd\u0018\u00834I\u001a\u000f\u00f7\u00d5\u00c0\u009b\u00bea\u0099(k\u00ee\u0000\u00b4*z\u0001@\u00f8\u0006\u0084\u00cc\u00a8\u0092\u008cYt\u001f\u0008\u00e5\u0004\u00ab\u0000q\u00c27\u00c1\u00fd\u00b5\u00c3\u0089\u0089\u0089Pw\u0016I\u00dc%\u0000A\u00c6{\u008crR4\u0018\u000f\u00de\u00ef\u00a4\u00dfj\u00b70\u009d\u00f7e\u00f7`1Z{S\u00a5\u0013\u00ef<)\u00deS\u00fe\u009d\u008aG\u000f\u00815\u00cb\"\u0015v_C\u0099\u00a0\u00e3\u0091-\u00e4w\u00c2\u009a\\\\f\u0016p\u00c8)\u0082\u001bD\u00e3\u0000A\u00c6{\u008chR4\u0018\u0019\u00de\u00ec~]\u00b8N\u00f2m,Mf%\u00a0\u00ca\u00da\u00eb\u0014\u0080N\u00aa\u0089L\u00c3&\u00fd\n7$q\u00c9\u00ab\u00fe\u00e5\u0080\u001f\u00a7VU\u0090>\u00ca\u0014\u0004?>\u00c6x\u00ba\u00b2\u0096\u00ec\u00b2'Ja6\u009b:\u00d5>\u000f\u00ebI\u00f5\u0083\u009a\u00bd\u00a9\u0000B\u00c6~\u008cMR8\u0018=\u00de\u00ff\u00a4\u00ecj\u00b00\u009d\u00f7`\u00ab\u00d1m\u00e2'\u00de\u00f9\u00bd\u00b3\u008bue\u000fI\u00c1?\u009b\u0005\\\u00f7B7\u0084\u000f\u00ce4\u0010FZp\u009c\u0096\u00e6\u00b0(\u00cer\u00f2\u00b5\u0000\u00ff)\u00c1G\u000bKM\u0089X\u00de\u009e\u00e3\u00d4\u00cf\n\u00a7@\u0083\u0086m\u00fch2.h\u0018\u0000N\u00c6~\u008cJR4\u0018\n\u00de\u00fe\u00a4\u00ffj\u00a10\u0088\u00f7e\u00bdS\u0083&I\u0007\u000f\u00d2\u00d5\u00d6\u009b\u0087a\u0099(j\u00eeYmy\u00abY\u00e1u?\u0017u<\u00b3\u00f7\u00c9\u00fa\u0007\u0098]\u00a3\u009aJ\u00d0v\u00ee\u0016$7b\u00d9\u00b8\u00ef\u0000V\u00c6v\u008cZR8\u0018\u0013\u00de\u00d4\u00a4\u00caj\u00ad0\u0091\u00f7x\u00bdX\u0083&\u0000R\u00c6z\u008cIR<\u0018\u000e\u00de\u00ff\u00a4\u00dfj\u00bd0\u00ae\u00f7~\u00bdR\u00830I\u001b\u000f\u00d2\u00d5\u00d6\u0000R\u00c6z\u008cIR<\u0018\u000e\u00de\u00ff\u00a4\u00dfj\u00bd0\u00ae\u00f7~\u00bdR\u00830I\u001b\u000f\u00d2\u00d5\u00d6\u009b\u009da\u0099(|\u00eeZ\u00b4(z\u0002@\u00ee\u0006\u00d8\u00actj\\ o\u00fe\u001a\u00b4(r\u00d9\u0008\u00d5\u00c6\u008b\u009c\u00bb[\\\u0000A\u00c6{\u008c}R5\u0018\u0013\u00de\u00f2\u00a4\u00d9j\u00bc0\u008b\u00f7A\u00bd_\u00830I\u0003\u0000M\u00c6z\u008cZR4\u0018\u001d\u00de\u00cd\u00a4\u00d3j\u00bc0\u008f\u0000N\u00c6~\u008cJR4\u0018\n\u00de\u00fe\u00a4\u00fbj\u00bd\u00ddc\u001bSQg\u008f\u0019\u00c5'\u0003\u00d3y\u00d6\u00b7\u0090\u00ed\u009a*J`o^\u0011\u00946\u00d2\u00d0\u0008\u00ec\u00f0\u001e6.|\u001a\u00a2d\u00e8Z.\u00aeT\u00ab\u009a\u00ed\u00c0\u00fe\u0007.M\u0003sr\u0000N\u00c6~\u008cJR4\u0018\n\u00de\u00fe\u00a4\u00fbj\u00bd0\u00ae\u00f7~\u00bdS\u0083\"I<\u000f\u00fc\u00d5\u00de\u009b\u00b5a\u0095(}\u00f4\u00a22\u0092x\u00a6\u00a6\u00d8\u00ec\u00e6*\u0012P\u0017\u009eE\u00c4d\u0003\u00b2I\u00b4w\u00ca\u00bd\u00ec\u00fb\u001e!2oQ\u0095]\u00dc\u0087\u0000N\u00c6~\u008cJR4\u0018\n\u00de\u00fe\u00a4\u00fbj\u00a90\u0088\u00f7^\u00bdX\u0083&I\u0000\u000f\u00f2\u00d5\u00de\u009b\u00bda\u00b1(k\u00eex\u00b4$z\u0009@\u00fc\u0000c\u00c6p\u008cSRs\u0018\u001b\u00de\u00f4\u00a4\u00d5j\u00be0\u0094\u00f7r\u00bd\u0018\u00834I\u001a\u000f\u00f7\u00d5\u00c0\u009b\u00bea\u0099(k\u00ee\u0000\u00b4*z\u0001@\u00f8\u0006\u0084\u00cc\u00a8\u0092\u008cYt\u001f\u0008\u00e5#\u00ab\u000bq\u00f17\u00cf\u00fd\u00a0\u00c3\u0094\u0089\u008cP0\u0016s\u00dc=\u00a2\u000fh\u00f3.\u00cf\u00f4\u00bd\u00ba\u00b6\u0081fGE\r\u001d\u00d3\u001d\u0099\u00e1_\u00c5%\u00b1\u00eb\u0083\u00b2bxl>(\u0004=\u00ca\u00e3\u0090\u00ccV\u00bf\u0093\u00ffU\u00cf\u001f\u00fb\u00c1\u0085\u008b\u00bbMO7H\u00f9\u0007\u00a3'd\u00d2.\u00e2\u0010\u008a\u00da\u00b1\u009ccFg\u0000N\u00c6~\u008cJR4\u0018\n\u00de\u00fe\u00a4\u00f9j\u00b60\u0096\u00f7c\u00bdS\u0083;I\u0000\u000f\u00d2\u00d5\u00d6\u009b\u0087a\u0099(j\u00eeY\u0000c\u00c6p\u008cSRs\u0018\u001b\u00de\u00f4\u00a4\u00d5j\u00be0\u0094\u00f7r\u00bd\u0018\u00834I\u001a\u000f\u00f7\u00d5\u00c0\u009b\u00bea\u0099(k\u00ee\u0000\u00b4*z\u0001@\u00f8\u0006\u0084\u00cc\u00a8\u0092\u008cYt\u001f\u0008\u00e5#\u00ab\u000bq\u00f17\u00cf\u00fd\u00a0\u00c3\u0094\u0089\u008cP0\u0016s\u00dc=\u00a2\u000fh\u00f3.\u00cf\u00f4\u00bd\u00ba\u00b4\u0081yG[\r \u00d3\u0016\u0099\u00fc_\u00c5%\u0091\u00eb\u008b\u00b2XxD>)\u0004\u001c\u0000N\u00c6~\u008cJR4\u0018\n\u00de\u00fe\u00a4\u00f9j\u00ac0\u008b\u00f7c\u00bdY\u00838I \u000f\u00f6\u00d5\u00df\u009b\u00a1a\u009c(n\u00eeZ\u00b4(z-@\u00ef\u0000O\u00c6q\u008cnR(\u0018\u001e\u00de\u00f7\u00a4\u00d3j\u00aa0\u0090\u00f7r\u00bdD\u0083\u0014I\u0010\u000f\u00c5\u00d5\u00db\u009b\u00b4a\u0087(C\u00eeA\u00b4,z\u0008@\u00ee\u0006\u00ce\u00cc\u0085\u0092\u0081Yt\u001fR\u00e5 \u00ab\nq\u00e67\u00d0\u0005f\u00c3\\\u0089jW\u0007\u001d#\u00db\u00de\u00a1\u00e4o\u008a5\u00bc\u00f2`\u00b8d\u00865L+\n\u00c0\u00d0\u00f3\u009e\u00a8d\u00b6-M\u00ebq\u00b1\u0014\u007f4E\u00ce\u0000U\u00c6q\u008cWR;\u0018\u0015\u00de\u00fe\u00a4\u00dej\u00970\u0099\u00f7c\u00bd_\u0083#I\u0011\u000f\u00d2\u00d5\u00d6\u0000U\u00c6q\u008cWR;\u0018\u0015\u00de\u00fe\u00a4\u00dej\u00970\u0099\u00f7c\u00bd_\u0083#I\u0011\u000f\u00d2\u00d5\u00d6\u009b\u0090a\u0083(|\u00eeK\u00b49z\"@\u00ea\u0006\u00c7\u00cc\u00ac\u0092\u009b\u0000U\u00c6q\u008cWR;\u0018\u0015\u00de\u00fe\u00a4\u00dej\u00970\u0099\u00f7c\u00bd_\u0083#I\u0011\u000f\u00d2\u00d5\u00d6\u009b\u0087a\u0099(j\u00eeY\u0000c\u00c6p\u008cSRs\u0018\u001b\u00de\u00f4\u00a4\u00d5j\u00be0\u0094\u00f7r\u00bd\u0018\u00834I\u001a\u000f\u00f7\u00d5\u00c0\u009b\u00bea\u0099(k\u00ee\u0000\u00b4*z\u0001@\u00f8\u0006\u0084\u00cc\u00a8\u0092\u008cYt\u001f\u0008\u00e5#\u00ab\u000bq\u00f17\u00cf\u00fd\u00a0\u00c3\u0094\u0089\u008cP0\u0016h\u00dc2\u00a2\u0012h\u00fc.\u00d0\u00f4\u00bd\u00ba\u0093\u0081XGT\r \u00d3\u001a\u0099\u00e4_\u00d4%\u0091\u00eb\u008b\u00b2XxD>)\u0004\u001c\u0000A\u00c6o\u008cNR\u0018\u0018\n\u00de\u00fe\u00a4\u00d4j\u00ad0\u00b4\u00f7~\u00bdE\u0083!I\u0011\u000f\u00fd\u00d5\u00d7\u009b\u00a3\u00a9'o\u000e%)\u00fbM\u00b1ww\u0092\r\u008c\u00c3\u00d8\u0099\u00f2^\u0017\u00147*C\u00e0u\u00a6\u0093|\u00972\u00d1W\u00ed\u0091\u00d3\u00db\u00df\u0005\u008aO\u00ad\u0089M\u00f3w=\u0016g\u0008\u00a0\u00d0\u00ea\u00fa\u00d4\u0093\u001e\u00b3XC\u0082u\u00cc\u00176\u0013\u007f\u00c9\u00b9\u00c0\u00e3\u0080-\u00af\u0017MQm\u009b\u000f\u00c5\u0006\u000e\u00ccH\u00f7\u00b2\u0093\u00fc\u00a3&O`e\u00aa\u0011\u0000P\u00c6j\u008c\\R1\u0018\u0015\u00de\u00e8\u00a4\u00d2j\u00bc0\u008a\u00f7V\u00bdR\u0083\u0007I\u0011\u000f\u00e2\u00d5\u00c7\u009b\u00b4a\u0083({\u00a8\u0000n:$\u000c\u00faa\u00b0Ev\u00b8\u000c\u0082\u00c2\u00ec\u0098\u00da_\u0006\u0015\u0002+S\u00e1M\u00a7\u00a6}\u0095\u0087\u00f0A\u00e3\u000b\u00c0\u00d5\u00e0\u009f\u0088Yg#F\u00ed-\u00b7\u0007p\u00e1:\u008b\u0004\u00a7\u00ce\u0089\u0088dRS\u001c-\u00e6\n\u00af\u00f8i\u00933\u00b9\u00fd\u0092\u00c7k\u0081\u0017K;\u0015\u001f\u00de\u00e7\u0098\u009bb\u00b2,\u0098\u00f6e\u00b0Sz>D\u0016\u000e\u000f\u00d7\u00e1\u0091\u00c7[\u00ac%\u0083\u00ef'\u00a9zs>=\u0006\u0006\u00e9\u00c0\u00cf\u008a\u00b4T\u0088\u001ed\u00d8P\u00a2\u0002l\u00185\u00cb\u00ff\u00d7\u00b9\u00ba\u0083\u008f\u0000P\u00c6j\u008c\\R1\u0018\u0015\u00de\u00e8\u00a4\u00d2j\u00bc0\u008a\u00f7^\u00bdX\u0083!I\u0011\u000f\u00e1\u00d5\u00c1\u009b\u00a5a\u0099({\u00eeG\u00b4,z\u0000@\u00ca\u0006\u00ce\u00e6\u0090 \u0099j\u00bb\u00b4\u00fd\u00fe\u00f486B\r\u008ci\u00d6Y\u0011\u00bd[\u0097e\u00e3\u0000T\u00c6]\u008clR8\u0018\u000b\u00de\u00fa\u00a4\u00c8j\u00bd0\u009d\u00f7s\u00bd`\u0083<I\u0010\u000f\u00f6\u00d5\u00dd\u009b\u009da\u0099(|\u00eeZ\u00b4(z\u0002@\u00ee\u0006\u00d8\u0000g\u00c6z\u008cJR\u000f\u0018\u0019\u00de\u00ec\u00a4\u00dbj\u00ab0\u009c\u00f7r\u00bdR\u0083\u0003I\u001d\u000f\u00f7\u00d5\u00d7\u009b\u00bea\u00b1(k\u00eeg\u00b4#z\u001f@\u00ff\u0006\u00cb\u00cc\u00a7\u0092\u008bYb\u00b1\u0011w\u000c=<\u00e3y\u00a9oo\u009a\u0015\u00ad\u00db\u00dd\u0081\u00eaF\u0004\u000c$2u\u00f8k\u00be\u0081d\u00a1*\u00c8\u00d0\u00c7\u0099\u001d_\u0015\u0005^\u00cbn\u00f1\u009c\u00b7\u00b8}\u00de#\u00ea\u00e8\u0010\u0000g\u00c6z\u008cJR\u000f\u0018\u0019\u00de\u00ec\u00a4\u00dbj\u00ab0\u009c\u00f7r\u00bdR\u0083\u0003I\u001d\u000f\u00f7\u00d5\u00d7\u009b\u00bea\u00b1(k\u00eeb\u00b4$z\u001f@\u00ff\u0006\u00cf\u00cc\u00a7\u0092\u008dYu\u0000s\u00c6z\u008cJR\u000f\u0018\u0019\u00de\u00ec\u00a4\u00dbj\u00ab0\u009c\u00f7r\u00bdR\u0083\u0003I\u001d\u000f\u00f7\u00d5\u00d7\u009b\u00bea\u00b1(k\u00eeb\u00b4$z\u001f@\u00ff\u0006\u00cf\u00cc\u00a7\u0092\u008dYuu\u00be\u00b3\u00b0\u00f9\u0086'\u00e1m\u00d5\u00ab#\u00d13\u001fFEw\u0082\u00af\u00c8\u009c\u00f6\u00e9<\u00dbz*\u00a0\n\u00eeh\u0014{]\u00bb\u009b\u0097\u00c1\u00f5\u000f\u00de5\u001as\u001e\u00b9g\u00e7A,\u00bfj\u0095\u0090\u00fd\u00de\u00cb\u0093HUU\u001fe\u00c1 \u008b6M\u00c37\u00f4\u00f9\u0084\u00a3\u00b3dq.m\u0010\u001f\u00da6\u009c\u00e8F\u00e4\u0008\u008e\u00f2\u00ba\u0000g\u00c6z\u008cJR\u000f\u0018\u0019\u00de\u00ec\u00a4\u00dbj\u00ab0\u009c\u00f7^\u00bdB\u00830I\u0019\u000f\u00d2\u00d5\u00df\u009b\u00bea\u0085(a\u00eeZ(0\u00ee-\u00a4\u001dzK0O\u00f6\u009a\u008c\u0084B\u00eb\u0018\u00d8\u00df\u0016\u0095\u0008\u00abfaF'\u00ab\u00fd\u00a6\u00b3\u00e9I\u00c9\u0000,\u00c6\u000b\u009cuRWh\u00b0.\u0098\u00e4\u00ec\u0000g\u00c6z\u008cJR\u001c\u0018\u0018\u00de\u00cd\u00a4\u00d3j\u00bc0\u008f\u00f7V\u00bdR\u0083\u0006I\u001d\u000f\u00e9\u00d5\u00d7\u0000g\u00c6z\u008cJR\u001c\u0018\u0018\u00de\u00cd\u00a4\u00d3j\u00bc0\u008f\u00f7V\u00bdR\u0083\u0000I\u001a\u000f\u00fa\u00d5\u00c6\u009b\u0098a\u0094\u0000g\u00c6z\u008cJR\u001c\u0018\u0018\u00de\u00cd\u00a4\u00d3j\u00bc0\u008f\u00f7V\u00bdR\u0083\u0019I\u001d\u000f\u00e0\u00d5\u00c6\u009b\u00b4a\u009e(j\u00ee\\\u007f)\u00b9 \u00f3\u0010-FgB\u00a1\u0097\u00db\u0089\u0015\u00e6O\u00d5\u0088\u000c\u00c2\u0008\u00fcC6Gp\u00ba\u00aa\u009c\u00e4\u00ee\u001e\u00c4W0\u0091\u0006\u0000c\u00c6m\u008c[R<\u0018\u0008\u00de\u00fe\u00a4\u00eej\u009b0\u00b9\u00f7s\u00bd`\u0083<I\u0011\u000f\u00e4\u00d5\u00f3\u009b\u00b5a\u00bc(f\u00ee]\u00b49z\u0009@\u00e5\u0006\u00cf\u00cc\u00bb\u0000g\u00c6z\u008cJR\r\u0018\u0009\u00de\u00f9\u00a4\u00d6j\u00b00\u008b\u00f7\u007f\u00bdS\u0083'I5\u000f\u00f7\u00d5\u00e4\u009b\u00b8a\u0095(x\u00eex\u00b4$z\u0008@\u00ee\u0006\u00c5\u00cc\u008a\u0092\u0087Yi\u001fR\u00e57\u00ab\u000bq\u00ef7\u00ce\u00fd\u00a4\u00c3\u0092\u0000g\u00c6z\u008cJR\r\u0018\u0009\u00de\u00f9\u00a4\u00d6j\u00b00\u008b\u00f7\u007f\u00bdS\u0083'I5\u000f\u00f7\u00d5\u00e4\u009b\u00b8a\u0095(x\u00eeo\u00b4)z?@\u00e2\u0006\u00d0\u00cc\u00ac\u0000g\u00c6z\u008cJR\r\u0018\u0009\u00de\u00f9\u00a4\u00d6j\u00b00\u008b\u00f7\u007f\u00bdS\u0083'I5\u000f\u00f7\u00d5\u00e4\u009b\u00b8a\u0095(x\u00eeo\u00b4)z9@\u00e5\u0006\u00c3\u00cc\u00bd\u0092\u00a1Yc\u0000g\u00c6z\u008cJR\r\u0018\u0009\u00de\u00f9\u00a4\u00d6j\u00b00\u008b\u00f7\u007f\u00bdS\u0083'I5\u000f\u00f7\u00d5\u00e4\u009b\u00b8a\u0095(x\u00eeo\u00b4)z @\u00e2\u0006\u00d9\u00cc\u00bd\u0092\u008dYi\u001fC\u00e57\u0000s\u00c6z\u008cJR\r\u0018\u0009\u00de\u00f9\u00a4\u00d6j\u00b00\u008b\u00f7\u007f\u00bdS\u0083'I5\u000f\u00f7\u00d5\u00e4\u009b\u00b8a\u0095(x\u00eeo\u00b4)z @\u00e2\u0006\u00d9\u00cc\u00bd\u0092\u008dYi\u001fC\u00e57\u00d0\u0088\u0016\u0086\\\u00a7\u0082\u00fd\u00c8\u00fb\u000e\u0001t'\u00baQ\u00e0}'\u0092m\u009cS\u00dd\u0099\u00f1\u00df\u0016\u0005\u000fKW\u00b1X\u00f8\u0085>\u00b3d\u00cd\u00aa\u00ea\u0090\u000c\u00d6\u0015\u001cIBd\u0089\u0099\u00fc_:Qpp\u00ae*\u00e4,\"\u00d6X\u00f0\u0096\u0086\u00cc\u00aa\u000bEAJ\u007f\u0004\u00b5.\u00f3\u00d4)\u00dag\u0086\u009d\u00ab\u00d4F\u0000a\u00c6o\u008cNR\u0014\u0018\u0012\u00de\u00e8\u00a4\u00cej\u00b80\u0094\u00f7{\u00bd~\u00830I\u0015\u000f\u00f7\u00d5\u00de\u009b\u00b8a\u009e(j\u00eex\u00b4$z\u0009@\u00fc\u00aa\u00bcl\u00b2&\u0093\u00f8\u00c9\u00b2\u00cft5\u000e\u0013\u00c0e\u009aI]\u00a6\u0017\u00a2)\u00eb\u00e3\u00c6\u00a5 \u007f91e\u00cbH\u0082\u00a5\u0000a\u00c6o\u008cNR\u0014\u0018\u0012\u00de\u00e8\u00a4\u00cej\u00b80\u0094\u00f7{\u00bd\u007f\u00838I\u0015\u000f\u00f4\u00d5\u00d7\u009b\u0087a\u0099(j\u00eeY\u0000a\u00c6o\u008cNR\u0014\u0018\u0012\u00de\u00e8\u00a4\u00cej\u00b80\u0094\u00f7{\u00bd{\u00830I\u0010\u000f\u00fa\u00d5\u00d3\u009b\u0087a\u0099(j\u00eeY\u0000a\u00c6o\u008cNR\u0014\u0018\u0012\u00de\u00e8\u00a4\u00cej\u00b80\u0094\u00f7{\u00bdf\u0083'I\u001d\u000f\u00f0\u00d5\u00d7\u009b\u0087a\u0099(j\u00eeY\u0000a\u00c6o\u008cNR\u0014\u0018\u0012\u00de\u00e8\u00a4\u00cej\u00b80\u0094\u00f7{\u00bde\u0083!I\u001b\u000f\u00e1\u00d5\u00d7\u009b\u0087a\u0099(j\u00eeY\u0000a\u00c6o\u008cNR\u0014\u0018\u0012\u00de\u00e8\u00a4\u00cej\u00b80\u0094\u00f7{\u00bde\u0083!I\u0015\u000f\u00e1\u00d5\u00e0\u009b\u00b0a\u0084(f\u00ee@\u00b4*z:@\u00e2\u0006\u00cf\u00cc\u00be\u0000c\u00c6p\u008cPR)\u0018\u0019\u00de\u00f5\u00a4\u00cej\u00980\u009c\u00f7T\u00bdW\u00839I\u0018\u000f\u00c7\u00d5\u00dd\u009b\u0090a\u0093({\u00eeG\u00b4\"z\u0002@\u00dd\u0006\u00c3\u00cc\u00ac\u0092\u009f\u0000c\u00c6p\u008cPR)\u0018\u0019\u00de\u00f5\u00a4\u00cej\u00980\u009c\u00f7U\u00bdY\u00831I\r\u000f\u00c5\u00d5\u00db\u009b\u00b4a\u0087\u001c]\u00daN\u0090nN\u0017\u0004'\u00c2\u00cb\u00b8\u00f0v\u00a6,\u00a2\u00eba\u00a1m\u009f\nU.\u0013\u00c1\u00c9\u00e5\u0087\u0081}\u00ab4g\u00f2y\u00a8\u0016f%\u00a9\u00ddo\u00ce%\u00ee\u00fb\u0097\u00b1\u00a7wK\rp\u00c3&\u0099\"^\u00e5\u0014\u00e7*\u008c\u00e0\u00a5\u00a6{|e2\n\u00c89nM\u00a8^\u00e2~<\u0007v7\u00b0\u00db\u00ca\u00e0\u0004\u00b6^\u00b2\u0099p\u00d3u\u00ed\u001a'=a\u00d8\u00bb\u00ca\u00f5\u0096\u000f\u00bbFV\u0000c\u00c6p\u008cPR)\u0018\u0019\u00de\u00f5\u00a4\u00cej\u00980\u009c\u00f7V\u00bdR\u0083#I\u0011\u000f\u00e1\u00d5\u00c6\u009b\u00b8a\u0083(j\u00ee\\\u00b4\u001bz\u0005@\u00ee\u0006\u00dd\u00a7\u0018a\u000b++\u00f5R\u00bfby\u008e\u0003\u00b5\u00cd\u00e3\u0097\u00e7P!\u001a($J\u00eef\u00a8\u0089r\u009f<\u00c3\u00c6\u00ee\u008f\u0003\u0000u\u00c6q\u008cWR;\u0018\u0015\u00de\u00fe\u00a4\u00dej\u00980\u009c\u00f7T\u00bdW\u00839I\u0018\u000f\u00c7\u00d5\u00dd\u009b\u0090a\u0093({\u00eeG\u00b4\"z\u0002@\u00dd\u0006\u00c3\u00cc\u00ac\u0092\u009f\u00b1\u00a4w\u00a0=\u0086\u00e3\u00ea\u00a9\u00c4o/\u0015\u000f\u00dbI\u0081MF\u0084\u000c\u00882\u00e0\u00f8\u00dc\u00be\u0014d\n*e\u00d0V\u00adokk!M\u00ff!\u00b5\u000fs\u00e4\u0009\u00c4\u00c7\u0082\u009d\u0086ZE\u0010I..\u00e4\n\u00a2\u00e5x\u00c16\u00a5\u00cc\u008f\u0085CC]\u00192\u00d7\u0001\u00da\u00f8\u001c\u00fcV\u00da\u0088\u00b6\u00c2\u0098\u0004s~S\u00b0\u0015\u00ea\u0011-\u00d3g\u00d8Y\u00b7\u0093\u0097\u00d5H\u000fVA9\u00bb\np\u00b3\u00b6\u00b7\u00fc\u0091\"\u00fdh\u00d3\u00ae8\u00d4\u0018\u001a^@Z\u0087\u0098\u00cd\u009d\u00f3\u00f29\u00d5\u007f0\u00a5\"\u00eb~\u0011SX\u00be\u0000u\u00c6q\u008cWR;\u0018\u0015\u00de\u00fe\u00a4\u00dej\u00980\u009c\u00f7Z\u00bdS\u00831I\u001d\u000f\u00f2\u00d5\u00e4\u009b\u00b8a\u0095(x\u0000u\u00c6q\u008cWR;\u0018\u0015\u00de\u00fe\u00a4\u00dej\u00980\u009c\u00f7G\u00bdD\u0083<I\u0017\u000f\u00f6\u00d5\u00e4\u009b\u00b8a\u0095(x\u0007T\u00c1P\u008bvU\u001a\u001f4\u00d9\u00df\u00a3\u00ffm\u00b97\u00bd\u00f0e\u00bac\u0084\u001bN'\u0008\u00d7\u00d2\u00c5\u009c\u0099f\u00b4/Y\u0000u\u00c6q\u008cWR;\u0018\u0015\u00de\u00fe\u00a4\u00dej\u00980\u009c\u00f7D\u00bdB\u00834I\u0006\u000f\u00c1\u00d5\u00d3\u009b\u00a5a\u0099(a\u00eeI\u00b4\u001bz\u0005@\u00ee\u0006\u00dd\u00ba{|\u007f6Y\u00e85\u00a2\u001bd\u00f0\u001e\u00d0\u00d0\u0096\u008a\u0092MX\u0007\\9-\u00f3\u001f\u00b5\u00efo\u00c8!\u00b6\u00db\u008d\u0092dTR\u000e\u0015\u00c0\u000b\u00fa\u00e0\u00bc\u00d3\u0019<\u00df%\u0095\u001dKb\u0001_\u00c7\u00a7\u00bd\u0087"
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1867);
            encodedChars = chars;
            seed = 7784377851812627999L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AdMobBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class loadClassInternal(String name) {

        // Activities
        if (name.equals(decode('\0', 0, 10).intern())
                || name.equals(decode('\0', 10, 37).intern())) {
            return AdActivity.class;
        }

        // Listener
        if (name.equals(decode('\0', 47, 10).intern())) {
            return AdListener.class;
        }

        // Loader
        if (name.equals(decode('\uf721', 57, 8).intern())) {
            return AdLoader.class;
        }

        // Request
        if (name.equals(decode('\u474e', 65, 9).intern())) {
            return AdRequest.class;
        }

        // Ad Size
        if (name.equals(decode('\u9a1d', 74, 6).intern())) {
            return AdSize.class;
        }

        // Ads
        if (name.equals(decode('\0', 80, 6).intern())
                || name.equals(decode('\u7e3e', 86, 33).intern())) {
            return AdView.class;
        }

        // Dralatec
        if (name.equals(decode('\0', 119, 10).intern())) {
            return SoomlaBridge.ﻛ();
        }

        // Correlator
        if (name.equals(decode('\uab92', 129, 10).intern())) {
            return Correlator.class;
        }

        // Interstitial
        if (name.equals(decode('\u427e', 139, 14).intern())) {
            return InterstitialAd.class;
        }

        if (name.equals(decode('\u5893', 153, 9).intern())) {
            return MobileAds.class;
        }

        if (name.equals(decode('\0', 162, 19).intern())) {
            return NativeExpressAdView.class;
        }

        if (name.equals(decode('\u6d2f', 181, 15).intern())) {
            return VideoController.class;
        }

        if (name.equals(decode('\0', 196, 12).intern())) {
            return VideoOptions.class;
        }

        if (name.equals(decode('\0', 208, 15).intern())) {
            return RewardedVideoAd.class;
        }

        if (name.equals(decode('\0', 223, 23).intern())) {
            return RewardedVideoAdListener.class;
        }

        if (name.equals(decode('\uac26', 246, 10).intern())) {
            return RewardItem.class;
        }

        if (name.equals(decode('\0', 256, 13).intern())) {
            return AdChoicesView.class;
        }

        if (name.equals(decode('\0', 269, 9).intern())) {
            return MediaView.class;
        }

        if (name.equals(decode('\0', 278, 8).intern())) {
            return NativeAd.class;
        }

        if (name.equals(decode('\udd2d', 286, 15).intern())) {
            return NativeAdOptions.class;
        }

        if (name.equals(decode('\uf050', 301, 12).intern())) {
            return NativeAdView.class;
        }

        if (name.equals(decode('\0', 313, 18).intern())) {
            return NativeAdViewHolder.class;
        }

        if (name.equals(decode('\uf4ec', 331, 18).intern())) {
            return NativeAppInstallAd.class;
        }

        if (name.equals(decode('\0', 349, 22).intern())
                || name.equals(decode('\0', 371, 57).intern())) {
            return NativeAppInstallAdView.class;
        }

        if (name.equals(decode('\u93b1', 428, 15).intern())) {
            return NativeContentAd.class;
        }

        if (name.equals(decode('\0', 443, 19).intern())
                || name.equals(decode('\0', 462, 54).intern())) {
            return NativeContentAdView.class;
        }

        if (name.equals(decode('\0', 516, 22).intern())) {
            return NativeCustomTemplateAd.class;
        }

        if (name.equals(decode('\0', 538, 31).intern())) {
            return OnPublisherAdViewLoadedListener.class;
        }

        if (name.equals(decode('\u0536', 569, 22).intern())) {
            return PublisherAdViewOptions.class;
        }

        if (name.equals(decode('\0', 591, 15).intern())) {
            return UnifiedNativeAd.class;
        }

        if (name.equals(decode('\0', 606, 25).intern())) {
            return UnifiedNativeAdAssetNames.class;
        }

        if (name.equals(decode('\0', 631, 19).intern())
                || name.equals(decode('\0', 650, 54).intern())) {
            return UnifiedNativeAdView.class;
        }

        if (name.equals(decode('\0', 704, 16).intern())) {
            return AppEventListener.class;
        }

        if (name.equals(decode('\ua964', 720, 16).intern())) {
            return CustomRenderedAd.class;
        }

        if (name.equals(decode('\u57a2', 736, 32).intern())) {
            return OnCustomRenderedAdLoadedListener.class;
        }

        if (name.equals(decode('\0', 768, 18).intern())) {
            return PublisherAdRequest.class;
        }

        if (name.equals(decode('\ua850', 786, 15).intern())
                || name.equals(decode('\u8793', 801, 54).intern())) {
            return PublisherAdView.class;
        }

        if (name.equals(decode('\0', 855, 23).intern())) {
            return PublisherInterstitialAd.class;
        }

        if (name.equals(decode('\ue6c4', 878, 12).intern())) {
            return AdListenerProxy.class;
        }

        if (name.equals(decode('\0', 890, 23).intern())) {
            return RewardedAdListenerProxy.class;
        }

        return null;

    }

    @Override
    final Map<String, Function> getValue(){

        final Map<String, Function> functions = new HashMap<>();

        final AdMobBridge self = this;

        functions.put(decode('\0', 913, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( MobileAds.getRewardedVideoAdInstance(getArg(args, 0, Context.class)) );
            }
        });

        functions.put(decode('\ub176', 939, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, RewardedVideoAd.class).getAdMetadata() );
            }
        });

        functions.put(decode('\0', 965, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, RewardedVideoAd.class).getRewardedVideoAdListener() );
            }
        });
        functions.put(decode('\0', 991, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                getArg(args, 0, RewardedVideoAd.class).setRewardedVideoAdListener(
                        getArg(args, 1, RewardedVideoAdListener.class)
                );
                return null;
            }
        });
        functions.put(decode('\u75dd', 1017, 29).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( self.new RewardedAdListenerProxy(getArg(args, 0, RewardedVideoAdListener.class), context) );
            }
        });
        // RewardItem methods
        functions.put(decode('\u932f', 1046, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, RewardItem.class).getType() );
            }
        });
        functions.put(decode('\0', 1063, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, RewardItem.class).getAmount() );
            }
        });

        // AdView methods
        functions.put(decode('\u2857', 1082, 24).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, AdView.class).getVideoController() );
            }
        });
        functions.put(decode('\0', 1106, 15).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, AdView.class).getAdSize() );
            }
        });
        functions.put(decode('\0', 1121, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, AdView.class).getAdUnitId() );
            }
        });
        functions.put(decode('\0', 1138, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, AdView.class).getAdListener() );
            }
        });
        functions.put(decode('\u7f5a', 1157, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                getArg(args, 0, AdView.class).setAdListener(getArg(args, 1, AdListener.class));
                return null;
            }
        });
        functions.put(decode('\0', 1176, 24).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( self.new AdListenerProxy(getArg(args, 0, AdListener.class), context) );
            }
        });

        functions.put(decode('\0', 1200, 33).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, PublisherAdView.class).getVideoController() );
            }
        });
        functions.put(decode('\0', 1233, 24).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, PublisherAdView.class).getAdSize() );
            }
        });
        functions.put(decode('\0', 1257, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, PublisherAdView.class).getAdUnitId() );
            }
        });

        functions.put(decode('\0', 1283, 28).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, PublisherAdView.class).getAdListener() );
            }
        });
        functions.put(decode('\0', 1311, 28).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                getArg(args, 0, PublisherAdView.class).setAdListener(getArg(args, 1, AdListener.class));
                return null;
            }
        });

        // NativeAppInstallAdView methods
        functions.put(decode('\ud0e9', 1339, 26).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeAppInstallAdView.class).getCallToActionView() );
            }
        });
        functions.put(decode('\ufc3e', 1365, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeAppInstallAdView.class).getBodyView() );
            }
        });

        functions.put(decode('\0', 1383, 22).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeAppInstallAdView.class).getHeadlineView() );
            }
        });
        functions.put(decode('\uaadd', 1405, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeAppInstallAdView.class).getIconView() );
            }
        });
        functions.put(decode('\0', 1423, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeAppInstallAdView.class).getImageView() );
            }
        });
        functions.put(decode('\0', 1442, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return (getArg(args, 0, NativeAppInstallAdView.class).getMediaView());
            }
        });
        functions.put(decode('\0', 1461, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeAppInstallAdView.class).getPriceView()
                );
            }
        });
        functions.put(decode('\0', 1480, 19).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeAppInstallAdView.class).getStoreView() );
            }
        });
        functions.put(decode('\0', 1499, 24).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeAppInstallAdView.class).getStarRatingView() );
            }
        });

        // NativeContentAdView methods
        functions.put(decode('\0', 1523, 25).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeContentAdView.class).getCallToActionView() );
            }
        });
        functions.put(decode('\0', 1548, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeContentAdView.class).getBodyView() );
            }
        });

        functions.put(decode('\u1c3e', 1565, 21).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeContentAdView.class).getHeadlineView() );
            }
        });
        functions.put(decode('\ua9be', 1586, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeContentAdView.class).getLogoView() );
            }
        });
        functions.put(decode('\u6e2e', 1603, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeContentAdView.class).getImageView() );
            }
        });
        functions.put(decode('\0', 1621, 23).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, NativeContentAdView.class).getAdvertiserView() );
            }
        });
        functions.put(decode('\ua77b', 1644, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return (getArg(args, 0, NativeContentAdView.class).getMediaView());
            }
        });

        // UnifiedNativeAdView methods
        functions.put(decode('\0', 1662, 25).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, UnifiedNativeAdView.class).getCallToActionView() );
            }
        });
        functions.put(decode('\ub1d1', 1687, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, UnifiedNativeAdView.class).getBodyView() );
            }
        });

        functions.put(decode('\uad1a', 1704, 21).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, UnifiedNativeAdView.class).getHeadlineView() );
            }
        });
        functions.put(decode('\uda8d', 1725, 17).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, UnifiedNativeAdView.class).getIconView() );
            }
        });
        functions.put(decode('\u70c6', 1742, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, UnifiedNativeAdView.class).getImageView() );
            }
        });
        functions.put(decode('\0', 1760, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return (getArg(args, 0, UnifiedNativeAdView.class).getMediaView());
            }
        });
        functions.put(decode('\0', 1778, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, UnifiedNativeAdView.class).getPriceView()
                );
            }
        });
        functions.put(decode('\u0721', 1796, 18).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, UnifiedNativeAdView.class).getStoreView() );
            }
        });
        functions.put(decode('\0', 1814, 23).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, UnifiedNativeAdView.class).getStarRatingView() );
            }
        });
        functions.put(decode('\uba0e', 1837, 23).intern(), new Function() {
            @Override
            public final Object call(final List<Object> args, JsCallback context) {
                return ( getArg(args, 0, UnifiedNativeAdView.class).getAdvertiserView() );
            }
        });

        return functions;
    }

    @Override
    public final String loadSdkVersion() {
        return decode('\u190d', 1860, 7).intern();
    }

    // Each char of the encoded table is XOR-ed with its position times the seed and with the key.
    private static String decode(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * seed ^ key);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AdListenerProxy extends AdListener implements ValueSource {

        private static int charShift = 130;

        private AdListener delegate;
        private JsCallback request;

        public AdListenerProxy(AdListener delegate, JsCallback context) {
            super();
            this.delegate = delegate;
            request = context;
        }

        @Override
        public void onAdClosed() {
            dispatch(this, request, decodeShifted(21,
                    "\u0003\u0004\u0012\u000e\u000b\uffe2\u0003\uffe0\r\u000e\uffcd\u0011\u0004\r\u0004\u0013\u0012\u0008\uffeb\u0003\uffe0",
                    227, 21, true).intern());
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(int i) {
            dispatch(this, request, decodeShifted(25,
                    "\uffec\u0009\u0013\u0014\u0005\u000e\u0005\u0012\uffce\u000f\u000e\uffe1\u0004\uffe6\u0001\u0009\u000c\u0005\u0004\ufff4\u000f\uffec\u000f\u0001\u0004\uffe1\u0004",
                    226, 27, false).intern(), i);
            if (delegate != null)
                delegate.onAdFailedToLoad(i);
        }

        @Override
        public void onAdLeftApplication() {
            dispatch(this, request, decodeShifted(12,
                    "\u000c\uffcb\u000f\u0002\u000b\u0002\u0011\u0010\u0006\uffe9\u0001\uffde\u000b\u000c\u0006\u0011\ufffe\u0000\u0006\u0009\r\r\uffde\u0011\u0003\u0002\uffe9\u0001\uffde\u000b",
                    229, 30, true).intern());
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
        }

        @Override
        public void onAdOpened() {
            dispatch(this, request, decodeShifted(9,
                    "\u0004\r\u0004\u0013\u0012\u0008\uffeb\u0003\uffe0\u0003\u0004\r\u0004\u000f\uffee\u0003\uffe0\r\u000e\uffcd\u0011",
                    227, 21, true).intern());
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }

        @Override
        public void onAdLoaded() {
            dispatch(this, request, decodeShifted(18,
                    "\u0009\u0013\u0014\u0005\u000e\u0005\u0012\uffce\u000f\u000e\uffe1\u0004\uffec\u000f\u0001\u0004\u0005\u0004\uffe1\u0004\uffec",
                    226, 21, false).intern());
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }

        @Override
        public void onAdClicked() {
            dispatch(this, request, decodeShifted(7,
                    "\u0003\u0012\u0011\u0007\uffea\u0002\uffdf\u0002\u0003\u0009\u0001\u0007\n\uffe1\u0002\uffdf\u000c\r\uffcc\u0010\u0003\u000c",
                    228, 22, true).intern());
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }

        @Override
        public void onAdImpression() {
            dispatch(this, request, decodeShifted(16,
                    "\u0013\uffcf\u0010\u000f\uffe2\u0005\uffea\u000e\u0011\u0013\u0006\u0014\u0014\n\u0010\u000f\uffe2\u0005\uffed\n\u0014\u0015\u0006\u000f\u0006",
                    225, 25, false).intern());
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Shifts each char, rotates the result left by the given count and optionally reverses it.
        private static String decodeShifted(int rotation, String source, int offset, int length, boolean reverse) {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + offset);
                shifted[i] -= charShift;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, shifted, tail, rotation);
                System.arraycopy(copy, rotation, shifted, 0, tail);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }
    }

    class RewardedAdListenerProxy implements RewardedVideoAdListener, ValueSource {

        private static short[] shortTable;
        private static byte[] byteTable = {-1, 1, 3, -14, 35, -24, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -24, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -1, -9, 9, -11, 33, -21, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -24, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -1, -15, 2, 17, -19, 33, -28, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -24, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -1, -14, 4, 3, 41, -33, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -24, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -1, 1, -14, 17, -22, 18, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -24, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -1, 6, -11, 19, -2, -6, -3, -4, 0, 47, -51, 14, 1, 25, -24, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -24, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, 3, -14, 35, -35, 27, -16, -1, -7, 3, 8, 27, -30, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -24, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -1, -15, 15, -7, -4, 3, -2, 44, -44, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -24, 35, -46, 10, 1, -5, 19, -14, -1, 1, -14, 17, -22, 18, 19};
        private static int charBase = 914848468;
        private static int lengthDelta = 26;
        private static int indexBase = -1397083452;

        private RewardedVideoAdListener delegate;
        private JsCallback request;

        public RewardedAdListenerProxy(RewardedVideoAdListener delegate, JsCallback context) {

            this.delegate = delegate;
            request = context;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            dispatch(this, request, decodeDelta((byte) 0, 1397083452, 21, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {

            dispatch(this, request, decodeDelta((byte) 0, 1397083498, 21, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            dispatch(this, request, decodeDelta((byte) 0, 1397083544, 20, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            dispatch(this, request, decodeDelta((byte) 0, 1397083589, 21, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            dispatch(this, request, decodeDelta((byte) 0, 1397083635, 8, (short) 0, -914848386).intern(), rewardItem);
            if (delegate != null) {
                delegate.onRewarded(rewardItem);
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            dispatch(this, request, decodeDelta((byte) 0, 1397083668, 30, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            dispatch(this, request, decodeDelta((byte) 0, 1397083723, 27, (short) 0, -914848386).intern(), i);
            if (delegate != null) {
                delegate.onRewardedVideoAdFailedToLoad(i);
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            dispatch(this, request, decodeDelta((byte) 0, 1397083775, 22, (short) 0, -914848386).intern());
            if (delegate != null) {
                delegate.onRewardedVideoCompleted();
            }

        }

        @Override
        public final Object getValue() {
            return delegate;
        }

        // Builds the string from a start char, adding table deltas read backwards from the given offset.
        private static String decodeDelta(byte mask, int offset, int length, short adjust, int base) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthDelta;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + offset] + lengthDelta);
                } else {
                    count = (short) (shortTable[indexBase + offset] + lengthDelta);
                }
            }
            if (count > 0) {
                int index = offset + count - 2 + indexBase + (lengthFromTable ? 1 : 0);
                char c = (char) (base + charBase);
                builder.append(c);
                for (int i = 1; i < count; i++) {
                    short step;
                    if (byteTable != null) {
                        step = (byte) (byteTable[index] + adjust);
                    } else {
                        step = (short) (shortTable[index] + adjust);
                    }
                    index--;
                    c += step ^ mask;
                    builder.append(c);
                }
            }
            return builder.toString();
        }

    }
}
