/*
 * Checks that the diamond total kept by ApplicationViewModel carries over between instances made
 * by separate factories.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void diamondTotalOutlivesTheViewModel() {
        new ApplicationViewModelFactory(app).create(ApplicationViewModel.class).addDiamonds(15);
        ApplicationViewModel next = new ApplicationViewModelFactory(app).create(ApplicationViewModel.class);
        next.addDiamonds(5);
        // 15 added through the discarded instance plus 5 through the new one must read 20, so the
        // total cannot be held per instance.
        assertEquals(20, (int) next.rewardLiveData.getValue());
    }
}
