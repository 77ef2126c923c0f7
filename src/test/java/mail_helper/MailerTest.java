/*
 * Tests Mailer.send against an in-memory GreenMail SMTP server. Each test builds a plain-text body
 * and a session aimed at that server, sends, then inspects what arrived: delivery to every address
 * with part order and attachment name, a single-part mail from the short overload, and a send with
 * the server stopped.
 */
package mail_helper;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Properties;

import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetupTest;

public class MailerTest {
    /**
     * The rule runs a fresh server for each test, so received mail never carries over between
     * tests.
     */
    @Rule
    public final GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP);

    private static MimeBodyPart body() throws Exception {
        MimeBodyPart body = new MimeBodyPart();
        body.setText("hello");
        return body;
    }

    private static Session session() {
        Properties properties = new Properties();
        properties.put("mail.smtp.host", "localhost");
        // The port comes from the same setup the rule uses, so the session and the server agree.
        properties.put("mail.smtp.port", String.valueOf(ServerSetupTest.SMTP.getPort()));
        return Session.getInstance(properties);
    }

    @Test
    public void fullSendReachesEveryAddressWithBodyThenAttachment() throws Exception {
        File file = File.createTempFile("report", ".txt");
        file.deleteOnExit();
        Mailer.send("me@a.org", "t1@b.org,t2@c.org", "cc@d.org", "bcc@e.org", "Report", body(),
                session(), file.getPath());
        // Every recipient, the BCC address included, must hold exactly one message in its inbox.
        for (String address : new String[] {"t1@b.org", "t2@c.org", "cc@d.org", "bcc@e.org"})
            assertEquals(1, greenMail.getManagers().getImapHostManager()
                    .getInbox(greenMail.getUserManager().getUserByEmail(address)).getMessageCount());
        // The first received copy is enough to check that the body text comes before the
        // attachment named after the temp file.
        Multipart parts = (Multipart) greenMail.getReceivedMessages()[0].getContent();
        assertEquals(2, parts.getCount());
        assertEquals("hello", parts.getBodyPart(0).getContent());
        assertEquals(file.getName(), parts.getBodyPart(1).getFileName());
    }

    @Test
    public void toOnlySendGivesOneMailOfOnePart() throws Exception {
        Mailer.send("me@a.org", "you@b.org", "Note", body(), session());
        MimeMessage[] received = greenMail.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals(1, ((Multipart) received[0].getContent()).getCount());
    }

    @Test
    public void failedSendIsOnlyLogged() throws Exception {
        // With the server stopped the connection fails, and the test passes only if send returns
        // without throwing.
        greenMail.stop();
        Mailer.send("me@a.org", "you@b.org", "Note", body(), session());
    }
}
