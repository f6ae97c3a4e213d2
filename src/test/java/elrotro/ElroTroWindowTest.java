/*
 * Checks that Save stores the folder and the days together, and that a non-numeric days value
 * stores neither.
 */
package elrotro;

import static org.junit.Assert.assertEquals;

import common.CPrefs;
import org.junit.Test;

public class ElroTroWindowTest {

	@Test
	public void saveStoresBothSettingsButNothingWhenDaysIsNotANumber() {
		CPrefs.startPref("/PT-ElroTro-test");
		ElroTroWindow window = new ElroTroWindow();
		window.txtPrintsFolder.setText("/tmp/elrotro-prints/");
		window.txtDeleteAfter.setText("4");
		// doClick runs the save listener on this thread before returning, so the preferences can
		// be read at once.
		window.btnSave.doClick();
		assertEquals("/tmp/elrotro-prints/", CPrefs.getStringPref(Config.PREF_PRINTSFOLDER));
		assertEquals(4, CPrefs.getIntPref(Config.PREF_DELETEAFTER));
		window.txtPrintsFolder.setText("/elsewhere/");
		window.txtDeleteAfter.setText("four");
		window.btnSave.doClick();
		assertEquals("/tmp/elrotro-prints/", CPrefs.getStringPref(Config.PREF_PRINTSFOLDER));
		assertEquals(4, CPrefs.getIntPref(Config.PREF_DELETEAFTER));
		window.dispose();
	}
}
