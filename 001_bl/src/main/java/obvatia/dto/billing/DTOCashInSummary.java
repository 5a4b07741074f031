/*
 * Carries the cash-in summary of one route control as six doubles: charges, COD amounts and their
 * totals, each once as collected and once as collected in cash. The setters store whatever the
 * producer computed, and nothing here ties the totals to the parts.
 */
package obvatia.dto.billing;

import java.io.Serializable;

public class DTOCashInSummary implements Serializable {
    private double totalCollectedCharge;
    private double totalCashCollectedCharge;
    private double totalCollectedCOD;
    private double totalCashCollectedCOD;
    /**
     * Charge plus COD as the producer sets it, e.g. 120.5 + 45.0 = 165.5 in the pages test.
     */
    private double totalCollectedTotals;
    /**
     * The cash counterpart of the total, e.g. 80.25 + 30.0 = 110.25.
     */
    private double totalCashCollectedTotals;

    public double getTotalCollectedCharge() {
        return totalCollectedCharge;
    }

    public void setTotalCollectedCharge(double totalCollectedCharge) {
        this.totalCollectedCharge = totalCollectedCharge;
    }

    public double getTotalCashCollectedCharge() {
        return totalCashCollectedCharge;
    }

    public void setTotalCashCollectedCharge(double totalCashCollectedCharge) {
        this.totalCashCollectedCharge = totalCashCollectedCharge;
    }

    public double getTotalCollectedCOD() {
        return totalCollectedCOD;
    }

    public void setTotalCollectedCOD(double totalCollectedCOD) {
        this.totalCollectedCOD = totalCollectedCOD;
    }

    public double getTotalCashCollectedCOD() {
        return totalCashCollectedCOD;
    }

    public void setTotalCashCollectedCOD(double totalCashCollectedCOD) {
        this.totalCashCollectedCOD = totalCashCollectedCOD;
    }

    public double getTotalCollectedTotals() {
        return totalCollectedTotals;
    }

    public void setTotalCollectedTotals(double totalCollectedTotals) {
        this.totalCollectedTotals = totalCollectedTotals;
    }

    public double getTotalCashCollectedTotals() {
        return totalCashCollectedTotals;
    }

    public void setTotalCashCollectedTotals(double totalCashCollectedTotals) {
        this.totalCashCollectedTotals = totalCashCollectedTotals;
    }
}
