/*
 * Robolectric tests that open StudyActivity on a test asset and on a name with no asset.
 */
package com.melvotia.Iraqclass6pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyActivityTest {

    private static StudyActivity open(String assetFileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyActivity.class)
                .putExtra("assetFileName", assetFileName);
        // setup runs onCreate through onResume, so the page label and the adapter are in place on
        // return.
        return Robolectric.buildActivity(StudyActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheBooksPagesAndThePageInView() {
        StudyActivity activity = open("files/Mathematics.pdf");
        // Mathematics.pdf in the test assets has two pages, so the label starts at 1 / 2.
        assertEquals("1 / 2", ((TextView) activity.findViewById(R.id.pagenumber)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.pdfView)).getAdapter().getItemCount());
    }

    @Test
    public void aBookThatCannotBeOpenedIsToldAndTheScreenCloses() {
        // Opening a missing asset throws FileNotFoundException, an IOException, so onCreate shows
        // the toast and finishes.
        StudyActivity activity = open("files/Missing.pdf");
        assertEquals("This book could not be opened.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
