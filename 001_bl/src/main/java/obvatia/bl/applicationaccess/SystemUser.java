/*
 * Immutable description of an application user, fixed by the constructor: a numeric id, a short
 * name, a full name and the UserGroup whose flags decide the contact review and close rights.
 */
package obvatia.bl.applicationaccess;

import java.io.Serializable;

public class SystemUser implements Serializable {
    private final int id;
    private final String name;
    private final String fullName;
    private final UserGroup userGroup;

    public SystemUser(int id, String name, String fullName, UserGroup userGroup) {
        this.id = id;
        this.name = name;
        this.fullName = fullName;
        this.userGroup = userGroup;
    }

    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public UserGroup getUserGroup() {
        return userGroup;
    }
}
