/*
 * Implements one a72 function whose invoke behavior is selected by the $arity byte. The cases
 * configure JSON builders and a polymorphic serializer module, classify characters, build objects
 * from lists, and update node state. Most cases that only consume their argument return ej6.a. Any
 * value not matched by a case falls to the default, which passes ej6.a to id5.b under ed5.y.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class SerializerDispatch implements a72 {
	public final byte $arity;

	public SerializerDispatch(byte arity) {
		super();
		this.$arity = arity;
	}

	/**
	 * Ignores both arguments and always selects case 17, which returns ej6.a.
	 */
	public SerializerDispatch(int i, r73 source) {
		super();
		this.$arity = 17;
	}

	@Override
	public Object invoke(Object obj) {
		switch (this.$arity) {
			case (byte) 7: {
				Map.Entry entry = (Map.Entry) obj;
				String key = (String) entry.getKey();
				by2 value = (by2) entry.getValue();
				StringBuilder sb = new StringBuilder();
				nu5.a(key, sb);
				sb.append(':');
				sb.append(value);
				return sb.toString();
			}
			case '\u0011': {
				yi4 value = (yi4) obj;
				return ej6.a;
			}
			case (byte) 6: {
				final yi0 buildJsonObject = (yi0) obj;
				// Adds one entry per JSON element kind. Each entry wraps an fb2 built with its own
				// case byte, 14 through 18.
				yi0.b(buildJsonObject, "JsonPrimitive", new gy2(new fb2((byte) 14)), 12);
				yi0.b(buildJsonObject, "JsonNull", new gy2(new fb2((byte) 15)), 12);
				yi0.b(buildJsonObject, "JsonLiteral", new gy2(new fb2((byte) 16)), 12);
				yi0.b(buildJsonObject, "JsonObject", new gy2(new fb2((byte) 17)), 12);
				yi0.b(buildJsonObject, "JsonArray", new gy2(new fb2((byte) 18)), 12);
				return ej6.a;
			}
			case (byte) 8: {
				// registers the subclasses of ex for polymorphic serialization
				final rx2 builder = (rx2) obj;
				final yu moduleBuilder = new yu((byte) 12);
				final xi0 baseClass = yv4.a(ex.class);
				// Each pair links a subclass's class object to that subclass's serializer. The
				// loop below registers every pair under ex, so supporting a new subclass means
				// adding one pair here.
				final ArrayList subclasses = new ArrayList<>();
				subclasses.add(new r44(yv4.a(ow.class), ow.Companion.serializer()));
				subclasses.add(new r44(yv4.a(ew.class), ew.Companion.serializer()));
				subclasses.add(new r44(yv4.a(rw.class), rw.Companion.serializer()));
				subclasses.add(new r44(yv4.a(dx.class), dx.Companion.serializer()));
				final int size = subclasses.size();
				int index = 0;
				while (index < size) {
					final r44 pair = (r44) subclasses.get(index);
					index++;
					final xi0 subclass = (xi0) pair.a;
					final KSerializer serializer = (KSerializer) pair.b;
					yu.w(moduleBuilder, baseClass, subclass, serializer);
				}
				// Gives the builder a new yu built from the five maps that the loop filled, sets e
				// to "discriminator" and sets b to true.
				builder.h = new yu((HashMap) moduleBuilder.b, (HashMap) moduleBuilder.c, (HashMap) moduleBuilder.d,
						(HashMap) moduleBuilder.e, (HashMap) moduleBuilder.f, (byte) 11);
				builder.e = "discriminator";
				builder.b = true;
				return ej6.a;
			}
			case (byte) 3: {
				final char c = (char) obj;
				final char c2 = '0', c3 = ':';
				// True only for '0' through '9', because ':' is the character right after '9'.
				return ((c2 <= c && c < c3) ? 1 : 0) != 0;
			}
			case (byte) 4: {
				final List list = (List) obj;
				// An empty list yields r40.v0(null). Otherwise elements 0 to 2 must be a String
				// type name and two Floats, or the casts throw.
				if (!list.isEmpty()) {
					final String type = (String) list.get(0);
					final float x = (Float) list.get(1);
					final float y = (Float) list.get(2);
					// x in the high 32 bits, y in the low 32 bits
					final long position = (long) Float.floatToIntBits(x) << 32 | Float.floatToIntBits(y) & 0xffffffffL;
					gt2 interaction;
					switch (type) {
						case "Release":
							interaction = new dt2(position);
							return r40.v0(interaction);
						case "Tap":
							interaction = new et2(position);
							return r40.v0(interaction);
						// Only Exit reads a fourth element, a Boolean.
						case "Exit": {
							final boolean flag = (Boolean) list.get(3);
							interaction = new zs2(position, flag);
							return r40.v0(interaction);
						}
						case "Move":
							interaction = new bt2(position);
							return r40.v0(interaction);
						case "Zoom":
							interaction = new ft2(position);
							return r40.v0(interaction);
						case "Enter":
							interaction = new ys2(position);
							return r40.v0(interaction);
						case "Press":
							interaction = new ct2(position);
							return r40.v0(interaction);
						case "LongPress":
							interaction = new at2(position);
							return r40.v0(interaction);
						default:
							break;
					}
					// Any type name other than the eight listed above ends here with an exception.
					throw new IllegalStateException("Unknown Interaction type: ".concat(type));
				}
				return r40.v0(null);
			}
			case (byte) 16: {
				final List list = (List) obj;
				// Both list elements are read as Numbers and truncated to int.
				return new v73(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
			}
			// Cases 1 and 2 behave the same: each returns true only for a colon.
			case (byte) 1:
				return ((((Character) obj).charValue() == ':') ? 1 : 0) != 0;
			case (byte) 2:
				return (((Character) obj).charValue() == ':' ? 1 : 0) != 0;
			case (byte) 19: {
				final List list2 = (List) obj;
				return ej6.a;
			}
			case (byte) 14:
				((Integer) obj).intValue();
				// The argument is unboxed, so a null argument throws, but its value never changes
				// the -1 result.
				return -1;
			case '\f': {
				final List list3 = (List) obj;
				return new v53(((Number) list3.get(0)).intValue(), ((Number) list3.get(1)).intValue());
			}
			case (byte) 9: {
				final rx2 jsonBuilder = (rx2) obj;
				jsonBuilder.a = false;
				jsonBuilder.b = true;
				return ej6.a;
			}
			case (byte) 18: {
				m66 value = (m66) obj;
				return ej6.a;
			}
			case (byte) 5: {
				final q53 timestamp = (q53) obj;
				// The result is built from the static q53.b, not from the argument, which is only
				// cast.
				final xb2 longValue = new xb2(ol3.d(q53.b));
				return longValue;
			}
			case (byte) 27: {
				final wj5 offset = (wj5) obj;
				return Boolean.TRUE;
			}
			case (byte) 28:
				fd5.j((id5) obj);
				return ej6.a;
			case (byte) 13:
				((Integer) obj).intValue();
				return ur1.a;
			case (byte) 11: {
				final ae4 emptyUnknownEvent = (ae4) obj;
				return ej6.a;
			}
			case (byte) 26: {
				final String name = (String) obj;
				return new gl3();
			}
			case (byte) 15: {
				final ae4 emptyUnknownCall = (ae4) obj;
				return ej6.a;
			}
			case (byte) 23: {
				final de4 dataName = (de4) obj;
				// Acts only when q() is true and key c is non-null. It removes that key's entry
				// from node.r, and only if an entry came back does it call w on the owner, pass
				// the entry to K0 and call its b().
				if (dataName.q()) {
					xf2 key = dataName.c;
					if (key != null) {
						uh3 node = dataName.b;
						ys3 entries = node.r;
						zs3 removed = null;
						if (entries != null) {
							removed = (zs3) entries.g(key);
						}
						if (removed != null) {
							w45 owner = node.q;
							if (owner != null) {
								owner.w(key);
							}
							node.K0(removed);
							removed.b();
						}
					}
				}
				return ej6.a;
			}
			case (byte) 21:
				if ((Boolean) obj) {
					// Only true sets the static oe3.c. A false value leaves it as it was.
					oe3.c = true;
				}
				return ej6.a;
			case (byte) 20: {
				kn2 value = (kn2) obj;
				return ej6.a;
			}
			case (byte) 25: {
				final id5 writer = (id5) obj;
				writer.b(zn0.k, Boolean.TRUE);
				return ej6.a;
			}
			case (byte) 24:
				((Long) obj).longValue();
				return ej6.a;
			case (byte) 22: {
				de4 dataName2 = (de4) obj;
				// Does nothing unless q() is true and b.o is false. If a.f() is non-null it only
				// calls M0. Otherwise it clears h and i, then either clears g and calls M0 when
				// a.g() is null, or calls q0 and stores a.g() in g once q0 returns.
				if (dataName2.q() && !dataName2.b.o) {
					a72 dataName20 = dataName2.a.g();
					if (dataName2.a.f() != null) {
						dataName2.b.M0();
					} else {
						if (dataName20 == null) {
							dataName2.b.h = null;
							dataName2.b.i = null;
							dataName2.b.g = null;
							dataName2.b.M0();
						} else {
							dataName2.b.h = null;
							dataName2.b.i = null;
							dataName2.b.q0(dataName2, 9223372034707292159L, 0L);
							dataName2.b.g = dataName20;
						}
					}
				}
				return ej6.a;
			}
			case '\n':
				((Integer) obj).intValue();
				return null;
			case 0:
				// Only 'T' or 't' give true; every other character gives false.
				return Boolean.valueOf((Character) obj == 'T' || (Character) obj == 't');
			default: {
				final id5 writer = (id5) obj;
				writer.b(ed5.y, ej6.a);
				return ej6.a;
			}
		}
	}
}
