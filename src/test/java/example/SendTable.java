/*
 * Turns a CSV file into an HTML table and mails it as the HTML body through Mailer, passing any
 * further arguments on as attachment paths.
 */
package example;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;

import mail_helper.HTML_Table;
import mail_helper.Mailer;

/**
 * Sends a CSV file as an HTML table: SendTable FROM TO_CSV CC_CSV SUBJECT TABLE.csv [ATTACHMENT...]
 */
public class SendTable {
    public static void main(String[] args) throws Exception {
        List<String> lines = Files.readAllLines(Paths.get(args[4]));
        HTML_Table table = new HTML_Table();
        // The first line supplies the headers and each later line one row, split on every comma.
        table.add_headers(lines.get(0).split(","));
        for (String line : lines.subList(1, lines.size()))
            table.add_entry(line.split(","));

        MimeBodyPart body = new MimeBodyPart();
        body.setContent(table.get_table(), "text/html; charset=utf-8");
        // Arguments from index 5 onward are the attachments; with exactly five arguments the
        // copied range is empty.
        Mailer.send(args[0], args[1], args[2], args[3], body, Session.getInstance(System.getProperties()),
                Arrays.copyOfRange(args, 5, args.length));
    }
}
