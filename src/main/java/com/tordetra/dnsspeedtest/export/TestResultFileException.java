/*
 * Checked exception with a fixed message, marking a file as a test result export.
 */
package com.tordetra.dnsspeedtest.export;

public final class TestResultFileException extends Exception {
    public TestResultFileException() {
        super("File is a test result export");
    }
}
