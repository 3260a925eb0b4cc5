/*
 * Maps a VisibilityState to a rate, returning a Float when kind is 0 and a LongValue for any other
 * kind. Each branch translates the state's ordinal through a generated switch-mapping table:
 * mapped cases 1 and 2 keep a default (1.0f or LongValue.ZERO), case 3 takes the matching rate
 * from the RateSource, and an unmapped ordinal calls Assertions.fail and returns null.
 */
package unnamed;

public final class EnumValueMapper extends LambdaBase implements a72 {
    public final byte kind;
    public final RateSource source;

    public EnumValueMapper(StateScope scope, EventSource receiver, RateSource currentRates, byte kind) {
        super(1);
        this.kind = kind;
        // Only the rate source and kind are kept; the scope and receiver are passed nowhere, not
        // even to the superclass.
        source = currentRates;
    }

    @Override
    public final Object invoke(Object state) {
        byte kind2 = kind;
        RateSource source2 = source;
        LongValue longValue = null;
        Object longValue2 = null;
        switch (kind2) {
            case 0 -> {
                VisibilityState visibilityState = (VisibilityState) state;
                // Default returned for mapping cases 1 and 2.
                float f = 1.0f;
                switch (FloatRateMappings.$EnumSwitchMapping$0[visibilityState.ordinal()]) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        // Only mapping case 3 reads the live float rate.
                        f = source2.floatRate;
                        break;
                    default:
                        Assertions.fail();
                        return null;
                }
                return Float.valueOf(f);
            }
            default -> {
                VisibilityState visibilityState2 = (VisibilityState) state;
                switch (LongRateMappings.$EnumSwitchMapping$0[visibilityState2.ordinal()]) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3: {
                        long v2 = source2.longRate;
                        longValue = new LongValue(v2);
                        longValue2 = longValue;
                        break;
                    }
                    default:
                        Assertions.fail();
                        return null;
                }
                // longValue2 is set only in case 3, so v is the source's long rate there and
                // LongValue.ZERO otherwise; e.g. a rate of 250 yields a new LongValue of 250,
                // never the wrapper built above.
                long v = longValue2 != null ? longValue.value : LongValue.ZERO;
                return new LongValue(v);
            }
        }
    }
}
