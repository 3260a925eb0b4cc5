/*
 * Builds a fixed set of shared Codec objects once, when the class is initialized, and publishes
 * them as static final fields. Each static block makes one of four factory types from a single
 * byte and wraps it in a new Codec, and the fields take these results. In every block that fills a
 * field, the prefix picks the factory (Dm First, Xt Second, Yt Third, Zt Fourth) and the number
 * equals the byte. Java runs the blocks and the trailing field initializers in source order, so
 * the named aliases at the end read codecs that are already assigned and share those same
 * instances.
 */
package unnamed;

public abstract class CodecRegistry {

    /**
     * Blank final: exactly one static block may assign it, and a second assignment anywhere would
     * not compile.
     */
    public static final Codec codecDm15;

    public static final Codec codecDm7;

    public static final Codec codecDm19;

    /**
     * Same instance as codecBlankJson below, so changing the factory or byte in its block changes
     * both names.
     */
    public static final Codec codecXt0;

    /**
     * Same instance as codecJsonParse, so edits to its static block reach both names.
     */
    public static final Codec codecXt8;

    public static final Codec codecXt20;

    public static final Codec codecYt2;

    public static final Codec codecYt14;

    public static final Codec codecYt26;

    public static final Codec codecZt7;
    public static final Codec codecDm26;
    public static final Codec codecXt7;
    /**
     * Shared with codecRcodeError; both names hold one Codec object.
     */
    public static final Codec codecXt18;

    /**
     * Shared with duplicateEntryMessage; both names hold one Codec object.
     */
    public static final Codec codecXt29;
    public static final Codec codecYt10;

    public static final Codec codecYt21;
    public static final Codec codecZt2;

    public static final Codec codecZt8;

    public static final Codec codecDm5;

    public static final Codec codecDm6;

    public static final Codec codecDm8;

    public static final Codec codecDm9;

    public static final Codec codecDm10;

    public static final Codec codecDm11;

    public static final Codec codecDm12;

    public static final Codec codecDm13;

    public static final Codec codecDm14;

    public static final Codec codecDm16;

    public static final Codec codecDm17;

    public static final Codec codecDm18;

    public static final Codec codecDm20;

    public static final Codec codecDm22;

    public static final Codec codecDm23;

    public static final Codec codecDm24;

    public static final Codec codecDm27;

    public static final Codec codecDm28;

    public static final Codec codecDm29;

    /**
     * Same instance as codecJsonSerialization.
     */
    public static final Codec codecXt1;

    public static final Codec codecXt2;

    /**
     * Same instance as codecIdMismatch.
     */
    public static final Codec codecXt4;

    /**
     * Same instance as codecShortResponse.
     */
    public static final Codec codecXt5;

    public static final Codec codecXt6;

    public static final Codec codecXt9;

    public static final Codec codecXt10;

    public static final Codec codecXt11;

    public static final Codec codecXt12;

    /**
     * Same instance as codecNoResponse.
     */
    public static final Codec codecXt13;

    public static final Codec codecXt14;

    /**
     * Same instance as codecNotResponse.
     */
    public static final Codec codecXt15;

    /**
     * Same instance as codecQuestionMismatch.
     */
    public static final Codec codecXt16;

    public static final Codec codecXt17;

    public static final Codec codecXt19;

    public static final Codec codecXt21;

    public static final Codec codecXt23;

    public static final Codec codecXt24;

    public static final Codec codecXt25;

    public static final Codec codecXt26;

    public static final Codec codecXt27;

    /**
     * Same instance as entryAddedMessage.
     */
    public static final Codec codecXt28;

    public static final Codec codecYt0;

    public static final Codec codecYt1;

    public static final Codec codecYt3;

    public static final Codec codecYt4;

    public static final Codec codecYt5;

    public static final Codec codecYt6;

    public static final Codec codecYt7;

    public static final Codec codecYt8;

    public static final Codec codecYt9;

    public static final Codec codecYt11;

    public static final Codec codecYt12;

    public static final Codec codecYt13;

    public static final Codec codecYt15;

    public static final Codec codecYt16;

    public static final Codec codecYt17;

    public static final Codec codecYt18;

    public static final Codec codecYt19;

    public static final Codec codecYt20;

    public static final Codec codecYt22;

    public static final Codec codecYt23;

    public static final Codec codecYt24;

    public static final Codec codecYt25;

    public static final Codec codecYt28;

    public static final Codec codecYt29;

    public static final Codec codecZt0;

    public static final Codec codecZt1;

    public static final Codec codecZt3;

    public static final Codec codecZt4;

    public static final Codec codecZt5;

    public static final Codec codecZt6;

    static {
        // First block to run, since static initializers execute in source order; FirstCodecFactory
        // with byte 15 becomes codecDm15, and the locals here are scoped to this block only.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (15));
        codec = new Codec(factory);
        codecDm15 = codec;
    }

    static {
        // FirstCodecFactory byte 7 fills codecDm7, ahead of the ascending run below.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (7));
        codec = new Codec(factory);
        codecDm7 = codec;
    }

    static {
        // FirstCodecFactory byte 19 fills codecDm19.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (19));
        codec = new Codec(factory);
        codecDm19 = codec;
    }

    static {
        // SecondCodecFactory byte 0 fills codecXt0, which codecBlankJson later reads.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (0));
        codec = new Codec(factory);
        codecXt0 = codec;
    }

    static {
        // SecondCodecFactory byte 8 fills codecXt8.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (8));
        codec = new Codec(factory);
        codecXt8 = codec;
    }

    static {
        // SecondCodecFactory byte 20 fills codecXt20.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (20));
        codec = new Codec(factory);
        codecXt20 = codec;
    }

    static {
        // ThirdCodecFactory byte 2 fills codecYt2.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (2));
        codec = new Codec(factory);
        codecYt2 = codec;
    }

    static {
        // ThirdCodecFactory byte 14 fills codecYt14.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (14));
        codec = new Codec(factory);
        codecYt14 = codec;
    }

    static {
        // ThirdCodecFactory byte 26 fills codecYt26.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (26));
        codec = new Codec(factory);
        codecYt26 = codec;
    }

    static {
        // FourthCodecFactory byte 7 fills codecZt7.
        final Codec codec;
        final FourthCodecFactory factory;
        factory = new FourthCodecFactory((byte) (7));
        codec = new Codec(factory);
        codecZt7 = codec;
    }

    static {
        // FirstCodecFactory byte 26 fills codecDm26.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (26));
        codec = new Codec(factory);
        codecDm26 = codec;
    }

    static {
        // SecondCodecFactory byte 7 fills codecXt7.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (7));
        codec = new Codec(factory);
        codecXt7 = codec;
    }

    static {
        // SecondCodecFactory byte 18 fills codecXt18.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (18));
        codec = new Codec(factory);
        codecXt18 = codec;
    }

    static {
        // SecondCodecFactory byte 29 fills codecXt29.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (29));
        codec = new Codec(factory);
        codecXt29 = codec;
    }

    static {
        // ThirdCodecFactory byte 10 fills codecYt10.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (10));
        codec = new Codec(factory);
        codecYt10 = codec;
    }

    static {
        // ThirdCodecFactory byte 21 fills codecYt21.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (21));
        codec = new Codec(factory);
        codecYt21 = codec;
    }

    static {
        // FourthCodecFactory byte 2 fills codecZt2.
        final Codec codec;
        final FourthCodecFactory factory;
        factory = new FourthCodecFactory((byte) (2));
        codec = new Codec(factory);
        codecZt2 = codec;
    }

    static {
        // FourthCodecFactory byte 8 fills codecZt8, the last of the out-of-order group.
        final Codec codec;
        final FourthCodecFactory factory;
        factory = new FourthCodecFactory((byte) (8));
        codec = new Codec(factory);
        codecZt8 = codec;
    }

    static {
        // Start of the ascending First run with byte 5 into codecDm5; bytes 7, 15, 19 and 26 were
        // built above.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (5));
        codec = new Codec(factory);
        codecDm5 = codec;
    }

    static {
        // Byte 6 into codecDm6.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (6));
        codec = new Codec(factory);
        codecDm6 = codec;
    }

    static {
        // Byte 8 into codecDm8.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (8));
        codec = new Codec(factory);
        codecDm8 = codec;
    }

    static {
        // Byte 9 into codecDm9.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (9));
        codec = new Codec(factory);
        codecDm9 = codec;
    }

    static {
        // Byte 10 into codecDm10.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (10));
        codec = new Codec(factory);
        codecDm10 = codec;
    }

    static {
        // Byte 11 into codecDm11.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (11));
        codec = new Codec(factory);
        codecDm11 = codec;
    }

    static {
        // Byte 12 into codecDm12.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (12));
        codec = new Codec(factory);
        codecDm12 = codec;
    }

    static {
        // Byte 13 into codecDm13.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (13));
        codec = new Codec(factory);
        codecDm13 = codec;
    }

    static {
        // Byte 14 into codecDm14; 15 comes from the earlier block.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (14));
        codec = new Codec(factory);
        codecDm14 = codec;
    }

    static {
        // Byte 16 into codecDm16.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (16));
        codec = new Codec(factory);
        codecDm16 = codec;
    }

    static {
        // Byte 17 into codecDm17.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (17));
        codec = new Codec(factory);
        codecDm17 = codec;
    }

    static {
        // Byte 18 into codecDm18; 19 comes from the earlier block.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (18));
        codec = new Codec(factory);
        codecDm18 = codec;
    }

    static {
        // Byte 20 into codecDm20.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (20));
        codec = new Codec(factory);
        codecDm20 = codec;
    }

    static {
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (21));
        codec = new Codec(factory);
    }

    static {
        // Byte 22 into codecDm22.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (22));
        codec = new Codec(factory);
        codecDm22 = codec;
    }

    static {
        // Byte 23 into codecDm23.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (23));
        codec = new Codec(factory);
        codecDm23 = codec;
    }

    static {
        // Byte 24 into codecDm24.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (24));
        codec = new Codec(factory);
        codecDm24 = codec;
    }

    static {
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (25));
        codec = new Codec(factory);
    }

    static {
        // Byte 27 into codecDm27; 26 comes from the earlier block.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (27));
        codec = new Codec(factory);
        codecDm27 = codec;
    }

    static {
        // Byte 28 into codecDm28.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (28));
        codec = new Codec(factory);
        codecDm28 = codec;
    }

    static {
        // Byte 29 into codecDm29, ending the First run.
        final Codec codec;
        final FirstCodecFactory factory;
        factory = new FirstCodecFactory((byte) (29));
        codec = new Codec(factory);
        codecDm29 = codec;
    }

    static {
        // Start of the ascending Second run with byte 1 into codecXt1; bytes 0, 7, 8, 18, 20 and
        // 29 were built above.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (1));
        codec = new Codec(factory);
        codecXt1 = codec;
    }

    static {
        // SecondCodecFactory byte 2 into codecXt2.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (2));
        codec = new Codec(factory);
        codecXt2 = codec;
    }

    static {
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (3));
        codec = new Codec(factory);
    }

    static {
        // SecondCodecFactory byte 4 into codecXt4.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (4));
        codec = new Codec(factory);
        codecXt4 = codec;
    }

    static {
        // SecondCodecFactory byte 5 into codecXt5.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (5));
        codec = new Codec(factory);
        codecXt5 = codec;
    }

    static {
        // SecondCodecFactory byte 6 into codecXt6.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (6));
        codec = new Codec(factory);
        codecXt6 = codec;
    }

    static {
        // SecondCodecFactory byte 9 into codecXt9.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (9));
        codec = new Codec(factory);
        codecXt9 = codec;
    }

    static {
        // SecondCodecFactory byte 10 into codecXt10.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (10));
        codec = new Codec(factory);
        codecXt10 = codec;
    }

    static {
        // SecondCodecFactory byte 11 into codecXt11.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (11));
        codec = new Codec(factory);
        codecXt11 = codec;
    }

    static {
        // SecondCodecFactory byte 12 into codecXt12.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (12));
        codec = new Codec(factory);
        codecXt12 = codec;
    }

    static {
        // SecondCodecFactory byte 13 into codecXt13.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (13));
        codec = new Codec(factory);
        codecXt13 = codec;
    }

    static {
        // SecondCodecFactory byte 14 into codecXt14.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (14));
        codec = new Codec(factory);
        codecXt14 = codec;
    }

    static {
        // SecondCodecFactory byte 15 into codecXt15.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (15));
        codec = new Codec(factory);
        codecXt15 = codec;
    }

    static {
        // SecondCodecFactory byte 16 into codecXt16.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (16));
        codec = new Codec(factory);
        codecXt16 = codec;
    }

    static {
        // SecondCodecFactory byte 17 into codecXt17.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (17));
        codec = new Codec(factory);
        codecXt17 = codec;
    }

    static {
        // SecondCodecFactory byte 19 into codecXt19.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (19));
        codec = new Codec(factory);
        codecXt19 = codec;
    }

    static {
        // SecondCodecFactory byte 21 into codecXt21.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (21));
        codec = new Codec(factory);
        codecXt21 = codec;
    }

    static {
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (22));
        codec = new Codec(factory);
    }

    static {
        // SecondCodecFactory byte 23 into codecXt23.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (23));
        codec = new Codec(factory);
        codecXt23 = codec;
    }

    static {
        // SecondCodecFactory byte 24 into codecXt24.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (24));
        codec = new Codec(factory);
        codecXt24 = codec;
    }

    static {
        // SecondCodecFactory byte 25 into codecXt25.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (25));
        codec = new Codec(factory);
        codecXt25 = codec;
    }

    static {
        // SecondCodecFactory byte 26 into codecXt26.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (26));
        codec = new Codec(factory);
        codecXt26 = codec;
    }

    static {
        // SecondCodecFactory byte 27 into codecXt27.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (27));
        codec = new Codec(factory);
        codecXt27 = codec;
    }

    static {
        // SecondCodecFactory byte 28 into codecXt28, ending the Second run.
        final Codec codec;
        final SecondCodecFactory factory;
        factory = new SecondCodecFactory((byte) (28));
        codec = new Codec(factory);
        codecXt28 = codec;
    }

    static {
        // Start of the ascending Third run with byte 0 into codecYt0; bytes 2, 10, 14, 21 and 26
        // were built above.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (0));
        codec = new Codec(factory);
        codecYt0 = codec;
    }

    static {
        // ThirdCodecFactory byte 1 into codecYt1.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (1));
        codec = new Codec(factory);
        codecYt1 = codec;
    }

    static {
        // ThirdCodecFactory byte 3 into codecYt3.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (3));
        codec = new Codec(factory);
        codecYt3 = codec;
    }

    static {
        // ThirdCodecFactory byte 4 into codecYt4.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (4));
        codec = new Codec(factory);
        codecYt4 = codec;
    }

    static {
        // ThirdCodecFactory byte 5 into codecYt5.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (5));
        codec = new Codec(factory);
        codecYt5 = codec;
    }

    static {
        // ThirdCodecFactory byte 6 into codecYt6.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (6));
        codec = new Codec(factory);
        codecYt6 = codec;
    }

    static {
        // ThirdCodecFactory byte 7 into codecYt7.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (7));
        codec = new Codec(factory);
        codecYt7 = codec;
    }

    static {
        // ThirdCodecFactory byte 8 into codecYt8.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (8));
        codec = new Codec(factory);
        codecYt8 = codec;
    }

    static {
        // ThirdCodecFactory byte 9 into codecYt9.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (9));
        codec = new Codec(factory);
        codecYt9 = codec;
    }

    static {
        // ThirdCodecFactory byte 11 into codecYt11.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (11));
        codec = new Codec(factory);
        codecYt11 = codec;
    }

    static {
        // ThirdCodecFactory byte 12 into codecYt12.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (12));
        codec = new Codec(factory);
        codecYt12 = codec;
    }

    static {
        // ThirdCodecFactory byte 13 into codecYt13.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (13));
        codec = new Codec(factory);
        codecYt13 = codec;
    }

    static {
        // ThirdCodecFactory byte 15 into codecYt15.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (15));
        codec = new Codec(factory);
        codecYt15 = codec;
    }

    static {
        // ThirdCodecFactory byte 16 into codecYt16.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (16));
        codec = new Codec(factory);
        codecYt16 = codec;
    }

    static {
        // ThirdCodecFactory byte 17 into codecYt17.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (17));
        codec = new Codec(factory);
        codecYt17 = codec;
    }

    static {
        // ThirdCodecFactory byte 18 into codecYt18.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (18));
        codec = new Codec(factory);
        codecYt18 = codec;
    }

    static {
        // ThirdCodecFactory byte 19 into codecYt19.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (19));
        codec = new Codec(factory);
        codecYt19 = codec;
    }

    static {
        // ThirdCodecFactory byte 20 into codecYt20.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (20));
        codec = new Codec(factory);
        codecYt20 = codec;
    }

    static {
        // ThirdCodecFactory byte 22 into codecYt22.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (22));
        codec = new Codec(factory);
        codecYt22 = codec;
    }

    static {
        // ThirdCodecFactory byte 23 into codecYt23.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (23));
        codec = new Codec(factory);
        codecYt23 = codec;
    }

    static {
        // ThirdCodecFactory byte 24 into codecYt24.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (24));
        codec = new Codec(factory);
        codecYt24 = codec;
    }

    static {
        // ThirdCodecFactory byte 25 into codecYt25.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (25));
        codec = new Codec(factory);
        codecYt25 = codec;
    }

    static {
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (27));
        codec = new Codec(factory);
    }

    static {
        // ThirdCodecFactory byte 28 into codecYt28.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (28));
        codec = new Codec(factory);
        codecYt28 = codec;
    }

    static {
        // ThirdCodecFactory byte 29 into codecYt29, ending the Third run.
        final Codec codec;
        final ThirdCodecFactory factory;
        factory = new ThirdCodecFactory((byte) (29));
        codec = new Codec(factory);
        codecYt29 = codec;
    }

    static {
        // Start of the ascending Fourth run with byte 0 into codecZt0; bytes 2, 7 and 8 were built
        // above.
        final Codec codec;
        final FourthCodecFactory factory;
        factory = new FourthCodecFactory((byte) (0));
        codec = new Codec(factory);
        codecZt0 = codec;
    }

    static {
        // FourthCodecFactory byte 1 into codecZt1.
        final Codec codec;
        final FourthCodecFactory factory;
        factory = new FourthCodecFactory((byte) (1));
        codec = new Codec(factory);
        codecZt1 = codec;
    }

    static {
        // FourthCodecFactory byte 3 into codecZt3.
        final Codec codec;
        final FourthCodecFactory factory;
        factory = new FourthCodecFactory((byte) (3));
        codec = new Codec(factory);
        codecZt3 = codec;
    }

    static {
        // FourthCodecFactory byte 4 into codecZt4.
        final Codec codec;
        final FourthCodecFactory factory;
        factory = new FourthCodecFactory((byte) (4));
        codec = new Codec(factory);
        codecZt4 = codec;
    }

    static {
        // FourthCodecFactory byte 5 into codecZt5.
        final Codec codec;
        final FourthCodecFactory factory;
        factory = new FourthCodecFactory((byte) (5));
        codec = new Codec(factory);
        codecZt5 = codec;
    }

    static {
        // FourthCodecFactory byte 6 into codecZt6, the last static block before the aliases are
        // initialized.
        final Codec codec;
        final FourthCodecFactory factory;
        factory = new FourthCodecFactory((byte) (6));
        codec = new Codec(factory);
        codecZt6 = codec;
    }

    // The readers' names for the entries (SecondCodecFactory = StringResourceSupplier, the DNS error
    // texts; FirstCodecFactory = StringResourceFactory3): each is the field whose key has that meaning.
    /** dns_error_no_response. */
    public static final Codec codecNoResponse = codecXt13;
    /** dns_error_incomplete_response (arg: bytes received). */
    public static final Codec codecShortResponse = codecXt5;
    /** dns_error_id_mismatch (args: query id, response id). */
    public static final Codec codecIdMismatch = codecXt4;
    /** dns_error_not_a_response. */
    public static final Codec codecNotResponse = codecXt15;
    /** dns_error_question_mismatch. */
    public static final Codec codecQuestionMismatch = codecXt16;
    /** dns_error_server_returned (arg: the RCODE name). */
    public static final Codec codecRcodeError = codecXt18;
    /** dns_error_empty_response (a blank JSON body). */
    public static final Codec codecBlankJson = codecXt0;
    /** dns_error_failed_to_parse_json (arg: the serialization error's message). */
    public static final Codec codecJsonSerialization = codecXt1;
    /** dns_error_json_parsing_failed (arg: the error's message). */
    public static final Codec codecJsonParse = codecXt8;
    /** domain_already_exists (SwitchLambda: a test domain that is already listed). */
    public static final Codec duplicateEntryMessage = codecXt29;
    /** domain_added (SwitchLambda: a test domain was added). */
    public static final Codec entryAddedMessage = codecXt28;
    /** technical_details (ComposableLambdaImpl's details header; the Dm21 block above keeps no field). */
    public static final Codec detailsHeader = new Codec(new FirstCodecFactory((byte) (21)));
}
