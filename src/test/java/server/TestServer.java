package server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.zaldanor.app.BuildConfig;
import com.zaldanor.base.viewmodel.AppViewModel;
import com.zaldanor.network.model.Resource;
import com.zaldanor.network.model.Status;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import static org.robolectric.Shadows.shadowOf;

/**
 * JUnit rule for Robolectric tests: starts the replacement server (AppServer) with the app's
 * AES key, points the app at it (system property app.host) and stops it afterwards. await(...)
 * runs the main looper until a repository's answer has arrived.
 *
 * <pre>
 * &#64;Rule public TestServer server = new TestServer();
 * ... server.get().markPaid("token"); ... TestServer.await(repository.someMethod());
 * </pre>
 */
public class TestServer extends ExternalResource {
    private AppServer server;

    public AppServer get() {
        return server;
    }

    @Override
    protected void before() {
        server = AppServer.start(BuildConfig.AES_KEY);
        System.setProperty("app.host", server.url());
        online();
        // made on the main thread, as at the program's start (its constructor sets LiveData values)
        AppViewModel.getInstance();
    }

    /** Robolectric's default network has no INTERNET capability: give it one, so the app is online. */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @Override
    protected void after() {
        System.clearProperty("app.host");
        server.stop();
    }

    /** The first answer that is not LOADING. */
    public static <T> Resource<T> await(LiveData<Resource<T>> live) {
        AtomicReference<Resource<T>> answer = new AtomicReference<>();
        androidx.lifecycle.Observer<Resource<T>> observer = r -> {
            if (r != null && r.getStatus() != Status.LOADING) {
                answer.compareAndSet(null, r);
            }
        };
        live.observeForever(observer);
        loop(answer);
        live.removeObserver(observer);
        return answer.get();
    }

    /** The first item of a repository's Rx answer, or its error as an ERROR Resource. */
    public static <T> Resource<T> await(Observable<Resource<T>> observable) {
        AtomicReference<Resource<T>> answer = new AtomicReference<>();
        Disposable d = observable.subscribe(answer::set, e -> answer.set(new Resource<>(Status.ERROR, null, e.getMessage(), e)));
        loop(answer);
        d.dispose();
        return answer.get();
    }

    private static void loop(AtomicReference<?> answer) {
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the server within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
