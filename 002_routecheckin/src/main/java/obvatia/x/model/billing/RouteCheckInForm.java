/*
 * Table form of route controls; Dependent, so each injecting controller gets its own instance.
 */
package obvatia.x.model.billing;

import obvatia.bl.billing.RouteControl;
import obvatia.x.model.GenericTableForm;

import javax.enterprise.context.Dependent;

@SuppressWarnings("serial")
@Dependent
public class RouteCheckInForm extends GenericTableForm<RouteControl> {
}
