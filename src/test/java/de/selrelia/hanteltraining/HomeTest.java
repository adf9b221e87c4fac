/*
 * Checks the four home cards in `m._labelstatelegend` after restart() on seeded data: the newest
 * exercise, the one before it, a summary, and the latest weight with BMI. Separate tests cover an
 * empty database and a weight without a height.
 */
package de.selrelia.hanteltraining;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HomeTest extends AppTest {
	private static String card(main m, int i) {
		return m._labelstatelegend[i].getText();
	}

	@Test
	public void cardsSummariseTheDatabase() throws Exception {
		start();
		sql("INSERT INTO Exersices VALUES ('EX000001','WK000001','2024-03-01','10:00:00','00:30',30.0,10,1,'')");
		sql("INSERT INTO Exersices VALUES ('EX000002','WK000001','2024-03-02','11:15:00','01:15',25.5,8,2,'')");
		sql("INSERT INTO Weights VALUES ('WG000001','BD000001','2024-03-03','08:00:00',80.0)");
		sql("UPDATE Body SET Height = 180");
		main m = restart();
		assertEquals("02.03.2024  11:15 Uhr\n25.5 kg  8 Whg  01:15", card(m, 0));
		assertEquals("01.03.2024  10:00 Uhr\n30.0 kg  10 Whg  00:30", card(m, 1));
		// Summary: 2 exercises, 00:30 + 01:15 = 1 h 45 min. The load is 30.0 × 10 + 25.5 × 8 = 300
		// + 204 = 504.0 kg, over 10 + 8 = 18 reps.
		assertEquals("2 Übungen  1 h 45 min\n504.0 kg  18 Whg", card(m, 2));
		assertEquals("03.03.2024  08:00 Uhr\n80.0 kg   BMI: 24.7", card(m, 3));
	}

	@Test
	public void emptyDatabaseSaysSo() {
		main m = start();
		assertEquals("Kein Training gefunden", card(m, 0));
		assertEquals("Kein Training gefunden", card(m, 2));
		assertEquals("Keine Daten gefunden", card(m, 3));
	}

	@Test
	public void weightWithoutHeightShowsNoBmi() throws Exception {
		start();
		sql("INSERT INTO Weights VALUES ('WG000001','BD000001','2024-03-03','08:00:00',1234.5)");
		sql("UPDATE Body SET Height = NULL");
		main m = restart();
		// Weights are formatted with a thousands separator. A missing height gives "-" instead of
		// a BMI.
		assertEquals("03.03.2024  08:00 Uhr\n1,234.5 kg   BMI: -", card(m, 3));
	}
}
