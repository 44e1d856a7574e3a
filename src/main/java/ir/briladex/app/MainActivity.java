/*
 * Declares an Android activity that adds nothing to Capacitor's BridgeActivity.
 */
package ir.briladex.app;

import com.getcapacitor.BridgeActivity;

/**
 * With an empty body, every lifecycle method runs as inherited.
 */
public class MainActivity extends BridgeActivity {}
