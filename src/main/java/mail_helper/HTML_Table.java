/*
 * Builds an HTML table body for an email, in the markup style Word produces: header cells and data
 * rows are collected as formatted strings and then placed into a fixed page template. Callers add
 * headers and entries in any order and in any number before calling get_table, which reads both
 * lists without clearing them.
 */
package mail_helper;

import java.util.ArrayList;
import java.util.List;

public class HTML_Table {
    public HTML_Table(String... columns) {
    }

    /**
     * Header cells are kept in call order, and get_table places them all in one shared row.
     */
    private List<String> html_header  = new ArrayList<>();

    public void add_headers(String... columns) {
        for (String column : columns) {
            html_header.add(String.format(" <td valign=top style='border:solid windowtext 1.0pt;padding:0cm 5.4pt 0cm 5.4pt'>\n                    <p class=MsoNormal><b><span style='font-size:10.5pt;font-family:\"Arial\",sans-serif'>%s<o:p></o:p></span></b></p>\n                </td>", column));
        }
    }

    private List<String> html_rows  = new ArrayList<>();

    public void add_entry(String... values) {
        List<String> html_row_entries = new ArrayList<>();
        for (String value : values) {
            // Data cells leave out the top border, so they sit on the border of the cell above,
            // and nowrap keeps each value on one line.
            html_row_entries.add(String.format(" <td nowrap=\"nowrap\" valign=top style='border:solid windowtext 1.0pt;border-top:none;padding:0cm 5.4pt 0cm 5.4pt'>\n                    <p class=MsoNormal><span style='font-size:10.5pt;font-family:\"Arial\",sans-serif'><o:p>%s</o:p></span></p>\n                </td>", value));
        }
        // Each add_entry call becomes exactly one row, so passing three values yields a three-cell
        // row whatever the header count.
        html_rows.add(String.format("<tr> %s </tr>", String.join("\n", html_row_entries)));
    }

    public String get_table(){
        String table = "<html xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\" xmlns:m=\"http://schemas.microsoft.com/office/2004/12/omml\" xmlns=\"http://www.w3.org/TR/REC-html40\">\n" +
                "<body lang=DE link=blue vlink=purple>\n" +
                "    <div class=WordSection1>\n" +
                "        <table class=MsoTableGrid border=1 cellspacing=0 cellpadding=0  style='border-collapse:collapse;border:none'>\n" +
                "            <tr>\n" +
                "%s </tr>\n" +
                "%s\n" +
                "        </table>\n" +
                "        <p class=MsoNormal><span style='font-size:10.5pt;font-family:\"Arial\",sans-serif'><o:p>&nbsp;</o:p></span></p>\n" +
                "    </div>\n" +
                "</body>\n" +
                "</html>";

        // The first %s takes the header cells and the second the rows; with no headers added, an
        // empty header row is still emitted.
        return String.format(table, String.join("\n", html_header), String.join("\n", html_rows));
    }
}
