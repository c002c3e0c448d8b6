package com.zaldanor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * com.zaldanor.encrypt.R and com.zaldanor.android.resolution.R are first-commit files, not made by
 * aapt: every resource they name that the build ships must keep their id (res/values/*public.xml).
 */
public class PinnedIdsTest {

    private static int check(Class<?> firstCommit, Class<?> generated) throws Exception {
        int shipped = 0;
        for (Field f : firstCommit.getFields()) {
            Field g;
            try {
                g = generated.getField(f.getName());
            } catch (NoSuchFieldException notShipped) {
                continue;
            }
            assertEquals(firstCommit.getName() + "." + f.getName(), f.getInt(null), g.getInt(null));
            shipped++;
        }
        return shipped;
    }

    @Test
    public void shippedResourcesKeepTheIdsTheProjectsRFilesName() throws Exception {
        assertEquals(1, check(com.zaldanor.encrypt.R.string.class, com.zaldanor.app.R.string.class));
        assertTrue(check(com.zaldanor.android.resolution.R.dimen.class, com.zaldanor.app.R.dimen.class) >= 10);
    }
}
