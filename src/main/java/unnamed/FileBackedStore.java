/*
 * Passes a file and a reset timer straight to FileStorage and adds no behaviour of its own.
 */
package unnamed;

import java.io.File;

public final class FileBackedStore extends FileStorage {

  public FileBackedStore(File file, ResetTimer resetTimer) {
    super(file, resetTimer);
  }
}
