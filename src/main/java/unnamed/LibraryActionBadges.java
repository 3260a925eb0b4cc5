/*
 * Pairs four fixed labels (Source, Website, Sponsor, View license) with vector icons. Each icon is
 * drawn from a sequence of path calls and stored in a static cache field on its holder class, and
 * later constructions reuse it. As a result, the drawing work happens only while a cache is still
 * null. The labels are literals, so two instances can differ only in their icon objects.
 */
package unnamed;

import java.util.ArrayList;

public final class LibraryActionBadges {
    /**
     * Each label field is followed by its icon field, and equals, hashCode and toString all walk
     * the eight fields in this same order.
     */
    public final String source;
    public final gn2 sourceIcon;
    public final String website;
    public final gn2 websiteIcon;
    public final String sponsor;
    public final gn2 sponsorIcon;
    public final String viewLicense;
    public final gn2 viewLicenseIcon;

    /**
     * The four blocks run in a fixed order, and each reads and writes only its own holder's field.
     * A block is therefore skipped when that field was already filled, whether by an earlier
     * construction or by another place.
     */
    public LibraryActionBadges() {
        // Each icon is built once and cached in its holder's static field.
        gn2 codeIcon = CodeXmlIcon.cached;
        // Only a null cache triggers building; any non-null value already stored is used as it is.
        if (codeIcon == null) {
            // All four builders get the same numeric arguments; only the name string differs.
            fn2 builder = new fn2("code_xml", 24.0F, 24.0F, 960.0F, 960.0F, 0L, 0, false, 224);
            // Each icon gets its own fill object, though all four wrap the same rl0.b value.
            vo5 fill = new vo5(rl0.b);
            int defaultFlags = zm6.a;
            // The calls on path run in sequence and are split by close() calls; this code_xml path
            // has three closed parts.
            cq6 path = new cq6((byte) 14);
            path.y(240.0F, 680.0F);
            path.w(40.0F, 480.0F);
            path.x(200.0F, -200.0F);
            path.x(56.0F, 56.0F);
            path.x(-143.0F, 144.0F);
            path.x(143.0F, 144.0F);
            path.x(-56.0F, 56.0F);
            path.close();
            path.z(178.0F, 132.0F);
            path.x(-76.0F, -24.0F);
            path.x(200.0F, -640.0F);
            path.x(76.0F, 24.0F);
            path.x(-200.0F, 640.0F);
            path.close();
            path.z(302.0F, -132.0F);
            path.x(-56.0F, -56.0F);
            path.x(143.0F, -144.0F);
            path.x(-143.0F, -144.0F);
            path.x(56.0F, -56.0F);
            path.x(200.0F, 200.0F);
            path.x(-200.0F, 200.0F);
            path.close();
            // The path's b list, cast to ArrayList, is handed to the builder with the fill; the
            // remaining numbers are the same for all four icons.
            fn2.b(builder, (ArrayList) path.b, fill, 0.0F, 0, 4.0F, 14336);
            // c() yields the finished gn2, which is cached right away so the next construction
            // skips this block.
            codeIcon = builder.c();
            CodeXmlIcon.cached = codeIcon;
        }
        gn2 linkIcon = Link2Icon.cached;
        // Same pattern as code_xml under the link_2 name; its path also has three closed parts.
        if (linkIcon == null) {
            fn2 builder = new fn2("link_2", 24.0F, 24.0F, 960.0F, 960.0F, 0L, 0, false, 224);
            vo5 fill = new vo5(rl0.b);
            int defaultFlags = zm6.a;
            cq6 path = new cq6((byte) 14);
            path.y(318.0F, 840.0F);
            path.D(-82.0F, 0.0F, -140.0F, -58.0F);
            path.H(-58.0F, -140.0F);
            path.D(0.0F, -40.0F, 15.0F, -76.0F);
            path.H(43.0F, -64.0F);
            path.x(134.0F, -133.0F);
            path.x(56.0F, 56.0F);
            path.x(-134.0F, 134.0F);
            path.D(-17.0F, 17.0F, -25.5F, 38.5F);
            path.G(200.0F, 642.0F);
            path.D(0.0F, 49.0F, 34.5F, 83.5F);
            path.G(318.0F, 760.0F);
            path.D(23.0F, 0.0F, 45.0F, -8.5F);
            path.H(39.0F, -25.5F);
            path.x(133.0F, -134.0F);
            path.x(57.0F, 57.0F);
            path.x(-134.0F, 133.0F);
            path.D(-28.0F, 28.0F, -64.0F, 43.0F);
            path.H(-76.0F, 15.0F);
            path.close();
            path.z(79.0F, -220.0F);
            path.x(-57.0F, -57.0F);
            path.x(223.0F, -223.0F);
            path.x(57.0F, 57.0F);
            path.x(-223.0F, 223.0F);
            path.close();
            path.z(251.0F, -28.0F);
            path.x(-56.0F, -57.0F);
            path.x(134.0F, -133.0F);
            path.D(17.0F, -17.0F, 25.0F, -38.0F);
            path.H(8.0F, -44.0F);
            path.D(0.0F, -50.0F, -34.0F, -85.0F);
            path.H(-84.0F, -35.0F);
            path.D(-23.0F, 0.0F, -44.5F, 8.5F);
            path.G(558.0F, 234.0F);
            path.w(425.0F, 368.0F);
            path.x(-57.0F, -56.0F);
            path.x(134.0F, -134.0F);
            path.D(28.0F, -28.0F, 64.0F, -43.0F);
            path.H(76.0F, -15.0F);
            path.D(82.0F, 0.0F, 139.5F, 58.0F);
            path.G(839.0F, 319.0F);
            path.D(0.0F, 39.0F, -14.5F, 75.0F);
            path.G(782.0F, 458.0F);
            path.w(648.0F, 592.0F);
            path.close();
            fn2.b(builder, (ArrayList) path.b, fill, 0.0F, 0, 4.0F, 14336);
            linkIcon = builder.c();
            Link2Icon.cached = linkIcon;
        }
        gn2 moneyIcon = AttachMoneyIcon.cached;
        // Same pattern again; the attach_money path is one part ended by a single close().
        if (moneyIcon == null) {
            fn2 builder = new fn2("attach_money", 24.0F, 24.0F, 960.0F, 960.0F, 0L, 0, false, 224);
            vo5 fill = new vo5(rl0.b);
            int defaultFlags = zm6.a;
            cq6 path = new cq6((byte) 14);
            path.y(441.0F, 840.0F);
            path.L(-86.0F);
            path.D(-53.0F, -12.0F, -91.5F, -46.0F);
            path.G(293.0F, 612.0F);
            path.x(74.0F, -30.0F);
            path.D(15.0F, 48.0F, 44.5F, 73.0F);
            path.H(77.5F, 25.0F);
            path.D(41.0F, 0.0F, 69.5F, -18.5F);
            path.G(587.0F, 604.0F);
            path.D(0.0F, -35.0F, -22.0F, -55.5F);
            path.G(463.0F, 502.0F);
            path.D(-86.0F, -27.0F, -118.0F, -64.5F);
            path.G(313.0F, 346.0F);
            path.D(0.0F, -65.0F, 42.0F, -101.0F);
            path.H(86.0F, -41.0F);
            path.L(-84.0F);
            path.u(80.0F);
            path.L(84.0F);
            path.D(50.0F, 8.0F, 82.5F, 36.5F);
            path.G(651.0F, 310.0F);
            path.x(-74.0F, 32.0F);
            path.D(-12.0F, -32.0F, -34.0F, -48.0F);
            path.H(-60.0F, -16.0F);
            path.D(-44.0F, 0.0F, -67.0F, 19.5F);
            path.G(393.0F, 346.0F);
            path.D(0.0F, 33.0F, 30.0F, 52.0F);
            path.H(104.0F, 40.0F);
            path.D(69.0F, 20.0F, 104.5F, 63.5F);
            path.G(667.0F, 602.0F);
            path.D(0.0F, 71.0F, -42.0F, 108.0F);
            path.H(-104.0F, 46.0F);
            path.L(84.0F);
            path.u(-80.0F);
            path.close();
            fn2.b(builder, (ArrayList) path.b, fill, 0.0F, 0, 4.0F, 14336);
            moneyIcon = builder.c();
            AttachMoneyIcon.cached = moneyIcon;
        }
        gn2 licenseIcon = LicenseIcon.cached;
        // The license path is the longest of the four and has five close() calls.
        if (licenseIcon == null) {
            fn2 builder = new fn2("license", 24.0F, 24.0F, 960.0F, 960.0F, 0L, 0, false, 224);
            vo5 fill = new vo5(rl0.b);
            int defaultFlags = zm6.a;
            cq6 path = new cq6((byte) 14);
            path.y(480.0F, 520.0F);
            path.D(-50.0F, 0.0F, -85.0F, -35.0F);
            path.H(-35.0F, -85.0F);
            path.D(0.0F, -50.0F, 35.0F, -85.0F);
            path.H(85.0F, -35.0F);
            path.D(50.0F, 0.0F, 85.0F, 35.0F);
            path.H(35.0F, 85.0F);
            path.D(0.0F, 50.0F, -35.0F, 85.0F);
            path.H(-85.0F, 35.0F);
            path.close();
            path.y(240.0F, 920.0F);
            path.L(-309.0F);
            path.D(-38.0F, -42.0F, -59.0F, -96.0F);
            path.H(-21.0F, -115.0F);
            path.D(0.0F, -134.0F, 93.0F, -227.0F);
            path.H(227.0F, -93.0F);
            path.D(134.0F, 0.0F, 227.0F, 93.0F);
            path.H(93.0F, 227.0F);
            path.D(0.0F, 61.0F, -21.0F, 115.0F);
            path.H(-59.0F, 96.0F);
            path.L(309.0F);
            path.x(-240.0F, -80.0F);
            path.x(-240.0F, 80.0F);
            path.close();
            path.z(240.0F, -280.0F);
            path.D(100.0F, 0.0F, 170.0F, -70.0F);
            path.H(70.0F, -170.0F);
            path.D(0.0F, -100.0F, -70.0F, -170.0F);
            path.H(-170.0F, -70.0F);
            path.D(-100.0F, 0.0F, -170.0F, 70.0F);
            path.H(-70.0F, 170.0F);
            path.D(0.0F, 100.0F, 70.0F, 170.0F);
            path.H(170.0F, 70.0F);
            path.close();
            path.y(320.0F, 801.0F);
            path.x(160.0F, -41.0F);
            path.x(160.0F, 41.0F);
            path.L(-124.0F);
            path.D(-35.0F, 20.0F, -75.5F, 31.5F);
            path.G(480.0F, 720.0F);
            path.D(-44.0F, 0.0F, -84.5F, -11.5F);
            path.G(320.0F, 677.0F);
            path.L(124.0F);
            path.close();
            path.z(160.0F, -62.0F);
            path.close();
            fn2.b(builder, (ArrayList) path.b, fill, 0.0F, 0, 4.0F, 14336);
            licenseIcon = builder.c();
            LicenseIcon.cached = licenseIcon;
        }
        // Every instance gets these same four strings, so labels never distinguish one instance
        // from another.
        this.source = "Source";
        this.sourceIcon = codeIcon;
        this.website = "Website";
        this.websiteIcon = linkIcon;
        this.sponsor = "Sponsor";
        this.sponsorIcon = moneyIcon;
        this.viewLicense = "View license";
        this.viewLicenseIcon = licenseIcon;
    }

    /**
     * Compares labels and icons pair by pair and stops at the first mismatch; icon equality is
     * whatever gn2.equals returns. While the caches keep the same objects, instances built from
     * them hold identical icon references.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof LibraryActionBadges)) {
            return false;
        }
        LibraryActionBadges libraryActionBadges = (LibraryActionBadges) obj;
        return this.source.equals(libraryActionBadges.source) && this.sourceIcon.equals(libraryActionBadges.sourceIcon) && this.website.equals(libraryActionBadges.website) && this.websiteIcon.equals(libraryActionBadges.websiteIcon) && this.sponsor.equals(libraryActionBadges.sponsor) && this.sponsorIcon.equals(libraryActionBadges.sponsorIcon) && this.viewLicense.equals(libraryActionBadges.viewLicense) && this.viewLicenseIcon.equals(libraryActionBadges.viewLicenseIcon);
    }

    /**
     * Starts from the constant and folds in source with combine, then adds sourceIcon's hash and
     * multiplies by 31. Website, sponsor and viewLicense follow the same steps in turn, except
     * that the last icon hash is added without a multiply. The fields hashed are exactly those
     * compared in equals.
     */
    public final int hashCode() {
        // 1174748224 is the precomputed hash contribution of the four always-enabled flags.
        return this.viewLicenseIcon.hashCode() + LocaleCode.combine((this.sponsorIcon.hashCode() + LocaleCode.combine((this.websiteIcon.hashCode() + LocaleCode.combine((this.sourceIcon.hashCode() + LocaleCode.combine(1174748224, this.source, 31)) * 31, this.website, 31)) * 31, this.sponsor, 31)) * 31, this.viewLicense, 31);
    }

    /**
     * The four enabled flags are fixed text in the string, not read from any field; the rest
     * prints each label followed by its icon in field order.
     */
    public final String toString() {
        return "LibraryActionBadges(sourceEnabled=true, websiteEnabled=true, sponsorEnabled=true, licenseEnabled=true, source=" + this.source + ", sourceIcon=" + this.sourceIcon + ", website=" + this.website + ", websiteIcon=" + this.websiteIcon + ", sponsor=" + this.sponsor + ", sponsorIcon=" + this.sponsorIcon + ", viewLicense=" + this.viewLicense + ", viewLicenseIcon=" + this.viewLicenseIcon + ")";
    }
}
