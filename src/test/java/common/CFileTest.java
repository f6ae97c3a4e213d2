package common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Checks the age cutoff of deleteFolderContents: with a limit of two days, a file last modified
 * three days ago is deleted and one modified a day ago is kept.
 */
public class CFileTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void deletesFilesOlderThanTheDaysAndKeepsNewerOnes() throws Exception {
    File old = tmp.newFile("old.png");
    old.setLastModified(System.currentTimeMillis() - 3 * 86400000L);
    File recent = tmp.newFile("recent.png");
    recent.setLastModified(System.currentTimeMillis() - 86400000L);
    CFile.deleteFolderContents(tmp.getRoot().getPath(), 2);
    assertFalse(old.exists());
    assertTrue(recent.exists());
  }
}
