/*
 * Holds a search specification for a target class: the class, a skip count, an exact-type flag and
 * a list of types to ignore, on top of the modifier and superclass settings kept by
 * ScriptFunctionBase. Script calls reach it through invoke. invoke matches the called name first
 * by hash and then by string equality, and either reconfigures the spec or returns one of its
 * fields; names it does not match go to the superclass. ClassSpecBuilder changes a single
 * ClassSpec instance through fluent setters or its own invoke dispatch, and build returns that
 * same instance.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ClassSpec extends ScriptFunctionBase {

	// lookup data used by decodeString
	private static int keyOffset = 88;
	private static char[] charTable = {'\u00bf', '\u00bd', '\u00cc', '\u00ac', '\u00d1', '\u00c8', '\u00c7', '\u009e', '\u00c1', '\u00c6', '\u00bc', '\u00cb', '\u00c0', '\u00cd', '\u00c4', '\u00ab', '\u00b9', '\u00ca', '\u00bb', '\u009d', '\u00d0', '\u00c3', '\u00a1'};
	private static boolean useForwardPath = true, useReversePath = true;

	/**
	 * Starts from the same defaults as reset: no target class, a skip count of zero, exact type
	 * matching and an empty ignore list.
	 */
	public ClassSpec()
	{
		super.reset();
		targetClass = null;
		skipCount = 0;
		exactType = true;
		typesToIgnore.clear();
	}

	private Class targetClass;
	private int skipCount;
	private boolean exactType;
	/**
	 * This list is mutable and shared, because getTypesToIgnore hands out this same instance.
	 */
	private List<Class> typesToIgnore = new ArrayList<Class>();

	/**
	 * Overrides the base reset so that it also clears this class's own fields; the builder's reset
	 * action relies on this to restore the whole spec.
	 */
	@Override
	protected final void reset()
	{
		super.reset();
		targetClass = null;
		skipCount = 0;
		exactType = true;
		typesToIgnore.clear();
	}

	/**
	 * Clears everything first so that nothing from an earlier configuration survives, then applies
	 * the base modifier and superclass settings before this class's own values. The ignore list is
	 * left empty; only the builder adds to it.
	 */
	public final void configure(Class aTargetClass, int aSkipCount, boolean aExactType, int aModifiersToInclude, int aModifiersToExclude, boolean aSearchSuperclasses, int aSuperLevelLimit)
	{
		super.reset();
		targetClass = null;
		skipCount = 0;
		exactType = true;
		typesToIgnore.clear();
		super.setState(aModifiersToInclude, aModifiersToExclude, aSearchSuperclasses, aSuperLevelLimit);
		targetClass = aTargetClass;
		skipCount = aSkipCount;
		exactType = aExactType;
	}

	public final Class getTargetClass()
	{
		Class value;

		value = targetClass;

		return value;
	}

	public final int getSkipCount()
	{
		int value;

		value = skipCount;
		return value;
	}

	public final boolean isExactType()
	{
		boolean value;

		value = exactType;

		return value;
	}

	/**
	 * Returns the live list rather than a copy, so callers who add to it change this spec.
	 */
	public final List<Class> getTypesToIgnore()
	{
		List<Class> value;

		value = typesToIgnore;
		return value;
	}

	@Override
	public final Object invoke(String name, List<Object> args, JsCallback callback, Scope scope)
	{
		// Dispatch runs in two stages. hashCode picks a candidate branch and equals guards against
		// hash collisions. action stays -1 for an unmatched name, which then falls through to the
		// base class.
		int action = -1;
		switch (name.hashCode())
		{
			case -1697766748:
				if (name.equals(decodeString(127, null, null, "\u008b\u008a\u0089\u0088\u0087\u0084\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern()))
				{
					action = 1;
				}
				break;
			case -1694235413:
				if (name.equals(decodeString(127, null, null, "\u0082\u0086\u0085\u0084\u0083\u0093\u0091\u0095\u0094\u0092\u0087\u0088\u008d\u0093\u0092\u0091\u0082\u0090\u008b\u008f\u008e\u0087\u008d\u008c").intern()))
				{
					action = 3;
				}
				break;
			case -514282226:
				if (name.equals(decodeString(127, null, null, "\u008c\u008b\u008f\u0082\u0089\u0088\u0086\u0089\u0096\u0090\u0083\u0082\u0081").intern()))
				{
					action = 2;
				}
				break;
			case 206689723:
				if (name.equals(decodeString(127, null, null, "\u008c\u008b\u008f\u0082\u0089\u0088\u0083\u0082\u008c").intern()))
				{
					action = 0;
				}
				break;
			case 463659024:
				if (name.equals(decodeString(127, null, null, "\u0082\u0092\u0087\u008a\u0081\u0097\u0087\u0084\u008c\u0082\u0086\u0085\u0084\u0083\u0082\u0081").intern()))
				{
					action = 4;
				}
				break;
			default:
				break;
		}

		switch (action)
		{
			case 0:
			{
				// Reads seven arguments, by index and expected type, in the same order as
				// configure's parameters.
				this.configure(this.getArg(args, 0, Class.class), this.getArg(args, 1, Integer.class).intValue(), this.getArg(args, 2, Boolean.class).booleanValue(), this.getArg(args, 3, Integer.class).intValue(), this.getArg(args, 4, Integer.class).intValue(), this.getArg(args, 5, Boolean.class).booleanValue(), this.getArg(args, 6, Integer.class).intValue());
				return null;
			}
			case 1:
				return this.targetClass;
			case 2:
				// Autoboxing turns skipCount and exactType into Integer and Boolean for the
				// caller.
				return this.skipCount;
			case 3:
				return this.exactType;
			case 4:
				return this.typesToIgnore;
			default:
				return super.invoke(name, args, callback, scope);
		}
	}

	// Maps each input code (read back to front) through charTable.
	private static String decodeString(int offset, int[] codes, String text, String bytes)
	{
		// Every call in this class passes its input only as the bytes argument. Because
		// useReversePath is set, the reverse byte path is the one taken: each byte, read from the
		// last one, is shifted by offset to index charTable, and keyOffset is then subtracted.
		try
		{
			// ISO-8859-1 maps each char below 256 to a single byte. Java bytes are signed, so
			// values above 127 become negative before offset is added.
			byte[] data = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
			char[] chars = text != null ? text.toCharArray() : null;
			char[] table = charTable;
			int key = keyOffset;

			if (useReversePath)
			{
				int length = data.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++)
				{
					result[i] = (char) (table[data[length - 1 - i] + offset] - key);
				}
				return new String(result);
			}

			if (useForwardPath)
			{
				int length = chars.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++)
				{
					result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
				}
				return new String(result);
			}

			int length = codes.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++)
			{
				result[i] = (char) (table[codes[length - 1 - i] - offset] - key);
			}
			return new String(result);
		}
		catch (Throwable t)
		{
			// Lets checked exceptions, such as the one getBytes declares for an unknown charset,
			// pass out without a throws clause.
			throw sneakyThrow(t);
		}
	}

	/**
	 * The unchecked cast to T makes the compiler treat any Throwable as unchecked. The
	 * RuntimeException return type is never actually produced; it only lets callers write throw
	 * sneakyThrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	/**
	 * Wraps the one ClassSpec created with the builder. Every setter and invoke action changes
	 * that instance, and the setters return the builder for chaining.
	 */
	public static class ClassSpecBuilder extends ScriptFunctionBase.Handle implements JsFunction {
		private ClassSpec spec = new ClassSpec();
		private static long xorKey = -9018023621556165988L;

		public final ClassSpecBuilder setTargetClass(Class aTargetClass)
		{
			this.spec.targetClass = aTargetClass;
			return this;
		}

		public final ClassSpecBuilder clearExactType()
		{
			this.spec.exactType = false;
			return this;
		}

		public final ClassSpecBuilder includeStatic()
		{
			// Flags are ORed in, so repeated calls add bits. Only reset clears them.
			this.spec.modifiersToInclude |= Modifier.STATIC;
			return this;
		}

		public final ClassSpecBuilder excludeFinal()
		{
			this.spec.modifiersToExclude |= Modifier.FINAL;
			return this;
		}

		public final ClassSpecBuilder addTypeToIgnore(Class aClass)
		{
			this.spec.typesToIgnore.add(aClass);
			return this;
		}

		public final ClassSpec build()
		{
			return this.spec;
		}

		@Override
		public final Object invoke(String name, List<Object> args, JsCallback callback, Scope scope)
		{
			int action = -1;
			// Uses the same hash-then-equals dispatch as the outer class, but an unknown name
			// returns null instead of going to a superclass.
			switch (name.hashCode())
			{
				case -1347544616:
					if (name.equals(unscramble("\ucd92\uef7d\ub9dd\u4a4b\u14a6\u2125\uf398\ubc24\u4e63\u18cc\u256d\uf7a2\u8025\u5295\u1f14\u2946\ufbc5\u845e\u56bd").intern()))
					{
						action = 2;
					}
					break;
				case -923635536:
					if (name.equals(unscramble("\u41b2\u635d\ua19d\ue7fe\u2400\u6a9f\ua8c0\ue927\u2f58\u6db1\ub22e\uf053\u36aa\u74f2").intern()))
					{
						action = 0;
					}
					break;
				case -216533736:
					if (name.equals(unscramble("\u546e\u7681\u8a2b\udfbf\u7354\u84fc\ud861\u6dfb\u8180\ud526\u6ea3").intern()))
					{
						action = 1;
					}
					break;
				case 94094958:
					if (name.equals(unscramble("\u3383\u117d\u45ef\ub87c\uecfc\u2377").intern()))
					{
						action = 8;
					}
					break;
				case 108404047:
					if (name.equals(unscramble("\u3e90\u1c7e\u5fd9\u995f\ud8b9\u1a38").intern()))
					{
						action = 7;
					}
					break;
				case 387034026:
					if (name.equals(unscramble("\u3270\u109f\u4619\ub5ad\ueb2e\udecf\u0c54\u43c5\ub172\ue73f\uda89\u083c\u7fb9\uad5e\ue0df\ud660\u05fd\u7b9f\ua90f").intern()))
					{
						action = 5;
					}
					break;
				case 391966482:
					if (name.equals(unscramble("\ud393\uf16e\u85de\u5841\u6c9d\u032c\ud78a\uebf0\ube62\u52de\u6147\u35bf\uc80b\u9cbf\ub0f9\u4748\u1bc2\u2e3c\uc2a6\u9100\ua584\u79f6").intern()))
					{
						action = 3;
					}
					break;
				case 1067445448:
					if (name.equals(unscramble("\uf18d\ud370\uc1e2\uf65f\ue4fc\u9524\u8ba2\ub822\uaea0\u5f06\u4d57\u43f4\u706e\u66da\u1758\u05ba").intern()))
					{
						action = 6;
					}
					break;
				case 1423210564:
					if (name.equals(unscramble("\u1e74\u3c89\u1e10\u79a4\u5b01\ubab7\u9440\uf7d9\ud15a\u30e1\u1271\u6c12\u4f9f\ua92c\u88ab\uea15\uc5a4\u274b\u06d8\u6075\u43e8\u5d7d").intern()))
					{
						action = 4;
					}
					break;
				default:
					break;
			}

			switch (action)
			{
				case 0:
				{
					this.spec.targetClass = this.getArg(args, 0, Class.class);
					return this;
				}
				case 1:
				{
					this.spec.skipCount = this.getArg(args, 0, Integer.class).intValue();
					return this;
				}
				case 2:
				{
					this.spec.exactType = this.getArg(args, 0, Boolean.class).booleanValue();
					return this;
				}
				case 3:
				{
					// Any int bits are accepted and ORed into the existing include mask.
					int flags = this.getArg(args, 0, Integer.class).intValue();
					this.spec.modifiersToInclude |= flags;
					return this;
				}
				case 4:
				{
					int flags = this.getArg(args, 0, Integer.class).intValue();
					this.spec.modifiersToExclude |= flags;
					return this;
				}
				case 5:
				{
					// When only one argument is passed, the depth defaults to -1.
					boolean state = this.getArg(args, 0, Boolean.class).booleanValue();
					// the second argument is optional
					int depth = args.size() > 1 ? this.getArg(args, 1, Integer.class).intValue() : -1;
					this.spec.searchInSuperclass = state;
					this.spec.superLevelLimit = depth;
					return this;
				}
				case 6:
				{
					this.spec.typesToIgnore.add(this.getArg(args, 0, Class.class));
					return this;
				}
				case 7:
				{
					// Goes through the override above, so both the base settings and this spec's
					// own fields are cleared.
					this.spec.reset();
					return this;
				}
				case 8:
					// Returns the spec itself, so builder calls made later still change a spec
					// that has already been returned.
					return this.spec;
				default:
					return null;
			}
		}

		// The first char is the key; every following char is XORed with its index times the key and with xorKey.
		private static String unscramble(String encoded)
		{
			// The input needs at least one char, because the first one is the key; the result is
			// one char shorter than the input.
			char[] b = encoded != null ? encoded.toCharArray() : null;

			char key = b[0];

			char[] s = new char[b.length - 1];

			int i = 1;
			while (i < b.length)
			{
				// i * key is computed as an int and then XORed with the long xorKey. The cast to
				// char keeps only the low 16 bits.
				s[i - 1] = (char) (int) (b[i] ^ i * key ^ xorKey);
				i++;
			}
			return new String(s);
		}
	}
}
