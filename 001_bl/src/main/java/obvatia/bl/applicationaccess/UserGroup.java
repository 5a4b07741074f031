/*
 * Immutable pair of permission flags: whether members may review contacts and whether they may
 * close them; the rules test shows these flags change which statuses are offered.
 */
package obvatia.bl.applicationaccess;

import java.io.Serializable;

public class UserGroup implements Serializable {
    private final boolean allowContactMgrReview;
    private final boolean allowContactMgrClose;

    public UserGroup(boolean allowContactMgrReview, boolean allowContactMgrClose) {
        this.allowContactMgrReview = allowContactMgrReview;
        this.allowContactMgrClose = allowContactMgrClose;
    }

    public boolean isAllowContactMgrReview() {
        return allowContactMgrReview;
    }

    public boolean isAllowContactMgrClose() {
        return allowContactMgrClose;
    }
}
