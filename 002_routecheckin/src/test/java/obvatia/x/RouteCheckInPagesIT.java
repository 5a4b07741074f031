/*
 * Drives the running pages with HtmlUnit. Each test loads the start page on the port from the
 * it.port system property, clicks a button in a route-control row and compares the rendered text
 * with the fixed data the pages serve. Changing that data or the element ids breaks these checks.
 */
package obvatia.x;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;

import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.htmlunit.html.HtmlTextArea;
import org.junit.jupiter.api.Test;

/** The pages as a user runs them, against the web client that the build starts. */
class RouteCheckInPagesIT {
    /**
     * By default JUnit makes a new instance for each test method, so each test gets its own
     * browser and session.
     */
    private final WebClient web = new WebClient();

    private HtmlPage open(String rowButton) throws Exception {
        web.getOptions().setCssEnabled(false);
        HtmlPage start = web.getPage("http://localhost:" + System.getProperty("it.port") + "/");
        // Ids follow f:routeControls:row:button, e.g. 0:cashIn is the cashIn button of the first
        // row.
        return start.getHtmlElementById("f:routeControls:" + rowButton).click();
    }

    private static String text(HtmlPage page, String id) {
        // Collapses runs of whitespace to single spaces and trims, so a table reads as one line,
        // e.g. Charge 120.5.
        return page.getHtmlElementById(id).asNormalizedText().replaceAll("\\s+", " ").trim();
    }

    @Test
    void cashInSummaryOfEachRouteControl() throws Exception {
        // pocket-PC status 1: totals = charge + COD; status 0: no COD, totals = charges
        assertEquals("Collected Cash collected Charge 120.5 80.25 COD 45.0 30.0 Totals 165.5 110.25",
                text(open("0:cashIn"), "summary"));
        assertEquals("Collected Cash collected Charge 95.0 60.0 COD 0.0 0.0 Totals 95.0 60.0",
                text(open("1:cashIn"), "summary"));
    }

    @Test
    void contactsOfOneRouteThenAllRoutesAndExport() throws Exception {
        HtmlPage page = open("1:contacts");
        assertEquals("Contacts", page.getTitleText());
        // Two rows; contact 5 lists no dates, since unset dates are shown blank.
        assertEquals("4 Invoice copy 12 Reviewed Medium 2026-11-04 2026-11-06 2026-11-09 Details"
                + "5 Price question 12 New High Details", text(page, "f:contacts_data"));

        page = page.<HtmlElement>getHtmlElementById("f:all").click();
        // Clicking all reloads the table in the background; waiting up to 2000 ms lets that finish
        // before the rows are counted.
        web.waitForBackgroundJavaScript(2000);
        assertEquals(5, page.getHtmlElementById("f:contacts_data").getChildElementCount());

        Page export = page.getHtmlElementById("f:export").click();
        String csv = export.getWebResponse().getContentAsString();
        assertTrue(export.getWebResponse().getResponseHeaderValue("Content-Disposition")
                .contains("RouteCheckInContacts.csv"));
        // A header line plus one line per contact; csv is passed as the failure message so that a
        // mismatch shows the file.
        assertEquals(6, csv.strip().split("\n").length, csv);
        assertTrue(csv.contains("\"1\",\"Missing garments\",\"11\",\"New\",\"Low\",\"\""), csv);
    }

    @Test
    void approveThenRejectAFollowUpNote() throws Exception {
        // Opens the first row's contacts, then the Details button of the second contact row.
        HtmlPage page = open("0:contacts").getHtmlElementById("f:contacts:1:details").click();
        HtmlSelect status = page.getHtmlElementById("f:status");
        assertEquals("[In Progress, Complete]", status.getOptions().stream().map(o -> o.getText()).toList().toString());

        status.setSelectedAttribute("4", true);
        // The padding is not visible to the checks below, since text() trims.
        page.<HtmlTextArea>getHtmlElementById("f:note").setText("  Locker replaced  ");
        page = page.getHtmlElementById("f:approve").click();
        assertEquals("Completed|Completed jdoe " + LocalDate.now(), text(page, "status") + "|" + text(page, "completed"));
        assertTrue(text(page, "notes").startsWith("Locker replaced John Doe " + LocalDate.now()));

        page.<HtmlTextArea>getHtmlElementById("f:note").setText("Not this one");
        // Reject leaves only the saved note's row and an empty note box.
        page = page.getHtmlElementById("f:reject").click();
        assertEquals(1, page.getHtmlElementById("notes").getElementsByTagName("tr").size());
        assertEquals("", page.<HtmlTextArea>getHtmlElementById("f:note").getText());
    }
}
