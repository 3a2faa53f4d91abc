/*
 * Android activity that adds nothing to Capacitor's BridgeActivity and inherits all its behaviour.
 */
package app.fenravel.staff;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
