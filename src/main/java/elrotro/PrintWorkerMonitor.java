package elrotro;

import common.CFile;
import common.CLog;
import common.CPrefs;

import java.io.File;
import java.util.List;

import javax.swing.SwingWorker;

/**
 * Print Worker monitor in Swing implementation.
 *  
 */
// Swing worker to monitor the print worker status and restart it if it stops.
// It also clears out old files from the printed folder.
public class PrintWorkerMonitor extends SwingWorker<Void, String> {

	String strPrintsFolder = PrintWorker.printsFolder();

	@Override
	protected void done() {
		CLog.verbose("Finished monitoring print worker...");
	}

	@Override
	protected void process(List<String> messages) {
		// Publish calls may arrive batched, so only the latest status in each batch is logged.
		String msg = messages.get(messages.size() - 1);
		CLog.verbose("Status update: " + msg);
	}

	@Override
	protected Void doInBackground() throws Exception {
		
		
		
		CLog.verbose("Starting background thread to get monitor print worker");
		String strParentName;
		String strPrintedFolderName;

		Thread.sleep(15000);
		if(strPrintsFolder == null) return null;
		File fileDir = new File(strPrintsFolder);
		// A missing prints folder ends monitoring, so the print worker is never restarted.
		if(!fileDir.exists()) return null;
		strParentName = fileDir.getParent();
		// The printed folder sits beside the prints folder, e.g. /data/prints gives
		// /data/printedFolder.
		strPrintedFolderName = strParentName + File.separator + "printedFolder";
		boolean keepgoing = true;
		while (keepgoing) {
			publish("Checking print worker");
			// A worker that was never started, finished or cancelled is restarted.
			if((ElroTroWindow.pw == null) || ElroTroWindow.pw.isDone() || ElroTroWindow.pw.isCancelled()) {
				CLog.log("Print worker stopped.  Restarting...");
				ElroTroWindow.startPrintWorker();
			} else {
				CLog.verbose("print worker running...");
			}
			Thread.sleep(15000);
			// Remove printed files older than the configured age
			if(CPrefs.getIntPref(Config.PREF_DELETEAFTER) > 0) {
				CFile.deleteFolderContents(strPrintedFolderName, CPrefs.getIntPref(Config.PREF_DELETEAFTER));
			}
		}
		return null;
	}
}
