/*
 * Adds to GenericForm the rows of a table page plus the file name and title used when exporting
 * it.
 */
package obvatia.x.model;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class GenericTableForm<T> extends GenericForm<T> {
    /**
     * Starts empty so a page shows no rows before setRows; setRows keeps the caller's list, not a
     * copy.
     */
    private List<T> rows = new ArrayList<>();
    private String exportFileName;
    private String exportFileTitle;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public String getExportFileName() {
        return exportFileName;
    }

    public void setExportFileName(String exportFileName) {
        this.exportFileName = exportFileName;
    }

    public void setExportFileTitle(String exportFileTitle) {
        this.exportFileTitle = exportFileTitle;
    }
}
