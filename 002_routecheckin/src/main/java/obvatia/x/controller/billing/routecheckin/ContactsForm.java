/*
 * Backs the route check-in contacts table, holding its export settings and title and turning
 * contact values into display text. showForAllRoutes is stored on the form and also copied into
 * the session map. Status and priority codes are turned into fixed English labels. A timestamp on
 * the ABS maximum date is shown as blank.
 */
package obvatia.x.controller.billing.routecheckin;

import obvatia.bl.applicationaccess.Contact;
import obvatia.util.ABSDateUtils;
import obvatia.x.menu.IWebDialog;
import obvatia.x.menu.WebXDialog;
import obvatia.x.model.GenericTableForm;
import obvatia.x.util.UtilResources;

import java.sql.Date;
import java.sql.Timestamp;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;
import javax.faces.view.ViewScoped;
import javax.inject.Named;

@SuppressWarnings("serial")
@Named
@ViewScoped
public class ContactsForm extends GenericTableForm<Contact> {
    private boolean showForAllRoutes;

    public IWebDialog getLicenseDialogCode() {
        return WebXDialog.ROUTE_CHECK_IN;
    }

    @PostConstruct
    public void initForm() {
        setExportFileName("RouteCheckInContacts");
        setExportFileTitle("Contacts");
    }

    public String getTableFormTitle() {
        return UtilResources.translate("WebClientX_RouteCheckIn_Res", "routeCheckInDetails.tab.Contacts");
    }

    public boolean isShowForAllRoutes() {
        return showForAllRoutes;
    }

    public void setShowForAllRoutes(boolean showForAllRoutes) {
        this.showForAllRoutes = showForAllRoutes;
        // The flag is also put in the session map under the key "showForAllRooutes", so it
        // outlives this view-scoped form.
        FacesContext.getCurrentInstance().getExternalContext().getSessionMap().put("showForAllRooutes",showForAllRoutes);
    }

    public String getStatusString(int status) {
        switch(status) {
            case 1: return "New";
            case 2: return "Follow Up";
            case 3: return "In Progress";
            case 4: return "Completed";
            case 5: return "Reviewed";
            case 6: return "Closed";
        }

        // Codes outside 1 to 6 are shown as an empty string.
        return  "";
    }

    public String getPriorityString(int priority) {
        switch(priority) {
            case 1: return "Low";
            case 2: return "Medium";
            case 3: return "High";
        }


        // Priority codes other than 1, 2 and 3 are shown as an empty string.
        return "";
    }

    // the ABS max date marks an unset date and is shown blank
    public Timestamp displayDateOrBlank(Timestamp ts) {
        // Only the calendar date of the timestamp is compared, so any time of day on the maximum
        // date is treated as unset.
        if (ABSDateUtils.compareSQLDates(Date.valueOf(ts.toLocalDateTime().toLocalDate()), ABSDateUtils.getABSMaxDate()) == 0)
            ts = null;

        return ts;
    }
}
