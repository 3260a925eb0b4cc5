/*
 * Packs a color into one long and reads it back. The low 6 bits hold a color space id, and the
 * rest hold the channels: 8 bits each when the id is 0, otherwise 16-bit half floats for red,
 * green and blue with a 10-bit alpha. The static getters decode raw longs directly, and a Color
 * instance only wraps one for equals, hashCode and toString. convert reads the source space from
 * the packed value, takes a connector for the source and target pair from a shared cache, and lets
 * that connector produce the new packed value.
 */
package unnamed;

public final class Color {
	/**
	 * Two Color objects are equal exactly when these longs are equal.
	 */
	public final long packedValue;
	public static final long Black;
	public static final long White;
	public static final long Red;
	public static final long Blue;
	public static final long Unspecified;
	public static final long Transparent;
	public static final int Unset;

	static {
		Unset = 0;
		Black = Checks.fromArgb(4278190080L);
		Checks.fromArgb(4282664004L);
		Checks.fromArgb(4287137928L);
		Checks.fromArgb(4291611852L);
		White = Checks.fromArgb(4294967295L);
		Red = Checks.fromArgb(4294901760L);
		Checks.fromArgb(4278255360L);
		Blue = Checks.fromArgb(4278190335L);
		Checks.fromArgb(4294967040L);
		Checks.fromArgb(4278255615L);
		Checks.fromArgb(4294902015L);
		Transparent = Checks.fromInt(0);
		Unspecified = Checks.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.Unspecified);
	}

	public static final long convert(long j, ColorSpace colorSpace) {
		ColorConnector colorConnector;
		ColorSpace colorSpace3 = getColorSpace(j);
		int srcId = colorSpace3.id;
		int dstId = colorSpace.id;
		// A negative id on either side makes the OR negative, so such pairs skip the cache and get
		// a new connector on every call.
		if ((srcId | dstId) < 0) {
			colorConnector = UiHelpers.createConnector(colorSpace3, colorSpace);
		} else {
			// Connectors are cached by the pair of color space ids
			IntObjectMap cache = ConnectorCache.CACHE;
			// Shift binds tighter than OR, so srcId fills bits 0-5 and dstId starts at bit 6; for
			// example, source 1 and target 2 give 1 | 128 = 129, and ids 0..63 give one key per
			// ordered pair.
			int key = srcId | dstId << 6;
			Object cached = cache.get(key);
			// On a miss the connector is built once and stored, so later conversions for the same
			// pair reuse it.
			if (cached == null) {
				cached = UiHelpers.createConnector(colorSpace3, colorSpace);
				cache.put(key, cached);
			}
			colorConnector = (ColorConnector) cached;
		}
		return colorConnector.convert(j);
	}

	public static final ColorSpace getColorSpace(long j) {
		// The low 6 bits index BY_ID, so ids range 0..63; an index past the array's length throws
		// ArrayIndexOutOfBoundsException.
		return ColorSpaces.BY_ID[(int) (j & 63)];
	}

	public static final float getAlpha(long j) {
		// Space id 0 keeps alpha as 8 bits at bit 56, divided by 255; other spaces keep 10 bits at
		// bit 6, divided by 1023, so a raw 1023 reads as 1.0.
		if ((j & 63) == 0) {
			return ((float) NumberUtils.fromUnsignedLong(j >>> 56 & 255)) / 255.0f;
		}
		return ((float) NumberUtils.fromUnsignedLong(j >>> 6 & 1023)) / 1023.0f;
	}

	public static long withAlpha(float f, long color) {
		// Rebuilds the color from its decoded red, green, blue and space, with f as the new alpha,
		// so fromComponents encodes it again.
		return Checks.fromComponents(getRed(color), getGreen(color), getBlue(color), f, getColorSpace(color));
	}

	public static final float getRed(long j) {
		long bits = j >>> 48;
		// Id 0 keeps red as 8 bits in bits 48-55; otherwise bits 48-63 hold an IEEE half float.
		if ((63 & j) == 0) {
			return ((float) NumberUtils.fromUnsignedLong(bits & 255)) / 255.0f;
		}
		// Decodes the 16-bit half-precision float
		short half = (short) (int) (bits & 0xffff);
		int sign = 0x8000 & half;
		// Splits the half into a sign at bit 15, a 5-bit exponent and a 10-bit mantissa.
		int exponent = (0xffff & half) >>> 10 & 0x1f;
		int mantissa = half & 0x3ff;
		int outMantissa;
		if (exponent == 0) {
			if (mantissa != 0) {
				// Subnormal half: the mantissa goes into the low bits of a fixed float, and that
				// fixed part is subtracted off again, giving the small value without normalizing
				// by hand; the sign is applied afterwards.
				float value = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
				if (sign == 0) {
					return value;
				}
				return -value;
			}
			// Exponent and mantissa both zero give a zero that keeps its sign bit.
			exponent = 0;
			outMantissa = 0;
		} else {
			outMantissa = mantissa << 13;
			// Exponent 31 (infinity or NaN) becomes the float exponent 255; a nonzero mantissa
			// also sets the quiet bit, so the result stays NaN.
			if (exponent == 31) {
				exponent = 255;
				if (outMantissa != 0) {
					outMantissa |= 0x400000;
				}
			} else {
				// Moves from the half's bias of 15 to the float's 127; for example, half 0x3C00
				// has exponent 15 and mantissa 0, becomes exponent 127, and yields float bits
				// 0x3F800000, which is 1.0.
				exponent += 112;
			}
		}
		// The sign moves from bit 15 to bit 31 and the exponent to bits 23-30, while the mantissa
		// has already been widened by 13 bits to 23.
		return Float.intBitsToFloat(sign << 16 | exponent << 23 | outMantissa);
	}

	public static final float getGreen(long j) {
		// Same decoding as getRed, one field lower: 8 bits at bit 40 for id 0, else a half float
		// in bits 32-47.
		if ((63 & j) == 0) {
			return ((float) NumberUtils.fromUnsignedLong(j >>> 40 & 255)) / 255.0f;
		}
		// Decodes the 16-bit half-precision float
		short half = (short) (int) (j >>> 32 & 0xffff);
		int sign = 0x8000 & half;
		int exponent = (0xffff & half) >>> 10 & 0x1f;
		int mantissa = half & 0x3ff;
		int outMantissa;
		if (exponent == 0) {
			if (mantissa != 0) {
				float value = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
				if (sign == 0) {
					return value;
				}
				return -value;
			}
			exponent = 0;
			outMantissa = 0;
		} else {
			outMantissa = mantissa << 13;
			if (exponent == 31) {
				exponent = 255;
				if (outMantissa != 0) {
					outMantissa |= 0x400000;
				}
			} else {
				exponent += 112;
			}
		}
		return Float.intBitsToFloat(sign << 16 | exponent << 23 | outMantissa);
	}

	public static final float getBlue(long j) {
		// Blue is 8 bits at bit 32 for id 0, else a half float in bits 16-31, decoded as in
		// getRed.
		if ((63 & j) == 0) {
			return ((float) NumberUtils.fromUnsignedLong(j >>> 32 & 255)) / 255.0f;
		}
		// Decodes the 16-bit half-precision float
		short half = (short) (int) (j >>> 16 & 0xffff);
		int sign = 0x8000 & half;
		int exponent = (0xffff & half) >>> 10 & 0x1f;
		int mantissa = half & 0x3ff;
		int outMantissa;
		if (exponent == 0) {
			if (mantissa != 0) {
				float value = Float.intBitsToFloat(mantissa + 1056964608) - 0.5f;
				if (sign == 0) {
					return value;
				}
				return -value;
			}
			exponent = 0;
			outMantissa = 0;
		} else {
			outMantissa = mantissa << 13;
			if (exponent == 31) {
				exponent = 255;
				if (outMantissa != 0) {
					outMantissa |= 0x400000;
				}
			} else {
				exponent += 112;
			}
		}
		return Float.intBitsToFloat(sign << 16 | exponent << 23 | outMantissa);
	}

	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof Color) && this.packedValue == ((Color) obj).packedValue;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.packedValue);
	}

	@Override
	public final String toString() {
		return colorToString(this.packedValue);
	}

	public static String colorToString(long color) {
		float r = getRed(color);
		float g = getGreen(color);
		float b = getBlue(color);
		float a = getAlpha(color);
		String spaceName = getColorSpace(color).name;
		// Produces text such as Color(1.0, 0.0, 0.0, 1.0, name) from the decoded floats and the
		// space's name.
		return StringBuilders.appendAndBuild(CommonHelpers.builderOf("Color(", r, ", ", g, ", ").append(b).append(", ").append(a).append(", "), spaceName, ")");
	}

	public Color(long packedValue) {
		this.packedValue = packedValue;
	}
}
