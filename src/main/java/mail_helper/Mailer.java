/*
 * Sends one email through a JavaMail session, with a given body part and optional file
 * attachments. The two shorter overloads fill the missing CC and BCC lists with empty strings and
 * pass their arguments to the full method, which builds the MIME message. Failures to build or
 * send the message are written to the logger rather than thrown.
 */
package mail_helper;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import logging.Logger;

public abstract class Mailer {
    public static void send(String from_email, String to_csv, String cc_csv, String subject, BodyPart body, Session session, String... attachments_paths) {
        // An empty BCC string makes the full method skip the BCC step.
        send(from_email, to_csv, cc_csv,"", subject, body, session,attachments_paths);
    }
    public static void send(String from_email, String to_csv, String subject, BodyPart body, Session session) {
        // Without attachment arguments the varargs array is empty, so the message holds only the
        // body part.
        send(from_email, to_csv,"", "", subject, body, session);
    }

    public static void send(String from_email, String to_csv, String cc_csv,String bcc_csv, String subject, BodyPart body, Session session, String... attachments_paths) {
        try {
            Message message = new MimeMessage(session);
            message.setFrom(new InternetAddress(from_email));
            if (!to_csv.isEmpty())
                message.addRecipients(Message.RecipientType.TO, InternetAddress.parse(to_csv));
            if (!cc_csv.isEmpty())
                message.addRecipients(Message.RecipientType.CC, InternetAddress.parse(cc_csv));
            if (!bcc_csv.isEmpty())
                message.addRecipients(Message.RecipientType.BCC, InternetAddress.parse(bcc_csv));
            message.setSubject(subject);

            Multipart multipart = new MimeMultipart();
            // The body is always the first part, followed by the attachments in the order given.
            multipart.addBodyPart(body);

            for (String attachment_path: attachments_paths) {
                BodyPart attachment_part = new MimeBodyPart();
                DataSource source = new FileDataSource(attachment_path);
                attachment_part.setDataHandler(new DataHandler(source));

                // The attachment is named after the file name from its path, not the full path.
                attachment_part.setFileName(source.getName());
                multipart.addBodyPart(attachment_part);
            }

            message.setContent(multipart);
            // The recipient list includes the TO, CC and BCC addresses.
            Transport.send(message, message.getAllRecipients());
            Logger.add_log("Email send successfully");
        } catch (MessagingException e) {
            Logger.add_log(e);
        }
    }
}
