package com.zaldanor.app;

import com.zaldanor.android.core.app.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the program from its manifest (RunApp runs this) and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @Test
    public void start() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName() + " version "
                + AppContext.INSTANCE.getConfig("VERSION_NAME") + ": " + app.getString(R.string.app_name));
    }
}
