package elrotro;

import common.CLog;
import common.CPrefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.print.DocFlavor;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.swing.SwingWorker;

// Swing worker that prints each file put into the prints folder on the default printer,
// then moves it into the printed folder. Any failure ends it; PrintWorkerMonitor restarts it.
public class PrintWorker extends SwingWorker<Void, String> {

	String strPrintsFolder = printsFolder();

	// The prints folder preference, or the default prints folder when it is not set
	static String printsFolder() {
		String folder = CPrefs.getStringPref(Config.PREF_PRINTSFOLDER);
		return folder.equalsIgnoreCase(Config.PREF_NOTSET) ? Config.DEFAULT_PRINTS_FOLDER : folder;
	}

	@Override
	protected void done() {
		try {
			get();
		} catch (Exception ex) {
			CLog.log("Print worker stopped: " + ex);
		}
	}

	@Override
	protected Void doInBackground() throws Exception {
		File fileDir = new File(strPrintsFolder);
		// The same printed folder that PrintWorkerMonitor cleans: printedFolder beside the prints folder
		File printedDir = new File(fileDir.getParent() + File.separator + "printedFolder");
		fileDir.mkdirs();
		printedDir.mkdirs();
		CLog.verbose("Print worker watching " + fileDir);
		while (!isCancelled()) {
			for (File file : fileDir.listFiles()) {
				if (!file.isFile()) continue;
				print(file);
				Files.move(file.toPath(), new File(printedDir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
				CLog.log("Printed " + file.getName());
			}
			Thread.sleep(3000);
		}
		return null;
	}

	static void print(File file) throws Exception {
		PrintService service = PrintServiceLookup.lookupDefaultPrintService();
		if (service == null) throw new PrintException("No default printer");
		try (InputStream in = new FileInputStream(file)) {
			service.createPrintJob().print(new SimpleDoc(in, DocFlavor.INPUT_STREAM.AUTOSENSE, null), null);
		}
	}
}
