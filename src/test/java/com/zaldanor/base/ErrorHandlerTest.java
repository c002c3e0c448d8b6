/*
 * A single Robolectric test of ErrorHandler.handleError: a plain IllegalStateException must come
 * back as an ERROR Resource that carries the exception's message and the exception itself.
 */
package com.zaldanor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mirivex.generatedAPI.api.user.UpdateMapAuthMessage;
import com.zaldanor.base.utils.ErrorHandler;
import com.zaldanor.network.model.Resource;
import com.zaldanor.network.model.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {

    /** Any failure of a request (not only a NetworkException) becomes an ERROR resource. */
    @Test
    public void anyThrowableBecomesAnErrorResource() {
        IllegalStateException e = new IllegalStateException("bad reply");
        Resource<UpdateMapAuthMessage> r = ErrorHandler.Companion.handleError(e);
        assertEquals(Status.ERROR, r.getStatus());
        assertEquals("bad reply", r.getMessage());
        // assertSame rather than assertEquals: the Resource must keep the very exception object,
        // not a copy or a wrapper.
        assertSame(e, r.getException());
    }
}
