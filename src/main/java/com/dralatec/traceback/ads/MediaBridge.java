package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MediaBridge extends CallArgs {
    // Rolling counters; the parity of their sums selects between code paths below.
    static int sequenceA = 0;
    static int sequenceB = 1;
    private static long xorKeyLong = 7179885648671648892L;
    private static int xorKeyInt = 0;
    private static char xorKeyChar = 0;

    private static String decodeString(int tag, String data, String source, char nonce, String keyMaterial) {
		char[] encoded = keyMaterial != null ? keyMaterial.toCharArray() : null;
		char[] sourceChars = null;
		if (source != null) {
			int next = sequenceA + 99;
			sequenceB = next % 128;
			sourceChars = source.toCharArray();
			if (next % 2 == 0) {
				Object fallback = null;
				fallback.hashCode();
			}
			sequenceB = (sequenceA + 9) % 128;
		}
		char[] dataChars = null;
		if (data != null) {
			sequenceA = (sequenceB + 109) % 128;
			dataChars = data.toCharArray();
		}
		char[] digest = sourceChars.clone();
		char[] mixed = encoded.clone();
		digest[0] = (char) (digest[0] ^ nonce);
		mixed[2] = (char) (mixed[2] + tag);
		int length = dataChars.length;
		char[] decoded = new char[length];
		int i = 0;
		while (i < length) {
			CharMixer.mixBlock(digest, mixed, i);
			decoded[i] = (char) (dataChars[i] ^ digest[(i + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
			i++;
		}
		return new String(decoded);
    }

    // Returns the leading values followed by the bound arguments.
    static List access$4300(List list, Object[] leading) {
        List combined = new ArrayList<>(Arrays.asList(leading));
        combined.addAll(list);
        sequenceA = (sequenceB + 33) % 128;
        return combined;
    }

    public final Object createViewListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		try {
			final Action2 action = getActionArg(ctx, args, 0);
            final List listArg = getListArg(args, 1);
			ClickListenerWrapper.ClickDelegate delegate = new ClickListenerWrapper.ClickDelegate() {
				@Override
				public final void onClick(ClickListenerWrapper aWrapper, View view) {
					action.invoke(aScope, ctx, access$4300(listArg, new Object[]{this, aWrapper, view}));
				}
            };
			MediaBridge.sequenceB = (sequenceA + 39) % 128;
			return delegate;
        } catch (Exception wrapperError) {
            TraceLogger.logError(ctx.getTag(), decodeString(0, "", "", (char) 0, "").intern(), wrapperError);
            return null;
        }
    }

    public final Object createTouchListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		TouchListenerWrapper.TouchDelegate delegate;
		try {
			final Action2 action = getActionArg(ctx, args, 0);
			final List listArg = getListArg(args, 1);

			delegate = new TouchListenerWrapper.TouchDelegate() {
				@Override
				public final boolean dispatchTouch(TouchListenerWrapper aWrapper, View view, MotionEvent motionEvent) {
                    return action.invoke(aScope, ctx, access$4300(listArg, new Object[]{this, aWrapper, view, motionEvent})).toBoolean();
				}
            };
        } catch (Exception wrapperError) {
            TraceLogger.logError(ctx.getTag(), decodeString(0, "", "", (char) 0, "").intern(), wrapperError);
            return null;
        }

		MediaBridge.sequenceB = (sequenceA + 29) % 128;
		if (MediaBridge.sequenceB % 2 != 0) {
			return delegate;
		}
		int quotient = 22 / 0;
		return delegate;
    }

    public final Object createCompletionListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		PreparedListenerWrapper.PreparedCallback callback;
		try {
			final Action2 action = getActionArg(ctx, args, 0);
			final List listArg = getListArg(args, 1);
			callback = new PreparedListenerWrapper.PreparedCallback() {
				@Override
				public final void handlePrepared(PreparedListenerWrapper aWrapper, MediaPlayer player) {
                    action.invoke(aScope, ctx, access$4300(listArg, new Object[]{this, aWrapper, player}));
                }
            };
        } catch (Exception wrapperError) {
            TraceLogger.logError(ctx.getTag(), decodeString(0, "", "", '\uabe3', "").intern(), wrapperError);
            return null;
        }

		MediaBridge.sequenceA = (MediaBridge.sequenceB + 57) % 128;
		if (MediaBridge.sequenceA % 2 != 0) {
			Object fallback = null;
			fallback.hashCode();
		}
		return callback;
    }

    public final Object createErrorListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		try {
			final Action2 action = getActionArg(ctx, args, 0);
            final List listArg = getListArg(args, 1);
			InfoListenerWrapper.InfoCallback callback = new InfoListenerWrapper.InfoCallback() {
				@Override
				public final boolean handleInfo(InfoListenerWrapper aWrapper, MediaPlayer player, int what, int extra) {
                    return action.invoke(aScope, ctx, access$4300(listArg, new Object[]{this, aWrapper, player, what, extra})).toBoolean();
                }
            };
			MediaBridge.sequenceA = (MediaBridge.sequenceB + 105) % 128;
			return callback;
        } catch (Exception wrapperError) {
            TraceLogger.logError(ctx.getTag(), decodeString(0, "", "", '\u604f', "").intern(), wrapperError);
			return null;
		}
    }

    public final Object createPreparedListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		try {
			final Action2 action = getActionArg(ctx, args, 0);
			final List listArg = getListArg(args, 1);
			CompletionListenerWrapper.CompletionCallback callback = new CompletionListenerWrapper.CompletionCallback() {
				@Override
				public final void handleCompletion(CompletionListenerWrapper aWrapper, MediaPlayer player) {
					action.invoke(aScope, ctx, access$4300(listArg, new Object[]{this, aWrapper, player}));
				}
			};

			MediaBridge.sequenceA = (MediaBridge.sequenceB + 107) % 128;
			return callback;
		} catch (Exception wrapperError) {
			TraceLogger.logError(ctx.getTag(), decodeString(0, "", "", (char) 0, "").intern(), wrapperError);
			return null;
		}
    }

    public final Object createSeekListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		SeekCompleteListenerWrapper.SeekCompleteCallback value;
		try {
			final Action2 action = getActionArg(ctx, args, 0);
			final List block = getListArg(args, 1);
			value = new SeekCompleteListenerWrapper.SeekCompleteCallback() {
				@Override
				public final void handleSeekComplete(SeekCompleteListenerWrapper aWrapper, MediaPlayer player) {
					action.invoke(aScope, ctx, access$4300(block, new Object[]{this, aWrapper, player}));
				}
			};
		} catch (Exception wrapperError) {
			TraceLogger.logError(ctx.getTag(), decodeString(0, "", "", (char) 0, "").intern(), wrapperError);
			return null;
		}

		MediaBridge.sequenceA = (MediaBridge.sequenceB + 87) % 128;
		if (MediaBridge.sequenceA % 2 == 0) {
			return value;
		}
		Object base = null;
		base.hashCode();
		return value;
    }

    public final Object createConditionalCall(Context2 ctx, List<Object> argList, Scope funnelScope) {
		try {
			Action2 action = getActionArg(ctx, argList, 0);
            List<Object> listArg = getListArg(argList, 1);
			boolean flag = false;
			if (argList.size() > 2) {
				MediaBridge.sequenceA = (MediaBridge.sequenceB + 33) % 128;
				flag = getArg(argList, 2, Boolean.class).booleanValue();
			}
			if (!flag) {
				MediaBridge.sequenceB = (MediaBridge.sequenceA + 113) % 128;
			}

			return new LayoutChangeForwarder(MediaBridge.this, listArg, flag, action, funnelScope, ctx);
		} catch (Exception par) {
			TraceLogger.logError(ctx.getTag(), decodeString(-1882639639, "", "", (char)0, "").intern(), par);
			return null;
		}
    }

	public final Object createPairedCall(Context2 ctx, List<Object> arguments, Scope scope2) {
		int next = sequenceA + 55;
		MediaBridge.sequenceB = next % 128;
		try {
			Action2 first = getActionArg(ctx, arguments, 0);
			Action2 second = getActionArg(ctx, arguments, 1);
			List<Object> list;
			boolean hasFlag;
			if (next % 2 == 0) {
				list = getListArg(arguments, 4);
				hasFlag = arguments.size() > 4;
			} else {
				list = getListArg(arguments, 2);
				hasFlag = arguments.size() > 3;
			}
			boolean v5 = false;
			if (hasFlag) {
				MediaBridge.sequenceA = (MediaBridge.sequenceB + 23) % 128;
				if (getArg(arguments, 3, Boolean.class).booleanValue()) {
					MediaBridge.sequenceA = (MediaBridge.sequenceB + 73) % 128;
					v5 = true;
				}
			}
			return new AttachStateForwarder(MediaBridge.this, first, second, list, v5, scope2, ctx);
		} catch (Exception wrapperError) {
			TraceLogger.logError(ctx.getTag(), decodeString(0, "", "", '\ue31e', "").intern(), wrapperError);
			return null;
		}
	}

    public final Object bindCompletionListener(Context2 ctxMargin, List<Object> listNeckWhen) {
        MediaPlayer player = getArg(listNeckWhen, 0, MediaPlayer.class);
        PreparedListenerWrapper.PreparedCallback callback = getArg(listNeckWhen, 1, PreparedListenerWrapper.PreparedCallback.class);

		boolean direct = false;
		if (listNeckWhen.size() > 2 && getArg(listNeckWhen, 2, Boolean.class).booleanValue()) {
			sequenceA = (sequenceB + 115) % 128;
			direct = true;
		}

		if (direct) {
			sequenceA = (sequenceB + 67) % 128;
			ctxMargin.getAgent().setPreparedListener(player, callback);
		} else {
			ctxMargin.getAgent().setPreparedListener(player, new PlayerEventForwarder(MediaBridge.this, ctxMargin, callback));
		}
		return null;
    }

    public final Object bindErrorListener(Context2 aContext, List<Object> args) {
		int next = sequenceB + 83;
		sequenceA = next % 128;
		MediaPlayer player;
		InfoListenerWrapper.InfoCallback callback;
		boolean hasFlag;
		if (next % 2 != 0) {
			player = getArg(args, 1, MediaPlayer.class);
			callback = getArg(args, 1, InfoListenerWrapper.InfoCallback.class);
			hasFlag = args.size() > 3;
		} else {
			player = getArg(args, 0, MediaPlayer.class);
			callback = getArg(args, 1, InfoListenerWrapper.InfoCallback.class);
			hasFlag = args.size() > 2;
		}

		boolean z = false;
		if (hasFlag && getArg(args, 2, Boolean.class).booleanValue()) {
			sequenceB = (sequenceA + 91) % 128;
			z = true;
		}

		if (z) {
			aContext.getAgent().setInfoListener(player, callback);
		} else {
			aContext.getAgent().setInfoListener(player, new InfoForwarder(MediaBridge.this, aContext, callback));
		}
        return null;
    }

    public final Object bindPreparedListener(Context2 ctx, List<Object> args) {
		MediaPlayer player = getArg(args, 0, MediaPlayer.class);
		CompletionListenerWrapper.CompletionCallback callback = getArg(args, 1, CompletionListenerWrapper.CompletionCallback.class);
		boolean direct = false;
		if (args.size() > 2 && getArg(args, 2, Boolean.class).booleanValue()) {
			sequenceA = (sequenceB + 113) % 128;
			direct = true;
		}

		if (!direct) {
			ctx.getAgent().setCompletionListener(player, new AudioEventForwarder(MediaBridge.this, ctx, callback));
		} else {
			ctx.getAgent().setCompletionListener(player, callback);
			sequenceA = (sequenceB + 99) % 128;
		}
		sequenceA = (sequenceB + 73) % 128;

        return null;
    }

	public final Object createOptionalCall(Context2 keyHandler, List<Object> params, Scope mapperOperation) {
		int next = sequenceA + 67;
		sequenceB = next % 128;
		try {
			Action2 action = getActionArg(keyHandler, params, 0);
			List<Object> listArg = getListArg(params, 1);
			boolean hasFlag;
			if (next % 2 == 0) {
				hasFlag = params.size() > 5;
			} else {
				hasFlag = params.size() > 2;
			}
			boolean switchParam1 = false;
			if (hasFlag && getArg(params, 2, Boolean.class).booleanValue()) {
				sequenceA = (sequenceB + 117) % 128;
				switchParam1 = true;
			}
			return new BroadcastForwarder(MediaBridge.this, switchParam1, action, mapperOperation, keyHandler, listArg);
		} catch (Exception wrapperError) {
			TraceLogger.logError(keyHandler.getTag(), decodeString(0, "", "", '\u87f0', "").intern(), wrapperError);
			return null;
		}
	}

	public final Object createFlagCall(Context2 ctx, List<Object> arguments, Scope scope) {
		Action2 action;
		List<Object> limitedArgs;
		boolean offsetFlag;
		String tag;

		try {
			action = getActionArg(ctx, arguments, 0);
			limitedArgs = getListArg(arguments, 1);
			offsetFlag = false;
			boolean requested = false;
			if (arguments.size() > 2) {
				sequenceB = (sequenceA + 53) % 128;
				requested = getArg(arguments, 2, Boolean.class).booleanValue();
			}

			if (requested) {
				sequenceB = (sequenceA + 31) % 128;
				offsetFlag = (sequenceB % 2) != 0;
			} else {
				sequenceA = (sequenceB + 85) % 128;
			}

			return new TapForwarder(MediaBridge.this, limitedArgs, offsetFlag, action, scope, ctx);
        } catch (Exception wrapperError) {
            tag = decodeString(0, "", "", (char) 0, "").intern();
			TraceLogger.logError(ctx.getTag(), tag, wrapperError);
            return null;
        }
    }

}
