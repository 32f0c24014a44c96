package common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Two cell readings are the same cell only when their network, area code and cell id all agree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CellInfoDataTest {
    private static CellInfoData cell(int lac, long cellId) {
        CellInfoData cell = new CellInfoData();
        cell.mcc = 286;
        cell.mnc = 1;
        cell.lac = lac;
        cell.cellId = cellId;
        return cell;
    }

    @Test
    public void twoCellsOfTheSameNetworkAreDifferentCells() {
        assertTrue(cell(100, 5L).isSameCell(cell(100, 5L)));
        assertFalse(cell(100, 5L).isSameCell(cell(100, 6L)));
        assertFalse(cell(100, 5L).isSameCell(cell(200, 5L)));
    }
}
