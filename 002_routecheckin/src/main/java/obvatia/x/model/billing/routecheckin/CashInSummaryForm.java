/*
 * Form whose current object is one route control's cash-in summary; Dependent, so each injection
 * gets its own.
 */
package obvatia.x.model.billing.routecheckin;

import obvatia.dto.billing.DTOCashInSummary;
import obvatia.x.model.GenericForm;

import javax.enterprise.context.Dependent;

@SuppressWarnings("serial")
@Dependent
public class CashInSummaryForm extends GenericForm<DTOCashInSummary> {
}
