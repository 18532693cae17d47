package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LifeStreetBridge extends AbstractBridge {
    private static char[] encodedStrings;
    private static long stringKey;

    static {
        try {
            char[] cs = new char[1479];
            ByteBuffer.wrap("sW\u00e3\u00deRB\u00c1D1\u00e1\u00a0\"\u0017I\u0087\u00f7\u00f6\u00aben\u00d5\u00cfD\u00cc\u00bb#+\u00dd\u009a\u008c\u0009k\u0000A\u0090\u00d3!\u0011\u00b2gB\u00b6\u00d3\u0014dE\u00f4\u00a3\u0085\u00c9\u0016]\u00a6\u00ab7\u00f8\u00c88X\u0094\u00e9\u00d8z6\u000bd\u009b\u00b8[q\u00cb\u00ccz\u001d\u00e9/\u0019\u00ba\u0088\u000e?R\u00af\u00a0\u00de\u00e9M_\u00fd\u008al\u00ec\u0093;\u0003\u009b\u00b2\u0092!,Pl\u00c0\u00b7w\u0012\u00e6^\u0016\u00af\u0085\u00f34\n\u00a4\u0099\u00cb\u00f9z6\u00ea\u009b\u0019\u00dd\u0088%?1\u00af\u00cd\u00de\u0019MA\u00fd\u00edl\u00d1\u0093C\u0003\u0085\u00b2\u00f3!&Q\u0084\u00c0\u00d9w?\u00e6Y\u0016\u00cd\u0085?4l\u00a4\u00a8\u00cb\u0004zT\u00ea\u009a\u0019\u00f4\u0088(\u00d0\u008f@\u0001\u00f1\u00dfb\u00af\u0092r\u0003\u00fc\u00b4\u0093$oU(\u00c6\u0085vA\u00e7\u0003\u0018\u00f6\u0088P9\u001e\u00aa\u00f0\u00db\u00a0Kl\u00fc\u00d2bz\u00f2\u00c7C\u0016\u00d0$ \u00b1\u00b1\u0005\u0006Y\u0096\u00ab\u00e7\u00e2tT\u00c4\u0081U\u00e7\u00aa0:\u0090\u008b\u0099\u0018'ig\u00f9\u00bcN\u0019\u00dfU/\u00a4\u00bc\u00f8\r\u0001\u009d\u0092\u00f2\u00f2C=\u00d3\u0090 \u00d6\u00b1.\u0006:\u0096\u00f1\u00e7\u001ft]\u00c4\u00adU\u00f4\u00aaz:\u0091\u008b\u00ed\u0018&h\u008b\u00f9\u00c3N\u0001\u00dfp/\u00d6\u00bc\u001c\rr\u009d\u00be\u00f2\u0012CP\u0000I\u0090\u00df!\u0016\u00b2vB\u00b6\u00d3\u0006dR\u00f4\u00be\u0085\u00fc\u0016P\u00a6\u008b7\u00f7\u00c8\rX\u0099\u00e9\u00efz<\u000bd\u009b\u00a8,\u0004\u00bdJM\u00a0\u00de\u00fc\u0092\u0017\u0002\u00aa\u00b3{ I\u00d0\u00dcAh\u00f64f\u00c6\u0017\u008f\u008494\u00ec\u00a5\u008aZ]\u00ca\u00fd{\u00f4\u00e8J\u0099\n\u0009\u00d1\u00bet/8\u00df\u00c9L\u0095\u00fdlm\u00ff\u0002\u009f\u00b3P#\u00fd\u00d0\u00bbAC\u00f6Wf\u00ab\u0017\u007f\u0084'4\u008b\u00a5\u00bfZ)\u00ca\u00e4{\u0084\u00e8@\u0098\u00f0\u0009\u00a8\u00beD/\n\u00df\u00a6Ly\u00fd\u0005m\u00fb\u0002o\u00b3\u0005#\u00f6\u00d0\u0092A^\u00f1\u00f6f\u00b8\u0017V\u0084\nHW\u00d8\u00f1i0\u00faF\n\u0093\u009b\u001d,C\u00bc\u00b3\u00cd\u00e6^n\u00ee\u0082\u007f\u00ff\u0080:\u0010\u00bf\u00a1\u00c020Ce\u00d3\u00b2d\u001c\u00f5N\u0005\u00b9\u0096\u00e1'E\u00ebS{\u00f5\u00ca4YB\u00a9\u00808\u0014\u008fq\u001f\u00b7n\u00fd\u00fdNM\u008a\u00dc\u00ed#,\u00b3\u0096\u0002\u00df\u0091;\u00e0ap\u00ad\u00c7\u0018VH\u0000V\u0090\u00f0!1\u00b2GB\u0092\u00d3\u001cdB\u00f4\u00b2\u0085\u00e7\u0016o\u00a6\u00837\u00fe\u00c8;X\u00be\u00e9\u00c1z1\u000bd\u009b\u00b3,\u001d\u00bdOM\u00b8\u00de\u00e0oD\u00ff\u00ab\u0090\u00f1!:\u00b1\u008eB\u00ce\u00d32dh\u00f4\u00cc\u0000U\u0090\u00c5!\u000b\u00b2\u007fB\u00b7\u0000S\u0090\u00c5!\u0010\u00b2zB\u00aa\u00d3\u0012ds\u00f4\u00a3\u0085\u00e1\u0016U\u00a6\u0099\u0000S\u0090\u00dd!\r\u00b2gB\u0092\u00d3\u001cdC\u00f4\u00a0K\u00ad\u00db\u0010j\u00c1\u00f9\u00f3\u0009f\u0098\u00d2/\u008e\u00bf|\u00ce5]\u0083\u00edV|0\u0083\u00e7\u0013G\u00a2N1\u00f0@\u00b0\u00d0kg\u00ce\u00f6\u0082\u0006s\u0095/$\u00d6\u00b4E\u00db%j\u00ea\u00faG\u0009\u0001\u0098\u00f9/\u00ed\u00bf#\u00ce\u00cd]\u0081\u00edk|\u001a\u0083\u0094\u0013O\u00a2,M\u0081\u00dd\u000fl\u00df\u00ff\u00b5\u000fB\u009e\u00de)\u0084\u00b9`\u0000B\u0090\u00d0!\u000c\u00b2}B\u00a1\u00d3\u0007dg\u00f4\u00b3\u0085\u00e9\u0016I\u00a6\u009e7\u00fe\u00c8>\u0000I\u0090\u00df!\u0016\u00b2vB\u00a3\u00d3\u0007dG\u00f4\u00a3\u0085\u00e1\u0016V\u00a6\u00847\u00cf\u00c85X\u008d\u00e9\u00cb\u0000I\u0090\u00df!\u0016\u00b2vB\u00b6\u00d3\u0006dR\u00f4\u00be\u0085\u00fc\u0016P\u00a6\u008b7\u00f7\u00c8\rX\u0099\u00e9\u00cfz/\u000bd\u009b\u00a4,\u0000\u0000I\u0090\u00df!\u0016\u00b2vB\u00b6\u00d3\u0006dR\u00f4\u00be\u0085\u00fc\u0016P\u00a6\u008b7\u00f7\u00c8\u001fX\u0091\u00e9\u00c1z+\u0000S\u0090\u00dd!\r\u00b2gB\u0088\u00d3\u001cdU\u00f4\u00a3\u0085\u00ed\u0016W\u00a6\u008f7\u00e9\u0000S\u0090\u00dd!\r\u00b2gB\u0096\u00d3\u0010dU\u00f4\u00a7\u0085\u00e7\u0016W\u00a6\u00997\u00fe\u00d5\u00f9Ew\u00f4\u00a7g\u00cd\u0097-\u0006\u00b0\u00b1\u00e2!\u0009PG\u00c3\u00ebs4\u0000I\u0090\u00df!\u0016\u00b2vB\u00b6\u00d3\u0006dR\u00f4\u00be\u0085\u00fc\u0016P\u00a6\u008b7\u00f7\u00c8\rX\u0099\u00e9\u00cfz/\u000bd\u009b\u00a4,\u0000\u00bdoM\u00bd\u00de\u00f6oB\u00ff\u0082\u0090\u00f6!,\u00b1\u0088\u00c9\u0003Y\u0095\u00e8\\{<\u008b\u00fc\u001aL\u00ad\u0018=\u00f4L\u00b6\u00df\u001ao\u00c1\u00fe\u00bd\u0001G\u0091\u00d3 \u0085\u00b3e\u00c2.R\u00ee\u00e5Jt*\u0084\u00f1\u0017\u00a1\u00a6\u00086\u00dfY\u00bd\u00e8ox\u00dc\u008b\u0084\u001ad\u0000A\u0090\u00d5!6\u00b2jB\u00b4\u00d3\u0010B\u00f7\u00d2Yc\u0099\u00f0\u00e0\u0000:\u0091\u0099&\u00f5\u00b6\u0008\u00c7ET\u00cf\u00e49uR\u008a\u0082\u001a\"\u00abz8\u0080I\u00d8\u0000M\u0090\u00e3!#\u00b2ZB\u0080\u00d3<dH\u00f4\u00a3\u0085\u00ed\u0016K\u00a6\u00997\u00ef\u00c8%X\u0089\u00e9\u00c7z>\u000b|\u009b\u0080,\u0011\u00bdWM\u00bd\u00de\u00f3o_\u00ff\u0093\u0090\u00e1\u000eD\u009e\u00f9/(\u00bc\u001aL\u008f\u00dd;jg\u00fa\u0095\u008b\u00dc\u0018j\u00a8\u00bf9\u00d9\u00c6\u000eV\u00ae\u00e7\u00a7t\u0019\u0005Y\u0095\u0082\"'\u00b3kC\u009a\u00d0\u00c6a?\u00f1\u00ac\u009e\u00cc/\u0003\u00bf\u00aeL\u00e8\u00dd\u0010j\u0004\u00fa\u00f4\u008b:\u0018f\u00a8\u009f9\u00c1\u00c6:V\u008e\u00e7\u00e0t \u0004\u0099\u0095\u00cb\"7\u00b3CC\u00e8\u00d0.aH\u00f1\u009a\u009e,/~\u00bf\u00b2L\u00dc\u00dd\u0005m\u00bf\u00fa\u00c3\u008b\u0012\u0018T\u00a8\u00f698\u00c6TV\u0098\u00e7\"\u00eb\u0087{)\u00ca\u00e9Y\u0090\u00a9J8\u00fc\u008f\u0083\u001fsn6\u00fd\u0081MO\u00dc=#\u00ea\u00b3R\u0002\u0016\u00f5je\u00c4\u00d4\u0004G}\u00b7\u00a7&\u0004\u0091h\u0001\u0095p\u00d8\u0000c\u0090\u00de!\u000f\u00b2=B\u00a8\u00d3\u001cd@\u00f4\u00b2\u0085\u00fb\u0016M\u00a6\u00987\u00fe\u00c8)X\u0089\u00e9\u0080z>\u000b~\u009b\u00a5,\u0000\u00bdLM\u00bd\u00de\u00e1o\u0018\u00ff\u008b\u0090\u00eb!$\u00b1\u0089B\u00cf\u00d37d#\u00f4\u00d3\u0085\u001d\u0016A\u00a6\u00b87\u00e6\u00c8\u001dX\u00a9\u00e9\u00c7z\u0007\n\u00be\u009b\u00ec,\u000f\u00bdcM\u00de\u00de\u001b\u0000M\u0090\u00e3!#\u00b2ZB\u0080\u00d3\"dC\u00f4\u00b5\u0085\u00de\u0016P\u00a6\u008f7\u00ec\u0012B\u0082\u00ff3.\u00a0\u001cP\u0089\u00c1=va\u00e6\u0093\u0097\u00da\u0004l\u00b4\u00b9%\u00df\u00da\u0008J\u00a8\u00fb\u00a1h\u001f\u0019_\u0089\u0084>!\u00afm_\u009c\u00cc\u00c0}9\u00ed\u00aa\u0082\u00ca3\u0005\u00a3\u00a8P\u00ee\u00c1\u0016v\u0002\u00e6\u00f2\u0097<\u0004`\u00b4\u0099%\u00c7\u00da<J\u0088\u00fb\u00e6h&\u0018\u009f\u0089\u00cd>/\u00afN_\u00f8\u00cc\u001b}U\u00ed\u008a\u0082)\u00197\u0089\u00a38B\u00ab\u000c[\u00d7\u00cat\u0000c\u0090\u00de!\u000f\u00b2=B\u00a8\u00d3\u001cd@\u00f4\u00b2\u0085\u00fb\u0016M\u00a6\u00987\u00fe\u00c8)X\u0089\u00e9\u0080z>\u000b~\u009b\u00a5,\u0000\u00bdLM\u00bd\u00de\u00e1o\u0018\u00ff\u008b\u0090\u00eb!$\u00b1\u0089B\u00cf\u00d37d#\u00f4\u00df\u0085\u000b\u0016S\u00a6\u00ff7\u00c3\u00c8WX\u00b2\u00e9\u00fcz#\n\u0080\u0000A\u0090\u00d5!5\u00b2vB\u00a6\u00d3#dO\u00f4\u00b2\u0085\u00ff\u0000c\u0090\u00de!\u000f\u00b2=B\u00a8\u00d3\u001cd@\u00f4\u00b2\u0085\u00fb\u0016M\u00a6\u00987\u00fe\u00c8)X\u0089\u00e9\u0080z>\u000b~\u009b\u00a5,\u0000\u00bdLM\u00bd\u00de\u00e1o\u0018\u00ff\u008b\u0090\u00eb!$\u00b1\u0089B\u00cf\u00d37d#\u00f4\u00df\u0085\u000b\u0016S\u00a6\u00ff7\u00c3\u00c8WX\u00b3\u00e9\u00f0z$\n\u00a1\u009b\u00c1,<\u00bd}\u0000M\u0090\u00e3!#\u00b2ZB\u0080\u00d3%dJ\u00f4\u00b6\u0085\u00eb\u0016\\\u00a6\u00877\u00fe\u00c8\"X\u0089\u00e9\u00faz&\u000b`\u009b\u00a4\u00e3|s\u00f2\u00c2\"QH\u00a1\u00a805\u0087g\u0017\u008cf\u00d5\u00f5yE\u00a9\u00d4\u00d8+\u0006\u00bb\u00a0\u0014G\u0084\u00d35(\u00a6|V\u00b1\u00c7\u0007pE\u00e0\u00bf\u0091\u00eb\u0002M\u0000T\u0090\u00f3!4\u00b2RB\u0097\u00d3!dp\u00f4\u00be\u0085\u00ec\u0016\\\u00a6\u00857\u00cd\u00c8%X\u0098\u00e9\u00d9z\u001c\u000b\u007f\u009b\u00af,\u0006\u00bdQM\u00bb\u00de\u00e9oZ\u00ff\u0082\u0090\u00ea!\u0005\u00b1\u0093B\u00d8\u00d3(dh\u00f4\u00d0\u0085\n\u0016R]I\u00cd\u00ee|2\u00ef\\\u001f\u0098\u008e!9\u007f\u00a9\u009c\u00d8\u00fcKA\u00fb\u0080j\u00ca\u00958\u0005\u0093\u00b4\u00c7''Vc\u00c6\u00b9q\u001d\u0000T\u0090\u00f3!+\u00b2}B\u00b0\u00d3\u0010dT\u00f4\u00a4\u0085\u00fc\u0016P\u00a6\u009e7\u00f2\u00c8-X\u0091\u00e9\u00efz;\u000bq\u009b\u00b1,\u0006\u00bdFM\u00a6\u00de\u00c9o_\u00ff\u0094\u0090\u00ec!,\u00b1\u0094B\u00ce\u00d3.\u0000T\u0090\u00f3!1\u00b2\u007fB\u00ab\u00d3\u0001dj\u00f4\u00be\u0085\u00fb\u0016M\u00a6\u008f7\u00f5\u00c8)X\u008f\u0000g\u0090\u00d4!\u0016\u00b2PB\u00a8\u00d3\u001cdE\u00f4\u00bc\u0085\u00dc\u0016Q\u00a6\u00987\u00f4\u00c89X\u009a\u00e9\u00c6\u0000d\u0090\u00d4!\u0001\u00b2|B\u00a9\u00d3\u0005dT\u00f4\u00b2\u0085\u00fb\u0016J\u00a6\u00a87\u00e2\u00c88X\u0098\u00e9\u00efz-\u000bb\u009b\u00a0,\u000b\u00a8<8\u0081\u0089S\u001a8\u00ea\u00fa{C\u00cc\u0017\\\u00fb-\u009e\u00be\u0001\u000e\u00db\u009f\u00ab`a\u00f0\u00c7A\u00b2\u00d2a\u00a3<3\u00fb\u0000g\u0090\u00d4!\u0016\u00b2@B\u00a8\u00d3\u001adR\u00f4\u0083\u0085\u00f1\u0016I\u00a6\u008f7\u00de\u00c8\"X\u0088\u00e9\u00c3V\u0007\u00c6\u00b4wv\u00e4:\u0014\u00ca\u0085a2#\u00a2\u00d0\u00d3\u009a@8\u00f0\u00fea\u0092\u009eC\u000e\u00f3\u00bf\u009a,F]\u0000\u00cd\u00c4zW\u00eb-\u001b\u00c1\u0088\u0088\u00a9O9\u00fc\u0088>\u001br\u00eb\u0082z)\u00cdk]\u008d,\u00d3\u00bfe\u000f\u00ab\u009e\u00c7a\r\u00f1\u00b4@\u00ea\u00d3$\u00a2T2\u0086\u0085.\u0014_\u00e4\u009dw\u00ca\u0000g\u0090\u00d4!\u0016\u00b2RB\u00a0\u00d3!d_\u00f4\u00a7\u0085\u00ed\u0016|\u00a6\u00847\u00ee\u00c8!\u0000i\u0090\u00c2!/\u00b2AB\u0085\u00d3<db\u00f4\u009e\u0085\u00e6\u0016M\u00a6\u008f7\u00e9\u00c8?X\u0089\u00e9\u00c7z+\u000by\u009b\u00a0,\u001e\u0000g\u0090\u00d4!\u0016\u00b2^B\u0096\u00d34do\u00f4\u0093\u0085\u00cb\u0016V\u00a6\u00847\u00ef\u00c8>X\u0092\u00e9\u00c2z3\u000bu\u009b\u00b3,\"\u00bdOM\u00b5\u00de\u00e6oS\u00ff\u008a\u0090\u00fd!'\u00b1\u008eB\u00ff\u00d3%d}\u00f4\u00db\u0000g\u0090\u00d4!\u0016\u00b2^B\u0096\u00d34do\u00f4\u0093\u0085\u00d8\u0016U\u00a6\u008b7\u00f8\u00c8)X\u0090\u00e9\u00cbz1\u000bd\u009b\u0084,\u001c\u00bdVM\u00b9\u0014t\u0084\u00c75\u0005\u00a6AV\u00b3\u00c70p\\\u00e0\u00a1\u0091\u00ec\u0002f\u00b2\u0090#\u00fb\u00dc+L\u008b\u00fd\u00d3n)\u001fq\u0000s\u0090\u00d4!\u0016\u00b2RB\u00a0\u00d3#dO\u00f4\u00b2\u0085\u00ff\u0016u\u00a6\u00837\u00e8\u00c88X\u0098\u00e9\u00c0z:\u000bb\u0000g\u0090\u00d4!\u0016\u00b2@B\u00a8\u00d3\u001adR\u00f4\u0094\u0085\u00e7\u0016W\u00a6\u009e7\u00fe\u00c84X\u0089\u00e9\u00faz&\u000b`\u009b\u00a4\u000bD\u009b\u00f7*5\u00b9cI\u008b\u00d89oq\u00ff\u00b7\u008e\u00c4\u001dt\u00ad\u00bd<\u00dd\u00c3\u0017S\u00aa\u00e2\u00d8q\u000e\u0000_\u008d\u00f9\u001dJ\u00ac\u0088?\u00de\u00cf6^\u0084\u00e9\u00ccy\n\u0008y\u009b\u00c9+\u0000\u00ba`E\u00aa\u00d5\u0017dd\u00f7\u00a0\u0086\u00e9!\u000e\u00b1\u00bd\u0000\u007f\u0093)c\u00c1\u00f2sE;\u00d5\u00fd\u00a4\u008e7>\u0087\u00f7\u0016\u0097\u00e9]y\u00e0\u00c8\u0096[C*\u001c\u00ba\u00da\rb\u009c\u001al\u00dc\u00ff\u009eN>\u00de\u00e3\u00b1\u0082\u000f4\u009f\u0094.P\u00bd%M\u00e7\u00dcGk%\u00fb\u00c2\u008a\u0089\u0019/\u00a9\u00ee8\u0098\u00c7MW\u00c3\u00e6\u009dum\u0004(\u0094\u00c0#L\u00b2\u0011B\u00f4\u00d1\u0091`\u000e\u00f0\u00de\u009f\u00bb.l\u00be\u00c2M\u0090\u00dcgk?\u00fb\u009b\u008at\u0019\u001e\u00a9\u00f58\u00a1\u00c7\u0001W\u00dd\u00e6\u00a7uc>\u001e\u00ae\u00be\u001fz\u008c\u000f|\u00cd\u00edmZ\u000f\u00ca\u00e8\u00bb\u00b8(\u0016\u0098\u00d6\u0009\u00af\u00f6uf\u00d6\u00d7\u00baDG5\u001a\u00a5\u00f0\u0012f\u0083-s\u00dd\u00e0\u009dQ%\u00c1\u00ff\u00ae\u0097\u0000c\u0090\u00c3!\u0007\u00b2rB\u00b0\u00d3\u0010dr\u00f4\u0095\u0085\u00c1\u0016W\u00a6\u009e7\u00fe\u00c8>X\u008e\u00e9\u00daz6\u000bd\u009b\u00a8,\u0013\u00bdOM\u0095\u00de\u00e1oW\u00ff\u0097\u0090\u00ec!,\u00b1\u0088B\u00e7\u00d35d~\u00f4\u00ca\u0085\n\u0016N\u00a6\u00b47\u00f0\u00c6*V\u008a\u00e7Nt;\u0084\u00f9\u0015Y\u00a2;2\u00dcC\u0092\u00d0\u001c`\u00cc\u00f1\u00a6\u000eI\u009e\u00dd/\u0094\u00bcb\u00cd<]\u00e6\u00ea^{\u0018\u0000N\u0090\u00fe!0\u00b2^B\u0085\u00d39\u0000I\u0090\u00ff!6\u00b2VB\u0096\u00d3&dr\u00f4\u009e\u0085\u00dc\u0016p\u00a6\u00ab7\u00d7\u0000A\u0090\u00f5!/\u00b2\\B\u0086Ky\u00db\u00c5j\r\u00f9k\u0009\u00ba\u0098\u001c\u0000B\u0090\u00f0!,\u00b2]B\u0081\u00d3'\u0000V\u0090\u00f8!&\u00b2VB\u008b\u00f5[e\u00fe\u00d4<G@\u00b7\u0091\u0000I\u0090\u00ff!.\u00b2ZB\u008a\u00d30"
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1479);
            encodedStrings = cs;
            stringKey = 4481282628412281009L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LifeStreetBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    public final String loadSdkVersion() {
        return getAgent().getFirstString(SlotController.class, unscramble('\u730b', 0, 16).intern());
    }

    // Maps an obfuscated class name to the LifeStreet SDK class or proxy class it stands for.
    @Override
    @SuppressWarnings("rawtypes")
    final Class loadClassInternal(String str) {
        int index = -1;
        switch (str.hashCode()) {
            case -2091081886:
                if (str.equals(unscramble('\u0e27', 578, 61).intern())) {
                    index = 26;
                }
                break;
            case -1988973374:
                if (str.equals(unscramble('\u5d1d', 941, 19).intern())) {
                    index = 40;
                }
                break;
            case -1815178558:
                if (str.equals(unscramble('\0', 708, 12).intern())) {
                    index = 30;
                }
                break;
            case -1597683118:
                if (str.equals(unscramble('\0', 553, 25).intern())) {
                    index = 25;
                }
                break;
            case -1571318934:
                if (str.equals(unscramble('\0', 423, 16).intern())) {
                    index = 17;
                }
                break;
            case -1246480821:
                if (str.equals(unscramble('\ud0d9', 86, 19).intern())) {
                    index = 2;
                }
                break;
            case -1244359940:
                if (str.equals(unscramble('\u4bce', 330, 38).intern())) {
                    index = 12;
                }
                break;
            case -1106933518:
                if (str.equals(unscramble('\0', 439, 12).intern())) {
                    index = 18;
                }
                break;
            case -1021894024:
                if (str.equals(unscramble('\u4dd2', 368, 8).intern())) {
                    index = 13;
                }
                break;
            case -1021850141:
                if (str.equals(unscramble('\0', 322, 8).intern())) {
                    index = 11;
                }
                break;
            case -963432161:
                if (str.equals(unscramble('\0', 823, 43).intern())) {
                    index = 35;
                }
                break;
            case -844922724:
                if (str.equals(unscramble('\uf527', 654, 9).intern())) {
                    index = 28;
                }
                break;
            case -839731829:
                if (str.equals(unscramble('\u5b12', 34, 52).intern())) {
                    index = 1;
                }
                break;
            case -834087372:
                if (str.equals(unscramble('\0', 16, 18).intern())) {
                    index = 0;
                }
                break;
            case -809080567:
                if (str.equals(unscramble('\0', 960, 29).intern())) {
                    index = 41;
                }
                break;
            case -626900046:
                if (str.equals(unscramble('\u1221', 720, 48).intern())) {
                    index = 31;
                }
                break;
            case -524969048:
                if (str.equals(unscramble('\0', 866, 18).intern())) {
                    index = 36;
                }
                break;
            case -523611553:
                if (str.equals(unscramble('\uc94a', 501, 29).intern())) {
                    index = 22;
                }
                break;
            case -444924330:
                if (str.equals(unscramble('\0', 814, 9).intern())) {
                    index = 34;
                }
                break;
            case -371084400:
                if (str.equals(unscramble('\u4801', 232, 23).intern())) {
                    index = 6;
                }
                break;
            case 82059409:
                if (str.equals(unscramble('\0', 306, 5).intern())) {
                    index = 9;
                }
                break;
            case 148294400:
                if (str.equals(unscramble('\0', 311, 11).intern())) {
                    index = 10;
                }
                break;
            case 219434084:
                if (str.equals(unscramble('\0', 275, 31).intern())) {
                    index = 8;
                }
                break;
            case 649032291:
                if (str.equals(unscramble('\0', 404, 19).intern())) {
                    index = 16;
                }
                break;
            case 732661815:
                if (str.equals(unscramble('\0', 474, 27).intern())) {
                    index = 21;
                }
                break;
            case 794130622:
                if (str.equals(unscramble('\0', 154, 22).intern())) {
                    index = 4;
                }
                break;
            case 806364942:
                if (str.equals(unscramble('\0', 389, 15).intern())) {
                    index = 15;
                }
                break;
            case 934279740:
                if (str.equals(unscramble('\ueb05', 255, 20).intern())) {
                    index = 7;
                }
                break;
            case 970310243:
                if (str.equals(unscramble('\0', 376, 13).intern())) {
                    index = 14;
                }
                break;
            case 1151799386:
                if (str.equals(unscramble('\ue32f', 884, 14).intern())) {
                    index = 37;
                }
                break;
            case 1165508119:
                if (str.equals(unscramble('\u1406', 898, 10).intern())) {
                    index = 38;
                }
                break;
            case 1250301011:
                if (str.equals(unscramble('\uebca', 639, 15).intern())) {
                    index = 27;
                }
                break;
            case 1288040881:
                if (str.equals(unscramble('\ud5aa', 463, 11).intern())) {
                    index = 20;
                }
                break;
            case 1363789663:
                if (str.equals(unscramble('\0', 774, 40).intern())) {
                    index = 33;
                }
                break;
            case 1486052960:
                if (str.equals(unscramble('\0', 989, 14).intern())) {
                    index = 42;
                }
                break;
            case 1501550719:
                if (str.equals(unscramble('\0', 451, 12).intern())) {
                    index = 19;
                }
                break;
            case 1609452912:
                if (str.equals(unscramble('\u42ba', 536, 17).intern())) {
                    index = 24;
                }
                break;
            case 1764160940:
                if (str.equals(unscramble('\0', 663, 45).intern())) {
                    index = 29;
                }
                break;
            case 1779660690:
                if (str.equals(unscramble('\u6219', 105, 49).intern())) {
                    index = 3;
                }
                break;
            case 1951298614:
                if (str.equals(unscramble('\0', 908, 33).intern())) {
                    index = 39;
                }
                break;
            case 1955869213:
                if (str.equals(unscramble('\0', 530, 6).intern())) {
                    index = 23;
                }
                break;
            case 1955913096:
                if (str.equals(unscramble('\u1976', 768, 6).intern())) {
                    index = 32;
                }
                break;
            case 2109854869:
                if (str.equals(unscramble('\u9274', 176, 56).intern())) {
                    index = 5;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return AbstractAdActivity.class;
            case 2:
            case 3:
                return VideoPlayerActivity.class;
            case 4:
            case 5:
                return InterstitialAdActivity.class;
            case 6:
                return VASTVideoViewController.class;
            case 7:
                return VASTAdRepresentation.class;
            case 8:
                return VASTVideoViewController.VASTVideoViewControllerListener.class;
            case 9:
                return Utils.class;
            case 10:
                return StringUtils.class;
            case 11:
            case 12:
                return SlotView.class;
            case 13:
                return SlotType.class;
            case 14:
                return BannerAdapter.class;
            case 15:
                return IntegrationType.class;
            case 16:
                return InterstitialAdapter.class;
            case 17:
                return InterstitialSlot.class;
            case 18:
                return SlotListener.class;
            case 19:
                return SlotResponse.class;
            case 20:
                return SlotContext.class;
            case 21:
                return InterstitialAdapterListener.class;
            case 22:
                return InterstitialAdapterController.class;
            case 23:
                return AdType.class;
            case 24:
                return MRAIDViewListener.class;
            case 25:
            case 26:
                return MRAIDInterstitialActivity.class;
            case 27:
                return MRAIDController.class;
            case 28:
            case 29:
                return MRAIDView.class;
            case 30:
            case 31:
                return MRAIDWebView.class;
            case 32:
            case 33:
                return AdView.class;
            case 34:
            case 35:
                return AdWebView.class;
            case 36:
                return MRAIDController.MRAIDPlacementType.class;
            case 37:
                return SlotController.class;
            case 38:
                return AdListener.class;
            case 39:
                return VastListenerProxy.class;
            case 40:
                return MraidListenerProxy.class;
            case 41:
                return InterstitialListenerProxy.class;
            case 42:
                return SlotListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Function> getValue() {
        Map<String, Function> hashMap = new HashMap<>();
        hashMap.put(unscramble('\0', 1003, 15).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((VASTAdRepresentation) list.get(0)).getClickThrough();
            }
        });
        hashMap.put(unscramble('\0', 1018, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return Utils.decompress((byte[]) list.get(0));
            }
        });
        hashMap.put(unscramble('\ua85f', 1037, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return StringUtils.containsIgnoreCase((String) list.get(0), (String) list.get(1));
            }
        });
        hashMap.put(unscramble('\0', 1055, 15).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return toSlotType((String) list.get(0));
            }
        });
        hashMap.put(unscramble('\u5660', 1070, 22).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return toIntegrationType((String) list.get(0));
            }
        });
        hashMap.put(unscramble('\ua928', 1092, 22).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((InterstitialSlot) list.get(0)).getSlotTag();
            }
        });
        hashMap.put(unscramble('\0', 1114, 13).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return toAdType((String) list.get(0));
            }
        });
        hashMap.put(unscramble('\0', 1127, 19).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((MRAIDController) list.get(0)).isInterstitial();
            }
        });
        hashMap.put(unscramble('\0', 1146, 31).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((MRAIDController) list.get(0)).getPlacementType();
            }
        });
        hashMap.put(unscramble('\0', 1177, 21).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return toPlacementType((String) list.get(0));
            }
        });
        hashMap.put(unscramble('\u1413', 1198, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((AdView) list.get(0)).getListener();
            }
        });
        hashMap.put(unscramble('\0', 1215, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                ((AdView) list.get(0)).setListener((AdListener) list.get(1));
                return null;
            }
        });
        hashMap.put(unscramble('\0', 1232, 18).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((SlotContext) list.get(0)).getSlotType();
            }
        });
        hashMap.put(unscramble('\u0b23', 1250, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((SlotContext) list.get(0)).getSlotUrl();
            }
        });
        hashMap.put(unscramble('\u8d9e', 1267, 17).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((SlotContext) list.get(0)).getSlotTag();
            }
        });
        hashMap.put(unscramble('\u2169', 1284, 25).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return ((SlotContext) list.get(0)).getSlotQueryParams();
            }
        });
        hashMap.put(unscramble('\u0f57', 1309, 39).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return new VastListenerProxy((VASTVideoViewController.VASTVideoViewControllerListener) list.get(0), callback);
            }
        });
        hashMap.put(unscramble('\u3e7d', 1348, 25).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return new MraidListenerProxy((MRAIDViewListener) list.get(0), callback);
            }
        });
        hashMap.put(unscramble('\0', 1373, 35).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return new InterstitialListenerProxy((InterstitialAdapterListener) list.get(0), callback);
            }
        });
        hashMap.put(unscramble('\uc649', 1408, 20).intern(), new Function() {
            @Override
            public final Object call(List<Object> list, JsCallback callback) {
                return new SlotListenerProxy((SlotListener) list.get(0), callback);
            }
        });
        return hashMap;
    }

    private static SlotType toSlotType(String name) {
        switch (name.hashCode()) {
            case -1986416409:
                if (name.equals(unscramble('\0', 1428, 6).intern())) {
                    return SlotType.NORMAL;
                }
                break;
            case -1372958932:
                if (name.equals(unscramble('\0', 1434, 12).intern())) {
                    return SlotType.INTERSTITIAL;
                }
                break;
            default:
                break;
        }
        return null;
    }

    private static IntegrationType toIntegrationType(String name) {
        switch (name.hashCode()) {
            case 62131165:
                if (name.equals(unscramble('\0', 1446, 5).intern())) {
                    return IntegrationType.ADMOB;
                }
                break;
            case 2016710633:
                if (name.equals(unscramble('\u4b3d', 1451, 6).intern())) {
                    return IntegrationType.DIRECT;
                }
                break;
            default:
                break;
        }
        return null;
    }

    private static AdType toAdType(String name) {
        switch (name.hashCode()) {
            case 1951953708:
                if (name.equals(unscramble('\0', 1457, 6).intern())) {
                    return AdType.BANNER;
                }
                break;
            case -1372958932:
                if (name.equals(unscramble('\0', 1434, 12).intern())) {
                    return AdType.INTERSTITIAL;
                }
                break;
            case 81665115:
                if (name.equals(unscramble('\0', 1463, 5).intern())) {
                    return AdType.VIDEO;
                }
                break;
            case 62628790:
                if (name.equals(unscramble('\uf51a', 1468, 5).intern())) {
                    return AdType.AUDIO;
                }
                break;
            default:
                break;
        }
        return null;
    }

    private static MRAIDController.MRAIDPlacementType toPlacementType(String name) {
        switch (name.hashCode()) {
            case -2130667879:
                if (name.equals(unscramble('\0', 1473, 6).intern())) {
                    return MRAIDController.MRAIDPlacementType.INLINE;
                }
                break;
            case -524969048:
                if (name.equals(unscramble('\0', 866, 18).intern())) {
                    return MRAIDController.MRAIDPlacementType.INLINE;
                }
                break;
            case -1372958932:
                if (name.equals(unscramble('\0', 1434, 12).intern())) {
                    return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
                }
                break;
            default:
                break;
        }
        return null;
    }

    // Decodes a string from the packed character table.
    private static String unscramble(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class SlotListenerProxy implements SlotListener, ValueSource {
        private static char[] encodedStrings;
        private static long stringKey;

        static {
            try {
                char[] cs = new char[553];
                ByteBuffer.wrap("\u0000S\u00bbev}1o\u00ech\u00a7DbE\u001dK\u00d8-\u0093?N?\u0009\u0011\u00c4B\u007f\u001a:\u0010\u00f5\u00c1\u00b0\u00f1k\u00f0&\u00ce\u00e1\u00ce\u009c\u00d0W\u00e9\u0012\u00a9\u00cd\u0083\u0088\u00b7C\u0080\u00fe\u008e\u00b9\u00a0t\u00900j\u00ebz\u00a6AaI\u001cL\u00d7E\u00d3\u00ech\u00da\u00a5\u00c2\u00e2\u00d0?\u00d7t\u00fb\u00b1\u00fa\u00ce\u00f4\u000b\u0092@\u0080\u009d\u0080\u00da\u00ae\u0017\u00fd\u00ac\u00a5\u00e9\u00af&jcJ\u00b8E\u00f5x2}O}\u0084g\u00c18\u001e\u0014\u00bb\u00e2\u0000\u00d4\u00cd\u00cc\u008a\u00deW\u00d9\u001c\u00f5\u00d9\u00f4\u00a6\u00fac\u009c(\u008e\u00f5\u008e\u00b2\u00a0\u007f\u00f3\u00c4\u00ab\u0081\u00a1Np\u000b@\u00d0A\u009d\u007fZ\u007f'a\u00ecX\u00a9\u0018v,3\u000c\u00f83E>\u0002+\u00cf;\u008b\u00d1P\u00fe\u001d\u00c2\u0000S\u00bbev}1o\u00ech\u00a7DbE\u001dK\u00d8-\u0093?N?\u0009\u0011\u00c4B\u007f\u001a:\u0010\u00f5\u00d7\u00b0\u00e2k\u00fc&\u00d1\u00e1\u00ce\u009c\u00daW\u00c9\u0012\u0095\u00cd\u00ac\u0088\u00aaC\u0084\u00fe\u008f\u00b9\u009d\u0092\u00d4)\u00e2\u00e4\u00fa\u00a3\u00e8~\u00ef5\u00c3\u00f0\u00c2\u008f\u00ccJ\u00aa\u0001\u00b8\u00dc\u00b8\u009b\u0096V\u00c5\u00ed\u009d\u00a8\u0097gD\"~\u00f9m\u00b4HsE\u000e@\u00c5I\u0080\u0012_+\u001a-\u00d1\u0003l\u0008+\u001a\u0000S\u00bbev}1o\u00ech\u00a7DbE\u001dK\u00d8-\u0093?N?\u0009\u0011\u00c4B\u007f\u001a:\u0010\u00f5\u00cb\u00b0\u00f5k\u00f8&\u00d4\u00e1\u00ce\u009c\u00f5W\u00cd\u0012\u00b6\u00cd\u00a3\u0088\u00b1C\u0082\u00fe\u008b\u00b9\u0087t\u00950j\u00eb`H\u0080\u00f3\u00b6>\u00aey\u00bc\u00a4\u00bb\u00ef\u0097*\u0096U\u0098\u0090\u00fe\u00db\u00ec\u0006\u00ecA\u00c2\u008c\u00917\u00c9r\u00c3\u00bd\u0017\u00f8/##n\u0012\u00a9\u0013\u00ec\u0094W\u00a2\u009a\u00ba\u00dd\u00a8\u0000\u00afK\u0083\u008e\u0082\u00f1\u008c4\u00ea\u007f\u00f8\u00a2\u00f8\u00e5\u00d6(\u0085\u0093\u00dd\u00d6\u00d7\u0019\u0003\\;\u00871\u00ca\u0016\r\u0009rH\u00c9~\u0004fCt\u009es\u00d5_\u0010^oP\u00aa6\u00e1$<${\n\u00b6Y\r\u0001H\u000b\u0087\u00d8\u00c2\u00ee\u0019\u00f1T\u00cd\u0093\u00c2\u00ee\u00c0%\u00df`\u009e\u00bf\u00a1\u00fa\u00b01\u008e\u008c\u009e\u00cb\u0085\u0006\u00a2Bh\u0099p\u00d4b\u0013Onp\u00a5H\u00e0N?1z3\u00b1?\u000c\u0005K\u0017\u0086\u000b\u00dd\u0011\u0018\u00ecW\u00f2\u0092\u00fcS\u0089\u00e8\u00bf%\u00a7b\u00b5\u00bf\u00b2\u00f4\u009e1\u009fN\u0091\u008b\u00f7\u00c0\u00e5\u001d\u00e5Z\u00cb\u0097\u0098,\u00c0i\u00ca\u00a6\u000f\u00e3/8 u\u001d\u00b2\u0018\u00cf\u0018\u0004\u0002AU\u009e{\u00dbv\u0010^\u00adB\u00eaZ'Rc\u00b6\u00b8\u00a0\u00f5\u00a42\u009bO\u009f\u0084\u00a9\u00c1\u0085\u0000S\u00bbev}1o\u00ech\u00a7DbE\u001dK\u00d8-\u0093?N?\u0009\u0011\u00c4B\u007f\u001a:\u0010\u00f5\u00c1\u00b0\u00f1k\u00f0&\u00ce\u00e1\u00ce\u009c\u00d0W\u00e9\u0012\u00a9\u00cd\u009d\u0088\u00bdC\u0082\u00fe\u008f\u00b9\u009at\u008a0`\u00ebG\u00a6yaT\u001cL\u00d7@\u0092HM0\u0008$\u00c3\"~69\u0009\u00f4\u001d\u00af;j\u00e7\u0000S\u00bbev}1o\u00ech\u00a7DbE\u001dK\u00d8-\u0093?N?\u0009\u0011\u00c4B\u007f\u001a:\u0010\u00f5\u00d7\u00b0\u00e2k\u00fc&\u00d1\u00e1\u00ce\u009c\u00daW\u00c9\u0012\u008f\u00cd\u00a1\u0088\u00acC\u0084\u00fe\u0098\u00b9\u0080t\u00880l\u00ebz\u00a6~aA\u001cE\u00d7a\u0092XM6\u0008(\u00c33~1\u009a\u008d!\u00bb\u00ec\u00a3\u00ab\u00b1v\u00b6=\u009a\u00f8\u009b\u0087\u0095B\u00f3\u0009\u00e1\u00d4\u00e1\u0093\u00cf^\u009c\u00e5\u00c4\u00a0\u00ceo\u001d*'\u00f14\u00bc\u0011{\u001c\u0006\u0019\u00cd\u0010\u0088QW\u007f\u0012r\u00d9ZdF#^\u00eeV\u00aa\u00b2q\u00a4<\u00a0\u00fb\u009f\u0086\u009bM\u00bf\u0008\u0086\u00d7\u00e8\u0092\u00f6Y\u00ed\u00e4\u00ef\u0000S\u00bbev}1o\u00ech\u00a7DbE\u001dK\u00d8-\u0093?N?\u0009\u0011\u00c4B\u007f\u001a:\u0010\u00f5\u00cb\u00b0\u00f5k\u00f8&\u00d4\u00e1\u00ce\u009c\u00f5W\u00cd\u0012\u00b6\u00cd\u00a3\u0088\u00b1C\u0082\u00fe\u008b\u00b9\u0087t\u00950j\u00eb`\u00a6^aN\u001c]\u00d7W\u0092IM7\u00089\u00c3?~+9\u0001\u00f4\u0010\u00af\u0016\u0000S\u00bbev}1o\u00ech\u00a7DbE\u001dK\u00d8-\u0093?N?\u0009\u0011\u00c4B\u007f\u001a:\u0010\u00f5\u00c4\u00b0\u00fck\u00f0&\u00c1\u00e1\u00c0\u009c\u00fdW\u00d3\u0012\u00b2\u00cd\u00aa\u0088\u00aaC\u0092\u00fe\u009e\u00b9\u009at\u00880l\u00ebo\u00a6{aa\u001cM\u001c\u00db\u00a7\u00edj\u00f5-\u00e7\u00f0\u00e0\u00bb\u00cc~\u00cd\u0001\u00c3\u00c4\u00a5\u008f\u00b7R\u00b7\u0015\u0099\u00d8\u00cac\u0092&\u0098\u00e9K\u00ac}wb:^\u00fdQ\u0080SKL\u000e\r\u00d12\u0094#_\u001d\u00e2\r\u00a5\u0016h1,\u00fb\u00f7\u00e3\u00ba\u00f1}\u00dc\u0000\u00e8\u00cb\u00d4\u008e\u00c7Q\u00a9\u0014\u00b7\u00df\u00adb\u00a3%\u0089\u00e8\u008d\u00b3\u009bvj9h\u00fc\\\u0087rJN\rH\u00d0E\u009b/^1"
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 553);
                encodedStrings = cs;
                stringKey = 6567778887435533065L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private LifeStreetBridge outer = LifeStreetBridge.this;
        private SlotListener listener;
        private JsCallback context;

        SlotListenerProxy(SlotListener slotListener, JsCallback callback) {
            this.listener = slotListener;
            this.context = callback;
        }

        @Override
        public void onFailedToLoadSlotView(SlotView slotView) {
            this.outer.dispatch(this, this.context, unscramble('\0', 0, 35).intern(), slotView);
            if (this.listener != null) {
                this.listener.onFailedToLoadSlotView(slotView);
            }
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\ud3bf', 35, 24).intern();
            Object[] objArr = new Object[2];
            objArr[0] = bannerAdapter;
            objArr[1] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onReceiveAd(bannerAdapter, view);
            }
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            this.outer.dispatch(this, this.context, unscramble('\ubbb1', 59, 32).intern(), bannerAdapter, view);
            if (this.listener != null) {
                try {
                    this.listener.onFailedToReceiveAd(bannerAdapter, view);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> bannerAdapter, View view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\0', 91, 28).intern();
            Object[] objArr = new Object[2];
            objArr[0] = bannerAdapter;
            objArr[1] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onPresentScreen(bannerAdapter, view);
            }
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> bannerAdapter, View view) {
            this.outer.dispatch(this, this.context, unscramble('\u9287', 119, 28).intern(), bannerAdapter, view);
            if (this.listener != null) {
                try {
                    this.listener.onDismissScreen(bannerAdapter, view);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view) {
            this.outer.dispatch(this, this.context, unscramble('\0', 147, 31).intern(), bannerAdapter, view);
            if (this.listener != null) {
                this.listener.onLeaveApplication(bannerAdapter, view);
            }
        }

        @Override
        public void onClick(BannerAdapter<?> bannerAdapter, View view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\u48d3', 178, 20).intern();
            Object[] objArr = new Object[2];
            objArr[0] = bannerAdapter;
            objArr[1] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onClick(bannerAdapter, view);
            }
        }

        @Override
        public void onClose(BannerAdapter<?> bannerAdapter, View view) {
            this.outer.dispatch(this, this.context, unscramble('\uecc7', 198, 20).intern(), bannerAdapter, view);
            if (this.listener != null) {
                this.listener.onClose(bannerAdapter, view);
            }
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> bannerAdapter, String str) {
            this.outer.dispatch(this, this.context, unscramble('\u721b', 218, 46).intern(), bannerAdapter, str);
            if (this.listener == null) {
                return;
            }
            try {
                this.listener.onDestroyCustomEventBannerAdapter(bannerAdapter, str);
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\u53da', 264, 36).intern();
            Object[] objArr = new Object[2];
            objArr[0] = interstitialAdapter;
            objArr[1] = obj;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onReceiveInterstitialAd(interstitialAdapter, obj);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            this.outer.dispatch(this, this.context, unscramble('\0', 300, 44).intern(), interstitialAdapter, obj);
            if (this.listener != null) {
                this.listener.onFailedToReceiveInterstitialAd(interstitialAdapter, obj);
            }
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\0', 344, 40).intern();
            Object[] objArr = new Object[2];
            objArr[0] = interstitialAdapter;
            objArr[1] = obj;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onPresentInterstitialScreen(interstitialAdapter, obj);
            }
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\u9ade', 384, 40).intern();
            Object[] objArr = new Object[2];
            objArr[0] = interstitialAdapter;
            objArr[1] = obj;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                try {
                    this.listener.onDismissInterstitialScreen(interstitialAdapter, obj);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\0', 424, 43).intern();
            Object[] objArr = new Object[2];
            objArr[0] = interstitialAdapter;
            objArr[1] = obj;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onLeaveApplicationInterstitial(interstitialAdapter, obj);
            }
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object obj) {
            this.outer.dispatch(this, this.context, unscramble('\0', 467, 34).intern(), interstitialAdapter, obj);
            if (this.listener != null) {
                this.listener.onClickInterstitialAd(interstitialAdapter, obj);
            }
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitialAdapter, String str) {
            this.outer.dispatch(this, this.context, unscramble('\u1c88', 501, 52).intern(), interstitialAdapter, str);
            if (this.listener != null) {
                try {
                    this.listener.onDestroyCustomEventInterstitialAdapter(interstitialAdapter, str);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getValue() {
            return this.listener;
        }

        // Decodes a string from this proxy's packed character table.
        private static String unscramble(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ key);
            }
            return new String(chars);
        }
    }

    class InterstitialListenerProxy implements InterstitialAdapterListener, ValueSource {
        private static char keyChar = '\u928a';
        private static int keyInt;
        private static long keyLong;
        private LifeStreetBridge outer = LifeStreetBridge.this;
        private InterstitialAdapterListener listener;
        private JsCallback context;

        InterstitialListenerProxy(InterstitialAdapterListener listener, JsCallback callback) {
            this.listener = listener;
            this.context = callback;
        }

        @Override
        public void onReceiveInterstitialAd(Object obj) {
            this.outer.dispatch(this, this.context, unscramble(1659634542, "\ua146\ue297\ua4d3\u938b\u5044\ue52b\u2433\ud1f2\ua553\ue26a\ubc40\u1116\u0826\ubd26\u9099\u6b84\u949d\u26a4\ubd99\u915a\u8067\uf0fe\ub6e8\ubc66\u0dfc\uf8b4\u4724\u099c\ua54a\u733a\ud44c\u1d1a\u4fcd\ufd4b\u224c\u0aa6\u9c2d\u789f\ua6b5\u6c57\u026b\uf83e\u1f45\ud6a8\u459e\u2ae3\uf7fe\u1fc9\uffb8\u2f86\u6e78", "\u0813\uc8cb\u5ff0\u3385", '\0', "\0\0\0\0").intern(), obj);
            if (this.listener != null) {
                this.listener.onReceiveInterstitialAd(obj);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            Object[] objArr = new Object[1];
            objArr[0] = obj;
            bridge.dispatch(this, callback, unscramble(245058324, "\u3e4e\u6c93\ueab7\uabcf\u1d83\u199e\u25a8\ua5a0\ud53a\u093f\u3a6a\u800c\ufca4\uec97\u8d50\ub2ee\u940f\u5aba\u0322\ucb77\u8919\u8fdf\u6db3\ufa90\ueac2\u637b\u10ff\u0945\uf016\ua472\ucfcd\ucca6\u0f2a\u804d\uda2e\u1124\ucdd5\u8108\u0211\u9e34\ud014\u7795\u2897\u5d67\u891e\udef3\ub396\u0285\u4e54\ub7f4\ub722\udb80\u1db7\u40e9\u5ea8\u00da\u17d4\u83eb\ue343", "\uc33d\ud0c7\ud235\uac8d", '\0', "\0\0\0\0").intern(), objArr);
            if (this.listener != null) {
                this.listener.onFailedToReceiveInterstitialAd(obj);
            }
        }

        @Override
        public void onPresentInterstitialScreen(Object obj) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            Object[] objArr = new Object[1];
            objArr[0] = obj;
            bridge.dispatch(this, callback, unscramble(-100552749, "\u1ce9\u1e4e\uce1e\ue32c\udc89\u8423\uef8b\ud760\u6459\u5ee2\u16cf\u0eb2\ubd9a\u5e96\u102d\u4a02\u9214\u4345\u6947\u95cf\ue91e\ud7d0\u07f6\u08ec\u55ce\u531a\ua857\ub474\u91bd\u68cb\ua8a2\u992f\uc033\ueb15\u37be\u28cb\uf1f0\u73e3\ud0c2\ue69e\uf4eb\u4d7a\u369b\ubc16\uf288\u182c\u715b\uc805\u66e6\u4705\u8f72\ue9ee\u412a\u84b6\uc3ea", "\ua4ac\u5a09\u4ee5\u8e2a", '\ud106', "\0\0\0\0").intern(), objArr);
            if (this.listener != null) {
                this.listener.onPresentInterstitialScreen(obj);
            }
        }

        @Override
        public void onDismissInterstitialScreen(Object obj) {
            this.outer.dispatch(this, this.context, unscramble(-760059588, "\uf5c4\u3dad\uc494\u03b3\u6c9c\uc695\uda8c\u85e7\u9eb9\uf369\ub34c\u156d\u8809\u5f7f\u3717\u34e5\u65f8\ufcb7\ue1b1\u34b9\ua192\u3fa3\u04b0\u6e74\u263b\u6c8a\u9039\u9b34\ued09\ucb4f\u903d\u2efb\u0bac\u939a\u231c\u36bd\u6a76\u8f4d\ua82d\u2db3\ud30d\ud8f4\uc8d3\ud02b\u2562\u5cb7\u9d5e\ub714\u365c\ua574\u07b2\u648f\u2235\u1919\ua530", "\u0bb1\u7f24\u5702\u6707", '\u5f9f', "\0\0\0\0").intern(), obj);
            if (this.listener != null) {
                try {
                    this.listener.onDismissInterstitialScreen(obj);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(Object obj) {
            this.outer.dispatch(this, this.context, unscramble(0, "\u8b16\u2745\u0f66\u1b0b\ub384\u075f\u5e38\ud3a2\u2847\ube37\u9358\u162e\uf2ad\u6235\u1798\ua0fd\u15f2\uc5ac\u873d\u0189\ud198\ub636\ud869\u6e88\u0eed\u09a0\ub85b\u2c03\ub43a\ud325\u06de\u5230\u5235\ub877\uda00\ueae8\u1bd7\uead1\u40f9\ufea2\uc784\u286f\udd24\ueebe\u9978\uc915\u97af\ud4f1\ud137\u9eb8\uc9a0\u5e25\udf12\u69b8\u3b9e\u5fdf\u5c3e\ua4dd", "\ub36c\u2507\u662f\u19d5", '\u26e2', "\0\0\0\0").intern(), obj);
            if (this.listener != null) {
                this.listener.onLeaveApplicationInterstitial(obj);
            }
        }

        @Override
        public void onClickInterstitialAd(Object obj) {
            this.outer.dispatch(this, this.context, unscramble(-908306542, "\uf575\u1521\u9673\uf6d1\u8569\u040e\ua7a9\u92bd\u9c77\ufd37\u4940\u01e4\uc747\u5cb5\u0f4b\ub15e\u58ed\u112c\ua130\u7fef\u46de\u5deb\u2348\ubd8a\u4aa7\uebbc\ud610\u040f\u4016\u3b6f\u357c\u6e61\ue4f4\u2c57\uc2d4\ub08a\u19a0\u1762\u04de\uf01c\u961d\u3c69\u9a32\uf1f9\u49f5\ub6e5\u36ec\uab08\u71fe", "\u36fc\u1069\u4e1b\u67b6", '\0', "\0\0\0\0").intern(), obj);
            if (this.listener != null) {
                this.listener.onClickInterstitialAd(obj);
            }
        }

        @Override
        public void onReceiveCustomMethod(String str, String str2) throws AdapterException {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble(-1063547272, "\ueb90\ud852\uab66\u6401\uceae\u9cd0\u1aaf\ua5c4\u107d\u0501\u1f6c\u3602\uac75\uf5f2\u691d\u53c4\u9506\u8876\u0fd7\u1fec\ud48f\u2dd1\ub607\u6874\udad8\u5798\u41aa\u496e\u74b4\ue36f\u8ebb\uff6f\u9586\ubb08\u3134\u9110\u6c7a\u8901\u04b8\u6bed\u5557\u2213\u3f0c\uf129\u0f00\uf856\uf755\u5c98\u9485", "\ub7b3\uce65\u6022\u7953", '\0', "\0\0\0\0").intern();
            Object[] objArr = new Object[2];
            objArr[0] = str;
            objArr[1] = str2;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                try {
                    this.listener.onReceiveCustomMethod(str, str2);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onDestroyCustomEventAdapter(String str) {
            this.outer.dispatch(this, this.context, unscramble(1612790359, "\u25f0\u54b1\u165f\u1adc\u33cc\uf0ef\u13bc\u5f3e\u4e54\ucc3c\uee55\u0efb\u0d38\u949d\uf634\u1dde\u60a4\u5c56\uf75b\ufe47\u7ea2\u0a91\u7b20\uca87\ud62e\ufb5f\u4093\u3c3e\ucd03\ub3a3\u7e20\u98ee\ue22f\u7b37\u9c1b\ub346\ua5e4\uef8f\uf2e8\u71b8\u78c9\ua9ba\u4eb5\uba1c\u7ea9\u81ff\u4022\ucdad\u110e\u9b94\u3bd8\u5f51\u5cc4\u8133\u8895", "\u2586\u885e\u9099\ub733", '\u0ce0', "\0\0\0\0").intern(), str);
            if (this.listener != null) {
                this.listener.onDestroyCustomEventAdapter(str);
            }
        }

        @Override
        public final Object getValue() {
            return this.listener;
        }

        // Decodes a string by running a mixing key over the encoded characters.
        private static String unscramble(int i, String str, String str2, char c, String str3) {
            char[] data = str != null ? str.toCharArray() : null;
            char[] keySource = str2 != null ? str2.toCharArray() : null;
            char[] stateSource = str3 != null ? str3.toCharArray() : null;
            char[] key = keySource.clone();
            char[] state = stateSource.clone();
            key[0] = (char) (c ^ key[0]);
            state[2] += (char) i;
            int length = data.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                CharMixer.mixBlock(key, state, j);
                result[j] = (char) (data[j] ^ key[(j + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }
    }

    class MraidListenerProxy implements MRAIDViewListener, ValueSource {
        private static char[] encodedStrings = {'M', '\ub9d3', '\u7343', '\u2cca', '\ue640', '\u9fd3', '\u596f', '\u12e2', '\ucc7f', '\u85c5', '\u3f63', '\uf8f8', '\ub278', '\u6be8', '\u2560', '\udeea', '\u9862', '\u51bf', '\u0b7d', '\uc4fd', '\u7e46', '\u37f0', '\uf175', '\uaaf2', '\u6471', '\u1def', '\ud77f', '\u90da', '\u4a78', 'M', '\ub9d3', '\u7343', '\u2cca', '\ue640', '\u9fd3', '\u596f', '\u12e2', '\ucc7f', '\u85c5', '\u3f63', '\uf8f8', '\ub278', '\u6be8', '\u2560', '\udeea', '\u9862', '\u51bf', '\u0b7d', '\uc4fd', '\u7e52', '\u37f4', '\uf17f', '\uaafb', '\u647d', '\u1dfd', '\ud74e', '\u90f4', '\u4a4e', '\u03f8', '\ubd7d', '\u76fa', '\u3049', '\ue9d7', '\ua347', '\u5ce2', '\u1640', '\ueb3f', '\u52a1', '\u9831', '\uc7b8', '\u0d32', '\u74a1', '\ub21d', '\uf990', '\u270d', '\u6eb7', '\ud411', '\u138a', '\u590a', '\u809a', '\uce12', '\u3598', '\u7310', '\ubacd', '\ue00f', '\u2f8f', '\u952a', '\udc82', '\u1a05', '\u4193', '\u8f0f', '\uf6aa', '\u3c18', '\u7b99', '\ua102', '\ue886', '\u560f', '\u9d8c', '\udb26', '\u02ba', '\u483f', '\ub7bf', '\u43f6', '\ufa68', '\u30f8', '\u6f71', '\ua5fb', '\udc68', '\u1ad4', '\u5159', '\u8fc4', '\uc67e', '\u7cd8', '\ubb43', '\uf1c3', '\u2853', '\u66db', '\u9d51', '\udbd9', '\u1204', '\u48c6', '\u8746', '\u3dec', '\u7442', '\ub2c4', '\ue94f', '\u27c8', '\u6d88', '\ud416', '\u1e86', '\u410f', '\u8b85', '\uf216', '\u34aa', '\u7f27', '\ua1ba', '\ue800', '\u52a6', '\u953d', '\udfbd', '\u062d', '\u48a5', '\ub32f', '\uf5a7', '\u3c7a', '\u66b8', '\ua938', '\u1394', '\u5a28', '\u9ca3', '\uc733', '\u09b3', '\u7038', 'M', '\ub9d3', '\u7343', '\u2cca', '\ue640', '\u9fd3', '\u596f', '\u12e2', '\ucc7f', '\u85c5', '\u3f63', '\uf8f8', '\ub278', '\u6be8', '\u2560', '\udeea', '\u9862', '\u51bf', '\u0b7d', '\uc4fd', '\u7e57', '\u37f9', '\uf179', '\uaae4', '\u647d'};
        private static long stringKey = 7160166219925141889L;
        private LifeStreetBridge outer = LifeStreetBridge.this;
        private MRAIDViewListener listener;
        private JsCallback context;

        MraidListenerProxy(MRAIDViewListener listener, JsCallback callback) {
            this.listener = listener;
            this.context = callback;
        }

        @Override
        public void onReceiveAd(MRAIDView view) {
            this.outer.dispatch(this, this.context, unscramble('\0', 0, 29).intern(), view);
            if (this.listener != null) {
                this.listener.onReceiveAd(view);
            }
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\0', 29, 37).intern();
            Object[] objArr = new Object[1];
            objArr[0] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onFailedToReceiveAd(view);
            }
        }

        @Override
        public void onLeaveApplication(MRAIDView view) {
            this.outer.dispatch(this, this.context, unscramble('\ueb72', 66, 36).intern(), view);
            if (this.listener != null) {
                this.listener.onLeaveApplication(view);
            }
        }

        @Override
        public void onClick(MRAIDView view) {
            this.outer.dispatch(this, this.context, unscramble('\u43bb', 102, 25).intern(), view);
            if (this.listener != null) {
                this.listener.onClick(view);
            }
        }

        @Override
        public void onExpand(MRAIDView view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble('\u6dc5', 127, 26).intern();
            Object[] objArr = new Object[1];
            objArr[0] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onExpand(view);
            }
        }

        @Override
        public void onClose(MRAIDView view) {
            this.outer.dispatch(this, this.context, unscramble('\0', 153, 25).intern(), view);
            if (this.listener != null) {
                this.listener.onClose(view);
            }
        }

        @Override
        public final Object getValue() {
            return this.listener;
        }

        // Decodes a string from this proxy's packed character table.
        private static String unscramble(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ key);
            }
            return new String(chars);
        }
    }

    class VastListenerProxy implements VASTVideoViewController.VASTVideoViewControllerListener, ValueSource {
        private static long stringKey = 7759939316883401324L;
        private LifeStreetBridge outer = LifeStreetBridge.this;
        private VASTVideoViewController.VASTVideoViewControllerListener listener;
        private JsCallback context;

        VastListenerProxy(VASTVideoViewController.VASTVideoViewControllerListener listener, JsCallback callback) {
            this.listener = listener;
            this.context = callback;
        }

        @Override
        public void onSetContentView(View view) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble("\u68dc\u716a\u688a\u5b47\u1b82\u4f09\ucdc4\ub2d4\uc16c\u8f32\ub1e5\ue555\u3b85\u26dd\ue758\u1f05\u95ed\u7c78\u1e8e\ub1fe\uce3e\u8a19\ub4fe\uebac\u3896\u21fe\uea33\u023c\u92c3\u7fb8\u0185\ub4c5\ucb34\u951e\ub7d3\ueefe\u2565\u2cc5\ued02\u0165\u9fce\u7a98\u036e\ubbde\uc81e\u906e\ubadf\ued94\u224c\u2fd2\ud004\u0467").intern();
            Object[] objArr = new Object[1];
            objArr[0] = view;
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                try {
                    this.listener.onSetContentView(view);
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onStartActivity() {
            this.outer.dispatch(this, this.context, unscramble("\u09b0\u11f1\u09e6\u3bdc\u0648\u52c3\u2c2a\u533a\ua000\uefa9\uac2f\u04bb\u5ae9\u4646\ufa92\ufeeb\uf481\u1ce3\u0344\u5010\uaf52\uea82\ua934\u0a42\u59fa\u4165\uf7f9\ue3d2\uf3af\u1f23\u1c4f\u552b\uaa58\uf585\uaa19\u0f10\u4409\u4c5e\uf0c8\ue09a\ufeb7\u1a32\u1ebf\u5a1f\ua965\uf0e4\ua712\u0c78\u431f\u4f54\ucdd2").intern());
            if (this.listener != null) {
                this.listener.onStartActivity();
            }
        }

        @Override
        public void onClick() {
            this.outer.dispatch(this, this.context, unscramble("\u403f\u0fb1\u4069\u259c\u9373\uc7f8\ub23c\ucd2c\ue98f\uf1e9\u3914\u9aad\u1366\u5806\u6fa9\u60fd\ubd0e\u02a3\u967f\uce06\ue6dd\uf4c2\u3c0f\u9454\u1075\u5f25\u62c2\u7dc4\uba20\u0163\u8974\ucb3d\ue3d7\uebc5\u3f22\u9106\u0d86\u521e\u65e3\u7e94\ub730\u0463\u8b9b").intern());
            if (this.listener != null) {
                try {
                    this.listener.onClick();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onFinish() {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble("\u8050\u569c\u8006\u7cb1\u6cd1\u385a\u75aa\u0aba\u29e0\ua8c4\uc6b6\u5d3b\ud309\u012b\u900b\ua76b\u7d61\u5b8e\u69dd\u0990\u26b2\uadef\uc3ad\u53c2\ud01a\u0608\u9d60\uba52\u7a4f\u584e\u76d6\u0cab\u23b8\ub2e8\uc080\u5690\ucde9\u0b33\u9a44\ub907\u7758\u5d44\u7421\u03b6").intern();
            Object[] objArr = new Object[0];
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                try {
                    this.listener.onFinish();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onFail() {
            this.outer.dispatch(this, this.context, unscramble("\u090c\ua2bd\u095a\u8890\ud723\u83a8\u75fe\u0aee\ua0bc\u5ce5\u7d44\u5d6f\u5a55\uf50a\u2bf9\ua73f\uf43d\uafaf\ud22f\u09c4\uafee\u59ce\u785f\u5396\u5946\uf229\u2692\uba06\uf313\uac6f\ucd24\u0cff\uaae4\u46c9\u7b72\u56c4\u44b5\uff12\u21b6\ub95b\ufe03\ua960").intern());
            if (this.listener != null) {
                this.listener.onFail();
            }
        }

        @Override
        public void onSetRequestedOrientation(int i) {
            LifeStreetBridge bridge = this.outer;
            JsCallback callback = this.context;
            String unscramble = unscramble("\u1231\ub04e\u1267\u9a63\u9a0c\uce87\u5205\u2d15\ubb81\u4e16\u306b\u7a94\u4168\ue7f9\u66d6\u80c4\uef00\ubd5c\u9f00\u2e3f\ub4d3\u4b3d\u3570\u746d\u427b\ue0da\u6bbd\u9dfd\ue82e\ube9c\u800b\u2b04\ub1d9\u543a\u365d\u713f\u5f88\uede1\u6c8c\u9ea4\ue523\ubbad\u82ea\u2400\ub2f2\u514a\u3b4c\u7255\u5892\ueefb\u51a0\u9ba3\ue64e\u84aa\u87f1\u21f5\u8ff6\u524b\u3c26\u4f5e\u55a9").intern();
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(i);
            bridge.dispatch(this, callback, unscramble, objArr);
            if (this.listener != null) {
                this.listener.onSetRequestedOrientation(i);
            }
        }

        @Override
        public final Object getValue() {
            return this.listener;
        }

        // Decodes a string whose first four characters act as the rolling key.
        private static String unscramble(String str) {
            char[] chars = str != null ? str.toCharArray() : null;
            char[] shuffled = CharShuffler.shuffle(stringKey, chars);
            for (int i = 4; i < shuffled.length; i++) {
                shuffled[i] = (char) (shuffled[i] ^ shuffled[i % 4] ^ (i - 4) * stringKey);
            }
            return new String(shuffled, 4, shuffled.length - 4);
        }
    }
}
