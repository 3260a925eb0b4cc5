/*
 * A type constructed from a file and a ResetTimer.
 */
package unnamed;

import java.io.File;

public class FileStorage {
    public FileStorage(File file, ResetTimer resetTimer) {
    }
}
