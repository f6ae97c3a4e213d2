/*
 * Shows a settings window that stores the prints folder and the days to keep printed files as
 * preferences, and at launch starts the print worker and its monitor. Preferences must be opened
 * before the window or the worker reads them.
 */
package elrotro;

import common.CPrefs;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Main window: shows the prints folder and how long printed files are kept, and starts the print
 * worker and its monitor.
 */
public class ElroTroWindow extends JFrame {

	public static PrintWorker pw;

	/**
	 * Both fields read preferences when the window is built, so CPrefs.startPref must already have
	 * run.
	 */
	JTextField txtPrintsFolder = new JTextField(PrintWorker.printsFolder(), 30);
	JTextField txtDeleteAfter = new JTextField(String.valueOf(CPrefs.getIntPref(Config.PREF_DELETEAFTER)), 5);
	JLabel lblStatus = new JLabel(" ");
	JButton btnSave = new JButton("Save");

	public ElroTroWindow() {
		super("ElroTro " + Config.VERSION);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setLayout(new GridLayout(0, 2, 5, 5));
		add(new JLabel("Prints folder (used at next start)"));
		add(txtPrintsFolder);
		add(new JLabel("Delete printed files after N days (0 keeps them)"));
		add(txtDeleteAfter);
		add(btnSave);
		add(lblStatus);
		btnSave.addActionListener(e -> save());
		pack();
	}

	void save() {
		int days;
		try {
			days = Integer.parseInt(txtDeleteAfter.getText().trim());
		} catch (NumberFormatException ex) {
			lblStatus.setForeground(Config.RED);
			lblStatus.setText("Days must be a whole number; nothing saved.");
			return;
		}
		// Reached only when days parsed, so a bad number leaves both settings unchanged; the
		// folder takes effect after a restart because PrintWorker reads it when it is constructed.
		CPrefs.setStringPref(Config.PREF_PRINTSFOLDER, txtPrintsFolder.getText().trim());
		CPrefs.setIntPref(Config.PREF_DELETEAFTER, days);
		lblStatus.setForeground(Config.GREEN);
		lblStatus.setText("Saved.");
	}

	public static void startPrintWorker() {
		pw = new PrintWorker();
		pw.execute();
	}

	public static void main(String[] args) {
		CPrefs.startPref(Config.PREF_LOC);
		SwingUtilities.invokeLater(() -> new ElroTroWindow().setVisible(true));
		startPrintWorker();
		new PrintWorkerMonitor().execute();
	}
}
