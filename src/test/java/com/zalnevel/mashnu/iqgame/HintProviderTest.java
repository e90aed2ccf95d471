/*
 * Pins HintProvider's hint and solution texts for sample levels, its fallback strings for levels 0
 * and 43, and which levels have an answer image.
 */
package com.zalnevel.mashnu.iqgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HintProviderTest {

    @Test
    public void levelsGiveTheirTextsAndOutOfRangeLevelsFallBack() {
        HintProvider p = new HintProvider();
        // A fresh provider, before any setLevel call, already gives the fallback hint.
        assertEquals("Hint not available", p.getHint());
        p.setLevel(1);
        assertEquals("This is a series of specific type of numbers", p.getHint());
        assertEquals("This is a series of Prime numbers, so answer=13", p.getSolution());
        // 42 is the last level with texts; 43 and 0 give the fallbacks.
        p.setLevel(42);
        assertEquals("A+A=C-B", p.getHint());
        assertEquals("2592", p.getSolution());
        p.setLevel(43);
        assertEquals("Hint not available", p.getHint());
        assertEquals("Not available", p.getSolution());
        p.setLevel(0);
        assertEquals("Not available", p.getSolution());
    }

    @Test
    public void onlyFiveLevelsHaveAnAnswerImageThatLoads() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        HintProvider p = new HintProvider();
        // The sweep includes both fallback levels, 0 and 43, so every level but 3, 14, 15, 22 and
        // 37 must give drawable id 0.
        for (int level = 0; level <= 43; level++) {
            p.setLevel(level);
            int id = p.getSolutionDrawable();
            if (level == 3 || level == 14 || level == 15 || level == 22 || level == 37) {
                // getDrawable throws Resources.NotFoundException for an unknown id, so this proves
                // the id resolves, not just that it is non-zero.
                assertNotNull(resources.getDrawable(id, null));
            } else {
                assertEquals(0, id);
            }
        }
    }
}
