/*
 * Value type pairing a normalized hostname with a resolved InetAddress; equality and hashing use
 * both fields, and toString prints the hostname, a slash, then the address text.
 */
package unnamed;

import java.net.InetAddress;

public final class ResolvedHost {
   public final InetAddress address;
   public final String hostname;

   @Override
   public final boolean equals(Object other) {
      boolean isHost = other instanceof ResolvedHost;
      boolean equal = false;
      if (isHost) {
         ResolvedHost that = (ResolvedHost)other;
         if (that.hostname.equals(this.hostname) && Checks.equalsSafe(that.address, this.address)) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the hostname hash plus the address hash, built from the same two
      // fields that equals compares.
      int hostHash = this.hostname.hashCode();
      return this.address.hashCode() + hostHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(this.hostname);
      StringBuilder withSlash = builder.append('/');
      String hostAddress = this.address.getHostAddress();
      return withSlash.append(hostAddress).toString();
   }

   public ResolvedHost(String host, InetAddress address) {
      this.address = address;
      // The hostname is stored in its normalized form, so equals and hashCode compare normalized
      // names; a null normalization rejects the input through Failures.illegalArgument.
      String normalized = HostNormalizer.normalize(host);
      if (normalized == null) {
         Failures.illegalArgument("unexpected hostname: ".concat(host));
         throw null;
      } else {
         this.hostname = normalized;
      }
   }
}
