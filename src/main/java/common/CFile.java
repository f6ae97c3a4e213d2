package common;

import java.io.File;

public class CFile {

  // Delete Folder Contents
  // Deletes the files in a folder last modified more than the given number of days ago
  // PARAM: String folder - Folder to clean, int days - Age in days
  // RETURN None
  public static void deleteFolderContents(String folder, int days) {
    File[] files = new File(folder).listFiles();
    if (files == null) return;
    long cutoff = System.currentTimeMillis() - days * 86400000L;
    for (File file : files) {
      if (file.isFile() && file.lastModified() < cutoff && file.delete()) {
        CLog.log("Deleted old printed file " + file.getName());
      }
    }
  }
}
