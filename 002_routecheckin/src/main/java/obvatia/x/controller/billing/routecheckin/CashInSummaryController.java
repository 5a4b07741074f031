/*
 * Loads the cash-in summary for the route control currently selected in the route check-in
 * conversation and puts it on the form when the view is built. The route control is read from the
 * conversation bean under the RouteCheckInForm key. Its ID is used to fetch the summary from the
 * billing manager. When the route control has a PocketPC status of 0, the COD amounts are zeroed
 * and the charge amounts are copied into the totals.
 */
package obvatia.x.controller.billing.routecheckin;

import obvatia.bl.billing.RouteControl;
import obvatia.dto.billing.DTOCashInSummary;
import obvatia.exceptions.ServerArchipelException;
import obvatia.x.controller.AbstractController;
import obvatia.x.model.billing.RouteCheckInForm;
import obvatia.x.model.billing.routecheckin.CashInSummaryForm;
import obvatia.x.util.ExceptionHandler;
import obvatia.x.util.Utils;

import javax.annotation.PostConstruct;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

@SuppressWarnings("serial")
@Named
@ViewScoped
public class CashInSummaryController extends AbstractController<DTOCashInSummary, CashInSummaryForm> {
    @Inject
    private CashInSummaryForm form;

    @Override
    @PostConstruct
    public void init() {
        super.init();
        // Runs after super.init() so the conversation bean is available to read the selected route
        // control.
        loadRouteControlCashInSummaryInfo();
    }

    @Override
    public CashInSummaryForm getForm() {
        return form;
    }

    @Override
    public void setForm(CashInSummaryForm form) {
        this.form = form;
    }


    private void loadRouteControlCashInSummaryInfo() {
        Object currentObject = getConversationBean().get(RouteCheckInForm.class, "currentObject");
        RouteControl rc = (currentObject instanceof RouteControl) ? (RouteControl) currentObject : null;
        // A missing entry or one of another type leaves the form's current object unchanged.
        if (rc == null)
            return;

        try {
            DTOCashInSummary dto = Utils.getProxy().getBillingMgr().getDTOCashInSummary(rc.getID());

            /**
             * Without a PocketPC status on this RouteControl, clear the COD amounts and use the charges as totals
             */
            if (rc.getPocketPCStatus()==0) {

                dto.setTotalCashCollectedCOD(0d);
                dto.setTotalCollectedCOD(0d);

                // Example: with a collected charge of 120, the total collected becomes 120 and the
                // COD part becomes 0.
                dto.setTotalCollectedTotals(dto.getTotalCollectedCharge());
                dto.setTotalCashCollectedTotals(dto.getTotalCashCollectedCharge());
            }

            form.setCurrentObject(dto);
        } catch (ServerArchipelException e) {
            // On a server error the form is not updated and keeps whatever object it held before.
            ExceptionHandler.handleException(e.getMessage(),e);
        }
    }

}
