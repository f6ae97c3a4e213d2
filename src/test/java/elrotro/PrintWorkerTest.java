/*
 * Runs a real print worker on a temporary prints folder, drops a PNG into it and waits for the
 * file to land in printedFolder.
 */
package elrotro;

import static org.junit.Assert.assertFalse;

import common.CPrefs;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrintWorkerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// A file is moved to the printed folder only after the default printer took its job
	@Test(timeout = 30000)
	public void printsFileOnDefaultPrinterAndMovesItToPrintedFolder() throws Exception {
		CPrefs.startPref("/PT-ElroTro-test");
		File prints = new File(tmp.getRoot(), "prints");
		CPrefs.setStringPref(Config.PREF_PRINTSFOLDER, prints.getPath());
		PrintWorker worker = new PrintWorker();
		worker.execute();
		while (!prints.isDirectory()) Thread.sleep(100);
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(prints, "photo.png"));
		File printed = new File(tmp.getRoot(), "printedFolder/photo.png");
		while (!printed.exists()) Thread.sleep(200);
		worker.cancel(true);
		assertFalse(new File(prints, "photo.png").exists());
	}
}
