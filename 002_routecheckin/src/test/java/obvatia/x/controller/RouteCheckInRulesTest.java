/*
 * Checks, without pages, the status choices that ContactFollowUpNoteController offers and
 * ContactsForm's label and date helpers. Each case writes a small data file, points ServerProxy at
 * it through DATA_PROPERTY and builds the controller by hand with a fresh form and
 * ConversationBean.
 */
package obvatia.x.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.stream.Collectors;

import obvatia.bl.applicationaccess.Contact;
import obvatia.server.ServerProxy;
import obvatia.x.controller.billing.routecheckin.ContactFollowUpNoteController;
import obvatia.x.controller.billing.routecheckin.ContactsForm;
import obvatia.x.model.billing.routecheckin.ContactFollowUpNoteForm;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RouteCheckInRulesTest {
    @TempDir
    Path dir;

    @AfterAll
    static void defaultData() {
        // Clears the property so that later tests in the same JVM read the default data again.
        System.clearProperty(ServerProxy.DATA_PROPERTY);
    }

    private String choices(int status, int control, int updateDuringRCI, int statuses, String rights) throws Exception {
        // Rights are review;close, e.g. true;false grants review only. The contact has id 9, route
        // 1 and priority 1, and all four of its dates are 9999-12-31.
        Path data = Files.writeString(Files.createTempFile(dir, "data", ".txt"), "setting;CONTACTSTATUSCONTROL;"
                + control + "\nsetting;CONTACTUPDATEDURINGRCI;" + updateDuringRCI + "\nsetting;CONTACTSTATUSES;"
                + statuses + "\nuser;1;tester;Test User;" + rights + "\ncontact;9;1;Test;" + status
                + ";1;9999-12-31;9999-12-31;9999-12-31;9999-12-31");
        System.setProperty(ServerProxy.DATA_PROPERTY, data.toString());

        ContactFollowUpNoteController controller = new ContactFollowUpNoteController();
        controller.setForm(new ContactFollowUpNoteForm());
        // conversationBean is protected, and is reachable here because this test shares
        // AbstractController's package.
        controller.conversationBean = new ConversationBean();
        // Only the id matters: the expected choices vary with the status in the file, while this
        // object's status is always 0.
        controller.conversationBean.put(ContactsForm.class, "currentObject", new Contact(9, 1, "Test", 0, 1));
        controller.init();
        return controller.getAvailableStatusList().stream().map(s -> s.getLabel()).collect(Collectors.joining(","));
    }

    @Test
    void choicesFollowStatusSettingsAndRights() throws Exception {
        // Arguments are status, status control, update during RCI, statuses setting and rights;
        // e.g. status 1 without update during RCI offers New and In Progress.
        assertEquals("New,In Progress", choices(1, 1, 0, 1, "false;false"));
        assertEquals("In Progress", choices(1, 1, 1, 1, "false;false"));
        assertEquals("In Progress,Complete", choices(3, 1, 0, 1, "false;false"));
        assertEquals("In Progress,Closed", choices(3, 1, 1, 0, "false;false"));
        assertEquals("In Progress,Reviewed", choices(4, 1, 1, 1, "true;false"));
        assertEquals("In Progress,Complete", choices(4, 1, 1, 1, "false;false"));
        assertEquals("Complete,Reviewed", choices(4, 1, 0, 1, "true;false"));
        assertEquals("", choices(4, 1, 1, 0, "true;true"));
        assertEquals("Reviewed,Closed", choices(5, 1, 0, 1, "false;true"));
        assertEquals("", choices(5, 1, 0, 1, "true;false"));
        assertEquals("", choices(3, 0, 0, 1, "true;true"));
    }

    @Test
    void contactLabelsAndBlankDates() {
        ContactsForm form = new ContactsForm();
        assertEquals("", form.getStatusString(7) + form.getStatusString(0) + form.getPriorityString(4));
        // Only the date part counts: any time on 9999-12-31 is blank, while the day before is
        // kept.
        assertNull(form.displayDateOrBlank(Timestamp.valueOf("9999-12-31 13:45:00")));
        Timestamp set = Timestamp.valueOf("9999-12-30 23:59:59");
        assertEquals(set, form.displayDateOrBlank(set));
    }
}
