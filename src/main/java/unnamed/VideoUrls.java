/*
 * Video location data built by a serializer that passes a bitmask of the fields it read. Bits 1, 2
 * and 4 (width, height, url) are required, and bits 8, 0x10 and 0x20 mark the optional checksum,
 * low-resolution url and low-resolution checksum. Width and height arrive as UnsignedInt, are
 * stored as their int value and are shown unsigned again in toString.
 */
package unnamed;

import java.net.URL;

public final class VideoUrls {
    public final int width;
    public final int height;
    public final URL url;
    public final Checksum checksum;
    public final URL urlLowRes;
    public final Checksum checksumLowRes;

    public static final VideoUrlsCompanion Companion = new VideoUrlsCompanion();

    public VideoUrls(int seenFields, UnsignedInt width, UnsignedInt height, URL url, Checksum checksum, URL urlLowRes, Checksum checksumLowRes) {
        // width, height and url are required
        if (7 != (seenFields & 7)) {
            // Example: seenFields 11 (8 + 2 + 1) gives 11 & 7 = 3, so url is missing and the error
            // is raised against mask 7.
            SerializerHelpers.throwMissingFields(seenFields, 7, VideoUrlsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = width.value;
        this.height = height.value;
        this.url = url;
        // An optional field whose bit is clear is stored as null even if an argument was passed;
        // for example seenFields 0x1F keeps checksum and urlLowRes but sets checksumLowRes to
        // null.
        if ((seenFields & 8) == 0) {
            this.checksum = null;
        } else {
            this.checksum = checksum;
        }
        if ((seenFields & 0x10) == 0) {
            this.urlLowRes = null;
        } else {
            this.urlLowRes = urlLowRes;
        }
        if ((seenFields & 0x20) == 0) {
            this.checksumLowRes = null;
            return;
        }
        this.checksumLowRes = checksumLowRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoUrls)) {
            return false;
        }
        VideoUrls that = (VideoUrls) other;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.checksum, that.checksum)) return false;
        if (!Intrinsics.areEqual(this.urlLowRes, that.urlLowRes)) return false;
        if (!Intrinsics.areEqual(this.checksumLowRes, that.checksumLowRes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash over all six fields in declaration order, with 0 for
        // each null optional; url is required and hashed directly.
        int result = (this.width * 31 + this.height) * 31;
        result = (this.url.hashCode() + result) * 31;
        result = (result + (this.checksum == null ? 0 : this.checksum.hashCode())) * 31;
        result = (result + (this.urlLowRes == null ? 0 : this.urlLowRes.hashCode())) * 31;
        return result + (this.checksumLowRes != null ? this.checksumLowRes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoUrls(width=");
        sb.append(UnsignedInt.asString(this.width));
        sb.append(", height=");
        sb.append(UnsignedInt.asString(this.height));
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", checksum=");
        sb.append(this.checksum);
        sb.append(", urlLowRes=");
        sb.append(this.urlLowRes);
        sb.append(", checksumLowRes=");
        sb.append(this.checksumLowRes);
        sb.append(')');
        return sb.toString();
    }
}
