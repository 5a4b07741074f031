/*
 * Holds the text of one follow-up note, who created it and when, and a dbFlag character telling
 * the receiver what to do with the record. There is no constructor, so every field starts at its
 * Java default: the flag at char zero, the ints at 0 and the rest null. A note whose flag is never
 * set is therefore not treated as an insert.
 */
package obvatia.bl.applicationaccess;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A follow-up note on a contact; the db flag tells the server what to do with the record
 * ('I' inserts it).
 */
public class ContactFollowUpNote implements Serializable {
    private char dbFlag;
    /**
     * Only a back-reference: setting it does not add this note to the contact's follow-up list,
     * which callers fill separately.
     */
    private Contact contact;
    private Timestamp creationTimestamp;
    /**
     * The creator's name, full name and id are set one by one and are not checked against each
     * other.
     */
    private String createdByUserName;
    private String createdByUserFullName;
    private int createdByUserID;
    private String note;
    private String systemUserName;
    private int systemUserID;
    private Timestamp timestamp;

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setCreatedByUserName(String createdByUserName) {
        this.createdByUserName = createdByUserName;
    }

    public String getCreatedByUserFullName() {
        return createdByUserFullName;
    }

    public void setCreatedByUserFullName(String createdByUserFullName) {
        this.createdByUserFullName = createdByUserFullName;
    }

    public void setCreatedByUserID(int createdByUserID) {
        this.createdByUserID = createdByUserID;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSystemUserName(String systemUserName) {
        this.systemUserName = systemUserName;
    }

    public void setSystemUserID(int systemUserID) {
        this.systemUserID = systemUserID;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
