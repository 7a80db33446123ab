/*
 * Mutable holder of ad request settings. The collections and bundles are created empty with the
 * object and can't be reassigned. Both codes start at -1 and the timeout at 60000 milliseconds
 * until a caller changes them.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestConfig {
    public final HashSet primarySet = new HashSet();
    public final Bundle primaryBundle = new Bundle();
    public final HashMap map = new HashMap();
    public final HashSet secondarySet = new HashSet();
    public final Bundle extraBundle = new Bundle();
    public final HashSet extraSet = new HashSet();
    public Date date;
    public String primaryText;
    public final ArrayList list = new ArrayList();
    public int primaryCode = -1;
    public String secondaryText;
    public String extraText;
    public int secondaryCode = -1;
    public boolean enabled;
    public String detailText;
    public int timeoutMillis = 60000;
}
