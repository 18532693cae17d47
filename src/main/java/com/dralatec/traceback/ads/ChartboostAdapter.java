package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.dralatec.traceback.IAgent;

import java.util.List;
import java.util.Map;

/**
 * Bridge of the Chartboost SDK (ChartboostProvider), named with Chartboost.getSDKVersion(). Its functions let a
 * script swap the app's delegate for a proxy (class key TBChartboostDelegate) that fires "ChartboostDelegate.<method>"
 * with [proxy, location] and then calls the app's delegate.
 */
final class ChartboostAdapter extends AdBase {
    ChartboostAdapter(String tag, IAgent agent) {
        super(tag, agent, Chartboost.class, ChartboostDelegate.class, TBChartboostDelegate.class);
    }

    @Override
    public String loadSdkVersion() {
        return Chartboost.getSDKVersion();
    }

    @Override
    Map<String, Function> getValue() {
        Map<String, Function> functions = super.getValue();
        functions.put("getDelegate", new Function() {
            @Override
            public Object call(List<Object> args, JsCallback callback) {
                return Chartboost.getDelegate();
            }
        });
        functions.put("createTBDelegate", new Function() {
            @Override
            public Object call(List<Object> args, JsCallback callback) {
                return new TBChartboostDelegate(getArg(args, 0, ChartboostDelegate.class), callback);
            }
        });
        functions.put("setDelegate", new Function() {
            @Override
            public Object call(List<Object> args, JsCallback callback) {
                Chartboost.setDelegate(getArg(args, 0, ChartboostDelegate.class));
                return null;
            }
        });
        return functions;
    }

    /** The delegate the script sets: fires each callback to the script, then to the app's delegate (its value). */
    final class TBChartboostDelegate extends ChartboostDelegate implements ValueSource<ChartboostDelegate> {
        private final ChartboostDelegate delegate;
        private final JsCallback callback;

        TBChartboostDelegate(ChartboostDelegate delegate, JsCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void didDisplayInterstitial(String location) {
            dispatch(this, callback, "ChartboostDelegate.didDisplayInterstitial", location);
            if (delegate != null) {
                delegate.didDisplayInterstitial(location);
            }
        }

        @Override
        public void didCloseInterstitial(String location) {
            dispatch(this, callback, "ChartboostDelegate.didCloseInterstitial", location);
            if (delegate != null) {
                delegate.didCloseInterstitial(location);
            }
        }

        @Override
        public ChartboostDelegate getValue() {
            return delegate;
        }
    }
}
