/*
 * Checked exception that carries a message together with the throwable that caused it.
 */
package com.tordetra.dnsspeedtest.database;

public final class MigrationException extends Exception {
   public MigrationException(String error, Throwable cause) {
      super(error, cause);
   }
}
