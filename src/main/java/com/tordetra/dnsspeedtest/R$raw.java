/*
 * Holds integer identifiers for two raw resources; the class cannot be instantiated.
 */
package com.tordetra.dnsspeedtest;

public final class R$raw {
    public static int aboutlibraries = 2131492864;

    public static int keep = 2131492869;

    private R$raw() {}

}
