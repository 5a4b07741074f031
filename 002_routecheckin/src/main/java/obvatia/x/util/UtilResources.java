package obvatia.x.util;

import obvatia.util.ABSResourceBundle;

public class UtilResources {
    /** The text of the key in the named bundle. */
    public static String translate(String bundle, String key) {
        // The bundle is looked up again on every call.
        return ABSResourceBundle.getBundle(bundle).getString(key);
    }
}
