/*
 * Starts the activity under Robolectric with a stubbed system WebView package, then checks that
 * the app's launch intent targets it and that the bridge's WebView loaded the local address.
 */
package app.fenravel.staff;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsBridgeOnBundledApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "100";
        // Registers the fake WebView package before the activity is built.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Passes only if the package's launcher entry resolves to MainActivity.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().getLaunchIntentForPackage("app.fenravel.staff").getComponent().getClassName());
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    }
}
