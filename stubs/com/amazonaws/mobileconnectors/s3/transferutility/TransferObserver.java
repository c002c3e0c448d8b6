/*
 * Unlike the library's TransferObserver, this stub has no getState, getBytesTransferred or
 * cleanTransferListener, so callers learn of a transfer only through the listener.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for aws-android-sdk-s3's TransferObserver (not served): hands a transfer's changes to
 * its listener on the main thread, including those that came before the listener was set.
 */
public class TransferObserver {
    private interface Change {
        void tell(TransferListener listener);
    }

    private final int id;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Change> changes = new ArrayList<>();
    private TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public synchronized void setTransferListener(TransferListener listener) {
        this.listener = listener;
        for (Change change : changes) main.post(() -> change.tell(listener));
    }

    synchronized void changed(Change change) {
        changes.add(change);
        TransferListener current = listener;
        if (current != null) main.post(() -> change.tell(current));
    }

    void state(TransferState state) {
        changed(l -> l.onStateChanged(id, state));
    }

    void progress(long current, long total) {
        changed(l -> l.onProgressChanged(id, current, total));
    }

    void error(Exception e) {
        changed(l -> l.onError(id, e));
    }
}
