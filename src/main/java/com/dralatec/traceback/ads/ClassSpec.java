package com.dralatec.traceback.ads;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ClassSpec extends ScriptFunctionBase {

	// lookup data used by decodeString
	private static int keyOffset = 88;
	private static char[] charTable = {};
	private static boolean useForwardPath = true, useReversePath = true;

	public ClassSpec()
	{
		super.reset();
		targetClass = null;
		modifiers = 0;
		required = true;
		classes.clear();
	}

	private Class targetClass;
	private int modifiers;
	private boolean required;
	private List<Class> classes = new ArrayList<Class>();

	@Override
	protected final void reset()
	{
		super.reset();
		targetClass = null;
		modifiers = 0;
		required = true;
		classes.clear();
	}

	public final void configure(Class aTargetClass, int aModifiers, boolean aRequired, int aPosition, int aLength, boolean aFinished, int aDepth)
	{
		super.reset();
		targetClass = null;
		modifiers = 0;
		required = true;
		classes.clear();
		super.setup(aPosition, aLength, aFinished, aDepth);
		targetClass = aTargetClass;
		modifiers = aModifiers;
		required = aRequired;
	}

	public final Class getTargetClass()
	{
		Class value;

		value = targetClass;

		return value;
	}

	public final int getModifiers()
	{
		int value;

		value = modifiers;
		return value;
	}

	public final boolean isRequired()
	{
		boolean value;

		value = required;

		return value;
	}

	public final List<Class> getClasses()
	{
		List<Class> value;

		value = classes;
		return value;
	}

	@Override
	public final Object invoke(String name, List<Object> args, JsCallback callback, Scope scope)
	{
		int action = -1;
		switch (name.hashCode())
		{
			case -1697766748:
				if (name.equals(decodeString(127, null, null, "").intern()))
				{
					action = 1;
				}
				break;
			case -1694235413:
				if (name.equals(decodeString(127, null, null, "").intern()))
				{
					action = 3;
				}
				break;
			case -514282226:
				if (name.equals(decodeString(127, null, null, "").intern()))
				{
					action = 2;
				}
				break;
			case 206689723:
				if (name.equals(decodeString(127, null, null, "").intern()))
				{
					action = 0;
				}
				break;
			case 463659024:
				if (name.equals(decodeString(127, null, null, "").intern()))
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
				this.configure(this.getArg(args, 0, Class.class), this.getArg(args, 1, Integer.class).intValue(), this.getArg(args, 2, Boolean.class).booleanValue(), this.getArg(args, 3, Integer.class).intValue(), this.getArg(args, 4, Integer.class).intValue(), this.getArg(args, 5, Boolean.class).booleanValue(), this.getArg(args, 6, Integer.class).intValue());
				return null;
			}
			case 1:
				return this.targetClass;
			case 2:
				return this.modifiers;
			case 3:
				return this.required;
			case 4:
				return this.classes;
			default:
				return super.invoke(name, args, callback, scope);
		}
	}

	// Maps each input code (read back to front) through charTable.
	private static String decodeString(int offset, int[] codes, String text, String bytes)
	{
		try
		{
			byte[] data = bytes != null ? bytes.getBytes("") : null;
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
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	public static class ClassSpecBuilder extends ScriptFunctionBase.Handle implements JsFunction {
		private ClassSpec spec = new ClassSpec();
		private static long xorKey = -9018023621556165988L;

		public final ClassSpecBuilder setTargetClass(Class aTargetClass)
		{
			this.spec.targetClass = aTargetClass;
			return this;
		}

		public final ClassSpecBuilder clearRequired()
		{
			this.spec.required = false;
			return this;
		}

		public final ClassSpecBuilder setStatic()
		{
			this.spec.position |= Modifier.STATIC;
			return this;
		}

		public final ClassSpecBuilder setFinal()
		{
			this.spec.length |= Modifier.FINAL;
			return this;
		}

		public final ClassSpecBuilder addClass(Class aClass)
		{
			this.spec.classes.add(aClass);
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
			switch (name.hashCode())
			{
				case -1347544616:
					if (name.equals(unscramble("").intern()))
					{
						action = 2;
					}
					break;
				case -923635536:
					if (name.equals(unscramble("").intern()))
					{
						action = 0;
					}
					break;
				case -216533736:
					if (name.equals(unscramble("").intern()))
					{
						action = 1;
					}
					break;
				case 94094958:
					if (name.equals(unscramble("").intern()))
					{
						action = 8;
					}
					break;
				case 108404047:
					if (name.equals(unscramble("").intern()))
					{
						action = 7;
					}
					break;
				case 387034026:
					if (name.equals(unscramble("").intern()))
					{
						action = 5;
					}
					break;
				case 391966482:
					if (name.equals(unscramble("").intern()))
					{
						action = 3;
					}
					break;
				case 1067445448:
					if (name.equals(unscramble("").intern()))
					{
						action = 6;
					}
					break;
				case 1423210564:
					if (name.equals(unscramble("").intern()))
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
					this.spec.modifiers = this.getArg(args, 0, Integer.class).intValue();
					return this;
				}
				case 2:
				{
					this.spec.required = this.getArg(args, 0, Boolean.class).booleanValue();
					return this;
				}
				case 3:
				{
					int flags = this.getArg(args, 0, Integer.class).intValue();
					this.spec.position |= flags;
					return this;
				}
				case 4:
				{
					int flags = this.getArg(args, 0, Integer.class).intValue();
					this.spec.length |= flags;
					return this;
				}
				case 5:
				{
					boolean state = this.getArg(args, 0, Boolean.class).booleanValue();
					// the second argument is optional
					int depth = args.size() > 1 ? this.getArg(args, 1, Integer.class).intValue() : -1;
					this.spec.finished = state;
					this.spec.depth = depth;
					return this;
				}
				case 6:
				{
					this.spec.classes.add(this.getArg(args, 0, Class.class));
					return this;
				}
				case 7:
				{
					this.spec.reset();
					return this;
				}
				case 8:
					return this.spec;
				default:
					return null;
			}
		}

		// The first char is the key; every following char is XORed with its index times the key and with xorKey.
		private static String unscramble(String encoded)
		{
			char[] b = encoded != null ? encoded.toCharArray() : null;

			char key = b[0];

			char[] s = new char[b.length - 1];

			int i = 1;
			while (i < b.length)
			{
				s[i - 1] = (char) (int) (b[i] ^ i * key ^ xorKey);
				i++;
			}
			return new String(s);
		}
	}
}
