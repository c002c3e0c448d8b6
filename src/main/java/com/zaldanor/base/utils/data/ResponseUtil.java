package com.zaldanor.base.utils.data;

import com.zaldanor.app.R;
import com.zaldanor.network.exception.APIException;
import com.zaldanor.network.exception.NetworkException;
import com.zaldanor.network.model.Resource;
import com.zaldanor.utils.ui.ToastUtils;

/**
 * Hands a Resource to the handler method of its status. A null Resource (nothing requested yet) is
 * ignored.
 */
public final class ResponseUtil {
    private ResponseUtil() {
    }

    public static <T> void handleResult(Resource<? extends T> resource, ResponseHandler<T> handler) {
        if (resource == null) {
            return;
        }
        switch (resource.getStatus()) {
            case LOADING:
                handler.loading(resource.getData());
                break;
            case SUCCESS:
                handler.success(resource.getData());
                break;
            default:
                handler.error(resource.getException() != null ? resource.getException() : new Exception(resource.getMessage()));
        }
    }

    /** The default reaction to a failed request: a toast telling a lost connection from a refusal. */
    public static void handleError(Throwable e) {
        ToastUtils.showShort(e instanceof NetworkException && !(e instanceof APIException) ? R.string.text_no_connection_tip : R.string.text_failed);
    }
}
