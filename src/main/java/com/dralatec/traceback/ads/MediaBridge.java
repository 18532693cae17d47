/*
 * Gives scripts a set of "media" functions for building Android view, media-player and broadcast
 * listeners and for attaching player callbacks. invoke routes a call by name to one create or bind
 * method; each create method reads a script function at argument 0 and a list at argument 1, and
 * the object it returns calls that function with its own callback arguments placed before the
 * list. If the arguments cannot be read, the create method logs the exception under the context
 * tag and returns null. The bind methods install a callback on a player through the context's
 * agent, either as given or wrapped in a forwarder. The static counters sequenceA and sequenceB
 * are shared by all instances and callers, and many methods update them.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * getFunctionArg, getListArg and getArg are not declared here, so they come from CallArgs.
 */
public final class MediaBridge extends CallArgs implements FunctionRef {
    // Rolling counters; the parity of their sums selects between code paths below.
    static int sequenceA = 0;
    static int sequenceB = 1;
    /**
     * Mixed into every character that decodeString produces, together with the next two fields.
     */
    private static long xorKeyLong = 7179885648671648892L;
    private static int xorKeyInt = 0;
    private static char xorKeyChar = 0;

    /**
     * Builds each output character from one data character, so the result has the same length as
     * data. The first source character is XORed with nonce, the tag is added to the third key
     * character, and then CharMixer.mixBlock updates both arrays for each position. source, data
     * and keyMaterial must be non-null, or the clone or length calls throw NullPointerException.
     * keyMaterial needs at least three characters and source at least one; every call here passes
     * four of each.
     */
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
			// The digest is read at (i + 3) % 4, so positions 0, 1, 2 and 3 use digest slots 3, 0,
			// 1 and 2, and the pattern repeats every four characters.
			decoded[i] = (char) (dataChars[i] ^ digest[(i + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
			i++;
		}
		return new String(decoded);
    }

    /** A script's call media.name(args...): the method of that name. */
    @Override
    public Object invoke(Context2 context, String name, List<Object> args, Scope scope) {
        // Matching is exact and case-sensitive. A null name throws NullPointerException, and an
        // unmatched name falls through to the IllegalArgumentException below.
        if (name.equals("createViewListener")) {
            return createViewListener(context, args, scope);
        } else if (name.equals("createTouchListener")) {
            return createTouchListener(context, args, scope);
        } else if (name.equals("createPreparedListener")) {
            return createPreparedListener(context, args, scope);
        } else if (name.equals("createInfoListener")) {
            return createInfoListener(context, args, scope);
        } else if (name.equals("createCompletionListener")) {
            return createCompletionListener(context, args, scope);
        } else if (name.equals("createSeekListener")) {
            return createSeekListener(context, args, scope);
        } else if (name.equals("createLayoutChangeListener")) {
            return createLayoutChangeListener(context, args, scope);
        } else if (name.equals("createAttachStateListener")) {
            return createAttachStateListener(context, args, scope);
        } else if (name.equals("createBroadcastReceiver")) {
            return createBroadcastReceiver(context, args, scope);
        } else if (name.equals("createClickListener")) {
            return createClickListener(context, args, scope);
        } else if (name.equals("bindPreparedListener")) {
            return bindPreparedListener(context, args);
        } else if (name.equals("bindInfoListener")) {
            return bindInfoListener(context, args);
        } else if (name.equals("bindCompletionListener")) {
            return bindCompletionListener(context, args);
        }
        throw new IllegalArgumentException("Unknown function media." + name);
    }

    // Returns the leading values followed by the bound arguments.
    static List prepend(List list, Object[] leading) {
        // Copying into a new ArrayList keeps the bound list unchanged between callbacks. For
        // example, a bound list [x, y] with leading [cb, w, v] gives [cb, w, v, x, y].
        List combined = new ArrayList<>(Arrays.asList(leading));
        combined.addAll(list);
        sequenceA = (sequenceB + 33) % 128;
        return combined;
    }

    /**
     * Runs the script function with the arguments: now (a throw is logged) when direct, else on the connector thread.
     */
    static void runAction(final Context2 ctx, boolean direct, final FunctionDefinition action, final Scope scope,
            final List args) {
        SafeRunnable call = new SafeRunnable() {
            @Override
            public final void safeRun() {
                action.invoke(scope, ctx, args);
            }

            @Override
            public final void onThrowableCaught(Throwable e) {
                TraceLogger.logError(ctx.getTag(), "Script listener failed", e);
            }
        };
        // When direct, the function runs synchronously on the calling thread. Otherwise it is
        // posted, so args must stay valid until the connector thread runs it.
        if (direct) {
            call.run();
        } else {
            ctx.postOnConnectorThread(call);
        }
    }

    /**
     * Inside the anonymous delegate, "this" is the delegate, not the MediaBridge, so the script
     * receives [delegate, wrapper, view, ...bound list].
     */
    public final Object createViewListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		try {
			final FunctionDefinition action = getFunctionArg(ctx, args, 0);
            final List listArg = getListArg(args, 1);
			ClickListenerWrapper.ClickDelegate delegate = new ClickListenerWrapper.ClickDelegate() {
				@Override
				public final void dispatchClick(ClickListenerWrapper aWrapper, View view) {
					action.invoke(aScope, ctx, prepend(listArg, new Object[]{this, aWrapper, view}));
				}
            };
			MediaBridge.sequenceB = (sequenceA + 39) % 128;
			return delegate;
        } catch (Exception wrapperError) {
            // The script gets null instead of a delegate when argument 0 is not a function or
            // argument 1 is not a list, so it must check the result before using it.
            TraceLogger.logError(ctx.getTag(), decodeString(0, "\uac78\uadfe\uaeb9\uac38\uae8d\ua131\ub628\ub4b8\ua0da\ucae2\u166c\ucdfd\ub230\u97d5\u326b\ue59e\u6f01\u9f5d\ude50\ue495\u3b14\u5046\u271f\u8a32\u3db7\u5666\uefb4\uaab8\u13f6\udaa8\u1992\u94e5\u5156\u3e65\uc161", "8cJB", (char) 0, "qaaW").intern(), wrapperError);
            return null;
        }
    }

    public final Object createTouchListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		TouchListenerWrapper.TouchDelegate delegate;
		try {
			final FunctionDefinition action = getFunctionArg(ctx, args, 0);
			final List listArg = getListArg(args, 1);

			delegate = new TouchListenerWrapper.TouchDelegate() {
				@Override
				public final boolean dispatchTouch(TouchListenerWrapper aWrapper, View view, MotionEvent motionEvent) {
                    // The script's return value is converted with toBoolean and handed back as the
                    // touch result, so the script decides what the wrapper receives.
                    return action.invoke(aScope, ctx, prepend(listArg, new Object[]{this, aWrapper, view, motionEvent})).toBoolean();
				}
            };
        } catch (Exception wrapperError) {
            // Failure reporting works as in createViewListener: the decoded message is interned,
            // logged with the exception, and null is returned.
            TraceLogger.logError(ctx.getTag(), decodeString(0, "\uac52\uaeb2\uac9e\uaf5c\uac8a\ub922\ubfc0\ua4ea\ua399\u0b6c\u8ff0\udc33\uacaf\u85d0\u25c6\u9c81\ue451\ubbae\u1c90\u5ac7\ub726\u53a3\ud692\u134c\u6c4b\ue46e\u30fc\u2759\u41e1\u37e5\u9b8e\u4b08\ucbb4\u37f8\u6e2a", "TMih", (char) 0, "B5gL").intern(), wrapperError);
            return null;
        }

		MediaBridge.sequenceB = (sequenceA + 29) % 128;
		if (MediaBridge.sequenceB % 2 != 0) {
			return delegate;
		}
		int quotient = 22 / 0;
		return delegate;
    }

    public final Object createPreparedListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		PreparedListenerWrapper.PreparedCallback callback;
		try {
			final FunctionDefinition action = getFunctionArg(ctx, args, 0);
			final List listArg = getListArg(args, 1);
			callback = new PreparedListenerWrapper.PreparedCallback() {
				@Override
				public final void handlePrepared(PreparedListenerWrapper aWrapper, MediaPlayer player) {
                    // The script receives [callback, wrapper, player, ...bound list] each time the
                    // wrapped player reports it is prepared.
                    action.invoke(aScope, ctx, prepend(listArg, new Object[]{this, aWrapper, player}));
                }
            };
        } catch (Exception wrapperError) {
            TraceLogger.logError(ctx.getTag(), decodeString(0, "\uac4f\uf16f\uf25d\uf15d\uf23f\u1915\ub6ac\u03b3\uac8f\u5a48\u9f58\u988d\u91a3\u7e8b\uec55\ue531\u4acc\u437d\u9a1c\u3e8a\u81ea\u79e0\u02bc\ub5c2\uc62c\ud89a\u0c3e\u104e\u7972\uc6f6\ud2f4\u4340\u1ca9\ub879\ucfa1\u475b\u26a4\u27ba", "Knzu", '\uabe3', "gHBJ").intern(), wrapperError);
            return null;
        }

		MediaBridge.sequenceA = (MediaBridge.sequenceB + 57) % 128;
		if (MediaBridge.sequenceA % 2 != 0) {
			Object fallback = null;
			fallback.hashCode();
		}
		return callback;
    }

    public final Object createInfoListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		try {
			final FunctionDefinition action = getFunctionArg(ctx, args, 0);
            final List listArg = getListArg(args, 1);
			InfoListenerWrapper.InfoCallback callback = new InfoListenerWrapper.InfoCallback() {
				@Override
				public final boolean handleInfo(InfoListenerWrapper aWrapper, MediaPlayer player, int what, int extra) {
                    // what and extra are boxed to Integer in the argument array, and the
                    // function's result becomes the boolean return of handleInfo.
                    return action.invoke(aScope, ctx, prepend(listArg, new Object[]{this, aWrapper, player, what, extra})).toBoolean();
                }
            };
			MediaBridge.sequenceA = (MediaBridge.sequenceB + 105) % 128;
			return callback;
        } catch (Exception wrapperError) {
            TraceLogger.logError(ctx.getTag(), decodeString(0, "\uac62\uad01\uaf03\uadfd\uafae\ua79e\ube1b\ub28a\uada5\uf554\u6bd1\u8a2c\ua69c\u6894\u30e6\udc30\ucf1b\ufbe0\u3621\ucdb3\u604d\uab7c\uf873\ue035\u998d\ue2eb\ucb86\uc368\u0a13\u09b0\ued83\u4760\ua266\u9351", "iKMX", '\u604f', "HLwR").intern(), wrapperError);
			return null;
		}
    }

    public final Object createCompletionListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		try {
			final FunctionDefinition action = getFunctionArg(ctx, args, 0);
			final List listArg = getListArg(args, 1);
			CompletionListenerWrapper.CompletionCallback callback = new CompletionListenerWrapper.CompletionCallback() {
				@Override
				public final void handleCompletion(CompletionListenerWrapper aWrapper, MediaPlayer player) {
					// The argument layout matches the prepared listener: [callback, wrapper,
					// player, ...bound list].
					action.invoke(aScope, ctx, prepend(listArg, new Object[]{this, aWrapper, player}));
				}
			};

			MediaBridge.sequenceA = (MediaBridge.sequenceB + 107) % 128;
			return callback;
		} catch (Exception wrapperError) {
			TraceLogger.logError(ctx.getTag(), decodeString(0, "\uac4e\uadcc\uae30\uadad\uaec4\ua096\ub3e2\ubd4f\ua93e\ucebf\u3da1\u955f\uaff2\ub018\u4c62\u325b\u6076\u8ce4\u0200\u6502\uef92\u319a\uef9d\ue402\u4ede\ubfe0\uefd1\u29b3\uc3e6\ua39a\udd8c\u3ad3\uc7bc\ucbfd\u28fe\ua009\ue47b\u00ab\uffdd\u5e80", "8vnt", (char) 0, "rQeD").intern(), wrapperError);
			return null;
		}
    }

    public final Object createSeekListener(final Context2 ctx, final List<Object> args, final Scope aScope) {
		SeekCompleteListenerWrapper.SeekCompleteCallback value;
		try {
			final FunctionDefinition action = getFunctionArg(ctx, args, 0);
			final List block = getListArg(args, 1);
			value = new SeekCompleteListenerWrapper.SeekCompleteCallback() {
				@Override
				public final void handleSeekComplete(SeekCompleteListenerWrapper aWrapper, MediaPlayer player) {
					// The bound list is named block here but is used like listArg elsewhere, after
					// the callback, wrapper and player.
					action.invoke(aScope, ctx, prepend(block, new Object[]{this, aWrapper, player}));
				}
			};
		} catch (Exception wrapperError) {
			TraceLogger.logError(ctx.getTag(), decodeString(0, "\uac6d\uaeb2\uac0f\uaea6\uacbb\ub973\ubac0\uafe6\ua98a\u03c4\uaffe\ua7f9\u8c78\uf645\u2164\u659e\u75b0\u804d\uc996\u2d6a\u3eb3\u5da0\u3f5e\u3aa7\uf357\uea0d\u30b3\u248f\u2bd6\uea89\u88dc\uf2bd\ub282\ufd14\u16e1\u80f8\ua87d\uba43\u70af\u09c1\u2321\u0f64\udfe9", "TXAW", (char) 0, "LjXu").intern(), wrapperError);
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

    public final Object createLayoutChangeListener(Context2 ctx, List<Object> argList, Scope funnelScope) {
		try {
			FunctionDefinition action = getFunctionArg(ctx, argList, 0);
            List<Object> listArg = getListArg(argList, 1);
			boolean flag = false;
			// The optional third argument is read only when present; with two arguments the flag
			// stays false.
			if (argList.size() > 2) {
				MediaBridge.sequenceA = (MediaBridge.sequenceB + 33) % 128;
				flag = getArg(argList, 2, Boolean.class).booleanValue();
			}
			if (!flag) {
				MediaBridge.sequenceB = (MediaBridge.sequenceA + 113) % 128;
			}

			// The forwarder receives this bridge, the bound list, the flag, the function, the
			// scope and the context. How it uses the flag is decided by LayoutChangeForwarder.
			return new LayoutChangeForwarder(MediaBridge.this, listArg, flag, action, funnelScope, ctx);
		} catch (Exception par) {
			TraceLogger.logError(ctx.getTag(), decodeString(-1882639639, "\uac58\u9d88\u9e33\u9de1\u9e24\u212f\u8191\u3cbd\u9f9d\u9388\u42ab\ua7d0\uf826\u9ffd\u14a7\u05c0\u6b04\u199a\uee2c\ua8a9\ueb4f\uf2a3\u0b10\u6419\u22bf\u2b61\u544b\ue54f\ud637\u665c\u6a83\uc803\u96c6\uc1e8\u6c6b\ufc7f\ud952\uf6aa\uf057\u0212\uec77\u8c80\u0c7d", "Ypbb", (char)0, "WyV3").intern(), par);
			return null;
		}
    }

	public final Object createAttachStateListener(Context2 ctx, List<Object> arguments, Scope scope2) {
		// The parity of next picks the argument layout below. For example, sequenceA = 0 gives
		// next = 55, which is odd, so the list is read at index 2 and the flag at index 3 only
		// when there are more than three arguments.
		int next = sequenceA + 55;
		MediaBridge.sequenceB = next % 128;
		try {
			FunctionDefinition first = getFunctionArg(ctx, arguments, 0);
			// Two functions are required, at indices 0 and 1, and both are passed to
			// AttachStateForwarder in that order.
			FunctionDefinition second = getFunctionArg(ctx, arguments, 1);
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
				// The flag is always read from index 3, whichever layout was chosen, and stays
				// false unless that argument is Boolean true.
				if (getArg(arguments, 3, Boolean.class).booleanValue()) {
					MediaBridge.sequenceA = (MediaBridge.sequenceB + 73) % 128;
					v5 = true;
				}
			}
			return new AttachStateForwarder(MediaBridge.this, first, second, list, v5, scope2, ctx);
		} catch (Exception wrapperError) {
			TraceLogger.logError(ctx.getTag(), decodeString(0, "\uac57\ub682\ub404\ub740\ub4e4\u60c9\ubaed\u78ef\ua306\udc10\u8e1b\u06bb\u8f0e\u259f\u6dbc\u699f\ueaaf\ueaf4\u06e6\u39be\u6f02\ucb81\ub4b6\ua7e3\u4a1f\u206a\u75fb\ufdd4\uceb3\u91a8\u4239\u7f24\u3e1e\u4cd0\u6702\u61ef\ud9dc\uec0f\u8fe0\u8af9\ud25d\u75dc", "LYpm", '\ue31e', "hTeF").intern(), wrapperError);
			return null;
		}
	}

    public final Object bindPreparedListener(Context2 ctxMargin, List<Object> listNeckWhen) {
        // Exceptions from reading these arguments are not caught here, so they propagate out of
        // invoke to the script caller.
        MediaPlayer player = getArg(listNeckWhen, 0, MediaPlayer.class);
        PreparedListenerWrapper.PreparedCallback callback = getArg(listNeckWhen, 1, PreparedListenerWrapper.PreparedCallback.class);

		boolean direct = false;
		// The short-circuit keeps index 2 from being read when only two arguments are given.
		if (listNeckWhen.size() > 2 && getArg(listNeckWhen, 2, Boolean.class).booleanValue()) {
			sequenceA = (sequenceB + 115) % 128;
			direct = true;
		}

		if (direct) {
			sequenceA = (sequenceB + 67) % 128;
			// With the flag set, the script's callback object is installed unchanged. Otherwise
			// PlayerEventForwarder wraps it together with this bridge and the context.
			ctxMargin.getAgent().setPreparedListener(player, callback);
		} else {
			ctxMargin.getAgent().setPreparedListener(player, new PlayerEventForwarder(MediaBridge.this, ctxMargin, callback));
		}
		return null;
    }

    public final Object bindInfoListener(Context2 aContext, List<Object> args) {
		// The index layout depends on the parity of next. For example, sequenceB = 1 gives next =
		// 84, which is even, so the player is read at 0, the callback at 1, and the flag at 2 when
		// there are more than two arguments.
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
		// A flag that is absent or false selects the InfoForwarder wrapper, so the forwarded form
		// is the default.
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

    public final Object bindCompletionListener(Context2 ctx, List<Object> args) {
		MediaPlayer player = getArg(args, 0, MediaPlayer.class);
		CompletionListenerWrapper.CompletionCallback callback = getArg(args, 1, CompletionListenerWrapper.CompletionCallback.class);
		boolean direct = false;
		if (args.size() > 2 && getArg(args, 2, Boolean.class).booleanValue()) {
			sequenceA = (sequenceB + 113) % 128;
			direct = true;
		}

		// Without a true third argument, the callback is wrapped in AudioEventForwarder before it
		// is set on the player.
		if (!direct) {
			ctx.getAgent().setCompletionListener(player, new AudioEventForwarder(MediaBridge.this, ctx, callback));
		} else {
			ctx.getAgent().setCompletionListener(player, callback);
			sequenceA = (sequenceB + 99) % 128;
		}
		// This assignment runs on both branches, so it overwrites whichever value a branch stored
		// in sequenceA.
		sequenceA = (sequenceB + 73) % 128;

        return null;
    }

	public final Object createBroadcastReceiver(Context2 keyHandler, List<Object> params, Scope mapperOperation) {
		// The parity of next sets how many arguments must be present before index 2 is read as the
		// flag. For example, sequenceA = 0 gives next = 67, which is odd, so the threshold is more
		// than two arguments; an even next requires more than five.
		int next = sequenceA + 67;
		sequenceB = next % 128;
		try {
			FunctionDefinition action = getFunctionArg(keyHandler, params, 0);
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
			// The flag is passed to BroadcastForwarder together with the function, scope, context
			// and bound list; registering the receiver is left to whoever takes the returned
			// object.
			return new BroadcastForwarder(MediaBridge.this, switchParam1, action, mapperOperation, keyHandler, listArg);
		} catch (Exception wrapperError) {
			TraceLogger.logError(keyHandler.getTag(), decodeString(0, "\uac0d\u9242\u93f3\u9096\u91eb\u6396\ua230\u06df\ud402\u9646\ueb0d\uf35f\udbf4\ubdb9\ucdb3\ua134\u598f\ufa68\uadef\u336d\uc964\u5e5c\ue127\ue368\u3ef9\u252d\uef6c\ud383\u0745\u522a\u65b8\u13df\u8a36\ub30b\ud6b6\u7cfd\uce06\ud8c8\u4470", "49x7", '\u87f0', "gSLq").intern(), wrapperError);
			return null;
		}
	}

	public final Object createClickListener(Context2 ctx, List<Object> arguments, Scope scope) {
		FunctionDefinition action;
		List<Object> limitedArgs;
		boolean offsetFlag;
		String tag;

		try {
			action = getFunctionArg(ctx, arguments, 0);
			limitedArgs = getListArg(arguments, 1);
			offsetFlag = false;
			boolean requested = false;
			// A missing third argument leaves requested false, and that path leaves offsetFlag
			// false as well.
			if (arguments.size() > 2) {
				sequenceB = (sequenceA + 53) % 128;
				requested = getArg(arguments, 2, Boolean.class).booleanValue();
			}

			if (requested) {
				sequenceB = (sequenceA + 31) % 128;
				// Even when requested, offsetFlag is true only if (sequenceA + 31) % 128 is odd.
				// For example, sequenceA = 0 gives 31, so true; sequenceA = 1 gives 32, so false.
				offsetFlag = (sequenceB % 2) != 0;
			} else {
				sequenceA = (sequenceB + 85) % 128;
			}

			// TapForwarder gets the same constructor layout as LayoutChangeForwarder: the bridge,
			// the list, the flag, the function, the scope and the context.
			return new TapForwarder(MediaBridge.this, limitedArgs, offsetFlag, action, scope, ctx);
        } catch (Exception wrapperError) {
            // The decoded message is interned before logging, as in the other create methods, and
            // null is then returned to the script.
            tag = decodeString(0, "\uac6e\uae6e\uacb6\uaf10\uad18\ube1c\ub9ae\ua0b8\uab0d\u3ac6\u81ec\uf341\udbf9\u67e5\ua3f7\u1ca7\ucc5a\u1372\u1b33\ucb81\ueb7d\uf039\u7e39\u4e7a\uff4d\u367e\u3414\uf9e1\u09c9\ua1ea\u4e5a\u96eb\u78c8\u3684\u1ff3", "LUgT", (char) 0, "F9Gx").intern();
			TraceLogger.logError(ctx.getTag(), tag, wrapperError);
            return null;
        }
    }

}
