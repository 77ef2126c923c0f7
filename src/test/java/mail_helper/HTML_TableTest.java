/*
 * Checks that HTML_Table puts the header row before the data rows in insertion order and inserts
 * cell values exactly as given.
 */
package mail_helper;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HTML_TableTest {
    @Test
    public void headersThenRowsInOrderWithValuesAsTheyAre() {
        HTML_Table table = new HTML_Table();
        table.add_headers("Name", "Share");
        table.add_entry("a", "50%");
        table.add_entry("b", "<i>x</i>");
        String html = table.get_table();
        // Splitting on "<tr>" yields a leading fragment plus one piece per row, so four pieces
        // mean a header row and two data rows.
        String[] rows = html.split("<tr>");
        assertTrue(rows.length == 4);
        assertTrue(rows[1].indexOf("<b>") > 0 && rows[1].indexOf("Name") < rows[1].indexOf("Share"));
        assertTrue(rows[2].contains("<o:p>a</o:p>") && rows[2].contains("<o:p>50%</o:p>"));
        assertTrue(rows[3].contains("<o:p>b</o:p>") && rows[3].contains("<o:p><i>x</i></o:p>"));
    }
}
