/*
 * Immutable record pairing a route control's own id with the id of its route and a pocket-PC
 * status number; the contacts page selects contacts by the route id, not by this id.
 */
package obvatia.bl.billing;

import java.io.Serializable;

public class RouteControl implements Serializable {
    private final int id;
    private final int routeID;
    private final int pocketPCStatus;

    public RouteControl(int id, int routeID, int pocketPCStatus) {
        this.id = id;
        this.routeID = routeID;
        this.pocketPCStatus = pocketPCStatus;
    }

    public int getID() {
        return id;
    }

    public int getRouteID() {
        return routeID;
    }

    public int getPocketPCStatus() {
        return pocketPCStatus;
    }
}
