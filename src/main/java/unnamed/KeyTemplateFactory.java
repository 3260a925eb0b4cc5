/*
 * Builds an AppHolder key from KeyParameters; creation failures surface as
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyTemplateFactory {
     AppHolder createKey(final KeyParameters p0) throws GeneralSecurityException;
}
