/*
 * Hands the monitor a print worker that is already cancelled and waits until the monitor has
 * deleted an old printed file, then checks the worker was replaced and a recent file kept.
 */
package elrotro;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import common.CPrefs;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrintWorkerMonitorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 60000)
	public void restartsStoppedPrintWorkerAndDeletesOldPrintedFiles() throws Exception {
		CPrefs.startPref("/PT-ElroTro-test");
		CPrefs.setStringPref(Config.PREF_PRINTSFOLDER, tmp.newFolder("prints").getPath());
		CPrefs.setIntPref(Config.PREF_DELETEAFTER, 2);
		// printedFolder beside prints is where PrintWorker moves printed files.
		File printed = tmp.newFolder("printedFolder");
		File old = new File(printed, "old.png");
		old.createNewFile();
		old.setLastModified(System.currentTimeMillis() - 3 * 86400000L);
		File recent = new File(printed, "recent.png");
		recent.createNewFile();
		PrintWorker stopped = new PrintWorker();
		stopped.cancel(true);
		ElroTroWindow.pw = stopped;
		PrintWorkerMonitor monitor = new PrintWorkerMonitor();
		monitor.execute();
		while (old.exists()) Thread.sleep(500);
		monitor.cancel(true);
		ElroTroWindow.pw.cancel(true);
		assertNotSame(stopped, ElroTroWindow.pw);
		assertTrue(recent.exists());
	}
}
