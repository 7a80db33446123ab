package com.evnetia.androidside;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.api.ProfileDataSource;
import com.evnetia.androidside.api.login.LoginModel;
import com.evnetia.androidside.api.login.LoginRequest;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppComponent2;
import unnamed.BaseApplication;

/** Base of the tests that run the app against the local server: started before the class, stopped after it. */
public abstract class LocalServerTest {
    protected static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.startAll();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    /** Creates the manifest's content providers, as the system does when the app's process starts (Firebase's among them). */
    @Before
    public void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /**
     * Robolectric's native graphics look up their java.nio classes once, on first use, and abort the
     * JVM when that first use is an image loader's decode on its own thread (Coil's); a first use
     * here, on the main thread, comes before any.
     */
    @Before
    public void touchNativeGraphics() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    /** The app's singleton component, as its screens are injected from it. */
    protected static AppComponent2 component() {
        return (AppComponent2) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Logs in as the e-mail login does: the server's tokens are saved, then the user's own profile. */
    protected static void logIn(String email, String password) {
        AppComponent2 c = component();
        LoginModel login = c.loginServiceProvider.get().doLogin(new LoginRequest("password", email, password), "v2").blockingGet().getData();
        c.userProfileManagerProvider.get().saveAccessToken(login.getAuthToken());
        c.userProfileManagerProvider.get().saveRefreshToken(login.getRefreshToken());
        new ProfileDataSource(c.profileServiceProvider.get(), c.preferencesStoreProvider.get(), c.userProfileManagerProvider.get())
                .getUserProfileData("me", null).blockingGet();
    }

    /** Runs the main looper (at least once) while rx io threads answer, until done. */
    protected static void waitUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && (i == 0 || !done.getAsBoolean()); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next start of the target screen, waited for (starts of others are passed over). */
    protected static Intent started(Activity activity, Class<?> target) throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private final List<ActivityController<?>> built = new ArrayList<>();

    /**
     * Builds and starts a screen, closed after the test: a screen left alive would be recreated by
     * a later test's theme change, outside its own test.
     */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        built.add(c);
        return c.get();
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> c : built) c.pause().stop().destroy();
    }

    /** A list's row as the list shows it: created for its position's type and bound there. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static <H extends RecyclerView.ViewHolder> H bound(RecyclerView.Adapter adapter, RecyclerView parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return (H) holder;
    }

    /** Taps a list's row as the user does: the row bound at its position, then clicked. */
    protected static void tapRow(RecyclerView list, int position) {
        bound(list.getAdapter(), list, position).itemView.performClick();
    }
}
