/*
 * Holds the state of the follow-up note page: the contact shown, two integer settings, the user's
 * review and close rights, and the status picked for the new note with its text. init clears every
 * field, including the inherited current object, so an instance can be reused from a clean start.
 */
package obvatia.x.model.billing.routecheckin;

import obvatia.bl.applicationaccess.Contact;
import obvatia.x.model.GenericForm;

import javax.enterprise.context.Dependent;

@SuppressWarnings("serial")
@Dependent
public class ContactFollowUpNoteForm extends GenericForm<Contact> {
    /**
     * Kept apart from the inherited current object; both hold a Contact, and init clears both.
     */
    private Contact contact;
    private int ssContactStatuses;
    private int ssContactUpdateDuringRCI;
    private boolean hasReviewPermissions;
    private boolean hasClosePermissions;
    private int newDefaultStatus;
    private String newFollowUpNote;

    public void init() {
        setCurrentObject(null);
        contact = null;
        ssContactStatuses = ssContactUpdateDuringRCI = newDefaultStatus = 0;
        hasReviewPermissions = hasClosePermissions = false;
        // Empty rather than null, so the note box starts blank and a caller can read it without a
        // null check.
        newFollowUpNote = "";
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setSsContactStatuses(int ssContactStatuses) {
        this.ssContactStatuses = ssContactStatuses;
    }

    public void setSsContactUpdateDuringRCI(int ssContactUpdateDuringRCI) {
        this.ssContactUpdateDuringRCI = ssContactUpdateDuringRCI;
    }

    public boolean isHasReviewPermissions() {
        return hasReviewPermissions;
    }

    public void setHasReviewPermissions(boolean hasReviewPermissions) {
        this.hasReviewPermissions = hasReviewPermissions;
    }

    public boolean isHasClosePermissions() {
        return hasClosePermissions;
    }

    public void setHasClosePermissions(boolean hasClosePermissions) {
        this.hasClosePermissions = hasClosePermissions;
    }

    /** The contact's current status. */
    public int getDefaultStatus() {
        // Reads through to the contact, so it throws NullPointerException until setContact has
        // run, e.g. right after init.
        return contact.getStatus();
    }

    public int getNewDefaultStatus() {
        return newDefaultStatus;
    }

    public void setNewDefaultStatus(int newDefaultStatus) {
        this.newDefaultStatus = newDefaultStatus;
    }

    public String getNewFollowUpNote() {
        return newFollowUpNote;
    }

    public void setNewFollowUpNote(String newFollowUpNote) {
        this.newFollowUpNote = newFollowUpNote;
    }
}
