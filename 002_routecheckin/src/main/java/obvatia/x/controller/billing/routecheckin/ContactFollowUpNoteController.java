/*
 * Lets a user add a follow-up note to the contact selected in the route check-in contacts list,
 * optionally moving the contact to a new status. On creation, init reloads the contact by ID and
 * stores it on the form. It also reads two integer system settings and the user group's review and
 * close rights. getAvailableStatusList then combines the contact's current status, those settings
 * and those rights to build the status choices for the page. approveAction stamps the contact with
 * the chosen status and sends it to the billing manager together with a newly built note.
 */
package obvatia.x.controller.billing.routecheckin;

import obvatia.bl.applicationaccess.Contact;
import obvatia.bl.applicationaccess.ContactFollowUpNote;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSResourceBundle;
import obvatia.x.controller.AbstractController;
import obvatia.x.menu.WebXPage;
import obvatia.x.model.billing.routecheckin.ContactFollowUpNoteForm;
import obvatia.x.model.billing.routecheckin.ContactStatus;
import obvatia.x.util.ExceptionHandler;
import obvatia.x.util.Utils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

@SuppressWarnings("serial")
@Named
@ViewScoped
public class ContactFollowUpNoteController extends AbstractController<Contact, ContactFollowUpNoteForm> {
    @Inject
    ContactFollowUpNoteForm form;

    /**
     * Cached value of the CONTACTSTATUSES setting. It stays 0 if reading the settings fails.
     */
    private int ssContactStatuses;
    /**
     * Cached value of the CONTACTUPDATEDURINGRCI setting. It also stays 0 on failure.
     */
    private int ssContactUpdateDuringRCI;
    /**
     * Transient, so it can be null again after the view is restored. It is loaded lazily in
     * getAvailableStatusList before any fill method uses it.
     */
    private transient ABSResourceBundle res;

    @Override
    @PostConstruct
    public void init() {
        super.init();
        form.init();
        loadCurrentContact();
        // The two settings are cached in fields as well as on the form, because the fill methods
        // below read the fields.
        initSystemSettings();
        loadCurrentSystemUserRights();
    }

    private void initSystemSettings() {
        try {
            ssContactStatuses = Utils.getProxy().getIntegerSettingValue("CONTACTSTATUSES");
            ssContactUpdateDuringRCI = Utils.getProxy().getIntegerSettingValue("CONTACTUPDATEDURINGRCI");
            form.setSsContactStatuses(ssContactStatuses);
            form.setSsContactUpdateDuringRCI(ssContactUpdateDuringRCI);
        } catch(Exception ex) {
            ExceptionHandler.handleException(ex.getMessage(),ex);
        }
    }

    private void loadCurrentContact() {
        // The contact comes from the conversation bean under the ContactsForm key. Only its ID is
        // used, to fetch the full details again.
        Contact ct = (Contact) conversationBean.get(ContactsForm.class,"currentObject");
        try {
            ct = Utils.getProxy().getBillingMgr().getContactDetailsForRouteCheckIn(ct.getID());
        } catch (ServerArchipelException ex) {
            // If the reload fails, the contact taken from the conversation bean is still placed on
            // the form.
            ExceptionHandler.handleException(ex.getMessage(),ex);
        }
        form.setContact(ct);
        form.setCurrentObject(ct);
    }

    private void loadCurrentSystemUserRights() {
        form.setHasReviewPermissions(Utils.getProxy().getSysUserProfile().getUserGroup().isAllowContactMgrReview());
        form.setHasClosePermissions(Utils.getProxy().getSysUserProfile().getUserGroup().isAllowContactMgrClose());
    }

    @Override
    public ContactFollowUpNoteForm getForm() {
        return form;
    }

    @Override
    public void setForm(ContactFollowUpNoteForm form) {
        this.form = form;
    }

    public List<ContactStatus> getAvailableStatusList() {
        // Each call first resets the chosen new status to the form's default, then builds the
        // list.
        form.setNewDefaultStatus(form.getDefaultStatus());

        if (res == null) {
            res = ABSResourceBundle.getBundle("WebClientX_RouteCheckIn_Res");
        }

        List<ContactStatus> contactStatusList = new ArrayList<>();

        // If the CONTACTSTATUSCONTROL setting is not 1, the list comes back empty. Contacts in
        // status 6 or any status not matched below also get an empty list.
        if (Utils.getProxy().getIntegerSettingValue("CONTACTSTATUSCONTROL") == 1) {
            // statuses: 1 new, 3 in progress, 4 completed, 5 reviewed, 6 closed
            switch (form.getContact().getStatus()) {
                case 1:
                    fillOptionsForStatusNew(contactStatusList);
                    break;
                case 3:
                    fillOptionsForStatusInProgress(contactStatusList);
                    break;
                case 4:
                    fillOptionsForStatusCompleted(contactStatusList);
                    break;
                case 5:
                    fillOptionsForStatusReviewed(contactStatusList);
                    break;
            }
        }
        return contactStatusList;
    }

    private void fillOptionsForStatusNew(List<ContactStatus> contactStatusList) {
        // Because && binds tighter than ||, this means CONTACTUPDATEDURINGRCI is 0 and
        // CONTACTSTATUSES is 0 or 1. For example, with both settings left at 0 after a failed
        // read, New and In Progress are offered.
        if (ssContactUpdateDuringRCI == 0  && ssContactStatuses == 1 || ssContactUpdateDuringRCI == 0  && ssContactStatuses == 0)
            contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblNew"), 1));

        contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblInProgress"), 3));
    }

    private void fillOptionsForStatusInProgress(List<ContactStatus> contactStatusList) {
        contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblInProgress"), 3));
        // Both conditions reduce to CONTACTSTATUSES being 1, which offers Complete. The else
        // branch reduces to CONTACTSTATUSES being 0, which offers Closed. Any other setting value
        // offers only In Progress.
        if ((ssContactUpdateDuringRCI == 1 && ssContactStatuses == 1) || (ssContactUpdateDuringRCI == 0 && ssContactStatuses == 1))
            contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblComplete"), 4));
        else if ((ssContactUpdateDuringRCI == 0  && ssContactStatuses == 0) || (ssContactUpdateDuringRCI == 1 && ssContactStatuses == 0))
            contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblClosed"), 6));
    }

    private void fillOptionsForStatusCompleted(List<ContactStatus> contactStatusList) {
        // With CONTACTUPDATEDURINGRCI 1, the contact can go back to In Progress. The second choice
        // is Reviewed for users with review rights and Complete for everyone else.
        if (ssContactUpdateDuringRCI == 1 && ssContactStatuses == 1) {
            contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblInProgress"), 3));
            if (form.isHasReviewPermissions()) {
               contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblReviewed"), 5));
            } else {
                contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblComplete"), 4));
            }
        } else if (ssContactUpdateDuringRCI == 0 && ssContactStatuses == 1) {
            contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblComplete"), 4));
            if (form.isHasReviewPermissions()) {
                contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblReviewed"), 5));
            }
        }
    }

    private void fillOptionsForStatusReviewed(List<ContactStatus> contactStatusList) {
        // Only users with close rights get choices here, and only when CONTACTSTATUSES is 1 and
        // CONTACTUPDATEDURINGRCI is 0 or 1.
        if (form.isHasClosePermissions()) {
            if ((ssContactUpdateDuringRCI == 1 && ssContactStatuses == 1) || (ssContactUpdateDuringRCI == 0 && ssContactStatuses == 1)) {
                contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblReviewed"), 5));
                contactStatusList.add(new ContactStatus(res.getString("contactDetails.popup.lblClosed"), 6));
            }
        }
    }

    public String approveAction() {
        return approveRejectAction(true);
    }

    public String rejectAction() {
        return approveRejectAction(false);
    }

    /**
     * Only approval saves anything; a failed save keeps the typed note on the page, else the note
     * is cleared and the contact details page is shown again.
     */
    public String approveRejectAction(boolean approve) {
        if(approve) {
            try {
                // The contact is updated before the note is built, since getContactForUpdate
                // changes the form's contact in place and the note refers to that same object.
                Utils.getProxy().getBillingMgr().processAddFollowUpNoteInRouteCheckIn(getContactForUpdate(), getNewContactFollowUpNoteObj());
            } catch (ServerArchipelException ex) {
                ExceptionHandler.handleException(ex.getMessage(), ex);
                // Returning null keeps the user on the current page.
                return null;
            }
        }
        form.setNewFollowUpNote("");
        return WebXPage.ROUTE_CHECK_IN_CONTACT_DETAILS.getNameRedirect();
    }

    private Contact getContactForUpdate() {
        // The contact is changed in place on the form rather than copied.
        Contact c = form.getContact();
        c.setStatus(form.getNewDefaultStatus());
        // Only the user, name and date that match the new status are stamped. A contact moved to
        // status 1 gets only the system user ID and timestamp below.
        if (c.getStatus() == 3) {
            c.setInProgressByUser(Utils.getProxy().getSysUserProfile());
            c.setInProgressByUserName(Utils.getProxy().getSysUserProfile().getName());
            c.setInProgressDate(new Timestamp(System.currentTimeMillis()));
        }
        if (c.getStatus() == 4) {
            c.setCompletedByUser(Utils.getProxy().getSysUserProfile());
            c.setCompletedByUserName(Utils.getProxy().getSysUserProfile().getName());
            c.setCompletedDate(new Timestamp(System.currentTimeMillis()));
        }
        if (c.getStatus() == 5) {
            c.setReviewedByUser(Utils.getProxy().getSysUserProfile());
            c.setReviewedByUserName(Utils.getProxy().getSysUserProfile().getName());
            c.setReviewedDate(new Timestamp(System.currentTimeMillis()));
        }
        if (c.getStatus() == 6) {
            c.setClosedByUser(Utils.getProxy().getSysUserProfile());
            c.setClosedByUserName(Utils.getProxy().getSysUserProfile().getName());
            c.setCloseDate(new Timestamp(System.currentTimeMillis()));
        }
        c.setSystemUserID(Utils.getProxy().getSysUserProfile().getID());
        c.setTimestamp(new Timestamp(System.currentTimeMillis()));
        return c;
    }

    private ContactFollowUpNote getNewContactFollowUpNoteObj() {
        ContactFollowUpNote contactFollowUpNote = new ContactFollowUpNote();
        contactFollowUpNote.setDbFlag('I');
        contactFollowUpNote.setContact(form.getContact());
        contactFollowUpNote.setCreationTimestamp(new Timestamp(System.currentTimeMillis()));
        contactFollowUpNote.setCreatedByUserName(Utils.getProxy().getSysUserProfile().getName());
        contactFollowUpNote.setCreatedByUserFullName(Utils.getProxy().getSysUserProfile().getFullName());
        contactFollowUpNote.setCreatedByUserID(Utils.getProxy().getSysUserProfile().getID());
        // The note is saved with leading and trailing whitespace removed.
        contactFollowUpNote.setNote(form.getNewFollowUpNote().trim());
        contactFollowUpNote.setSystemUserName(Utils.getProxy().getSysUserProfile().getName());
        contactFollowUpNote.setSystemUserID(Utils.getProxy().getSysUserProfile().getID());
        contactFollowUpNote.setTimestamp(new Timestamp(System.currentTimeMillis()));

        return contactFollowUpNote;
    }
}
