/*
 * Holds one contact of a route for the web pages. The constructor fixes the id, route id, subject
 * and priority, while the status can change later through setStatus. For each of four steps (in
 * progress, completed, reviewed and closed) it keeps a user object, that user's name and a
 * timestamp. Each is set by its own setter, and none is derived from another. The follow-up notes
 * list is created empty with the contact, and getFollowUpNotes hands out that same list, so adding
 * to the returned list adds a note to this contact.
 */
package obvatia.bl.applicationaccess;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * A customer contact on a route, with who set each status and when, and its follow-up notes.
 */
public class Contact implements Serializable {
    private final int id;
    private final int routeID;
    private final String subject;
    /**
     * The only one of the constructor's values that can change afterwards.
     */
    private int status;
    private final int priority;
    /**
     * The user object and the name below are stored independently: setting the user does not fill
     * the name, so a caller that shows the name must set it too; the same holds for all four
     * steps.
     */
    private SystemUser inProgressByUser;
    private String inProgressByUserName;
    /**
     * In the data the tests use, a step that has not happened carries 9999-12-31, and the contacts
     * page shows such dates blank; nothing here checks the order of the four dates.
     */
    private Timestamp inProgressDate;
    private SystemUser completedByUser;
    private String completedByUserName;
    private Timestamp completedDate;
    private SystemUser reviewedByUser;
    private String reviewedByUserName;
    private Timestamp reviewedDate;
    private SystemUser closedByUser;
    private String closedByUserName;
    private Timestamp closeDate;
    private int systemUserID;
    private Timestamp timestamp;
    private final List<ContactFollowUpNote> followUpNotes = new ArrayList<>();

    /**
     * Every step field starts null and systemUserID starts at 0 until its setter runs, and the
     * status passed here is not checked against any range.
     */
    public Contact(int id, int routeID, String subject, int status, int priority) {
        this.id = id;
        this.routeID = routeID;
        this.subject = subject;
        this.status = status;
        this.priority = priority;
    }

    public int getID() {
        return id;
    }

    public int getRouteID() {
        return routeID;
    }

    public String getSubject() {
        return subject;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public void setInProgressByUser(SystemUser inProgressByUser) {
        this.inProgressByUser = inProgressByUser;
    }

    public String getInProgressByUserName() {
        return inProgressByUserName;
    }

    public void setInProgressByUserName(String inProgressByUserName) {
        this.inProgressByUserName = inProgressByUserName;
    }

    public Timestamp getInProgressDate() {
        return inProgressDate;
    }

    public void setInProgressDate(Timestamp inProgressDate) {
        this.inProgressDate = inProgressDate;
    }

    public void setCompletedByUser(SystemUser completedByUser) {
        this.completedByUser = completedByUser;
    }

    public String getCompletedByUserName() {
        return completedByUserName;
    }

    public void setCompletedByUserName(String completedByUserName) {
        this.completedByUserName = completedByUserName;
    }

    public Timestamp getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(Timestamp completedDate) {
        this.completedDate = completedDate;
    }

    public void setReviewedByUser(SystemUser reviewedByUser) {
        this.reviewedByUser = reviewedByUser;
    }

    public String getReviewedByUserName() {
        return reviewedByUserName;
    }

    public void setReviewedByUserName(String reviewedByUserName) {
        this.reviewedByUserName = reviewedByUserName;
    }

    public Timestamp getReviewedDate() {
        return reviewedDate;
    }

    public void setReviewedDate(Timestamp reviewedDate) {
        this.reviewedDate = reviewedDate;
    }

    public void setClosedByUser(SystemUser closedByUser) {
        this.closedByUser = closedByUser;
    }

    public String getClosedByUserName() {
        return closedByUserName;
    }

    public void setClosedByUserName(String closedByUserName) {
        this.closedByUserName = closedByUserName;
    }

    public Timestamp getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Timestamp closeDate) {
        this.closeDate = closeDate;
    }

    public void setSystemUserID(int systemUserID) {
        this.systemUserID = systemUserID;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the list itself, not a copy, so callers see and change this contact's notes; it is
     * never null because the field is final and set at construction.
     */
    public List<ContactFollowUpNote> getFollowUpNotes() {
        return followUpNotes;
    }
}
